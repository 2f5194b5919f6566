/*
 * Holds an item's id, its list of video strings, the four int flags is_priase, is_collection,
 * is_know and is_down, and the int priase count.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class ExamPlayContentBean extends BaseBean {

    private int id;
    private List<String> videos;
    /**
     * The flags are ints, not booleans, so callers compare them as numbers; the names, spelling
     * included, carry into the accessors, e.g. getIs_priase.
     */
    private int is_priase;
    private int is_collection;
    private int is_know;
    private int is_down;
    /**
     * priase is a separate int from is_priase, with its own getter and setter.
     */
    private int priase;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getVideos() {
        return videos;
    }

    public void setVideos(List<String> videos) {
        this.videos = videos;
    }

    public int getIs_priase() {
        return is_priase;
    }

    public void setIs_priase(int is_priase) {
        this.is_priase = is_priase;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public int getIs_know() {
        return is_know;
    }

    public void setIs_know(int is_know) {
        this.is_know = is_know;
    }

    public int getIs_down() {
        return is_down;
    }

    public void setIs_down(int is_down) {
        this.is_down = is_down;
    }

    public int getPriase() {
        return priase;
    }

    public void setPriase(int priase) {
        this.priase = priase;
    }
}
