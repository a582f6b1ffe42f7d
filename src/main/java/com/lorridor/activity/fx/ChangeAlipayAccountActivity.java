/*
 * Rebinds the user's Alipay account in two steps, and this screen is the first. It shows the new
 * name and account passed in as a BindAliResp and, when the button is pressed, runs Alipay
 * authorisation with its authInfo. startAlipayAuth runs the blocking AuthTask.authV2 call on a
 * worker thread and posts the result map to authHandler on the main thread. On a success status
 * the handler passes the auth code to bindAlipayAccount. Its network reply opens the confirmation
 * screen with an AlipaySuccessBean and closes this one. mIsDestroy is checked at each asynchronous
 * return.
 */
package com.lorridor.activity.fx;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alipay.sdk.app.AuthTask;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.AuthResult;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.AlipaySuccessBean;
import com.lorridor.network.bean.BindAliResp;
import com.lorridor.uicomoponent.button.HsButton;
import com.lorridor.utils.UiHelper;

import java.util.Map;

/**
 * Description : 更换支付宝账号首页
 */
public class ChangeAlipayAccountActivity extends BaseActivity {
    /**
     * Message id that ties the worker thread's post to the handler's only handled case.
     */
    private static final int AUTH_RESULT_WHAT = 1;

    @BindView(R.id.tv_alipay_name)
    TextView mAlipayName;
    @BindView(R.id.tv_alipay_count)
    TextView mAlipayCount;
    @BindView(R.id.tv_change_alipay)
    HsButton mChangeAlipay;

    Unbinder unbinder;

    /**
     * Supplies the displayed name and account and the authInfo. It is null when the extra is
     * missing, and then the button does nothing.
     */
    private BindAliResp aliResp;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_alipay_account;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        setTextTitle("换绑支付宝账号");

        Intent intent = getIntent();
        if(intent != null){
            aliResp = (BindAliResp) intent.getSerializableExtra("bundle_new_alipay_account");
            if(aliResp != null){
                if(!TextUtils.isEmpty(aliResp.getName())){
                    mAlipayName.setText(aliResp.getName());
                }
                if(!TextUtils.isEmpty(aliResp.getAliAccount())){
                    mAlipayCount.setText(aliResp.getAliAccount());
                }
            }
        }

        //支付宝授权绑定
        mChangeAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click without authInfo is silently ignored.
                if(aliResp != null && !TextUtils.isEmpty(aliResp.getAuthInfo())){
                    startAlipayAuth(aliResp.getAuthInfo());
                }
            }
        });

    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any auth result still queued, so handleMessage does not run for this instance
        // after destroy.
        authHandler.removeCallbacksAndMessages(null);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler authHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mIsDestroy) {
                return;
            }
            switch (msg.what) {
                case AUTH_RESULT_WHAT:
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    Log.i("XZW","AuthResult: " + authResult);
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(authResult.getResultStatus(), "9000")
                            && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // A success status with an empty auth code does nothing: no toast and no
                        // request.
                        if (!TextUtils.isEmpty(authResult.getAuthCode())) {
                            bindAlipayAccount(authResult.getAuthCode());
                        }
                    } else {
                        showToast("授权失败");
                    }
                    break;
                default:
                    break;
            }
        };
    };

    /**
     * 用授权码提交绑定，成功后进入验证码确认页
     */
    private void bindAlipayAccount(String authCode) {
        // The progress indicator stays until the callback. If the activity was destroyed
        // meanwhile, the early return skips hideProgress.
        showProgress();
        NetworkClient.getInstance().get(676, AlipaySuccessBean.class,new NetworkCallback() {

            @Override
            public void onResponse(boolean success, Object response) {
                if (mIsDestroy) {
                    return;
                }
                if(success) {
                    AlipaySuccessBean bean = (AlipaySuccessBean) response;
                    //绑定成功 跳转验证码页面
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bundle_change_alipay_account",bean);
                    // The response bean travels under "bundle_change_alipay_account", the key the
                    // confirmation screen reads.
                    UiHelper.openUrlWithBundle(ChangeAlipayAccountActivity.this, "xsj://fx/change_alipay/account_affirm",bundle);
                    finish();
                } else {
                    // On failure the response text is toasted and the user stays here to retry.
                    showToast(response.toString());
                }
                hideProgress();
            }
        }, new NameValue("code", authCode));
    }


    /**
     * 支付宝授权
     */
    public void startAlipayAuth(final String authInfo) {
        // Also guards direct callers; the click listener already checks this.
        if (TextUtils.isEmpty(authInfo)) {
            return;
        }

        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(ChangeAlipayAccountActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);

                Message msg = new Message();
                msg.what = AUTH_RESULT_WHAT;
                msg.obj = result;
                // Posting hands the result back to the main thread, and the handler discards it if
                // the activity is destroyed by then.
                authHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        // A new thread is started for each click, so repeated taps start separate authorisations.
        authThread.start();
    }

}
