package com.lorridor;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;
import com.belrilin.di.dagger.component.AppComponent;
import com.belrilin.di.dagger.component.AppComponentImpl;
import com.belrilin.di.dagger.factory.AppModule;
import com.belrilin.entity.TabInfo;
import com.belrilin.modules.app.domain.ActivityLifeCallback;
import com.belrilin.modules.coupon.entity.ActivityConfigEntity;
import com.belrilin.modules.coupon.entity.CardInitEntity;
import com.belrilin.modules.coupon.entity.SearchTabEntity;
import com.belrilin.modules.coupon.entity.WebviewConfigEntity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.lorridor.bean.Notice;
import com.lorridor.bean.OwePresellBean;
import com.lorridor.bean.PreStyleBean;
import com.lorridor.bean.WinActivityBannerBean;
import com.lorridor.bean.WxSwitchConf;
import com.lorridor.common.BaseApplication;
import com.lorridor.common.CommonModule;
import com.lorridor.common.bean.ActiveResp;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.common.constant.CommonConstants;
import com.lorridor.common.network.request.ApiEndpoints;
import com.lorridor.common.utils.Foreground;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.listener.OnWechatListener;
import com.lorridor.network.bean.InitResp;
import com.solvivan.android.view.FoxCustomerTm;
import com.solvivan.android.view.video.bean.FoxResponseBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * 应用入口：启动时初始化公共模块、依赖注入和各SDK，并保存全局状态。
 * 用户、激活信息和淘宝授权由CommonModule（数据库、SpUtils）保存；角色开关存SpUtils；
 * 其余为本次进程内的状态。
 */
public class XsjApp extends BaseApplication {

    private static XsjApp app;

    /**
     * 当前登录用户；也可直接赋值（注册成功时），下次读取时同步给CommonModule。
     */
    public UserInfo userInfo;
    private UserInfo syncedUserInfo;

    private AppComponent appComponent;
    private IWXAPI wechatApi;
    private OnWechatListener wechatListener;
    private boolean initialized;

    private InitResp initResp;
    private TabInfo tabInfo;
    private Notice notice;
    private List<Integer> channelIds;
    private WebviewConfigEntity webviewConfig;
    private ActivityConfigEntity activityConfig;
    private SearchTabEntity searchTab;
    private PreStyleBean preStyle;
    private WxSwitchConf wxSwitchConf;
    private CardInitEntity cardInit;
    private OwePresellBean owePresell;
    private WinActivityBannerBean banners;
    private List<String> tags;
    private List<String> secondaryTags;

    private String baseUrl;
    private String homePageAdImage;
    private String mineAdImage;
    private String privilegeUrl;
    private String taobaoAuthUrl;
    private String otherTaobaoAuthUrl;
    private String elmAuthUrl;
    private int elmAuth;
    private boolean openAuth;
    private boolean openChannel;
    private boolean closeDowngrade;
    /** 当前页面编号（如"2_0"），打开拼多多商品时作为pddSourceId。 */
    private String currentPage;
    /** 自营首页要选中的分类id。 */
    private String zyCid;
    private String cloudToken;
    private String defaultHead;
    private String pushTime;
    private long internTime;
    private String pendingLink;
    private int collegeTabMode;
    private boolean collegeOpened;
    private boolean superDayFirst;
    private boolean connected;
    private boolean selfCopy;
    private boolean closeMineTip;
    private boolean couponTipEnabled;
    private boolean noticeEnabled = true;
    /** 百川初始化状态：0未初始化，1初始化中，2成功，3失败。 */
    private int alibcInitState;

    private FoxCustomerTm customerTm;
    private FoxCustomerTm secondaryCustomerTm;
    private FoxResponseBean.DataBean foxDataBean;
    private FoxResponseBean.DataBean secondaryFoxDataBean;
    private FoxResponseBean.DataBean tuiaBean;
    private FoxCustomerTm tuiaCustomerTm;
    private FoxResponseBean.DataBean tuiaFarmBean;
    private FoxCustomerTm tuiaFarmCustomerTm;
    private FoxResponseBean.DataBean tuiaNewFarmBean;
    private FoxCustomerTm tuiaNewFarmCustomerTm;
    private FoxResponseBean.DataBean tuiaPetBean;
    private FoxCustomerTm tuiaPetCustomerTm;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        ensureInitialized();
        appComponent = AppComponentImpl.builder().setAppModule(new AppModule(this)).build();
        wechatApi = WXAPIFactory.createWXAPI(this, CommonConstants.weixinAppId, true);
        wechatApi.registerApp(CommonConstants.weixinAppId);
        // 图片解码走 Java 内存，不依赖 imagepipeline 的 so 库
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).experiment().setNativeCodeDisabled(true).build());
        Foreground.register(this);
        registerActivityLifecycleCallbacks(new ActivityLifeCallback(this));
    }

    public static XsjApp getInstance() {
        if (app != null) {
            app.syncUserInfo();
        }
        return app;
    }

    public static XsjApp b() {
        return getInstance();
    }

    public static Context getAppContext() {
        return app;
    }

    public static Context getContext() {
        return app;
    }

    /**
     * 打开数据库、读取用户和激活信息（只做一次）。
     */
    public void ensureInitialized() {
        if (!initialized) {
            initialized = true;
            CommonModule.getInstance().init();
        }
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    // ---------------- 用户 ----------------

    private void syncUserInfo() {
        if (userInfo != syncedUserInfo) {
            CommonModule.getInstance().setUserInfo(userInfo);
        } else {
            userInfo = CommonModule.getInstance().getUserInfo();
        }
        syncedUserInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        syncUserInfo();
        return userInfo;
    }

    /**
     * 登录用户的id，未登录时为空串。（getUser/getUserId是Context自己的方法，不能用作这两个名字。）
     */
    public String getUserIdIfisLogin() {
        UserInfo info = getUserInfo();
        return info == null ? "" : info.getUserId();
    }

    public String getAdUserId() {
        return getUserIdIfisLogin();
    }

    public boolean isLoggedIn() {
        return getUserInfo() != null;
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public boolean isUserLogin() {
        return isLoggedIn();
    }

    public boolean needLogin() {
        return !isLoggedIn();
    }

    // ---------------- 激活信息（小拾宝） ----------------

    public ActiveResp getActiveResp() {
        return CommonModule.getInstance().getActiveResp();
    }

    public void setActiveResp(ActiveResp activeResp) {
        CommonModule.getInstance().setActiveResp(activeResp);
    }

    public void setActiveInfo(ActiveResp activeResp) {
        setActiveResp(activeResp);
    }

    public ActiveResp getSqbInfo() {
        return getActiveResp();
    }

    public void setSqbInfo(ActiveResp activeResp) {
        setActiveResp(activeResp);
    }

    public boolean isActivated() {
        return CommonModule.getInstance().hasActiveApp();
    }

    // ---------------- 初始化数据 ----------------

    public InitResp getInitResp() {
        return initResp;
    }

    public void setInitResp(InitResp initResp) {
        this.initResp = initResp;
    }

    public TabInfo getTabInfo() {
        return tabInfo;
    }

    public void setTabInfo(TabInfo tabInfo) {
        this.tabInfo = tabInfo;
    }

    public Notice getNotice() {
        return notice;
    }

    public void setNotice(Notice notice) {
        this.notice = notice;
    }

    public List<Integer> getChannelIds() {
        return channelIds;
    }

    public void setChannelIds(List<Integer> channelIds) {
        this.channelIds = channelIds;
    }

    public WebviewConfigEntity getWebviewConfig() {
        return webviewConfig;
    }

    public void setWebviewConfig(WebviewConfigEntity webviewConfig) {
        this.webviewConfig = webviewConfig;
    }

    public ActivityConfigEntity getActivityConfig() {
        return activityConfig;
    }

    public void setActivityConfig(ActivityConfigEntity activityConfig) {
        this.activityConfig = activityConfig;
    }

    public SearchTabEntity getSearchTab() {
        return searchTab;
    }

    public void setSearchTab(SearchTabEntity searchTab) {
        this.searchTab = searchTab;
    }

    public PreStyleBean getPreStyle() {
        return preStyle;
    }

    public void setPreStyle(PreStyleBean preStyle) {
        this.preStyle = preStyle;
    }

    public boolean isPreStyle() {
        return preStyle != null && preStyle.getIsPre() == 1;
    }

    /**
     * 微信分享开关；未下发时各开关为0（关闭）。
     */
    public WxSwitchConf getWxSwitchConf() {
        return wxSwitchConf != null ? wxSwitchConf : new WxSwitchConf();
    }

    public WxSwitchConf getAppConfig() {
        return getWxSwitchConf();
    }

    public void saveWxSwitch(WxSwitchConf wxSwitchConf) {
        this.wxSwitchConf = wxSwitchConf;
    }

    public void saveCardInit(CardInitEntity cardInit) {
        this.cardInit = cardInit;
    }

    public boolean isCardEnabled() {
        return cardInit != null;
    }

    public OwePresellBean getOwePresell() {
        return owePresell;
    }

    public void setOwePresell(OwePresellBean owePresell) {
        this.owePresell = owePresell;
    }

    public WinActivityBannerBean getBanners() {
        return banners;
    }

    public void setBanners(WinActivityBannerBean banners) {
        this.banners = banners;
    }

    /** 网页里可由app处理的协议前缀。 */
    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setProtocol(List<String> protocol) {
        setTags(protocol);
    }

    /** 京东商品链接的关键字。 */
    public void setSecondaryTags(List<String> secondaryTags) {
        this.secondaryTags = secondaryTags;
    }

    public List<String> getItemUrlKeywords() {
        return secondaryTags;
    }

    /**
     * 服务端下发的H5地址，以"/"结尾；未下发时用接口主机。
     */
    public String getBaseUrl() {
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = SpUtils.getString2("base_url", "");
        }
        if (TextUtils.isEmpty(baseUrl)) {
            return ApiEndpoints.primaryBaseUrl + "/";
        }
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        SpUtils.putString4("base_url", baseUrl);
    }

    public String getWebBaseUrl() {
        return getBaseUrl();
    }

    public String getH5Host() {
        return getBaseUrl();
    }

    /** 首页广告图。 */
    public void setSessionId(String homePageAdImage) {
        this.homePageAdImage = homePageAdImage;
    }

    public String getHomePageAdImage() {
        return homePageAdImage;
    }

    public boolean isAdEnabled() {
        return !TextUtils.isEmpty(homePageAdImage);
    }

    /** 我的页广告图。 */
    public void setSessionToken(String mineAdImage) {
        this.mineAdImage = mineAdImage;
    }

    public String getMineAdImage() {
        return mineAdImage;
    }

    public void setCloseDowngrade(boolean closeDowngrade) {
        this.closeDowngrade = closeDowngrade;
    }

    public void setDebugMode(int mode) {
        CommonModule.getInstance().setDebugMode(mode);
    }

    // ---------------- 淘宝/饿了么授权 ----------------

    public boolean isTaobaoAuth() {
        return CommonModule.getInstance().isTaobaoAuth();
    }

    public void setTaobaoAuth(boolean auth) {
        SpUtils.putBoolean2("is_taobao_auth", auth);
    }

    public boolean hasTbAuth() {
        return isTaobaoAuth();
    }

    public void setOpenAuth(boolean openAuth) {
        this.openAuth = openAuth;
    }

    /**
     * 已登录、服务端开启了淘宝授权而用户还未授权时，需要先授权。
     */
    public boolean needsAuth() {
        return isLoggedIn() && openAuth && !isTaobaoAuth();
    }

    public boolean isOauthRequired() {
        return needsAuth();
    }

    public void setOpenChannel(boolean openChannel) {
        this.openChannel = openChannel;
    }

    /** 是否使用渠道关系id。 */
    public boolean useTbRelation() {
        return openChannel;
    }

    public String getSpecialPid() {
        return CommonModule.getInstance().getSpecialPid();
    }

    public void setSpecialPid(String specialPid) {
        SpUtils.putString4("special_pid", specialPid);
    }

    public String getTaobaoPid() {
        return getSpecialPid();
    }

    public String getAuthRid() {
        return CommonModule.getInstance().getAuthRid();
    }

    public void setAuthRid(String rid) {
        SpUtils.putString4("auth_rid", rid);
    }

    public String getRelationId() {
        return getAuthRid();
    }

    public String getTbRelationId() {
        return getAuthRid();
    }

    public String getRelationCellId() {
        return getAuthRid();
    }

    public void setAuthSid(String sid) {
        SpUtils.putString4("auth_sid", sid);
    }

    public String getSid() {
        return CommonModule.getInstance().getAuthSid();
    }

    public String getTbSpecialId() {
        return getSid();
    }

    public String getTaobaoAuthUrl() {
        return taobaoAuthUrl;
    }

    public void setTaobaoAuthUrl(String taobaoAuthUrl) {
        this.taobaoAuthUrl = taobaoAuthUrl;
    }

    public String getOtherTaobaoAuthUrl() {
        return otherTaobaoAuthUrl;
    }

    public void setOtherTaobaoAuthUrl(String otherTaobaoAuthUrl) {
        this.otherTaobaoAuthUrl = otherTaobaoAuthUrl;
    }

    /** 饿了么是否已授权：1已授权，0未授权。 */
    public int getElmAuth() {
        return elmAuth;
    }

    public void setElmAuth(int elmAuth) {
        this.elmAuth = elmAuth;
    }

    public int getElmAuthState() {
        return elmAuth;
    }

    public int getElmAuthStatus() {
        return elmAuth;
    }

    public String getElmAuthUrl() {
        return elmAuthUrl;
    }

    public void setElmAuthUrl(String elmAuthUrl) {
        this.elmAuthUrl = elmAuthUrl;
    }

    public String getElmAuthLink() {
        return elmAuthUrl;
    }

    public String getAuthInfo() {
        return elmAuthUrl;
    }

    /** 权益（会员特权）页地址。 */
    public String getPrivilegeUrl() {
        return privilegeUrl;
    }

    public void setPrivilegeUrl(String privilegeUrl) {
        this.privilegeUrl = privilegeUrl;
    }

    public String getEquityLink() {
        return privilegeUrl;
    }

    public String getEquityUrl() {
        return privilegeUrl;
    }

    // ---------------- 角色 ----------------

    public boolean isAgent() {
        return SpUtils.getBoolean2("is_agent", false);
    }

    public void setAgent(boolean agent) {
        SpUtils.putBoolean2("is_agent", agent);
    }

    public boolean isMember() {
        return isAgent();
    }

    /**
     * 等级：1普通用户，2见习合伙人，3合伙人，4团长，5军长。
     */
    public int getAgentLevel() {
        return SpUtils.getInt2("agent_level", 0);
    }

    public void setAgentLevel(int level) {
        SpUtils.putInt2("agent_level", level);
    }

    public int getLevel() {
        return getAgentLevel();
    }

    public void setLevel(int level) {
        setAgentLevel(level);
    }

    public boolean isPrimaryAgent() {
        return getAgentLevel() == 2;
    }

    public boolean isSecondaryAgent() {
        return getAgentLevel() >= 3;
    }

    public boolean isTeamLeader() {
        return getAgentLevel() >= 4;
    }

    public boolean canBeSeniorColonel() {
        return getAgentLevel() == 4;
    }

    public boolean isSeniorColonel() {
        return getAgentLevel() >= 5;
    }

    public boolean isTopRole() {
        return isSeniorColonel();
    }

    /** 平台（总代）用户。 */
    public boolean isGeneralAgent() {
        return SpUtils.getBoolean2("is_general_agent", false);
    }

    public void setGeneralAgent(boolean generalAgent) {
        SpUtils.putBoolean2("is_general_agent", generalAgent);
    }

    public boolean isSpecialAgent() {
        return isGeneralAgent() || getAgentLevel() == 6;
    }

    public boolean isLorridorUser() {
        return SpUtils.getBoolean2("is_lorridor_user", true);
    }

    public void setLorridorUser(boolean lorridorUser) {
        SpUtils.putBoolean2("is_lorridor_user", lorridorUser);
    }

    public boolean isLorridorAgent() {
        return isLorridorUser();
    }

    public void setLorridorAgent(boolean lorridorAgent) {
        setLorridorUser(lorridorAgent);
    }

    public boolean isXsjShareEnabled() {
        return isLorridorUser();
    }

    public boolean isOpenAgent() {
        return SpUtils.getBoolean2("is_open_agent", false);
    }

    public void setOpenAgent(boolean openAgent) {
        SpUtils.putBoolean2("is_open_agent", openAgent);
    }

    public boolean isUpgradeEnabled() {
        return isOpenAgent();
    }

    public boolean isOpenCloud() {
        return SpUtils.getBoolean2("is_open_cloud", false);
    }

    public void setOpenCloud(boolean openCloud) {
        SpUtils.putBoolean2("is_open_cloud", openCloud);
    }

    public boolean isNewUserActivity() {
        return SpUtils.getBoolean2("is_new_user_activity", false);
    }

    public void setNewUserActivity(boolean newUserActivity) {
        SpUtils.putBoolean2("is_new_user_activity", newUserActivity);
    }

    /** 新人免单活动开启时才加载免单列表。 */
    public boolean isNoticeShown() {
        return isNewUserActivity();
    }

    public void setShowFee(boolean showFee) {
        SpUtils.putBoolean2("is_show_fee", showFee);
    }

    public boolean isShowNative() {
        return SpUtils.getBoolean2("is_show_native", true);
    }

    public void setShowNative(boolean showNative) {
        SpUtils.putBoolean2("is_show_native", showNative);
    }

    public boolean isBindWechat() {
        return SpUtils.getBoolean2("is_bind_wechat", false);
    }

    public void setBindWechat(boolean bindWechat) {
        SpUtils.putBoolean2("is_bind_wechat", bindWechat);
    }

    /** 订单入口只对登录用户开放。 */
    public boolean isOrderEnabled() {
        return isLoggedIn();
    }

    /** 服务端降级（forbid）时禁止分享。 */
    public boolean isShareBlocked() {
        return CommonModule.getInstance().isAuthorized();
    }

    public boolean isCouponTipEnabled() {
        return couponTipEnabled;
    }

    public boolean isNoticeEnabled() {
        return noticeEnabled;
    }

    /** 见习期剩余秒数。 */
    public long getInternTime() {
        return internTime;
    }

    public void setInternTime(long internTime) {
        this.internTime = internTime;
    }

    public void setDefaultHead(String defaultHead) {
        this.defaultHead = defaultHead;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setCloseMinelTip(boolean closeMineTip) {
        this.closeMineTip = closeMineTip;
    }

    // ---------------- 页面、复制、其他状态 ----------------

    public String getSessionKey() {
        return currentPage;
    }

    public void setSessionKey(String page) {
        this.currentPage = page;
    }

    public void recordPage(String page) {
        setSessionKey(page);
    }

    public String getFromCurrentPage() {
        return currentPage;
    }

    public String getPddSourceId() {
        return currentPage;
    }

    /** 拼接到拼多多商品链接后的来源参数，没有当前页面时为空。 */
    public String getGoodsFromInfo() {
        return TextUtils.isEmpty(currentPage) ? "" : "&pddSourceId=" + currentPage;
    }

    public String getShareUrl() {
        return zyCid;
    }

    public void setShareUrl(String cid) {
        this.zyCid = cid;
    }

    public void q(String cid) {
        setShareUrl(cid);
    }

    public String getCloudToken() {
        return cloudToken;
    }

    public void setCloudToken(String cloudToken) {
        this.cloudToken = cloudToken;
    }

    public String getToken() {
        return cloudToken;
    }

    public String getPendingToken() {
        return pendingLink;
    }

    public int getCollegeTabMode() {
        return collegeTabMode;
    }

    public void setCollegeOpened(boolean collegeOpened) {
        this.collegeOpened = collegeOpened;
    }

    public void setSuperDayFirst(boolean superDayFirst) {
        this.superDayFirst = superDayFirst;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    /**
     * 记下用户已处理过的剪贴板内容，之后不再弹出识别框。
     */
    public void saveSelfCopyContent(String content) {
        SpUtils.putString4("sp_self_copy_content", content);
    }

    /** app自己复制的内容，同样不再识别。 */
    public void setClipboardText(String text) {
        saveSelfCopyContent(text);
    }

    public void setSelfCopy(boolean selfCopy) {
        this.selfCopy = selfCopy;
    }

    public boolean isSelfCopy() {
        return selfCopy;
    }

    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /** 列表滑过一屏后显示"回到顶部"。 */
    public int getThreadPoolSize() {
        return getScreenHeight();
    }

    public int getBackTopDistance() {
        return getScreenHeight();
    }

    public int getBackTopOffset() {
        return getScreenHeight();
    }

    // ---------------- 微信 ----------------

    public IWXAPI getWechatApi() {
        return wechatApi;
    }

    public IWXAPI getWeixinApi() {
        return wechatApi;
    }

    public OnWechatListener getWechatListener() {
        return wechatListener;
    }

    public void setWechatListener(OnWechatListener wechatListener) {
        this.wechatListener = wechatListener;
    }

    // ---------------- 百川 ----------------

    public boolean isAlibcInitOk() {
        return alibcInitState == 2;
    }

    public boolean isBaichuanInitialized() {
        return isAlibcInitOk();
    }

    public boolean canInitBaichuan() {
        return alibcInitState == 0;
    }

    public void initBaichuan() {
        initAlibcTrade(null);
    }

    public void initAlibcTrade() {
        initAlibcTrade(null);
    }

    /**
     * 百川交易SDK在本构建中不可用，初始化总是失败并回调onFailure。
     */
    public void initAlibcTrade(AlibcTradeInitCallback callback) {
        alibcInitState = 3;
        if (callback != null) {
            callback.onFailure(-1, "百川SDK不可用");
        }
    }

    // ---------------- 推啊/广告 ----------------

    public FoxCustomerTm getCustomerTm() {
        return customerTm;
    }

    public void setCustomerTm(FoxCustomerTm customerTm) {
        this.customerTm = customerTm;
    }

    public FoxCustomerTm getSecondaryCustomerTm() {
        return secondaryCustomerTm;
    }

    public void setSecondaryCustomerTm(FoxCustomerTm secondaryCustomerTm) {
        this.secondaryCustomerTm = secondaryCustomerTm;
    }

    public FoxResponseBean.DataBean getFoxDataBean() {
        return foxDataBean;
    }

    public void setFoxDataBean(FoxResponseBean.DataBean foxDataBean) {
        this.foxDataBean = foxDataBean;
    }

    public FoxResponseBean.DataBean getSecondaryFoxDataBean() {
        return secondaryFoxDataBean;
    }

    public void setSecondaryFoxDataBean(FoxResponseBean.DataBean secondaryFoxDataBean) {
        this.secondaryFoxDataBean = secondaryFoxDataBean;
    }

    public void setTuiaBean(FoxResponseBean.DataBean tuiaBean) {
        this.tuiaBean = tuiaBean;
    }

    public void setTuiaCustomerTm(FoxCustomerTm tuiaCustomerTm) {
        this.tuiaCustomerTm = tuiaCustomerTm;
    }

    public void setTuiaFarmBean(FoxResponseBean.DataBean tuiaFarmBean) {
        this.tuiaFarmBean = tuiaFarmBean;
    }

    public void setTuiaFarmCustomerTm(FoxCustomerTm tuiaFarmCustomerTm) {
        this.tuiaFarmCustomerTm = tuiaFarmCustomerTm;
    }

    public void setTuiaNewFarmBean(FoxResponseBean.DataBean tuiaNewFarmBean) {
        this.tuiaNewFarmBean = tuiaNewFarmBean;
    }

    public void setTuiaNewFarmCustomerTm(FoxCustomerTm tuiaNewFarmCustomerTm) {
        this.tuiaNewFarmCustomerTm = tuiaNewFarmCustomerTm;
    }

    public void setTuiaPetBean(FoxResponseBean.DataBean tuiaPetBean) {
        this.tuiaPetBean = tuiaPetBean;
    }

    public void setTuiaPetCustomerTm(FoxCustomerTm tuiaPetCustomerTm) {
        this.tuiaPetCustomerTm = tuiaPetCustomerTm;
    }
}
