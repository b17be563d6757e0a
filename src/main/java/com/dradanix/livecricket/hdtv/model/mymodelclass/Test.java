/*
 * Holds one format's statistics as the type of Team's TEST field: thirty-two string values, nested
 * Allround, Batting and Bowling objects, and a list of TeamCurrentRanks. It mirrors T20 field for
 * field, except that the s-prefixed counts are all lowercase here. Scalar and object setters store
 * the reference given, while setTeamCurrentRanks stores a copy built by Gson. Every field except
 * the list starts null.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Despite the name, this class only holds data and declares no test methods.
 */
public class Test implements Serializable {



    public String against;

    /**
     * allrounder, batting and bowling keep the caller's object. Two Test instances given the same
     * Batting share it, so a change made through one is seen by the other.
     */
    public Allround allrounder;

    public String at;

    /**
     * avg and eco keep whatever text was supplied; nothing here rounds or parses them.
     */
    public String avg;

    public String balls;

    public Batting batting;

    public String bbi;

    public String bbm;

    public String best;

    public Bowling bowling;

    public String current;

    /**
     * Held as plain text; comparing two of these as strings orders them correctly only if the
     * source uses a fixed-width, most-significant-first format.
     */
    public String date;

    public String deviation;

    public String eco;

    public String highest;

    public String innings;

    public String maidens;

    /**
     * An identifier kept as a String; compare it with equals, since == checks reference identity.
     */
    public String match_id;

    public String matches;

    public String no;

    public String runs;

    /**
     * Lowercase here, whereas the matching T20 fields are S0s, S100s and so on. Code reading both
     * classes by field name must handle the two spellings.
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
     * Non-null empty list by default; passing null to setTeamCurrentRanks replaces it with null.
     */
    public List<TeamCurrentRanks> teamCurrentRanks=new ArrayList<>();


    public String getAgainst ()
    {
        return against;
    }

    /**
     * Each plain setter stores its argument as it is, including null or an empty string; none of
     * them validates its input.
     */
    public void setAgainst (String against)
    {
        this.against = against;
    }

    public Allround getAllrounder ()
    {
        return allrounder;
    }

    public void setAllrounder (Allround allrounder)
    {
        this.allrounder = allrounder;
    }

    public String getAt ()
    {
        return at;
    }

    public void setAt (String at)
    {
        this.at = at;
    }

    public String getAvg ()
    {
        return avg;
    }

    public void setAvg (String avg)
    {
        this.avg = avg;
    }

    public String getBalls ()
    {
        return balls;
    }

    public void setBalls (String balls)
    {
        this.balls = balls;
    }

    public Batting getBatting ()
    {
        return batting;
    }

    public void setBatting (Batting batting)
    {
        this.batting = batting;
    }

    public String getBbi ()
    {
        return bbi;
    }

    public void setBbi (String bbi)
    {
        this.bbi = bbi;
    }

    public String getBbm ()
    {
        return bbm;
    }

    public void setBbm (String bbm)
    {
        this.bbm = bbm;
    }

    public String getBest ()
    {
        return best;
    }

    public void setBest (String best)
    {
        this.best = best;
    }

    public Bowling getBowling ()
    {
        return bowling;
    }

    public void setBowling (Bowling bowling)
    {
        this.bowling = bowling;
    }

    public String getCurrent ()
    {
        return current;
    }

    public void setCurrent (String current)
    {
        this.current = current;
    }

    public String getDate ()
    {
        return date;
    }

    public void setDate (String date)
    {
        this.date = date;
    }

    public String getDeviation ()
    {
        return deviation;
    }

    public void setDeviation (String deviation)
    {
        this.deviation = deviation;
    }

    public String getEco ()
    {
        return eco;
    }

    public void setEco (String eco)
    {
        this.eco = eco;
    }

    public String getHighest ()
    {
        return highest;
    }

    public void setHighest (String highest)
    {
        this.highest = highest;
    }

    public String getInnings ()
    {
        return innings;
    }

    public void setInnings (String innings)
    {
        this.innings = innings;
    }

    public String getMaidens ()
    {
        return maidens;
    }

    public void setMaidens (String maidens)
    {
        this.maidens = maidens;
    }

    public String getMatch_id ()
    {
        return match_id;
    }

    public void setMatch_id (String match_id)
    {
        this.match_id = match_id;
    }

    public String getMatches ()
    {
        return matches;
    }

    public void setMatches (String matches)
    {
        this.matches = matches;
    }

    public String getNo ()
    {
        return no;
    }

    public void setNo (String no)
    {
        this.no = no;
    }

    public String getRuns ()
    {
        return runs;
    }

    public void setRuns (String runs)
    {
        this.runs = runs;
    }

    public String getS0s ()
    {
        return s0s;
    }

    public void setS0s (String s0s)
    {
        this.s0s = s0s;
    }

    public String getS100s ()
    {
        return s100s;
    }

    public void setS100s (String s100s)
    {
        this.s100s = s100s;
    }

    public String getS10w ()
    {
        return s10w;
    }

    public void setS10w (String s10w)
    {
        this.s10w = s10w;
    }

    public String getS200s ()
    {
        return s200s;
    }

    public void setS200s (String s200s)
    {
        this.s200s = s200s;
    }

    public String getS300s ()
    {
        return s300s;
    }

    public void setS300s (String s300s)
    {
        this.s300s = s300s;
    }

    public String getS400s ()
    {
        return s400s;
    }

    public void setS400s (String s400s)
    {
        this.s400s = s400s;
    }

    public String getS4s ()
    {
        return s4s;
    }

    public void setS4s (String s4s)
    {
        this.s4s = s4s;
    }

    public String getS4w ()
    {
        return s4w;
    }

    public void setS4w (String s4w)
    {
        this.s4w = s4w;
    }

    public String getS50s ()
    {
        return s50s;
    }

    public void setS50s (String s50s)
    {
        this.s50s = s50s;
    }

    public String getS5w ()
    {
        return s5w;
    }

    public void setS5w (String s5w)
    {
        this.s5w = s5w;
    }

    public String getS6s ()
    {
        return s6s;
    }

    public void setS6s (String s6s)
    {
        this.s6s = s6s;
    }

    public String getSr ()
    {
        return sr;
    }

    public void setSr (String sr)
    {
        this.sr = sr;
    }

    public String getTrend ()
    {
        return trend;
    }

    public void setTrend (String trend)
    {
        this.trend = trend;
    }

    public String getWickets ()
    {
        return wickets;
    }

    public void setWickets (String wickets)
    {
        this.wickets = wickets;
    }

    /**
     * Hands out the stored list itself, so callers that modify it change this Test.
     */
    public List<TeamCurrentRanks> getTeamCurrentRanks() {
        return teamCurrentRanks;
    }

    /**
     * Stores a deep copy made by Gson: the argument becomes a JSON tree and is read back as a new
     * List of new TeamCurrentRanks. Later edits to the caller's list or its entries therefore do
     * not show here.
     */
    public void setTeamCurrentRanks(List<TeamCurrentRanks> teamCurrentRanks) {
        // The anonymous TypeToken subclass records List<TeamCurrentRanks> at runtime; a plain
        // List.class would give Gson no element type.
        this.teamCurrentRanks = new Gson().fromJson(new Gson().toJsonTree(teamCurrentRanks), new TypeToken<List<TeamCurrentRanks>>(){}.getType());

    }


}
