/*
 * Groups five statistic objects, one per typed field, each null until its setter runs. Setters and
 * getters share the same reference, with no copying or defaults.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class LastPlayed implements Serializable {
    /**
     * The field types differ per slot, so each field holds only its own statistics class.
     */
    public Cl cl;
    public Ipl ipl;
    public Odi odi;
    public T20 t20;
    public Test test;

    public Cl getCl() {
        return cl;
    }

    public Ipl getIpl() {
        return ipl;
    }

    public Odi getOdi() {
        return odi;
    }

    public T20 getT20() {
        return t20;
    }

    public Test getTest() {
        return test;
    }

    public void setCl(Cl cl) {
        this.cl = cl;
    }

    public void setIpl(Ipl ipl) {
        this.ipl = ipl;
    }

    public void setOdi(Odi odi) {
        this.odi = odi;
    }

    public void setT20(T20 t20) {
        this.t20 = t20;
    }

    public void setTest(Test test) {
        this.test = test;
    }
}
