/*
 * Holds one day's figures as a date string, an int total and an int project_num, with plain
 * accessors. The ints read 0 until set.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

public class KoDataBean extends BaseBean {

    private String date;
    private int total;
    private int project_num;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getProject_num() {
        return project_num;
    }

    public void setProject_num(int project_num) {
        this.project_num = project_num;
    }
}
