/*
 * Sorts VipBean.ResultsBean items into three lists: baseVip, allVip and signVip. Unlike the other
 * beans, it does not extend BaseBean.
 */
package com.tornetec.android.bean.impl;

import java.util.ArrayList;
import java.util.List;

public class VipRechargeBean {

    /**
     * Each list starts empty, so its getter never returns null unless a setter is passed null.
     */
    private List<VipBean.ResultsBean> baseVip = new ArrayList<>();
    private List<VipBean.ResultsBean> allVip = new ArrayList<>();
    private List<VipBean.ResultsBean> signVip = new ArrayList<>();

    /**
     * The getters return the stored list itself, so a caller that adds to the result changes this
     * bean.
     */
    public List<VipBean.ResultsBean> getBaseVip() {
        return baseVip;
    }

    public void setBaseVip(List<VipBean.ResultsBean> baseVip) {
        this.baseVip = baseVip;
    }

    public List<VipBean.ResultsBean> getAllVip() {
        return allVip;
    }

    public void setAllVip(List<VipBean.ResultsBean> allVip) {
        this.allVip = allVip;
    }

    public List<VipBean.ResultsBean> getSignVip() {
        return signVip;
    }

    public void setSignVip(List<VipBean.ResultsBean> signVip) {
        this.signVip = signVip;
    }
}
