/*
 * Wraps a list of result rows, each with title, subject name, time, advise, purchase and praise,
 * all kept as Strings. The outer class only holds and returns the list.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class JumpProjectBean extends BaseBean {

    private List<ResultsBean> results;

    /**
     * Returns the held list itself, not a copy, so edits made by a caller show through here. The
     * result is null until setResults runs.
     */
    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * ResultsBean neither extends BaseBean nor implements Serializable. Its praise and purchase
     * are Strings, so any count has to be parsed by the caller.
     */
    public static class ResultsBean {

        private String title;
        private String subject_name;
        private String time;
        private String advise;
        private String purchase;
        private String praise;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getAdvise() {
            return advise;
        }

        public void setAdvise(String advise) {
            this.advise = advise;
        }

        public String getPurchase() {
            return purchase;
        }

        public void setPurchase(String purchase) {
            this.purchase = purchase;
        }

        public String getPraise() {
            return praise;
        }

        public void setPraise(String praise) {
            this.praise = praise;
        }
    }
}
