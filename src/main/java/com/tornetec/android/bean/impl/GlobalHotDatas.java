/*
 * Holds one hot-content entry with an id, title, subtitle, image string, item type and item id.
 * The getters and setters store and return each value unchanged.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

public class GlobalHotDatas extends BaseBean {

    private int id;
    private String title;
    private String subtitle;
    private String img;
    /**
     * itemtype is an int while itemid is a String, so a caller that pairs them must convert the id
     * itself. itemtype reads 0 until set.
     */
    private int itemtype;
    private String itemid;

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

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getItemtype() {
        return itemtype;
    }

    public void setItemtype(int itemtype) {
        this.itemtype = itemtype;
    }

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }
}
