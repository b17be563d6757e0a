/*
 * Holds a player profile: text fields, a Style object and a list of team strings. The constructor
 * starts the list empty so the getter returns an empty list rather than null. setTeams replaces it
 * with a Gson JSON round-trip copy. toString joins every field into one line for logging or
 * debugging.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Info implements Serializable {
    public String DoB;
    public String DoD;
    public String birth_place;
    public String coverImageName;
    public String id;
    public String image;
    public String name;
    public String nationality;
    public String role;
    public Style style;
    public String team_id;
    public List<String> teams;

    /**
     * Only teams gets a default. The other fields, including style, stay null until set.
     */
    public Info() {
        teams = new ArrayList<>();
    }

    public String getBirth_place() {
        return birth_place;
    }

    public String getCoverImageName() {
        return coverImageName;
    }

    public String getDoB() {
        return DoB;
    }

    public String getDoD() {
        return DoD;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getRole() {
        return role;
    }

    /**
     * The accessor names say StyleObject while the field is named style. Code that maps by
     * accessor name sees a different name from code that reads the field directly.
     */
    public Style getStyleObject() {
        return style;
    }

    public String getTeam_id() {
        return team_id;
    }

    public List<String> getTeams() {
        return teams;
    }

    public void setBirth_place(String birth_place) {
        this.birth_place = birth_place;
    }

    public void setCoverImageName(String coverImageName) {
        this.coverImageName = coverImageName;
    }

    public void setDoB(String DoB) {
        this.DoB = DoB;
    }

    public void setDoD(String DoD) {
        this.DoD = DoD;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setStyleObject(Style styleObject) {
        this.style = styleObject;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    /**
     * Serialises the list to JSON and parses it back as List<String>, so this object holds its own
     * copy. For example, ["A","B"] becomes a new list with the same two strings. Passing null
     * stores null, replacing the empty default.
     */
    public void setTeams(List<String> teams) {
        String json = new Gson().toJson(teams);

        this.teams = new Gson().fromJson(json,
                new TypeToken<List<String>>() {
                }.getType());
    }

    /**
     * Concatenates every field in declaration order. Null values print as null, so an object with
     * only name "X" set reads DoB='null' … name='X' … teams=[]. style is printed through its own
     * toString and teams through the list's.
     */
    @Override
    public String toString() {
        return "Info{" +
                "DoB='" + DoB + '\'' +
                ", DoD='" + DoD + '\'' +
                ", birth_place='" + birth_place + '\'' +
                ", coverImageName='" + coverImageName + '\'' +
                ", id='" + id + '\'' +
                ", image='" + image + '\'' +
                ", name='" + name + '\'' +
                ", nationality='" + nationality + '\'' +
                ", role='" + role + '\'' +
                ", style=" + style +
                ", team_id='" + team_id + '\'' +
                ", teams=" + teams +
                '}';
    }
}
