/*
 * Holds one ranking entry: int fields such as id, countryId, currentRank and highestRating,
 * several strings, and a difference value of type Object. Every accessor reads or writes its field
 * directly except setDifference, which replaces the value with Gson's JSON text for it. Int fields
 * never set read as 0, which a getter cannot tell apart from a real 0.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import com.google.gson.Gson;

import java.io.Serializable;

public class PlayerCurrentRanks implements Serializable {
    public String avg;
    public String country;
    public int countryId;
    /**
     * currentRank and highestRank are separate ints; nothing here relates one to the other.
     */
    public int currentRank;
    /**
     * currentRankOn, highestRatingOn and highestRatingAgainst are kept as text without parsing.
     */
    public String currentRankOn;
    public int currentRating;
    /**
     * Declared as Object, so a direct field write keeps whatever type it is given, but after
     * setDifference it holds a String; readers must check the type before casting.
     */
    public Object difference;
    public int highestRank;
    public int highestRating;
    public String highestRatingAgainst;
    public String highestRatingOn;
    public int id;
    public int matchTypeId;
    public String name;
    public String shortName;
    public String trend;

    public String getAvg() {
        return this.avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getCountryId() {
        return this.countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getCurrentRank() {
        return this.currentRank;
    }

    public void setCurrentRank(int currentRank) {
        this.currentRank = currentRank;
    }

    public String getCurrentRankOn() {
        return this.currentRankOn;
    }

    public void setCurrentRankOn(String currentRankOn) {
        this.currentRankOn = currentRankOn;
    }

    public int getCurrentRating() {
        return this.currentRating;
    }

    public void setCurrentRating(int currentRating) {
        this.currentRating = currentRating;
    }

    public Object getDifference() {
        return this.difference;
    }

    // Stores the value as its JSON text.
    public void setDifference(Object difference) {
        // Traced through Gson: setDifference(3) stores "3", setDifference("up") stores a
        // four-character string that includes both quote marks, and setDifference(null) stores the
        // text "null" rather than a null reference.
        this.difference = new Gson().toJson(difference);
    }

    public int getHighestRank() {
        return this.highestRank;
    }

    public void setHighestRank(int highestRank) {
        this.highestRank = highestRank;
    }

    public int getHighestRating() {
        return this.highestRating;
    }

    public void setHighestRating(int highestRating) {
        this.highestRating = highestRating;
    }

    public String getHighestRatingAgainst() {
        return this.highestRatingAgainst;
    }

    public void setHighestRatingAgainst(String highestRatingAgainst) {
        this.highestRatingAgainst = highestRatingAgainst;
    }

    public String getHighestRatingOn() {
        return this.highestRatingOn;
    }

    public void setHighestRatingOn(String highestRatingOn) {
        this.highestRatingOn = highestRatingOn;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMatchTypeId() {
        return this.matchTypeId;
    }

    public void setMatchTypeId(int matchTypeId) {
        this.matchTypeId = matchTypeId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return this.shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getTrend() {
        return this.trend;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }
}
