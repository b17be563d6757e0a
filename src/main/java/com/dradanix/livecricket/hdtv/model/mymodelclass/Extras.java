/*
 * Holds six String fields, under the names used as they stand, with plain getters and setters that
 * store and return each value unchanged.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class Extras implements Serializable
{
    /**
     * Each field is set on its own and stays null until then. No setter derives or checks one
     * field from another, so callers must keep any relation between them.
     */
    public String b;

    public String lb;

    public String nb;

    public String p;

    public String t;

    public String wd;

    public String getB ()
    {
        return b;
    }

    public String getLb ()
    {
        return lb;
    }

    public String getNb ()
    {
        return nb;
    }

    public String getP ()
    {
        return p;
    }

    public String getT ()
    {
        return t;
    }

    public String getWd ()
    {
        return wd;
    }

    public void setB (String b)
    {
        this.b = b;
    }

    public void setLb (String lb)
    {
        this.lb = lb;
    }

    public void setNb (String nb)
    {
        this.nb = nb;
    }

    public void setP (String p)
    {
        this.p = p;
    }

    public void setT (String t)
    {
        this.t = t;
    }

    public void setWd (String wd)
    {
        this.wd = wd;
    }
}
