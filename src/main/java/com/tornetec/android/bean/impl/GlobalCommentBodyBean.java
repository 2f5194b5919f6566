/*
 * Holds one comment entry with an id, the poster's name, head image string, level and VIP flag,
 * the text, reply and praise counts and a praise flag. Each field has a plain getter and setter
 * with no checks.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

public class GlobalCommentBodyBean extends BaseBean {

    private int id;
    private String userName;
    private String userHead;
    private int userLevel;
    /**
     * isVip and isPraise are ints, not booleans, and nothing here limits them to 0 or 1, so
     * callers decide what each value means. Both read 0 until their setter runs.
     */
    private int isVip;
    private String content;
    /**
     * replyNum and praise are plain counters with no bounds check, so a negative value is stored
     * exactly as given.
     */
    private int replyNum;
    private int praise;
    private int isPraise;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public int getPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }
}
