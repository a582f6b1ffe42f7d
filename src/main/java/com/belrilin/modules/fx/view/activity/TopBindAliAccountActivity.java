/*
 * Collects an ID card number, real name, Alipay account and SMS captcha, and hands them to the
 * injected presenter, which reports back through onCaptchaSent and onBindResult. A captcha tap
 * asks the presenter to send a code, and only its onCaptchaSent callback starts the 60-second
 * countdown that locks the button. A bind result with state 1 starts a follow-up GET request, and
 * its callback object receives this activity and the target URL before calling onBindCallback.
 * onDestroy releases the presenter and cancels the timer, so neither outlives the screen.
 */
package com.belrilin.modules.fx.view.activity;

import android.os.CountDownTimer;
import androidx.core.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.coupon.entity.WebviewConfigEntity;
import com.belrilin.modules.fx.interactor.TopCashBindAliView;
import com.belrilin.modules.fx.presenter.TopCashBindAliPresenter;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.utils.UiHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TopBindAliAccountActivity extends MVPBaseActivity implements TopCashBindAliView {
    /**
     * Text placed on the clipboard by the copy button through copyContents.
     */
    private static final String wechatNumber = "example_service";
    @BindView(R.id.et_id_card_num)
    EditText etIdCardNum;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_alipay_account)
    EditText etAlipayAccount;
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_check_text)
    TextView tvCheckText;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    /**
     * initViews calls setView on this field, so injection in initializeInjector must have run
     * before initViews.
     */
    @Inject
    TopCashBindAliPresenter presenter;
    @BindView(R.id.tv_copy_wechat)
    TextView tvCopyWechat;
    /**
     * Only one timer is live at a time: startCountDown cancels the previous timer before creating
     * a new one, and onDestroy cancels the current one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Holds the "from" route parameter. onBindResult null-checks it before comparing, because the
     * lookup may store null.
     */
    private String fromPage = "";
    /**
     * Reused across submits, and each submit overwrites the same four keys before passing the map
     * to the presenter.
     */
    private Map<String, String> bindParams = new HashMap<>();

    @Override
    public void initViews() {
        super.initViews();
        presenter.setView(this);
        setTextTitle("提现收款账户信息");
        WebviewConfigEntity entity = XsjApp.getInstance().getWebviewConfig();
        // The agreement line is replaced only when the webview config exists and has a non-empty
        // value. Otherwise the text from the layout stays.
        if (entity != null && !TextUtils.isEmpty(entity.getCaiyu())) {
            String html = String.format(getString(R.string.bind_ali_xieyi), entity.getCaiyu());
            tvCheckText.setText(Html.fromHtml(html));
            // Without LinkMovementMethod, links parsed from the HTML would show but not respond to
            // taps.
            tvCheckText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (mUriParams != null) {
            fromPage = mUriParams.get("from");
        }
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onCaptchaSent() {
        startCountDown();
    }

    /**
     * State 2 closes the screen, first opening the cash list when the caller was "page_gen_pri".
     * State 1 keeps the screen open and starts the verification request. Any other state closes
     * it. A null response does nothing.
     */
    @Override
    public void onBindResult(BaseResp resp) {
        if (resp != null) {
            if (resp.getState() == 2) {
                if (fromPage != null && fromPage.equals("page_gen_pri")) {
                    UiHelper.openUrlFromContext(this, "xsj://fx/topcash/list");
                }
                finish();
            } else if (resp.getState() == 1) {
                requestBind("xsj://fx/topcash/list");
            } else {
                finish();
            }
        }
    }

    /**
     * 请求校验接口，结果由 onBindCallback 处理
     *
     * @param url 校验成功后打开的页面
     */
    private void requestBind(String url) {
        showProgress();
        NetworkClient.getInstance().get(656
                , BaseResp.class
                , new TopBindAliAccountCallback(this, url));
    }

    /**
     * 校验结果回调：成功则打开页面并关闭当前页，失败则提示错误信息
     *
     * @param url     校验成功需要跳转的页面
     * @param success 校验结果
     * @param msg     错误信息
     */
    final void onBindCallback(String url, boolean success, Object msg) {
        // The response can arrive after the activity is destroyed, so it returns before touching
        // the UI. The hideLoading call is skipped in that case too.
        if (mIsDestroy) {
            return;
        }

        if (success) { // 检测成功
            UiHelper.openUrlFromContext(getApplicationContext(), url);
            finish();
        } else {
            showToast(msg.toString());
        }

        hideLoading();
    }

    @Override
    public boolean topGray() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fx_activity_top_bind_ali;
    }

    @OnClick({R.id.tv_get_captcha, R.id.tv_bind, R.id.tv_copy_wechat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_copy_wechat:
                copyContents(wechatNumber);
                break;
            case R.id.tv_get_captcha:
                // The countdown is not started here. A send that never reaches onCaptchaSent
                // leaves the button clickable.
                presenter.bindAli("");
                break;
            case R.id.tv_bind:
                submitBind();
                break;
            default:
                break;
        }
    }

    private void startCountDown() {
        // Cancelling first stops an older timer from writing its own seconds into the button
        // alongside the new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 60,000 ms in 1,000 ms steps. The button shows whole seconds by integer division, so
        // 45,300 ms left displays 45. Clickability is turned off in onTick, not before start.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvGetCaptcha.setText(String.format(getString(R.string.time_count_down_tip_02), millisUntilFinished / 1000));
                        tvGetCaptcha.setClickable(false);
                        tvGetCaptcha.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_969696));
                    }

                    @Override
                    public void onFinish() {
                        // On finish the button is restored to red, made clickable again, and
                        // relabelled for another request.
                        tvGetCaptcha.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_FF0000));
                        tvGetCaptcha.setClickable(true);
                        tvGetCaptcha.setText("重新获取");
                    }
                };
        countDownTimer.start();
    }

    private void submitBind() {
        String idCard = etIdCardNum.getText().toString().trim();
        String realName = etRealName.getText().toString().trim();
        String aliAccount = etAlipayAccount.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // The fields are checked in screen order on trimmed text. Only the first empty field gets
        // a toast, and nothing is sent.
        if (TextUtils.isEmpty(idCard)) {
            showToast("请输入身份证号码");
            return;
        } else if (TextUtils.isEmpty(realName)) {
            showToast("请输入真实姓名");
            return;
        } else if (TextUtils.isEmpty(aliAccount)) {
            showToast("请输入支付宝账号");
            return;
        } else if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        bindParams.put("idCard", idCard);
        bindParams.put("alipayName", realName);
        bindParams.put("alipayAccount", aliAccount);
        bindParams.put("code", code);
        presenter.bindAliWithParams(bindParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
        // Cancelling stops later ticks from updating the captcha button after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        getViewComponent().inject(this);
    }
}
