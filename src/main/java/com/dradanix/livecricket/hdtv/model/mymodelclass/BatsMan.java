/*
 * Holds eight String values, keyed by id and name, with getters and setters that pass each value
 * through unchanged.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class BatsMan implements Serializable
{
    /**
     * The single-letter names b and r are used as they stand. Like every field here they are text,
     * so any numeric use needs parsing that copes with null or non-numeric strings.
     */
    public String b;

    public String fours;

    public String id;

    public String name;

    /**
     * out_desc is free text held exactly as given and stays null until set.
     */
    public String out_desc;

    public String r;

    /**
     * The name sixs is part of the public API through getSixs and setSixs, so renaming it reaches
     * every caller.
     */
    public String sixs;

    public String strike;

    public String getB ()
    {
        return b;
    }

    public String getFours ()
    {
        return fours;
    }

    public String getId ()
    {
        return id;
    }

    public String getName ()
    {
        return name;
    }

    public String getOut_desc ()
    {
        return out_desc;
    }

    public String getR ()
    {
        return r;
    }

    public String getSixs ()
    {
        return sixs;
    }

    public String getStrike ()
    {
        return strike;
    }

    public void setB (String b)
    {
        this.b = b;
    }

    public void setFours (String fours)
    {
        this.fours = fours;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public void setOut_desc (String out_desc)
    {
        this.out_desc = out_desc;
    }

    public void setR (String r)
    {
        this.r = r;
    }

    public void setSixs (String sixs)
    {
        this.sixs = sixs;
    }

    public void setStrike (String strike)
    {
        this.strike = strike;
    }
}
