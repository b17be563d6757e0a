/*
 * Holds a Cl, Ipl, Odi, T20 and Test object plus a list of PlayerCurrentRanks, exposed both as
 * public fields and through getters and setters. All setters but one store their argument as is.
 * setPlayerCurrentRanks instead rebuilds the list through a Gson JSON round trip before storing
 * it.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Allround implements Serializable
{
    public Cl cl;

    public Ipl ipl;

    public Odi odi;

    /**
     * Starts as an empty ArrayList, so getPlayerCurrentRanks returns non-null until the setter is
     * given null, which leaves the field null.
     */
    public List<PlayerCurrentRanks> playerCurrentRanks = new ArrayList<PlayerCurrentRanks>();

    public T20 t20;

    public Test test;

    public Cl getCl ()
    {
        return cl;
    }

    public Ipl getIpl ()
    {
        return ipl;
    }

    public Odi getOdi ()
    {
        return odi;
    }

    public List<PlayerCurrentRanks> getPlayerCurrentRanks ()
    {
        return playerCurrentRanks;
    }

    public T20 getT20 ()
    {
        return t20;
    }

    public Test getTest ()
    {
        return test;
    }

    public void setCl (Cl cl)
    {
        this.cl = cl;
    }

    public void setIpl (Ipl ipl)
    {
        this.ipl = ipl;
    }

    public void setOdi (Odi odi)
    {
        this.odi = odi;
    }

    /**
     * Writing the list to a JSON tree and reading it back with the List<PlayerCurrentRanks>
     * TypeToken yields a new list of new elements. Later edits to the caller's list or its items
     * therefore do not reach this object. Assigning the public field directly skips this copy.
     */
    public void setPlayerCurrentRanks (List<PlayerCurrentRanks> playerCurrentRanks)
    {
        Gson gson = new Gson();
        JsonElement jsonElement = gson.toJsonTree(playerCurrentRanks);

        Type listType = new TypeToken<List<PlayerCurrentRanks>>(){}.getType();

        this.playerCurrentRanks = gson.fromJson(jsonElement, listType);
    }

    public void setT20 (T20 t20)
    {
        this.t20 = t20;
    }

   public void setTest (Test test)
    {
        this.test = test;
    }
}
