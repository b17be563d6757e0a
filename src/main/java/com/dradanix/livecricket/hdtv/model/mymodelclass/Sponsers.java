/*
 * Holds one links string, which is null until setLinks is called and is stored unparsed.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class Sponsers implements Serializable {

    public String links;

    public String getLinks ()
    {
        return links;
    }

    public void setLinks (String links)
    {
        this.links = links;
    }


}
