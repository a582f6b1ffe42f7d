/*
 * Screen shown around a phone call. onCreate registers a receiver for the phone-state broadcast,
 * shows an optional tip passed in the "bundle_call_phone_tips" extra, and closes the screen when
 * the hang-up image is tapped. The receiver reads the current call state from TelephonyManager: it
 * closes the screen when the phone is ringing and only logs the idle and off-hook states.
 * onDestroy unregisters the receiver. mTvTip and mImgHungUp come from @BindView, and onCreate
 * relies on them being non-null after super.onCreate.
 */
package com.belrilin.modules.app.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belrilin.domain.base.MVPBaseActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class CallPhoneStateActivity extends MVPBaseActivity {

    public static ChangeQuickRedirect changeRedirect;
    @BindView(R.id.tv_state_tip)
    TextView mTvTip;
    @BindView(R.id.img_huang_up)
    ImageView mImgHungUp;

    //状态监听
    public static final String phoneStateAction = "android.intent.action.PHONE_STATE";

    //BroadCast Reciver
    BroadcastReceiverMgr receiverMgr;

    /**
     * Required by MVPBaseActivity; this screen does nothing in it.
     */
    @Override
    public void initReqAction() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole setup, including receiver registration, runs only when PatchProxy.proxy
        // reports isSupported false.
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeRedirect, false, 979, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            //广播监听
            receiverMgr = new BroadcastReceiverMgr();
            // The same action string is checked again in onReceive, so both must stay equal to the
            // platform's phone-state action.
            IntentFilter filterBroadcast = new IntentFilter();
            filterBroadcast.addAction(phoneStateAction);
            // Integer.MAX_VALUE only ranks this receiver first among receivers of the same
            // broadcast; it does not change which broadcasts arrive.
            filterBroadcast.setPriority(Integer.MAX_VALUE);
            // Registered at runtime, the receiver hears state changes only between here and
            // onDestroy, and the platform delivers this broadcast only to apps that hold
            // READ_PHONE_STATE.
            registerReceiver(receiverMgr, filterBroadcast);
            if (getIntent() != null) {
                String tip = getIntent().getStringExtra("bundle_call_phone_tips");
                // A null or empty tip hides the text view with GONE, so it takes no space; a
                // non-empty tip shows it with that text.
                if (!TextUtils.isEmpty(tip)) {
                    mTvTip.setVisibility(View.VISIBLE);
                    mTvTip.setText(tip);
                } else {
                    mTvTip.setVisibility(View.GONE);
                }
            }
            mImgHungUp.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeRedirect;

                @Override
                public void onClick(View v) {
                    if (!PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 981, new Class[]{View.class}, Void.TYPE).isSupported) {
                        // Tapping hang-up closes this screen only; nothing here ends the call
                        // itself.
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeRedirect, false, 980, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            // receiverMgr stays null when the onCreate body was skipped, so the check avoids
            // unregistering a receiver that was never registered.
            if (receiverMgr != null) {
                unregisterReceiver(receiverMgr);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_call_phone_state;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    /*
    广播
    监听电话状态(响铃,空闲,通话)*/
    public class BroadcastReceiverMgr extends BroadcastReceiver {
        /**
         * Shared by onReceive and handleCallState, which pass it to PatchProxy.proxy with their
         * own method ids.
         */
        public static ChangeQuickRedirect changeRedirect;

        @Override
        public void onReceive(Context context, Intent intent) {
            // handleCallState runs only when PatchProxy.proxy declines and the intent carries the
            // phone-state action.
            if (!PatchProxy.proxy(new Object[]{context, intent}, this, changeRedirect, false, 982, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported && intent.getAction().equals(phoneStateAction)) {
                handleCallState(context, intent);
            }
        }

        /**
         * 处理电话状态
         */
        public void handleCallState(Context context, Intent intent) {
            if (!PatchProxy.proxy(new Object[]{context, intent}, this, changeRedirect, false, 983, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
                // Used only in log lines; when the extra is absent, phoneNumber is null and logs
                // as "null".
                String phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);

                TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // The state comes from getCallState at handling time rather than from the intent,
                // so it reflects the phone's state when the broadcast is handled; no other value
                // has a branch.
                switch (telephony.getCallState()) {
                    //空闲
                    case TelephonyManager.CALL_STATE_IDLE:
                        Log.i("qqqqqqq", "[Broadcast]电话挂断=" + phoneNumber);
                        break;
                    //响铃
                    case TelephonyManager.CALL_STATE_RINGING:
                        // Ringing closes the screen, but the receiver stays registered until
                        // onDestroy unregisters it.
                        finish();
                        Log.i("qqqqqqq", "[Broadcast]等待接电话=" + phoneNumber);
                        break;
                    //摘机（拨号或通话）
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        Log.i("qqqqqqq", "[Broadcast]通话中=" + phoneNumber);
                        break;
                }
            }
        }
    }

}
