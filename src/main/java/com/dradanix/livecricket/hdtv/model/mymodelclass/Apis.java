/*
 * Groups eleven String values in a plain Serializable holder whose getters and setters return and
 * store each value unchanged. Because every field is a String, Java serialization of an Apis needs
 * no other serializable type.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

/**
 * Fields are public, so code may read or assign them without the accessors. Neither path checks
 * for null or empty strings.
 */
public class Apis implements Serializable
{
    /**
     * No field here has an initial value, so each getter returns null until its setter or a direct
     * assignment runs.
     */
    public String commentary;

    public String country;

    public String expert;

    public String graphs;

    public String highlights;

    public String leanback;

    public String matchfacts;

    public String mini;

    /**
     * Kept apart from highlights and mini; each of the three is set and read on its own, with no
     * link between them.
     */
    public String mini_highlights;

    /**
     * Separate from commentary; setting one leaves the other untouched.
     */
    public String over_commentary;

    public String scorecard;

    public String getCommentary ()
    {
        return commentary;
    }

    public String getCountry ()
    {
        return country;
    }

    public String getExpert ()
    {
        return expert;
    }

    public String getGraphs ()
    {
        return graphs;
    }

    public String getHighlights ()
    {
        return highlights;
    }

    public String getLeanback ()
    {
        return leanback;
    }

    public String getMatchfacts ()
    {
        return matchfacts;
    }

    public String getMini ()
    {
        return mini;
    }

    public String getMini_highlights ()
    {
        return mini_highlights;
    }

    public String getOver_commentary ()
    {
        return over_commentary;
    }

    public String getScorecard ()
    {
        return scorecard;
    }

    public void setCommentary (String commentary)
    {
        this.commentary = commentary;
    }

    public void setCountry (String country)
    {
        this.country = country;
    }

    public void setExpert (String expert)
    {
        this.expert = expert;
    }

    public void setGraphs (String graphs)
    {
        this.graphs = graphs;
    }

    public void setHighlights (String highlights)
    {
        this.highlights = highlights;
    }

    public void setLeanback (String leanback)
    {
        this.leanback = leanback;
    }

    public void setMatchfacts (String matchfacts)
    {
        this.matchfacts = matchfacts;
    }

    public void setMini (String mini)
    {
        this.mini = mini;
    }

    public void setMini_highlights (String mini_highlights)
    {
        this.mini_highlights = mini_highlights;
    }

    public void setOver_commentary (String over_commentary)
    {
        this.over_commentary = over_commentary;
    }

    public void setScorecard (String scorecard)
    {
        this.scorecard = scorecard;
    }
}
