/*
 * Holds a list of card entries, each with a name, a description and the int fields progress, total
 * and enable.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CardBean extends BaseBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * Implements Serializable on its own, because being nested in a Serializable class does not
     * make a class serializable; that lets the results list travel with the outer bean.
     */
    public static class ResultsBean implements Serializable {

        private String name;
        private String desc;
        /**
         * progress, total and enable are ints that default to 0 when never set; enable is an int,
         * not a boolean.
         */
        private int progress;
        private int total;
        private int enable;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }
    }
}
