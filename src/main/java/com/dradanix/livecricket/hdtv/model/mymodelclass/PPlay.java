/*
 * Holds one record of five strings, from, to, type, runs and Wickets, each with a get/set pair and
 * no checks.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class PPlay implements Serializable {
    /**
     * Capitalized unlike the other fields; getWickets and setWickets still map to it, but a
     * field-based mapper such as Gson matches it by the exact name Wickets.
     */
    public String Wickets;
    public String from;
    public String runs;
    public String to;
    public String type;

    public String getFrom() {
        return this.from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getRuns() {
        return this.runs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public String getTo() {
        return this.to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWickets() {
        return this.Wickets;
    }

    public void setWickets(String wickets) {
        this.Wickets = wickets;
    }
}
