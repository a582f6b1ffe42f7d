// Stand-in for the BeeCloud payment SDK (cn.beecloud, not served by any registry). No payment is
// ever made: each request is answered at once with an unpaid result (FAIL, "payment not
// available"). Only a test's own call to setNextResultForTest can make the next request answer
// otherwise.
package cn.beecloud;

import android.content.Context;

import cn.beecloud.async.BCCallback;
import cn.beecloud.entity.BCPayResult;
import cn.beecloud.entity.BCReqParams;

import java.util.Map;

public class BCPay {

    /** Error code of the unpaid answer; its value here is the stand-in's own. */
    public static final int ERR_CODE_NOT_AVAILABLE = -1;

    private static final BCPay INSTANCE = new BCPay();

    private static String nextResult;

    private BCPay() {
    }

    public static BCPay getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * For tests only: the result of the next request, e.g. "SUCCESS" or "CANCEL". It is used
     * once; later requests answer unpaid again.
     */
    public static synchronized void setNextResultForTest(String result) {
        nextResult = result;
    }

    public void reqPaymentAsync(PayParams payParams, BCCallback callback) {
        if (callback == null) {
            return;
        }
        String result;
        synchronized (BCPay.class) {
            result = nextResult;
            nextResult = null;
        }
        if (result == null) {
            callback.done(new BCPayResult(BCPayResult.RESULT_FAIL, ERR_CODE_NOT_AVAILABLE,
                    "payment not available", "no payment SDK behind the stand-in"));
        } else {
            callback.done(new BCPayResult(result, 0, result, "set by a test"));
        }
    }

    /** What to pay: channel, title, amount in fen, bill number, return URL and extra fields. */
    public static class PayParams {
        public BCReqParams.BCChannelTypes channelType;
        public String billTitle;
        public Integer billTotalFee;
        public String billNum;
        public String returnUrl;
        public Map<String, String> optional;
    }
}
