/*
 * Wraps a list of ResultsBean items, each pairing an id, date, content, item type and item id with
 * two boolean flags, click and show, that setters can flip in place.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class NewsBean extends BaseBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private int news_id;
        private String date;
        private String content;
        /**
         * Int code with no range check; 0 when unset.
         */
        private int itemtype;
        /**
         * The item id is text while news_id and itemtype are ints, so the ids can't be compared
         * without a conversion.
         */
        private String itemid;
        /**
         * Both flags default to false and are mutable, so toggling one on a list element changes
         * it for every holder of that list.
         */
        private boolean click;
        private boolean show;

        public int getNews_id() {
            return news_id;
        }

        public void setNews_id(int news_id) {
            this.news_id = news_id;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getItemtype() {
            return itemtype;
        }

        public void setItemtype(int itemtype) {
            this.itemtype = itemtype;
        }

        public String getItemid() {
            return itemid;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
