/*
 * Holds one detail record of Strings (title, subject name, time, advise, praise, purchase,
 * percent, price and describe) plus a list of project strings. The accessors store and return each
 * value as given.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class KoDetailBean extends BaseBean {

    private String title;
    private String subject_name;
    private String time;
    private String advise;
    private String praise;
    private String purchase;
    /**
     * percent, praise, purchase and price are all Strings, and no number parsing happens here. A
     * caller that turns percent into a number must parse it and handle null or malformed text.
     */
    private String percent;
    private String price;
    private String describe;
    private List<String> project;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAdvise() {
        return advise;
    }

    public void setAdvise(String advise) {
        this.advise = advise;
    }

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public String getPurchase() {
        return purchase;
    }

    public void setPurchase(String purchase) {
        this.purchase = purchase;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Returns the stored list reference, not a copy, and null until setProject runs, so edits made
     * by the caller change this bean's list.
     */
    public List<String> getProject() {
        return project;
    }

    public void setProject(List<String> project) {
        this.project = project;
    }
}
