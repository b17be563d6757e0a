/*
 * Holds one ranking entry as nine strings, including rank, points, rating and match count, with no
 * parsing or checks. Each field is null until its setter is called.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class TeamCurrentRanks implements Serializable {



    /**
     * Rating, points and rank are strings, so parse them before comparing: as text, "10" sorts
     * before "9".
     */
    public String currentRating;

    /**
     * currentRankOn and lastUpdatedOn are raw text, so any date handling is left to the caller.
     */
    public String currentRankOn;

    public String currentPoints;

    public String currentRank;

    /**
     * Kept as a string even though named as an id; compare it with equals, not ==, since == checks
     * reference identity.
     */
    public String matchTypeId;

    public String matches;

    public String id;

    public String lastUpdatedOn;

    public String name;

    public String getCurrentRating ()
    {
        return currentRating;
    }

    public void setCurrentRating (String currentRating)
    {
        this.currentRating = currentRating;
    }

    public String getCurrentRankOn ()
    {
        return currentRankOn;
    }

    public void setCurrentRankOn (String currentRankOn)
    {
        this.currentRankOn = currentRankOn;
    }

    public String getCurrentPoints ()
    {
        return currentPoints;
    }

    public void setCurrentPoints (String currentPoints)
    {
        this.currentPoints = currentPoints;
    }

    public String getCurrentRank ()
    {
        return currentRank;
    }

    public void setCurrentRank (String currentRank)
    {
        this.currentRank = currentRank;
    }

    public String getMatchTypeId ()
    {
        return matchTypeId;
    }

    public void setMatchTypeId (String matchTypeId)
    {
        this.matchTypeId = matchTypeId;
    }

    public String getMatches ()
    {
        return matches;
    }

    public void setMatches (String matches)
    {
        this.matches = matches;
    }

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getLastUpdatedOn ()
    {
        return lastUpdatedOn;
    }

    public void setLastUpdatedOn (String lastUpdatedOn)
    {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public String getName ()
    {
        return name;
    }

    public void setName (String name)
    {
        this.name = name;
    }

}
