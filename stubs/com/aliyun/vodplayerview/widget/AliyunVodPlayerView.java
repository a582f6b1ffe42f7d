// Stand-in for the Aliyun VOD player's UI module (com.aliyun.vodplayerview, not served by any
// registry): the full player view. A plain view that plays nothing: it keeps the settings and the
// source it is given, shows its children, fires no player events and handles no keys.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.view.interfaces.VideoDownLoadListener;

public class AliyunVodPlayerView extends RelativeLayout {

    public enum Theme {
        Red
    }

    private boolean playingCacheEnabled;
    private String playingCacheDir;
    private int playingCacheMaxDuration;
    private long playingCacheMaxSize;
    private Theme theme;
    private boolean circlePlay;
    private boolean autoPlay;
    private String videoPath;
    private IAliyunVodPlayer.OnPreparedListener onPreparedListener;
    private IAliyunVodPlayer.OnCompletionListener onCompletionListener;
    private IAliyunVodPlayer.OnFirstFrameStartListener onFirstFrameStartListener;
    private IAliyunVodPlayer.OnChangeQualityListener onChangeQualityListener;
    private IAliyunVodPlayer.OnStoppedListener onStoppedListener;
    private VideoDownLoadListener downLoadListener;

    public AliyunVodPlayerView(Context context) {
        super(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
        this.playingCacheEnabled = enable;
        this.playingCacheDir = saveDir;
        this.playingCacheMaxDuration = maxDuration;
        this.playingCacheMaxSize = maxSize;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setCirclePlay(boolean circlePlay) {
        this.circlePlay = circlePlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnFirstFrameStartListener(IAliyunVodPlayer.OnFirstFrameStartListener listener) {
        this.onFirstFrameStartListener = listener;
    }

    public void setOnChangeQualityListener(IAliyunVodPlayer.OnChangeQualityListener listener) {
        this.onChangeQualityListener = listener;
    }

    public void setOnStoppedListener(IAliyunVodPlayer.OnStoppedListener listener) {
        this.onStoppedListener = listener;
    }

    public void setDownLoadListener(VideoDownLoadListener listener) {
        this.downLoadListener = listener;
    }

    /** The native player's own logging; there is no native player here. */
    public void enableNativeLog() {
    }

    public void setLocalSource(AliyunLocalSource source) {
        this.videoPath = source == null ? null : source.getSource();
    }

    public void setVideoPath(String path) {
        this.videoPath = path;
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        onPreparedListener = null;
        onCompletionListener = null;
        onFirstFrameStartListener = null;
        onChangeQualityListener = null;
        onStoppedListener = null;
        downLoadListener = null;
    }

    /**
     * The player's key handling: false means the player used the key. This player uses none, so
     * it leaves every key to the caller.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}
