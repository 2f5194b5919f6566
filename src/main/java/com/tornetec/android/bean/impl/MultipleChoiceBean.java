/*
 * Holds one option as a title plus a choice flag, with setters that store values unchecked.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

public class MultipleChoiceBean extends BaseBean {

    private String title;
    private boolean choice;

    /**
     * The only constructor, so both fields must be supplied when the object is created.
     */
    public MultipleChoiceBean(String title, boolean choice) {
        this.title = title;
        this.choice = choice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
