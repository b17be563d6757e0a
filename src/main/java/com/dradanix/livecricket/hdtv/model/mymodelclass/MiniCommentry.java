/*
 * Holds one snapshot of match data as public fields with get/set pairs: nested team, header, venue
 * and over-summary objects, many score and rate values kept as strings, and a few float and
 * boolean values. The three list fields start as empty lists, so a new instance returns non-null
 * lists until a setter or direct write replaces them. setBatsman and setBowler rebuild their
 * argument through a Gson round trip, while setComm_lines and the object setters store what they
 * are given. Java serialization of an instance needs every non-null nested object to be
 * Serializable as well.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MiniCommentry implements Serializable {
    public String alerts;
    public Bat_team bat_team;
    /**
     * Elements are untyped; after setBatsman they are whatever Gson produces for plain JSON, such
     * as maps for objects, Double for numbers, strings and booleans, so readers must inspect each
     * element before casting.
     */
    public List<Object> batsman = new ArrayList<>();
    public List<Bowler> bowler = new ArrayList<>();
    public Bow_team bow_team;
    /**
     * Held as float, so whole numbers above 16,777,216 cannot all be stored exactly; 16,777,217,
     * for example, is held as 16,777,216.
     */
    public float burst_cache_id;
    public float burst_cache_time;
    /**
     * Unlike batsman and bowler, setComm_lines stores this list by reference, so later changes to
     * the caller's list show up here.
     */
    public List<CommandLines> comm_lines = new ArrayList<>();
    /**
     * crr, rrr, target and overs_left are strings with no parsing here, so callers must convert
     * them and handle null or non-numeric text.
     */
    public String crr;
    public String data_path;
    public Header header;
    public String last_wkt;
    public String last_wkt_name;
    public String last_wkt_score;
    public String match_id;
    public Over_summary over_summary;
    public String overs_left;
    public Venue venue;
    public String prtshp;
    public String range;
    public String rrr;
    public String series_id;
    public String series_name;
    public String target;
    public boolean burst_cache;
    public float pulltoRefreshStopRate;
    public String getAlerts() {
        return this.alerts;
    }
    public void setAlerts(String alerts) {
        this.alerts = alerts;
    }
    public Bat_team getBat_team() {
        return this.bat_team;
    }
    public void setBat_team(Bat_team bat_team) {
        this.bat_team = bat_team;
    }
    public List<Object> getBatsman() {
        return this.batsman;
    }
    public void setBatsman(List<Object> batsman) {
        // Serializes the list to a JSON tree and reads it back as List<Object>, so the field gets
        // a new list whose element objects are flattened; an element with an int field runs = 12
        // comes back as a map entry "runs" with the Double value 12.0.
        this.batsman = new Gson().fromJson(new Gson().toJsonTree(batsman), new TypeToken<List<Object>>() {}.getType());
    }
    public Bow_team getBow_team() {
        return this.bow_team;
    }
    public void setBow_team(Bow_team bow_team) {
        this.bow_team = bow_team;
    }
    public List<Bowler> getBowler() {
        return this.bowler;
    }
    public void setBowler(List<Bowler> bowler) {
        // Same round trip typed as List<Bowler>, so Gson builds new Bowler objects from their
        // serialized fields; fields Gson skips by default, such as transient ones, are not carried
        // over.
        this.bowler = new Gson().fromJson(new Gson().toJsonTree(bowler), new TypeToken<List<Bowler>>() {}.getType());
    }
    public boolean isBurst_cache() {
        return this.burst_cache;
    }
    public void setBurst_cache(boolean burst_cache) {
        this.burst_cache = burst_cache;
    }
    public float getBurst_cache_id() {
        return this.burst_cache_id;
    }
    public void setBurst_cache_id(float burst_cache_id) {
        this.burst_cache_id = burst_cache_id;
    }
    public float getBurst_cache_time() {
        return this.burst_cache_time;
    }
    public void setBurst_cache_time(float burst_cache_time) {
        this.burst_cache_time = burst_cache_time;
    }
    public List<CommandLines> getComm_lines() {
        return this.comm_lines;
    }
    public void setComm_lines(List<CommandLines> comm_lines) {
        this.comm_lines = comm_lines;
    }
    public String getCrr() {
        return this.crr;
    }
    public void setCrr(String crr) {
        this.crr = crr;
    }
    public String getData_path() {
        return this.data_path;
    }
    public void setData_path(String data_path) {
        this.data_path = data_path;
    }
    public Header getHeader() {
        return this.header;
    }
    public void setHeader(Header header) {
        this.header = header;
    }
    /**
     * A second accessor pair for the same header field, so a value set through setHeader or
     * setHeaderObject is returned by both getters.
     */
    public Header getHeaderObject() {
        return this.header;
    }
    public void setHeaderObject(Header header) {
        this.header = header;
    }
    public String getLast_wkt() {
        return this.last_wkt;
    }
    public void setLast_wkt(String last_wkt) {
        this.last_wkt = last_wkt;
    }
    public String getLast_wkt_name() {
        return this.last_wkt_name;
    }
    public void setLast_wkt_name(String last_wkt_name) {
        this.last_wkt_name = last_wkt_name;
    }
    public String getLast_wkt_score() {
        return this.last_wkt_score;
    }
    public void setLast_wkt_score(String last_wkt_score) {
        this.last_wkt_score = last_wkt_score;
    }
    public String getMatch_id() {
        return this.match_id;
    }
    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }
    public Over_summary getOver_summary() {
        return this.over_summary;
    }
    public void setOver_summary(Over_summary over_summary) {
        this.over_summary = over_summary;
    }
    public String getOvers_left() {
        return this.overs_left;
    }
    public void setOvers_left(String overs_left) {
        this.overs_left = overs_left;
    }
    public String getPrtshp() {
        return this.prtshp;
    }
    public void setPrtshp(String prtshp) {
        this.prtshp = prtshp;
    }
    public String getRange() {
        return this.range;
    }
    public void setRange(String range) {
        this.range = range;
    }
    public String getRrr() {
        return this.rrr;
    }
    public void setRrr(String rrr) {
        this.rrr = rrr;
    }
    public String getSeries_id() {
        return this.series_id;
    }
    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }
    public String getSeries_name() {
        return this.series_name;
    }
    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }
    public String getTarget() {
        return this.target;
    }
    public void setTarget(String target) {
        this.target = target;
    }
    public Venue getVenue() {
        return this.venue;
    }
    public void setVenue(Venue venue) {
        this.venue = venue;
    }
    public float getPulltoRefreshStopRate(){
        return this.pulltoRefreshStopRate;
    }
    public void setPulltoRefreshStopRate(float pulltoRefreshStopRate){
        this.pulltoRefreshStopRate = pulltoRefreshStopRate;
    }
}
