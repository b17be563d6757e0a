/*
 * Holds one entry's state as nineteen String fields. These cover name, runs and balls for two bat_
 * groups (s and ns), name and figures for bowl_, and comm, evt, i_id, o_no, o_summary, runs, score
 * and wkts. Every accessor is a plain get or set with no conversion. No field has a default, so
 * each reads null until assigned.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class Commentary implements Serializable
{
    /**
     * The bat_ns_ and bat_s_ groups are independent, and setting a name in one group neither
     * clears nor moves the runs and balls of either. Swapping the two groups means setting all six
     * fields.
     */
    public String bat_ns_balls;

    public String bat_ns_name;

    public String bat_ns_runs;

    public String bat_s_balls;

    public String bat_s_name;

    public String bat_s_runs;

    /**
     * bowl_ fields are stored as given. bowl_runs is separate from the top-level runs field, and
     * neither is computed from the other.
     */
    public String bowl_maidens;

    public String bowl_name;

    public String bowl_overs;

    public String bowl_runs;

    public String bowl_wickets;

    /**
     * comm and evt are free text held unchanged; nothing here checks evt against a fixed set of
     * values.
     */
    public String comm;

    public String evt;

    /**
     * i_id and o_no share names with CommandLines fields, but nothing in either class links an
     * entry of one to the other.
     */
    public String i_id;

    public String o_no;

    /**
     * A single String here, while CommandLines keeps a list under the same name.
     */
    public String o_summary;

    public String runs;

    /**
     * score, runs and wkts are separate text values and none is derived from another, so a caller
     * updating one must update the others to keep them consistent.
     */
    public String score;

    public String wkts;

    public String getBat_ns_balls ()
    {
        return bat_ns_balls;
    }

    public String getBat_ns_name ()
    {
        return bat_ns_name;
    }

    public String getBat_ns_runs ()
    {
        return bat_ns_runs;
    }

    public String getBat_s_balls ()
    {
        return bat_s_balls;
    }

    public String getBat_s_name ()
    {
        return bat_s_name;
    }

    public String getBat_s_runs ()
    {
        return bat_s_runs;
    }

    public String getBowl_maidens ()
    {
        return bowl_maidens;
    }

    public String getBowl_name ()
    {
        return bowl_name;
    }

    public String getBowl_overs ()
    {
        return bowl_overs;
    }

    public String getBowl_runs ()
    {
        return bowl_runs;
    }

    public String getBowl_wickets ()
    {
        return bowl_wickets;
    }

    public String getComm ()
    {
        return comm;
    }

    public String getEvt ()
    {
        return evt;
    }

    public String getI_id ()
    {
        return i_id;
    }

    public String getO_no ()
    {
        return o_no;
    }

    public String getO_summary ()
    {
        return o_summary;
    }

    public String getRuns ()
    {
        return runs;
    }

    public String getScore ()
    {
        return score;
    }

    public String getWkts ()
    {
        return wkts;
    }

    /**
     * Setters accept null and empty strings alike, so a caller that treats empty as absent must
     * check both.
     */
    public void setBat_ns_balls (String bat_ns_balls)
    {
        this.bat_ns_balls = bat_ns_balls;
    }

    public void setBat_ns_name (String bat_ns_name)
    {
        this.bat_ns_name = bat_ns_name;
    }

    public void setBat_ns_runs (String bat_ns_runs)
    {
        this.bat_ns_runs = bat_ns_runs;
    }

    public void setBat_s_balls (String bat_s_balls)
    {
        this.bat_s_balls = bat_s_balls;
    }

    public void setBat_s_name (String bat_s_name)
    {
        this.bat_s_name = bat_s_name;
    }

    public void setBat_s_runs (String bat_s_runs)
    {
        this.bat_s_runs = bat_s_runs;
    }

    public void setBowl_maidens (String bowl_maidens)
    {
        this.bowl_maidens = bowl_maidens;
    }

    public void setBowl_name (String bowl_name)
    {
        this.bowl_name = bowl_name;
    }

    public void setBowl_overs (String bowl_overs)
    {
        this.bowl_overs = bowl_overs;
    }

    public void setBowl_runs (String bowl_runs)
    {
        this.bowl_runs = bowl_runs;
    }

    public void setBowl_wickets (String bowl_wickets)
    {
        this.bowl_wickets = bowl_wickets;
    }

    public void setComm (String comm)
    {
        this.comm = comm;
    }

    public void setEvt (String evt)
    {
        this.evt = evt;
    }

    public void setI_id (String i_id)
    {
        this.i_id = i_id;
    }

    public void setO_no (String o_no)
    {
        this.o_no = o_no;
    }

    public void setO_summary (String o_summary)
    {
        this.o_summary = o_summary;
    }

    public void setRuns (String runs)
    {
        this.runs = runs;
    }

    public void setScore (String score)
    {
        this.score = score;
    }

    public void setWkts (String wkts)
    {
        this.wkts = wkts;
    }
}
