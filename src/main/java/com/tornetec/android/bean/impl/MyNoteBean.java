/*
 * Groups notes by a time label: each outer ResultsBeanX has a total and a list of ResultsBean
 * notes with id, text, title and praise. Every getter hands out the stored reference, so callers
 * share the lists.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class MyNoteBean extends BaseBean {

    private List<ResultsBeanX> results;

    public List<ResultsBeanX> getResults() {
        return results;
    }

    public void setResults(List<ResultsBeanX> results) {
        this.results = results;
    }

    public static class ResultsBeanX {

        private String time;
        /**
         * Independent of results.size(); setting one does not update the other.
         */
        private int total;
        private List<ResultsBean> results;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ResultsBean> getResults() {
            return results;
        }

        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }

        /**
         * Nested two levels deep; outside this file name it as
         * MyNoteBean.ResultsBeanX.ResultsBean, since the same simple name is reused across this
         * package.
         */
        public static class ResultsBean {

            private int noteId;
            private String note;
            private String title;
            /**
             * Kept as a String, unlike the int praise count in MyCommentsOneBean, so numeric use
             * needs parsing.
             */
            private String praise;

            public int getNoteId() {
                return noteId;
            }

            public void setNoteId(int noteId) {
                this.noteId = noteId;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPraise() {
                return praise;
            }

            public void setPraise(String praise) {
                this.praise = praise;
            }
        }
    }
}
