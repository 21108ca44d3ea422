// Plain stand-in for Alipay's com.alipay.sdk.app.PayTask (billing: the payment happens in the Alipay app / Alipay's servers):
// it answers unpaid (resultStatus 6001, user left the payment) unless a test's own call to setPaidForTest(true) says paid.
package com.alipay.sdk.app;

import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayTask {
    private static volatile boolean paidForTest;

    private final Context context;

    public PayTask(Context context) {
        this.context = context;
    }

    /** For tests only: true makes payV2 answer paid (9000) for the order it is given. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * Returns at once with no payment made; the real payV2 blocks until the user leaves the Alipay
     * payment screen.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (!paidForTest) {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
            return result;
        }
        try {
            JSONObject response = new JSONObject();
            response.put("code", "10000");
            response.put("msg", "Success");
            response.put("out_trade_no", field(orderInfo, "out_trade_no"));
            response.put("total_amount", field(orderInfo, "total_amount"));
            JSONObject body = new JSONObject();
            body.put("alipay_trade_app_pay_response", response);
            body.put("sign_type", "RSA2");
            result.put("resultStatus", "9000");
            result.put("result", body.toString());
            result.put("memo", "");
        } catch (JSONException e) {
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "订单支付失败");
        }
        return result;
    }

    /** Reads a field of the order string (its biz_content JSON is URL-encoded in it). */
    private static String field(String orderInfo, String name) {
        if (orderInfo == null) return "";
        String decoded = Uri.decode(orderInfo);
        Matcher m = Pattern.compile("\"?" + name + "\"?\\s*[:=]\\s*\"?([^\"&,}]*)").matcher(decoded);
        return m.find() ? m.group(1) : "";
    }

    public String getVersion() {
        return "stand-in";
    }
}
