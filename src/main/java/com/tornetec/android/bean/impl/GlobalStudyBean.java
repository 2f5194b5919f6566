/*
 * Holds one study item: id, title, subject name, stage, author, author logo, original price,
 * price, time, purchase and an int isknow, plus a boolean checked. Every accessor stores and
 * returns its value unchanged, with no validation.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

public class GlobalStudyBean extends BaseBean {

    private int id;
    private String title;
    private String subjectName;
    private String stage;
    private String author;
    private String authorLogo;
    /**
     * orgPrice, price and purchase are Strings, so no arithmetic or formatting happens here. A
     * caller that compares or sums prices must parse them and handle null or non-numeric text.
     */
    private String orgPrice;
    /**
     * isknow is an int flag with no range check, and it reads 0 until setIsknow runs.
     */
    private int isknow;
    private String time;
    private String price;
    private String purchase;
    /**
     * checked starts false for each new instance and changes only through setChecked. It is the
     * one boolean field and is read through isChecked rather than a get accessor.
     */
    private boolean checked;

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

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorLogo() {
        return authorLogo;
    }

    public void setAuthorLogo(String authorLogo) {
        this.authorLogo = authorLogo;
    }

    public String getOrgPrice() {
        return orgPrice;
    }

    public void setOrgPrice(String orgPrice) {
        this.orgPrice = orgPrice;
    }

    public int getIsknow() {
        return isknow;
    }

    public void setIsknow(int isknow) {
        this.isknow = isknow;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPurchase() {
        return purchase;
    }

    public void setPurchase(String purchase) {
        this.purchase = purchase;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
