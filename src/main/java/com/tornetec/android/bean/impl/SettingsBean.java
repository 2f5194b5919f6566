/*
 * Holds one boolean flag and two display strings, leftStr and rightStr, each set and read
 * independently.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

public class SettingsBean extends BaseBean {

    private boolean is5dp;
    private String leftStr;
    private String rightStr;

    /**
     * The accessor is named isIs5dp because the boolean field itself already starts with is.
     */
    public boolean isIs5dp() {
        return is5dp;
    }

    public void setIs5dp(boolean is5dp) {
        this.is5dp = is5dp;
    }

    public String getLeftStr() {
        return leftStr;
    }

    public void setLeftStr(String leftStr) {
        this.leftStr = leftStr;
    }

    public String getRightStr() {
        return rightStr;
    }

    public void setRightStr(String rightStr) {
        this.rightStr = rightStr;
    }
}
