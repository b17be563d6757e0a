/*
 * Holds an id, a name, a list of Innings and an untyped score list behind public fields and
 * accessors. setInnings stores a Gson-made copy, while setScore keeps the caller's list itself.
 * The two lists therefore behave differently when the caller later edits its own list.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Bat_team implements Serializable
{
    public String id;

    public List<Innings> innings = new ArrayList<Innings>();

    public String name;

    /**
     * Elements are typed Object, so callers must check their types before casting; the list starts
     * empty.
     */
    public List<Object> score = new ArrayList<Object>();

    public String getId ()
    {
        return id;
    }

    public List<Innings> getInnings ()
    {
        return innings;
    }

    public String getName ()
    {
        return name;
    }

    public List<Object> getScore ()
    {
        return score;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    /**
     * The JSON tree round trip with the List<Innings> TypeToken builds new Innings objects. A null
     * argument leaves innings null.
     */
    public void setInnings (List<Innings> innings)
    {
        Gson gson = new Gson();
        JsonElement jsonElement = gson.toJsonTree(innings);

        Type listType = new TypeToken<List<Innings>>(){}.getType();

        this.innings = gson.fromJson(jsonElement, listType);
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public void setScore (List<Object> score)
    {
        this.score = score;
    }
}
