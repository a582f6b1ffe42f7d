/*
 * Opens an external link taken from an intent extra and, once the user comes back, asks the server
 * for a result before closing itself. onCreate reads bundle_link and the isPhoneVerify flag. An
 * empty link finishes the activity at once; otherwise the link goes to AppHelper.openTaobaoUrl.
 * The first onResume does nothing, and each later one starts either a phone-verify request or an
 * init request, both behind a loading indicator. onPhoneVerifyResult and onInitResult hide loading
 * and finish the activity whatever the outcome.
 */
package com.lorridor.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.CommonModule;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.init.InitResponseApplier;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.network.bean.InitResp;
import com.lorridor.utils.UiHelper;
import com.belrilin.utils.AppHelper;

public class OauthTranslateActivity extends BaseActivity {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Lets onResume tell the resume that follows onCreate apart from later ones.
     */
    private boolean firstResume = true;
    /**
     * Chooses which request onResume sends. It stays false when the extra is absent or there is no
     * intent.
     */
    private boolean phoneVerify = false;

    @Override
    public boolean setRealBar() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    @Override
    public void initReqAction() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6678, new Class[]{Bundle.class}, void.class).isSupported) {
            super.onCreate(savedInstanceState);
            if (getIntent() != null) {
                this.phoneVerify = getIntent().getBooleanExtra("isPhoneVerify", false);
                String url = getIntent().getStringExtra("bundle_link");
                if (TextUtils.isEmpty(url)) {
                    finish();
                } else {
                    AppHelper.openTaobaoUrl(this, url);
                }
            }
        }
    }

    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6679, new Class[0], void.class).isSupported) {
            super.onResume();
            // The first resume happens right after launching the link; later ones mean the user came back
            if (this.firstResume) {
                this.firstResume = false;
            } else if (this.phoneVerify) {
                checkPhoneVerify();
            } else {
                requestInit();
            }
        }
    }

    private void checkPhoneVerify() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6680, new Class[0], void.class).isSupported) {
            showLoading();
            // Request 673 is parsed as BaseResp, and its callback object is built with this
            // activity.
            NetworkClient.getInstance().get(673, BaseResp.class, new OauthTranslateResponseCallback(this));
        }
    }

    final void onPhoneVerifyResult(boolean success, Object result) {
        if (success) {
            UiHelper.openUrlFromContext(this, "xsj://app/phone/bindNew");
        }
        hideLoading();
        finish();
    }

    private void requestInit() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6681, new Class[0], void.class).isSupported) {
            showLoading();
            // Request 519 is parsed as InitResp, and its callback object is built with this
            // activity.
            NetworkClient.getInstance().get(519, InitResp.class, new OauthTranslateResultCallback(this));
        }
    }

    /**
     * On success the result is cast to InitResp and passed to InitResponseApplier even if it is
     * null. The timeout update and the notification_init_finsh broadcast only follow a non-null
     * response. On failure the result's string form is shown as a toast.
     */
    final void onInitResult(boolean success, Object result) {
        if (success) {
            InitResp resp = (InitResp) result;
            InitResponseApplier.applyInitResp(resp, getApplicationContext());
            if (resp != null) {
                CommonModule.getInstance().setTimeoutTime(resp.getTimeout());
                sendBroadcast(new Intent("notification_init_finsh"));
            }
        } else {
            String message = result.toString();
            showToast(message);
        }
        hideLoading();
        finish();
    }
}
