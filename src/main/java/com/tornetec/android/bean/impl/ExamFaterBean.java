/*
 * Holds a title with total, progress and id ints, and the constructor sets all four at once.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

public class ExamFaterBean extends BaseBean {

    private String title;
    private int total;
    private int progress;
    private int id;

    /**
     * This is the only constructor, so there is no no-argument form; every instance needs all four
     * values up front, and the setters can change them later.
     */
    public ExamFaterBean(String title, int total, int progress, int id) {
        this.title = title;
        this.total = total;
        this.progress = progress;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
