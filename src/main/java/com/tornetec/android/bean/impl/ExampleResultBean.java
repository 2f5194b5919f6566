/*
 * Plain data holder for a remark and five int counters, each with a getter and setter. The field
 * names are written in snake_case and have no @SerializedName, so a mapper that matches by field
 * name reads keys such as total_5 exactly as written. The accessors keep the underscores, for
 * example getTotal_5.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

public class ExampleResultBean extends BaseBean {

    private String remark;
    /**
     * Each int field stays 0 when its key is absent, so a missing value cannot be told apart from
     * a real zero.
     */
    private int star;
    private int total_5;
    private int test_id;
    private int total_star;
    private int total_times;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getTotal_5() {
        return total_5;
    }

    public void setTotal_5(int total_5) {
        this.total_5 = total_5;
    }

    public int getTotal_star() {
        return total_star;
    }

    public void setTotal_star(int total_star) {
        this.total_star = total_star;
    }

    public int getTotal_times() {
        return total_times;
    }

    public void setTotal_times(int total_times) {
        this.total_times = total_times;
    }

    public int getTest_id() {
        return test_id;
    }

    public void setTest_id(int test_id) {
        this.test_id = test_id;
    }
}
