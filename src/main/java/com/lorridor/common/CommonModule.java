/*
 * Holds app-wide session and settings state in one shared instance. init hands a version lookup
 * for com.tencent.mm to a pool thread, then opens the database, loads the stored user and
 * ActiveResp, and sets up the SLS log database. Settings go through SpUtils with literal keys and
 * fixed defaults, while the token, flags and loaded objects live only in memory.
 */
package com.lorridor.common;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.aliyun.sls.android.sdk.SLSDatabaseManager;
import com.lorridor.common.bean.ActiveResp;
import com.lorridor.common.bean.LoginInfo;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.common.database.XsjDatabaseHelper;
import com.lorridor.common.database.history.SqbInitTable;
import com.lorridor.common.database.history.UserDao;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.common.utils.threadpool.ThreadPoolManager;

public class CommonModule {

    private static CommonModule instance;
    private UserInfo userInfo;

    /**
     * Starts at -1 until setRunState is called; volatile, like ready and authorized, so writes are
     * visible across threads.
     */
    private volatile int runState= -1;
    private volatile boolean ready = false;
    public static final String logTag = "HsCommonModule -->";

    /**
     * 授权
     */
    private volatile boolean authorized = false;

    /**
     * Needs BaseApplication.appContext, which is set in Application.onCreate, so call this after
     * that. The version lookup runs on the pool, so the wx version fields may still be null when
     * this returns.
     */
    public void init() {
        ThreadPoolManager.getInstance().getPrimaryPool().execute(new ModuleInitTask(this));
        XsjDatabaseHelper.openDatabase();
        loadUserInfo();
        loadActiveResp();
        initAliyunLog();
    }

    public static CommonModule getInstance() {
        if (instance == null) {
            instance = new CommonModule();
        }
        return instance;
    }
    private void initAliyunLog() {
        // Any exception here is swallowed, so init still returns normally.
        try {
            SLSDatabaseManager.getInstance().setupDB(BaseApplication.appContext);
        } catch (Exception e) {

        }
    }

    /**
     * Overwrites current values unconditionally; both dialog show-time entries go back to 0.
     */
    public void resetSpDefaults() {
        SpUtils.putBoolean2("is_agent", false);//是否代理
        SpUtils.putBoolean2("is_lorridor_user", true);
        SpUtils.putBoolean2("is_show_native", true);
        SpUtils.putInt2("agent_level", 0);
        SpUtils.putBoolean2("is_bind_wechat", false);
        SpUtils.putLong2("sp_set_wechat_dialog_show_time",0);
        SpUtils.putLong2("sp_tao_bao_auth_dialog_show_time",0);
    }

    public void loadUserInfo() {
        userInfo = UserDao.getInstance().getUserInfo();
        // With no stored user, userInfo stays null and the sign on NetworkClient is left
        // untouched.
        if (userInfo != null) {
            LoginInfo loginInfo =  UserDao.getInstance().getLoginInfo();
            NetworkClient.getInstance().setSign(loginInfo.getSign());
        }

    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    private void loadActiveResp() {
        activeResp = SqbInitTable.getInstance().getActiveResp();
        setActiveResp(activeResp);
    }

    private ActiveResp activeResp;

    public void setActiveResp(ActiveResp activeResp) {
        this.activeResp = activeResp;
    }

    public ActiveResp getActiveResp() {
        // A null field triggers a fresh SqbInitTable read on every call until one returns
        // non-null, unlike hasActiveApp, which never reloads.
        if (activeResp == null) {
            activeResp =SqbInitTable.getInstance().getActiveResp();
        }
        return activeResp;
    }

    public boolean hasActiveApp() {
        // False for a null activeResp and for an appId of 0.
        if (activeResp != null && activeResp.getAppId() != 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isAuthorized() {
        return authorized;
    }

    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public int getRunState() {
        return runState;
    }

    public void setRunState(int runState) {
        this.runState = runState;
    }

    public void setTimeoutTime(int time) {
        SpUtils.putInt2("sp_timeout_time", time);
    }

    public int getTimeoutTime() {
        // Returns 30 when nothing is stored.
        return SpUtils.getInt2("sp_timeout_time", 30);
    }

    public String getAuthRid() {
        return SpUtils.getString2("auth_rid", "");
    }

    public String getAuthSid() {
        return SpUtils.getString2("auth_sid", "");
    }

    public String getSpecialPid() {
        return SpUtils.getString2("special_pid", "");
    }

    public boolean isTaobaoAuth() {
        return SpUtils.getBoolean2("is_taobao_auth", false);
    }

    /**
     * 服务端下发的 isShowFee（登录后由初始化写入），为真时展示返利金额
     */
    public boolean isShowMoney() {
        return SpUtils.getBoolean2("is_show_fee", false);
    }

    /**
     * Reads the same is_show_fee flag as isShowMoney.
     */
    public boolean isRebateEnabled() {
        return isShowMoney();
    }

    /**
     * Written from the pool thread; null until a match is found, and left null if none is
     * installed or the lookup throws.
     */
    public volatile String wxVersionName;
    public volatile String wxVersionCode;
    private void fetchWxVersion() {
        try {
            for (PackageInfo packageInfo : BaseApplication.appContext.getPackageManager().getInstalledPackages(0)) {
                // first non-system package named com.tencent.mm
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && packageInfo.packageName.equals("com.tencent.mm")) {
                    wxVersionCode = String.valueOf(packageInfo.versionCode);
                    wxVersionName = packageInfo.versionName;
                    return;
                }
            }
        } catch (Exception e) {
            // Failures are only logged; the version fields keep whatever values they had.
            LogUtils.logNotice("getwxVersionResult", "fail");
        }
    }

    /**
     * Held in memory only, so it is null after a restart until setToken runs.
     */
    private String sessionToken;

    public String getToken() {
        return sessionToken;
    }

    public void setToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public int getDebugMode() {
        // Returns 5 when the key is unset.
        return SpUtils.getInt2("sp_app_debug_mode", 5);
    }

    public void setDebugMode(int mode) {
        SpUtils.putInt2("sp_app_debug_mode", mode);
    }

    /**
     * Lets ModuleInitTask, in the same package, run the private lookup.
     */
    final void runFetchWxVersion() {
        fetchWxVersion();
    }
}
