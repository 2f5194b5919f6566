/*
 * Carries a list of ResultsBean entries, each a flat record of an id, title, subtitle, money and
 * end_time. The list is stored and handed back by reference, so changes made through getResults
 * show up in this object.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MyCashBean extends BaseBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * Serializable on its own, and its fields are all int or String, which are serializable too.
     */
    public static class ResultsBean implements Serializable {

        private int id;
        private String title;
        private String subtitle;
        /**
         * The amount is kept as text, so any arithmetic needs parsing first.
         */
        private String money;
        private String end_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}
