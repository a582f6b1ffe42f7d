package com.belrilin.modules.gold.helper;

import android.app.Activity;
import android.widget.Toast;

import com.ad.AdManagerHolder;
import com.belrilin.modules.gold.event.SignResultEvent;
import com.bykv.vk.openvk.TTRdVideoObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows a reward video for a sign-in day. Only a video watched to its verified reward posts
 * SignResultEvent(true, date), after which the hub loads that day's reward; when no video can be
 * had the user is told so and nothing is granted.
 */
public class AdHelper {

    /** The reward video slot the app uses for its reward videos. */
    private static final String REWARD_CODE_ID = "945308204";

    private final Activity activity;

    public AdHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * adType is the kind of ad the hub asks for; the reward video is the one kind there is.
     */
    public void show(int adType, String date) {
        AdManagerHolder.init(activity);
        TTVfNative vfNative = AdManagerHolder.get().createVfNative(activity);
        VfSlot slot = new VfSlot.Builder().setCodeId(REWARD_CODE_ID).setSupportDeepLink(true)
                .setRewardName("金币").setRewardAmount(1).setOrientation(1).build();
        vfNative.loadRdVideoVr(slot, new TTVfNative.RdVideoVfListener() {
            private TTRdVideoObject video;

            @Override
            public void onError(int code, String message) {
                if (!activity.isDestroyed()) {
                    Toast.makeText(activity, "暂无可观看的视频，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRdVideoVrLoad(TTRdVideoObject ad) {
                video = ad;
                video.setRdVrInteractionListener(new TTRdVideoObject.RdVrInteractionListener() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onVideoBarClick() {
                    }

                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }

                    @Override
                    public void onRdVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        EventBus.getDefault().post(new SignResultEvent(rewardVerify, date));
                    }
                });
            }

            @Override
            public void onRdVideoCached() {
                if (video != null && !activity.isDestroyed()) {
                    video.showRdVideoVr(activity);
                    video = null;
                }
            }
        });
    }
}
