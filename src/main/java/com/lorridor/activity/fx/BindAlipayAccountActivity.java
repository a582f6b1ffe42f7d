/*
 * Links an Alipay account in three steps. A click on the change button starts Alipay authorization
 * with the authInfo carried by the launching intent. The SDK result comes back from a worker
 * thread to the main thread through authHandler. A successful auth code then goes to the server in
 * requestBind, whose reply opens the confirmation page. Nothing starts unless bindAliResp arrives
 * as an intent extra with a non-empty authInfo. Views are bound in onCreate and released in
 * onDestroy.
 */
package com.lorridor.activity.fx;

import android.annotation.SuppressLint;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alipay.sdk.app.AuthTask;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.AuthResult;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.hs_business_module.base.BaseModuleActivity;
import com.lorridor.network.bean.AlipaySuccessBean;
import com.lorridor.network.bean.BindAliResp;

import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.SelectorDrawableUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;
import app.common.router.LinkRouter;

import java.util.Map;

/**
 * 绑定支付宝
 */
public class BindAlipayAccountActivity extends BaseActivity {

    @BindView(R.id.ll_change_alipay)
    public LinearLayout mChangeAlipay;
    @BindView(R.id.tv_orginal_alipay)
    public TextView mTvOrginalAlipay;

    /**
     * Payload read from the launching intent; its authInfo feeds startAlipayAuth. It stays null
     * when the extra is absent, and then the change button does nothing.
     */
    public BindAliResp bindAliResp;
    /**
     * Message code that authHandler matches; any other what value is ignored.
     */
    public static final int AUTH_RESULT_WHAT = 1;
    /**
     * Handle returned by ButterKnife.bind, kept so onDestroy can release the bound views.
     */
    public Unbinder unbinder;

    @Override
    public BaseModuleActivity.BackButtonStyle getBackButton() {
        return BaseModuleActivity.BackButtonStyle.DARK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bind_alipay_account;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before the listeners below, since mChangeAlipay and mTvOrginalAlipay are
        // null until this call.
        unbinder = ButterKnife.bind(this);
        setTextTitle("绑定支付宝");

        if (getIntent() != null) {
            bindAliResp = (BindAliResp) getIntent().getSerializableExtra("bundle_new_alipay_account");
        }

        // One selector background built from a horizontal gradient and a solid rounded shape, both
        // using corner value 22.
        StateListDrawable stateListDrawable = SelectorDrawableUtils.createPressedDrawable(
                ShapeDrawableUtils.getInstance(this).createHorizontalGradientDrawable(ContextCompat.getColor(this, R.color.color_4D96FF),
                        ContextCompat.getColor(this, R.color.color_0062EC), 22),
                ShapeDrawableUtils.getInstance(this).createRoundDrawable(ContextCompat.getColor(this, R.color.color_0062EC), 22));

        mChangeAlipay.setBackground(stateListDrawable);
        mChangeAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before the extra has arrived, or with an empty authInfo, is ignored and
                // shows no message.
                if (bindAliResp != null && !TextUtils.isEmpty(bindAliResp.getAuthInfo())) {
                    startAlipayAuth(bindAliResp.getAuthInfo());
                }
            }
        });
        mTvOrginalAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the original-account page through LinkRouter with no extras, using the
                // base context rather than the activity.
                LinkRouter.openOriginalAccount(getBaseContext(), null);
            }
        });
    }

    /**
     * The field initializer runs while the activity is constructed on the main thread, so this
     * no-argument Handler delivers to the main looper and handleMessage may touch views and start
     * requests.
     */
    @SuppressLint("HandlerLeak")
    public Handler authHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AUTH_RESULT_WHAT:
                    //授权回调
                    AuthResult authResult = new AuthResult((java.util.Map<String, String>) msg.obj, true);
                    Log.i("AlipayAuth", "AuthResult: " + authResult.getResultStatus());
                    // Both values must equal these exact strings; any other combination shows the
                    // failure toast.
                    if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // When both match but the auth code is empty, no request is made and no
                        // message is shown.
                        if (!TextUtils.isEmpty(authResult.getAuthCode())) {
                            //授权码 authCode 获取成功
                            requestBind(authResult.getAuthCode());
                        }
                    } else {
                        // 授权失败
                        showToast("授权失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Sends authCode as the "code" parameter of request 674 and parses the reply as
     * AlipaySuccessBean; the progress shown here is hidden in the callback.
     */
    private void requestBind(String authCode) {
        showProgress();
        NetworkClient.getInstance().sendRequest(674,
                AlipaySuccessBean.class, new NetworkCallback() {
                    @Override
                    public void onResponse(boolean success, Object object) {
                        // A reply arriving after the activity is destroyed returns at once, so no
                        // page opens and hideProgress is not called.
                        if (mIsDestroy)
                            return;
                        if (success) {
                            AlipaySuccessBean data = (AlipaySuccessBean) object;
                            Bundle bundle = new Bundle();
                            // The server reply travels to the confirmation page under this key.
                            bundle.putSerializable("bundle_change_alipay_account", data);
                            LinkRouter.openLink(BindAlipayAccountActivity.this, "xsj://fx/change_alipay/account_affirm", bundle);
                        } else {
                            // On failure the returned object is shown through toString, so it must
                            // be non-null.
                            showToast(object.toString());
                        }
                        hideProgress();
                    }
                }, new NameValue("code", authCode));
    }

    @Override
    public String returnPageName() {
        return "绑定支付宝";
    }

    @Override
    public void initReqAction() {

    }

    /**
     * 支付宝授权
     */
    public void startAlipayAuth(final String authInfo) {
        // An empty authInfo returns without starting a thread.
        if (!TextUtils.isEmpty(authInfo)) {
            Runnable authRunnable = new Runnable() {
                @Override
                public void run() {
                    //构造AuthTask 对象
                    AuthTask authTask = new AuthTask(BindAlipayAccountActivity.this);
                    //调用授权接口，获取授权结果
                    Map<String, String> result = authTask.authV2(authInfo, true);

                    // authV2 returns only after the auth flow ends, so it runs on this worker
                    // thread; its result map reaches the main thread as msg.obj.
                    Message msg = new Message();
                    msg.what = AUTH_RESULT_WHAT;
                    msg.obj = result;
                    authHandler.sendMessage(msg);
                }
            };

            // Each call starts its own thread, so two quick clicks start two auth flows.
            Thread authThread = new Thread(authRunnable);
            authThread.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null only if onCreate never reached the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
