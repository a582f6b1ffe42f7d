/*
 * Runs the app's launch screen: it asks the injected presenters for init data and push info,
 * copies the init response into app-wide singletons, settles the privacy agreement and runtime
 * permissions, and then shows one of three things before opening the main activity and finishing.
 * These are a server-chosen third-party splash ad, a self-hosted launch image with a skip
 * countdown, or nothing. Nearly every method first asks PatchProxy whether a loaded patch replaces
 * it, and returns early when it does. Control converges on openLaunchTarget, which also replays
 * deep-link and push extras; ad callbacks reach it through tryFinishSplash, which waits until both
 * adFinished and resumed are true. threeAdType picks the first ad source, and each loader's type
 * argument picks the source tried when that load fails.
 */
package com.belrilin.modules.coupon.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;

import com.adsdk.AdSdkManager;
import com.seldeno.sdk.ads.splash.ISplashViewAdListener;
import com.seldeno.sdk.comm.constants.AdMessage;
import com.seldeno.sdk.comm.constants.RunMode;
import com.seldeno.sdk.comm.p.managers.ADManager;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bykv.vk.openvk.TTSphObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.di.dagger.factory.ActivityModule;
import com.belrilin.di.dagger.factory.RepositoryModule;
import com.belrilin.modules.coupon.entity.LaunchEntity;
import com.belrilin.modules.coupon.entity.WebviewConfigEntity;
import com.belrilin.modules.coupon.interactor.InitView;
import com.belrilin.modules.coupon.interactor.SplashView;
import com.belrilin.modules.coupon.presenter.CouponHomePresenter;
import com.belrilin.modules.coupon.presenter.SplashPresenter;
import com.hotfix.HotfixCallback;
import com.hotfix.HotfixPatchLoader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchExecutor;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.CouponItem;
import com.lorridor.bean.PushInfo;
import com.lorridor.common.CommonModule;
import com.lorridor.common.bean.ActiveResp;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.aliyunlog.ThreeLogInfoBean;
import com.lorridor.common.database.history.SqbInitTable;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.ApiEndpoints;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.ApiCacheManager;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.common.utils.DeviceInfo;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FileUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.PermissionManager;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.config.DebugConfig;
import com.lorridor.init.InitResponseApplier;
import com.lorridor.network.bean.InitResp;
import com.lorridor.utils.ShareUtils;
import com.lorridor.utils.UiHelper;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as both InitView and SplashView, so the two presenters call back into showInit, showPush,
 * showWebviewConfig, showMessage, onLaunchLoaded and onLaunchFailed on this one instance.
 */
public class SplashActivity extends BaseActivity implements InitView, SplashView {
    /**
     * Static slot that every guarded method in this class hands to PatchProxy.proxy; the anonymous
     * listeners below each declare their own slot of the same name for their own guards.
     */
    public static ChangeQuickRedirect patchRedirect;
    private static final String TAG = "SplashActivity";

    /**
     * Despite its field name, this presenter serves init, push info and webview config (loadInit,
     * loadPushInfo, loadWebviewConfig), and its results arrive through showInit, showPush and
     * showWebviewConfig.
     */
    @Inject
    CouponHomePresenter splashPresenter;

    /**
     * Only used for the self-hosted launch image: loadLaunch is called when threeAdType is 999,
     * and the outcome comes back through onLaunchLoaded or onLaunchFailed.
     */
    @Inject
    SplashPresenter initPresenter;


    /**
     * Created afresh at the start of each loadPangleAd call and filled with request, reqfail,
     * reqsucces and browse markers; openLaunchTarget sends it to MobclickAgent only when
     * threeAdType is 2.
     */
    LinkedHashMap<String, String> manisEvents;
    /**
     * Counterpart of manisEvents for loadGdtAd; openLaunchTarget sends it only when threeAdType is
     * 3.
     */
    LinkedHashMap<String, String> gdtEvents;
    /**
     * Holds one key, manis_time_result, overwritten by each reportManisResult call; created in
     * onCreate before either branch, so it exists before any ad loads.
     */
    LinkedHashMap<String, String> manisTimeResults;

    /**
     * Same single-key scheme as manisTimeResults, under gdt_time_result, written by
     * reportGdtResult.
     */
    LinkedHashMap<String, String> gdtTimeResults;

    private ImageView splashImage;
    /**
     * Set only by startSkipCountdown and nulled by cancelSkipTimer, so a null value means no
     * countdown is running.
     */
    private  CountDownTimer skipTimer;
    private TextView skipAdText;

    private RelativeLayout skipAdLayout;
    private LinearLayout adContainer;
    private RelativeLayout selfAdLayout;
    private RelativeLayout threeAdLayout;
    private InitResp initResp;
    private TTVfNative ttVfNative;
    /**
     * Checked one by one in initViews to build pendingPermissions, and passed whole to
     * PermissionManager in checkPermissionsAndGo.
     */
    private static final String[] requiredPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Shared by all loaders and reset each time one starts, so after a fallback the reported
     * interval covers only the source currently being tried.
     */
    private long requestStartTime;
    /**
     * Filled only in initViews; if it stays empty (every permission already granted),
     * checkPermissionsAndGo never shows a permission request.
     */
    private List<String> pendingPermissions = new ArrayList<String>();
    private Disposable permissionDisposable;
    /**
     * Copied from the init response in showInit. The default 0 matches no branch in
     * showAdByThreeType, which therefore goes straight to finishToHome.
     */
    private int threeAdType = 0;

    /**
     * True between onResume and onPause; with adFinished it gates tryFinishSplash, so an ad that
     * ends while the activity is hidden leaves the screen only after the next onResume.
     */
    private boolean resumed = false;
    /**
     * Set by an ad loader once it has nothing more to wait for: on load success, dismissal, or a
     * failure that has no further fallback.
     */
    private boolean adFinished = false;
    /**
     * True only after the user accepts the privacy dialog in this session; it then makes
     * checkPermissionsAndGo go straight to the main activity instead of showing an ad.
     */
    private boolean privacyAgreed = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 2696, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The component must inject before setView runs, because both presenter fields are null
        // until inject(this) returns.
        super.onCreate(savedInstanceState);
        ViewComponentImpl.builder()
                .appComponent(((XsjApp) getApplication()).getAppComponent())
                .repositoryModule(new RepositoryModule())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        splashPresenter.setView(this);
        initPresenter.setView(this);
        // The time-result maps are created before the branch below, since reportManisResult and
        // reportGdtResult write into them without creating them.
        manisTimeResults = new LinkedHashMap<>();
        gdtTimeResults = new LinkedHashMap<>();
        // Installs the default webview URLs right away so the privacy dialog has protocol links
        // even before the init response arrives; showInit may rebuild them with a server-given
        // version.
        initWebviewConfig("20200514");
        // openLaunchTarget stores the init response on XsjApp and initViews clears it. A null
        // value therefore takes the full splash flow, while a stored one only replays push and URI
        // extras.
        if (XsjApp.getInstance().getInitResp() == null) {
            initViews();
        } else {
            handlePushMessage();
            // With true, handleUri falls back to initViews when the intent carries no URI, so this
            // branch still runs the full splash flow in that case.
            handleUri(true);
            openItemFromUri();
            showAlertFromUri();
        }
    }

    /**
     * Replays a push message carried as the Serializable extra messageinfo by passing its fields
     * to ShareUtils.share with the application context. It runs from onCreate's second branch and
     * again at the end of openLaunchTarget.
     */
    private void handlePushMessage() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2697, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getIntent() != null) {
            PushInfo.MessageInfoBean messageInfoBean = (PushInfo.MessageInfoBean) getIntent().getSerializableExtra("messageinfo");
            if (messageInfoBean != null) {
                // Uses the application context rather than this activity, since openLaunchTarget
                // calls finish right after this method returns.
                ShareUtils.share(messageInfoBean.getIsOauth(), messageInfoBean.getIsLogin(), messageInfoBean.getCpsId(), messageInfoBean.getLinkParams(), messageInfoBean.getShareImage(), messageInfoBean.getShareText(), messageInfoBean.getShareRequest(), messageInfoBean.getLink(), messageInfoBean.getIsAddParamrter(), getApplicationContext());
            }
        }
    }

    /**
     * Builds the five webview URLs and stores them on XsjApp. protocol is appended as the
     * _protocol query value of the user and privacy protocol links; the later of this call and
     * showWebviewConfig overwrites the earlier.
     */
    private void initWebviewConfig(String protocol) {
        if (PatchProxy.proxy(new Object[]{protocol}, this, patchRedirect, false, 2698, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        WebviewConfigEntity configEntity = new WebviewConfigEntity();
        // Only the logout link follows ApiEndpoints.primaryBaseUrl; the other four URLs are fixed
        // strings.
        configEntity.setLogout(ApiEndpoints.primaryBaseUrl + "/h5s/logout");
        configEntity.setCaiyu("http://h5.example/h5s/20200310");
        configEntity.setUserProtocol("http://h5.example/h5s/protocol/userRegister?_protocol=" + protocol);
        configEntity.setPrivacyProtocol("http://h5.example/h5s/protocol/privacyPolicy?_protocol=" + protocol);
        configEntity.setGasChannelHelpUrl("http://h5.example/h5s/activeTemplate?id=569&_alpha=1");
        XsjApp.getInstance().setWebviewConfig(configEntity);
    }

    /**
     * Shows a modal agreement dialog whose two buttons are the only way out. Accept continues the
     * launch through checkPermissionsAndGo, and decline ends the process.
     */
    private void showPrivacyDialog() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2699, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WebviewConfigEntity configEntity = XsjApp.getInstance().getWebviewConfig();
        // If either protocol URL is missing the method returns without a dialog, and nothing else
        // is started from here.
        if (configEntity == null || TextUtils.isEmpty(configEntity.getPrivacyProtocol()) || TextUtils.isEmpty(configEntity.getUserProtocol())) {
            return;
        }
        Dialog dialog = new Dialog(this, R.style.ComponentNoramlDialog);
        View dialogContent = LayoutInflater.from(this).inflate(R.layout.dialog_pricacy_right, null);
        TextView btnOr = dialogContent.findViewById(R.id.tv_save);
        TextView btnOc = dialogContent.findViewById(R.id.tv_disagree);
        TextView mContentTv = dialogContent.findViewById(R.id.tv_content);
        btnOr.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 2736, new Class[]{View.class},  Void.TYPE).isSupported) {
                    return;
                }
                dialog.dismiss();
                // Setting privacyAgreed before checkPermissionsAndGo means an accepted dialog
                // leads to the main activity rather than an ad.
                privacyAgreed = true;
                // The int flag is the one showInit reads for logged-out users, so an accepted
                // agreement skips the dialog on later launches when the server still reports no
                // agreement.
                SpUtils.putBoolean2("sp_app_privacy_agreement_dialog", true);
                SpUtils.putInt2("sp_app_is_privacy_agreement", 1);
                checkPermissionsAndGo();
            }
        });
        btnOc.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 2738, new Class[]{View.class},  Void.TYPE).isSupported) {
                    return;
                }
                dialog.dismiss();
                // System.exit ends the whole process, not just this activity, so a refusal leaves
                // nothing running.
                System.exit(0);
            }
        });
        // The format string takes, in order, the URL-encoded privacy link, its label, the
        // URL-encoded user-agreement link and its label; Html.fromHtml turns the result into
        // spanned text.
        mContentTv.setText(Html.fromHtml(String.format(getString(R.string.dialog_pricacy_text), URLEncoder.encode(configEntity.getPrivacyProtocol()), "《示例隐私政策》", URLEncoder.encode(configEntity.getUserProtocol()), "《示例用户协议》")));
        // LinkMovementMethod is what lets the links inside the spanned text respond to taps.
        mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.setContentView(dialogContent);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Neither outside taps nor back can close the dialog, so the user must pick one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * No-op override of an InitView hook; loading starts from initViews instead.
     */
    @Override
    public void initReqAction() {

    }


    /**
     * The result comes back through showInit, or showMessage, which simply continues with
     * checkPermissionsAndGo.
     */
    private void requestInitData() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2700, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (splashPresenter != null) {
            splashPresenter.loadInit();
        }
    }

    /**
     * Despite the name, this calls loadPushInfo, whose result arrives in showPush.
     */
    private void requestLaunchData() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2701, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (splashPresenter != null) {
            splashPresenter.loadPushInfo();
        }

    }

    /**
     * Despite the name, this loads the webview configuration, delivered to showWebviewConfig.
     */
    private void requestFloatData() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2702, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (splashPresenter != null) {
            splashPresenter.loadWebviewConfig();
        }
    }

    @Override
    public boolean haveNetView() {
        return false;
    }

    /**
     * Central branch point after init. It copies the response into singletons, saves it, and
     * starts the webview config request. For ad types that may reach Pangle it prepares that SDK,
     * then chooses between the privacy dialog and checkPermissionsAndGo.
     */
    @Override
    public void showInit(InitResp initResp) {
        if (PatchProxy.proxy(new Object[]{initResp}, this, patchRedirect, false, 2703, new Class[]{InitResp.class}, Void.TYPE).isSupported) {
            return;
        }
        // Kept even when null, because openLaunchTarget later puts this field into the bundle for
        // the main activity.
        this.initResp = initResp;
        if (initResp != null) {
            XsjApp.getInstance().setTabInfo(this.initResp.getTabInfo());
            XsjApp.getInstance().setNotice(this.initResp.getNotice());
            XsjApp.getInstance().setChannelIds(this.initResp.getJournal());
            CommonModule.getInstance().setRunState(this.initResp.getCacheTime());
            CommonModule.getInstance().setReady(1 == this.initResp.getNeedCache());
            CommonModule.getInstance().setToken(this.initResp.getZyBaseUrl());
            ApiCacheManager.getInstance().updateConfig(this.initResp.getCacheManager());
        }
        // saveInitResp ignores null, so a missing response changes no stored active record.
        saveInitResp(initResp);
        // Requested before the protocol version is applied below, so whichever of the two writes
        // the webview config last decides the URLs.
        requestFloatData();

        if (initResp != null) {
            // Rebuilds the protocol URLs with the server's version string, for example
            // _protocol=v2 instead of the default, before any privacy dialog reads them.
            if (!TextUtils.isEmpty(initResp.getPrivacyAgreementVersion())) {
                initWebviewConfig(initResp.getPrivacyAgreementVersion());
            }
            XsjApp.getInstance().setPreStyle(initResp.getPreStyleBean());
            threeAdType = initResp.getThreeAdType();
            // These five values are exactly the types whose path can reach loadPangleAd: 2, 4 and
            // 24 start with it, 5 falls back to it from GDT, and 22 falls back to it from the
            // aggregator. ttVfNative must exist before loadPangleAd uses it.
            if (threeAdType == 2 || threeAdType == 4 || threeAdType == 5 || threeAdType == 22 || threeAdType == 24) {
                AdSdkManager.init(this);
                // sp_app_first_start defaults to true and is cleared right after, so the SDK
                // permission request runs at most once per install.
                boolean must = SpUtils.getBoolean2("sp_app_first_start", true);
                if(must){
                    AdSdkManager.getInstance().requestPermissionIfNecessary(this);
                    SpUtils.putBoolean2("sp_app_first_start", false);
                }
                ttVfNative = AdSdkManager.getInstance().createVfNative(this);
            }
            // Logged-in users see the dialog whenever the server flag is 0. Logged-out users with
            // flag 0 also need the local int flag to be 0, and any other flag value skips the
            // dialog.
            if (XsjApp.getInstance().isLoggedIn()) {
                if (initResp.getIsPrivacyAgreement() == 0) {
                    showPrivacyDialog();
                } else {
                    checkPermissionsAndGo();
                }
            } else if (initResp.getIsPrivacyAgreement() == 0) {
                if (SpUtils.getInt2("sp_app_is_privacy_agreement", 0) == 0) {
                    showPrivacyDialog();
                } else {
                    checkPermissionsAndGo();
                }
            } else {
                checkPermissionsAndGo();
            }
        }
    }

    /**
     * Any message from the presenter still lets the launch continue through checkPermissionsAndGo.
     * The guard is inverted here: the body runs only when no patch handles the call.
     */
    @Override
    public void showMessage(String message) {
        if (!PatchProxy.proxy(new Object[]{message}, this, patchRedirect, false, 2704, new Class[]{String.class}, Void.TYPE).isSupported) {
            checkPermissionsAndGo();
        }

    }

    /**
     * Starts a hotfix download only when all four checks pass: a non-null push info, isLoadHotFix,
     * a non-empty download URL, and an app version code equal to the one the push targets.
     */
    @Override
    public void showPush(PushInfo pushInfo) {
        if (PatchProxy.proxy(new Object[]{pushInfo}, this, patchRedirect, false, 2705, new Class[]{PushInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Comparing version codes ties a patch to one exact build; for example, code 120 on the
        // device against 121 in the push skips the download.
        if (pushInfo == null || !pushInfo.isLoadHotFix() || TextUtils.isEmpty(pushInfo.getDownloadUrl()) || DeviceInfo.getVersionCode(this) != pushInfo.getAppVersionCode()) {
            return;
        }
        // Uses the application context because the executor may outlive this short-lived activity.
        new PatchExecutor(this.getApplicationContext(), new HotfixPatchLoader(pushInfo), new HotfixCallback()).start();
    }

    @Override
    public void showWebviewConfig(WebviewConfigEntity configEntity) {
        if (PatchProxy.proxy(new Object[]{configEntity}, this, patchRedirect, false, 2706, new Class[]{WebviewConfigEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null config keeps whatever initWebviewConfig stored earlier.
        if (configEntity != null) {
            XsjApp.getInstance().setWebviewConfig(configEntity);
        }
    }

    /**
     * Maps threeAdType to a first loader and its fallback: 2 Pangle only, 3 GDT only, 4 Pangle
     * then GDT, 5 GDT then Pangle, 20 aggregator only, 21 aggregator then GDT, 22 aggregator then
     * Pangle, 23 GDT then aggregator, 24 Pangle then aggregator. 999 loads the self-hosted image,
     * and any other value goes home.
     */
    private void showAdByThreeType() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2707, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The third-party ad container takes three quarters of the screen height; on a 2400 px
        // tall screen that is 1800 px, at full width.
        int adHeight = (int) (DisplayUtils.getInstance(this).getScreenHeight() * 0.75);
        if (threeAdType == 2) {
            threeAdLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, adHeight);
            adContainer.setLayoutParams(params);
            loadPangleAd(0);
        } else if (threeAdType == 3) {
            threeAdLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, adHeight);
            adContainer.setLayoutParams(params);
            loadGdtAd(0);
        } else if (threeAdType == 4) {
            threeAdLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, adHeight);
            adContainer.setLayoutParams(params);
            loadPangleAd(3);
        } else if (threeAdType == 5) {
            threeAdLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, adHeight);
            adContainer.setLayoutParams(params);
            loadGdtAd(2);
        } else if (threeAdType == 999 && initPresenter != null) {
            // If threeAdType is 999 but initPresenter is null, none of the later tests match
            // either, so the final else sends the user home.
            initPresenter.loadLaunch();
        } else if (threeAdType == 20) {
            threeAdLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, adHeight);
            adContainer.setLayoutParams(params);
            loadAggAd(0);
        } else if (threeAdType == 21) {
            threeAdLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, adHeight);
            adContainer.setLayoutParams(params);
            loadAggAd(3);
        } else if (threeAdType == 22) {
            threeAdLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, adHeight);
            adContainer.setLayoutParams(params);
            loadAggAd(2);
        } else if (threeAdType == 23) {
            threeAdLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, adHeight);
            adContainer.setLayoutParams(params);
            loadGdtAd(20);
        } else if (threeAdType == 24) {
            threeAdLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, adHeight);
            adContainer.setLayoutParams(params);
            loadPangleAd(20);
        }  else {
            finishToHome();
        }
    }

    @Override
    public void onLaunchLoaded(LaunchEntity launchEntity) {
        if (PatchProxy.proxy(new Object[]{launchEntity}, this, patchRedirect, false, 2708, new Class[]{LaunchEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The try makes any exception while checking or showing the launch image fall through to
        // the main activity instead of leaving the splash on screen.
        try {
            // All three parts must hold; for example, a non-empty image with a retain time of 0 is
            // rejected and goes home.
            boolean valid = launchEntity != null
                    && !TextUtils.isEmpty(launchEntity.getLaunchImage())
                    && launchEntity.getRetainTime() > 0;
            if (!valid) {
                finishToHome();
                return;
            }
            selfAdLayout.setVisibility(View.VISIBLE);
            loadLaunchImage(launchEntity);
        } catch (Exception e) {
            e.printStackTrace();
            finishToHome();
        }
    }

    @Override
    public void onLaunchFailed(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, patchRedirect, false, 2709, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        finishToHome();
    }
    /**
     * 加载开屏图片，加载成功后开始跳过倒计时
     */
    private void loadLaunchImage(final LaunchEntity launchEntity) {
        if (PatchProxy.proxy(new Object[]{launchEntity}, this, patchRedirect, false, 2710, new Class[]{LaunchEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The countdown starts only in onResourceReady, so the skip button and timer appear only
        // once the image has actually loaded.
        Glide.with(this)
                .load(launchEntity.getLaunchImage())
                .listener(new RequestListener<Drawable>() {

                    public static ChangeQuickRedirect patchRedirect;

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Booleans are passed to PatchProxy boxed as a Byte, 1 for true and 0 for
                        // false, the same scheme used by every boolean-taking guard in this class.
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{e, model, target, new Byte(isFirstResource ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 2739, new Class[]{GlideException.class, Object.class, Target.class, Boolean.TYPE}, Boolean.TYPE);
                        if (result.isSupported) {
                            return ((Boolean) result.result).booleanValue();
                        } else {
                            finishToHome();
                            // Returning false leaves Glide to handle the failure as usual; the
                            // load failure itself already sent the user home.
                            return false;
                        }
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{resource, model, target, dataSource, new Byte(isFirstResource ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 2740, new Class[]{Drawable.class, Object.class, Target.class, DataSource.class, Boolean.TYPE}, Boolean.TYPE);
                        if (result.isSupported) {
                            return ((Boolean) result.result).booleanValue();
                        } else {
                            startSkipCountdown(launchEntity);
                            // Returning false lets Glide put the drawable into splashImage itself,
                            // so the image and the countdown appear together.
                            return false;
                        }
                    }
                }).into(splashImage);
    }

    /**
     * Shows the skip control, counts down the launch entity's retain time in one-second steps, and
     * opens the main activity on expiry. It also wires the skip and image taps.
     */
    private void startSkipCountdown(final LaunchEntity launchEntity) {
        if (PatchProxy.proxy(new Object[]{launchEntity}, this, patchRedirect, false, 2711, new Class[]{LaunchEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        skipAdLayout.setVisibility(View.VISIBLE);
        // Retain time is in seconds and the timer in milliseconds; a retain time of 3 gives a 3000
        // ms countdown with a tick each 1000 ms.
        skipTimer = new CountDownTimer(launchEntity.getRetainTime() * 1000, 1000) {

            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onTick(long millisUntilFinished) {
                if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, patchRedirect, false, 2741, new Class[]{Long.TYPE},   Void.TYPE).isSupported) {
                    return;
                }
                // Guards against updating the label after finish has been called, since the timer
                // can still tick until cancelSkipTimer runs.
                if (!isFinishing()) {
                    // Integer division truncates, so 2999 ms left shows 2 and 999 ms shows 0.
                    int duration = (int) (millisUntilFinished / 1000);
                    skipAdText.setText(String.format(getString(R.string.hs_str_skip_ad), duration));
                }
            }

            @Override
            public void onFinish() {
                if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2742, new Class[0],   Void.TYPE).isSupported) {
                    return;
                }
                finishToHome();
            }
        };
        skipTimer.start();
        // Both listeners are attached only here, so neither the skip control nor the image
        // responds to taps before the image has loaded.
        skipAdLayout.setOnClickListener(v -> onSkipClick(launchEntity, v));
        splashImage.setOnClickListener(v -> onAdClick(launchEntity, v));
    }
    /**
     * 从闪屏页跳过开屏页
     */
    final void onSkipClick(LaunchEntity launchEntity, View v) {
        finishToHome();
        // The timer is cancelled after navigation; without this, onFinish would later call
        // finishToHome a second time.
        cancelSkipTimer();
        EventTracker.reportSingleValueEvent(this, "skip_coopen_click", "link", launchEntity.getLaunchUrl());
    }

    /**
     * 从闪屏页跳转开屏配置的目标页面
     */
    final void onAdClick(LaunchEntity launchEntity, View v) {
        // Passing the entity, rather than null, makes openLaunchTarget also open the launch URL
        // after the main activity.
        openLaunchTarget(launchEntity);
        // Cancelling stops onFinish from sending the user home a second time after the ad target
        // has opened.
        cancelSkipTimer();
        EventTracker.reportSingleValueEvent(this, "coopen_page_click", "link", launchEntity.getLaunchUrl());
    }
    /**
     * 直接跳转首页
     */
    private void finishToHome() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2712, new Class[0],   Void.TYPE).isSupported) {
            // Passing null means only the main activity and any intent extras are opened, with no
            // launch URL. The guard is inverted: the body runs only when no patch handles the
            // call.
            openLaunchTarget(null);
        }
    }
    /**
     * 跳转目标页面
     */
    private void openLaunchTarget(LaunchEntity launchEntity) {
        // Single exit from the splash. It opens the main activity with the init response, replays
        // URI and push extras, may open a launch URL or login, reports ad events and finishes;
        // finishToHome, the ad callbacks and the timer all end here.
        if (PatchProxy.proxy(new Object[]{launchEntity}, this, patchRedirect, false, 2713, new Class[]{LaunchEntity.class},  Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        if (initResp != null) {
            bundle.putSerializable("is_init_data", initResp);
            // Storing the response on XsjApp is what makes a later onCreate take its second branch
            // instead of rerunning initViews.
            XsjApp.getInstance().setInitResp(initResp);
        }
        UiHelper.openMainActivityWithBundle(this, bundle);

        // With false, a missing URI does nothing here; a present URI is handled and finish is
        // called inside handleUri.
        handleUri(false);
        openItemFromUri();
        showAlertFromUri();

        // With a launch URL: isLogin 1 opens the URL only for logged-in users and shows WeChat
        // login otherwise. Any other isLogin value shows login to logged-out users and opens the
        // URL in every case.
        if (launchEntity != null && !TextUtils.isEmpty(launchEntity.getLaunchUrl())) {
            Bundle urlBundle = new Bundle();
            urlBundle.putString("shareImage", launchEntity.getShareImage());
            if (launchEntity.getIsLogin() == 1) {
                if (XsjApp.getInstance().isLoggedIn()) {
                    UiHelper.openUrlWithBundleSafely(this, launchEntity.getLaunchUrl(), urlBundle);
                } else {
                    UiHelper.openWechatLogin(getBaseContext());
                }
            } else {
                if (!XsjApp.getInstance().isLoggedIn()) {
                    UiHelper.openWechatLogin(getBaseContext());
                }
                UiHelper.openUrlWithBundleSafely(this, launchEntity.getLaunchUrl(), urlBundle);
            }
        } else {
            // Without an entity or launch URL, logged-out users are still sent to WeChat login on
            // top of the main activity.
            if (!XsjApp.getInstance().isLoggedIn()) {
                UiHelper.openWechatLogin(getBaseContext());
            }
        }
        // Only types 2 and 3 report here, so Pangle or GDT events collected while another type is
        // active, for example during a fallback, are not sent.
        if (threeAdType == 2) {
            if (manisEvents != null && manisEvents.size() > 0) {
                MobclickAgent.onEvent(this, "advertisment", manisEvents);
            }
        } else if (threeAdType == 3) {
            if (gdtEvents != null && gdtEvents.size() > 0) {
                MobclickAgent.onEvent(this, "advertisement_gdt", gdtEvents);
            }
        }

        handlePushMessage();
        // Runs last so the extras above are read from this activity's intent before it closes.
        finish();
    }
    /**
     * 初始化视图
     */
    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2714, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing the stored response marks the app as not yet initialised until openLaunchTarget
        // stores a new one.
        XsjApp.getInstance().setInitResp((InitResp) null);
        setContentView(R.layout.activity_splash);
        splashImage = findViewById(R.id.sdv_view);
        skipAdText = findViewById(R.id.tv_skip_ad);
        skipAdLayout = findViewById(R.id.rl_skip_ad);
        adContainer = findViewById(R.id.flContainer);
        selfAdLayout = findViewById(R.id.rl_self);
        threeAdLayout = findViewById(R.id.rl_three_ad);
        // The Umeng debug mode follows DebugConfig, and encryption is switched on before any
        // events are sent.
        MobclickAgent.setDebugMode(DebugConfig.getInstance().isDebug());

        MobclickAgent.enableEncrypt(true);

        // Only permissions not yet granted are collected; checkPermissionsAndGo decides from
        // whether this list is empty.
        for (String perm : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                pendingPermissions.add(perm);
            }
        }

        // Both requests run at once: the first leads to showInit and the rest of the launch, the
        // second only to showPush.
        requestInitData();
        requestLaunchData();
    }

    /**
     * type 决定加载失败后改用的广告来源
     */
    private void loadPangleAd(final int type) {
        if (PatchProxy.proxy(new Object[]{type}, this, patchRedirect, false, 2715, new Class[]{int.class},    Void.TYPE).isSupported) {
            return;
        }
        // A new map each call drops markers from any earlier attempt, so a fallback starts with
        // only the request marker.
        manisEvents = new LinkedHashMap<>();
        manisEvents.put("request", "request");
        requestStartTime = System.currentTimeMillis();
        // The slot asks for 1080 by 1920 images with deep-link support.
        VfSlot adSlot = new VfSlot.Builder()
                .setCodeId("YOUR_PANGLE_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // ttVfNative is created in showInit only for the types that can reach this loader, so this
        // call needs that step to have run first.
        ttVfNative.loadSphVs(adSlot, new TTVfNative.SphVfListener() {

            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onError(int code, String message) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), message}, this, patchRedirect, false, 2743, new Class[]{int.class, String.class},  Void.TYPE).isSupported) {
                    return;
                }
                // On error the attempt is recorded, timed as fail, written to the error log file,
                // and then the fallback chosen by type runs.
                Log.d(TAG, message);
                manisEvents.put("reqfail", "reqfail");
                reportManisResult("manis", "fail");
                ThreeLogInfoBean threeLog = new ThreeLogInfoBean();
                threeLog.setThree_name("穿山甲广告");
                threeLog.setNetwork_resp_code(code);
                threeLog.setNetwork_load_failed_response(message);
                String logThree = JSON.toJSONString(threeLog);
                if (!TextUtils.isEmpty(logThree)) {
                    // Each failure is a new JSON file under hs_alilog in the app's files
                    // directory, named three_error_ plus the current milliseconds, for example
                    // three_error_1700000000000.text.
                    FileUtils.appendText(logThree, getFilesDir().getPath() + File.separator + "hs_alilog", "three_error_" + System.currentTimeMillis() + ".text");
                }
                // type 20 falls back to the aggregator and type 3 to GDT, each called with 0 so
                // that loader has no further fallback. Any other type ends the ad phase.
                if (type == 20) {
                    loadAggAd(0);
                } else if (type == 3) {
                    loadGdtAd(0);
                } else {
                    adFinished = true;
                    tryFinishSplash();
                }
            }

            @Override
            public void onTimeout() {
                if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2744, new Class[0],   Void.TYPE).isSupported) {
                    return;
                }
                // A timeout is treated like an error for fallback, but no error file is written.
                manisEvents.put("reqfail", "reqfail");
                reportManisResult("manis", "timeout");
                if (type == 20) {
                    loadAggAd(0);
                } else if (type == 3) {
                    loadGdtAd(0);
                } else {
                    adFinished = true;
                    tryFinishSplash();
                }
            }

            @Override
            public void onSphVsLoad(TTSphObject ad) {
                if (PatchProxy.proxy(new Object[]{ad}, this, patchRedirect, false, 2745, new Class[]{TTSphObject.class},   Void.TYPE).isSupported) {
                    return;
                }
                manisEvents.put("reqsucces", "reqsucces");
                reportManisResult("manis", "success");
                Log.d(TAG, "开屏广告请求成功");
                // The ad phase counts as finished as soon as an ad loads, so the later skip or
                // time-over callbacks only need resumed to be true to leave.
                adFinished = true;
                if (ad != null) {
                    View splashView = ad.getSplashView();
                    // If the ad has no view, the screen tries to leave at once instead of showing
                    // an empty container.
                    if (splashView != null) {
                        adContainer.removeAllViews();
                        adContainer.addView(splashView);
                    } else {
                        tryFinishSplash();
                    }

                    ad.setSplashInteractionListener(new TTSphObject.VfInteractionListener() {

                        public static ChangeQuickRedirect patchRedirect;

                        @Override
                        public void onClicked(View view, int type) {
                            if (PatchProxy.proxy(new Object[]{view, new Integer(type)}, this, patchRedirect, false, 2746, new Class[]{View.class, int.class},   Void.TYPE).isSupported) {
                                return;
                            }
                            Log.d(TAG, "onAdClicked");
                        }

                        @Override
                        public void onShow(View view, int type) {
                            if (PatchProxy.proxy(new Object[]{view, new Integer(type)}, this, patchRedirect, false, 2747, new Class[]{View.class, int.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            Log.d(TAG, "onAdShow");
                            // browse is recorded only when the SDK reports the ad as shown, so a
                            // loaded but unshown ad has reqsucces without browse.
                            manisEvents.put("browse", "browse");
                        }

                        @Override
                        public void onSkip() {
                            if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2748, new Class[0],   Void.TYPE).isSupported) {
                                return;
                            }
                            Log.d(TAG, "onAdSkip");
                            // Skip and time-over both use tryFinishSplash rather than finishing
                            // directly, so if the user has left the app the exit waits for
                            // onResume.
                            tryFinishSplash();
                        }

                        @Override
                        public void onTimeOver() {
                            if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2749, new Class[0],   Void.TYPE).isSupported) {
                                return;
                            }
                            Log.d(TAG, "onAdTimeOver");
                            tryFinishSplash();
                        }
                    });
                }
            }
        }, 2000);
    }

    private void loadGdtAd(final int type) {
        if (PatchProxy.proxy(new Object[]{type}, this, patchRedirect, false, 2716, new Class[]{int.class},    Void.TYPE).isSupported) {
            return;
        }
        // Same event-map reset as loadPangleAd, so each GDT attempt reports only its own markers.
        gdtEvents = new LinkedHashMap<>();
        gdtEvents.put("request", "request");
        requestStartTime = System.currentTimeMillis();
        // SplashAD is built with the app and position identifiers and a listener; the ad does not
        // load until fetchAndShowIn runs below.
        SplashAD splashAD = new SplashAD(this, "YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID",
                new SplashADListener() {

                    public static ChangeQuickRedirect patchRedirect;

                    @Override
                    public void onADPresent() {
                        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2750, new Class[0],   Void.TYPE).isSupported) {
                            return;
                        }
                        // GDT success is counted when the ad is presented, not when it is loaded,
                        // so the timing covers fetch through display.
                        gdtEvents.put("reqsucces", "reqsucces");
                        reportGdtResult("gdt", "success");
                        Log.i(TAG, "onADPresent: 广告成功展示时调用，成功展示不等于有效展示（比如广告容器高度不够）");
                    }

                    @Override
                    public void onADTick(long millisUntilFinished) {
                        if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, patchRedirect, false, 2751, new Class[]{Long.TYPE},   Void.TYPE).isSupported) {
                            return;
                        }
                        Log.i(TAG, "onADTick: 倒计时回调，返回广告还将被展示的剩余时间，单位是 ms" + millisUntilFinished);
                    }

                    @Override
                    public void onADExposure() {
                        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2752, new Class[0],   Void.TYPE).isSupported) {
                            return;
                        }
                        gdtEvents.put("browse", "browse");
                        Log.i(TAG, "onADExposure: 广告曝光时调用，此处的曝光不等于有效曝光（如展示时长未满足）");
                    }

                    @Override
                    public void onADLoaded(long expireTime) {
                        if (PatchProxy.proxy(new Object[]{new Long(expireTime)}, this, patchRedirect, false, 2753, new Class[]{Long.TYPE},   Void.TYPE).isSupported) {
                            return;
                        }
                        Log.i(TAG, "onADLoaded:  广告加载成功的回调，在fetchAdOnly的情况下，表示广告拉取成功可以显示了");
                    }

                    @Override
                    public void onADDismissed() {
                        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2754, new Class[0],   Void.TYPE).isSupported) {
                            return;
                        }
                        Log.i(TAG, "onADDismissed: 广告关闭时调用，可能是用户关闭或者展示时间到。此时一般需要跳过开屏的 Activity，进入应用内容页面");
                        // Dismissal is this loader's only path, besides the no-ad fallback, that
                        // marks the ad phase finished.
                        adFinished = true;
                        tryFinishSplash();
                    }

                    @Override
                    public void onADClicked() {
                        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2755, new Class[0],   Void.TYPE).isSupported) {
                            return;
                        }
                        Log.i(TAG, "onADClicked: 广告被点击时调用，不代表满足计费条件（如点击时网络异常）");
                    }

                    @Override
                    public void onNoAD(AdError error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, patchRedirect, false, 2756, new Class[]{AdError.class},  Void.TYPE).isSupported) {
                            return;
                        }
                        // reqfail is recorded before the timing report, so the event map and time
                        // result both reflect the failure.
                        gdtEvents.put("reqfail", "reqfail");
                        Log.i(TAG, "onNoAD: 广告加载失败，error 对象包含了错误码和错误信息" + error.getErrorMsg() + "错误码：" + error.getErrorCode());
                        reportGdtResult("gdt", "fail");
                        ThreeLogInfoBean threeLog = new ThreeLogInfoBean();
                        threeLog.setThree_name("广点通广告");
                        threeLog.setNetwork_resp_code(error.getErrorCode());
                        threeLog.setNetwork_load_failed_response(error.getErrorMsg());
                        String logThree = JSON.toJSONString(threeLog);
                        if (!TextUtils.isEmpty(logThree)) {
                            FileUtils.appendText(logThree, getFilesDir().getPath() + File.separator + "hs_alilog", "three_error_" + System.currentTimeMillis() + ".text");
                        }
                        // type 20 falls back to the aggregator and type 2 to Pangle, each with 0;
                        // any other type ends the ad phase.
                        if (type == 20) {
                            loadAggAd(0);
                        } else if (type == 2) {
                            loadPangleAd(0);
                        } else {
                            adFinished = true;
                            tryFinishSplash();
                        }
                    }
                }, 3000);
        // Fetch and display happen together into adContainer, whose height showAdByThreeType has
        // already set.
        splashAD.fetchAndShowIn(adContainer);
    }

    private void loadAggAd(final int type) {
        if (PatchProxy.proxy(new Object[]{type}, this, patchRedirect, false, 2717, new Class[]{int.class},    Void.TYPE).isSupported) {
            return;
        }
        // The SDK is set up twice with the same app id: once to switch on debug mode, and again to
        // get the instance used for the splash request.
        ADManager.getInstance(this).init(this, "YOUR_AGG_APP_ID").setDebug(RunMode.DEBUG);
        ADManager.getInstance(this).init(this, "YOUR_AGG_APP_ID").getSplashAdView(this, "YOUR_AGG_SLOT_ID", new ISplashViewAdListener() {

            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onSplashViewReady(com.seldeno.sdk.ads.splash.SplashView splashView) {
                if (PatchProxy.proxy(new Object[]{splashView}, this, patchRedirect, false, 2757, new Class[]{com.seldeno.sdk.ads.splash.SplashView.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.i(TAG, "onSplashView: ");
                // A null view ends the ad phase at once instead of leaving an empty container.
                if (splashView == null) {
                    Log.i("xunlei", "splashView null: ");
                    adFinished = true;
                    tryFinishSplash();
                } else {
                    adContainer.removeAllViews();
                    adContainer.addView(splashView);
                }
            }

            @Override
            public void onAdDismissed() {
                if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2758, new Class[0],   Void.TYPE).isSupported) {
                    return;
                }
                Log.i(TAG, "onADDismissed: ");
                adFinished = true;
                tryFinishSplash();
            }

            // The fallback runs before the error file is written; type 2 falls back to Pangle and
            // type 3 to GDT, each with 0, and any other type ends the ad phase.
            @Override
            public void onAdFailed(AdMessage msg) {
                if (PatchProxy.proxy(new Object[]{msg}, this, patchRedirect, false, 2759, new Class[]{AdMessage.class},    Void.TYPE).isSupported) {
                    return;
                }
                Log.i(TAG, "onNoAD: ");
                if (type == 2) {
                    loadPangleAd(0);
                } else if (type == 3) {
                    loadGdtAd(0);
                } else {
                    adFinished = true;
                    tryFinishSplash();
                }
                ThreeLogInfoBean threeLog = new ThreeLogInfoBean();
                threeLog.setThree_name("迅雷广告");
                threeLog.setNetwork_resp_code(msg.getCode());
                threeLog.setNetwork_load_failed_response(msg.getMsg());
                String logThree = JSON.toJSONString(threeLog);
                if (!TextUtils.isEmpty(logThree)) {
                    FileUtils.appendText(logThree, getFilesDir().getPath() + File.separator + "hs_alilog", "three_error_" + System.currentTimeMillis() + ".text");
                }
            }

            @Override
            public void onAdShown() {
                if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2760, new Class[0],   Void.TYPE).isSupported) {
                    return;
                }
                Log.i(TAG, "onADPresent: ");
            }

            @Override
            public void onAdClicked() {
                if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2761, new Class[0],   Void.TYPE).isSupported) {
                    return;
                }
                Log.i(TAG, "onADClicked: ");
            }

            @Override
            public void onAdTick(long millisUntilFinished) {
                if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, patchRedirect, false, 2762, new Class[]{Long.TYPE},  Void.TYPE).isSupported) {
                    return;
                }
                Log.i(TAG, "onADTick: ");
            }
        });
    }

    private void reportManisResult(String name, String result) {
        if (PatchProxy.proxy(new Object[]{name, result}, this, patchRedirect, false, 2718, new Class[]{String.class, String.class},  Void.TYPE).isSupported) {
            return;
        }
        // Interval in seconds with one decimal; for example 1300 ms after requestStartTime with
        // result fail stores manis_1.3_fail.
        long requestEnd = System.currentTimeMillis();
        float interval = (requestEnd - requestStartTime) / 1000.0f;
        DecimalFormat df = new DecimalFormat("0.0");
        // put always adds the single key, so the size check below always passes and each call
        // sends the latest value.
        manisTimeResults.put("manis_time_result", name + "_" + df.format(interval) + "_" + result);
        if (manisTimeResults != null && manisTimeResults.size() > 0) {
            MobclickAgent.onEvent(this, "advertisment_manis_time_result", manisTimeResults);
        }
    }

    private void reportGdtResult(String name, String result) {
        if (PatchProxy.proxy(new Object[]{name, result}, this, patchRedirect, false, 2719, new Class[]{String.class, String.class},    Void.TYPE).isSupported) {
            return;
        }
        // Same formatting as reportManisResult; 2000 ms with success stores gdt_2.0_success.
        long requestEnd = System.currentTimeMillis();
        float interval = (requestEnd - requestStartTime) / 1000.0f;
        DecimalFormat df = new DecimalFormat("0.0");
        gdtTimeResults.put("gdt_time_result", name + "_" + df.format(interval) + "_" + result);
        if (gdtTimeResults != null && gdtTimeResults.size() > 0) {
            MobclickAgent.onEvent(this, "advertisment_gdt_time_result", gdtTimeResults);
        }
    }

    /**
     * Handles a launch URI from getUri. For host push it rebuilds the link with the active pid and
     * opens a coupon or URL. Any URI, handled or not, ends with finish; without a URI, reqInit
     * decides whether initViews runs.
     */
    private void handleUri(boolean reqInit) {
        if (PatchProxy.proxy(new Object[]{new Byte(reqInit ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 2720, new Class[]{Boolean.TYPE},   Void.TYPE).isSupported) {
            return;
        }
        try {
            Uri startUri = getUri();
            if (startUri != null) {
                try {
                    LogUtils.logWarning("SplashActivity:oncreate startByUri,url=" + startUri.getHost());
                    String path = startUri.getHost();
                    if (!TextUtils.isEmpty(path) && path.equals("push")) {
                        Map<String, String> params = UrlUtils.parseUriParams(startUri);
                        String url = params.get("link");
                        // A URI that already carries pid is left unhandled; the return still runs
                        // the finally block, so the activity finishes.
                        if (!TextUtils.isEmpty(params.get("pid"))) {
                            return;
                        }
                        // No active record, no link, or no stored pid all stop here. The active
                        // record comes from saveInitResp, so a response with appId 0 always ends
                        // the push handling.
                        if (XsjApp.getInstance().getActiveResp() == null || TextUtils.isEmpty(url)) {
                            return;
                        }
                        if (TextUtils.isEmpty(XsjApp.getInstance().getActiveResp().getPid())) {
                            return;
                        }
                        if (!UrlUtils.parseUrlParams(url).isEmpty()) {
                            url = url + "&pid=" + XsjApp.getInstance().getActiveResp().getPid();
                        } else {
                            url = url + "?pid=" + XsjApp.getInstance().getActiveResp().getPid();
                        }
                        Map<String, String> parsedUrlParams = UrlUtils.parseUrlParams(url);
                        // type equal to 1 in the rebuilt link fetches coupon details first; any
                        // other type opens the link directly.
                        if (!TextUtils.isEmpty(parsedUrlParams.get("type")) && parsedUrlParams.get("type").equals("1")) {
                            pushShowCoupon(url);
                        } else {
                            UiHelper.openUrlFromContext(this, url);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.logThrowable(e);
                } finally {
                    // Whether the push link succeeded, returned early or threw, a launch by URI
                    // always ends this activity here.
                    if (!isFinishing()) {
                        finish();
                    }
                }
            } else {
                // With no URI, only the reqInit call from onCreate starts initViews;
                // openLaunchTarget passes false and nothing happens.
                if (reqInit) {
                    initViews();
                }
            }
        } catch (Exception e) {
            // Errors outside the inner block, for example from getUri, are logged and also finish
            // the activity.
            LogUtils.logThrowable(e);
            if (!isFinishing()) {
                finish();
            }
        }
    }

    private void pushShowCoupon(String url) {
        if(PatchProxy.proxy(new Object[]{url}, this, patchRedirect, false, 2721, new Class[]{String.class},  void.class).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(url)) return;
        // The whole link, pid included, is URL-encoded into a single link parameter for the
        // request.
        NameValue nameValue = new NameValue("link", URLEncoder.encode(url));
        NetworkClient.getInstance().get(541, CouponItem.class, new NetworkCallback() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onResponse(boolean success, Object o) {
                if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), o}, this, patchRedirect, false, 2763,new Class[]{Boolean.TYPE, Object.class},  Void.TYPE).isSupported) {
                    return;
                }
                // A failed request or a null item opens nothing.
                if (!success) return;
                CouponItem couponItem = (CouponItem) o;
                if (couponItem == null) return;
                Bundle bundle = new Bundle();
                bundle.putString("coverImage", couponItem.getCoverImage());
                bundle.putStringArrayList("tags", (ArrayList<String>) couponItem.getTags());
                bundle.putString("title", couponItem.getTitle());
                bundle.putString("price", couponItem.getPrice());
                bundle.putString("amount", couponItem.getAmount());
                bundle.putString("itemId", couponItem.getItemId());
                bundle.putString("activityId", couponItem.getActivityId());
                UiHelper.openUrlWithBundle(getBaseContext(), "xsj://push_show", bundle);
            }
        }, nameValue);
    }

    /**
     * Shows the alert query parameter of the launch URI, if present, as a long toast; URIs with no
     * host are ignored.
     */
    private void showAlertFromUri() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2722, new Class[0],  Void.TYPE).isSupported) {
            return;
        }
        Uri startUri = getUri();
        if (startUri == null) return;
        if (TextUtils.isEmpty(startUri.getHost())) return;
        Map<String, String> params = UrlUtils.parseUriParams(startUri);
        String alert = params.get("alert");
        if (!TextUtils.isEmpty(alert)) {
            Toast.makeText(getBaseContext(), alert, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens an item detail page when the launch URI has both itemId and type, and only when type
     * is 1.
     */
    private void openItemFromUri() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2723, new Class[0],  Void.TYPE).isSupported) {
            return;
        }
        Uri startUri = getUri();
        if (startUri == null) return;
        if (TextUtils.isEmpty(startUri.getHost())) return;
        Map<String, String> map = UrlUtils.parseUriParams(startUri);
        if (map == null) return;
        if (!TextUtils.isEmpty(map.get("itemId")) && !TextUtils.isEmpty(map.get("type"))) {
            if (map.get("type").equals("1")) {
                // A missing activityId becomes an empty value, so the URL still contains
                // activityId= with nothing after it.
                String activityId = "";
                if (!TextUtils.isEmpty(map.get("activityId"))) {
                    activityId = map.get("activityId");
                }
                String url = "xsj://item_detail?itemId=" + map.get("itemId") + "&activityId=" + activityId;
                if (!TextUtils.isEmpty(map.get("from")) && map.get("from").equals("1")) {
                    url += "&isSuper=1";
                }
                if (!TextUtils.isEmpty(map.get("positionId"))) {
                    url += "&positionId=" + map.get("positionId");
                }

                UiHelper.openUrlFromContext(getBaseContext(), url);
            }
        }
    }

    /**
     * Decides how the launch continues after init and privacy. It asks for permissions at most
     * once per stored period; when all are granted it shows an ad, or goes home if privacy was
     * just accepted; otherwise it goes home.
     */
    private void checkPermissionsAndGo() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2724, new Class[0],  Void.TYPE).isSupported) {
            return;
        }
        // Phone verification is started every time this method runs, whether or not permissions
        // are requested.
        initJVerification();
        CacheManager cacheManager = CacheManager.get(getApplicationContext());
        // The request is made only if some permission was missing in initViews and the
        // sp_is_req_permission marker is not in the cache. The marker is stored just after the
        // request with lifetime 86400, so while it is cached no new request is made.
        if (!pendingPermissions.isEmpty() && TextUtils.isEmpty(cacheManager.getAsString("sp_is_req_permission"))) {
            permissionDisposable = PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {

                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onGranted(String permission) {
                    if (PatchProxy.proxy(new Object[]{permission}, this, patchRedirect, false, 2764, new Class[]{String.class},  Void.TYPE).isSupported) {
                        return;
                    }
                    // Granted leads to the same choice as the no-request branch below: home after
                    // a fresh privacy agreement, the ad flow otherwise.
                    if (privacyAgreed) {
                        finishToHome();
                    } else {
                        showAdByThreeType();
                    }
                }

                @Override
                public void onDenied(String permission) {
                    if (PatchProxy.proxy(new Object[]{permission}, this, patchRedirect, false, 2765, new Class[]{String.class},  Void.TYPE).isSupported) {
                        return;
                    }
                    finishToHome();
                }

                @Override
                public void onDeniedForever(String permission) {
                    if (PatchProxy.proxy(new Object[]{permission}, this, patchRedirect, false, 2766, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    finishToHome();
                }
            }, requiredPermissions);
            cacheManager.put("sp_is_req_permission", "1", 86400);
        } else if (PermissionManager.hasPermissions(this, requiredPermissions)) {
            // Reached when no request was needed and every required permission is already granted.
            if (privacyAgreed) {
                finishToHome();
            } else {
                showAdByThreeType();
            }
        } else {
            // Some permission is missing but was asked for recently, so the ad is skipped and the
            // user goes straight home.
            finishToHome();
        }
    }

    private void initJVerification() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2725, new Class[0],  Void.TYPE).isSupported) {
            return;
        }
        // The result arrives in onResult and is forwarded to reportResult, which the guarded
        // method below handles.
        JVerificationInterface.init(this, 3000, new RequestCallback() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onResult(int code, Object o) {
                // The result object is cast to String here, so the message reported is whatever
                // text the SDK passes back.
                reportResult(code, (String) o);
            }

            public void reportResult(int code, String msg) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, patchRedirect, false, 2737, new Class[]{Integer.TYPE, String.class},   Void.TYPE).isSupported) {
                    return;
                }
                EventTracker.reportSingleValueEvent(getApplicationContext(), "jverification_init_result", "result", "code:" + code + "_" + msg);
                // Every result is reported as an event such as code:8000_message; any code other
                // than 8000 is also written to the error log file.
                if (code != 8000) {
                    ThreeLogInfoBean threeLog = new ThreeLogInfoBean();
                    threeLog.setThree_name("JVerification");
                    threeLog.setNetwork_resp_code(code);
                    threeLog.setNetwork_load_failed_response(msg);
                    String logThree = JSON.toJSONString(threeLog);
                    if (!TextUtils.isEmpty(logThree)) {
                        FileUtils.appendText(logThree, getFilesDir().getPath() + File.separator + "hs_alilog", "three_error_" + System.currentTimeMillis() + ".text");
                    }
                }
            }
        });
    }

    /**
     * Applies the init response through InitResponseApplier and keeps the active app record in
     * step with it; a null response changes nothing.
     */
    private void saveInitResp(InitResp initResp) {
        if (PatchProxy.proxy(new Object[]{initResp}, this, patchRedirect, false, 2726, new Class[]{InitResp.class}, Void.TYPE).isSupported) {
            return;
        }
        if (initResp == null) {
            return;
        }
        InitResponseApplier.applyInitResp(initResp, getBaseContext());

        // appId 0 clears both the saved table and the in-memory active record, which also makes
        // handleUri ignore push links because there is no pid.
        if (initResp.getAppId() == 0) {
            SqbInitTable.getInstance().clearTable();
            XsjApp.getInstance().setActiveResp((ActiveResp) null);
        } else {
            // A non-zero appId saves a new active record built from appId, pid, wechat and code,
            // both to SqbInitTable and to XsjApp.
            ActiveResp resp = new ActiveResp();
            resp.setAppId(initResp.getAppId());
            resp.setPid(initResp.getPid());
            resp.setWechat(initResp.getWechat());
            resp.setCode(initResp.getCode());
            SqbInitTable.getInstance().save(resp);
            XsjApp.getInstance().setActiveResp(resp);
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2727, new Class[0],  Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        resumed = true;
        // Retries the exit on each resume, so an ad that finished while the activity was hidden
        // leaves as soon as the user returns.
        tryFinishSplash();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2728, new Class[0],  Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // Clearing the flag makes ad callbacks that arrive while hidden wait for the next
        // onResume.
        resumed = false;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2729, new Class[0],  Void.TYPE).isSupported) {
            return;
        }
        // Disposes the permission request so its listener cannot call finishToHome on a destroyed
        // activity.
        if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
            permissionDisposable.dispose();
        }

        // Stops the countdown so onTick and onFinish cannot run after destruction.
        cancelSkipTimer();

        if (splashPresenter != null) {
            splashPresenter.release();
        }

        if (initPresenter != null) {
            initPresenter.release();
        }

        if (initResp != null) {
            initResp = null;
        }

        super.onDestroy();
    }

    /**
     * Both conditions are needed: adFinished says the ad is done, and resumed makes sure the main
     * activity opens while this screen is in the foreground. Either event may come first, and the
     * other event's call completes the exit.
     */
    private void tryFinishSplash() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2730, new Class[0],  Void.TYPE).isSupported) {
            return;
        }
        if (resumed && adFinished) {
            finishSplash();
        }
    }

    public void finishSplash() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2731, new Class[0],  Void.TYPE).isSupported) {
            return;
        }
        // Clearing resumed first stops a later ad callback in the same resumed period from calling
        // finishToHome a second time.
        resumed = false;
        finishToHome();
    }

    @Override
    public boolean isSplash() {
        return true;
    }

    @Override
    public boolean getScrollToFinish() {
        return false;
    }

    private void cancelSkipTimer() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2732, new Class[0],  Void.TYPE).isSupported) {
            return;
        }
        // Safe to call repeatedly; once the timer is nulled, later calls do nothing.
        if(skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, patchRedirect, false, 2733, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if ( result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back presses are consumed, so the splash cannot be left with back and must exit
            // through finishToHome; other keys go to the superclass.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
