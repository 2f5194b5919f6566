/*
 * Holds a single String in results, unlike sibling beans where results is a list.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

public class MyQrCodeImgBean extends BaseBean {

    private String results;

    public String getResults() {
        return results;
    }

    public void setResults(String results) {
        this.results = results;
    }
}
