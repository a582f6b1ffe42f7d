/*
 * Embeds a video player with a title, watch count, cover image and a dimmed overlay carrying a
 * play button. Setup is done once at inflation: the player is configured, and playback finishing
 * brings the overlay back. The host supplies a source with setPlaySource, but nothing plays until
 * the play button is tapped, which replays the video and hides the overlay, cover and button. Back
 * and close taps go to an optional listener. Lifecycle calls from the host, onStop and destory,
 * pause or release the player.
 */
package com.belrilin.ui.component;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.aliyun.vodplayerview.widget.SimpleVodPlayerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.utils.videotools.ScreenStatusController;
import com.lorridor.R;
import com.lorridor.common.utils.FrescoUtils;

public class BkVideoView extends RelativeLayout implements View.OnClickListener {
    private SimpleVodPlayerView videoView;
    private ImageView backView;
    private ImageView closeView;
    private View shadowView;
    private ImageView playView;
    /**
     * Set through setVideoListener and may stay null, so each button branch in onClick checks it
     * before forwarding.
     */
    private BkVideoListener videoListener;

    private TextView titleView;
    private TextView watchNumView;

    private SimpleDraweeView coverView;

    public void setVideoListener(BkVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public BkVideoView(Context context) {
        this(context, null);
    }

    public BkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.app_view_small_height_view, this);
        initViews();
    }

    private ScreenStatusController screenStatusController = null;

    private void initViews() {
        videoView = (SimpleVodPlayerView) findViewById(R.id.video_view);
        backView = (ImageView) findViewById(R.id.video_back);
        closeView = (ImageView) findViewById(R.id.video_close);
        shadowView = findViewById(R.id.view_shad);
        playView = (ImageView) findViewById(R.id.iv_play);
        coverView = (SimpleDraweeView) findViewById(R.id.sdv_video_cover_image);
        titleView = (TextView) findViewById(R.id.tv_video_title);
        watchNumView = (TextView) findViewById(R.id.tv_video_watch_num);

        backView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        playView.setOnClickListener(this);

        // Keeps the display awake while the player view is shown.
        videoView.setKeepScreenOn(true);
        String cachePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/hs_video_cache";
        // Playback caching writes into hs_video_cache under the external storage root.
        videoView.setPlayingCache(true, cachePath, 60 * 60, 300);
        videoView.setTheme(AliyunVodPlayerView.Theme.Red);
        videoView.setCirclePlay(false);
        // When a video ends, the overlay and play button reappear so the user can start it again.
        videoView.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                showShadView();
            }
        });
    }

    public void setVideoInfo(String title, String watchNum) {
        titleView.setText(title);
        watchNumView.setText(String.format(watchNum));
    }

    public void setPlaySource(String videoUrl) {
        // Does nothing after destory() has cleared the player, or when the URL is null or empty.
        if (videoView == null || TextUtils.isEmpty(videoUrl)) {
            return;
        }
        // Autoplay is off, so the video waits for the play button; the same URL is passed both as
        // a local source and as the video path.
        videoView.setAutoPlay(false);

        AliyunLocalSource.AliyunLocalSourceBuilder sourceBuilder = new AliyunLocalSource.AliyunLocalSourceBuilder();

        sourceBuilder.setSource(videoUrl);

        AliyunLocalSource vidSts = sourceBuilder.build();
        videoView.setLocalSource(vidSts);

        videoView.setVideoPath(videoUrl);
    }

    /**
     * A null or empty URL leaves whatever cover image is already shown.
     */
    public void setCoverImage(String coverUrl) {
        if (TextUtils.isEmpty(coverUrl)) {
            return;
        }
        FrescoUtils.loadImage(coverView, coverUrl);
    }

    /**
     * Stops the player and brings back the overlay so the play button is visible on return; does
     * nothing once destory() has run.
     */
    public void onStop() {
        if (videoView != null) {
            videoView.onStop();
            showShadView();
        }
    }

    /**
     * Shared by the completion callback and onStop; it shows the shade and play button but not the
     * cover, which stays hidden after the first play.
     */
    public void showShadView() {
        videoView.pause();
        shadowView.setVisibility(VISIBLE);
        playView.setVisibility(VISIBLE);
    }

    /**
     * Releases the player and drops the reference, after which setPlaySource and onStop return
     * without doing anything.
     */
    public void destory() {
        if (videoView != null) {
            videoView.onDestroy();
            videoView = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.video_back:
                if (videoListener != null) {
                    videoListener.onBackClick();
                }
                break;
            case R.id.video_close:
                if (videoListener != null) {
                    videoListener.onCloseClick();
                }
                break;
            // Only this branch starts playback; it also hides the cover, and nothing in this class
            // shows the cover again.
            case R.id.iv_play:
                videoView.rePlay();
                shadowView.setVisibility(GONE);
                coverView.setVisibility(GONE);
                playView.setVisibility(GONE);
                break;
        }
    }

    /**
     * Receives only the back and close taps; the play button is handled inside the view.
     */
    public interface BkVideoListener {
        void onBackClick();

        void onCloseClick();
    }
}
