/*
 * Holds one page of items: a Page object with four int counters and a list of NewsData entries
 * made only of string fields. NewsData and Page are non-static inner classes, so each instance
 * belongs to an enclosing News object, and outside code creates them with a form such as news.new
 * Page(). setData rebuilds the given list through Gson, while setPage stores its argument as is.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class News implements Serializable {
    public Page page;
    /**
     * Starts empty, so getData returns an empty list rather than null on a new instance.
     */
    public List<NewsData> data = new ArrayList<>();

    /**
     * Every field, including date and id, is a plain string stored without parsing or checks.
     */
    public class NewsData implements Serializable{
        public String date;
        public String desc;
        public String id;
        public String img;
        public String thumb;
        public String title;

        public String getDate() {
            return this.date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDesc() {
            return this.desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return this.img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getThumb() {
            return this.thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTitle() {
            return this.title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
    /**
     * The four counters default to 0 when never set, and nothing here checks them against the size
     * of the data list.
     */
    public class Page implements Serializable{
        public int current;
        public int data;
        public int items;
        public int total;

        public int getCurrent() {
            return this.current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getData() {
            return this.data;
        }

        public void setData(int data) {
            this.data = data;
        }

        public int getItems() {
            return this.items;
        }

        public void setItems(int items) {
            this.items = items;
        }

        public int getTotal() {
            return this.total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
    public List<NewsData> getData() {
        return this.data;
    }
    public void setData(List<NewsData> data) {
        // Round-trips the list through a JSON tree as List<NewsData>, so the field gets a new list
        // of new NewsData objects with the same strings, and later edits to the caller's list do
        // not reach it.
        this.data = new Gson().fromJson(new Gson().toJsonTree(data), new TypeToken<List<NewsData>>() {}.getType());
    }
    public Page getPage() {
        return this.page;
    }
    public void setPage(Page page) {
        this.page = page;
    }
}
