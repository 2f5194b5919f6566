/*
 * Holds a money String and a list of SubjectvipBean entries, each carrying one int day.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class UserInfoBean extends BaseBean {

    /**
     * money is text, so no numeric parsing or check happens here.
     */
    private String money;
    private List<SubjectvipBean> subjectvip;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public List<SubjectvipBean> getSubjectvip() {
        return subjectvip;
    }

    public void setSubjectvip(List<SubjectvipBean> subjectvip) {
        this.subjectvip = subjectvip;
    }

    public static class SubjectvipBean {

        /**
         * day is an int with no range check, and it reads 0 until set.
         */
        private int day;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }
    }
}
