/*
 * Holds a two-level list. Each top entry has a title, process and total counts, a question_sort_id
 * and a sub list. Each sub entry adds a difficulty next to its own title, process and total.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class ExamListBean extends BaseBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * The top level of the tree; its sub list can be null when never set.
     */
    public static class ResultsBean {

        private String title;
        private int process;
        private int total;
        /**
         * The name keeps its underscore, giving getQuestion_id_sort style accessors:
         * getQuestion_sort_id and setQuestion_sort_id.
         */
        private int question_sort_id;
        private List<SubBean> sub;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getProcess() {
            return process;
        }

        public void setProcess(int process) {
            this.process = process;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getQuestion_sort_id() {
            return question_sort_id;
        }

        public void setQuestion_sort_id(int question_sort_id) {
            this.question_sort_id = question_sort_id;
        }

        public List<SubBean> getSub() {
            return sub;
        }

        public void setSub(List<SubBean> sub) {
            this.sub = sub;
        }

        /**
         * The second level has no id of its own, only title, process, total and difficulty.
         */
        public static class SubBean {

            private String title;
            private int process;
            private int total;
            /**
             * difficulty is an int like the counts, and it defaults to 0 when never set.
             */
            private int difficulty;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getProcess() {
                return process;
            }

            public void setProcess(int process) {
                this.process = process;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getDifficulty() {
                return difficulty;
            }

            public void setDifficulty(int difficulty) {
                this.difficulty = difficulty;
            }
        }
    }
}
