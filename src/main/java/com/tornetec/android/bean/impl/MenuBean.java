/*
 * One menu entry made of an id, a text, an int resource id and an unread flag. All four are set
 * through the constructor, since no no-argument constructor is declared, and can be changed later
 * through the setters.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

public class MenuBean extends BaseBean {
    private int menuId;
    private String menuMsg;
    private int resId;
    private boolean isUnRead;

    /**
     * The field is named isUnRead, but its accessors are isUnRead and setUnRead, so bean-style
     * tools see a property named unRead.
     */
    public boolean isUnRead() {
        return isUnRead;
    }

    public void setUnRead(boolean unRead) {
        isUnRead = unRead;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getMenuMsg() {
        return menuMsg;
    }

    public void setMenuMsg(String menuMsg) {
        this.menuMsg = menuMsg;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public MenuBean(int menuId, String menuMsg, int resId, boolean isUnRead) {

        this.menuId = menuId;
        this.menuMsg = menuMsg;
        this.resId = resId;
        this.isUnRead = isUnRead;
    }
}
