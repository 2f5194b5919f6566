/*
 * Describes one menu row built through its constructor from a String id, an int resource id, left
 * and right text, and a showLine flag. The constructor is the only one, so every row must supply
 * all five values up front, though setters can change any of them later.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

public class MineMenuBean extends BaseBean {

    /**
     * id is a String kept apart from the int resID, and the two are never compared or converted
     * here.
     */
    private String id;
    private int resID;
    private String leftMsg;
    private String rightMsg;
    private boolean showLine;

    public MineMenuBean(String id, int resID, String leftMsg, String rightMsg, boolean showLine) {
        this.id = id;
        this.resID = resID;
        this.leftMsg = leftMsg;
        this.rightMsg = rightMsg;
        this.showLine = showLine;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getResID() {
        return resID;
    }

    public void setResID(int resID) {
        this.resID = resID;
    }

    public String getLeftMsg() {
        return leftMsg;
    }

    public void setLeftMsg(String leftMsg) {
        this.leftMsg = leftMsg;
    }

    public String getRightMsg() {
        return rightMsg;
    }

    public void setRightMsg(String rightMsg) {
        this.rightMsg = rightMsg;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }
}
