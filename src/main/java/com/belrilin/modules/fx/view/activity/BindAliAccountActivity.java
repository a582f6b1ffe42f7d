/*
 * Screen for binding an Ali account. The user enters a real name, the account and a verification
 * code, and the injected presenter answers through the BindAliAccountView callbacks. onCreate
 * fills the form and hints from intent extras and the app's active response, and a read-only role
 * hides every action. The bind button validates the three fields and sends either a fee submission
 * or a plain binding, and bindAliAccount then broadcasts the new values and closes the page. The
 * captcha button calls loadAccount, and onBindResult shows the reply message and starts a
 * 60-second resend countdown.
 */
package com.belrilin.modules.fx.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.fx.interactor.BindAliAccountView;
import com.belrilin.modules.fx.presenter.BindAliAccountPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.uicomoponent.button.HsButton;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/****       绑定支付宝账号页面     ****/
public class BindAliAccountActivity extends MVPBaseActivity implements BindAliAccountView {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * These are compared with the role read from the bundle_ali_role extra. Role stays -1 when
     * that extra is absent, so neither special case applies.
     */
    public static final int ROLE_READ_ONLY = 2;
    public static final int ROLE_FEE = 3;
    //真实姓名
    @BindView(R.id.et_real_name)
    EditText etRealName;
    //支付宝账号
    @BindView(R.id.et_alipay_account)
    EditText etAliAccount;
    /**
     * Injected in initializeInjector and attached to this view in initViews; it is null until
     * injection runs.
     */
    @Inject
    BindAliAccountPresenter presenter;
    //真实姓名
    private String realName;
    //支付宝账号
    private String aliAccount;
    //验证码
    private String verifyCode;
    private boolean captchaSent;
    /**
     * The countdown is kept so that a new countdown can cancel the old one and onDestroy can stop
     * it before the views go away.
     */
    private CountDownTimer captchaTimer;
    // 现金流水id
    private String cashId;
    //微信号
    private String wechat;
    //错误信息
    private String errorMsg;
    //绑定
    @BindView(R.id.tv_bind)
    HsButton tvBind;
    //验证码
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    //验证码
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.rl_get_captcha)
    LinearLayout rlGetCaptcha;
    @BindView(R.id.rl_help)
    LinearLayout rlHelp;
    // 微信号
    @BindView(R.id.tv_wechat_str)
    TextView tvWechatStr;
    //复制微信
    @BindView(R.id.tv_copy_wechat)
    TextView tvCopyWechat;
    //提示文字
    @BindView(R.id.tv_top_tip)
    TextView tvTopTip;
    /**
     * Reused for each bind attempt. It is cleared before validation so that keys from the other
     * request shape never carry over.
     */
    Map<String, String> requestParams = new HashMap<>();
    private int role = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 3608, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setPageId("1097");
        setTextTitle(getString(R.string.bind_zfb));
        // Extras are optional. Without them every value stays null and role stays -1, so the page
        // opens as a normal editable form.
        if (getIntent() != null && getIntent().getExtras() != null) {
            realName = getIntent().getExtras().getString("bundle_ali_name");
            aliAccount = getIntent().getExtras().getString("bundle_alipay_account");
            cashId = getIntent().getStringExtra("bundle_cash_id");
            role = getIntent().getExtras().getInt("bundle_ali_role", -1);
            errorMsg = getIntent().getExtras().getString("bundle_error_msg");
            if (!TextUtils.isEmpty(realName)) {
                etRealName.setText(realName);
                etRealName.setSelection(realName.length());
            }

        }
        // The top tip shows only when an error message was passed in; otherwise it takes no space.
        if (!TextUtils.isEmpty(errorMsg)) {
            tvTopTip.setText(errorMsg);
        } else {
            tvTopTip.setVisibility(View.GONE);
        }

        // Both wechat views hide when there is no active response or it has no wechat id. In that
        // case wechat stays null, but the copy button is hidden too.
        if (XsjApp.getInstance().getActiveResp() == null || TextUtils.isEmpty(XsjApp.getInstance().getActiveResp().getWechat())) {
            tvWechatStr.setVisibility(View.GONE);
            tvCopyWechat.setVisibility(View.GONE);
        } else {
            wechat = XsjApp.getInstance().getActiveResp().getWechat();
            tvWechatStr.setText(String.format(getString(R.string.call_server_wechat), wechat));
        }

        // Read-only mode removes the captcha row, the bind button and the help row, leaving the
        // screen with nothing to submit.
        if (role == ROLE_READ_ONLY) {
            rlGetCaptcha.setVisibility(View.GONE);
            tvBind.setVisibility(View.GONE);
            rlHelp.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_bind, R.id.tv_get_captcha, R.id.tv_copy_wechat})
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 3610, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_copy_wechat:
                copyContents(wechat);
                break;
            case R.id.tv_bind:
                // Fields are trimmed, so input made only of spaces counts as empty and fails the
                // checks below.
                realName = etRealName.getText().toString().trim();
                aliAccount = etAliAccount.getText().toString().trim();
                verifyCode = etCode.getText().toString().trim();
                requestParams.clear();
                // Checks run in the order name, account, code and stop at the first empty field,
                // showing one toast and sending nothing.
                if (TextUtils.isEmpty(realName)) {
                    showToast(getString(R.string.please_input_real_name));
                    break;
                }
                if (TextUtils.isEmpty(aliAccount)) {
                    showToast(getString(R.string.please_input_ali_account));
                    break;
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    showToast(getString(R.string.et_verify));
                    break;
                }
                // The fee role sends account, accountName, code and feeId (taken from the
                // bundle_cash_id extra) to submitAccount. Any other role sends name, aliAccount
                // and code to bindAccount.
                if (role == ROLE_FEE) {
                    requestParams.put("account", aliAccount);
                    requestParams.put("accountName", realName);
                    requestParams.put("code", verifyCode);
                    requestParams.put("feeId", cashId);
                    presenter.submitAccount(requestParams);
                    break;
                }
                requestParams.put("name", realName);
                requestParams.put("aliAccount", aliAccount);
                requestParams.put("code", verifyCode);
                presenter.bindAccount(requestParams);
                break;
            case R.id.tv_get_captcha:
                // Requesting a code only calls loadAccount. The countdown starts later, in
                // onBindResult.
                presenter.loadAccount();
                break;
        }
    }

    @Override
    public void onBindResult(BaseResp resp) {
        if (PatchProxy.proxy(new Object[]{resp}, this, patchRedirect, false, 3611, new Class[]{BaseResp.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null response or an empty message shows no toast, but the countdown starts in every
        // case.
        if (resp != null && !TextUtils.isEmpty(resp.getMsg())) {
            showToast(resp.getMsg());
        }
        startCaptchaCountdown();
    }

    @Override
    public void bindAliAccount() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3612, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The broadcast carries the same keys this screen reads from its extras, and setPackage
        // limits it to receivers inside this app.
        Intent aliIntent = new Intent("change_bind_ali_account_action");
        aliIntent.setPackage(getPackageName());
        aliIntent.putExtra("bundle_ali_name", realName);
        aliIntent.putExtra("bundle_alipay_account", aliAccount);
        sendBroadcast(aliIntent);
        showToast("绑定成功");
        scrollToFinishActivity();
    }

    @Override
    public void unbindAliAccount() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3613, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        finish();
    }

    private void startCaptchaCountdown() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3614, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.captchaTimer != null) {
            this.captchaTimer.cancel();
        }
        // Runs 60000 ms in total with a tick every 1000 ms. Integer division in onTick turns 45300
        // ms left into 45 shown seconds.
        this.captchaTimer = new CountDownTimer(60000, 1000L) {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onTick(long millisUntilFinished) {
                if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, patchRedirect, false, 3617, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                tvGetCaptcha.setText(String.format(getString(R.string.time_count_down_tip_02), millisUntilFinished / 1000));
                // While counting, the button is not clickable, so no second code request can be
                // made until onFinish runs.
                tvGetCaptcha.setClickable(false);
                tvGetCaptcha.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_969696));
            }

            @Override
            public void onFinish() {
                if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3618, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // When time runs out, the button changes colour, becomes clickable again and shows
                // the retry text.
                tvGetCaptcha.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_FF0000));
                tvGetCaptcha.setClickable(true);
                tvGetCaptcha.setText("重新获取");
            }
        }.start();
    }

    @Override
    public void initReqAction() {
    }

    @Override
    public void initializeInjector() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3615, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initializeInjector();
        // Builds the Dagger component and fills presenter. Until this has run, presenter is null
        // and initViews could not attach to it.
        ViewComponentImpl.builder()
                .apiModule(getApiModule())
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .build().inject(this);
    }

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3609, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initViews();
        presenter.attachView(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_input_alipay;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DARK;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3616, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Stops the countdown so that no tick touches views of a destroyed screen, then lets the
        // presenter release and drops the parameter map.
        if (this.captchaTimer != null) {
            this.captchaTimer.cancel();
        }
        if (presenter != null) {
            presenter.release();
        }
        if (requestParams != null) {
            requestParams.clear();
            requestParams = null;
        }
    }


}
