/*
 * Holds three ranking objects, allround, batting and bowling, each null until set. The accessor
 * names carry an Object suffix that the fields lack, so code matching by field name and code using
 * the accessors see different names.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class Rankings implements Serializable {



    public Allround allround;

    public Batting batting;

    public Bowling bowling;


    public Allround getAllroundObject ()
    {
        return allround;
    }

    public void setAllroundObject (Allround allround)
    {
        this.allround = allround;
    }

    public Batting getBattingObject ()
    {
        return batting;
    }

    public void setBattingObject (Batting batting)
    {
        this.batting = batting;
    }

    public Bowling getBowlingObject ()
    {
        return bowling;
    }

    public void setBowlingObject (Bowling bowling)
    {
        this.bowling = bowling;
    }

}
