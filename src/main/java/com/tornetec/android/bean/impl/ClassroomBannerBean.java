/*
 * Holds a list of banner entries, each with only an image string.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ClassroomBannerBean extends BaseBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * Serializable on its own so the outer bean's list can be serialized with it.
     */
    public static class ResultsBean implements Serializable {

        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
