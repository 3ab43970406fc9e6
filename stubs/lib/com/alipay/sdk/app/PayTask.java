// Stand-in for com.alipay.sdk.app.PayTask (the Alipay SDK), which can't be had here: a plain billing
// stand-in with only what MemberCenterActivity calls. There is no payment service, so every payment
// answers unpaid: resultStatus "4000" (only "9000" means paid) with a memo saying why.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays the given order; blocks, so call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "支付宝支付不可用，订单未支付");
        return result;
    }
}
