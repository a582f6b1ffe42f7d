/*
 * Shows one full-screen splash ad when the app comes back from the background, then closes itself.
 * onCreate builds the presenter, which loads a MakeMoneyEntity; showMakeMoney takes its ad type,
 * and applyAdType picks one of three splash loaders (gdt, manis, ks). Some ad types pass a step
 * code so that a failed loader falls back to a second one. Every loader callback ends the flow by
 * setting adDismissed and calling checkJump, which finishes the page only when it is also resumed.
 * Each outcome is written to the static adStatus map, and manis and gdt request times are sent to
 * MobclickAgent.
 */
package com.belrilin.modules.app.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.bykv.vk.openvk.TTSphObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.belrilin.modules.app.contract.MakeMoneyContract;
import com.belrilin.modules.app.entity.MakeMoneyEntity;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.aliyunlog.ThreeLogInfoBean;

import com.ad.AdManagerHolder;
import com.belrilin.modules.app.data.MakeMoneyModel;
import com.belrilin.modules.app.presenter.MakeMoneyPresenter;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FileUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MakeMoneyActivity extends BaseActivity implements MakeMoneyContract.View {

    public static final String TAG = "MakeMoneyActivity";

    public MakeMoneyPresenter presenter;
    /**
     * Set from the entity in showMakeMoney; applyAdType handles 2, 3, 4, 5, 31, 32 and 33, and any
     * other value, including this default 0, closes the page without loading an ad.
     */
    public int adType = 0;//默认不显示广告
    public LinearLayout container;
    public TTVfNative vfNative;
    /**
     * Cleared in onPause and set in onResume, so a callback that arrives while the page is in the
     * background does not close it.
     */
    public boolean resumed = false;//标记activity是否处于活动状态
    /**
     * Set by every end-of-ad path (shown, skipped, timed out or failed with no fallback);
     * checkJump closes the page only when this and resumed are both true.
     */
    public boolean adDismissed = false;//标记某个广告是否已关闭

    /**
     * Rebuilt at the start of each manis or gdt request and filled with marker keys (request,
     * browse, reqsucces, reqfail) as that request moves along.
     */
    public LinkedHashMap<String, String> manisParams;
    public LinkedHashMap<String, String> gdtParams;
    /**
     * Created once in onCreate and reused; each record call overwrites its single key and sends
     * the whole map as a MobclickAgent event.
     */
    public LinkedHashMap<String, String> manisEvents;
    public LinkedHashMap<String, String> gdtEvents;
    /**
     * Three quarters of the screen height, computed in applyAdType; showKsSplash reads it again to
     * size the ks view.
     */
    public int containerHeight;

    /**
     * Shared by the manis and gdt loaders; each load resets it, so after a fallback the time is
     * measured from the second request.
     */
    public long startTime;
    /**
     * Static, so the last outcome outlives this activity and can be read elsewhere; each
     * setAdStatus call overwrites both keys.
     */
    public static Map<String, String> adStatus = new HashMap<>();

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public String returnPageName() {
        return "切到后台返回进入广告页面";
    }

    @Override
    public void initReqAction() {
        // Starts the same presenter load as onCreate, so a repeat request goes through
        // showMakeMoney and applyAdType again.
        if (presenter != null) {
            presenter.loadData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_money);
        // The event maps must exist before any ad loads, because the record methods put into them
        // before their null check.
        manisEvents = new LinkedHashMap<>();
        gdtEvents = new LinkedHashMap<>();
        container = findViewById(R.id.flContainer);
        presenter = new MakeMoneyPresenter(new MakeMoneyModel(), this);
        // vfNative must be built before loadData, because the result can go straight to
        // loadManisSplash, which calls vfNative.
        initVfNative();
        if (presenter != null) {
            presenter.loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Lets the presenter drop its pending work so no late result reaches a finished view.
            presenter.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //1、覆盖系统返回按键功能
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key keeps the user on the page until an ad callback or a load
            // result ends it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // If the ad ended while the page was paused, adDismissed is already true and this call
        // closes the page on return.
        checkJump();
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animation ids make the page vanish with no exit transition.
        overridePendingTransition(0, 0);
    }

    /**
     * 页面处于前台且广告已关闭（或加载失败、流程走完）时关闭此页
     */
    private void checkJump() {
        Log.i(TAG, "checkJump: " + resumed + "=====re:" + adDismissed);
        if (resumed && adDismissed) {
            resetAndClose();
        }
    }

    /**
     * 初始化
     */
    private void initVfNative() {
        // The SDK is set up before createVfNative; init may be called again.
        AdManagerHolder.init(this);
        //step1:创建TTAdNative对象,用于调用广告请求接口
        vfNative = AdManagerHolder.get().createVfNative(this);
    }

    /**
     * 重置并关闭Activity
     */
    public void resetAndClose() {
        // Both flags go back to false before finishing, so no later callback passes checkJump
        // again.
        resumed = false;
        adDismissed = false;
        closeActivity();
    }

    /**
     * 关闭页面
     */
    private void closeActivity() {
        finish();
    }

    /**
     * 计算容器大小，并根据广告类型加载对应的开屏广告
     */
    private void applyAdType() {
        // For example, a 1920-pixel-high screen gives (int)(1920 * 0.75) = 1440.
        containerHeight = (int) (DisplayUtils.getInstance(this).getScreenHeight() * 0.75);
        // The step argument picks a fallback: 4 tries manis then gdt, 5 tries gdt then manis, 32
        // tries ks then manis, 33 tries manis then ks; step 0 has no fallback. Type 31 loads ks
        // without resizing the container.
        if (adType == 2) {
            //加载穿山甲splash
            container.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, containerHeight));
            loadManisSplash(0);
        } else if (adType == 3) {
            //加载广点通splash
            container.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, containerHeight));
            loadGdtSplash(0);
        } else if (adType == 4) {
            //加载穿山甲splash
            container.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, containerHeight));
            loadManisSplash(4);
        } else if (adType == 5) {
            //加载广点通splash
            container.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, containerHeight));
            loadGdtSplash(5);
        } else if (adType == 31) {
            //加载快手开屏
            loadKsSplash(0);
        } else if (adType == 32) {
            //加载快手开屏
            container.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, containerHeight));
            loadKsSplash(32);
        } else if (adType == 33) {
            //加载穿山甲splash
            container.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, containerHeight));
            loadManisSplash(33);
        } else {
            // Any type without a case, including 0, leaves at once.
            closeActivity();
        }
    }

    @Override
    public void showMakeMoney(MakeMoneyEntity entity) {
        // A null entity means there is nothing to show, so the page closes rather than waiting.
        if (entity != null) {
            adType = entity.getAdType();
            applyAdType();
        } else {
            finish();
        }
    }

    @Override
    public void showError(String message) {
        // A failed presenter load closes the page at once, since no ad type is known.
        finish();
    }

    /**
     * 加载广点通开屏
     *
     * @param step
     */
    private void loadGdtSplash(final int step) {
        gdtParams = new LinkedHashMap<>();
        gdtParams.put("request", "request");
        startTime = System.currentTimeMillis();
        // The 3000 passed last is a wait time in milliseconds for the ad fetch; all callbacks
        // report back through the shared flags.
        SplashAD splashAD = new SplashAD(this, "YOUR_GDT_SPLASH_POS_ID", new SplashADListener() {
            @Override
            public void onADClicked() {
                Log.i(TAG, "onADClicked: 广告被点击时调用，不代表满足计费条件（如点击时网络异常）");
            }

            @Override
            public void onADDismissed() {
                Log.i(TAG, "onADDismissed: 广告关闭时调用，可能是用户关闭或者展示时间到。此时一般需要跳过开屏的 Activity，进入应用内容页面");
                // A gdt close, whether by the user or at the end of its countdown, ends the flow.
                adDismissed = true;
                checkJump();
            }

            @Override
            public void onADExposure() {
                gdtParams.put("browse", "browse");
                Log.i(TAG, "onADExposure: 广告曝光时调用，此处的曝光不等于有效曝光（如展示时长未满足）");
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                Log.i(TAG, "onADLoaded: " + " 广告加载成功的回调，在fetchAdOnly的情况下，表示广告拉取成功可以显示了");
            }

            @Override
            public void onADPresent() {
                // Status "1" means shown and type "1" marks gdt.
                setAdStatus("1", "1");
                gdtParams.put("reqsucces", "reqsucces");
                recordGdtTime("gdt", "success");
                Log.i(TAG, "onADPresent: 广告成功展示时调用，成功展示不等于有效展示（比如广告容器高度不够）");
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                Log.i(TAG, "onADTick: 倒计时回调，返回广告还将被展示的剩余时间，单位是 ms" + millisUntilFinished);
            }

            @Override
            public void onNoAD(AdError adError) {
                // Status "2" means failed; the failure is also timed, sent as an event and written
                // to a file below.
                setAdStatus("2", "1");
                gdtParams.put("reqfail", "reqfail");
                Log.i(TAG, "onNoAD: 广告加载失败，error 对象包含了错误码和错误信息" + adError.getErrorMsg() + "错误码：" + adError.getErrorCode());
                recordGdtTime("gdt", "fail");
                ThreeLogInfoBean threeLogInfoBean = new ThreeLogInfoBean();
                threeLogInfoBean.setThree_name("广点通广告");
                threeLogInfoBean.setNetwork_resp_code(adError.getErrorCode());
                threeLogInfoBean.setNetwork_load_failed_response(adError.getErrorMsg());
                String alibabaInfo = JSON.toJSONString(threeLogInfoBean);
                if (!TextUtils.isEmpty(alibabaInfo)) {
                    // Each failure goes to its own file under filesDir/hs_alilog, named
                    // three_error_ plus the current time in ms with a .text suffix.
                    FileUtils.appendText(alibabaInfo, getFilesDir().getAbsolutePath() + File.separator + "hs_alilog", "three_error_" + System.currentTimeMillis() + ".text");
                }
                // Only type 5 falls back; loadManisSplash(0) gets step 0, so a second failure ends
                // the flow with no further loader.
                if (step == 5) {
                    //另一家三方
                    loadManisSplash(0);
                } else {
                    adDismissed = true;
                    checkJump();
                }
            }
        }, 3000);
        // Fetches and shows into the container that applyAdType sized.
        splashAD.fetchAndShowIn(container);
    }

    /**
     * 加载穿山甲开屏
     */
    private void loadManisSplash(final int step) {
        manisParams = new LinkedHashMap<>();
        manisParams.put("request", "request");
        startTime = System.currentTimeMillis();
        // Requests a 1080 by 1920 image and allows deep links; the code id picks the ad slot.
        VfSlot adSlot = new VfSlot.Builder()
                .setCodeId("YOUR_CSJ_SPLASH_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // The 2000 passed with the request is the wait, in milliseconds, before onTimeout.
        vfNative.loadSphVs(adSlot, new TTVfNative.SphVfListener() {

            @Override
            public void onError(int code, String message) {
                Log.d(TAG, message);
                setAdStatus("2", "2");
                manisParams.put("reqfail", "reqfail");
                recordManisTime("manis", "fail");
                ThreeLogInfoBean threeLogInfoBean = new ThreeLogInfoBean();
                threeLogInfoBean.setThree_name("穿山甲广告");
                threeLogInfoBean.setNetwork_resp_code(code);
                threeLogInfoBean.setNetwork_load_failed_response(message);
                String alibabaInfo = JSON.toJSONString(threeLogInfoBean);
                if (!TextUtils.isEmpty(alibabaInfo)) {
                    FileUtils.appendText(alibabaInfo, getFilesDir().getAbsolutePath() + File.separator + "hs_alilog", "three_error_" + System.currentTimeMillis() + ".text");
                }
                // Step 4 falls back to gdt and step 33 to ks, both with step 0, so the chain stops
                // after one extra provider.
                if (step == 4) {
                    //另一家三方
                    loadGdtSplash(0);
                } else if (step == 33) {
                    //另一家三方
                    loadKsSplash(0);
                } else {
                    adDismissed = true;
                    checkJump();
                }
            }

            @Override
            public void onSphVsLoad(TTSphObject sphObject) {
                setAdStatus("1", "2");
                manisParams.put("reqsucces", "reqsucces");
                recordManisTime("manis", "success");
                Log.d(TAG, "开屏广告请求成功");
                // The flow counts as done as soon as an ad arrives, so onSkip and onTimeOver need
                // only call checkJump, and a later onResume closes the page too.
                adDismissed = true;
                // With no ad object or no view there is nothing to show, so the page tries to
                // close at once.
                if (sphObject == null) {
                    checkJump();
                    return;
                }
                View adView = sphObject.getSplashView();
                if (adView != null) {
                    // Clears any earlier ad view so only this splash fills the container.
                    container.removeAllViews();
                    container.addView(adView);
                } else {
                    checkJump();
                }
                sphObject.setSplashInteractionListener(new TTSphObject.VfInteractionListener() {
                    @Override
                    public void onClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                    }

                    @Override
                    public void onShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                        manisParams.put("browse", "browse");
                    }

                    @Override
                    public void onSkip() {
                        Log.d(TAG, "onAdSkip");
                        // Skip and time-over both rely on adDismissed being set at load time.
                        checkJump();
                    }

                    @Override
                    public void onTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        checkJump();
                    }
                });
            }

            @Override
            public void onTimeout() {
                setAdStatus("2", "2");
                manisParams.put("reqfail", "reqfail");
                // A timeout is timed and reported like an error but writes no error file.
                recordManisTime("manis", "timeout");
                if (step == 4) {
                    //另一家三方
                    loadGdtSplash(0);
                } else if (step == 33) {
                    //另一家三方
                    loadKsSplash(0);
                } else {
                    adDismissed = true;
                    checkJump();
                }
            }
        }, 2000);
    }

    /**
     * 记录广告展示状态，status 表示是否成功，adType 表示哪家广告
     */
    public void setAdStatus(String status, String adType) {
        // Type codes used by callers: "1" gdt, "2" manis, "6" ks; status "1" shown, "2" failed.
        if (adStatus == null) {
            adStatus = new HashMap<>();
        }
        adStatus.put("ad_show", status);
        adStatus.put("ad_type", adType);
    }

    /**
     * 穿山甲记录耗时，type 表示哪家广告，result 表示成功、失败或超时
     */
    private void recordManisTime(String type, String result) {
        // For example, a reply 1234 ms after startTime gives 1.234 s, formatted as "1.2", giving
        // "manis_1.2_fail".
        float time = (System.currentTimeMillis() - startTime) / 1000f;
        DecimalFormat df = new DecimalFormat("0.0");
        manisEvents.put("manis_time_result", type + "_" + df.format(time) + "_" + result);
        // The put above always leaves one entry, so the event is sent on each call.
        if (null != manisEvents && manisEvents.size() > 0) {
            MobclickAgent.onEvent(this, "advertisment_manis_time_result", manisEvents);
        }
    }

    /**
     * 广点通记录耗时，type 表示哪家广告，result 表示成功或失败
     */
    private void recordGdtTime(String type, String result) {
        float time = (System.currentTimeMillis() - startTime) / 1000f;
        DecimalFormat df = new DecimalFormat("0.0");
        gdtEvents.put("gdt_time_result", type + "_" + df.format(time) + "_" + result);
        if (null != gdtEvents && gdtEvents.size() > 0) {
            MobclickAgent.onEvent(this, "advertisment_gdt_time_result", gdtEvents);
        }
    }

    /**
     * 加载快手开屏
     */
    public void loadKsSplash(final int step) {
        // Builds the ks scene from a fixed numeric id; this loader does not reset startTime or
        // record timing.
        KsScene scene = new KsScene.Builder(5567000002L)
                .build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "开屏广告请求失败" + code + msg);
                setAdStatus("2", "6");

                // Only type 32 falls back, to manis with step 0.
                if (step == 32) {
                    //另一家三方
                    loadManisSplash(0);
                } else {
                    adDismissed = true;
                    checkJump();
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                Log.i(TAG, "开屏广告广告填充" + adNumber);
            }

            @Override
            public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ksSplashScreenAd) {
                Log.i(TAG, "开始数据返回成功");
                // The step goes on so that a show error can still use the same fallback.
                showKsSplash(ksSplashScreenAd, step);
            }
        });

    }

    /**
     * 显示快手开屏
     *
     * @param ksSplashScreenAd
     * @param step
     */
    private void showKsSplash(KsSplashScreenAd ksSplashScreenAd, final int step) {
        //启动页配置
        final View view = ksSplashScreenAd.getView(this, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.i(TAG, "开屏广告点击");
            }

            @Override
            public void onAdShowEnd() {
                Log.i(TAG, "开屏广告显示结束");
                adDismissed = true;
                checkJump();
            }

            @Override
            public void onAdShowError(int code, String extra) {
                // A failure after loading is handled like a load failure: status "2" for ks, then
                // the step 32 fallback or the end of the flow.
                setAdStatus("2", "6");
                Log.i(TAG, "开屏广告显示错误 " + code + " extra " + extra);
                if (step == 32) {
                    //另一家三方
                    loadManisSplash(0);
                } else {
                    adDismissed = true;
                    checkJump();
                }
            }

            @Override
            public void onAdShowStart() {
                // Status is recorded as shown only when display starts, not when the ad loads.
                setAdStatus("1", "6");
                Log.i(TAG, "开屏广告显示开始");
            }

            @Override
            public void onSkippedAd() {
                Log.i(TAG, "用户跳过开屏广告");
                // Skipping ends the flow just as the natural end of the show does.
                adDismissed = true;
                checkJump();
            }
        });
        // The ad may arrive after the page has begun finishing; adding a view then would be
        // pointless.
        if (!isFinishing()) {
            container.removeAllViews();
            // The ks view gets the same three-quarter height even for type 31, where the container
            // itself keeps its layout size.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, containerHeight));
            container.addView(view);
        }


    }
}
