/*
 * Holds one innings: team ids and names, score text, and four lists (batsmen, bowlers, fall of
 * wickets, pplay) plus an Extras object. The constructor starts all four lists empty, so their
 * getters return empty lists until a setter replaces them. Each list setter copies its argument
 * through a Gson JSON round trip, while getters return the stored lists directly. Because of this,
 * edits through a getter change this innings, but edits to a list after passing it to a setter do
 * not.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Innings implements Serializable {
    public String bat_team_id;
    public String bat_team_name;
    /**
     * Typed as List<Object>, so the element shape is not fixed here and callers must check each
     * element's runtime type.
     */
    public List<Object> batsmen;
    public String bowl_team_id;
    public List<Bowler> bowlers;
    public Extras extras;
    public List<Fow> fow;
    public String id;
    public String innings_id;
    public String next_batsman;
    public String next_batsman_label;
    public String overs;
    public String ovr;
    public List<PPlay> pplay;
    public String score;
    public String wkts;

    /**
     * Only the four lists get defaults. extras and all string fields remain null until set.
     */
    public Innings() {
        batsmen = new ArrayList<>();
        bowlers = new ArrayList<>();
        fow = new ArrayList<>();
        pplay = new ArrayList<>();
    }

    public String getBat_team_id() {
        return bat_team_id;
    }

    public String getBat_team_name() {
        return bat_team_name;
    }

    public List<Object> getBatsmen() {
        return batsmen;
    }

    public String getBowl_team_id() {
        return bowl_team_id;
    }

    public List<Bowler> getBowlers() {
        return bowlers;
    }

    /**
     * The accessor names say ExtrasObject while the field is named extras, so accessor-based and
     * field-based mapping see different names.
     */
    public Extras getExtrasObject() {
        return extras;
    }

    public List<Fow> getFow() {
        return fow;
    }

    public String getId() {
        return id;
    }

    public String getInnings_id() {
        return innings_id;
    }

    public String getNext_batsman() {
        return next_batsman;
    }

    public String getNext_batsman_label() {
        return next_batsman_label;
    }

    public String getOvers() {
        return overs;
    }

    public String getOvr() {
        return ovr;
    }

    public List<PPlay> getPplay() {
        return pplay;
    }

    public String getScore() {
        return score;
    }

    public String getWkts() {
        return wkts;
    }

    public void setBat_team_id(String bat_team_id) {
        this.bat_team_id = bat_team_id;
    }

    public void setBat_team_name(String bat_team_name) {
        this.bat_team_name = bat_team_name;
    }

    /**
     * Round-trips through JSON as List<Object>, so Gson rebuilds elements by their JSON shape
     * rather than their original class. For example, a JSON object element comes back as a map,
     * and a number such as 4 comes back as the Double 4.0.
     */
    public void setBatsmen(List<Object> batsmen) {
        String json = new Gson().toJson(batsmen);
        this.batsmen = new Gson().fromJson(json,
                new TypeToken<List<Object>>() {
                }.getType());
    }

    public void setBowl_team_id(String bowl_team_id) {
        this.bowl_team_id = bowl_team_id;
    }

    /**
     * Copies the list by serialising to JSON and parsing back as List<Bowler>, so the stored
     * Bowler objects are new instances rebuilt from their serialised fields.
     */
    public void setBowlers(List<Bowler> bowlers) {
        String json = new Gson().toJson(bowlers);
        this.bowlers = new Gson().fromJson(json,
                new TypeToken<List<Bowler>>() {
                }.getType());
    }

    public void setExtrasObject(Extras extras) {
        this.extras = extras;
    }

    /**
     * Same JSON round-trip copy, typed as List<Fow>. Each Fow is rebuilt from its four string
     * fields. A null argument stores null, replacing the empty default.
     */
    public void setFow(List<Fow> fow) {
        String json = new Gson().toJson(fow);
        this.fow = new Gson().fromJson(json,
                new TypeToken<List<Fow>>() {
                }.getType());
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInnings_id(String innings_id) {
        this.innings_id = innings_id;
    }

    public void setNext_batsman(String next_batsman) {
        this.next_batsman = next_batsman;
    }

    public void setNext_batsman_label(String next_batsman_label) {
        this.next_batsman_label = next_batsman_label;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setOvr(String ovr) {
        this.ovr = ovr;
    }

    /**
     * Same JSON round-trip copy, typed as List<PPlay>, so the stored list is independent of the
     * caller's list.
     */
    public void setPplay(List<PPlay> pplay) {
        String json = new Gson().toJson(pplay);
        this.pplay = new Gson().fromJson(json,
                new TypeToken<List<PPlay>>() {
                }.getType());
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setWkts(String wkts) {
        this.wkts = wkts;
    }
}
