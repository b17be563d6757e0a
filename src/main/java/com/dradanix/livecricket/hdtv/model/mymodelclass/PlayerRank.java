/*
 * Holds three separate figure sets in fields ODI, T20 and TEST, of types Odi, T20 and Test, with
 * get/set pairs that store and return references unchanged.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class PlayerRank implements Serializable {
    public Odi ODI;
    public T20 T20;
    public Test TEST;

    public Odi getODI() {
        return this.ODI;
    }

    public void setODI(Odi odi) {
        this.ODI = odi;
    }

    public T20 getT20() {
        return this.T20;
    }

    public void setT20(T20 t20) {
        this.T20 = t20;
    }

    public Test getTEST() {
        return this.TEST;
    }

    public void setTEST(Test test) {
        this.TEST = test;
    }
}
