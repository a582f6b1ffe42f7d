/*
 * Lets a user enter an invite code by typing it, pasting it from the clipboard, passing it as a
 * URI parameter or scanning a QR code, and then binds it to the account. Confirming sends the code
 * to look up the inviter and shows a dialog with the inviter's avatar and name. Accepting calls
 * submitInviteCode, which sends the code with isFirst, isNew and openId under the request id
 * chosen in onCreate. A scanned code is submitted directly, skipping the inviter dialog. On
 * success, onLoginSuccess clears the clipboard, broadcasts to other screens, fetches init data and
 * finishes the activity; pressing back asks for confirmation before leaving.
 */
package com.lorridor.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.activity.CaptureActivity;
import com.belrilin.modules.app.entity.NormalEntity;
import com.belrilin.modules.app.view.ui.NormalDialog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.PermissionManager;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.init.InitResponseApplier;
import com.lorridor.network.bean.InitResp;
import com.lorridor.network.bean.LoginResp;
import com.lorridor.network.bean.ParentInfoResp;
import com.lorridor.uicomoponent.dialog.HsAlertDialog;
import com.lorridor.utils.ClipboardHelper;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 填写邀请口令的页面
 */
public class InputCodeActivity extends BaseActivity {

    /**
     * Hot-patch hook: when it holds a patch for a method, PatchProxy runs that patch instead of
     * the method's body.
     */
    public static ChangeQuickRedirect changeRedirect;
    /**
     * startScanActivity uses scanRequestCode. onActivityResult accepts a result only when both the
     * request code 1 and the result code 161 match, so a scanner returning any other result code
     * is ignored.
     */
    private int scanRequestCode = 1;
    private int scanResultCode = 161;
    @BindView(R.id.et_sqb_code) EditText etCode;
    @BindView(R.id.scan_image) ImageView scan;
    @BindView(R.id.tv_jump_captcha) ImageView tvJump;
    @BindView(R.id.tv_paste) TextView tv_paster;
    protected boolean isCodeSubmitted = false;
    protected boolean isCodeEditable = true;
    /**
     * isFirst and isNew come from the launching intent and default to 0 when it has no extras.
     * They are sent as strings alongside the submitted code.
     */
    private int isFirst = 0;
    private int isNew = 0;
    private boolean isRequesting;
    /**
     * Stays null when the intent has no extras, and is still passed as the openId parameter.
     */
    private String openId;
    /**
     * Request id for submitInviteCode, fixed once in onCreate.
     */
    private int loginRequestId;
    /**
     * Holds the code URI parameter. When it is non-empty it pre-fills the field, and it later
     * decides in the dialog whether accepting opens the login screen instead of submitting here.
     */
    private String inviteCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(PatchProxy.isSupport(new Object[]{savedInstanceState},this,changeRedirect,false,6428,new Class[]{Bundle.class},Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState},this,changeRedirect,false,6428,new Class[]{Bundle.class},Void.TYPE);
        }else {
            super.onCreate(savedInstanceState);
            ButterKnife.bind(InputCodeActivity.this);
            // Extras are read only when the intent carries a bundle; otherwise the defaults of 0
            // and null stay.
            if(getIntent()!= null && getIntent().getExtras() != null) {
                isFirst = getIntent().getIntExtra("bundle_is_first",0);
                isNew = getIntent().getIntExtra("bundle_is_new",0);
                openId = getIntent().getStringExtra("bundle_open_id");
            }
            if(mUriParams != null) {
                inviteCode = mUriParams.get("code");
                if(!TextUtils.isEmpty(inviteCode)) {
                    etCode.setText(inviteCode);
                    // The cursor goes to the trimmed length, which is the end of the text only
                    // when the code has no surrounding spaces.
                    etCode.setSelection(inviteCode.trim().length());
                }
            }
            // Example: openId null, isFirst 0 and isNew 1 picks 531; the same values with isNew 0,
            // or any non-empty openId, pick 570.
            if(TextUtils.isEmpty(openId) && isFirst == 0 && isNew == 1) {
                loginRequestId = 531;
            }else {
                loginRequestId = 570;
            }
            scan.setOnClickListener(this::onScanClick);
            tvJump.setOnClickListener(this::onConfirmClick);
            // The clipboard service is fetched once here and captured by the paste lambda.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            tv_paster.setOnClickListener(v -> onPasteClick(clipboard, v));
            // Registers a base-class listener that puts a non-empty code from a ParentInfoResp
            // into the field; an empty code leaves the field as it is.
            setCodeListener(new CopyCodeListener() {
                @Override
                public void setCopyCode(ParentInfoResp resp) {
                    if(PatchProxy.isSupport(new Object[] {resp},this,changeRedirect,false,6446,new Class[] {ParentInfoResp.class},Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(new Object[]{resp},this,changeRedirect,false,6446,new Class[] {ParentInfoResp.class},Void.TYPE);
                    }else {
                        if (!TextUtils.isEmpty(resp.getCode())) {
                            etCode.setText(resp.getCode());
                            etCode.setSelection(resp.getCode().trim().length());
                        }
                    }
                }
            });
        }
    }

    final void onScanClick(View view) {

        checkCameraPermissionAndScan();
    }

    /**
     * The text is trimmed before the check, so a field holding only spaces counts as empty and
     * shows the toast instead of sending a request.
     */
    final void onConfirmClick(View view) {

        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("口令不能为空");
        } else {
            queryParentInfo(code);
        }
    }

    /**
     * Pastes the whole clipboard text untrimmed; an empty clipboard does nothing. Example: " ab12
     * " is 6 characters, but the cursor goes to 4, the trimmed length.
     */
    final void onPasteClick(ClipboardManager clipboard, View view) {

        if (!TextUtils.isEmpty(clipboard.getText())) {
            etCode.setText(clipboard.getText().toString());
            etCode.setSelection(clipboard.getText().toString().trim().length());
        }
    }

    /**
     * Left empty: this screen loads nothing through the base-class request hook.
     */
    @Override
    public void initReqAction() {

    }

    private void queryParentInfo(String code) {

        if(PatchProxy.isSupport(new Object[] {code},this,changeRedirect,false,6429,new Class[] {String.class},Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{code},this,changeRedirect,false,6429,new Class[] {String.class},Void.TYPE);
        }else {
            // Drops further confirms while a lookup is in flight. The callback clears the flag on
            // both success and failure, so the next tap works again.
            if(isRequesting){
                return ;
            }
            isRequesting = true;
            // Looks up the inviter for the code. A null body on success shows nothing and only
            // clears the in-flight flag.
            NetworkClient.getInstance().get(594, ParentInfoResp.class, new NetworkCallback() {

                @Override
                public void onResponse(boolean isOk, Object netBaseData) {

                    if(PatchProxy.isSupport(new Object[]{new Byte(isOk ? (byte) 1 : (byte) 0),netBaseData},this,changeRedirect,false,6447,new Class[]{boolean.class,Object.class},Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(new Object[]{new Byte(isOk ? (byte) 1 : (byte) 0),netBaseData},this,changeRedirect,false,6447,new Class[]{boolean.class,Object.class},Void.TYPE);
                    }else {
                        if (isOk) {
                            ParentInfoResp infoResp = (ParentInfoResp) netBaseData;
                            if (infoResp != null) {
                                showInviteDialog(infoResp);
                            }
                        } else {
                            showToast(netBaseData.toString());
                        }
                        isRequesting = false;
                        hideProgress();
                    }
                }
            }, new NameValue("code", code));
        }
    }

    /**
     * The dialog offers two choices: position 0 accepts and position 1 only closes the dialog.
     * Accepting reads the field again at click time, so the code used is whatever the field holds
     * then, not necessarily the one that was looked up.
     */
    private void showInviteDialog(ParentInfoResp resp) {

        if(PatchProxy.isSupport(new Object[] {resp},this,changeRedirect,false,6430,new Class[] {ParentInfoResp.class},Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{resp},this,changeRedirect,false,6430,new Class[] {ParentInfoResp.class},Void.TYPE);
        }else {
            // Skips the dialog if the activity was destroyed while the lookup ran.
            if(mIsDestroy) {
                return;
            }
            List<NormalEntity> items = new ArrayList<>();
            items.add(new NormalEntity("接受邀请，加入好省", R.color.color_FFFFFF, R.color.color_FF0000, R.color.color_E60000));
            items.add(new NormalEntity("暂不加入"));
            final NormalDialog dialog = new NormalDialog(this,items, 1, resp.getAvatar(), "确认邀请人", "#" + resp.getName() + "#" + "邀请你加入好省，请确认是否接受邀请", "");
            dialog.setImageSize(44, 44);
            dialog.setImageRadius(22);
            dialog.setOnNormalItemClickListener(new NormalDialog.OnNormalItemClickListener() {
                @Override
                public void myClick(View v, int position, String imageUrl) {

                    if(PatchProxy.isSupport(new Object[]{v,new Integer(position),imageUrl},this,changeRedirect,false,6448,new Class[]{View.class,int.class,String.class},Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(new Object[]{v,new Integer(position),imageUrl},this,changeRedirect,false,6448,new Class[]{View.class,int.class,String.class},Void.TYPE);
                    }else {
                        switch (position) {
                            case 0:
                                // permit to join
                                if (!TextUtils.isEmpty(inviteCode) && !XsjApp.getInstance().isLoggedIn()) {
                                    UiHelper.openSqbLogin(getBaseContext(),etCode.getText().toString().trim());
                                    finish();
                                }else {
                                    submitInviteCode(etCode.getText().toString().trim());
                                }
                                break;
                            default:
                                break;
                        }
                        // Runs for every position, so either choice closes the dialog.
                        dialog.dismiss();
                    }
                }

                @Override
                public void mLongClick(View v, int position, String imageUrl) {


                }
            });
            dialog.show();
        }
    }

    @Override
    public void onResume() {

        if(PatchProxy.isSupport(new Object[0],this,changeRedirect,false,6431,new Class[0],Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0],this,changeRedirect,false,6431,new Class[0],Void.TYPE);
        }else {
            super.onResume();
        }
    }

    @Override
    public void onPause() {

        if(PatchProxy.isSupport(new Object[0],this,changeRedirect,false,6432,new Class[0],Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0],this,changeRedirect,false,6432,new Class[0],Void.TYPE);
        }else {
            super.onPause();
        }
    }

    private void startScanActivity() {

        if(PatchProxy.isSupport(new Object[0],this,changeRedirect,false,6433,new Class[0],Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0],this,changeRedirect,false,6433,new Class[0],Void.TYPE);
        }else {

            Intent intent = new Intent(this, CaptureActivity.class);
            startActivityForResult(intent, scanRequestCode);
        }
    }

    /**
     * A null or empty code shows a tip instead of sending a request. "".equals(code) is false for
     * null, so a null code falls through to the code != null test.
     */
    private void submitInviteCode(String code) {

        if(PatchProxy.isSupport(new Object[]{code},this,changeRedirect,false,6434,new Class[]{String.class},Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{code},this,changeRedirect,false,6434,new Class[]{String.class},Void.TYPE);
        }else {

            if(!"".equals(code) && code != null) {
                // loginRequestId picks the endpoint. On success, onLoginSuccess runs first and the
                // bound-code toast is shown after it.
                NetworkClient.getInstance().get(loginRequestId, LoginResp.class, new NetworkCallback() {
                    @Override
                    public void onResponse(boolean isOk, Object netBaseData) {

                        if (PatchProxy.isSupport(new Object[]{new Byte(isOk ? (byte) 1 : (byte) 0), netBaseData}, this, changeRedirect, false, 6449, new Class[]{boolean.class, Object.class}, Void.TYPE)) {
                            PatchProxy.accessDispatchVoid(new Object[]{new Byte(isOk ? (byte) 1 : (byte) 0), netBaseData}, this, changeRedirect, false, 6449, new Class[]{boolean.class, Object.class}, Void.TYPE);
                        } else {
                            // A response that arrives after teardown is dropped.
                            if (mIsDestroy) {
                                return;
                            }
                            if (isOk) {
                                LoginResp resp = (LoginResp) netBaseData;
                                onLoginSuccess(resp);
                                showToast("邀请口令绑定成功");
                            } else {
                                showToast(netBaseData.toString());
                            }

                        }
                    }
                },new NameValue("code",code),new NameValue("isFirst",isFirst + ""),new NameValue("isNew",isNew + ""),new NameValue("openId",openId));
            }else {
                showToast(getString(R.string.order_account_not_null_tip));
            }
        }
    }

    /**
     * Fetches init data, applies it through InitResponseApplier and broadcasts sqb_agent; a
     * failure is only logged. onLoginSuccess starts it just before the activity finishes.
     */
    private void requestInitInfo() {
        if(PatchProxy.isSupport(new Object[0],this, changeRedirect,false,6435,new Class[0],Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0],this,changeRedirect,false,6435,new Class[0],Void.TYPE);
        }else {
            NetworkClient.getInstance().get(519, InitResp.class, new NetworkCallback() {
                @Override
                public void onResponse(boolean isOk, Object netBaseData) {

                    if(PatchProxy.isSupport(new Object[]{new Byte(isOk ? (byte) 1 : (byte) 0),netBaseData},this,changeRedirect,false,6450,new Class[]{boolean.class,Object.class},Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(new Object[]{new Byte(isOk ? (byte) 1 : (byte) 0),netBaseData},this,changeRedirect,false,6450,new Class[]{boolean.class,Object.class},Void.TYPE);
                    }else {
                        if(isOk) {
                            InitResp resp= (InitResp) netBaseData;
                            InitResponseApplier.applyInitResp(resp,getBaseContext());
                            Intent intent = new Intent("sqb_agent");
                            sendBroadcast(intent);
                        }else{
                            LogUtils.logMessage(netBaseData.toString());
                        }
                    }
                }
            });
        }
    }

    /**
     * Steps in order: clear the clipboard, toast, broadcast action_close_activity naming the
     * input-phone screen, pass the response to dealLoginSuccess, start the init fetch, broadcast a
     * guide refresh, then finish with scrollToFinishActivity.
     */
    private void onLoginSuccess(LoginResp resp) {
        if(PatchProxy.isSupport(new Object[] {resp},this,changeRedirect,false,6436,new Class[] {LoginResp.class},Void.TYPE)){
            PatchProxy.accessDispatchVoid(new Object[]{resp},this,changeRedirect,false,6436,new Class[] {LoginResp.class},Void.TYPE);
        }else {

            ClipboardHelper.getInstance(this).clearClipboard();
            showToast(getString(R.string.login_success));
            Intent intent = new Intent("action_close_activity");
            intent.putExtra("activity","activity_input_phone");
            sendBroadcast(intent);
            dealLoginSuccess(resp);
            requestInitInfo();
            sendBroadcast(new Intent("refresh_guide_info_action"));
            scrollToFinishActivity();
        }
    }

    /**
     * Handles only the scanner's result. The scanned text must be non-empty and contain sqbkl; it
     * is then parsed into mUriParams, and its sqbkl parameter is submitted at once, without the
     * inviter dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(PatchProxy.isSupport(new Object[]{new Integer(requestCode),new Integer(resultCode),data},this,changeRedirect,false,6437,new Class[]{int.class,int.class,Intent.class},Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{new Integer(requestCode),new Integer(resultCode),data},this,changeRedirect,false,6437,new Class[]{int.class,int.class,Intent.class},Void.TYPE);
        }else {
            super.onActivityResult(requestCode, resultCode, data);
            if(requestCode == scanRequestCode && resultCode == scanResultCode) {
                Bundle bundle = data.getExtras();
                String result = bundle.getString("qr_scan_result");
                if (result != null && !"".equals(result)) {
                    if (!result.contains("sqbkl")) {
                        showToast(getString(R.string.invalid_scan));
                    } else {
                        String code;
                        try {
                            // This overwrites mUriParams, the same map onCreate read the code
                            // parameter from.
                            mUriParams = UrlUtils.parseParams(result);
                            if (mUriParams == null) {
                                showToast(getString(R.string.invalid_scan));
                                return;
                            }
                            code = mUriParams.get("sqbkl");
                        } catch (Exception e) {
                            showToast(getString(R.string.scan_fail));
                            code = "";
                        }
                        //获取口令后，直接提交口令
                        submitInviteCode(code);
                    }
                } else {
                    showToast(getString(R.string.scan_fail));
                }
            }
        }
    }

    /**
     * Back opens the exit dialog instead of closing the screen at once.
     */
    @Override
    public void onBackPressed() {

        if(PatchProxy.isSupport(new Object[0],this,changeRedirect,false,6438,new Class[0],Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0],this,changeRedirect,false,6438,new Class[0],Void.TYPE);
        }else {
            showExitDialog();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_input_code;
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
    public boolean isInputCodeActivity() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    /**
     * The right-top button confirms leaving through onExitConfirmed; the left-bottom button only
     * dismisses the dialog and keeps the user on this screen.
     */
    private void showExitDialog() {
        if(PatchProxy.isSupport(new Object[0],this,changeRedirect,false,6439,new Class[0],Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0],this,changeRedirect,false,6439,new Class[0],Void.TYPE);
        }else {
            HsAlertDialog dialog = new HsAlertDialog.Builder(InputCodeActivity.this)
                    .setTitle(getString(R.string.back_tip_input_code))
                    .setRightTopButton(getString(R.string.dialog_just_visited), this::onExitConfirmed)
                    .setLeftBottomButton(getString(R.string.dialog_input_code), HsAlertDialog::dismiss)
                    .build();
            dialog.show();
        }
    }

    final void onExitConfirmed(HsAlertDialog dialog) {

        dialog.dismiss();
        scrollToFinishActivity();
    }

    /**
     * Opens the scanner at once if CAMERA is already granted, and otherwise asks for it. Only a
     * grant then starts the scanner; a denial, temporary or permanent, leaves the screen
     * unchanged.
     */
    private void checkCameraPermissionAndScan() {
        if(PatchProxy.isSupport(new Object[0],this,changeRedirect,false,6440,new Class[0],Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0],this,changeRedirect,false,6440,new Class[0],Void.TYPE);
        }else {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                startScanActivity();
            }
            else{
                PermissionManager.requestEachPermissions(this, new PermissionManager.PermissionListener() {
                    @Override
                    public void onGranted(String permission) {
                        if (PatchProxy.isSupport(new Object[]{permission}, this, changeRedirect, false, 6451, new Class[]{String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatchVoid(new Object[]{permission}, this, changeRedirect, false, 6451, new Class[]{String.class}, Void.TYPE);
                        } else {
                            startScanActivity();
                        }
                    }

                    @Override
                    public void onDenied(String permission) {

                    }

                    @Override
                    public void onDeniedForever(String permission) {

                    }
                }, android.Manifest.permission.CAMERA);
            }
        }
    }
}
