/*
 * Groups a knowledge summary: title, message and year strings, an int total, and three lists of
 * nested entries. QuestionBean has a name and a count, SubBean has a title, a progress value and a
 * total, and ExamBean has only a title. The outer bean and each nested one only store and return
 * values, and no totals are computed or cross-checked.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class KnowLedgeBean extends BaseBean {

    private String title;
    private String message;
    private String year;
    /**
     * total is a stored int independent of the lists. Nothing sums QuestionBean nums or SubBean
     * totals into it, so it need not match them.
     */
    private int total;
    private List<QuestionBean> question;
    private List<SubBean> sub;
    private List<ExamBean> exam;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<QuestionBean> getQuestion() {
        return question;
    }

    public void setQuestion(List<QuestionBean> question) {
        this.question = question;
    }

    public List<SubBean> getSub() {
        return sub;
    }

    public void setSub(List<SubBean> sub) {
        this.sub = sub;
    }

    public List<ExamBean> getExam() {
        return exam;
    }

    public void setExam(List<ExamBean> exam) {
        this.exam = exam;
    }

    public static class QuestionBean {

        private String name;
        private int num;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    public static class SubBean {

        private String title;
        /**
         * process and total are kept apart, so the caller must compute any ratio, such as process
         * 3 of total 10 giving 0.3. A total of 0 must be guarded there before dividing.
         */
        private int process;
        private int total;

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
    }

    public static class ExamBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
