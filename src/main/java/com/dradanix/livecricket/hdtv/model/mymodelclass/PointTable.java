/*
 * Holds a standings table: a series name and id, a boolean flag, a Group of Team rows, a Min_qual
 * value and three string lists (header, order, title). The header, order and title setters do not
 * keep the caller's list. Each one passes its argument through a Gson JSON tree and stores the
 * freshly built list. The object setters store the reference they are given. Getters hand back the
 * live fields, so any edit made through a returned list or object changes this PointTable. Group,
 * Min_qual and Team are inner (non-static) classes, so each instance is tied to an enclosing
 * PointTable.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PointTable implements Serializable{

    public String series_name;
    public String series_id;

    /**
     * Primitive flag, so it reads false until set; no code in this class acts on it.
     */
    public boolean consider_group;

    public Group GroupObject;

    public Group getGroupObject() {
        return GroupObject;
    }

    public void setGroupObject(Group groupObject) {
        this.GroupObject = groupObject;
    }

    public Min_qual getMin_qualObject() {
        return Min_qualObject;
    }

    public void setMin_qualObject(Min_qual min_qualObject) {
        Min_qualObject = min_qualObject;
    }

    public Min_qual Min_qualObject;
    /**
     * The three lists start empty, so their getters return a non-null list unless a setter was
     * given null.
     */
    public List<String> header=new ArrayList<>();
    public List<String> order=new ArrayList<>();




    public List<String> title=new ArrayList<>();

    public List<String> getHeader() {
        return header;
    }



    public void setHeader(List<String> header) {
        // The round trip through a JSON tree builds a new list, so later changes to the caller's
        // list never reach this field. A null argument leaves the field null rather than empty.
        this.header = new Gson().fromJson(new Gson().toJsonTree(header), new TypeToken<List<String>>(){}.getType());

    }

    public List<String> getOrder() {
        return order;
    }

    public void setOrder(List<String> order) {
        // Same copy-through-Gson as setHeader; the TypeToken keeps the element type String known
        // after erasure.
        this.order = new Gson().fromJson(new Gson().toJsonTree(order), new TypeToken<List<String>>(){}.getType());

    }
    public List<String> getTitle() {
        return title;
    }

    public void setTitle(List<String> title) {

        this.title = new Gson().fromJson(new Gson().toJsonTree(title), new TypeToken<List<String>>(){}.getType());
    }

    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public String getSeries_name() {
        return series_name;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public boolean isConsider_group() {
        return consider_group;
    }

    public void setConsider_group(boolean consider_group) {
        this.consider_group = consider_group;
    }


    /**
     * Inner class: creating one needs an enclosing PointTable (outer.new Group()), and Java
     * serialization of a Group also writes out that enclosing PointTable.
     */
    public class Group implements Serializable {
        public List<Team> Teams=new ArrayList<>();

        public List<Team> getTeams() {
            return Teams;
        }

        public void setTeams(List<Team> teams) {
            Teams = new Gson().fromJson(new Gson().toJsonTree(teams), new TypeToken<List<Team>>(){}.getType());

        }


    }

    /**
     * Teams here is a single String, unlike Group.Teams, which is a list of Team objects.
     */
    public class Min_qual implements Serializable
    {
        public String Teams;

        public String getTeams() {
            return Teams;
        }

        public void setTeams(String teams) {
            Teams = teams;
        }
    }

    /**
     * Every value, counts included, is held as a String, so callers parse it themselves before
     * doing arithmetic or ordering.
     */
    public class Team implements Serializable{
        public String id;
        public String l;
        public String name;
        public String nr;
        public String nrr;
        public String p;
        public String points;
        public String t;
        public String w;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getL() {
            return l;
        }

        public void setL(String l) {
            this.l = l;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNr() {
            return nr;
        }

        public void setNr(String nr) {
            this.nr = nr;
        }

        public String getNrr() {
            return nrr;
        }

        public void setNrr(String nrr) {
            this.nrr = nrr;
        }

        public String getP() {
            return p;
        }

        public void setP(String p) {
            this.p = p;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getT() {
            return t;
        }

        public void setT(String t) {
            this.t = t;
        }

        public String getW() {
            return w;
        }

        public void setW(String w) {
            this.w = w;
        }
    }
}
