/*
 * Gson fills this from the app's startup JSON: an ApiManagerEntity, base URLs, ad strings such as
 * homePageAdSrc and mineAdSrc, privacy agreement data, tutor contact strings, cache and timeout
 * ints, tab, card and platform objects, user info and assorted flags. Values pass from Gson to
 * callers unchanged, except for the isLorridorAgent initializer and getAppId, which turns the
 * stored appId string into an int. adConfig and isNewUserActivity have getters but no setters, so
 * only deserialization or reflection fills them. ElmAuthBean is a static nested holder for the
 * elmAuthInfo block.
 */
package com.lorridor.network.bean;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belrilin.entity.TabInfo;
import com.belrilin.modules.coupon.entity.CardInitEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.bean.AdConfig;
import com.lorridor.bean.AuthBean;
import com.lorridor.bean.DouyinConfig;
import com.lorridor.bean.Notice;
import com.lorridor.bean.PlatformOauthInfo;
import com.lorridor.bean.PreStyleBean;
import com.lorridor.bean.RebateMallBean;
import com.lorridor.bean.TutorWechatAlertInfo;
import com.lorridor.bean.WxSwitchConf;
import com.lorridor.common.bean.ApiManagerEntity;
import com.lorridor.common.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Gson target for the init response. Several fields are named unlike their keys: apiManager maps
 * to cacheManager, appVersion to notice, channel to authBean, and isLorridorUser to
 * isLorridorAgent. When matching server keys, search by the annotation string, not the field
 * name.
 */
public class InitResp implements Serializable {
    /**
     * Static, so Gson's default exclusion and Java serialization both skip it; getAppId passes it
     * to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Expose
    @SerializedName("apiManager")
    ApiManagerEntity cacheManager;

    public ApiManagerEntity getCacheManager() {
        return cacheManager;
    }

    public void setCacheManager(ApiManagerEntity cacheManager) {
        this.cacheManager = cacheManager;
    }



    /**
     * The key is zyBaseURL with a capital URL. Gson matches names case-sensitively, so the
     * annotation string, not the field name, decides which key fills this field.
     */
    @Expose
    @SerializedName("zyBaseURL")
    String zyBaseUrl;

    public String getZyBaseUrl() {
        return zyBaseUrl;
    }

    public void setZyBaseUrl(String zyBaseUrl) {
        this.zyBaseUrl = zyBaseUrl;
    }

    @Expose
    @SerializedName("tuiaGameUrl")
    private String tuiaGameUrl;

    public String getTuiaGameUrl() {
        return tuiaGameUrl;
    }

    public void setTuiaGameUrl(String tuiaGameUrl) {
        this.tuiaGameUrl = tuiaGameUrl;
    }

    @Expose
    @SerializedName("homePageAdSrc")
    private String homePageAdSrc;

    public String getHomePageAdSrc() {
        return homePageAdSrc;
    }

    public void setHomePageAdSrc(String homePageAdSrc) {
        this.homePageAdSrc = homePageAdSrc;
    }

    /**
     * 首页搜索栏广告图标的图片与链接
     */
    @Expose
    @SerializedName("adConfig")
    private AdConfig adConfig;

    /**
     * There is no setAdConfig, so outside reflection this value can only come from
     * deserialization.
     */
    public AdConfig getAdConfig() {
        return adConfig;
    }

    @Expose
    @SerializedName("mineAdSrc")
    private String mineAdSrc;

    public String getMineAdSrc() {
        return mineAdSrc;
    }

    public void setMineAdSrc(String mineAdSrc) {
        this.mineAdSrc = mineAdSrc;
    }

    /**
     * Kept as a String; any version comparison is left to code outside this class, and an absent
     * key gives null.
     */
    @Expose
    @SerializedName("privacyAgreementVersion")
    private String privacyAgreementVersion;

    public String getPrivacyAgreementVersion() {
        return privacyAgreementVersion;
    }

    public void setPrivacyAgreementVersion(String privacyAgreementVersion) {
        this.privacyAgreementVersion = privacyAgreementVersion;
    }

    @Expose
    @SerializedName("isPrivacyAgreement")
    private int isPrivacyAgreement;

    public int getIsPrivacyAgreement() {
        return isPrivacyAgreement;
    }

    public void setIsPrivacyAgreement(int isPrivacyAgreement) {
        this.isPrivacyAgreement = isPrivacyAgreement;
    }

    /**
     * The key elmAuthInfo maps to the static nested ElmAuthBean below. A missing block leaves this
     * null, so check it before reading isElmAuth.
     */
    @Expose
    @SerializedName("elmAuthInfo")
    private ElmAuthBean elmAuthBean;

    public ElmAuthBean getElmAuthBean() {
        return elmAuthBean;
    }

    public void setElmAuthBean(ElmAuthBean elmAuthBean) {
        this.elmAuthBean = elmAuthBean;
    }

    /**
     * A list of boxed Integer: null when the key is absent. A JSON null element becomes a null
     * entry, which throws NullPointerException if unboxed to int.
     */
    @Expose
    @SerializedName("journal")
    List<Integer> journal;

    public List<Integer> getJournal() {
        return journal;
    }

    public void setJournal(List<Integer> journal) {
        this.journal = journal;
    }

    /**
     * Stored apart from tutorNick, tutorAvatar and tutorApplyLink; a 0 here does not clear them,
     * so each can be non-null whatever the flag says.
     */
    @Expose
    @SerializedName("isTutor")
    int isTutor;

    public int getIsTutor() {
        return isTutor;
    }

    public void setIsTutor(int isTutor) {
        this.isTutor = isTutor;
    }

    @Expose
    @SerializedName("myWechat")
    String myWechat;

    public String getMyWechat() {
        return myWechat;
    }

    public void setMyWechat(String myWechat) {
        this.myWechat = myWechat;
    }

    @Expose
    @SerializedName("tutorNick")
    String tutorNick;

    public String getTutorNick() {
        return tutorNick;
    }

    public void setTutorNick(String tutorNick) {
        this.tutorNick = tutorNick;
    }


    @Expose
    @SerializedName("tutorApplyLink")
    String tutorApplyLink;

    public String getTutorApplyLink() {
        return tutorApplyLink;
    }

    public void setTutorApplyLink(String tutorApplyLink) {
        this.tutorApplyLink = tutorApplyLink;
    }

    @Expose
    @SerializedName("tutorAvatar")
    String tutorAvatar;

    public String getTutorAvatar() {
        return tutorAvatar;
    }

    public void setTutorAvatar(String tutorAvatar) {
        this.tutorAvatar = tutorAvatar;
    }

    /**
     * Filled from the tutorPopup key, not from a key matching the field name.
     */
    @Expose
    @SerializedName("tutorPopup")
    TutorWechatAlertInfo tutorWechatAlertInfo;

    public TutorWechatAlertInfo getTutorWechatAlertInfo() {
        return tutorWechatAlertInfo;
    }

    public void setTutorWechatAlertInfo(TutorWechatAlertInfo tutorWechatAlertInfo) {
        this.tutorWechatAlertInfo = tutorWechatAlertInfo;
    }

    /**
     * Like every int here except isLorridorAgent, this is 0 when the key is absent. No unit or
     * range is enforced in this class.
     */
    @Expose
    @SerializedName("cacheTime")
    int cacheTime;

    public int getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(int cacheTime) {
        this.cacheTime = cacheTime;
    }

    /**
     * A plain int flag; this class does not tie needCache to cacheTime or timeout.
     */
    @Expose
    @SerializedName("needCache")
    int needCache;

    public int getNeedCache() {
        return needCache;
    }

    public void setNeedCache(int needCache) {
        this.needCache = needCache;
    }

    @Expose
    @SerializedName("timeout")
    int timeout;

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Expose
    @SerializedName("officialQr")
    String officialQr;

    public String getOfficialQr() {
        return officialQr;
    }

    public void setOfficialQr(String officialQr) {
        this.officialQr = officialQr;
    }

    /**
     * A missing tabInfo block leaves this null; no default TabInfo is created here.
     */
    @Expose
    @SerializedName("tabInfo")
    TabInfo tabInfo;

    public TabInfo getTabInfo() {
        return tabInfo;
    }

    public void setTabInfo(TabInfo tabInfo) {
        this.tabInfo = tabInfo;
    }

    /**
     * Null, not an empty list, when the key is absent; the same holds for protocol below.
     */
    @Expose
    @SerializedName("jdFilter")
    List<String> jdFilter;

    public List<String> getJdFilter() {
        return jdFilter;
    }

    public void setJdFilter(List<String> jdFilter) {
        this.jdFilter = jdFilter;
    }

    /**
     * Mapped from the presell key. Likewise, card fills cardInitEntity and wxConfig fills
     * wxSwitchConf further down.
     */
    @Expose
    @SerializedName("presell")
    PreStyleBean preStyleBean;

    public PreStyleBean getPreStyleBean() {
        return preStyleBean;
    }

    public void setPreStyleBean(PreStyleBean preStyleBean) {
        this.preStyleBean = preStyleBean;
    }

    @Expose
    @SerializedName("threeAdType")
    int threeAdType;

    public int getThreeAdType() {
        return threeAdType;
    }

    public void setThreeAdType(int threeAdType) {
        this.threeAdType = threeAdType;
    }

    @Expose
    @SerializedName("rebateMall")
    RebateMallBean rebateMall;

    public RebateMallBean getRebateMall() {
        return rebateMall;
    }

    public void setRebateMall(RebateMallBean rebateMall) {
        this.rebateMall = rebateMall;
    }

    @Expose
    @SerializedName("platformOauthInfo")
    private PlatformOauthInfo platformOauthInfo;//平台授权

    public PlatformOauthInfo getPlatformOauthInfo() {
        return platformOauthInfo;
    }

    public void setPlatformOauthInfo(PlatformOauthInfo platformOauthInfo) {
        this.platformOauthInfo = platformOauthInfo;
    }


    /**
     * Stored independently of platformOauthInfo, so callers see whatever pair the server sent,
     * including a nonzero flag with a null object.
     */
    @Expose
    @SerializedName("isPlatform")
    int isPlatform;//是否有平台授权


    public int getIsPlatform() {
        return isPlatform;
    }

    public void setIsPlatform(int isPlatform) {
        this.isPlatform = isPlatform;
    }


    @Expose
    @SerializedName("privilegeUrl")
    String privilegeUrl;//特权链接

    public String getPrivilegeUrl() {
        return privilegeUrl;
    }

    public void setPrivilegeUrl(String privilegeUrl) {
        this.privilegeUrl = privilegeUrl;
    }

    @Expose
    @SerializedName("channel")
    AuthBean authBean;//渠道

    public AuthBean getAuthBean() {
        return authBean;
    }

    public void setAuthBean(AuthBean authBean) {
        this.authBean = authBean;
    }

    @Expose
    @SerializedName("card")
    CardInitEntity cardInitEntity;

    public CardInitEntity getCardInitEntity() {
        return cardInitEntity;
    }

    public void setCardInitEntity(CardInitEntity cardInitEntity) {
        this.cardInitEntity = cardInitEntity;
    }

    @Expose
    @SerializedName("wxConfig")
    WxSwitchConf wxSwitchConf;

    public WxSwitchConf getWxSwitchConf() {
        return wxSwitchConf;
    }

    public void setWxSwitchConf(WxSwitchConf wxSwitchConf) {
        this.wxSwitchConf = wxSwitchConf;
    }


    @Expose
    @SerializedName("levelImage")
    String levelImage;

    public String getLevelImage() {
        return levelImage;
    }

    public void setLevelImage(String levelImage) {
        this.levelImage = levelImage;
    }


    @Expose
    @SerializedName("protocol")
    List<String> protocol;

    public List<String> getProtocol() {
        return protocol;
    }

    public void setProtocol(List<String> protocol) {
        this.protocol = protocol;
    }

    /**
     * Static nested, so it can be built without an InitResp (new InitResp.ElmAuthBean()). Its
     * fields are public, so they can be read or written directly as well as through the accessors.
     */
    public static class ElmAuthBean implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * A public int: 0 when absent, the same as an explicit 0.
         */
        @Expose
        @SerializedName("isElmAuth")
        public int isElmAuth;

        @Expose
        @SerializedName("elmAuthUrl")
        public String elmAuthUrl;

        public int getIsElmAuth() {
            return isElmAuth;
        }

        public String getElmAuthUrl() {
            return elmAuthUrl;
        }

        public void setElmAuthUrl(String elmAuthUrl) {
            this.elmAuthUrl = elmAuthUrl;
        }

        public void setIsElmAuth(int isElmAuth) {
            this.isElmAuth = isElmAuth;
        }
    }

    @Expose
    @SerializedName("isBindWechat")
    private int isBindWechat;

    public int getIsBindWechat() {
        return isBindWechat;
    }

    public void setIsBindWechat(int isBindWechat) {
        this.isBindWechat = isBindWechat;
    }

    /**
     * Separate from zyBaseUrl, which has its own key; this class never falls back from one to the
     * other.
     */
    @Expose
    @SerializedName("baseUrl")
    private String baseUrl; //接口域名

    /**
     * Kept as the raw string: setAppId writes it, and getAppId returns it converted to int.
     */
    @Expose
    @SerializedName("appId")
    private String appId; //AppId

    @Expose
    @SerializedName("pid")
    private String pid; //pid

    /**
     * Filled from the wechat key, separately from myWechat above; the class does not reconcile the
     * two.
     */
    @Expose
    @SerializedName("wechat")
    private String wechat;

    @Expose
    @SerializedName("userInfo")
    private UserInfo userInfo; //用户信息

    @Expose
    @SerializedName("code")
    private String code;

    /**
     * A String rather than an int flag, so callers compare text; an absent key gives null.
     */
    @Expose
    @SerializedName("showNative")
    private String showNative;

    @Expose
    @SerializedName("level")
    private int level;

    /**
     * The initializer runs when Gson builds the object through the implicit no-argument
     * constructor. A response without "isLorridorUser" therefore yields 1, not 0.
     */
    @Expose
    @SerializedName("isLorridorUser")
    private int isLorridorAgent = 1;

    @Expose
    @SerializedName("appVersion")
    private Notice notice;

    @Expose
    @SerializedName("douyinConfig")
    private DouyinConfig douyinConfig;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIsLorridorAgent() {
        return isLorridorAgent;
    }

    /**
     * Overwrites the default of 1 set by the field initializer; Gson does the same whenever the
     * key is present.
     */
    public void setIsLorridorAgent(int isLorridorAgent) {
        this.isLorridorAgent = isLorridorAgent;
    }

    public Notice getNotice() {
        return notice;
    }

    public void setNotice(Notice notice) {
        this.notice = notice;
    }

    public DouyinConfig getDouyinConfig() {
        return douyinConfig;
    }

    public void setDouyinConfig(DouyinConfig douyinConfig) {
        this.douyinConfig = douyinConfig;
    }

    /**
     * Returns the patch result when PatchProxy reports support; otherwise parses appId. "1024"
     * returns 1024, while null, empty and unparsable strings all return 0, so a real id of 0 looks
     * the same as a missing or malformed one.
     */
    public int getAppId() {
        // Robust hot-fix hook: a loaded patch may supply the result
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9455, new Class[0],
                int.class);
        // When isSupported is set, result.result is cast to Integer and unboxed, so a null result
        // there throws NullPointerException.
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            // The catch absorbs NumberFormatException from values such as "abc", "12.5", " 1024"
            // (parseInt does not trim) or "3000000000" (above 2147483647).
            try {
                if (!TextUtils.isEmpty(appId)) {
                    return Integer.parseInt(appId);
                }
            } catch (Exception e) {
            }
            // Reached for null, empty or unparsable appId, so 0 doubles as the not-available
            // value.
            return 0;
        }
    }

    /**
     * Accepts any string, including non-numeric ones, which getAppId later reports as 0.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getShowNative() {
        return showNative;
    }

    public void setShowNative(String showNative) {
        this.showNative = showNative;
    }

    @Expose
    @SerializedName("closeDownGrade")
    int closeDownGrade;

    public int getCloseDownGrade() {
        return closeDownGrade;
    }

    public void setCloseDownGrade(int closeDownGrade) {
        this.closeDownGrade = closeDownGrade;
    }

    @Expose
    @SerializedName("isNewUserActivity")
    int isNewUserActivity;

    public int getIsNewUserActivity() {
        return isNewUserActivity;
    }

}
