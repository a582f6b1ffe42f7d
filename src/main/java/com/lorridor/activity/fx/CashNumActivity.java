/*
 * Runs a withdrawal screen. On each resume it fetches the bound payout account, the available
 * balance and the safe limit, fills the header views and pre-fills the amount field. The text
 * watcher keeps the amount to at most two decimals and no leading zero. onClick then checks the
 * amount against the balance and the limit, and either submits it directly or first collects a
 * code through CashVerifyDialog. Binding goes through onAuthClick, which opens the change-account
 * page or runs Alipay auth on a worker thread whose result comes back through authHandler to
 * submitAuthCode. A receiver registered in onCreate and removed in onDestroy refreshes the shown
 * account after a change, and each method body runs only when PatchProxy.proxy reports the call as
 * not supported.
 */
package com.lorridor.activity.fx;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.app.view.ui.CashVerifyDialog;
import com.belrilin.modules.fx.view.activity.BindAliAccountActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.AuthResult;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.callback.NetworkCallbackWithCode;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.network.bean.AlipaySuccessBean;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.network.bean.BindAliResp;
import com.lorridor.uicomoponent.button.HsButton;
import com.lorridor.utils.UiHelper;

import java.util.Map;

public class CashNumActivity extends BaseActivity {

    /**
     * Static hook that PatchProxy.proxy consults on every guarded call here; each anonymous and
     * inner class below carries its own.
     */
    public static ChangeQuickRedirect patchRedirect;
    public static final int initialState = 0;
    /**
     * Message.what that routes the auth result map in authHandler; a message posted with any other
     * value falls to the default branch and is ignored.
     */
    private static final int authResultWhat = 1;

    /**
     * Account holder name, set from the bind response and from the receiver, and sent to the error
     * page when submission fails with code 102601.
     */
    private String aliName;
    @BindView(R.id.et_num)
    EditText etNum;
    private Intent bindAccountIntent;
    private CashNumReceiver receiver;
    /**
     * Blocks a second submitCash request while one is pending; the response callback clears it
     * whatever the outcome.
     */
    private boolean submitting;
    /**
     * Set on the first text change, including changes made by setText from onResume or the
     * all-cash button.
     */
    private boolean numEdited;
    @BindView(R.id.img_more)
    TextView imgMore;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Trimmed amount text, refreshed by afterTextChanged and again on the cash click, then sent as
     * the num parameter and shown on the result page.
     */
    private String cashNum;
    /**
     * Kept so that a success or a 102601 response can dismiss it; it stays null until an amount at
     * or above the safe limit is submitted.
     */
    private CashVerifyDialog verifyDialog;
    /**
     * Last bind response; it is null until request 562 first succeeds, and onAuthClick does
     * nothing while it is null.
     */
    private BindAliResp bindInfo;
    @BindView(R.id.sdv_alipay_head)
    SimpleDraweeView sdvHead;
    @BindView(R.id.tv_ali_account)
    TextView tvAliAccount;
    @BindView(R.id.tv_ali_name)
    TextView tvAliName;
    @BindView(R.id.tv_all_cash)
    TextView tvAllCash;
    @BindView(R.id.tv_auth)
    HsButton tvAuth;
    @BindView(R.id.tv_can_cash_num)
    TextView tvCanNum;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_wrong_tip)
    TextView tvWrongTip;
    /**
     * Available balance as text, parsed as a double on the cash click, so a null or non-numeric
     * value ends in the catch that shows the withdrawal error toast.
     */
    private String canApplyAccount;
    /**
     * Compared against the amount times 100; while it is 0, before the first response, every
     * non-negative amount passes that check and opens the verify dialog.
     */
    private long withdrawSafeLimit = 0;
    @SuppressLint("HandlerLeak")
    private Handler authHandler = new Handler() {
        public static ChangeQuickRedirect patchRedirect;

        @Override
        public void handleMessage(Message msg) {
            if(!PatchProxy.proxy(new Object[]{msg}, this, patchRedirect, false, 7371, new Class[]{Message.class}, Void.TYPE).isSupported){
                switch (msg.what) {
                    case authResultWhat:
                        @SuppressWarnings("unchecked")
                        AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                        Log.i("CashNum", "AuthResult: " + authResult.getResultStatus());

                        String resultStatus = authResult.getResultStatus();
                        // resultStatus 为“9000”且 result_code 为“200”表示授权成功
                        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                            // A success status with an empty auth code is dropped without a toast
                            // or a request.
                            if (!TextUtils.isEmpty(authResult.getAuthCode())) {
                                submitAuthCode(authResult.getAuthCode());
                            }
                        } else {
                            // 其他状态值则为授权失败
                            showToast("授权失败");
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers the receiver for change_bind_ali_account_action before any data loads;
        // onDestroy must unregister this same instance.
        if(!PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 7361, new Class[]{Bundle.class}, Void.TYPE).isSupported){
            super.onCreate(savedInstanceState);
            // Must run before initViews, which attaches the watcher to etNum and uses tvWrongTip
            // and ivClose.
            ButterKnife.bind(this);
            receiver = new CashNumReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("change_bind_ali_account_action");
            registerReceiver(receiver, filter);
            initViews();
            // Shown at start, but afterTextChanged hides it again whenever the field becomes
            // empty.
            ivClose.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onResume() {
        // Reloads on every resume so that returning from the bind or change pages shows fresh
        // data.
        if(!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7362, new Class[0], Void.TYPE).isSupported){
            super.onResume();
            showProgress();
            // Request 562 yields a BindAliResp; on failure the text from data's toString is shown
            // as a toast.
            NetworkClient.getInstance().get(562, BindAliResp.class, new NetworkCallback() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onResponse(boolean success, Object data) {
                    if(!PatchProxy.proxy(new Object[]{Byte.valueOf(success ? (byte)1 : (byte)0), data}, this, patchRedirect, false, 7372, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported){
                        // Once mIsDestroy is set, all view work is skipped, hideProgress included.
                        if(!mIsDestroy){
                            if (success) {
                                bindInfo = (BindAliResp) data;
                                if (bindInfo != null) {
                                    canApplyAccount = bindInfo.getCanApplyAccount();
                                    aliAccount = bindInfo.getAliAccount();
                                    aliName = bindInfo.getName();
                                    withdrawSafeLimit = bindInfo.getWithdrawSafeLimit();
                                    // Local resource URI for the default avatar, used when the
                                    // account is unbound or the response has no head image.
                                    Uri uri = Uri.parse("res://com.shengqiansq.android/" + R.drawable.default_alipay_rect);
                                    // A getIsBind value of 1 shows the bound account and hides the
                                    // auth button; any other value shows placeholder texts and the
                                    // auth button.
                                    if (bindInfo.getIsBind() == 1) {
                                        tvAliName.setText(aliName);
                                        tvAliAccount.setText(aliAccount);
                                        tvWrongTip.setText(bindInfo.getHint());
                                        tvCanNum.setText(bindInfo.getTipMsg());
                                        imgMore.setVisibility(View.VISIBLE);
                                        tvAuth.setVisibility(View.GONE);
                                        if (!TextUtils.isEmpty(bindInfo.getImgHead())) {
                                            FrescoUtils.loadImage(sdvHead, bindInfo.getImgHead());
                                        } else {
                                            FrescoUtils.loadImage(sdvHead, uri.toString());
                                        }
                                    } else {
                                        tvAliName.setText("您还未绑定支付宝账号");
                                        tvAliAccount.setText("本平台保证不泄露您的支付宝信息");
                                        tvWrongTip.setText("");
                                        tvCanNum.setText("");
                                        imgMore.setVisibility(View.GONE);
                                        tvAuth.setVisibility(View.VISIBLE);
                                        FrescoUtils.loadImage(sdvHead, uri.toString());
                                    }
                                    // Pre-fills the full balance with the cursor at the end; this
                                    // setText fires the watcher, which sets numEdited.
                                    if (!TextUtils.isEmpty(canApplyAccount)) {
                                        etNum.setText(canApplyAccount);
                                        etNum.setSelection(canApplyAccount.length());
                                    }
                                }
                            } else {
                                showToast(data.toString());
                            }
                            hideProgress();
                        }
                    }
                }
            });
        }
    }

    private void initViews() {
        if(!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7363, new Class[0], Void.TYPE).isSupported){
            bindAccountIntent = new Intent();
            bindAccountIntent.setClass(this, BindAliAccountActivity.class);
            setTextTitle(getString(R.string.withdraw_cash));
            etNum.addTextChangedListener(new TextWatcher() {

                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if(!PatchProxy.proxy(new Object[]{s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count)}, this, patchRedirect, false, 7373, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported){
                        // Any edit sets the tip colour back to grey, undoing the red that a failed
                        // submission applies.
                        numEdited = true;
                        tvWrongTip.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.color_969696));
                        // Keeps at most two digits after the point. For 12.345 the point is at
                        // index 2, and 6 - 1 - 2 = 3 exceeds 2, so the text becomes subSequence(0,
                        // 5), which is 12.34. The later checks see this shortened s, and setText
                        // re-enters the watcher with it.
                        if (s.toString().contains(".")) {
                            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                                etNum.setText(s);
                                etNum.setSelection(s.length());
                            }
                        }
                        //输入为.则自动补充0
                        if (s.toString().trim().equals(".")) {
                            s = "0" + s;
                            etNum.setText(s);
                            etNum.setSelection(2);
                        }
                        //如果第一个字符是0，则除非是0.xxx，否则都改为只有一位的0
                        if (s.toString().startsWith("0")
                                && s.toString().trim().length() > 1) {
                            // For 05 the second character is 5, not a point, so the field becomes
                            // 0; for 0.5 it is a point and the text is left alone.
                            if (!s.toString().substring(1, 2).equals(".")) {
                                etNum.setText(s.subSequence(0, 1));
                                etNum.setSelection(1);
                            }
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(!PatchProxy.proxy(new Object[]{s}, this, patchRedirect, false, 7374, new Class[]{Editable.class}, Void.TYPE).isSupported){
                        // Reads the field itself rather than s, so it sees any setText made above;
                        // an empty field hides the clear button and resets the text colour.
                        if (TextUtils.isEmpty(etNum.getText().toString().trim())) {
                            etNum.setTextColor(getResources().getColor(R.color.color_141414));
                            ivClose.setVisibility(View.GONE);
                        } else {
                            ivClose.setVisibility(View.VISIBLE);
                        }
                        cashNum = etNum.getText().toString().trim();
                    }
                }
            });
        }
    }

    @OnClick({R.id.tv_cash, R.id.tv_all_cash, R.id.iv_close, R.id.ll_auth, R.id.tv_auth})
    public void onClick(View view) {
        if(!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 7364, new Class[]{View.class}, Void.TYPE).isSupported){
            switch (view.getId()){
                case R.id.tv_cash:
                    // Either branch leaves cashNum as the trimmed field text, which is empty when
                    // the field is blank.
                    if (numEdited) {
                        cashNum = etNum.getText().toString().trim();
                    } else {
                        if (!TextUtils.isEmpty(etNum.getText().toString().trim())) {
                            cashNum = etNum.getText().toString().trim();
                        } else {
                            cashNum = "";
                        }
                    }
                    if (TextUtils.isEmpty(cashNum)) {
                        showToast(getString(R.string.please_inpit_cash_num));
                    } else {
                        try {
                            // Example with a balance of 100 and a limit of 5000: entering 120
                            // shows the insufficient-balance toast; entering 60 gives 6000 and
                            // opens the verify dialog; entering 30 gives 3000 and submits with an
                            // empty code.
                            double temp = Double.parseDouble(cashNum);
                            if (temp > Double.parseDouble(canApplyAccount)) {
                                showToast("可提现金额不足");
                            } else if (temp * 100 >= withdrawSafeLimit) {
                                showVerifyDialog(cashNum);
                            } else {
                                submitCash("");
                            }
                        } catch (Exception e) {
                            showToast("提现异常");
                        }
                    }
                    break;
                case R.id.ll_auth:
                case R.id.tv_auth:
                    onAuthClick();
                    break;
                case R.id.tv_all_cash:
                    // Fills the field with the whole balance; the watcher then trims any third
                    // decimal.
                    etNum.setText(canApplyAccount);
                    if (!TextUtils.isEmpty(canApplyAccount)) {
                        etNum.setSelection(canApplyAccount.length());
                    }
                    break;
                case R.id.iv_close:
                    // Clearing the field fires the watcher, which hides this button again.
                    etNum.setText("");
                    break;
            }
        }
    }

    private void showVerifyDialog(String cashNum) {
        // Each call builds a new dialog and replaces verifyDialog, and the code entered there
        // becomes the code parameter of submitCash.
        if(!PatchProxy.proxy(new Object[]{cashNum}, this, patchRedirect, false, 7365, new Class[]{String.class}, Void.TYPE).isSupported){
            verifyDialog = new CashVerifyDialog(this, cashNum, new CashVerifyDialog.OnConfirmListener() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onConfirm(String code) {
                    if(!PatchProxy.proxy(new Object[]{code}, this, patchRedirect, false, 7375, new Class[]{String.class}, Void.TYPE).isSupported){
                        submitCash(code);
                    }
                }
            });
            verifyDialog.show();
        }
    }

    private void submitAuthCode(String code){
        // Sends the auth code as the code parameter of request 676; on success it opens the
        // account-confirm scheme with the AlipaySuccessBean in the bundle.
        if(!PatchProxy.proxy(new Object[]{code}, this, patchRedirect, false, 7366, new Class[]{String.class}, Void.TYPE).isSupported){
            showProgress();
            NetworkClient.getInstance().get(676, AlipaySuccessBean.class, new NetworkCallback() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onResponse(boolean success, Object data) {
                    if(!PatchProxy.proxy(new Object[]{Byte.valueOf(success ? (byte)1 : (byte)0), data}, this, patchRedirect, false, 7376, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported){
                        if(!mIsDestroy){
                            if (success) {
                                AlipaySuccessBean resp = (AlipaySuccessBean) data;
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bundle_change_alipay_account", resp);
                                UiHelper.openScheme(CashNumActivity.this, "xsj://fx/change_alipay/account_affirm", bundle);
                            } else {
                                showToast(data.toString());
                            }
                            hideProgress();
                        }
                    }
                }
            }, new NameValue("code", code));
        }
    }
    private void onAuthClick() {
        // A getBindWay value of 1 allows binding in the app: a bound user goes to the
        // change-account scheme carrying bindInfo, and an unbound user starts auth with
        // getAuthInfo. Any other bind way opens the error page with cash_error_tip2.
        if(!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7367, new Class[0], Void.TYPE).isSupported){
            if (bindInfo != null) {
                if (bindInfo.getBindWay() == 1) {
                    if (bindInfo.getIsBind() == 1) {//跳换绑页
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bundle_new_alipay_account", bindInfo);
                        UiHelper.openScheme(this, "xsj://fx/change_alipay/account", bundle);
                    } else {//授权
                        if (!TextUtils.isEmpty(bindInfo.getAuthInfo())) {
                            startAlipayAuth(bindInfo.getAuthInfo());
                        }
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bundle_error_msg", getString(R.string.cash_error_tip2));
                    UiHelper.showCashError(getBaseContext(), bundle);
                }
            }
        }
    }

    private void submitCash(String sign_pass) {
        // sign_pass is empty for amounts below the safe limit and holds the dialog's code for
        // amounts at or above it.
        if(!PatchProxy.proxy(new Object[]{sign_pass}, this, patchRedirect, false, 7368, new Class[]{String.class}, Void.TYPE).isSupported){
            // A click while a request is pending is ignored and gives no feedback.
            if (!submitting) {
                submitting = true;
                showLoading();
                // Request 560 sends num and code; unlike the other callbacks, this one does not
                // check mIsDestroy.
                NetworkClient.getInstance().get(560, BaseResp.class, new NetworkCallbackWithCode() {
                    public static ChangeQuickRedirect patchRedirect;

                    @Override
                    public void onCodeResponse(boolean success, int code, Object data) {
                        if(!PatchProxy.proxy(new Object[]{Byte.valueOf(success ? (byte)1 : (byte)0), Integer.valueOf(code), data}, this, patchRedirect, false, 7377, new Class[]{Boolean.TYPE, Integer.TYPE, Object.class}, Void.TYPE).isSupported){
                            Bundle bundle = new Bundle();
                            // On success it opens the result scheme with the amount, dismisses any
                            // open dialog and finishes the activity.
                            if (success) {
                                bundle.putBoolean("bundle_is_success", true);
                                bundle.putString("bundle_cash_num", cashNum);
                                UiHelper.openScheme(getBaseContext(), "xsj://cash_result", bundle);
                                if (verifyDialog != null) {
                                    if (verifyDialog.isShowing()) {
                                        verifyDialog.dismiss();
                                    }
                                }
                                finish();
                            } else {
                                // Code 102601 opens the error page with the current account name,
                                // the account number and cash_error_tip1; any other failure shows
                                // the message as a toast and in red in the tip line.
                                if (code == 102601) {
                                    bundle.putString("bundle_ali_name", aliName);
                                    bundle.putString("bundle_alipay_account", aliAccount);
                                    bundle.putString("bundle_error_msg", getString(R.string.cash_error_tip1));
                                    if (verifyDialog != null) {
                                        if (verifyDialog.isShowing()) {
                                            verifyDialog.dismiss();
                                        }
                                    }
                                    UiHelper.showCashError(getBaseContext(), bundle);
                                } else {
                                    showToast(data.toString());
                                    tvWrongTip.setText(data.toString());
                                    tvWrongTip.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.color_FF0000));
                                }
                            }
                            // Reset on every response so that the next click can submit again.
                            submitting = false;
                            hideLoading();
                        }
                    }
                }, new NameValue("num", cashNum), new NameValue("code", sign_pass));
            }
        }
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
    public int getLayoutResId() {
        return R.layout.activity_cash_num;
    }

    @Override
    public void onDestroy() {
        if(!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7369, new Class[0], Void.TYPE).isSupported){
            super.onDestroy();
            // The null check covers an onCreate whose body did not run, in which case nothing was
            // registered.
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }
    }

    /**
     * Bound account number, kept alongside aliName; the bind response, the receiver and the 102601
     * branch all read or write it.
     */
    private String aliAccount;

    /**
     * 支付宝授权
     */
    public void startAlipayAuth(final String authInfo) {
        if(!PatchProxy.proxy(new Object[]{authInfo}, this, patchRedirect, false, 7370, new Class[]{String.class}, Void.TYPE).isSupported){
            // Empty auth info returns before any thread starts.
            if (TextUtils.isEmpty(authInfo)) {
                return;
            }

            Runnable authRunnable = new Runnable() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void run() {
                    if(!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7378, new Class[0], Void.TYPE).isSupported){
                        // 构造AuthTask 对象
                        AuthTask authTask = new AuthTask(CashNumActivity.this);
                        // 调用授权接口，获取授权结果
                        Map<String, String> result = authTask.authV2(authInfo, true);
                        // authV2 returns its map directly, so the map is handed back through
                        // authHandler with what set to authResultWhat and is read on the handler's
                        // thread, not on this worker.
                        Message msg = new Message();
                        msg.what = authResultWhat;
                        msg.obj = result;
                        authHandler.sendMessage(msg);
                    }
                }
            };

            // 在子线程中调用授权接口
            Thread authThread = new Thread(authRunnable);
            authThread.start();
        }
    }

    /**
     * Updates only the shown name and account and the fields the error page uses; bindInfo, the
     * balance and the limit stay as they are until the next resume.
     */
    class CashNumReceiver extends BroadcastReceiver {

        public static ChangeQuickRedirect patchRedirect;

        @Override
        public void onReceive(Context context, Intent intent) {
            if(!PatchProxy.proxy(new Object[]{context, intent}, this, patchRedirect, false, 7379, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported){
                if (intent != null) {
                    String action = intent.getAction();
                    if ("change_bind_ali_account_action".equals(action)) {//更换账号后广播刷新数据
                        String ali_name = intent.getStringExtra("bundle_ali_name");
                        String alipay_account = intent.getStringExtra("bundle_alipay_account");
                        tvAliAccount.setText(alipay_account);
                        tvAliName.setText(ali_name);
                        aliAccount = alipay_account;
                        aliName = ali_name;
                    }
                }
            }
        }
    }
}
