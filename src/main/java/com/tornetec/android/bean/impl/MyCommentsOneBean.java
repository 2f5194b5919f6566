/*
 * Wraps a list of ResultsBean rows, each describing one item with text content, an owning object
 * name, counts and flags. The outer getter returns the stored list itself, not a copy.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class MyCommentsOneBean extends BaseBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * Unset int fields stay 0, so an absent count and a real zero can't be told apart.
     */
    public static class ResultsBean {

        private int id;
        private String content;
        private int type;
        private String objname;
        /**
         * Counts are plain ints with no lower bound enforced.
         */
        private int praise;
        private int reply_num;
        /**
         * Only a getter is declared for this field, so code in this class offers no way to change
         * it from the default 0.
         */
        private int isPraise;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getObjname() {
            return objname;
        }

        public void setObjname(String objname) {
            this.objname = objname;
        }

        public int getPraise() {
            return praise;
        }

        public void setPraise(int praise) {
            this.praise = praise;
        }

        public int getReply_num() {
            return reply_num;
        }

        public void setReply_num(int reply_num) {
            this.reply_num = reply_num;
        }

        public int getIsPraise() {
            return isPraise;
        }
    }
}
