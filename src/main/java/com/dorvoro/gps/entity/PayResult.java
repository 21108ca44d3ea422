package com.dorvoro.gps.entity;

import java.util.Map;

/**
 * The Alipay SDK's payV2 answer: its map holds resultStatus, result (the JSON with
 * alipay_trade_app_pay_response) and memo.
 */
public class PayResult {

    public String resultStatus;
    public String result;
    public String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null.
        if (rawResult == null) {
            return;
        }
        // Unknown keys are ignored, and a missing key leaves its field null.
        for (String key : rawResult.keySet()) {
            if ("resultStatus".equals(key)) {
                resultStatus = rawResult.get(key);
            } else if ("result".equals(key)) {
                result = rawResult.get(key);
            } else if ("memo".equals(key)) {
                memo = rawResult.get(key);
            }
        }
    }

    /**
     * Returns the raw JSON string unparsed.
     */
    public String getResult() {
        return result;
    }
}
