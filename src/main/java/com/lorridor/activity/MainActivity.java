/*
 * MainActivity is the bottom-tab home screen and the hub that starts app-wide work once it is
 * created. In onCreate it registers for EventBus and broadcasts, starts the init request, builds
 * five tabs from ten icon URIs, selects a tab from the launch URI's host, sets up the log client
 * and checks for an upgrade; logged-in users also get log upload, push alias and two config
 * requests. Network replies come back through helper callback objects into the on...Result
 * methods. Log uploads report to messageHandler, and MainReceiver dispatches broadcasts to
 * download, tab, icon, patch and push handling. initTabs must run before anything calls tabHost,
 * and initAliyunLog before uploadLogFiles uses slsClient.
 */
package com.lorridor.activity;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import androidx.core.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.aliyun.sls.android.sdk.ClientConfiguration;
import com.aliyun.sls.android.sdk.LogException;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.google.gson.Gson;
import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.entity.TabInfo;
import com.belrilin.entity.event.EventSendZyCid;
import com.belrilin.event.UserVisibleEvent;
import com.belrilin.event.ZyTabDoubleClickEvent;
import com.belrilin.modules.app.entity.zone.DotEventAction;
import com.belrilin.modules.coupon.entity.ActivityConfigEntity;
import com.belrilin.modules.zy.view.fragment.ZyIndexFragment;
import com.belrilin.ui.TabConfigView;
import com.belrilin.utils.TabIconManager;
import com.hotfix.PatchCallback;
import com.zalvenex.patch.PatchFetcher;
import com.obsalor.PushManager;
import com.meituan.robust.PatchExecutor;
import com.qiyukf.unicorn.api.ProductDetail;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.Notice;
import com.lorridor.bean.PushInfo;
import com.lorridor.bean.Upgrade;
import com.lorridor.common.CommonModule;
import com.lorridor.common.bean.ActiveResp;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.common.bean.aliyunlog.AppInfoBean;
import com.lorridor.common.bean.aliyunlog.DeviceInfoBean;
import com.lorridor.common.bean.aliyunlog.UserInfoBean;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.DeviceInfo;
import com.lorridor.common.utils.FileUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.Md5Utils;
import com.lorridor.common.utils.NetworkUtils;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.common.utils.threadpool.ThreadPoolManager;
import com.lorridor.fragment.CategoryFragment;
import com.lorridor.fragment.HomeIndexFragment;
import com.lorridor.fragment.NewMineFragment;
import com.lorridor.fragment.zone.ShareZoneFragment;
import com.lorridor.init.InitResponseApplier;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.network.bean.InitResp;
import com.lorridor.ui.widget.MyFragmentTabHost;
import com.lorridor.uicomoponent.dialog.HsAlertDialog;
import com.lorridor.utils.ShareUtils;
import com.lorridor.utils.UiHelper;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */
public class MainActivity extends BaseActivity implements HasComponent {
    /**
     * Built in initializeInjector and handed out through getComponent; it stays null until
     * initializeInjector has run.
     */
    private ViewComponent viewComponent;

    private static final String TAG = "MainActivity";

    private static final String FILE_SCHEME = "file://";

    /**
     * The FrameLayout the tab host fills with fragments; it is assigned in initTabs.
     */
    public FrameLayout tabContent;
    private MyFragmentTabHost tabHost;
    private MainReceiver receiver;
    private DownloadManager downloadManager;
    /**
     * Set in onPause and read in onResume. Zero means the activity has not paused yet, so the
     * first resume never resets the tab.
     */
    private long lastPauseTime;

    private TabConfigView tabHome;
    private TabConfigView tabZone;
    private TabConfigView tabZiying;
    private TabConfigView tabCategory;
    private TabConfigView tabMine;

    /**
     * The order gives tab indexes 0 to 4, and the setCurrentTab calls in this class use that
     * numbering: 0 home, 1 zone, 2 ziying, 3 category, 4 mine.
     */
    private final Class<?>[] fragmentClasses = {HomeIndexFragment.class, ShareZoneFragment.class, ZyIndexFragment.class,
            CategoryFragment.class, NewMineFragment.class};
    private boolean initialized = false;

    /**
     * Time of the last tap on the ziying tab while it was already selected, used for 500 ms
     * double-tap detection; 0 means no earlier tap. homeClickTime below does the same for the home
     * tab.
     */
    private long ziyingClickTime = 0;
    private long homeClickTime = 0;
    /**
     * Runs the delayed select-zone broadcast. onDestroy clears its queue, so a pending broadcast
     * does not fire after destroy.
     */
    private Handler handler = new Handler();

    /**
     * Filled by viewComponent.inject(this) in initializeInjector.
     */
    @Inject
    Gson gson;

    /**
     * Copied from the persisted "cold_boot" flag in onCreate and sent as firstLaunch in the
     * app-info log.
     */
    private boolean coldBoot = false;

    IntentFilter intentFilter;

    /**
     * Endpoint, project and log store used by initAliyunLog and uploadLogFilesByType when they
     * build the client and each PostLogRequest.
     */
    public String slsEndpoint = "http://cn-hangzhou.log.aliyuncs.com";

    public String slsProject = "client-sls";

    public String slsLogStore = "client-sls-store";

    /**
     * Created in initAliyunLog; uploadLogFilesByType posts through it, so it must exist before any
     * upload starts.
     */
    public com.aliyun.sls.android.sdk.LOGClient slsClient;

    @Override
    public Object getComponent() {
        return getViewComponent();
    }

    @Override
    public boolean getScrollToFinish() {
        return false;
    }

    @Override
    public boolean isWhiteToolBar() {
        return true;
    }

    @Override
    public void initReqAction() {
    }

    @Override
    public boolean haveNetView() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The EventBus registration is paired with unregister in onDestroy. EventBus rejects a
        // subscriber that has no @Subscribe method, and onEvent below meets that requirement.
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
        // Runs first; any exception inside is caught and logged, so it cannot stop the rest of
        // onCreate.
        writeDeviceIdFiles();
        createNotificationChannel();

        initJPush();

        // Asynchronous: the reply reaches onInitResult through MainSecondResponseCallback, usually
        // after onCreate has finished.
        requestInit();
        // Kept for downloadApk, which enqueues the APK, and for checkDownloadStatus, which queries
        // it.
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);


        // One receiver serves both registrations below. The single unregisterReceiver call in
        // onDestroy removes every filter registered for it.
        receiver = new MainReceiver();

        intentFilter = new IntentFilter();
        intentFilter.addAction("dot_main_hide");
        intentFilter.addAction("switch_index_tag");
        intentFilter.addAction("sqb_agent");
        intentFilter.addAction("load_hox_fix");
        intentFilter.addAction("notification_broadcast_action");

        // App-internal broadcasts: not exported (Android 13+ wants the flag stated).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
        // The download provider sends this from its own uid, so it keeps an exported registration.
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // 记录本次是否为冷启动，并清除标记
        if (SpUtils.getBoolean2("cold_boot", false)) {
            coldBoot = true;
            SpUtils.putBoolean2("cold_boot", false);
        } else {
            coldBoot = false;
        }

        // Icons are downloaded in the background when the saved tab version differs from the
        // current one or the icon cache is incomplete. On a first run the saved version is "", so
        // any non-empty version starts a download.
        final TabInfo tabInfo = XsjApp.getInstance().getTabInfo();
        if (tabInfo != null) {
            String version = SpUtils.getString2("sp_tab_version", "");
            if (!tabInfo.getVersion().equals(version) || !TabIconManager.getInstance(getApplicationContext()).isTabCacheComplete()) {
                ThreadPoolManager.getInstance().getSecondaryPool().execute(new MainTabRunnable(this, tabInfo));
            }
        }

        // Must come before the host switch below, which calls tabHost.setCurrentTab.
        initTabs();

        // 根据uri的host切换到对应tab
        if (getUri() != null) {
            String host = getUri().getHost();
            if (!TextUtils.isEmpty(host)) {
                switch (host) {
                    case "index":
                        tabHost.setCurrentTab(0);
                        break;
                    case "action_main":
                        tabHost.setCurrentTab(0);
                        break;
                    case "action_zone":
                        tabHost.setCurrentTab(1);
                        sendSelectZoneBroadcast();
                        break;
                    case "action_ziying":
                        tabHost.setCurrentTab(2);
                        break;
                    case "action_mine":
                        tabHost.setCurrentTab(4);
                        break;
                    default:
                        break;
                }
            }
        }

        // 初始化阿里云日志SDK
        initAliyunLog();

        // Returns at once for a null notice; otherwise it either schedules the upgrade dialog or
        // checks for the push tip.
        checkUpgrade(XsjApp.getInstance().getNotice());

        // 处理七鱼推送消息
        handleUnicornPush();

        // 已登录，上传本地的日志文件
        if (XsjApp.getInstance().isLoggedIn()) {
            uploadLogFiles();
            setJPushAlias();
            requestPrivacyAgreement();
            requestActivityConfig();
        }
    }

    /**
     * 下载最新的Tab Icon
     */
    final void updateTabs(final TabInfo tabInfo) {
        // Hands the tab list to TabIconManager, which fetches the icons that the cached tab URIs
        // point to.
        TabIconManager.getInstance(getApplicationContext()).downloadTabIcons(tabInfo.getTabs());
    }

    /**
     * 初始化极光推送
     */
    private void initJPush() {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }

    /**
     * 单独请求隐私权协议接口
     */
    private void requestPrivacyAgreement() {
        // 隐私权协议弹窗状态已缓存且用户已同意时才请求
        if (SpUtils.getBoolean2("sp_app_privacy_agreement_dialog", false)
                && 1 == SpUtils.getInt2("sp_app_is_privacy_agreement", 0)) {
            // MainResponseCallback holds this activity and brings the reply back to this class.
            NetworkClient.getInstance().get(666, BaseResp.class,
                    new MainResponseCallback(this));
        }
    }

    final void onPrivacyAgreementResult(boolean success, Object result) {
        // The reply can arrive after the activity is gone, and nothing is touched in that case. On
        // failure the result's text is shown as a toast.
        if (mIsDestroy) {
            return;
        }
        if (success) {
            SpUtils.putBoolean2("sp_app_privacy_agreement_dialog", false);
        } else {
            showToast(result.toString());
        }
    }

    /**
     * 请求活动配置信息
     */
    private void requestActivityConfig() {
        // MainThirdResponseCallback holds this activity and brings the reply back to this class.
        NetworkClient.getInstance().get(671, ActivityConfigEntity.class,
                new MainThirdResponseCallback(this));
    }

    final void onActivityConfigResult(boolean success, Object result) {
        // A successful reply is stored app-wide; failures are dropped, and nothing is stored once
        // the activity is destroyed.
        if (mIsDestroy) {
            return;
        }
        if (success) {
            ActivityConfigEntity activityConfigEntity = (ActivityConfigEntity) result;
            XsjApp.getInstance().setActivityConfig(activityConfigEntity);
        }
    }

    /**
     * 初始化阿里云日志aliyun_log
     */
    private void initAliyunLog() {
        // 创建用于签名的凭证
        com.aliyun.sls.android.sdk.core.auth.PlainTextAKSKCredentialProvider credentialProvider = new com.aliyun.sls.android.sdk.core.auth.PlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");

        // 创建客户端配置类，配置请求超时和错误重试相关细节
        ClientConfiguration conf = new ClientConfiguration();
        // Connect and socket timeouts are 15 s each, with at most 5 parallel requests, 2 retries,
        // no local caching and any network type.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        conf.setCachable(false);
        conf.setConnectType(ClientConfiguration.NetworkPolicy.WWAN_OR_WIFI); // 设置可使用的网络接口

        com.aliyun.sls.android.sdk.SLSLog.enableLog();
        // 创建日志客户端
        slsClient = new com.aliyun.sls.android.sdk.LOGClient(getApplicationContext(), slsEndpoint,
                credentialProvider, conf);
    }

    /**
     * 上传本地的日志文件
     */
    private void uploadLogFiles() {
        // These three store JSON snapshots in prefs, and uploadLogFilesByType reads them back for
        // every file, so they must run before the loop.
        setAppInfoLog();
        setDeviceInfoLog();
        setUserInfoLog();

        // Each channel id from 1 to 4 selects one file-name pattern in uploadLogFilesByType; any
        // other id matches no file.
        List<Integer> logTypes = XsjApp.getInstance().getChannelIds();
        if (logTypes != null && logTypes.size() > 0) {
            for (Integer logType : logTypes) {
                uploadLogFilesByType(logType);
            }
        }
    }

    private void uploadLogFilesByType(int logType) {
        // The directory is listed again on every call, once for each channel id.
        String rootPath = getFilesDir().getPath() + File.separator + "hs_alilog";
        List<String> fileNames = FileUtils.listFileNames(rootPath);
        if (fileNames != null && fileNames.size() > 0) {
            for (String fileName: fileNames) {
                // The three snapshots are read again for each file, so every uploaded log carries
                // the current app, device and user JSON.
                String app_info = SpUtils.getString2("aliyun_log_app_info", "");
                String device_info = SpUtils.getString2("aliyun_log_device_info", "");
                String user_info = SpUtils.getString2("aliyun_log_user_info", "");
                String logTypeStr = "";
                // The pattern is matched with contains, not as a prefix. For logType 2,
                // "crash_1.txt" gives "crash", while "load_time_1.txt" gives "" and is skipped in
                // that pass.
                if (1 == logType && fileName.contains("load_time_")) {
                    logTypeStr = "loadTime";
                } else if (2 == logType && fileName.contains("crash_")) {
                    logTypeStr = "crash";
                } else if (3 == logType && fileName.contains("api_error_")) {
                    logTypeStr = "api_error";
                } else if (4 == logType && fileName.contains("three_error_")) {
                    logTypeStr = "three_error";
                }
                if (!TextUtils.isEmpty(logTypeStr)) {
                    try {
                        Log.i("XZW", "遍历出来的文件名: " + fileName);
                        final File logFile = new File(rootPath, fileName);
                        String content = FileUtils.readFile(logFile);
                        Log.i("XZW", "读取的内容: " + content);
                        // 创建日志组
                        com.aliyun.sls.android.sdk.model.LogGroup loggroup = new com.aliyun.sls.android.sdk.model.LogGroup(logTypeStr, "Android");
                        // 创建一条日志
                        com.aliyun.sls.android.sdk.model.Log log0 = new com.aliyun.sls.android.sdk.model.Log();
                        log0.PutContent("api_error", content);
                        log0.PutContent("app_info", app_info);
                        log0.PutContent("device_info", device_info);
                        log0.PutContent("user_info", user_info);
                        loggroup.PutLog(log0);

                        // 创建发送日志的请求
                        com.aliyun.sls.android.sdk.request.PostLogRequest request = new com.aliyun.sls.android.sdk.request.PostLogRequest(this.slsProject, this.slsLogStore, loggroup);
                        // 异步发送日志
                        this.slsClient.asyncPostLog(request, new CompletedCallback<com.aliyun.sls.android.sdk.request.PostLogRequest, com.aliyun.sls.android.sdk.result.PostLogResult>(){
                            @Override
                            public void onSuccess(com.aliyun.sls.android.sdk.request.PostLogRequest request, com.aliyun.sls.android.sdk.result.PostLogResult result) {
                                // 上传成功，删除log文件
                                Message message = Message.obtain(messageHandler);
                                message.what = MSG_DELETE_LOG;
                                message.obj = logFile;
                                message.sendToTarget();
                            }
                            @Override
                            public void onFailure(com.aliyun.sls.android.sdk.request.PostLogRequest request, LogException exception) {
                                // 上传失败
                                Message message = Message.obtain(messageHandler);
                                message.what = MSG_ERROR;
                                message.obj = exception.getMessage();
                                message.sendToTarget();
                            }
                        });

                    } catch (IOException | LogException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 设置用户信息日志内容
     */
    private void setUserInfoLog() {
        // Each field is set only when its source is non-null or non-empty; the rest keep the
        // bean's defaults when it is serialized.
        UserInfoBean bean = new UserInfoBean();
        String sign = NetworkClient.getInstance().getSign();
        if (!TextUtils.isEmpty(sign)) {
            bean.setUser_sign(sign);
        }

        InitResp initResp = XsjApp.getInstance().getInitResp();
        if (initResp != null) {
            bean.setUser_isLorridorUser(initResp.getIsLorridorAgent());
        }

        String rid = CommonModule.getInstance().getAuthRid();
        if (!TextUtils.isEmpty(rid)) {
            bean.setUser_rid(rid);
        }

        String specialPid = CommonModule.getInstance().getSpecialPid();
        if (!TextUtils.isEmpty(specialPid)) {
            bean.setUser_specialPid(specialPid);
        }

        UserInfo userInfo = XsjApp.getInstance().getUserInfo();
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getUserId())) {
                bean.setUser_id(userInfo.getUserId());
            }
            if (!TextUtils.isEmpty(userInfo.getMobile())) {
                bean.setUser_phone(userInfo.getMobile());
            }
        }

        // Set unconditionally, unlike the fields above.
        bean.setUser_isOauth(CommonModule.getInstance().isTaobaoAuth());

        ActiveResp activeResp = CommonModule.getInstance().getActiveResp();
        if (activeResp != null) {
            String pid = activeResp.getPid();
            if (!TextUtils.isEmpty(pid)) {
                bean.setPid(pid);
            }
        }

        String userInfoLog = JSON.toJSONString(bean);
        SpUtils.putString4("aliyun_log_user_info", userInfoLog);
        Log.i("XZW", "setLoguserInfoBean");
    }

    /**
     * 设置设备信息日志内容
     */
    private void setDeviceInfoLog() {
        DeviceInfoBean bean = new DeviceInfoBean();
        // The OS release, network type, device id, SIM operator name and model are taken at call
        // time, so each upload refreshes them.
        bean.setSystemVersion(Build.VERSION.RELEASE);
        bean.setNetwork(NetworkUtils.getNetworkTypeName());
        bean.setDevice_id(DeviceInfo.getUniqueDeviceId(this));
        bean.setCellular(DeviceInfo.getSimOperatorName2(this));
        bean.setDeviceName(Build.MODEL);

        String deviceLog = JSON.toJSONString(bean);
        SpUtils.putString4("aliyun_log_device_info", deviceLog);
        Log.i("XZW", "setLogDeviceInfo: " + deviceLog);
    }

    /**
     * 设置应用信息日志内容
     */
    private void setAppInfoLog() {
        AppInfoBean bean = new AppInfoBean();
        // The version is a fixed string rather than one read from the package.
        bean.setApp_version("334");
        bean.setUse_proxy(NetworkUtils.isProxySet(this));
        bean.setApp_type("android");
        bean.setFirstLaunch(coldBoot);

        String appLog = JSON.toJSONString(bean);
        SpUtils.putString4("aliyun_log_app_info", appLog);
        Log.i("XZW", "setLogAppInfo: " + appLog);
    }

    /**
     * 写入设备id到外部文件
     */
    private void writeDeviceIdFiles() {
        try {
            // The two ids go to two files in the external storage root. Each file's name is the
            // MD5 of a fixed string plus ".txt", and an empty id skips its file.
            String newDeviceId = DeviceInfo.getDeviceId3(getApplicationContext());
            String oldDeviceId = DeviceInfo.getUniqueDeviceId(getApplicationContext());
            if (!TextUtils.isEmpty(newDeviceId)) {
                String fileName = Md5Utils.md5("phone_dev_id") + ".txt";
                File file = new File(Environment.getExternalStorageDirectory(), fileName);
                FileUtils.writeFile(file, newDeviceId, false);
            }
            if (!TextUtils.isEmpty(oldDeviceId)) {
                String fileName = Md5Utils.md5("phone_device_id") + ".txt";
                File file = new File(Environment.getExternalStorageDirectory(), fileName);
                FileUtils.writeFile(file, oldDeviceId, false);
            }
        } catch (Exception e) {
            LogUtils.logNotice("LorriDor", e.getMessage());
        }
    }

    /**
     * Android 8.0 及以上创建通知渠道
     */
    private void createNotificationChannel() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only on API 26 and above. Creating a channel whose id already exists does
        // not replace its importance, so calling this on every onCreate is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager != null) {
                String id = "notification_channel_id";
                String description = "Notification";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = new NotificationChannel(id, description, importance);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.RED);
                mChannel.enableVibration(true);

                notificationManager.createNotificationChannel(mChannel);
            }
        }
    }

    private void handleZyCid() {
        // Called only from onNewIntent after getUri() was checked for null. A non-empty cid is
        // saved as the share URL and posted for ZyIndexFragment's side.
        String cid = getUri().getQueryParameter("cid");

        if (!TextUtils.isEmpty(cid)) {
            XsjApp.getInstance().setShareUrl(cid);
            EventBus.getDefault().post(new EventSendZyCid(cid));
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() below would still return the intent that first started
        // the activity.
        setIntent(intent);
        // When this consumes a consult push, it replaces the intent with an empty one, so the
        // login and position checks below find no extras.
        handleUnicornPush();
        if (getUri() != null && !TextUtils.isEmpty(getUri().getHost())) {
            switch (getUri().getHost()) {
                case "index":
                    tabHost.setCurrentTab(0);
                    break;
                case "action_main":
                    tabHost.setCurrentTab(0);
                    break;
                case "action_zone":
                    tabHost.setCurrentTab(1);
                    sendSelectZoneBroadcast();
                    break;
                case "action_ziying":
                    tabHost.setCurrentTab(2);
                    handleZyCid();
                    break;
                case "action_mine":
                    tabHost.setCurrentTab(4);
                    break;
                default:
                    break;
            }
        }
        // If the intent has login=true and the tabs exist, MainFooterRunnable runs after 1 s and
        // the logged-in work from onCreate is repeated.
        if (getIntent() != null) {
            boolean loginSuccess = getIntent().getBooleanExtra("login", false);
            if (loginSuccess && tabHost != null) {
                new Handler().postDelayed(new MainFooterRunnable(this), 1000);
                if (XsjApp.getInstance().isLoggedIn()) {
                    uploadLogFiles();
                    setJPushAlias();
                    requestPrivacyAgreement();
                    requestActivityConfig();
                }
            }

            // A default of -1 means no switch. For example, position 3 selects the category tab
            // directly, skipping the click gating in onCategoryTabClick.
            int position = getIntent().getIntExtra("position", -1);
            if (position >= 0) {
                tabHost.setCurrentTab(position);
            }
        }
    }

    /**
     * 通知刷新首页商品列表
     */
    final void sendRefreshMainItemBroadcast() {
        // Only an action is sent; receivers of "refresh_main_item_action" do the refresh.
        sendBroadcast(new Intent("refresh_main_item_action"));
    }

    /**
     * 发送选择分享区的广播
     */
    private void sendSelectZoneBroadcast() {
        // The parameters are read now from the current URI, and the broadcast goes out 200 ms
        // later on handler. Either value may be null if the URI lacks it.
        final String itemIdx = getUri().getQueryParameter("itemIdx");
        final String cid = getUri().getQueryParameter("cid");
        final Intent intent = new Intent("select_zone_action");
        intent.putExtra("itemIdx", itemIdx);
        intent.putExtra("cid", cid);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendBroadcast(intent);
            }
        }, 200);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The threshold is 30 × 60 × 1000 = 1,800,000 ms. Paused at 10:00 and resumed at 10:31,
        // the app returns to the home tab and broadcasts a home-tab click.
        if (lastPauseTime > 0) {
            if (System.currentTimeMillis() - lastPauseTime > 30 * 60 * 1000) {
                tabHost.setCurrentTab(0);
                sendBroadcast(new Intent("on_tab_index_click_action"));
            }
        }
    }

    public void setJPushAlias() {
        // Needs a user with a non-empty id, which becomes the alias. The shared static sequence is
        // incremented before use, so each call passes a new number.
        if (XsjApp.getInstance().getUserInfo() != null && !TextUtils.isEmpty(XsjApp.getInstance().getUserInfo().getUserId())) {
            PushManager.PushConfig config = new PushManager.PushConfig();
            config.action = 2;
            PushManager.sequence++;
            config.alias = XsjApp.getInstance().getUserInfo().getUserId();
            config.isAliasAction = true;
            PushManager.getInstance().handleAction(MainActivity.this.getApplicationContext(), PushManager.sequence, config);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This also removes the DOWNLOAD_COMPLETE registration made in onCreate.
        this.unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);
        // This clears only runnables on the handler field; the delayed tasks posted on new
        // Handler() instances elsewhere are separate.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume compares against this value to choose between resuming in place and resetting
        // to home.
        lastPauseTime = System.currentTimeMillis();
    }

    /**
     * 初始化底部tab
     */
    private void initTabs() {
        tabContent = (FrameLayout) findViewById(R.id.real_tab_content);

        tabHost = findViewById(android.R.id.tabhost);
        // Existing child views are removed before setup binds the host to the fragment manager and
        // the real_tab_content container.
        tabHost.removeAllViews();

        tabHost.setup(this, getSupportFragmentManager(), R.id.real_tab_content);
        tabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);

        List<Uri> tabUris;
        // 选择默认的或缓存的tab icon
        if (CommonModule.getInstance().hasActiveApp() && !XsjApp.getInstance().isLorridorUser()) {
            tabUris = TabIconManager.getInstance(getApplicationContext()).getDefaultTabUris();
        } else {
            tabUris = TabIconManager.getInstance(getApplicationContext()).getCachedTabUris();
        }

        // The list holds an unselected and a selected URI for each of the five tabs. Only even i
        // create a tab, with index i/2; for example, i = 6 gives index 3, category, with URIs 6
        // and 7. Any size other than 10 adds no tabs and leaves every tab field null.
        if (tabUris != null && tabUris.size() == 10) {
            for (int i = 0; i < tabUris.size(); i++) {
                if (i % 2 == 0) {
                    int index = i / 2;
                    TabHost.TabSpec tabSpec = tabHost.newTabSpec(String.valueOf(index));
                    TabConfigView tabConfigView = new TabConfigView(this);
                    tabConfigView.setUriData(tabUris.get(i), tabUris.get(i + 1));
                    tabSpec.setIndicator(tabConfigView);
                    switch (index) {
                        case 0:
                            tabHome = tabConfigView;
                            break;
                        case 1:
                            tabZone = tabConfigView;
                            break;
                        case 2:
                            tabZiying = tabConfigView;
                            break;
                        case 3:
                            tabCategory = tabConfigView;
                            break;
                        case 4:
                            tabMine = tabConfigView;
                            break;
                        default:
                            break;
                    }
                    // The factory supplies only a placeholder from createPlaceholderView; the real
                    // content is the fragment class passed to addTab.
                    tabSpec.setContent(new MainTabContentFactory(this));
                    tabHost.addTab(tabSpec, fragmentClasses[index], null);
                }
            }

            // TabWidget installs its own click listener on each indicator when the tab is added.
            // Replacing it here means these three tabs switch only when their handlers call
            // setCurrentTab, while zone and mine keep the default switching.
            tabHome.setOnClickListener(new MainSecondClickListener(this));
            tabZiying.setOnClickListener(new MainThirdClickListener(this));
            tabCategory.setOnClickListener(new MainFourthClickListener(this));
        }
    }

    /**
     * tab内容的占位view
     */
    final View createPlaceholderView(String itemIdx) {
        // itemIdx is ignored; every call returns a new empty View.
        return new View(this);
    }

    /**
     * 点击首页tab，已在首页时双击发送事件
     *
     * @param view
     */
    final void onHomeTabClick(View view) {
        // A tap on another tab just switches to home. On home, taps at t = 1000 ms and t = 1300 ms
        // are 300 ms apart, under 500, so UserVisibleEvent is posted. The stored time is not
        // reset, so a tap at 1400 ms posts again.
        if (tabHost.getCurrentTab() != 0) {
            tabHost.setCurrentTab(0);
        } else {
            if (homeClickTime == 0
                    || System.currentTimeMillis() - homeClickTime > 500) {
                homeClickTime = System.currentTimeMillis();
            } else {
                EventBus.getDefault().post(new UserVisibleEvent());
            }
        }
    }

    /**
     * 点击自营tab，已在自营时双击发送事件
     *
     * @param view
     */
    final void onZiyingTabClick(View view) {
        // Logged in but not activated opens the code-input screen, and logged out opens login.
        // Only a logged-in, activated user reaches the switch and double-tap logic, which matches
        // onHomeTabClick with ZyTabDoubleClickEvent.
        if (XsjApp.getInstance().isLoggedIn() && !XsjApp.getInstance().isActivated()) {
            UiHelper.openSqbInputCode(getBaseContext());
            return;
        }
        if (!XsjApp.getInstance().isLoggedIn()) {
            UiHelper.openWechatLogin(getBaseContext());
            return;
        }

        if (tabHost.getCurrentTab() != 2) {
            tabHost.setCurrentTab(2);
        } else {
            if (ziyingClickTime == 0
                    || System.currentTimeMillis() - ziyingClickTime > 500) {
                ziyingClickTime = System.currentTimeMillis();
            } else {
                EventBus.getDefault().post(new ZyTabDoubleClickEvent());
            }
        }
    }

    /**
     * 点击分类tab
     *
     * @param view
     */
    final void onCategoryTabClick(View view) {
        // Only active-app users who are not Lorridor users reach the category tab through this
        // handler. Everyone else goes through the checks below, and an agent with an init response
        // gets the college page without a tab switch.
        if (CommonModule.getInstance().hasActiveApp() && !XsjApp.getInstance().isLorridorUser()) {
            tabHost.setCurrentTab(3);
            return;
        }
        // 登录了，但是未激活跳转的激活引导
        if (XsjApp.getInstance().isLoggedIn() && !XsjApp.getInstance().isActivated()) {
            UiHelper.openSqbInputCode(getBaseContext());
            return;
        }
        // 没有登录，点击是跳转登录
        if (!XsjApp.getInstance().isLoggedIn()) {
            UiHelper.openWechatLogin(getBaseContext());
            return;
        }
        // 登录了，但是非代理
        if (!XsjApp.getInstance().isAgent()) {
            UiHelper.openUrlFromContext(this, "xsj://hs_scheme/hs_fx/update_role");
            return;
        }

        if (XsjApp.getInstance().getInitResp() != null) {
            UiHelper.openUrlFromContext(this, "xsj://app/college/index");
        }
    }

    /**
     * 替换tab 图标
     */
    private void refreshTabUris() {
        List<Uri> tabUris;
        // Runs on the "sqb_agent" broadcast and uses the same icon choice as initTabs.
        if (CommonModule.getInstance().hasActiveApp() && !XsjApp.getInstance().isLorridorUser()) {
            tabUris = TabIconManager.getInstance(getApplicationContext()).getDefaultTabUris();
        } else {
            tabUris = TabIconManager.getInstance(getApplicationContext()).getCachedTabUris();
        }
        // Tab fields that are null, because initTabs received a list of the wrong size, are
        // skipped. The category tab takes URIs 6 and 7, and mine takes 8 and 9.
        if (tabUris.size() == 10) {
            if (tabHome != null) {
                tabHome.setUriData(tabUris.get(0), tabUris.get(1));
            }
            if (tabZone != null) {
                tabZone.setUriData(tabUris.get(2), tabUris.get(3));
            }
            if (tabZiying != null) {
                tabZiying.setUriData(tabUris.get(4), tabUris.get(5));
            }
            if (tabMine != null) {
                tabMine.setUriData(tabUris.get(8), tabUris.get(9));
            }
            if (tabCategory != null) {
                tabCategory.setUriData(tabUris.get(6), tabUris.get(7));
                // After an icon refresh, taps on the category tab go to MainFifthClickListener
                // instead of MainFourthClickListener.
                tabCategory.setOnClickListener(new MainFifthClickListener(this));
            }
        }
    }

    /**
     * 替换tab图标后分类tab的点击处理
     *
     * @param view
     */
    final void onMineTabClick(View view) {
        // Follows the same decision chain as onCategoryTabClick, including selecting tab 3 rather
        // than tab 4.
        if (CommonModule.getInstance().hasActiveApp() && !XsjApp.getInstance().isLorridorUser()) {
            tabHost.setCurrentTab(3);
            return;
        }

        if (XsjApp.getInstance().isLoggedIn() && !XsjApp.getInstance().isActivated()) {
            UiHelper.openSqbInputCode(getBaseContext());
            return;
        }

        if (!XsjApp.getInstance().isLoggedIn()) {
            UiHelper.openWechatLogin(getBaseContext());
            return;
        }
        // 登录了，但是非代理
        if (!XsjApp.getInstance().isAgent()) {
            UiHelper.openUrlFromContext(this, "xsj://hs_scheme/hs_fx/update_role");
            return;
        }
        if (XsjApp.getInstance().getInitResp() != null) {
            UiHelper.openUrlFromContext(this, "xsj://app/college/index");
        }
    }

    /**
     * 界面切换，切换tab
     *
     * @param index
     */
    public void switchToTab(int index, Uri data) {
        // data is ignored; only the index matters.
        tabHost.setCurrentTab(index);
    }

    /**
     * 检查升级
     */
    public void checkUpgrade(final Notice notice) {
        if (notice == null) {
            return;
        }
        int versionCode = DeviceInfo.getVersionCode(this);
        // The installed version code loses its last digit through integer division. With version
        // code 3341, 3341 / 10 = 334, so a latest version of 335 schedules the dialog. A newer
        // version with a hidden upgrade does neither, and only the else branch checks the push
        // tip.
        if (notice.getLatestVersion() > versionCode / 10) {
            if (notice.getUpgrade() != null && notice.getUpgrade().isShow()) {
                final Upgrade upgrade = notice.getUpgrade();
                // The delay is given in seconds and multiplied by 1000 for postDelayed.
                new Handler().postDelayed(new MainUpgradeRunnable(this, upgrade), upgrade.getDelay() * 1000);
            }
        } else {
            maybeShowPushTip();
        }
    }

    /**
     * 显示升级弹窗
     *
     * @param upgrade
     */
    final void showUpgradeDialog(final Upgrade upgrade) {
        // The title is filled from the upgrade's version name, and "update now" is the only
        // button, handled by MainUpgradeDialogListener.
        HsAlertDialog dialog = new HsAlertDialog.Builder(this).setIconResId(R.drawable.dialog_title_update)
                .setTitle(String.format(getString(R.string.find_new_version), upgrade.getVersionName()))
                .setSubMessage(upgrade.getVersionInfo())
                .setLeftBottomButton(getString(R.string.update_now),
                        new MainUpgradeDialogListener(this, upgrade)).build();
        dialog.show();
    }

    /**
     * 确认升级
     *
     * @param upgrade
     * @param dialog
     */
    final void onUpgradeConfirm(Upgrade upgrade, HsAlertDialog dialog) {
        // When isDownload is set, the URL is fetched into the Downloads folder; otherwise it is
        // opened as a link. The dialog is dismissed in both cases.
        if (upgrade.isDownload()) {
            downloadApk(upgrade.getUrl());
            showToast("开始下载");
        } else {
            UiHelper.openUrlFromContext(this, upgrade.getUrl());
        }
        dialog.dismiss();
    }

    /**
     * 下載apk
     */
    private void downloadApk(String url) {
        // This is the same path as the destination set below, so a file left from an earlier
        // download is deleted before the new one is queued.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/com.lorridor/" + getString(R.string.app_name_en) + "_3.3.4.1.apk");
        if (file.exists()) {
            file.delete();
        }
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setAllowedOverRoaming(false);
        request.setTitle(getString(R.string.app_name));
        String destination = FileUtils.getCachePath(getApplicationContext());
        // The description shown with the download is the cache path string.
        request.setDescription(destination);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "com.lorridor/" + getString(R.string.app_name_en) + "_3.3.4.1.apk");
        long downloadId = downloadManager.enqueue(request);
        // The id is persisted so that checkDownloadStatus can find this download when the
        // completion broadcast arrives, even in a later activity instance.
        SpUtils.putLong2("upgrade_download_id", downloadId);
    }

    /**
     * 检查下载状态
     */
    private void checkDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        // The stored id is queried whatever download the broadcast reports; 0 is used when no id
        // was saved. Paused, pending and running downloads are left alone.
        long downloadId = SpUtils.getLong2("upgrade_download_id", 0L);
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_PENDING:
                    break;
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                {
                    // The installer gets the content URI from DownloadManager, with a read grant
                    // on API 24 and above. The exit broadcast is sent only if startActivity did
                    // not throw.
                    try {
                        Intent install = new Intent(Intent.ACTION_VIEW);
                        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        Uri uri = downloadManager.getUriForDownloadedFile(downloadId);
                        install.setDataAndType(uri, "application/vnd.android.package-archive");
                        startActivity(install);
                        sendBroadcast(new Intent("INTENT_ACTION_EXIT_APP"));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    break;
                }

                case DownloadManager.STATUS_FAILED:
                    LogUtils.logVerbose("down", "STATUS_FAILED");
                    // A failed download is removed and its stored id cleared, so the next upgrade
                    // starts with a fresh id.
                    downloadManager.remove(SpUtils.getLong2("upgrade_download_id", 0L));
                    SpUtils.remove2("upgrade_download_id");
                    break;
                default:
                    break;
            }
        }
        // The cursor is closed whether or not a row was found.
        c.close();
    }

    /**
     * 通知未开启且距上次提示超过7天时，延迟打开推送开启引导
     */
    public void maybeShowPushTip() {
        boolean enabled = NotificationManagerCompat.from(getBaseContext()).areNotificationsEnabled();
        long last_tip_time = SpUtils.getLong2("push_open_tip_new", 0L);
        // Seven days is 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, which still fits in an int. The
        // guide opens after 3 s only when notifications are off, the last tip is older than that,
        // and the user is an agent.
        if (!enabled && System.currentTimeMillis() - last_tip_time > 7 * 24 * 60 * 60 * 1000 && XsjApp.getInstance().isAgent()) {
            new Handler().postDelayed(new MainRefreshRunnable(this), 3000);
        }
    }

    /**
     * 打开推送权限开启引导页
     */
    final void openNewPushActivity() {
        Intent intent = new Intent(this, NewPushActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean haveImageViewer() {
        return true;
    }

    public ViewComponent getViewComponent() {
        return viewComponent;
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        // The component is built from the base class's app component and modules, then fills this
        // activity's @Inject fields, so gson is set after this call.
        viewComponent = ViewComponentImpl.builder()
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .apiModule(getApiModule())
                .build();
        viewComponent.inject(this);
    }

    /**
     * 请求init
     */
    private void requestInit() {
        // The reply reaches onInitResult through MainSecondResponseCallback.
        NetworkClient.getInstance().get(519, InitResp.class, new MainSecondResponseCallback(this));
    }

    final void onInitResult(boolean success, Object result) {
        // On success the response is applied app-wide, then its timeout is stored and
        // "notification_init_finsh" is broadcast when the response is non-null. On failure the
        // result's text is only logged.
        if (success) {
            InitResp initResp = (InitResp) result;
            InitResponseApplier.applyInitResp(initResp, getApplicationContext());
            if (initResp != null) {
                CommonModule.getInstance().setTimeoutTime(initResp.getTimeout());
                sendBroadcast(new Intent("notification_init_finsh"));
            }
        } else {
            LogUtils.logMessage(result.toString());
        }
    }

    /**
     * Receives DotEventAction posts and takes no action; it also gives the EventBus registration
     * in onCreate a subscriber method.
     */
    @Subscribe
    public void onEvent(DotEventAction dotEventAction) {
    }

    /**
     * Created when the activity is constructed, on the main thread, so its messages are handled on
     * the main looper.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The File sent with a success message is deleted; a failure message carries only
                // the error text and is ignored.
                case MSG_DELETE_LOG:
                    File file = (File) msg.obj;
                    boolean deleteSuccess = FileUtils.deleteFile(file);
                    if (deleteSuccess) {
                        Log.i("XZW", "删除成功");
                    }
                    break;
                case MSG_ERROR:
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    };

    /**
     * The two codes are distinct values of Message.what used by the upload callbacks and
     * messageHandler.
     */
    public static final int MSG_ERROR = 9;

    public static final int MSG_DELETE_LOG = 10;

    private void handleUnicornPush() {
        // Only intents carrying the consult-notification extra open the consult screen. The intent
        // is then replaced so the same extra does not trigger again.
        if (!getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN")) {
            return;
        }

        UiHelper.openConsult((Context) this, "MainActivity", "推送", (ProductDetail) null);
        setIntent(new Intent());
    }

    private void handlePushMessage(PushInfo.MessageInfoBean info) {
        // A null info is ignored; otherwise every field is passed unchanged to ShareUtils.share
        // with this activity as context.
        if (info != null) {
            ShareUtils.share(info.getIsOauth(), info.getIsLogin(), info.getCpsId(),
                    info.getLinkParams(), info.getShareImage(), info.getShareText(),
                    info.getShareRequest(), info.getLink(), info.getIsAddParamrter(), this);
        }
    }

    /**
     * An inner class, so it reaches tabHost and the other activity members directly; both
     * registrations deliver here. A null intent or an empty action is ignored.
     */
    class MainReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            final String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            switch (action) {
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    checkDownloadStatus();
                    break;
                case "switch_index_tag":
                    tabHost.setCurrentTab(0);
                    break;
                case "sqb_agent":
                    refreshTabUris();
                    break;
                case "load_hox_fix":
                    // 加载热修复补丁
                    PushInfo hotFixInfo = (PushInfo) intent.getSerializableExtra("hotfix");
                    // The patch runs only when loading is enabled, the download URL is non-empty
                    // and the installed version code equals the one in the push. For example, 3341
                    // against 3341 starts PatchExecutor, while 3341 against 3342 skips it.
                    if (hotFixInfo != null && hotFixInfo.isLoadHotFix()
                            && !TextUtils.isEmpty(hotFixInfo.getDownloadUrl())
                            && DeviceInfo.getVersionCode(context) == hotFixInfo.getAppVersionCode()) {
                        new PatchExecutor(getApplicationContext(), new PatchFetcher(hotFixInfo), new PatchCallback())
                                .start();
                    }
                    break;
                case "notification_broadcast_action":
                    PushInfo.MessageInfoBean messageInfoBean = (PushInfo.MessageInfoBean) intent.getSerializableExtra("messageinfo");
                    if (messageInfoBean != null) {
                        handlePushMessage(messageInfoBean);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
