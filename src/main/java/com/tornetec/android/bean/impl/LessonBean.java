package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

/**
 * type 1 is a question, 2 a topic or system course. Travels in Intents, hence Serializable through
 * BaseBean.
 */
public class LessonBean extends BaseBean {

    private int id;
    private String title;
    private int type;

    public LessonBean(int id, String title, int type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
