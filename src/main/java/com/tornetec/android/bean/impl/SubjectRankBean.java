/*
 * Wraps a list of ResultsBean rows, each with a title and three counters kept as strings: view,
 * like and comments.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class SubjectRankBean extends BaseBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private String title;
        /**
         * Counters are text, so ranking by them needs parsing; string order would put "10" before
         * "9".
         */
        private String view;
        /**
         * Named like, which is a plain identifier in Java, so the accessors read getLike and
         * setLike.
         */
        private String like;
        private String comments;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getView() {
            return view;
        }

        public void setView(String view) {
            this.view = view;
        }

        public String getLike() {
            return like;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }
    }
}
