// Stand-in for the Aliyun VOD player's UI module (com.aliyun.vodplayerview, not served by any
// registry): the small inline player view. A plain view that plays nothing: it keeps the settings
// and the source it is given, shows its children and fires no player events.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

public class SimpleVodPlayerView extends RelativeLayout {

    /** Told when the player's own surface is tapped (e.g. to go full screen). */
    public interface OnClickLis {
        void onClick();
    }

    private boolean playingCacheEnabled;
    private String playingCacheDir;
    private int playingCacheMaxDuration;
    private long playingCacheMaxSize;
    private AliyunVodPlayerView.Theme theme;
    private boolean circlePlay;
    private boolean autoPlay;
    private boolean muteMode;
    private boolean titleBarCanShow = true;
    private boolean controlBarCanShow = true;
    private String coverUri;
    private String videoPath;
    private IAliyunVodPlayer.OnPreparedListener onPreparedListener;
    private IAliyunVodPlayer.OnCompletionListener onCompletionListener;
    private OnClickLis onClickLis;

    public SimpleVodPlayerView(Context context) {
        super(context);
        init();
    }

    public SimpleVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimpleVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /** A blank surface over the whole view, where the video would be drawn; it takes the taps. */
    private void init() {
        View surface = new View(getContext());
        surface.setOnClickListener(v -> {
            if (onClickLis != null) {
                onClickLis.onClick();
            }
        });
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
        this.playingCacheEnabled = enable;
        this.playingCacheDir = saveDir;
        this.playingCacheMaxDuration = maxDuration;
        this.playingCacheMaxSize = maxSize;
    }

    public void setTheme(AliyunVodPlayerView.Theme theme) {
        this.theme = theme;
    }

    public void setCirclePlay(boolean circlePlay) {
        this.circlePlay = circlePlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMuteMode(boolean mute) {
        this.muteMode = mute;
    }

    public void setTitleBarCanShow(boolean canShow) {
        this.titleBarCanShow = canShow;
    }

    public void setControlBarCanShow(boolean canShow) {
        this.controlBarCanShow = canShow;
    }

    public void setCoverUri(String uri) {
        this.coverUri = uri;
    }

    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnClickLis(OnClickLis listener) {
        this.onClickLis = listener;
    }

    public void setLocalSource(AliyunLocalSource source) {
        this.videoPath = source == null ? null : source.getSource();
    }

    public void setVideoPath(String path) {
        this.videoPath = path;
    }

    /** Nothing is playing, so there is nothing to pause. */
    public void pause() {
    }

    /** Would start playback from the beginning; there is no player here, so nothing starts. */
    public void rePlay() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        onPreparedListener = null;
        onCompletionListener = null;
        onClickLis = null;
    }
}
