/*
 * Holds a list of entries, each with a label, text, price, type and id codes, a size and a choice
 * flag. All of it is exposed only through getters and setters, with no checks on the values. The
 * results list stays null until setResults is called, so readers must handle a null list.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class VipBean extends BaseBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private String pay_typename;
        private String content;
        /**
         * Price is a double, so sums of several prices can show binary rounding; for example, 0.1
         * plus 0.2 gives 0.30000000000000004.
         */
        private double price;
        private int pay_type;
        private int pay_id;
        private int size;
        /**
         * A plain per-entry flag. Nothing here keeps only one entry chosen at a time, so a caller
         * that wants a single pick must clear the others itself.
         */
        private boolean choice;

        public String getPay_typename() {
            return pay_typename;
        }

        public void setPay_typename(String pay_typename) {
            this.pay_typename = pay_typename;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public int getPay_id() {
            return pay_id;
        }

        public void setPay_id(int pay_id) {
            this.pay_id = pay_id;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            this.choice = choice;
        }
    }
}
