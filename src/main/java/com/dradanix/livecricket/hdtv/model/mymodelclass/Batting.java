/*
 * Bundles Cl, Ipl, Odi, T20, Test and Stats objects with three lists: header and title of strings,
 * and playerCurrentRanks. Setters for the object fields store the reference. The three list
 * setters each pass the argument through a fresh Gson instance, first toJsonTree and then fromJson
 * with a TypeToken, so the stored list is a new copy. Getters return the live stored lists, so
 * callers who edit them change this object.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Batting implements Serializable
{
    public Cl cl;

    /**
     * header and title start as empty ArrayLists. A list setter given null sets its field to null,
     * so the getters are non-null only until that happens.
     */
    public List<String> header = new ArrayList<String>();

    public Ipl ipl;

    public Odi odi;

    public List<PlayerCurrentRanks> playerCurrentRanks = new ArrayList<PlayerCurrentRanks>();

    public Stats stats;

    public T20 t20;

    public Test test;

    public List<String> title = new ArrayList<String>();

    public Cl getCl ()
    {
        return cl;
    }

    public List<String> getHeader ()
    {
        return header;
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

    public Stats getStats ()
    {
        return stats;
    }

    public T20 getT20 ()
    {
        return t20;
    }

    public Test getTest ()
    {
        return test;
    }

    public List<String> getTitle ()
    {
        return title;
    }

    public void setCl (Cl cl)
    {
        this.cl = cl;
    }

    /**
     * For List<String> the round trip gives a new list of equal strings; for example, passing
     * ["x","y"] stores a different list equal to it. Each call builds its own Gson, so no state is
     * shared between setters.
     */
    public void setHeader (List<String> header)
    {
        Gson gson = new Gson();
        JsonElement jsonElement = gson.toJsonTree(header);

        Type listType = new TypeToken<List<String>>(){}.getType();

        this.header = gson.fromJson(jsonElement, listType);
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
     * Elements come back as new PlayerCurrentRanks objects built from their JSON form, so only
     * what Gson writes and reads survives the copy.
     */
    public void setPlayerCurrentRanks (List<PlayerCurrentRanks> playerCurrentRanks)
    {
        Gson gson = new Gson();
        JsonElement jsonElement = gson.toJsonTree(playerCurrentRanks);

        Type listType = new TypeToken<List<PlayerCurrentRanks>>(){}.getType();

        this.playerCurrentRanks = gson.fromJson(jsonElement, listType);
    }

    public void setStats (Stats stats)
    {
        this.stats = stats;
    }

    public void setT20 (T20 t20)
    {
        this.t20 = t20;
    }

   public void setTest (Test test)
    {
        this.test = test;
    }

    /**
     * Same copy path as setHeader. A null title leaves the field null rather than empty.
     */
    public void setTitle (List<String> title)
    {
        Gson gson = new Gson();
        JsonElement jsonElement = gson.toJsonTree(title);

        Type listType = new TypeToken<List<String>>(){}.getType();

        this.title = gson.fromJson(jsonElement, listType);
    }
}
