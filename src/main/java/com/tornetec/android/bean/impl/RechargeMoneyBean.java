/*
 * Pairs a top-level moneymessage string with a list of ResultsBean options, each having content,
 * discount text, a double price, a pay_id and a choice flag.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class RechargeMoneyBean extends BaseBean {

    private String moneymessage;
    private List<ResultsBean> results;

    public String getMoneymessage() {
        return moneymessage;
    }

    public void setMoneymessage(String moneymessage) {
        this.moneymessage = moneymessage;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private String content;
        /**
         * Discount is text kept apart from price; nothing here applies it to price.
         */
        private String discount;
        /**
         * Binary floating point: values such as 0.1 + 0.2 sum to 0.30000000000000004, so exact
         * money totals need rounding or BigDecimal.
         */
        private double price;
        private int pay_id;
        /**
         * Per-option flag, false by default; this class does not keep only one option chosen.
         */
        private boolean choice;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getPay_id() {
            return pay_id;
        }

        public void setPay_id(int pay_id) {
            this.pay_id = pay_id;
        }

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            this.choice = choice;
        }
    }
}
