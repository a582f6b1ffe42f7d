/*
 * Collects a WeChat ID, confirms it in a dialog, submits it with request 551, then polls request
 * 554 from a pool thread until a reply reports status 1 or three rounds pass, and finally opens an
 * apply_result page. The fields applying, timeout, treasure and resumed are shared by the click
 * handlers, the network callbacks, the background loop and ResultHandler. ResultHandler ends each
 * attempt: its first message sets timeout, re-enables the button and opens the page, so later
 * messages do nothing and later poll rounds skip. Each patched method first asks PatchProxy and
 * returns early when the proxy reports the call as handled.
 */
package com.lorridor.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.threadpool.ThreadPoolManager;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.network.bean.JianxiResp;
import com.lorridor.ui.widget.TipDialog;
import com.lorridor.utils.UiHelper;

import java.lang.ref.WeakReference;

public class InputXSJAgentActivity extends BaseActivity {

    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.et_wechat)
    EditText etWechat;

    @BindView(R.id.tv_apply_agent)
    TextView tvApplyAgent;
    /**
     * Written on the main thread by ResultHandler and read by the pool-thread loop, hence
     * volatile. True means the current attempt has ended; submitApply resets it to false.
     */
    private volatile boolean timeout = false;

    private String wechat;

    private int pollCount = 0;
    /**
     * Set only to true, when a status reply has isTreasure 1, so once set it stays set for later
     * attempts in this instance. It picks isInvited=1 over isInvited=0.
     */
    private boolean treasure;
    private ResultHandler handler;
    /**
     * True from submitApply until a failed submit or the handler's message. While true, back
     * presses do nothing.
     */
    private boolean applying = false;
    /**
     * Kept by onResume and onPause so that openResultPage only navigates while the screen is in
     * front.
     */
    private boolean resumed;
    protected boolean statusBarTinted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the proxy reports the call as handled, the whole body is skipped, including
        // super.onCreate and the view binding.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6453, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Binding must come before the listener below, because tvApplyAgent stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        setStatusBar();
        tvApplyAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputXSJAgentActivity.this.onApplyClick(v);
            }
        });
        setLeftImageOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputXSJAgentActivity.this.onBackClick(v);
            }
        });
        // Created on the main thread, so handleMessage runs on the main looper even when the pool
        // thread sends the message. pollResult and queryApplyResult both post to it.
        this.handler = new ResultHandler(this);
    }

    final void onApplyClick(View v) {
        // Trimmed first, so input made only of spaces counts as empty and shows the toast.
        this.wechat = this.etWechat.getText().toString().trim();
        if (TextUtils.isEmpty(this.wechat)) {
            showToast("请输入微信号");
            return;
        }
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // Integer division on a 1080-pixel-wide display gives 1080/4*3 = 810 wide, then 810/4*3 =
        // 606 tall.
        int dialogWidth = (width / 4) * 3;
        int dialogHeight = (dialogWidth / 4) * 3;
        new TipDialog.Builder(this, R.style.reportdialog, dialogWidth, dialogHeight).setCancelable(true).setMessage(getString(R.string.sure_wechat_apply)).setMessageColor(getResources().getColor(R.color.text_color_1)).setLeftText(getString(R.string.cancel)).setLeftTextColor(getResources().getColor(R.color.text_color_3)).setLeftCallback(new TipDialog.OnClickLeftCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick4(TipDialog dialog) {
                if (!PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 6467, new Class[]{TipDialog.class}, Void.TYPE).isSupported) {
                    dialog.dismiss();
                }
            }
        }).setRightText(getString(R.string.confirm)).setRightTextColor(getResources().getColor(R.color.colorPrimary)).setRightCallback(new TipDialog.OnClickRightCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick5(TipDialog dialog) {
                if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 6466, new Class[]{TipDialog.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only the confirm button submits. Cancel just dismisses, leaving the button and
                // state untouched.
                dialog.dismiss();
                InputXSJAgentActivity.this.submitApply();
            }
        }).show();
    }

    final void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void initReqAction() {
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6454, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        this.resumed = true;
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6455, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        this.resumed = false;
    }

    @Override
    public void setStatusBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6456, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Content draws under the transparent status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (this.statusBarTinted) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.text_color_1));
            } else {
                // Colour 0 is fully transparent, so the drawn content shows behind the status bar.
                getWindow().setStatusBarColor(0);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Dark icons. This replaces the earlier flags, so LAYOUT_STABLE is dropped from API 23.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(keyCode), event}, this, changeQuickRedirect, false, 6457, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key goes through onBackPressed, so it is ignored while an attempt is in
            // flight.
            onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void submitApply() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6458, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Disabling the button and setting applying before the request blocks double submits and
        // leaving the screen. Resetting timeout lets the new poll loop and the handler act again.
        this.tvApplyAgent.setClickable(false);
        this.applying = true;
        this.timeout = false;
        showProgress();
        NetworkClient.getInstance().get(551, BaseResp.class, new NetworkCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(boolean isSuccess, Object response) {
                if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 6468, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (!InputXSJAgentActivity.this.mIsDestroy) {
                    if (isSuccess) {
                        // On success the progress stays visible and the button stays disabled.
                        // Only ResultHandler restores them after polling.
                        InputXSJAgentActivity.this.pollResult();
                        return;
                    }
                    // On failure the response text is shown and the state is restored, so the user
                    // can retry at once.
                    InputXSJAgentActivity.this.showToast(response.toString());
                    InputXSJAgentActivity.this.hideProgress();
                    InputXSJAgentActivity.this.applying = false;
                    InputXSJAgentActivity.this.tvApplyAgent.setClickable(true);
                }
            }
        }, new NameValue[]{new NameValue("wechat", this.wechat)});
    }

    /**
     * Queries the apply status up to three times, two seconds apart, then shows the result page.
     */
    private void pollResult() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6459, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ThreadPoolManager.getInstance().getPrimaryPool().execute(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6469, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Each round checks timeout before sleeping. For example, if the round 1 reply has
                // already been handled when round 2 starts, rounds 2 and 3 skip both the sleep and
                // the query.
                for (int i = 0; i < 3; i++) {
                    if (!InputXSJAgentActivity.this.timeout) {
                        try {
                            // Sleeping comes first, so the first query goes out about 2 seconds
                            // after the submit succeeds, and all three take about 6 seconds.
                            Thread.sleep(2000);
                            InputXSJAgentActivity.this.queryApplyResult();
                        } catch (Exception e) {
                        }
                    }
                }
                // If no reply with status 1 has been handled after three rounds, message 1 is sent
                // anyway, so the result page opens without a confirmed status. Replies that arrive
                // afterwards are then ignored by the handler.
                if (!InputXSJAgentActivity.this.timeout) {
                    InputXSJAgentActivity.this.handler.sendEmptyMessage(1);
                }
            }
        });
    }

    private void queryApplyResult() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6460, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NetworkClient.getInstance().get(554, JianxiResp.class, new NetworkCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(boolean isSuccess, Object response) {
                if (!PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 6470, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported && !InputXSJAgentActivity.this.mIsDestroy && isSuccess) {
                    JianxiResp jianxiResp = (JianxiResp) response;
                    // The invited flag is recorded before the status check, so the same reply that
                    // finishes the attempt already picks the right URL.
                    if (jianxiResp.getIsTreasure() == 1) {
                        InputXSJAgentActivity.this.treasure = true;
                    }
                    if (jianxiResp.getStatus() == 1) {
                        // This only posts. ResultHandler decides whether this is the first message
                        // of the attempt.
                        InputXSJAgentActivity.this.handler.sendEmptyMessage(1);
                    }
                }
            }
        }, new NameValue[0]);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6461, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            // Back does nothing while applying is true. If finish throws, the code falls back to
            // the default back handling and logs the error.
            if (!this.applying) {
                finish();
            }
        } catch (Exception e) {
            super.onBackPressed();
            LogUtils.logThrowable(e);
        }
    }

    private void openResultPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6462, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The progress is always hidden. If the screen is paused, the attempt still ends but no
        // page opens.
        hideProgress();
        if (this.resumed) {
            if (this.treasure) {
                // The isInvited query value is the only difference between the two URLs, and it is
                // chosen by treasure.
                UiHelper.openUrlFromContext(getBaseContext(), "xsj://apply_result?isInvited=1");
            } else {
                UiHelper.openUrlFromContext(getBaseContext(), "xsj://apply_result?isInvited=0");
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_xsj_agent_input;
    }

    @Override
    public boolean getScrollToFinish() {
        return false;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DACKNEW;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6463, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Clearing queued messages keeps handleMessage from touching views after destroy.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages((Object) null);
        }
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep the activity alive.
     * A collected activity makes handleMessage a no-op.
     */
    private static class ResultHandler extends Handler {

        public static ChangeQuickRedirect changeQuickRedirect;
        WeakReference<InputXSJAgentActivity> activityRef;

        public ResultHandler(InputXSJAgentActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 6471, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            InputXSJAgentActivity activity = this.activityRef.get();
            // The first message wins: setting timeout here makes any later message, such as the
            // fallback message or a late status reply, fall through.
            if (activity != null && !activity.timeout) {
                activity.timeout = true;
                activity.applying = false;
                activity.tvApplyAgent.setClickable(true);
                activity.openResultPage();
            }
        }
    }
}
