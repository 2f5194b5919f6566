/*
 * A plain holder of five string values: money, subject, coupon, card and comment.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

public class CenterMessageBean extends BaseBean {

    /**
     * Money is kept as a string, so no number formatting or arithmetic happens in this bean.
     */
    private String money;
    private String subject;
    private String coupon;
    private String card;
    private String comment;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
