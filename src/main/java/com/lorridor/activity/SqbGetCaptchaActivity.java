/*
 * Runs the screen where the user types a four-digit SMS code for the phone number passed in the
 * launch URI, then logs in with it. onCreate reads the launch extras, picks the request keys for
 * the captcha and login calls, and starts a 60-second resend countdown. Tapping the resend text
 * first asks the server whether an image check is needed, shows the image dialog if so, and then
 * requests a new SMS; the shared requesting flag keeps these two calls from overlapping. Digits
 * from the number keyboard build up in enteredCode, and the fourth digit sends the login request.
 * A successful login broadcasts a close request for the phone-input screen, fetches init data and
 * finishes.
 */
package com.lorridor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.ui.dialog.ImageCaptchaDialog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.ImageVerifyBean;
import com.lorridor.common.bean.ActiveResp;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.database.history.SqbInitTable;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.callback.NetworkCallbackWithCode;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.init.InitResponseApplier;
import com.lorridor.network.bean.GetCaptchaResp;
import com.lorridor.network.bean.InitResp;
import com.lorridor.network.bean.LoginResp;
import com.lorridor.ui.widget.XNumberKeyboardView;
import com.lorridor.utils.UiHelper;

/**
 * Implements the keyboard listener so that onNumberKey and onDeleteKey edit the typed code and
 * redraw the boxes.
 */
public class SqbGetCaptchaActivity extends BaseActivity implements XNumberKeyboardView.IOnKeyboardListener {
    /**
     * Robust hot-patch hook, null unless assigned from outside; each method first asks PatchProxy
     * whether a patch claims the call, and returns at once if it does.
     */
    public static ChangeQuickRedirect patchRedirect;

    public static final int REQUEST_CODE = 0x1001;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_num_01)
    TextView tvNum01;

    @BindView(R.id.tv_num_02)
    TextView tvNum02;

    @BindView(R.id.tv_num_03)
    TextView tvNum03;

    @BindView(R.id.tv_num_04)
    TextView tvNum04;

    @BindView(R.id.view_bg_01)
    View view01;

    @BindView(R.id.view_bg_02)
    View view02;

    @BindView(R.id.view_bg_03)
    View view03;

    @BindView(R.id.view_bg_04)
    View view04;

    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;

    @BindView(R.id.key_board)
    XNumberKeyboardView keyboardView;

    private CountDownTimer countDownTimer;
    private String phone;
    /**
     * Digits typed so far, capped at four by onNumberKey; replaced with an empty buffer when login
     * fails.
     */
    private StringBuffer enteredCode = new StringBuffer("");
    private ImageCaptchaDialog imageCaptchaDialog;
    /**
     * True while an image-check or SMS request is in flight; both request methods return early
     * while it is set, so repeated taps send nothing.
     */
    private boolean requesting;

    private int isFirst = 0;
    private int isNew = 0;
    private String openId;
    private boolean isPhoneLogin;
    /**
     * Request keys chosen in onCreate from isPhoneLogin: 525 and 530 when it is true, 568 and 569
     * otherwise.
     */
    private int captchaApiCode;
    private int loginApiCode;
    /**
     * When non-empty, login uses request key 596 and sends this value as code in place of the
     * isFirst, isNew and openId fields.
     */
    private String copyCode;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sqb_get_captcha;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isLoginActivity() {
        return true;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If a hot patch handles onCreate, none of the setup below runs.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 6890, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setStatusBar();
        // phone comes only from the URI parameters; without it phone stays null and
        // onGetCaptchaClicked does nothing.
        if (mUriParams != null && !TextUtils.isEmpty(mUriParams.get("phone"))) {
            phone = mUriParams.get("phone");
            tvPhone.setText("短信已发送至 + 86 " + phone);
        }

        // Missing extras fall back to 0, null or false, and a false isPhoneLogin selects the
        // 568/569 keys.
        if (getIntent() != null && getIntent().getExtras() != null) {
            isFirst = getIntent().getIntExtra("bundle_is_first", 0);
            isNew = getIntent().getIntExtra("bundle_is_new", 0);
            openId = getIntent().getStringExtra("bundle_open_id");
            isPhoneLogin = getIntent().getBooleanExtra("bundle_is_phone_login", false);
            copyCode = getIntent().getStringExtra("bundle_copy_code");
        }

        if (isPhoneLogin) {
            captchaApiCode = 525;
            loginApiCode = 530;
        } else {
            captchaApiCode = 568;
            loginApiCode = 569;
        }

        setListeners();
        // The countdown starts at once, matching the sent message above, and the resend text stays
        // unclickable until it ends.
        startCountDown();
    }

    private void setListeners() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6891, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvGetCaptcha.setOnClickListener(new SqbGetCaptchaClickListener(this));

        keyboardView.setIOnKeyboardListener(this);
    }

    /**
     * Entry point for resend taps; returns without a request when no phone was supplied.
     */
    final void onGetCaptchaClicked(View v) {
        // Click to get captcha: first check whether an image captcha is required
        if (!TextUtils.isEmpty(phone)) {
            requestImageVerify(phone);
        }
    }

    private void startCountDown() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6892, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Cancelling the old timer before replacing it stops two timers from writing to
        // tvGetCaptcha together, which would otherwise happen after each successful resend.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 60 s in 1 s ticks; each tick shows the whole seconds left by integer division, e.g.
        // 45600 ms shows 45, and keeps the text grey and unclickable.
        countDownTimer = new CountDownTimer(60000, 1000) {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onTick(long millisUntilFinished) {
                if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, patchRedirect, false, 6907, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                tvGetCaptcha.setText(String.format(getString(R.string.time_count_down_tip), millisUntilFinished / 1000));
                tvGetCaptcha.setClickable(false);
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.color_969696));
            }

            @Override
            public void onFinish() {
                if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6908, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // When time runs out, the text turns red and clickable again as a resend prompt.
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.color_FF0000));
                tvGetCaptcha.setClickable(true);
                tvGetCaptcha.setText("重新获取验证码");
            }
        }.start();
    }

    private void requestImageVerify(final String phone) {
        if (PatchProxy.proxy(new Object[]{phone}, this, patchRedirect, false, 6893, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Guard shared with requestSmsCaptcha.
        if (requesting) {
            return;
        }
        requesting = true;
        NetworkClient.getInstance().get(669, ImageVerifyBean.class,
                new NetworkCallback() {
                    public static ChangeQuickRedirect patchRedirect;

                    @Override
                    public void onResponse(boolean success, Object response) {
                        if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), response},
                                this, patchRedirect, false, 6909, new Class[]{Boolean.TYPE, Object.class},
                                Void.TYPE).isSupported) {
                            return;
                        }
                        // Cleared before either branch so that the requestSmsCaptcha call below is
                        // not stopped by its own guard; if this came after the branch, the
                        // no-image path would send nothing.
                        requesting = false;
                        if (success) {
                            // An empty image string means no image check is needed, so the SMS is
                            // requested with an empty code, which sends isCheckCode 0.
                            ImageVerifyBean imageVerifyBean = (ImageVerifyBean) response;
                            if (!TextUtils.isEmpty(imageVerifyBean.getImageCaptcha())) {
                                // Need to do image captcha
                                showImageCaptchaDialog(phone,
                                        ((ImageVerifyBean) response).getImageCaptcha());
                            } else {
                                // No need to do image captcha, request the sms directly
                                requestSmsCaptcha("");
                            }
                        } else {
                            // On failure the response object's text is shown as the message.
                            showToast(response.toString());
                        }
                    }
                }, new NameValue("phone", phone));
    }

    private void showImageCaptchaDialog(String phone, String captcha) {
        if (PatchProxy.proxy(new Object[]{phone, captcha}, this, patchRedirect, false, 6894, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The dialog is built once and reused; its callbacks keep the phone value passed on the
        // first call.
        if (imageCaptchaDialog == null) {
            imageCaptchaDialog = new ImageCaptchaDialog(this, new ImageCaptchaDialog.OnDialogCallBack() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onConfirm(String input) {
                    if (PatchProxy.proxy(new Object[]{input}, this, patchRedirect, false, 6910, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Empty input keeps the dialog open and only shows a toast.
                    if (TextUtils.isEmpty(input)) {
                        showToast("请输入验证码");
                    } else {
                        requestSmsCaptcha(input);
                    }
                }

                @Override
                public void onRefresh() {
                    if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6911, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    requestImageVerify(phone);
                }
            });
        }

        if (!imageCaptchaDialog.isShowing()) {
            imageCaptchaDialog.show();
        }
        // The image is set on every call, so a refresh or a retry replaces the picture in a dialog
        // that is already open.
        imageCaptchaDialog.setCaptchaImage(captcha);
    }

    private void requestSmsCaptcha(final String code) {
        if (PatchProxy.proxy(new Object[]{code}, this, patchRedirect, false, 6895, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns early while another image-check or SMS request is pending.
        if (requesting) {
            return;
        }
        requesting = true;
        showProgress();
        // isCheckCode is 1 only when an image code was typed; checkCode is sent either way and is
        // empty on the no-image path, and type is always bind.
        NameValue[] requestParams = {new NameValue("phone", phone),
                new NameValue("type", "bind"),
                new NameValue("isCheckCode", TextUtils.isEmpty(code) ? "0" : "1"),
                new NameValue("checkCode", code)};
        NetworkClient.getInstance().get(captchaApiCode,
                GetCaptchaResp.class, new NetworkCallbackWithCode() {
                    public static ChangeQuickRedirect patchRedirect;

                    @Override
                    public void onCodeResponse(boolean success, int errorCode, Object response) {
                        if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), new Integer(errorCode), response}, this, patchRedirect, false, 6912, new Class[]{Boolean.TYPE, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        requesting = false;
                        // On success the dialog closes and the 60 s countdown restarts, locking
                        // the resend text again.
                        if (success) {
                            dismissImageCaptchaDialog();
                            startCountDown();
                        } else {
                            showToast(response.toString());

                            // If the image captcha was rejected, clear it and
                            // fetch a new one
                            if (!TextUtils.isEmpty(code) && imageCaptchaDialog != null
                                    && imageCaptchaDialog.isShowing()) {
                                // The dialog stays open, cleared, with a fresh image fetched, only
                                // when an image code was sent, the dialog is showing and the error
                                // is 40046; every other failure closes it.
                                if (errorCode == 40046) {
                                    imageCaptchaDialog.clearInput();
                                    requestImageVerify(phone);
                                } else {
                                    dismissImageCaptchaDialog();
                                }
                            } else {
                                dismissImageCaptchaDialog();
                            }
                        }
                        // Runs on both paths, pairing with showProgress above.
                        hideProgress();
                    }
                }, requestParams);
    }

    private void dismissImageCaptchaDialog() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6896, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing if the dialog was never built or is already hidden.
        if (imageCaptchaDialog != null && imageCaptchaDialog.isShowing()) {
            imageCaptchaDialog.dismiss();
        }
    }

    /**
     * Redraws the four boxes from the enteredCode field. All boxes are cleared and greyed, then
     * the bar under the next empty slot turns red: with 12 typed, boxes one and two show 1 and 2
     * and the third bar is red. At four digits every bar stays grey and login starts.
     */
    private void updateCodeViews(StringBuffer code) {
        if (PatchProxy.proxy(new Object[]{code}, this, patchRedirect, false, 6897, new Class[]{StringBuffer.class}, Void.TYPE).isSupported) {
            return;
        }
        tvNum01.setText("");
        tvNum02.setText("");
        tvNum03.setText("");
        tvNum04.setText("");

        view01.setBackgroundColor(getResources().getColor(R.color.color_DCDCDC));
        view02.setBackgroundColor(getResources().getColor(R.color.color_DCDCDC));
        view03.setBackgroundColor(getResources().getColor(R.color.color_DCDCDC));
        view04.setBackgroundColor(getResources().getColor(R.color.color_DCDCDC));

        if (enteredCode.length() == 0) {
            view01.setBackgroundColor(getResources().getColor(R.color.color_FF0000));
        }

        if (enteredCode.length() == 1) {
            tvNum01.setText(Character.toString(enteredCode.charAt(0)));
            view02.setBackgroundColor(getResources().getColor(R.color.color_FF0000));
        }

        if (enteredCode.length() == 2) {
            tvNum01.setText(Character.toString(enteredCode.charAt(0)));
            tvNum02.setText(Character.toString(enteredCode.charAt(1)));
            view03.setBackgroundColor(getResources().getColor(R.color.color_FF0000));
        }

        if (enteredCode.length() == 3) {
            tvNum01.setText(Character.toString(enteredCode.charAt(0)));
            tvNum02.setText(Character.toString(enteredCode.charAt(1)));
            tvNum03.setText(Character.toString(enteredCode.charAt(2)));
            view04.setBackgroundColor(getResources().getColor(R.color.color_FF0000));
        }

        if (enteredCode.length() == 4) {
            tvNum01.setText(Character.toString(enteredCode.charAt(0)));
            tvNum02.setText(Character.toString(enteredCode.charAt(1)));
            tvNum03.setText(Character.toString(enteredCode.charAt(2)));
            tvNum04.setText(Character.toString(enteredCode.charAt(3)));

            // A non-empty copyCode selects the code-based login; otherwise the request-key login
            // is used.
            if (!TextUtils.isEmpty(copyCode)) {
                loginWithCode(copyCode);
            } else {
                loginWithCode("");
            }
        }
    }

    /**
     * Always sends the phone and the four typed digits as captcha. An empty code adds isFirst,
     * isNew and openId and uses loginApiCode; otherwise it sends code under request key 596. The
     * POST goes through enqueue2 with the params flattened to name-value pairs.
     */
    private void loginWithCode(String code) {
        if (PatchProxy.proxy(new Object[]{code}, this, patchRedirect, false, 6898, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        showProgress();
        int reqkey;
        final RequestParams requestParams = new RequestParams();
        requestParams.put("phone", phone);
        requestParams.put("captcha", enteredCode.toString());
        if (TextUtils.isEmpty(code)) {
            requestParams.put("isFirst", isFirst + "");
            requestParams.put("isNew", isNew + "");
            requestParams.put("openId", openId);
            reqkey = loginApiCode;
        } else {
            requestParams.put("code", code);
            reqkey = 596;
        }
        NetworkClient.getInstance().enqueue2(reqkey, HttpType.POST, LoginResp.class,
                new NetworkCallback() {
                    public static ChangeQuickRedirect patchRedirect;

                    @Override
                    public void onResponse(boolean success, Object response) {
                        if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), response}, this, patchRedirect, false, 6913, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (success) {
                            LoginResp resp = (LoginResp) response;
                            onLoginSuccess(resp);
                        } else {
                            // On failure the buffer is replaced and the boxes are redrawn empty,
                            // so the user types all four digits again; the server message is
                            // shown.
                            enteredCode = new StringBuffer("");
                            updateCodeViews(enteredCode);
                            showToast(response.toString());
                        }
                        // hideProgress runs on both paths, pairing with the showProgress call at
                        // the top.
                        hideProgress();
                    }
                }, requestParams.toNameValuePairs());
    }

    private void onLoginSuccess(LoginResp resp) {
        if (PatchProxy.proxy(new Object[]{resp}, this, patchRedirect, false, 6899, new Class[]{LoginResp.class}, Void.TYPE).isSupported) {
            return;
        }
        // Broadcasts the close action naming activity_input_phone before this screen leaves.
        Intent intent = new Intent("action_close_activity");
        intent.putExtra("activity", "activity_input_phone");
        sendBroadcast(intent);

        // Order: the login response is handled, init info is requested, then this screen scrolls
        // away and finishes.
        dealLoginSuccess(resp);
        loadInitInfo();
        scrollToFinishActivity();
    }

    private void loadInitInfo() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6900, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NetworkClient.getInstance().get(519, InitResp.class,
                new NetworkCallback() {
                    public static ChangeQuickRedirect patchRedirect;

                    @Override
                    public void onResponse(boolean success, Object response) {
                        if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), response}, this, patchRedirect, false, 6914, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (success) {
                            InitResp resp = (InitResp) response;
                            // A successful init response is applied and then announced with the
                            // sqb_agent broadcast.
                            InitResponseApplier.applyInitResp(resp, getBaseContext());

                            Intent agentIntent = new Intent("sqb_agent");
                            sendBroadcast(agentIntent);

                            // The refresh broadcast goes out only when sp_goods_push is stored as
                            // false; a missing key reads as true and sends nothing.
                            boolean isGoodsPush = SpUtils.getBoolean2("sp_goods_push", true);
                            if (!isGoodsPush) {
                                sendBroadcast(new Intent("refresh_category_and_main_page"));
                            }
                        } else {
                            // An init failure is only logged and shown to no one.
                            LogUtils.logMessage(response.toString());
                        }
                    }
                });
    }

    /**
     * Saves the activation response to SqbInitTable and to the app object, requests init data, and
     * broadcasts the response fields in a bundle under bundle_sqb_cookie with action sqb_init. It
     * then opens the main screen and finishes.
     */
    private void onActiveSuccess(ActiveResp resp) {
        if (PatchProxy.proxy(new Object[]{resp}, this, patchRedirect, false, 6901, new Class[]{ActiveResp.class}, Void.TYPE).isSupported) {
            return;
        }
        SqbInitTable.getInstance().save(resp);
        XsjApp.getInstance().setActiveResp(resp);
        loadInitData();

        Intent intent = new Intent("sqb_init");
        final Bundle cookie = new Bundle();
        cookie.putInt("sqb_appid", resp.getAppId());
        cookie.putString("sqb_logo", resp.getLogo());
        cookie.putString("sqb_name", resp.getName());
        cookie.putString("sqb_pid", resp.getPid());
        cookie.putString("sqb_qq", resp.getQq());
        cookie.putString("sqb_wechat", resp.getWechat());
        cookie.putString("sqb_code", resp.getCode());
        intent.putExtra("bundle_sqb_cookie", cookie);
        sendBroadcast(intent);
        UiHelper.openMainActivity(this);
        finish();
    }

    /**
     * Sends the same init request (519) as loadInitInfo, but without the goods-push refresh check.
     */
    private void loadInitData() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6902, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NetworkClient.getInstance().get(519,
                InitResp.class, new NetworkCallback() {
                    public static ChangeQuickRedirect patchRedirect;

                    @Override
                    public void onResponse(boolean success, Object response) {
                        if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), response}, this, patchRedirect, false, 6915, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (success) {
                            InitResp resp = (InitResp) response;
                            InitResponseApplier.applyInitResp(resp, getBaseContext());

                            Intent agentIntent = new Intent("sqb_agent");
                            sendBroadcast(agentIntent);
                        } else {
                            LogUtils.logMessage(response.toString());
                        }
                    }
                });
    }

    @Override
    public void onDeleteKey() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6903, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Delete on an empty code does nothing.
        if (enteredCode.length() > 0) {
            enteredCode.deleteCharAt(enteredCode.length() - 1);
            updateCodeViews(enteredCode);
        }
    }

    @Override
    public void onNumberKey(String number) {
        if (PatchProxy.proxy(new Object[]{number}, this, patchRedirect, false, 6904, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Digits past the fourth are ignored; the fourth one makes updateCodeViews start login.
        if (enteredCode.length() < 4) {
            enteredCode.append(number);
            updateCodeViews(enteredCode);
        }
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6905, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Cancelling stops ticks from touching views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
