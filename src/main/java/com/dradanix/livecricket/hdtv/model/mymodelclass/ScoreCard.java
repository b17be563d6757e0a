/*
 * Holds a list of Innings together with state and status strings; the two strings are stored
 * exactly as given.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScoreCard implements Serializable {

    public List<Innings> Innings=new ArrayList<>();


    public String state;

    public String status;

    public List<Innings> getInnings ()
    {
        return Innings;
    }

    public void setInnings (List<Innings> Innings)
    {
        // Builds a new list from the argument's JSON tree, so the caller's list and its Innings
        // objects are not shared afterwards. A null argument stores null, although the field
        // otherwise starts as an empty list.
        this.Innings = new Gson().fromJson(new Gson().toJsonTree(Innings), new TypeToken<List<Innings>>(){}.getType());
    }

    public String getState ()
    {
        return state;
    }

    public void setState (String state)
    {
        this.state = state;
    }

    public String getStatus ()
    {
        return status;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }





}
