/*
 * Holds one block of statistics as public string fields, one of the five typed slots in
 * LastPlayed. There is no constructor and no validation, so every value starts null and each
 * setter stores exactly what it receives. Because the fields are public, code can also write them
 * directly without going through the setters. Since numbers arrive and stay as text, any
 * arithmetic, sorting or formatting is left to callers.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class Ipl implements Serializable {
    /**
     * Every statistic is a String, so comparing two values as text gives wrong numeric order. For
     * example, "10" sorts before "9", because '1' is less than '9'. Parse before comparing and
     * allow for null or non-numeric text.
     */
    public String against;
    public String at;
    public String avg;
    public String balls;
    public String bbi;
    public String bbm;
    public String best;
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
     * These fields are a run of similarly named counters, all stored as text like the rest. No
     * relation between them is enforced here.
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
    public String trend;
    public String wickets;

    /**
     * Getters return the stored reference, which may be null for any field never set.
     */
    public String getAgainst() {
        return against;
    }

    public String getAt() {
        return at;
    }

    public String getAvg() {
        return avg;
    }

    public String getBalls() {
        return balls;
    }

    public String getBbi() {
        return bbi;
    }

    public String getBbm() {
        return bbm;
    }

    public String getBest() {
        return best;
    }

    public String getCurrent() {
        return current;
    }

    public String getDate() {
        return date;
    }

    public String getDeviation() {
        return deviation;
    }

    public String getEco() {
        return eco;
    }

    public String getHighest() {
        return highest;
    }

    public String getInnings() {
        return innings;
    }

    public String getMaidens() {
        return maidens;
    }

    public String getMatch_id() {
        return match_id;
    }

    public String getMatches() {
        return matches;
    }

    public String getNo() {
        return no;
    }

    public String getRuns() {
        return runs;
    }

    public String getS0s() {
        return s0s;
    }

    public String getS100s() {
        return s100s;
    }

    public String getS10w() {
        return s10w;
    }

    public String getS200s() {
        return s200s;
    }

    public String getS300s() {
        return s300s;
    }

    public String getS400s() {
        return s400s;
    }

    public String getS4s() {
        return s4s;
    }

    public String getS4w() {
        return s4w;
    }

    public String getS50s() {
        return s50s;
    }

    public String getS5w() {
        return s5w;
    }

    public String getS6s() {
        return s6s;
    }

    public String getSr() {
        return sr;
    }

    public String getTrend() {
        return trend;
    }

    public String getWickets() {
        return wickets;
    }

    /**
     * Setters assign directly, with no trimming, parsing or range check. An empty string and null
     * are both accepted and kept as given.
     */
    public void setAgainst(String against) {
        this.against = against;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public void setBbi(String bbi) {
        this.bbi = bbi;
    }

    public void setBbm(String bbm) {
        this.bbm = bbm;
    }

    public void setBest(String best) {
        this.best = best;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeviation(String deviation) {
        this.deviation = deviation;
    }

    public void setEco(String eco) {
        this.eco = eco;
    }

    public void setHighest(String highest) {
        this.highest = highest;
    }

    public void setInnings(String innings) {
        this.innings = innings;
    }

    public void setMaidens(String maidens) {
        this.maidens = maidens;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setMatches(String matches) {
        this.matches = matches;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setS0s(String s0s) {
        this.s0s = s0s;
    }

    public void setS100s(String s100s) {
        this.s100s = s100s;
    }

    public void setS10w(String s10w) {
        this.s10w = s10w;
    }

    public void setS200s(String s200s) {
        this.s200s = s200s;
    }

    public void setS300s(String s300s) {
        this.s300s = s300s;
    }

    public void setS400s(String s400s) {
        this.s400s = s400s;
    }

    public void setS4s(String s4s) {
        this.s4s = s4s;
    }

    public void setS4w(String s4w) {
        this.s4w = s4w;
    }

    public void setS50s(String s50s) {
        this.s50s = s50s;
    }

    public void setS5w(String s5w) {
        this.s5w = s5w;
    }

    public void setS6s(String s6s) {
        this.s6s = s6s;
    }

    public void setSr(String sr) {
        this.sr = sr;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    /**
     * The last setter, like the others, overwrites the previous value unconditionally.
     */
    public void setWickets(String wickets) {
        this.wickets = wickets;
    }
}
