/*
 * Holds two string lists, header and title. Both start empty in the constructor, and each setter
 * swaps in a Gson JSON round-trip copy of its argument.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Keeping implements Serializable {
    public List<String> header;
    public List<String> title;

    /**
     * Both lists start empty, so getters never return null unless a setter is given null.
     */
    public Keeping() {
        header = new ArrayList<>();
        title = new ArrayList<>();
    }

    public List<String> getHeader() {
        return header;
    }

    public List<String> getTitle() {
        return title;
    }

    /**
     * Serialises to JSON and parses back as List<String>, so the stored list is a separate copy.
     * For example, ["Ct","St"] becomes a new two-element list.
     */
    public void setHeader(List<String> header) {
        String json = new Gson().toJson(header);
        this.header = new Gson().fromJson(json,
                new TypeToken<List<String>>() {
        }.getType());
    }

    public void setTitle(List<String> title) {
        String json = new Gson().toJson(title);
        this.title = new Gson().fromJson(json,
                new TypeToken<List<String>>() {
                }.getType());
    }
}
