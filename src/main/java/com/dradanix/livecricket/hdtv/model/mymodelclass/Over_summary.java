/*
 * Holds one summary as seven string fields with plain get/set pairs; nothing is parsed, derived or
 * checked, so runs, wickets and the other counts are text that callers must convert and may find
 * null.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class Over_summary implements Serializable {
    public String ball_def;
    public String fours;
    public String over;
    /**
     * rem_over and over are independent strings; the class never computes one from the other.
     */
    public String rem_over;
    public String runs;
    public String sixes;
    public String wickets;

    public String getBall_def() {
        return this.ball_def;
    }

    public void setBall_def(String ball_def) {
        this.ball_def = ball_def;
    }

    public String getFours() {
        return this.fours;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public String getOver() {
        return this.over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public String getRem_over() {
        return this.rem_over;
    }

    public void setRem_over(String rem_over) {
        this.rem_over = rem_over;
    }

    public String getRuns() {
        return this.runs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public String getSixes() {
        return this.sixes;
    }

    public void setSixes(String sixes) {
        this.sixes = sixes;
    }

    public String getWickets() {
        return this.wickets;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }
}
