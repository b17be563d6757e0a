/*
 * Pairs a PlayerRank with a Team (the top-level class holding T20, TEST and ODI data); both start
 * null and the accessors store and return the given references.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class Ranking implements Serializable {


    public PlayerRank Player;
    public Team Team;

    public PlayerRank getPlayer ()
    {
        return Player;
    }

    public void setPlayer (PlayerRank Player)
    {
        this.Player = Player;
    }

    public Team getTeam ()
    {
        return Team;
    }

    public void setTeam (Team Team)
    {
        this.Team = Team;
    }


}
