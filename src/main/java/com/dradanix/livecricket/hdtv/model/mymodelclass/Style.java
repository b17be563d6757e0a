/*
 * Holds two strings, bowl and bat, each null until set; the setters store them as given, without
 * validation.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class Style implements Serializable {

    public String bowl;

    public String bat;

    public String getBowl ()
    {
        return bowl;
    }

    public void setBowl (String bowl)
    {
        this.bowl = bowl;
    }

    public String getBat ()
    {
        return bat;
    }

    public void setBat (String bat)
    {
        this.bat = bat;
    }

}
