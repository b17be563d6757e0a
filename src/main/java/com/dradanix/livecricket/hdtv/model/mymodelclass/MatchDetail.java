/*
 * Groups a match's identifiers and series strings with single references of types Header,
 * Official, Team1, Team2, Venue, Toss, Apis and Url. It also holds a list of MatchComtryDetail
 * entries and a list of Players, and everything is Serializable. Most object accessors carry an
 * Object suffix, so getHeaderObject reads the field header, and code binding by field name sees
 * different names from code calling accessors.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MatchDetail implements Serializable {

    public String alerts;
    public String data_path;
    public Header header;
    public String match_id;
    /**
     * Both lists start empty rather than null, so getMatches and getPlayers return empty lists
     * until they are replaced.
     */
    public List<MatchComtryDetail> matches = new ArrayList<MatchComtryDetail>();
    public Official official;
    public List<Players> players = new ArrayList<Players>();
    public String series_id;
    public String series_name;
    public Team1 team1;
    public Team2 team2;
    public Venue venue;
    public Toss toss;
    public Apis apis;
    public Url url;


    public String getAlerts() {
        return alerts;
    }

    public void setAlerts(String alerts) {
        this.alerts = alerts;
    }

    public String getData_path() {
        return data_path;
    }

    public void setData_path(String data_path) {
        this.data_path = data_path;
    }

    public Header getHeaderObject() {
        return header;
    }

    public void setHeaderObject(Header headerObject) {
        this.header = headerObject;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public List<MatchComtryDetail> getMatches() {
        return matches;
    }

    /**
     * Gson writes fields directly when rebuilding, so the MatchComtryDetail setters are not called
     * here, and the stored list holds new copies of the caller's objects.
     */
    public void setMatches(List<MatchComtryDetail> matches) {
        Gson gson = new Gson();
        this.matches=gson.fromJson(gson.toJsonTree(matches),new TypeToken<List<MatchComtryDetail>>(){}.getType());
    }

    public List<Players> getPlayers() {
        return players;
    }

    /**
     * Applies the same copy through JSON to Players: the stored list and its elements are new, and
     * a null argument stores null.
     */
    public void setPlayers(List<Players> players) {
        Gson gson = new Gson();
        this.players=gson.fromJson(gson.toJsonTree(players),new TypeToken<List<Players>>(){}.getType());
    }
    public Official getOfficialObject() {
        return official;
    }

    public void setOfficialObject(Official officialObject) {
        this.official = officialObject;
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

    public Team1 getTeam1Object() {
        return team1;
    }

    public void setTeam1Object(Team1 team1Object) {
        this.team1 = team1Object;
    }

    public Team2 getTeam2Object() {
        return team2;
    }

    public void setTeam2Object(Team2 team2Object) {
        this.team2 = team2Object;
    }

    public Venue getVenueObject() {
        return venue;
    }

    public void setVenueObject(Venue venueObject) {
        this.venue = venueObject;
    }

    public Toss getTossObject() {
        return toss;
    }

    public void setTossObject(Toss tossObject) {
        this.toss = tossObject;
    }

    public Apis getApisObject() {
        return apis;
    }

    public void setApisObject(Apis apisObject) {
        this.apis = apisObject;
    }

    public Url getUrlObject() {
        return url;
    }

    public void setUrlObject(Url urlObject) {
        this.url = urlObject;
    }

}
