/*
 * Builds a swipeable header for one SuperDayCenterItemBean: an optional video page followed by one
 * page per action image, shown in a ViewPager with a "current/total" counter. bindData stores the
 * bean, then initView fills the shared views list (player first, then images) and initViewPager
 * attaches an adapter that serves those same View objects, plus a listener that replays or pauses
 * the video as pages change. The ObservableField flags record whether a video exists, mute state
 * and overlay visibility, and the player callbacks and page listener keep them in step. Both
 * lifecycle callbacks release the player.
 */
package com.college.view.ui.superdaydetail;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.aliyun.vodplayerview.widget.SimpleVodPlayerView;
import com.college.bean.SuperDayCenterItemBean;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.common.lifecycle.HsLifecycleLinearLayout;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.databinding.CollegeSuperDayDetailBannerBinding;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import app.common.router.LinkRouter;

import java.util.ArrayList;

public class SuperDayDetailBanner extends HsLifecycleLinearLayout {

    public CollegeSuperDayDetailBannerBinding mBind;
    public ObservableField<SuperDayCenterItemBean> superDayDetailHeadObs = new ObservableField<>();
    /**
     * Set true when playback completes or the full-screen tap fires; cleared by onOpenOffClick, by
     * leaving the video page, or when no video exists.
     */
    public ObservableField<Boolean> isShowOpenOff = new ObservableField<>(false);
    public ObservableField<Boolean> isShowShengYin = new ObservableField<>(true);
    /**
     * Starts true to match setPlaySource, which creates the player muted.
     */
    public ObservableField<Boolean> isJinYin = new ObservableField<>(true);
    public ObservableField<Integer> currentPos = new ObservableField<>(0);
    public ObservableField<Boolean> isHaveVideo = new ObservableField<>(false);
    public Context context;
    /**
     * Pages in display order; when isHaveVideo is true, index 0 is the player and image i sits at
     * index i + 1.
     */
    public ArrayList<View> views = new ArrayList<>();
    public ImagePagerAdapter pagerAdapter;
    /**
     * Null until a bean with a valid video URL is bound, and set back to null when either
     * lifecycle callback destroys it.
     */
    public SimpleVodPlayerView playerView;

    public SuperDayDetailBanner(Context context) {
        this(context, null);
    }

    public SuperDayDetailBanner(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperDayDetailBanner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflated with attachToRoot false, so the root must be added by hand below.
        mBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.college_super_day_detail_banner, this, false);
        mBind.setVariable(21, this);
        mBind.executePendingBindings();
        addView(mBind.getRoot());
    }

    /**
     * Data-binding entry point; a null bean is ignored and leaves existing pages as they are.
     */
    @BindingAdapter("bindData")
    public static void bindData(SuperDayDetailBanner superDayDetailBanner, SuperDayCenterItemBean superDayCenterItemBean) {
        if (superDayCenterItemBean != null) {
            superDayDetailBanner.bindData(superDayCenterItemBean);
        }
    }


    public void bindData(SuperDayCenterItemBean superDayCenterItemBean) {
        // Pages are built only once: after any page exists, later beans are ignored and
        // superDayDetailHeadObs keeps the first one.
        if (views != null && !views.isEmpty()) {
            return;
        }
        if (superDayCenterItemBean != null) {
            // Must be set before initView, because setPlaySource reads it for the cover image and
            // the full-screen URL.
            superDayDetailHeadObs.set(superDayCenterItemBean);
            initView(superDayCenterItemBean);
            initViewPager(superDayCenterItemBean);
        }
    }


    public void initView(SuperDayCenterItemBean superDayCenterItemBean) {
        // A video is accepted only when the URL is non-null, non-empty and contains "http";
        // anything else hides the play, replay and sound controls.
        if (superDayCenterItemBean.getActionVideo() != null && !superDayCenterItemBean.getActionVideo().equals("") && !superDayCenterItemBean.getActionVideo().isEmpty() && superDayCenterItemBean.getActionVideo().contains("http")) {
            isHaveVideo.set(true);
            // Guards against creating a second player and adding it to the pages twice.
            if (playerView == null) {
                setPlaySource(superDayCenterItemBean.getActionVideo());
                views.add(playerView);
            }
        } else {
            isHaveVideo.set(false);
            isShowOpenOff.set(false);
            isShowShengYin.set(false);
        }
        // Each image gets its own drawee view, added after the player so image order in views
        // matches the bean's list.
        if (superDayCenterItemBean.getActionImages() != null && (superDayCenterItemBean.getActionImages().size() > 0)) {
            for (int i = 0; i < superDayCenterItemBean.getActionImages().size(); i++) {
                SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);
                simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT, 1f);
                simpleDraweeView.setLayoutParams(params);
                FrescoUtils.loadImage(simpleDraweeView, superDayCenterItemBean.getActionImages().get(i));
                views.add(simpleDraweeView);
            }
        }
        // Example: a video plus three images gives "1" and "/4".
        mBind.indexText.setText("1");
        mBind.totalText.setText("/" + views.size());
    }


    public void initViewPager(SuperDayCenterItemBean superDayCenterItemBean) {
        pagerAdapter = new ImagePagerAdapter();
        mBind.bannerPager.setAdapter(pagerAdapter);
        // Keeps every page other than the current one alive; with 4 pages the limit is 3.
        mBind.bannerPager.setOffscreenPageLimit(views.size() - 1);
        mBind.bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Index is shown one-based: page 0 reads "1".
                currentPos.set(position);
                mBind.indexText.setText("" + (position + 1));
                // Without a video only the counter changes.
                if (!isHaveVideo.get()) {
                    return;
                }
                // Page 0 is the player here, since the check above guarantees a video exists.
                if (position == 0) {
                    if (playerView != null) {
                        playerView.rePlay();
                        isShowShengYin.set(true);
                    }
                } else {
                    if (playerView != null) {
                        isShowOpenOff.set(false);
                        isShowShengYin.set(false);
                        playerView.pause();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void onDestroyX() {
        // The player is destroyed and nulled so the other lifecycle callback's null check skips
        // it.
        super.onDestroyX();
        if (playerView != null) {
            playerView.onDestroy();
            playerView = null;
        }
    }

    @Override
    public void onFinishing() {
        super.onFinishing();
        if (playerView != null) {
            playerView.onDestroy();
            playerView = null;
        }
    }

    /**
     * Serves the prebuilt views list; pages are never created here, only attached and detached.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages use the View itself as the key object, so identity is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The same View objects are reused each time a page is instantiated, and a View that
            // still has a parent cannot be added to another container.
            if ((views.get(position)).getParent() != null) {
                ((ViewGroup) ((views.get(position)).getParent())).removeView(views.get(position));
            }
            container.addView(views.get(position));
            View itemView = views.get(position);
            itemView.setOnClickListener(new OnClickListener() {
                // With a video on page 0 the image index is position - 1, so tapping page 2 opens
                // image 1; the player page is skipped by the instanceof check.
                @Override
                public void onClick(View view) {
                    //点击视频不轮播图片
                    if (!(itemView instanceof SimpleVodPlayerView))
                        LinkRouter.openImagePreview(context,
                                superDayDetailHeadObs.get().getActionImages(),
                                isHaveVideo.get() ? position - 1 : position);
                }
            });
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in views for reuse.
            container.removeView((View) object);
        }
    }

    /**
     * Flips isJinYin and the player's mute mode together, so the flag always mirrors the player.
     */
    public void onMuteModelClick() {
        if (isJinYin.get()) {
            isJinYin.set(false);
            playerView.setMuteMode(false);
        } else {
            isJinYin.set(true);
            playerView.setMuteMode(true);
        }
    }

    /**
     * Restarts playback from the replay overlay and hides that overlay.
     */
    public void onOpenOffClick() {
        playerView.rePlay();
        isShowOpenOff.set(false);
    }

    /**
     * Creates and configures the inline player; called from initView only while playerView is
     * null, after bindData has set superDayDetailHeadObs.
     */
    public void setPlaySource(String videoUrl) {
        playerView = new SimpleVodPlayerView(context);
        //全屏
        playerView.setOnClickLis(() -> {
            playerView.pause();
            isShowOpenOff.set(true);
            Bundle bundle = new Bundle();
            bundle.putString("bundle_url", superDayDetailHeadObs.get().getActionVideo());
            LinkRouter.openVideoPage(context, bundle);
        });
        // Cache is enabled under hs_video_cache on external storage with 3600 and 300 passed as
        // its duration and size.
        playerView.setKeepScreenOn(true);
        // 设置缓存目录
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/hs_video_cache";
        // 设置缓存，可以设置是否开启，缓存文件目录、缓存时长、缓存大小。
        playerView.setPlayingCache(true, dir, 60 * 60, 300);
        // 设置主题
        playerView.setTheme(AliyunVodPlayerView.Theme.Red);
        // 设置是否循环播放
        playerView.setCirclePlay(false);
        // 设置是否自动播放
        playerView.setAutoPlay(true);
        //  设置标题是否显示
        playerView.setTitleBarCanShow(false);
        // 设置点播控制栏是否显示
        playerView.setControlBarCanShow(false);
        // 设置是否为静音模式。true：静音，false：非静音
        playerView.setMuteMode(true);
        // Mute is applied again once the player is prepared, keeping it consistent with the muted
        // start.
        playerView.setOnPreparedListener(() -> {
                    // 设置静音
                    playerView.setMuteMode(true);
                }
        );
        // When playback ends the player is paused and the replay overlay shown, since looping is
        // off.
        playerView.setOnCompletionListener(() -> {
                    showShadView();
                    isShowOpenOff.set(true);
                }
        );
        // The URL is given both as a local source and as the video path.
        AliyunLocalSource.AliyunLocalSourceBuilder stsBuilder = new AliyunLocalSource.AliyunLocalSourceBuilder();
        stsBuilder.setSource(videoUrl);
        AliyunLocalSource alivcVidSts = stsBuilder.build();
        playerView.setLocalSource(alivcVidSts);
        playerView.setVideoPath(videoUrl);
        SuperDayCenterItemBean coverBean = superDayDetailHeadObs.get();
        // The cover is the first action image, which also appears as the page right after the
        // video.
        if (coverBean != null && coverBean.getActionImages() != null && !coverBean.getActionImages().isEmpty()) {
            playerView.setCoverUri(coverBean.getActionImages().get(0));
        }
    }

    /**
     * Only pauses the player; the overlay flag is set by the caller.
     */
    public void showShadView() {
        playerView.pause();
    }

}
