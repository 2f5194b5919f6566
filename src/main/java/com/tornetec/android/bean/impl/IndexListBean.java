/*
 * Gson model of a response that holds three arrays under the keys hotdata, study and topic. Each
 * list is null until it is set or deserialized, because no field starts with a value, and an
 * absent key leaves its list null.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IndexListBean extends BaseBean {

    @SerializedName("hotdata")
    private List<GlobalHotDatas> hotdata;
    @SerializedName("study")
    private List<GlobalStudyBean> study;
    /**
     * The topic list reuses GlobalStudyBean as its element type, the same type the study list
     * uses.
     */
    @SerializedName("topic")
    private List<GlobalStudyBean> topic;

    public List<GlobalHotDatas> getHotdata() {
        return hotdata;
    }

    public void setHotdata(List<GlobalHotDatas> hotdata) {
        this.hotdata = hotdata;
    }

    public List<GlobalStudyBean> getStudy() {
        return study;
    }

    public void setStudy(List<GlobalStudyBean> study) {
        this.study = study;
    }

    public List<GlobalStudyBean> getTopic() {
        return topic;
    }

    public void setTopic(List<GlobalStudyBean> topic) {
        this.topic = topic;
    }

}
