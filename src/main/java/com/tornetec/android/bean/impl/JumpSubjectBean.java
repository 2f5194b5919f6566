/*
 * Wraps a list of subject results, each with String id, image, author logo, title, subtitle,
 * author, subject name, view and comments fields. The outer class only holds that list, and every
 * nested accessor stores or returns its value unchanged.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class JumpSubjectBean extends BaseBean {

    private List<ResultsBean> results;

    /**
     * Returns the same list reference that setResults stored, or null before any set, so a caller
     * that changes the list changes this bean's content too.
     */
    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        /**
         * Every field, including id, view and comments, is a String, so no numeric parsing or
         * range check happens here. A caller that needs numbers must convert them and handle null
         * or non-numeric text.
         */
        private String id;
        private String img;
        private String authorLogo;
        private String title;
        private String subtitle;
        private String author;
        private String subjectName;
        private String view;
        private String comments;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getAuthorLogo() {
            return authorLogo;
        }

        public void setAuthorLogo(String authorLogo) {
            this.authorLogo = authorLogo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getView() {
            return view;
        }

        public void setView(String view) {
            this.view = view;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }
    }
}
