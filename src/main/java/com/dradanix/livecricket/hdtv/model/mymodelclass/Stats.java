/*
 * Holds five values typed as Object, so any kind of value can be stored. Callers must check or
 * cast whatever the getters return. Each value starts null, and each setter keeps the reference it
 * is given, with no copying or conversion.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class Stats implements Serializable {

    public Object test;

    public Object ipl;

    public Object odi;

    public Object t20;

    public Object cl;

    public Object getTest ()
    {
        return test;
    }

    public void setTest (Object test)
    {
        this.test = test;
    }

    public Object getIpl ()
    {
        return ipl;
    }

    public void setIpl (Object ipl)
    {
        this.ipl = ipl;
    }

    public Object getOdi ()
    {
        return odi;
    }

    public void setOdi (Object odi)
    {
        this.odi = odi;
    }

    public Object getT20 ()
    {
        return t20;
    }

    public void setT20 (Object t20)
    {
        this.t20 = t20;
    }

    public Object getCl ()
    {
        return cl;
    }

    public void setCl (Object cl)
    {
        this.cl = cl;
    }

}
