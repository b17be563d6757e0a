/*
 * Groups one T20, one Test and one Odi object under the fields T20, TEST and ODI; each is null
 * until set, and each getter returns the stored reference.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class Team implements Serializable {



    public T20 T20;

    public Test TEST;

    public Odi ODI;



    public T20 getT20 ()
    {
        return T20;
    }

    public void setT20 (T20 T20)
    {
        this.T20 = T20;
    }

    public Test getTEST ()
    {
        return TEST;
    }

    public void setTEST (Test TEST)
    {
        this.TEST = TEST;
    }

    public Odi getODI ()
    {
        return ODI;
    }

    public void setODI (Odi ODI)
    {
        this.ODI = ODI;
    }
}
