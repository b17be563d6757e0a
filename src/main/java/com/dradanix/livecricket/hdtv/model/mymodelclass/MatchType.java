/*
 * Holds three independent String values named test, t20 and odi, each null until set and reachable
 * by field or by its getter and setter, with nothing relating or checking them.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class MatchType implements Serializable
{
    public String test;
    public String t20;
    public String odi;

    public String getTest() {
        return test;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public String getT20() {
        return t20;
    }

    public void setT20(String t20) {
        this.t20 = t20;
    }

    public String getOdi() {
        return odi;
    }

    public void setOdi(String odi) {
        this.odi = odi;
    }

}
