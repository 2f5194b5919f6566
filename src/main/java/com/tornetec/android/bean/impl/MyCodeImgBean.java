/*
 * Holds three text values, desc, logo and codeimg, each read and replaced through its own getter
 * and setter with no checks; unset fields stay null.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

public class MyCodeImgBean extends BaseBean {

    private String desc;
    private String logo;
    private String codeimg;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCodeimg() {
        return codeimg;
    }

    public void setCodeimg(String codeimg) {
        this.codeimg = codeimg;
    }
}
