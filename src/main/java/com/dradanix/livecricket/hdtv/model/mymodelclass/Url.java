/*
 * Holds one string, match, which is null until set and stored without validation or parsing.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class Url implements Serializable {



    public String match;


    public String getMatch ()
    {
        return match;
    }

    public void setMatch (String match)
    {
        this.match = match;
    }

}
