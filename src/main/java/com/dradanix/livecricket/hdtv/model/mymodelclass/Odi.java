/*
 * Holds one set of figures as public fields with get/set pairs: most values are strings, alongside
 * nested Allround, Batting and Bowling objects and a list of TeamCurrentRanks. No accessor parses,
 * checks or derives anything; each getter returns the stored reference and each setter replaces
 * it, except setTeamCurrentRanks, which copies its argument through Gson. Because counts and
 * averages are held as text, any arithmetic or ordering on them needs parsing by the caller, with
 * null or non-numeric values to handle.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Odi implements Serializable {
    public String against;
    public Allround allrounder;
    public String at;
    /**
     * avg, sr, eco and similar fields are text, so they must be parsed before comparing; as
     * strings, "9.5" sorts after "45.6" because '9' is greater than '4'.
     */
    public String avg;
    public String balls;
    public Batting batting;
    public String bbi;
    public String bbm;
    public String best;
    public Bowling bowling;
    public String current;
    public String date;
    public String deviation;
    public String eco;
    public String highest;
    public String innings;
    public String maidens;
    public String match_id;
    public String matches;
    public String no;
    public String runs;
    /**
     * The s-prefixed fields are independent strings; nothing here keeps them consistent with runs,
     * innings or one another.
     */
    public String s0s;
    public String s100s;
    public String s10w;
    public String s200s;
    public String s300s;
    public String s400s;
    public String s4s;
    public String s4w;
    public String s50s;
    public String s5w;
    public String s6s;
    public String sr;
    /**
     * Starts empty, so the getter returns a non-null list on a new instance; the getter hands out
     * this live list, so a caller that adds to it changes this object.
     */
    public List<TeamCurrentRanks> teamCurrentRanks = new ArrayList<>();
    public String trend;
    public String wickets;
    public String getAgainst() {
        return this.against;
    }
    public void setAgainst(String against) {
        this.against = against;
    }
    public Allround getAllrounder() {
        return this.allrounder;
    }
    public void setAllrounder(Allround allrounder) {
        this.allrounder = allrounder;
    }
    public String getAt() {
        return this.at;
    }
    public void setAt(String at) {
        this.at = at;
    }
    public String getAvg() {
        return this.avg;
    }
    public void setAvg(String avg) {
        this.avg = avg;
    }
    public String getBalls() {
        return this.balls;
    }
    public void setBalls(String balls) {
        this.balls = balls;
    }
    public Batting getBatting() {
        return this.batting;
    }
    /**
     * Nested objects are shared by reference: later changes to the caller's Batting show here, and
     * the same holds for the Allround and Bowling setters.
     */
    public void setBatting(Batting batting) {
        this.batting = batting;
    }
    public String getBbi() {
        return this.bbi;
    }
    public void setBbi(String bbi) {
        this.bbi = bbi;
    }
    public String getBbm() {
        return this.bbm;
    }
    public void setBbm(String bbm) {
        this.bbm = bbm;
    }
    public String getBest() {
        return this.best;
    }
    public void setBest(String best) {
        this.best = best;
    }
    public Bowling getBowling() {
        return this.bowling;
    }
    public void setBowling(Bowling bowling) {
        this.bowling = bowling;
    }
    public String getCurrent() {
        return this.current;
    }
    public void setCurrent(String current) {
        this.current = current;
    }
    public String getDate() {
        return this.date;
    }
    public void setDate(String date) {
        this.date = date;
    }
    public String getDeviation() {
        return this.deviation;
    }
    public void setDeviation(String deviation) {
        this.deviation = deviation;
    }
    public String getEco() {
        return this.eco;
    }
    public void setEco(String eco) {
        this.eco = eco;
    }
    public String getHighest() {
        return this.highest;
    }
    public void setHighest(String highest) {
        this.highest = highest;
    }
    public String getInnings() {
        return this.innings;
    }
    public void setInnings(String innings) {
        this.innings = innings;
    }
    public String getMaidens() {
        return this.maidens;
    }
    public void setMaidens(String maidens) {
        this.maidens = maidens;
    }
    public String getMatch_id() {
        return this.match_id;
    }
    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }
    public String getMatches() {
        return this.matches;
    }
    public void setMatches(String matches) {
        this.matches = matches;
    }
    public String getNo() {
        return this.no;
    }
    public void setNo(String no) {
        this.no = no;
    }
    public String getRuns() {
        return this.runs;
    }
    public void setRuns(String runs) {
        this.runs = runs;
    }
    public String getS0s() {
        return this.s0s;
    }
    public void setS0s(String s0s) {
        this.s0s = s0s;
    }
    public String getS100s() {
        return this.s100s;
    }
    public void setS100s(String s100s) {
        this.s100s = s100s;
    }
    public String getS10w() {
        return this.s10w;
    }
    public void setS10w(String s10w) {
        this.s10w = s10w;
    }
    public String getS200s() {
        return this.s200s;
    }
    public void setS200s(String s200s) {
        this.s200s = s200s;
    }
    public String getS300s() {
        return this.s300s;
    }
    public void setS300s(String s300s) {
        this.s300s = s300s;
    }
    public String getS400s() {
        return this.s400s;
    }
    public void setS400s(String s400s) {
        this.s400s = s400s;
    }
    public String getS4s() {
        return this.s4s;
    }
    public void setS4s(String s4s) {
        this.s4s = s4s;
    }
    public String getS4w() {
        return this.s4w;
    }
    public void setS4w(String s4w) {
        this.s4w = s4w;
    }
    public String getS50s() {
        return this.s50s;
    }
    public void setS50s(String s50s) {
        this.s50s = s50s;
    }
    public String getS5w() {
        return this.s5w;
    }
    public void setS5w(String s5w) {
        this.s5w = s5w;
    }
    public String getS6s() {
        return this.s6s;
    }
    public void setS6s(String s6s) {
        this.s6s = s6s;
    }
    public String getSr() {
        return this.sr;
    }
    public void setSr(String sr) {
        this.sr = sr;
    }
    public List<TeamCurrentRanks> getTeamCurrentRanks() {
        return this.teamCurrentRanks;
    }
    public void setTeamCurrentRanks(List<TeamCurrentRanks> teamCurrentRanks) {
        // Serializes the list to a JSON tree and reads it back as List<TeamCurrentRanks>, giving a
        // new list of new elements built from their serialized fields, so the caller's list and
        // elements are not referenced afterwards.
        this.teamCurrentRanks = new Gson().fromJson(new Gson().toJsonTree(teamCurrentRanks), new TypeToken<List<TeamCurrentRanks>>() {}.getType());
    }
    public String getTrend() {
        return this.trend;
    }
    public void setTrend(String trend) {
        this.trend = trend;
    }
    public String getWickets() {
        return this.wickets;
    }
    public void setWickets(String wickets) {
        this.wickets = wickets;
    }
}
