/*
 * Copies resultStatus, result and memo from the raw map of an Alipay payment; a null map leaves
 * all three null. toString prints them as resultStatus={…};memo={…};result={…}.
 */
package com.tornetec.android.ali_pay;

import java.util.Map;

/**
 * The result of an Alipay payment: resultStatus "9000" is success.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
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

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
