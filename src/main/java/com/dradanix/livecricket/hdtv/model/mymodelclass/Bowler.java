/*
 * Holds eight String values, identified by id and name, with plain getters and setters and no
 * conversion or validation.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class Bowler implements Serializable
{
    public String id;

    /**
     * The short names m, n, o, r, w and wd are used as they stand. All are text, so numeric use
     * needs parsing that handles null or malformed values.
     */
    public String m;

    public String n;

    public String name;

    public String o;

    public String r;

    public String w;

    public String wd;

    public String getId ()
    {
        return id;
    }

    public String getM ()
    {
        return m;
    }

    public String getN ()
    {
        return n;
    }

    public String getName ()
    {
        return name;
    }

    public String getO ()
    {
        return o;
    }

    public String getR ()
    {
        return r;
    }

    public String getW ()
    {
        return w;
    }

    public String getWd ()
    {
        return wd;
    }

    /**
     * Each setter stores its argument unchanged; none updates or checks another field.
     */
    public void setId (String id)
    {
        this.id = id;
    }

    public void setM (String m)
    {
        this.m = m;
    }

    public void setN (String n)
    {
        this.n = n;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public void setO (String o)
    {
        this.o = o;
    }

    public void setR (String r)
    {
        this.r = r;
    }

    public void setW (String w)
    {
        this.w = w;
    }

    public void setWd (String wd)
    {
        this.wd = wd;
    }
}
