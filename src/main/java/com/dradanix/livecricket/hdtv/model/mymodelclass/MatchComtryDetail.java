/*
 * Holds a match's detailed state as a Serializable set of public String fields, plain object
 * references and three lists, each readable by field or by accessor. Most setters store their
 * argument as is. setComm_lines, setBatsman and setBowler instead pass the list through a Gson
 * JSON tree and read it back with a TypeToken; this is how setComm_lines turns a list of untyped
 * objects into Commentary objects. Nothing here computes or validates values.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

public class MatchComtryDetail implements Serializable
{
    /**
     * String fields hold text exactly as given and stay null until set.
     */
    public String data_path;
    public String alerts;
    public String burst_cache_id;
    public String burst_cache_time;
    public String pulltoRefreshStopRate;
    public String burst_cache;
    public String team1_name;
    public String team2_name;
    public String series_id;
    public String series_name;
    public String range;
    public String last_wkt_name;
    public String last_wkt;
    public String last_wkt_score;
    public String match_id;
    public String target;
    public String crr;//CRR
    public String rrr;//Need RR
    public String prtshp;
    public String proj_scr;
    public Team1 team1;
    public Team2 team2;
    public Header header;
    public Venue venue;
    /**
     * The three lists have no initial value, so their getters return null until the matching
     * setter or a direct assignment fills them.
     */
    public List<Commentary> comm_lines;
    public List<BatsMan> batsman;
    public List<Bowler> bowler;
    public Over_summary over_summary;
    public Bat_team bat_team;
    public Bow_team bow_team;

    public String getData_path() {
        return data_path;
    }

    public void setData_path(String data_path) {
        this.data_path = data_path;
    }

    public String getAlerts() {
        return alerts;
    }

    public void setAlerts(String alerts) {
        this.alerts = alerts;
    }

    public String getBurst_cache_id() {
        return burst_cache_id;
    }

    public void setBurst_cache_id(String burst_cache_id) {
        this.burst_cache_id = burst_cache_id;
    }

    public String getBurst_cache_time() {
        return burst_cache_time;
    }

    public void setBurst_cache_time(String burst_cache_time) {
        this.burst_cache_time = burst_cache_time;
    }

    public String getPulltoRefreshStopRate() {
        return pulltoRefreshStopRate;
    }

    public void setPulltoRefreshStopRate(String pulltoRefreshStopRate) {
        this.pulltoRefreshStopRate = pulltoRefreshStopRate;
    }

    public String getBurst_cache() {
        return burst_cache;
    }

    public void setBurst_cache(String burst_cache) {
        this.burst_cache = burst_cache;
    }

    public String getTeam1_name() {
        return team1_name;
    }

    public void setTeam1_name(String team1_name) {
        this.team1_name = team1_name;
    }

    public String getTeam2_name() {
        return team2_name;
    }

    public void setTeam2_name(String team2_name) {
        this.team2_name = team2_name;
    }

    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public String getSeries_name() {
        return series_name;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getLast_wkt_name() {
        return last_wkt_name;
    }

    public void setLast_wkt_name(String last_wkt_name) {
        this.last_wkt_name = last_wkt_name;
    }

    public String getLast_wkt() {
        return last_wkt;
    }

    public void setLast_wkt(String last_wkt) {
        this.last_wkt = last_wkt;
    }

    public String getLast_wkt_score() {
        return last_wkt_score;
    }

    public void setLast_wkt_score(String last_wkt_score) {
        this.last_wkt_score = last_wkt_score;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getCrr() {
        return crr;
    }

    public void setCrr(String crr) {
        this.crr = crr;
    }

    public String getRrr() {
        return rrr;
    }

    public void setRrr(String rrr) {
        this.rrr = rrr;
    }

    public String getPrtshp() {
        return prtshp;
    }

    public void setPrtshp(String prtshp) {
        this.prtshp = prtshp;
    }

    public String getProj_scr() {
        return proj_scr;
    }

    public void setProj_scr(String proj_scr) {
        this.proj_scr = proj_scr;
    }

    public Team1 getTeam1() {
        return team1;
    }

    public void setTeam1(Team1 team1) {
        this.team1 = team1;
    }

    public Team2 getTeam2() {
        return team2;
    }

    public void setTeam2(Team2 team2) {
        this.team2 = team2;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Venue getVenue() {
        return venue;
    }

    public void setVenue(Venue venue) {
        this.venue= venue;
    }

    public List<Commentary> getComm_lines() {
        return comm_lines;
    }

    /**
     * Accepts List<Object>, while the getter returns List<Commentary>. Each element is serialized
     * to JSON and read back as a Commentary, so a key/value map, such as an untyped Gson parse
     * produces, becomes a Commentary whose fields are filled from the keys that match their names.
     * Keys with no matching field are ignored.
     */
    public void setComm_lines(List<Object>comm_lines) {
        Gson gson = new Gson();
        // A null argument leaves comm_lines null. If an element's JSON shape does not fit
        // Commentary, Gson throws before the assignment, and comm_lines keeps its previous value.
        this.comm_lines=gson.fromJson(gson.toJsonTree(comm_lines),new TypeToken<List<Commentary>>(){}.getType());
    }

    public List<BatsMan> getBatsman() {
        return batsman;
    }

    /**
     * Stores a copy rather than the argument: the new list holds new BatsMan objects rebuilt from
     * JSON. Later edits to the caller's objects do not show here, and anything Gson skips when
     * serializing, such as transient fields, comes back at its default.
     */
    public void setBatsman(List<BatsMan> batsman) {
        Gson gson = new Gson();
        this.batsman=gson.fromJson(gson.toJsonTree(batsman),new TypeToken<List<BatsMan>>(){}.getType());

    }

    public List<Bowler> getBowler() {
        return bowler;
    }

    /**
     * Uses the same rebuild through JSON as setBatsman, producing a new list of new Bowler
     * objects, or null for a null argument.
     */
    public void setBowler(List<Bowler> bowler) {
        Gson gson = new Gson();
        this.bowler=gson.fromJson(gson.toJsonTree(bowler),new TypeToken<List<Bowler>>(){}.getType());

    }

    public Over_summary getOver_summary() {
        return over_summary;
    }

    public void setOver_summary(Over_summary over_summary) {
        this.over_summary= over_summary;
    }

    public Bat_team getBat_team() {
        return bat_team;
    }

    public void setBat_team(Bat_team bat_team) {
        this.bat_team = bat_team;
    }

    public Bow_team getBow_team() {
        return bow_team;
    }

    public void setBow_team(Bow_team bow_team) {
        this.bow_team= bow_team;
    }

}
