// Stand-in for the Ping++ payment SDK (com.pingplusplus.android, not served by any registry).
// No payment is ever made: each createPayment answers the caller's onActivityResult with
// REQUEST_CODE_PAYMENT and an unpaid result (pay_result "fail" and an error_msg), posted on the
// main thread as the SDK's payment screen would. Only a test's own call to setNextResultForTest
// can make the next payment answer otherwise.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

public class Pingpp {

    /** Request code of the payment result; its value here is the stand-in's own. */
    public static final int REQUEST_CODE_PAYMENT = 0x0B0B;

    private static final String TAG = "Pingpp";
    private static final String UNPAID_RESULT = "fail";
    private static final String UNPAID_ERROR = "payment_not_available";

    private static String nextPayResult;
    private static String nextErrorMsg;

    private Pingpp() {
    }

    /**
     * For tests only: the answer of the next payment, e.g. ("success", null). It is used once;
     * later payments answer unpaid again.
     */
    public static synchronized void setNextResultForTest(String payResult, String errorMsg) {
        nextPayResult = payResult;
        nextErrorMsg = errorMsg;
    }

    public static void createPayment(final Activity activity, String charge) {
        final Intent data = takeResult();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                try {
                    // onActivityResult is protected in Activity; the subclass's override runs.
                    Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                            int.class, int.class, Intent.class);
                    onActivityResult.setAccessible(true);
                    onActivityResult.invoke(activity, REQUEST_CODE_PAYMENT, resultCode(data), data);
                } catch (ReflectiveOperationException e) {
                    Log.e(TAG, "payment result not delivered", e);
                }
            }
        });
    }

    public static void createPayment(final Fragment fragment, String charge) {
        final Intent data = takeResult();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fragment.isAdded()) {
                    fragment.onActivityResult(REQUEST_CODE_PAYMENT, resultCode(data), data);
                }
            }
        });
    }

    private static synchronized Intent takeResult() {
        Intent data = new Intent();
        if (nextPayResult != null) {
            data.putExtra("pay_result", nextPayResult);
            data.putExtra("error_msg", nextErrorMsg);
        } else {
            data.putExtra("pay_result", UNPAID_RESULT);
            data.putExtra("error_msg", UNPAID_ERROR);
        }
        data.putExtra("extra_msg", "");
        nextPayResult = null;
        nextErrorMsg = null;
        return data;
    }

    private static int resultCode(Intent data) {
        return "success".equals(data.getStringExtra("pay_result")) ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
    }
}
