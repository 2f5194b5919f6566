/*
 * Holds one item's id and title, a list of image strings, and two int flags, isFavorite and
 * isError.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class FormulaDetailsBean extends BaseBean {

    private int id;
    private String title;
    /**
     * img is a list, so one item can carry several image strings.
     */
    private List<String> img;
    /**
     * The flags are ints, not booleans, so getIsFavorite returns a number.
     */
    private int isFavorite;
    private int isError;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public int getIsError() {
        return isError;
    }

    public void setIsError(int isError) {
        this.isError = isError;
    }
}
