/*
 * Wraps a list of ResultsBean records, each with an id, title, time, subject name, percent and
 * type. The list is kept and returned by reference, and no field is validated on the way in.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class MySubjectBean extends BaseBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private int id;
        private String title;
        /**
         * Time is kept as an unparsed String.
         */
        private String time;
        private String subjectName;
        /**
         * Percent is stored as text, so any comparison or sum needs parsing; in string order "10"
         * sorts before "9".
         */
        private String percent;
        /**
         * An int code with no range enforced here; unset it reads 0.
         */
        private int type;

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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
