/*
 * A plain holder of two strings, a title and a knowledge text.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

public class ExamPlayScheduleBean extends BaseBean {

    private String title;
    private String knowledge;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(String knowledge) {
        this.knowledge = knowledge;
    }
}
