/*
 * Groups nested Batting, Bowling, Debut, Info, Keeping, LastPlayed, MatchType, Rankings and
 * Sponsers objects with three string lists, a bio string and a boolean flag. Each getter returns
 * its field; each object or scalar setter stores its argument, while the three list setters copy
 * through Gson. Two separate LastPlayed fields, lastPlayed and last_played, have their own
 * accessors, so a value set through one pair is not seen through the other.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlayerInfoModel implements Serializable {
    public Batting batting;
    public String bio;
    public Bowling bowling;
    public Debut debut;
    public Info info;
    public Keeping keeping;
    public LastPlayed lastPlayed;
    /**
     * Independent of lastPlayed above; a reader must know which of the two was filled.
     */
    public LastPlayed last_played;
    public MatchType matchType;
    /**
     * order, recentSeries and title start as empty lists, so their getters return non-null lists
     * on a new instance.
     */
    public List<String> order = new ArrayList<>();
    public Rankings rankings;
    public List<String> recentSeries = new ArrayList<>();
    public Sponsers sponsers;
    public List<String> title = new ArrayList<>();
    /**
     * The field is named isAvailable, with accessors isAvailable() and setAvailable(); a
     * field-based mapper sees the key isAvailable, while JavaBeans introspection sees a property
     * named available.
     */
    public boolean isAvailable;
    public Batting getBatting() {
        return this.batting;
    }
    public void setBatting(Batting batting) {
        this.batting = batting;
    }

    public String getBio() {
        return this.bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public Bowling getBowling() {
        return this.bowling;
    }

    public void setBowling(Bowling bowling) {
        this.bowling = bowling;
    }

    public Debut getDebut() {
        return this.debut;
    }

    public void setDebut(Debut debut) {
        this.debut = debut;
    }

    public Info getInfo() {
        return this.info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public Keeping getKeeping() {
        return this.keeping;
    }

    public void setKeeping(Keeping keeping) {
        this.keeping = keeping;
    }

    public LastPlayed getLastPlayed() {
        return this.lastPlayed;
    }

    public void setLastPlayed(LastPlayed lastPlayed) {
        this.lastPlayed = lastPlayed;
    }

    public LastPlayed getLast_played() {
        return this.last_played;
    }

    public void setLast_played(LastPlayed last_played) {
        this.last_played = last_played;
    }

    public MatchType getMatchType() {
        return this.matchType;
    }

    public void setMatchType(MatchType matchType) {
        this.matchType = matchType;
    }

    public List<String> getOrder() {
        return this.order;
    }

    public void setOrder(List<String> order) {
        // Round-trips the list through a JSON tree as List<String>, so the field gets a new list
        // with the same strings and later changes to the caller's list do not reach it;
        // setRecentSeries and setTitle copy the same way.
        this.order = new Gson().fromJson(new Gson().toJsonTree(order), new TypeToken<List<String>>() {}.getType());
    }

    public Rankings getRankings() {
        return this.rankings;
    }

    public void setRankings(Rankings rankings) {
        this.rankings = rankings;
    }

    public List<String> getRecentSeries() {
        return this.recentSeries;
    }

    public void setRecentSeries(List<String> recentSeries) {
        this.recentSeries = new Gson().fromJson(new Gson().toJsonTree(recentSeries), new TypeToken<List<String>>() {}.getType());
    }

    public Sponsers getSponsers() {
        return this.sponsers;
    }

    public void setSponsers(Sponsers sponsers) {
        this.sponsers = sponsers;
    }

    public List<String> getTitle() {
        return this.title;
    }

    public void setTitle(List<String> title) {
        this.title = new Gson().fromJson(new Gson().toJsonTree(title), new TypeToken<List<String>>() {}.getType());
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }
}
