/*
 * Wraps one list of Commentary lines. The setter stores a JSON round-trip copy through Gson, while
 * the getter hands back the stored list directly.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

public class HighLights implements Serializable {
    public List<Commentary> comm_lines;

    public List<Commentary> getComm_lines() {
        return comm_lines;
    }

    /**
     * Copies by serialising to JSON and parsing back as List<Commentary>, so the stored elements
     * are new objects rebuilt from their JSON form.
     */
    public void setComm_lines(List<Commentary> comm_lines) {
        String json = new Gson().toJson(comm_lines);

        this.comm_lines = new Gson().fromJson(json,
                new TypeToken<List<Commentary>>() {
                }.getType());
    }

}
