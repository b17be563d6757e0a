/*
 * Holds a match's descriptive header as strings plus two lists, all public and none given a
 * default. The scalar setters store the reference they get. The list setters instead rebuild their
 * list through a Gson JSON round trip, so the stored list is a fresh copy. Nothing ties the two
 * lists together in code.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

public class Header implements Serializable {
    public String end_time;
    public String match_desc;
    /**
     * Both lists stay null until their setter runs or the field is written directly, because there
     * is no constructor to initialise them.
     */
    public List<Integer> mom;
    public List<String> momNames;
    public String start_time;
    public String state;
    public String state_title;
    public String status;
    public String timeDiff;
    public String toss;
    public String type;
    public String winning_team_id;

    public String getEnd_time() {
        return end_time;
    }

    public String getMatch_desc() {
        return match_desc;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * header's state.
     */
    public List<Integer> getMom() {
        return mom;
    }

    public List<String> getMomNames() {
        return momNames;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getState() {
        return state;
    }

    public String getState_title() {
        return state_title;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeDiff() {
        return timeDiff;
    }

    public String getToss() {
        return toss;
    }

    public String getType() {
        return type;
    }

    public String getWinning_team_id() {
        return winning_team_id;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setMatch_desc(String match_desc) {
        this.match_desc = match_desc;
    }

    /**
     * Serialises the given list to JSON and parses it back as List<Integer>, giving a new list the
     * caller no longer shares. For example, [3, 7] becomes "[3,7]" and then a separate list
     * holding 3 and 7. A null argument becomes the text "null", which Gson parses back to null.
     */
    public void setMom(List<Integer> mom) {
        String json = new Gson().toJson(mom);
        this.mom = new Gson().fromJson(json,
                new TypeToken<List<Integer>>() {
                }.getType());
    }

    /**
     * Same JSON round-trip copy as setMom, typed as List<String>, so later edits to the caller's
     * list do not reach this header.
     */
    public void setMomNames(List<String> momNames) {
        String json = new Gson().toJson(momNames);
        this.momNames = new Gson().fromJson(json,
                new TypeToken<List<String>>() {
                }.getType());
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setState_title(String state_title) {
        this.state_title = state_title;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeDiff(String timeDiff) {
        this.timeDiff = timeDiff;
    }

    public void setToss(String toss) {
        this.toss = toss;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWinning_team_id(String winning_team_id) {
        this.winning_team_id = winning_team_id;
    }
}
