/*
 * Runs the signed-in user's settings screen: it shows the avatar, nickname, a WeChat row and an
 * optional time section, and it handles avatar upload, screen navigation and logout. onCreate
 * reads an optional certificate from the extras, takes the app-wide user info and registers
 * SettingReceiver for nickname and description broadcasts, then calls initData. initData fills the
 * views from the app-wide init response and user info, and then starts a mine-info request whose
 * result drives showMineInfo. initData writes to avatarView and nicknameView, which init looks up,
 * so those views must be found before it runs. The avatar picker and the WeChat editor return
 * through onActivityResult under request codes 12289 and 103. Logout clears local session state in
 * the request callback whether or not the request succeeded.
 */
package com.lorridor.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.app.entity.LoginOutEntity;
import com.belrilin.modules.app.entity.MineInitInfoEntity;
import com.belrilin.modules.app.view.activity.SetWeChatActivity;
import com.belrilin.modules.app.view.ui.LoginOutDialog;
import com.obsalor.PushManager;
import com.velvovan.CRM.ImLoginManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.umeng.analytics.MobclickAgent;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.CertificateBean;
import com.lorridor.common.CommonModule;
import com.lorridor.common.bean.LoginInfo;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.common.database.history.SqbInitTable;
import com.lorridor.common.database.history.UserDao;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.ApiEndpoints;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.BitmapHelper;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.network.bean.InitResp;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * State shared between lifecycle callbacks, network callbacks and the broadcast receiver all lives
 * in the fields below; nothing here synchronizes it.
 */
public class UserInfoSettingActivity extends BaseActivity {

    @BindView(R.id.tv_logout)
    TextView tvLogout;
    /**
     * Found with findViewById in init, not bound by ButterKnife, so it is null until init has run.
     */
    private SimpleDraweeView avatarView;
    /**
     * App-wide user info captured in onCreate and re-read in onNewIntent; the avatar upload writes
     * to it, and it is handed to the account security screen.
     */
    private UserInfo userInfo;
    private TextView nicknameView;//昵称

    private RelativeLayout avatarLayout;
    /**
     * Set by init from the major system version; only gates whether the avatar row gets a click
     * listener.
     */
    private boolean isVersionSupported;
    private ProgressDialog progressDialog;
    /**
     * First holds the picker's path, then uploadAvatar replaces it with the path
     * BitmapHelper.compressImage returns.
     */
    private String photoPath = null;
    @BindView(R.id.tv_time_desc)
    TextView tvTimeDesc;
    @BindView(R.id.tv_time_format)
    TextView tvTimeFormat;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    /**
     * Comes from the launching extras and is forwarded unchanged to the account security screen;
     * stays null when no extras were given.
     */
    private CertificateBean certificate;
    /**
     * Stays 0 until a mine-info response arrives, and is passed as-is to the privacy settings
     * screen.
     */
    private int isOpenContact;

    @BindView(R.id.ll_wechat)
    LinearLayout mLlWeChat;
    @BindView(R.id.tv_wechat)
    TextView mTvWechat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Either the intent or its extras can be missing; in both cases certificate keeps its null
        // default.
        if (getIntent() != null) {
            Bundle intent = getIntent().getExtras();
            if (intent != null) {
                this.certificate = (CertificateBean) intent.getSerializable("bundle_certificate");
            }
        }

        userInfo = XsjApp.getInstance().getUserInfo();
        // The receiver registered here is removed in onDestroy, so its lifetime matches the
        // activity's.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("change_nick_name_action");
        intentFilter.addAction("change_user_desc_action");
        settingReceiver = new SettingReceiver();
        registerReceiver(settingReceiver, intentFilter);
        setTitle(R.string.setting);
        initData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_info_settings;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-fetches request 519 as InitResp, stores it app-wide, re-reads the user info and
        // reruns initData, which also fires a fresh mine-info request.
        NetworkClient.getInstance().get(519, InitResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object data) {
                // The response can arrive after the activity is gone, and touching its views then
                // would act on a destroyed screen.
                if (isDestroyed()) {
                    return;
                }
                if (success) {
                    InitResp result = (InitResp) data;
                    XsjApp.getInstance().setInitResp(result);
                    userInfo = XsjApp.getInstance().getUserInfo();
                    initData();
                } else {
                    LogUtils.logMessage(data.toString());
                }
            }
        });
    }

    private SettingReceiver settingReceiver;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers the case where onCreate never reached the registration, since unregistering an
        // unregistered receiver throws IllegalArgumentException.
        if (settingReceiver != null) {
            unregisterReceiver(settingReceiver);
        }
    }

    @Override
    public String getTag() {
        return "SettingActivity";
    }

    @Override
    public void initData() {
        // A null init response hides the WeChat row; it is shown only when isTutor equals exactly
        // 1.
        if ((XsjApp.getInstance().getInitResp()) != null && (XsjApp.getInstance().getInitResp()).getIsTutor() == 1) {
            mLlWeChat.setVisibility(View.VISIBLE);
        } else {
            mLlWeChat.setVisibility(View.GONE);
        }

        InitResp initResp = XsjApp.getInstance().getInitResp();
        // An empty or missing value leaves the current text alone, so a value set earlier through
        // onActivityResult is not wiped.
        if ((initResp != null) && !TextUtils.isEmpty(initResp.getMyWechat())) {
            mTvWechat.setText(initResp.getMyWechat());
        }

        // With no user info, the nickname and avatar keep whatever they showed before.
        if (userInfo != null) {
            nicknameView.setText(userInfo.getName());
            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                FrescoUtils.loadImage(avatarView, userInfo.getAvatar());
            } else {
                avatarView.getHierarchy().setPlaceholderImage(R.drawable.mom_icon_sqb);
            }
        }
        // Runs on every initData call, so each onCreate and each onNewIntent issues another
        // mine-info request.
        loadMineInfo();
    }

    private void loadMineInfo() {
        // The response goes to UserInfoSettingResponseCallback, built with this activity;
        // showMineInfo takes the same success and result pair that NetworkCallback.onResponse
        // receives.
        NetworkClient.getInstance().get(642, MineInitInfoEntity.class, new UserInfoSettingResponseCallback(this));
    }

    final void showMineInfo(boolean success, Object result) {
        // mIsDestroy comes from the base class; failed responses and responses after destruction
        // change nothing.
        if (!mIsDestroy && success) {
            MineInitInfoEntity entity = (MineInitInfoEntity) result;
            if (entity != null) {
                isOpenContact = entity.getIsOpenContact();
                // The time row is only ever made visible here; a response without time info leaves
                // it in whatever state the layout gave it.
                if (entity.getTimeInfo() != null) {
                    llTime.setVisibility(View.VISIBLE);
                    tvTimeDesc.setText(entity.getTimeInfo().getDesc());
                    tvTimeFormat.setText(entity.getTimeInfo().getTime());
                }
            }
        }

    }

    @Override
    public boolean topGray() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        avatarLayout = (RelativeLayout) findViewById(R.id.rl_user_avatar);
        int major = 0;
        String version = XsjApp.getInstance().getSystemVersion();

        // Only the major version counts; an unparsable version is treated as supported
        try {
            // Worked cases: "8.1.0" splits to "8", giving 8, which is at least 5, so it is
            // supported; "4.4" gives 4, which is unsupported; "7" has no dot and is parsed whole;
            // a null version throws inside the try and so counts as supported.
            version = version.contains(".") ? version.split("\\.")[0] : version;
            major = Integer.parseInt(version);
            if (major < 5) {
                isVersionSupported = false;
            } else {
                isVersionSupported = true;
            }
        } catch (Exception e) {
            isVersionSupported = true;
        }

        // Avatar changes need both a supported version and a logged-in user; otherwise the row has
        // no listener at all.
        if (isVersionSupported) {
            if (XsjApp.getInstance().isLoggedIn()) {
                avatarLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(UserInfoSettingActivity.this, SelectPicActivity.class);
                        // 12289 is the request code that onActivityResult matches before it
                        // uploads the chosen photo.
                        startActivityForResult(intent, 12289);
                        MobclickAgent.onEvent(getBaseContext(), "modify_head_click");
                    }
                });
            }
        }

        avatarView = (SimpleDraweeView) findViewById(R.id.iv_user_avatar);
        nicknameView = (TextView) findViewById(R.id.tv_nickname);
        TextView logoutView = (TextView) findViewById(R.id.tv_logout);
        LinearLayout nicknameLayout = (LinearLayout) findViewById(R.id.ll_nickname);

        // Logout is offered whether or not the user is logged in, unlike the avatar and nickname
        // rows.
        logoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutDialog();
            }
        });

        if (XsjApp.getInstance().isLoggedIn()) {
            // The new name is not read back here; SettingReceiver updates nicknameView when a
            // change_nick_name_action broadcast arrives.
            nicknameLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    UiHelper.openChangeNickName(UserInfoSettingActivity.this);
                    MobclickAgent.onEvent(getBaseContext(), "save_nick_click");
                }
            });
        }
        // uploadAvatar uses this dialog, so an upload can only happen after init has created it.
        progressDialog = new ProgressDialog(this);
    }

    private void showLogoutDialog() {
        // List order matters: onItemClick treats position 0 as the confirm choice, and every other
        // position only dismisses.
        List<LoginOutEntity> mDatas = new ArrayList<>();
        mDatas.add(new LoginOutEntity("退出", R.color.color_FF0000));
        mDatas.add(new LoginOutEntity("取消"));
        final LoginOutDialog dialog = new LoginOutDialog(this, mDatas);
        dialog.setTitleText("确定要退出当前帐号吗？");
        dialog.setOnLoginOutItemClickListener(new LoginOutDialog.OnLoginOutItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == 0) {
                    logout();
                }
                dialog.dismiss();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; super is still called for every request code and
        // result.
        if (resultCode == RESULT_OK) {
            if (requestCode == 12289) {
                // The picker returns its file path under "photo_path", and that path feeds
                // straight into uploadAvatar.
                photoPath = data.getStringExtra("photo_path");
                LogUtils.logDebug(getTag(), "最终选择的图片=" + photoPath);
                uploadAvatar();
            } else if (requestCode == 103) {
                String wechat = data.getStringExtra("wechat");
                if (!TextUtils.isEmpty(wechat)) {
                    mTvWechat.setText(wechat);
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * An inner class, so it writes straight to the activity's nicknameView; a description change
     * only updates the app-wide user info and changes no view here.
     */
    class SettingReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if ("change_nick_name_action".equals(action)) {
                String nickName = intent.getStringExtra("bundle_nick_name");
                if (nicknameView != null) {
                    nicknameView.setText(nickName);
                }
            } else if ("change_user_desc_action".equals(action)) {
                String desc = intent.getStringExtra("bundle_user_desc");
                // An empty description or missing user info is ignored, so a blank value never
                // replaces the stored one.
                if (!TextUtils.isEmpty(desc) && XsjApp.getInstance().getUserInfo() != null) {
                    XsjApp.getInstance().getUserInfo().setDescribe(desc);
                }
            }
        }
    }

    private void logout() {
        showProgress();
        // The callback runs the whole cleanup on both success and failure; a failure only adds a
        // second toast with the error text after the success toast.
        NetworkClient.getInstance().get(524, BaseResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object data) {
                if (XsjApp.getInstance().getUserInfo() != null &&
                        !TextUtils.isEmpty(XsjApp.getInstance().getUserInfo().getUserId())) {
                    // The user id is read for the push alias before any of the clearing steps
                    // below run.
                    PushManager.PushConfig config = new PushManager.PushConfig();
                    config.action = 3;
                    // The shared sequence is incremented before use, so each push request is sent
                    // with a new number.
                    PushManager.sequence++;
                    config.alias = XsjApp.getInstance().getUserInfo().getUserId();
                    config.overwrite = true;
                    PushManager.getInstance().sendRequest(getApplicationContext(), PushManager.sequence, config);
                }

                XsjApp.getInstance().setActivityConfig(null);

                ImLoginManager.getInstance().reset();

                UiHelper.logoutUnicorn();

                UserDao.getInstance().clearTable();

                CommonModule.getInstance().setUserInfo(null);

                XsjApp.getInstance().setActiveResp(null);

                CommonModule.getInstance().resetSpDefaults();

                // Replaces the signature used by NetworkClient with an empty string.
                NetworkClient.getInstance().setSign("");

                sendBroadcast(new Intent("user_login_action"));

                sendBroadcast(new Intent("reset_free_new_action"));

                showToast(getResources().getString(R.string.logout_success));
                XsjApp.getInstance().getWechatApi().unregisterApp();
                // Also resets the active response, which was already nulled a few steps earlier.
                clearSqbSession();

                if (!success) {
                    showToast(data.toString());
                }
                hideProgress();
                // Opens the index route with a login flag, then the WeChat login screen, and
                // finally closes this screen.
                Bundle loginBundle = new Bundle();
                loginBundle.putBoolean("login", true);
                UiHelper.openUrlWithBundle(getBaseContext(), "xsj://index", loginBundle);
                CookieSyncManager.createInstance(getApplicationContext());
                UiHelper.openWechatLogin(getBaseContext());
                finish();
            }
        }, getUriParams(new NameValue("clientId", "")));
    }

    /**
     * Clears the stored init table and broadcasts sqb_init with blank qq, wechat and code values
     * bundled under bundle_sqb_cookie.
     */
    private void clearSqbSession() {
        SqbInitTable.getInstance().clearTable();
        XsjApp.getInstance().setActiveResp(null);
        Intent sqbBroad = new Intent("sqb_init");
        Bundle sqbData = new Bundle();
        sqbData.putString("sqb_qq", "");
        sqbData.putString("sqb_wechat", "");
        sqbData.putString("sqb_code", "");
        sqbBroad.putExtra("bundle_sqb_cookie", sqbData);
        sendBroadcast(sqbBroad);
    }

    private void uploadAvatar() {
        progressDialog.setMessage(getString(R.string.uploading));
        // The dialog is not cancelable, so only a callback branch or the missing-login branch can
        // dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        LoginInfo loginInfo = UserDao.getInstance().getLoginInfo();
        // The image is compressed to fit 400 by 400 before upload, and the result replaces
        // photoPath.
        photoPath = BitmapHelper.compressImage(this, photoPath, 400, 400, false);
        // With no stored login info, nothing is uploaded and the dialog closes at once without a
        // message.
        if (loginInfo != null) {
            String url = ApiEndpoints.apiBaseUrl + "1/user/changeAvatar";
            NetworkClient.getInstance().uploadImage("avatar", photoPath, UserInfo.class, url, new NetworkCallback() {
                @Override
                public void onResponse(boolean success, Object data) {
                    if (success) {
                        // The view and data updates are posted to the UI thread because the
                        // callback may run on another thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UserInfo result = (UserInfo) data;
                                FrescoUtils.loadImage(avatarView, result.getAvatar());
                                // The cached user info, the database copy and, through the
                                // broadcast, any listening screens all receive the new avatar URL.
                                userInfo.setAvatar(result.getAvatar());
                                UserDao.getInstance().updateAvatar(result.getAvatar());
                                sendBroadcast(new Intent("user_avatar_change_action"));
                                showToast(getString(R.string.upload_success));
                            }
                        });
                    } else {
                        showToast(data.toString());
                    }
                    // The dialog is dismissed on both success and failure, and on success this can
                    // happen before the posted UI update runs.
                    progressDialog.dismiss();
                }
            }, null);
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * The Butterknife binding covers six views; the tv_logout click is wired separately in init.
     */
    @OnClick({R.id.ll_account_security, R.id.tv_history, R.id.tv_push, R.id.tv_secret, R.id.tv_address, R.id.ll_wechat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_history://浏览记录
                UiHelper.openHistory(this);
                MobclickAgent.onEvent(getBaseContext(), "browser_record_click");
                break;
            case R.id.tv_push:
                UiHelper.openUrlFromContext(getBaseContext(), "xsj://push_set");
                break;
            case R.id.tv_secret:
                Bundle secretBundle = new Bundle();
                // The privacy screen receives the value from the latest mine-info response, or 0
                // if none has arrived.
                secretBundle.putInt("bundle_is_open_contact", isOpenContact);
                UiHelper.openUrlWithBundle(getBaseContext(), "xsj://secret_set", secretBundle);
                break;
            case R.id.tv_address:
                UiHelper.openBlankBundleSecond(getBaseContext(), null);
                break;
            case R.id.ll_account_security:
                Bundle securityBundle = new Bundle();
                // The certificate may be null when the screen was opened without extras.
                securityBundle.putSerializable("bundle_certificate", certificate);
                securityBundle.putSerializable("bundle_user_info", userInfo);
                UiHelper.openUrlWithBundle(this, "xsj://account_security", securityBundle);
                EventTracker.reportEventWithParams(XsjApp.getAppContext(), "click_set_security", new NameValuePair[0]);
                break;
            case R.id.ll_wechat://微信
                Intent intent = new Intent(this, SetWeChatActivity.class);
                // 103 is the request code that onActivityResult matches to read the "wechat"
                // extra.
                startActivityForResult(intent, 103);
                break;
        }
    }
}
