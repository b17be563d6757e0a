/*
 * Holds one referee and three umpire slots, each with an Object-suffixed get/set pair that reads
 * or writes its field directly; slots never set stay null.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class Official implements Serializable {
    public Referee referee;
    /**
     * Three separate fields rather than a list, so code that handles every umpire must call each
     * getter in turn.
     */
    public Umpire umpire1;
    public Umpire umpire2;
    public Umpire umpire3;

    public Referee getRefereeObject() {
        return this.referee;
    }

    public void setRefereeObject(Referee referee) {
        this.referee = referee;
    }

    public Umpire getUmpire1Object() {
        return this.umpire1;
    }

    public void setUmpire1Object(Umpire umpire1) {
        this.umpire1 = umpire1;
    }

    public Umpire getUmpire2Object() {
        return this.umpire2;
    }

    public void setUmpire2Object(Umpire umpire2) {
        this.umpire2 = umpire2;
    }

    public Umpire getUmpire3Object() {
        return this.umpire3;
    }

    public void setUmpire3Object(Umpire umpire3) {
        this.umpire3 = umpire3;
    }
}
