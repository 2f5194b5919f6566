/*
 * A plain holder of year, nextyear, desc, date and nextdate, with a getter and a setter for each,
 * and Serializable through BaseBean.
 */
package com.tornetec.android.bean;

public class GaoKaoTimeBean extends BaseBean {

    /**
     * Every value, including the years and dates, is kept as a string, and no parsing happens
     * here.
     */
    private String year;
    private String nextyear;
    private String desc;
    private String date;
    private String nextdate;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getNextyear() {
        return nextyear;
    }

    public void setNextyear(String nextyear) {
        this.nextyear = nextyear;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNextdate() {
        return nextdate;
    }

    public void setNextdate(String nextdate) {
        this.nextdate = nextdate;
    }
}
