/*
 * Holds one fall-of-wicket row as four text values that other model classes, such as the fow list
 * in Innings, carry around. Every field starts null and setters store values as given.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class Fow implements Serializable {
    /**
     * All values are plain strings, so callers that need numbers must parse them and handle null
     * or non-numeric text themselves.
     */
    public String id;
    public String over;
    public String score;
    public String wkt_nbr;

    public String getId() {
        return id;
    }

    public String getOver() {
        return over;
    }

    public String getScore() {
        return score;
    }

    public String getWkt_nbr() {
        return wkt_nbr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setWkt_nbr(String wkt_nbr) {
        this.wkt_nbr = wkt_nbr;
    }
}
