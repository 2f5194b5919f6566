/*
 * Holds the eight string values of an order: order_id, code_url, app_id, prepay_id, nonce_str,
 * time_stamp, sign and partner_id.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

public class CreateOrderBean extends BaseBean {

    /**
     * The underscored names carry into the accessors, e.g. getOrder_id, so callers must use those
     * exact names.
     */
    private String order_id;
    private String code_url;
    private String app_id;
    private String prepay_id;
    private String nonce_str;
    /**
     * time_stamp is a string like the rest, so nothing here converts or checks it as a number.
     */
    private String time_stamp;
    /**
     * sign is stored and returned as given; nothing in this bean computes or checks it.
     */
    private String sign;
    private String partner_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }
}
