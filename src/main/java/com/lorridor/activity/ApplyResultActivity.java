/*
 * Shows the result screen after an application. onCreate sets up the status bar, reads the
 * "isInvited" URI parameter (only "1" turns it on) and fills the tip and start texts for the
 * invited or the default case. Two seconds later a Handler runs requestInitInfo, which fetches an
 * InitResp, applies it and broadcasts "sqb_agent". When the response carries a WeChat id, it shows
 * the id with a copy action. Back, whether the hardware key or onBackPressed, opens the index
 * route and finishes instead of returning to the previous screen.
 */
package com.lorridor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.init.InitResponseApplier;
import com.lorridor.network.bean.InitResp;
import com.lorridor.utils.UiHelper;

/**
 * 申请结果页面
 */

public class ApplyResultActivity extends BaseActivity {

    private TextView tvTip;
    private TextView tvStart;

    private RelativeLayout llWechat;
    private TextView tvWechat;
    private TextView tvCopyWechat;
    /**
     * Read by setStatusBar on API 21+: true colours the status bar with text_color_1, false makes
     * it transparent.
     */
    protected boolean useDarkStatusBar = false;
    /**
     * Robust hot-patch hook for this class: wherever PatchProxy.proxy reports isSupported, a
     * loaded patch has handled the method and the body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 返利或者赢奖励
     */
    protected boolean isInvited = false;

    // isInvited=1 自己去赢奖励。

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6200, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setStatusBar();
        if (mUriParams != null) {
            // isEmpty first rules out a missing value, so equals is never called on null; any
            // value other than "1" leaves isInvited false.
            if (!TextUtils.isEmpty(mUriParams.get("isInvited")) && mUriParams.get("isInvited").equals("1")) {
                isInvited = true;
            }
        }

        tvStart = findViewById(R.id.tv_start);
        tvWechat = findViewById(R.id.tv_wechat);
        tvCopyWechat = findViewById(R.id.tv_copy_wechat);

        llWechat = findViewById(R.id.ll_wechat);

        tvTip = findViewById(R.id.tv_tip);
        // Invited users get the resource strings about winning; everyone else gets fixed texts
        // saying to return to the home page, see each item's commission and share items with
        // friends.
        if (isInvited) {
            tvTip.setText(getString(R.string.you_have_one_win));
            tvStart.setText(getString(R.string.start_go_to_win));
        } else {
            tvTip.setText("返回首页，你将看到每件商品的佣金");
            tvStart.setText("前往首页挑选商品，分享给好友");
        }

        tvStart.setOnClickListener(new ApplyResultClickListener(this));
        // The init request runs 2000 ms after creation; the Handler is created on the main thread
        // here, so requestInitInfo starts there.
        new Handler().postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6209, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                requestInitInfo();
            }
        }, 2000);
    }

    final void onWinButtonClick(View v) {
        UiHelper.openUrlFromContext(getBaseContext(), "xsj://sqb_win");
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void setStatusBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6201, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // API 21+ lays the content out behind the status bar and colours the bar from
        // useDarkStatusBar. API 19–20 instead ORs the translucent-status flag into the window
        // attributes, so flags already set are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (useDarkStatusBar) {
                window.setStatusBarColor(getResources().getColor(R.color.text_color_1));
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }

        // On API 23+ this second call replaces the flags set above, so the final flags are a light
        // status bar (dark icons) with fullscreen layout, and LAYOUT_STABLE is no longer among
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    private void copyWechat(String wechat) {
        if (PatchProxy.proxy(new Object[]{wechat}, this, changeQuickRedirect, false, 6202, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Hands AppHelper the id together with the message text saying the WeChat id was copied.
        AppHelper.copyTextWithMessage((Context) this, wechat, "微信号已复制");
    }

    private void requestInitInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6203, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NetworkClient.getInstance().get(519, InitResp.class, new NetworkCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(boolean isOk, Object result) {
                if (PatchProxy.proxy(new Object[]{new Byte(isOk ? (byte) 1 : (byte) 0), result}, this, changeQuickRedirect, false, 6210, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A response arriving after the activity is destroyed is dropped before any view
                // is touched or the data applied.
                if (mIsDestroy) return;
                if (isOk) {
                    InitResp mInitResp = (InitResp) result;
                    InitResponseApplier.applyInitResp(mInitResp, getBaseContext());

                    // The "sqb_agent" broadcast goes out after every successful response has been
                    // applied, with or without a WeChat id.
                    Intent intent = new Intent("sqb_agent");
                    sendBroadcast(intent);

                    // The WeChat row shows only for a non-empty id, and its copy button gets a
                    // listener built with this very response.
                    if (!TextUtils.isEmpty(mInitResp.getWechat())) {

                        llWechat.setVisibility(View.VISIBLE);
                        tvWechat.setText(mInitResp.getWechat());

                        tvCopyWechat.setOnClickListener(new ApplyResultSubmitClickListener(ApplyResultActivity.this, mInitResp));
                    } else {
                        llWechat.setVisibility(View.GONE);
                    }
                } else {
                    // A failed request shows the result's text as a toast and hides the WeChat
                    // row.
                    showToast(result.toString());
                    llWechat.setVisibility(View.GONE);

                }
            }

        });
    }

    /**
     * Takes the id from the response it is given, not from a stored field, so each listener copies
     * the id of the response it was built with.
     */
    final void onCopyWechatClick(InitResp mInitResp, View v) {
        copyWechat(mInitResp.getWechat());
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6204, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6205, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6206, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Back always leads to the index route, opened from the base context, rather than to the
        // previous screen; the activity then finishes.
        UiHelper.openUrlFromContext(getBaseContext(), "xsj://index");
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 6207, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_result;
    }

    @Override
    public boolean getScrollToFinish() {
        return false;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }
}
