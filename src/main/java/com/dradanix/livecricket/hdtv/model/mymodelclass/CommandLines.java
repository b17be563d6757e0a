/*
 * Holds one entry with batsman, bowler and o_summary string lists plus the String fields i_id,
 * o_no, runs, score, timestamp and wkts. Scalar setters store the value as is. The three list
 * setters copy through a Gson JSON tree, so the stored list does not alias the caller's list. A
 * null argument to a list setter leaves that field null.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CommandLines implements Serializable
{
    /**
     * The three list fields start as empty ArrayLists, so their getters return non-null until a
     * list setter receives null.
     */
    public List<String> batsman = new ArrayList<String>();

    public List<String> bowler = new ArrayList<String>();

    public String i_id;

    public String o_no;

    public List<String> o_summary = new ArrayList<String>();

    public String runs;

    public String score;

    /**
     * timestamp is kept as text; nothing here parses it or orders entries by it.
     */
    public String timestamp;

    public String wkts;

    /**
     * Returns the stored list itself, so adding to the result changes this object without going
     * through setBatsman.
     */
    public List<String> getBatsman ()
    {
        return batsman;
    }

    public List<String> getBowler ()
    {
        return bowler;
    }

    public String getI_id ()
    {
        return i_id;
    }

    public String getO_no ()
    {
        return o_no;
    }

    public List<String> getO_summary ()
    {
        return o_summary;
    }

    public String getRuns ()
    {
        return runs;
    }

    public String getScore ()
    {
        return score;
    }

    public String getTimestamp ()
    {
        return timestamp;
    }

    public String getWkts ()
    {
        return wkts;
    }

    /**
     * Each call builds a new Gson. For List<String> the round trip yields a fresh list with the
     * same strings; for example, passing ["a","b"] stores a different list equal to it.
     */
    public void setBatsman (List<String> batsman)
    {
        Gson gson = new Gson();
        JsonElement jsonElement = gson.toJsonTree(batsman);

        Type listType = new TypeToken<List<String>>(){}.getType();

        this.batsman = gson.fromJson(jsonElement, listType);
    }

    /**
     * Same copy path as setBatsman, so later edits to the caller's bowler list do not show up
     * here.
     */
    public void setBowler (List<String> bowler)
    {
        Gson gson = new Gson();
        JsonElement jsonElement = gson.toJsonTree(bowler);

        Type listType = new TypeToken<List<String>>(){}.getType();

        this.bowler = gson.fromJson(jsonElement, listType);
    }

    public void setI_id (String i_id)
    {
        this.i_id = i_id;
    }

    public void setO_no (String o_no)
    {
        this.o_no = o_no;
    }

    /**
     * Unlike Commentary, where o_summary is a single String, here it is a list, so moving values
     * between the two classes needs a join or split step.
     */
    public void setO_summary (List<String> o_summary)
    {
        Gson gson = new Gson();
        JsonElement jsonElement = gson.toJsonTree(o_summary);

        Type listType = new TypeToken<List<String>>(){}.getType();

        this.o_summary = gson.fromJson(jsonElement, listType);
    }

    public void setRuns (String runs)
    {
        this.runs = runs;
    }

    public void setScore (String score)
    {
        this.score = score;
    }

    public void setTimestamp (String timestamp)
    {
        this.timestamp = timestamp;
    }

    public void setWkts (String wkts)
    {
        this.wkts = wkts;
    }
}
