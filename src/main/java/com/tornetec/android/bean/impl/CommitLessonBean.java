package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

/**
 * Serialized with Gson into the project field of setKOPlay: its field names are the JSON keys.
 */
public class CommitLessonBean extends BaseBean {

    private String date;
    private String itemid;
    private String itemtype;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getItemtype() {
        return itemtype;
    }

    public void setItemtype(String itemtype) {
        this.itemtype = itemtype;
    }
}
