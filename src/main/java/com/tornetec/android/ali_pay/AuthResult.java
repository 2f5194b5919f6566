/*
 * Reads the map from an Alipay authorisation call, keeping resultStatus, result and memo as they
 * are. It then splits result on '&' and takes out alipay_open_id, auth_code and result_code by
 * prefix; parts with any other prefix are dropped. With removeBrackets set, one pair of
 * surrounding double quotes is stripped from each value. A null map leaves every field null.
 */
package com.tornetec.android.ali_pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result of an Alipay authorisation: status "9000" and result_code "200" is success.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (!TextUtils.isEmpty(result)) {
            // Example: result `result_code="200"&auth_code="abc"` with removeBrackets gives
            // resultCode 200 and authCode abc, while alipayOpenId stays null.
            for (String value : result.split("&")) {
                if (value.startsWith("alipay_open_id")) {
                    alipayOpenId = field(value, "alipay_open_id=", removeBrackets);
                } else if (value.startsWith("auth_code")) {
                    authCode = field(value, "auth_code=", removeBrackets);
                } else if (value.startsWith("result_code")) {
                    resultCode = field(value, "result_code=", removeBrackets);
                }
            }
        }
    }

    /**
     * Removes the key prefix by length. The length check keeps a lone quote, since `"` both starts
     * and ends with a quote but has length 1, so it is returned unchanged.
     */
    private static String field(String value, String key, boolean removeBrackets) {
        String v = value.substring(key.length());
        if (removeBrackets && v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
            v = v.substring(1, v.length() - 1);
        }
        return v;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }
}
