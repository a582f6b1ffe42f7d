/*
 * Hosts a campaign fragment for a logged-in user and plays a rewarded video whenever that fragment
 * asks for one, then reports back whether the video finished. onCreate creates the ad loader and
 * adds the fragment only when a user id exists. The fragment's showAd callback starts
 * loadRewardVideo. Its listener stores the loaded ad, shows it once cached, and passes success or
 * failure to completeCallback. Back navigation, from the toolbar or from campaignFinish, first
 * steps back inside the fragment and only closes the activity when the fragment has no history.
 */
package com.lorridor.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ad.AdManagerHolder;
import com.bx.adsdk.CampaignCallback;
import com.bx.adsdk.CampaignFragment;
import com.bykv.vk.openvk.TTAppDownloadListener;
import com.bykv.vk.openvk.TTRdVideoObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;

public class LesserFullnessAdActivity extends BaseActivity {
    /**
     * Stays null without a user id. The ad listeners use it without a check, because a load only
     * starts from this fragment's own showAd callback.
     */
    CampaignFragment campaignFragment;
    private TTVfNative vfNative;
    /**
     * Set in onRdVideoVrLoad and cleared right after it is shown in onRdVideoCached, so each
     * loaded ad is shown at most once.
     */
    private TTRdVideoObject rewardVideoAd;
    /**
     * Lets the download listener log the first active-progress event only once. It goes back to
     * false when the download reports idle.
     */
    private boolean downloading=false;
    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_lesser_fullness;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Runs before AdManagerHolder.get() so that vfNative is built from an initialised manager.
        AdManagerHolder.init(this);
        setLeftImageOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment is only created when a user id is available
                if (campaignFragment != null && campaignFragment.canGoBack()){
                    campaignFragment.goBack();
                }else {
                    finish();
                }
            }
        });
        // Built on every create, even without a user, though only loadRewardVideo uses it.
        vfNative=AdManagerHolder.get().createVfNative(this);
        String userId=XsjApp.getInstance().getUserIdIfisLogin();
        if (!TextUtils.isEmpty(userId)){
            campaignFragment=CampaignFragment.newInstance(userId);
            // The placement id and callback are set before the transaction adds the fragment, so
            // they are in place when it attaches.
            campaignFragment.setPlaceId("2447");
            campaignFragment.setCallback(new CampaignCallback() {
                @Override
                public void showAd() {
                    // Passes the same userId the fragment was created with, so the ad slot and the
                    // campaign refer to one user.
                    loadRewardVideo("945308204",1,userId);
                }

                @Override
                public void campaignFinish() {
                    // Mirrors the toolbar back logic, so finishing a campaign returns to the
                    // previous fragment page when there is one.
                    if (campaignFragment.canGoBack()){
                        campaignFragment.goBack();
                    }else {
                        finish();
                    }
                }
            });
            FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_content,campaignFragment);
            // Allowing state loss lets the add go through even after the activity state is saved;
            // in that case the fragment may be missing after a restore.
            transaction.commitAllowingStateLoss();
        }
    }

    private void loadRewardVideo(String codeID, int orientation,String userid) {
        // Each call builds a new slot with deep links enabled and a reward amount of 1, tagged
        // with the user id and the requested orientation.
        VfSlot adSlot = new VfSlot.Builder().setCodeId(codeID).setSupportDeepLink(true)
                .setRewardName("示例公司andriod").setRewardAmount(1)
                .setUserID(userid)
                .setMediaExtra("media_extra").setOrientation(orientation).build();
        // Shows the ad only when onRdVideoVrLoad has stored it before onRdVideoCached fires;
        // otherwise a toast appears and the fragment gets no result.
        vfNative.loadRdVideoVr(adSlot, new TTVfNative.RdVideoVfListener() {

            @Override
            public void onError(int code, String message) {
                Log.i("XZW","onError: "+message);
                // A failed load reports false, so the campaign is not left waiting for a video
                // that never plays.
                campaignFragment.completeCallback(false);
            }

            @Override
            public void onRdVideoCached() {
                Log.i("XZW","rewardVideoAd video cached");
                if (rewardVideoAd != null) {
                    rewardVideoAd.showRdVideoVr(LesserFullnessAdActivity.this);
                    // Cleared so a later cache event cannot replay the same ad.
                    rewardVideoAd = null;
                } else {
                    Toast.makeText(LesserFullnessAdActivity.this, "请先加载广告", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRdVideoVrLoad(TTRdVideoObject ad) {
                Log.i("XZW","rewardVideoAd onRdVideoVrLoad");
                rewardVideoAd = ad;
                rewardVideoAd.setRdVrInteractionListener(new TTRdVideoObject.RdVrInteractionListener() {

                    @Override
                    public void onShow() {
                        Log.i("XZW","rewardVideoAd show");
                    }

                    @Override
                    public void onVideoBarClick() {
                        Log.i("XZW","rewardVideoAd bar click");
                    }

                    @Override
                    public void onClose() {
                        Log.i("XZW","rewardVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.i("XZW","rewardVideoAd complete");
                        // Only completion and playback errors report to the fragment; close, skip
                        // and reward verification just log.
                        campaignFragment.completeCallback(true);
                    }

                    @Override
                    public void onVideoError() {
                        Log.i("XZW","rewardVideoAd error");
                        campaignFragment.completeCallback(false);
                    }

                    @Override
                    public void onRdVerify(boolean verify, int amount, String name) {
                        Log.i("XZW","verify:"+verify+" amount:"+amount+
                                " name:"+name);
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.i("XZW","rewardVideoAd has onSkippedVideo");
                    }
                });
                rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        downloading = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        // Progress events arrive repeatedly; the flag limits the status log to the
                        // first one until the download goes idle again.
                        if (!downloading) {
                            downloading = true;
                            Log.i("XZW", "下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        Log.i("XZW", "下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        Log.i("XZW", "下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                        Log.i("XZW", "下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==,fileName=" + fileName + ",appName=" + appName);
                        Log.i("XZW", "安装完成，点击下载区域打开");
                    }
                });
            }
        });
    }
}
