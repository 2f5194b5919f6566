/*
 * Gson model of a response whose results array becomes a list of ResultsBean. Each element maps
 * the snake_case keys know_total, title, topic_sort_id and total onto camelCase fields through
 * @SerializedName. The outer list stays null when results is absent.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicListBean extends BaseBean {

    @SerializedName("results")
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * Declared static, so Gson can create elements without an enclosing TopicListBean instance.
     */
    public static class ResultsBean {

        /**
         * Each int field here is 0 whenever its key is missing from an element.
         */
        @SerializedName("know_total")
        private int knowTotal;
        @SerializedName("title")
        private String title;
        @SerializedName("topic_sort_id")
        private int topicSortId;
        @SerializedName("total")
        private int total;

        public int getKnowTotal() {
            return knowTotal;
        }

        public void setKnowTotal(int knowTotal) {
            this.knowTotal = knowTotal;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTopicSortId() {
            return topicSortId;
        }

        public void setTopicSortId(int topicSortId) {
            this.topicSortId = topicSortId;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
