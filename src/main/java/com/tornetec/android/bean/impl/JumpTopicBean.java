/*
 * Wraps a list of topic results, each with an int id, title, subject name, time, stage, author,
 * author logo, price and purchase. The outer bean only holds the list, and the nested accessors
 * pass values in and out with no checks.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class JumpTopicBean extends BaseBean {

    private List<ResultsBean> results;

    /**
     * Returns the stored list itself, so it is null until setResults runs, and later edits through
     * either reference are shared.
     */
    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        /**
         * Unlike JumpSubjectBean, this id is an int, so it reads 0 until set. The other fields,
         * price and purchase included, are Strings that callers must parse.
         */
        private int id;
        private String title;
        private String subject_name;
        private String time;
        private String stage;
        private String author;
        /**
         * subject_name and author_logo keep their underscores, and the accessors mirror them
         * exactly, so renaming a field means renaming its pair of accessors too.
         */
        private String author_logo;
        private String price;
        private String purchase;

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

        public String getStage() {
            return stage;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAuthor_logo() {
            return author_logo;
        }

        public void setAuthor_logo(String author_logo) {
            this.author_logo = author_logo;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPurchase() {
            return purchase;
        }

        public void setPurchase(String purchase) {
            this.purchase = purchase;
        }
    }
}
