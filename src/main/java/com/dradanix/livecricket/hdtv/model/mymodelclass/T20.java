/*
 * Stores one format's statistics as the type of Team's T20 field: thirty-two string values, three
 * nested objects (Allround, Batting, Bowling) and a list of TeamCurrentRanks. Scalar and object
 * setters keep the reference passed in, while setTeamCurrentRanks rebuilds its list through Gson.
 * Test declares the same values, but its s-prefixed counts are lowercase. The two classes share no
 * base type, so a field added to one does not appear in the other.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class T20 implements Serializable {

    /**
     * These S-prefixed counts are capitalized here but lowercase in Test (s0s, s100s), while s10w,
     * s4w and s5w are lowercase in both. Any name-based mapping, such as Gson's default field
     * naming, therefore reads different keys for the two classes.
     */
    public String S0s;

    public String S100s;

    public String S200s;

    public String S300s;

    public String S4s;

    public String S400s;

    public String S50s;

    public String S6s;

    public String against;

    /**
     * Nested objects start null. Their accessors pass the same reference in and out, so edits made
     * through getAllrounder, getBatting or getBowling change the object held here.
     */
    public Allround allrounder;

    public String at;

    public String avg;

    public String balls;

    public Batting batting;

    public String bbi;

    public String bbm;

    public String best;

    public Bowling bowling;

    public String current;

    /**
     * Stored as text and never parsed, so its format is whatever the source supplied.
     */
    public String date;

    public String deviation;

    public String eco;

    public String highest;

    public String innings;

    public String maidens;

    public String match_id;

    public String matches;

    public String no;

    /**
     * Numbers are kept as strings, so arithmetic needs parsing first. An empty or non-numeric
     * value makes Integer.parseInt throw NumberFormatException.
     */
    public String runs;

    public String s10w;

    public String s4w;

    public String s5w;

    public String sr;

    public String trend;

    public String wickets;


    /**
     * Starts as an empty list, so getTeamCurrentRanks returns non-null unless setTeamCurrentRanks
     * was given null.
     */
    public List<TeamCurrentRanks> teamCurrentRanks=new ArrayList<>();




    public String getS0s() {
        return S0s;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment reaches the field.
     * The other setters need this. because their parameter has the field's exact name.
     */
    public void setS0s(String s0s) {
        S0s = s0s;
    }

    public String getS100s ()
    {
        return S100s;
    }

    public void setS100s (String S100s)
    {
        this.S100s = S100s;
    }

    public String getS200s ()
    {
        return S200s;
    }

    public void setS200s (String S200s)
    {
        this.S200s = S200s;
    }

    public String getS300s ()
    {
        return S300s;
    }

    public void setS300s (String S300s)
    {
        this.S300s = S300s;
    }

    public String getS4s ()
    {
        return S4s;
    }

    public void setS4s (String S4s)
    {
        this.S4s = S4s;
    }

    public String getS400s ()
    {
        return S400s;
    }

    public void setS400s (String S400s)
    {
        this.S400s = S400s;
    }

    public String getS50s ()
    {
        return S50s;
    }

    public void setS50s (String S50s)
    {
        this.S50s = S50s;
    }

    public String getS6s ()
    {
        return S6s;
    }

    public void setS6s (String S6s)
    {
        this.S6s = S6s;
    }

    public String getAgainst ()
    {
        return against;
    }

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

    public String getS10w ()
    {
        return s10w;
    }

    public void setS10w (String s10w)
    {
        this.s10w = s10w;
    }

    public String getS4w ()
    {
        return s4w;
    }

    public void setS4w (String s4w)
    {
        this.s4w = s4w;
    }

    public String getS5w ()
    {
        return s5w;
    }

    public void setS5w (String s5w)
    {
        this.s5w = s5w;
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
     * Returns the live list, not a copy, so adding or removing entries changes this T20.
     */
    public List<TeamCurrentRanks> getTeamCurrentRanks() {
        return teamCurrentRanks;
    }

    /**
     * Copies by serializing the argument to a JSON tree and reading it back, which yields a new
     * list of new TeamCurrentRanks objects. Example: pass a list of two entries, then clear that
     * list; this field still holds two. Passing null stores null instead of an empty list.
     */
    public void setTeamCurrentRanks(List<TeamCurrentRanks> teamCurrentRanks) {
        // The TypeToken carries the element type past erasure; with a raw List type Gson would
        // build maps instead of TeamCurrentRanks objects.
        this.teamCurrentRanks = new Gson().fromJson(new Gson().toJsonTree(teamCurrentRanks), new TypeToken<List<TeamCurrentRanks>>(){}.getType());

    }


}
