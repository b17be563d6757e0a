/*
 * Holds two strings, decision and string, each null until set and stored as given. The field
 * literally named string is reached through getString and setString.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class Toss implements Serializable {

    public String decision;

    public String string;

    public String getDecision ()
    {
        return decision;
    }

    public void setDecision (String decision)
    {
        this.decision = decision;
    }

    public String getString ()
    {
        return string;
    }

    public void setString (String string)
    {
        this.string = string;
    }

}
