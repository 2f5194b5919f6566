/*
 * Groups log entries by a time label: each outer ResultsBeanX has its time and a list of
 * ResultsBean entries with a type, subject name and description. Unlike MyFavoriteBean, MyNoteBean
 * and MyWrongBean, no total count is kept, so a group's size comes from its list.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class StudyLogListBean extends BaseBean {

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
         * Null until set, so calling size() on an unset group throws NullPointerException.
         */
        private List<ResultsBean> results;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<ResultsBean> getResults() {
            return results;
        }

        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }

        public static class ResultsBean {

            /**
             * Int code with no range enforced; 0 when unset.
             */
            private int type;
            /**
             * Spelled subjectname here, unlike subjectName or subject_name in other beans.
             */
            private String subjectname;
            private String desc;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getSubjectname() {
                return subjectname;
            }

            public void setSubjectname(String subjectname) {
                this.subjectname = subjectname;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }
}
