/*
 * Loads up to four interactive ad units for the logged-in user, stores each loaded unit and its
 * parsed data on the XsjApp singleton, and plays reward videos when a unit asks for one.
 * afterOnCreate creates the video loader and calls setTuiaAdData, which builds each FoxCustomerTm,
 * attaches its listener and starts loadAd. When a unit's onAdMessage receives "101" or "102", the
 * matching video load is posted through mHandler. That load (loadRewardAd or loadGdtRewardAd) then
 * reports progress back to the same unit as numeric status codes through sendMessage. Event-bus
 * messages of type "1" and "2" are forwarded to the first two units, and onDestroy destroys
 * whichever units exist.
 */
package com.belrilin.modules.home.fragment;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.bx.adsdk.AdSdk;
import com.bykv.vk.openvk.TTAppDownloadListener;
import com.bykv.vk.openvk.TTRdVideoObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.belrilin.event.BindEventBus;
import com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel;
import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.base.util.FoxBaseGsonUtil;
import com.solvivan.android.view.FoxCustomerTm;
import com.solvivan.android.view.FoxNsTmListener;
import com.solvivan.android.view.video.bean.FoxResponseBean;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.lorridor.XsjApp;
import com.lorridor.databinding.FragmentHomeMiaoShaBinding;
import com.lorridor.mvvm.BaseListViewModel;
import com.lorridor.mvvm.BaseLoadMoreMvvmFragment;

import common.ad.AdManager;
import common.event.message.EventMessage;
import app.common.router.LinkRouter;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * The BINDING and VIEWMODEL type parameters are not passed to the superclass, which is fixed to
 * FragmentHomeMiaoShaBinding and HomeMiaoShaViewModel, so every subclass works with those two
 * types whatever it declares.
 */
@BindEventBus
public abstract class BaseMiaoShaFragment<BINDING extends ViewDataBinding, VIEWMODEL extends BaseListViewModel> extends
        BaseLoadMoreMvvmFragment<FragmentHomeMiaoShaBinding, HomeMiaoShaViewModel> {

    /**
     * User id for which the ad units were last built. It is null until the first load with a
     * logged-in user, and setTuiaAdData compares against it so the units are only rebuilt when the
     * id changes.
     */
    public String tuiAUserId;

    /**
     * Each of these fields stays null until its setup method runs with a non-empty user id. Each
     * is replaced on every rebuild and destroyed in onDestroy when non-null.
     */
    public FoxCustomerTm mOxCustomerTm = null;
    public FoxCustomerTm mOxCustomerFarmTm = null;
    public FoxCustomerTm mOxCustomerNewFarmTm = null;
    public FoxCustomerTm mOxCustomerPetTm = null;
    /**
     * Created in afterOnCreate. loadRewardAd dereferences it, so video loads must not run before
     * afterOnCreate.
     */
    public TTVfNative mTTAdNative;
    /**
     * Bound to the looper of the thread that constructs the fragment. Ad listeners post their
     * video loads here, so the loads run on that thread rather than on the thread that delivered
     * the ad message.
     */
    public Handler mHandler = new Handler();

    /**
     * Set on the first active-download callback and cleared on idle. The "in progress" log
     * therefore appears once per download run instead of on every progress tick.
     */
    public boolean mHasShowDownloadActive = false;

    @Override
    public void afterOnCreate() {
        // The video loader is created before setTuiaAdData, because the units it starts can post
        // loadRewardAd, which needs mTTAdNative.
        super.afterOnCreate();
        mTTAdNative = AdManager.getInstance().createVfNative(context);
        setTuiaAdData();
    }

    @Override
    public void onDestroy() {
        // Fields are only destroyed, not cleared, so a late listener callback can still reach a
        // destroyed unit.
        super.onDestroy();
        if (mOxCustomerTm != null) {
            mOxCustomerTm.destroy();
        }
        if (mOxCustomerFarmTm != null) {
            mOxCustomerFarmTm.destroy();
        }

        if (mOxCustomerNewFarmTm != null) {
            mOxCustomerNewFarmTm.destroy();
        }
        if (mOxCustomerPetTm != null) {
            mOxCustomerPetTm.destroy();
        }
    }

    @Subscribe
    public void onReceiver(Object event) {
        // Accepts any posted object. Only an EventMessage with both a non-empty reason and a
        // non-empty type is acted on.
        if (event == null) return;
        if (event instanceof EventMessage) {
            EventMessage msg = (EventMessage) event;
            int code = msg.getCode();
            String reason = msg.getReason();
            String type = msg.getType();
            Log.i("TuiA", "onReceiver " + "Code: " + code + "====Reason:" + reason + "======Type:" + type);
            if (TextUtils.isEmpty(reason) || TextUtils.isEmpty(type)) {
                return;
            }
            // Type "1" goes to the main unit and "2" to the farm unit; any other type is dropped,
            // and the new-farm and pet units never receive bus messages. For example, code 5,
            // reason "x", type "2" becomes mOxCustomerFarmTm.sendMessage(5, "x"), or nothing if
            // that unit was never built.
            if ("1".equals(type)) {
                if (mOxCustomerTm == null || TextUtils.isEmpty(reason)) return;
                mOxCustomerTm.sendMessage(code, reason);
            } else if ("2".equals(type)) {
                if (mOxCustomerFarmTm == null || TextUtils.isEmpty(reason)) return;
                mOxCustomerFarmTm.sendMessage(code, reason);
            }
        }
    }


    /**
     * Rebuilds all four units only for a new logged-in user. The first call as "u1" loads them and
     * records "u1", and a repeat call as "u1" does nothing. A later login as "u2" rebuilds them
     * all. While logged out the id is empty, nothing happens and tuiAUserId keeps its old value.
     */
    public void setTuiaAdData() {
        String userId = XsjApp.getInstance().getUserIdIfisLogin();
        if (!TextUtils.isEmpty(userId) && !userId.equals(tuiAUserId)) {
            setTuiaData();
            setTuiaFarmData();
            setTuiaNewFarmData();
            setTuiaPetData();
            // Two exposure reports are sent once per new user id, alongside the unit loads.
            AdSdk.exposure("2727", userId, "");
            AdSdk.exposure("2447", userId, "");
            // Recorded only after the loads have been started, so a call with an empty id never
            // marks a user as loaded.
            tuiAUserId = userId;
        }
    }

    /**
     * Re-reads the user id and returns early when it is empty, leaving the previous mOxCustomerTm
     * in place.
     */
    private void setTuiaData() {
        String userId = XsjApp.getInstance().getUserIdIfisLogin();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        mOxCustomerTm = new FoxCustomerTm(context);
        mOxCustomerTm.setAdListener(new FoxNsTmListener() {
            @Override
            public void onAdActivityClose(String data) {
                Log.d("TuiA", "onAdActivityClose" + data);
            }

            @Override
            public void onAdMessage(String data) {
                Log.i("TuiA", "onAdMessage: " + data);
                // "50" opens the configured game URL with "&type=1" appended. It does so only when
                // the app config, its ad config and a non-empty URL are all present; otherwise the
                // message is ignored.
                if ("50".equals(data)) {
                    if (XsjApp.getInstance().getAppConfig() != null
                            && XsjApp.getInstance().getAppConfig().getAdConfig() != null
                            && !TextUtils.isEmpty(XsjApp.getInstance().getAppConfig().getAdConfig().getTuiaGameUrl())) {
                        String url = XsjApp.getInstance().getAppConfig().getAdConfig().getTuiaGameUrl() + "&type=1";
                        LinkRouter.openUrl(getContext(), url);
                    }
                } else if ("101".equals(data)) {//视频广告
                    // "101" loads a reward video for this unit with orientation 1. The user id is
                    // the one captured when the unit was built, not the current login.
                    mHandler.post(() -> loadRewardAd(mOxCustomerTm, "945308209", 1, userId));
                }
            }

            @Override
            public void onFailedToReceiveAd() {
                Log.d("TuiA", "onFailedToReceiveAd");
            }

            // For a non-empty payload, parses it as FoxResponseBean.DataBean, marks the unit
            // exposed, and stores the bean (if parsing gave one) and the unit on XsjApp. An empty
            // payload stores nothing.
            @Override
            public void onReceiveAd(String data) {
                Log.d("TuiA", "onReceiveAd:" + data);
                if (!FoxBaseCommonUtils.isEmpty(data)) {
                    FoxResponseBean.DataBean dataBean = FoxBaseGsonUtil.GsonToBean(data, FoxResponseBean.DataBean.class);
                    mOxCustomerTm.adExposed();
                    if (dataBean != null) {
                        XsjApp.getInstance().setTuiaBean(dataBean);
                    }
                    if (mOxCustomerTm != null) {
                        XsjApp.getInstance().setTuiaCustomerTm(mOxCustomerTm);
                    }
                }
            }
        });
        // The listener is attached before loadAd, so the unit's first callbacks already reach it.
        mOxCustomerTm.loadAd(353836, userId);
    }

    /**
     * Follows setTuiaData, but opens the game URL with "&type=2", stores through the farm setters
     * on XsjApp, and also accepts "102" for the second video SDK.
     */
    private void setTuiaFarmData() {
        String userId = XsjApp.getInstance().getUserIdIfisLogin();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        mOxCustomerFarmTm = new FoxCustomerTm(context);
        mOxCustomerFarmTm.setAdListener(new FoxNsTmListener() {
            @Override
            public void onAdActivityClose(String data) {
                Log.d("TuiA", "onAdActivityClose" + data);
            }

            @Override
            public void onAdMessage(String data) {
                Log.i("TuiA", "onAdMessage: " + data);
                if ("50".equals(data)) {
                    if (XsjApp.getInstance().getAppConfig() != null
                            && XsjApp.getInstance().getAppConfig().getAdConfig() != null
                            && !TextUtils.isEmpty(XsjApp.getInstance().getAppConfig().getAdConfig().getTuiaGameUrl())) {
                        String url = XsjApp.getInstance().getAppConfig().getAdConfig().getTuiaGameUrl() + "&type=2";
                        LinkRouter.openUrl(getContext(), url);
                    }
                } else if ("101".equals(data)) {//视频广告
                    mHandler.post(() -> loadRewardAd(mOxCustomerFarmTm, "945573332", 1, userId));
                } else if("102".equals(data)) {//广点通视频广告
                    // "102" loads a RewardVideoAD instead of the other SDK's video. Its status
                    // codes still go to the farm unit.
                    mHandler.post(() -> loadGdtRewardAd(mOxCustomerFarmTm, "2021531629346303"));
                }
            }

            @Override
            public void onFailedToReceiveAd() {
                Log.d("TuiA", "onFailedToReceiveAd");
            }

            @Override
            public void onReceiveAd(String data) {
                Log.d("TuiA", "onReceiveAd:" + data);
                if (!FoxBaseCommonUtils.isEmpty(data)) {
                    FoxResponseBean.DataBean dataBean = FoxBaseGsonUtil.GsonToBean(data, FoxResponseBean.DataBean.class);
                    mOxCustomerFarmTm.adExposed();
                    if (dataBean != null) {
                        XsjApp.getInstance().setTuiaFarmBean(dataBean);
                    }
                    if (mOxCustomerFarmTm != null) {
                        XsjApp.getInstance().setTuiaFarmCustomerTm(mOxCustomerFarmTm);
                    }
                }
            }
        });
        // Started with a different ad id than the main unit, using the same user id.
        mOxCustomerFarmTm.loadAd(368042, userId);
    }

    /**
     * One field shared by every unit; each loadGdtRewardAd call overwrites it, and onADLoad reads
     * whatever instance it holds at that time.
     */
    public RewardVideoAD rewardVideoAD;
    /**
     * Cleared just before each load and set in onADLoad; the show check in onADLoad reads it.
     */
    public boolean adLoaded;
    public long delta = 1000;//判断激励视频是否过期时预留的提前量（毫秒）

    /**
     * Creates a RewardVideoAD on the current activity and loads it. The ad is shown inside
     * onADLoad, not by the caller. The listener turns SDK callbacks into the same status codes
     * loadRewardAd uses: show 2101, click 2301, error 2202, completion 2201, close 2401.
     */
    private void loadGdtRewardAd(FoxCustomerTm oxCustomerTm, String posId) {
        rewardVideoAD = new RewardVideoAD(getActivity(), posId, new RewardVideoADListener() {
            @Override
            public void onADClick() {
                Log.i("TuiA", "onADClick");
                oxCustomerTm.sendMessage(2301,"视频广告点击");
            }

            @Override
            public void onADClose() {
                Log.i("TuiA", "onADClose");
                oxCustomerTm.sendMessage(2401,"视频广告关闭");
            }

            @Override
            public void onADExpose() {
                Log.i("TuiA", "onADExpose");
            }

            @Override
            public void onADLoad() {
                adLoaded = true;
                Log.i("TuiA", "onADLoad = " );
                // Type 0 logs the eCPM level and video duration, type 1 logs only the eCPM level;
                // any other type logs neither, but the show logic below still runs.
                if (rewardVideoAD.getRewardAdType() == 0) {
                    Log.d("TuiA"
                            , "eCPMLevel = " + rewardVideoAD.getECPMLevel() + " ,video duration = " + rewardVideoAD.getVideoDuration());
                } else if (rewardVideoAD.getRewardAdType() == 1) {
                    Log.d("TuiA"
                            , "eCPMLevel = " + rewardVideoAD.getECPMLevel());
                }

                // An instance that has already been shown is not shown again, even if onADLoad
                // fires once more.
                if (adLoaded && rewardVideoAD != null && !rewardVideoAD.hasShown()) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Log.i("TuiA","onADLoad elapsedRealtime: " + elapsedRealtime + "---getExpireTimestamp:" + rewardVideoAD.getExpireTimestamp());
                    Activity activity = getActivity();
                    // When the fragment is detached, nothing is shown and no status code is sent,
                    // so the unit hears neither 1101 nor 1102.
                    if (activity == null) {
                        return;
                    }
                    // Shows only while at least delta ms remain before expiry. With an expiry of
                    // 50000 and delta 1000, a load seen at 49000 or later toasts and sends 1102;
                    // one at 48000 sends 1101 and shows.
                    if (SystemClock.elapsedRealtime() < rewardVideoAD.getExpireTimestamp() - delta) {
                        oxCustomerTm.sendMessage(1101,"视频请求成功");
                        rewardVideoAD.showAD(activity);
                    } else {
                        Toast.makeText(activity, "广告已过期,请重试", Toast.LENGTH_LONG).show();
                        oxCustomerTm.sendMessage(1102,"视频请求失败");
                    }
                }
            }

            @Override
            public void onADShow() {
                Log.i("TuiA", "onADShow");
                oxCustomerTm.sendMessage(2101,"视频播放开始");
            }

            @Override
            public void onError(AdError adError) {
                Log.i("TuiA", "onError, adError="+ adError.getErrorMsg()+"code:"+adError.getErrorCode());
                oxCustomerTm.sendMessage(2202,"视频广告出错");
            }

            @Override
            public void onReward(Map<String, Object> map) {
                Log.i("TuiA", "onReward");
                // Sends completion and close together. onVideoComplete and onADClose send those
                // codes as well, so the unit can get 2201 and 2401 more than once for one video.
                oxCustomerTm.sendMessage(2201,"视频播放完成");
                oxCustomerTm.sendMessage(2401,"视频广告关闭");
            }

            @Override
            public void onVideoCached() {
                Log.i("TuiA", "onVideoCached");
            }

            @Override
            public void onVideoComplete() {
                Log.i("TuiA", "onVideoComplete");
                oxCustomerTm.sendMessage(2201,"视频播放完成");
            }
        }, true);

        // Cleared before loadAD so the flag describes this request rather than an earlier one.
        adLoaded = false;
        rewardVideoAD.loadAD();
    }


    /**
     * Like the farm unit, but has no "50" branch and uses its own video ids and XsjApp setters.
     */
    private void setTuiaNewFarmData() {
        String userId = XsjApp.getInstance().getUserIdIfisLogin();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        mOxCustomerNewFarmTm = new FoxCustomerTm(context);
        mOxCustomerNewFarmTm.setAdListener(new FoxNsTmListener() {
            @Override
            public void onAdActivityClose(String data) {
                Log.d("TuiA", "onAdActivityClose" + data);
            }

            @Override
            public void onAdMessage(String data) {
                Log.i("TuiA", "onAdMessage: " + data);
                if ("101".equals(data)) {//视频广告
                    mHandler.post(() -> loadRewardAd(mOxCustomerNewFarmTm, "945707816", 1, userId));
                } else if ("102".equals(data)) {//广点通广告位 视频广告
                    mHandler.post(() -> loadGdtRewardAd(mOxCustomerNewFarmTm, "3091540978061805"));
                }
            }

            @Override
            public void onFailedToReceiveAd() {
                Log.d("TuiA", "onFailedToReceiveAd");
            }

            @Override
            public void onReceiveAd(String data) {
                Log.d("TuiA", "onReceiveAd:" + data);
                if (!FoxBaseCommonUtils.isEmpty(data)) {
                    FoxResponseBean.DataBean dataBean = FoxBaseGsonUtil.GsonToBean(data, FoxResponseBean.DataBean.class);
                    mOxCustomerNewFarmTm.adExposed();
                    if (dataBean != null) {
                        XsjApp.getInstance().setTuiaNewFarmBean(dataBean);
                    }
                    if (mOxCustomerNewFarmTm != null) {
                        XsjApp.getInstance().setTuiaNewFarmCustomerTm(mOxCustomerNewFarmTm);
                    }
                }
            }
        });
        mOxCustomerNewFarmTm.loadAd(374844, userId);
    }


    /**
     * Builds the pet unit. Its onAdMessage does nothing, so this unit never triggers a video load;
     * its logs use the tag "========".
     */
    private void setTuiaPetData() {
        String userId = XsjApp.getInstance().getUserIdIfisLogin();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        mOxCustomerPetTm = new FoxCustomerTm(context);
        mOxCustomerPetTm.setAdListener(new FoxNsTmListener() {
            @Override
            public void onAdActivityClose(String data) {
                Log.d("========", "onAdActivityClose" + data);
            }

            @Override
            public void onAdMessage(String data) {
            }

            @Override
            public void onFailedToReceiveAd() {
                Log.d("========", "onFailedToReceiveAd");
            }

            @Override
            public void onReceiveAd(String data) {
                Log.d("========", "onReceiveAd:" + data);
                if (!FoxBaseCommonUtils.isEmpty(data)) {
                    FoxResponseBean.DataBean dataBean = FoxBaseGsonUtil.GsonToBean(data, FoxResponseBean.DataBean.class);
                    mOxCustomerPetTm.adExposed();
                    if (dataBean != null) {
                        XsjApp.getInstance().setTuiaPetBean(dataBean);
                    }
                    if (mOxCustomerPetTm != null) {
                        XsjApp.getInstance().setTuiaPetCustomerTm(mOxCustomerPetTm);
                    }
                }
            }
        });
        mOxCustomerPetTm.loadAd(351968, userId);
    }



    /**
     * Holds the loaded video from onRdVideoVrLoad until onRdVideoCached shows it, then cleared.
     * There is one field for all units, so the most recently loaded video is the one shown.
     */
    public TTRdVideoObject mttRdVideoObject;
    /**
     * Requests a reward video for codeId, with reward amount 1 and the given user id and
     * orientation. A failure sends 1102, a load sends 1101 and keeps the object, and showing waits
     * for the cache callback.
     */
    private void loadRewardAd(FoxCustomerTm oxCustomerTm, String codeId, int orientation, String userId) {
        VfSlot adSlot = new VfSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setRewardName("推啊签到android") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID(userId)//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(orientation) //期望视频的播放方向
                .build();
        // mTTAdNative must already exist here, which afterOnCreate guarantees before any unit can
        // post this call.
        mTTAdNative.loadRdVideoVr(adSlot, new TTVfNative.RdVideoVfListener() {

            @Override
            public void onError(int code, String message) {
                Log.i("TuiA", "onError: " + message);
                oxCustomerTm.sendMessage(1102,"视频请求失败");
            }

            @Override
            public void onRdVideoVrLoad(TTRdVideoObject ad) {
                Log.i("TuiA", "rewardVideoAd onRdVideoVrLoad");
                oxCustomerTm.sendMessage(1101,"视频请求成功");
                mttRdVideoObject = ad;
                // Maps the video's interaction callbacks to the unit's status codes; skipping
                // sends no code.
                mttRdVideoObject.setRdVrInteractionListener(new TTRdVideoObject.RdVrInteractionListener() {

                    @Override
                    public void onShow() {
                        Log.i("TuiA", "rewardVideoAd show");
                        oxCustomerTm.sendMessage(2101,"视频播放开始");
                    }

                    @Override
                    public void onVideoBarClick() {
                        Log.i("TuiA", "rewardVideoAd bar click");
                        oxCustomerTm.sendMessage(2301,"视频广告点击");
                    }

                    @Override
                    public void onVideoError() {
                        Log.i("TuiA", "rewardVideoAd error");
                        oxCustomerTm.sendMessage(2202,"视频广告出错");
                    }

                    @Override
                    public void onRdVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String s) {
                        Log.i("TuiA", "verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName + "code:" + errorCode + "msg:" + s);
                        // Only a verified reward sends completion and close. When verification
                        // fails, only onClose reports 2401.
                        if (rewardVerify) {
                            oxCustomerTm.sendMessage(2201,"视频播放完成");
                            oxCustomerTm.sendMessage(2401,"视频广告关闭");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.i("TuiA", "rewardVideoAd has onSkippedVideo");
                    }

                    @Override
                    public void onClose() {
                        Log.i("TuiA", "rewardVideoAd close");
                        oxCustomerTm.sendMessage(2401,"视频广告关闭");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.i("TuiA", "rewardVideoAd complete");
                        oxCustomerTm.sendMessage(2201,"视频播放完成");
                    }
                });
                // Download progress is only logged and tracked through mHasShowDownloadActive; no
                // status code reaches the unit.
                mttRdVideoObject.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            Log.i("XZW","下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        Log.i("XZW","下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        Log.i("XZW","下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                        Log.i("XZW","下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                        Log.i("XZW","安装完成，点击下载区域打开");
                    }
                });
            }

            @Override
            public void onRdVideoCached() {
                Log.i("TuiA", "rewardVideoAd video cached");
                // Returns while detached without clearing mttRdVideoObject, so that video stays
                // held until the next load replaces it.
                if (getActivity() == null) {
                    return;
                }
                //在视频缓存成功后展示该视频广告
                if (mttRdVideoObject != null) {
                    // Nulled right after showing, so a second cache callback for the same load
                    // finds null and shows the toast instead of playing it twice.
                    mttRdVideoObject.showRdVideoVr(getActivity());
                    mttRdVideoObject = null;
                } else {
                    Toast.makeText(context,"请先加载广告",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
