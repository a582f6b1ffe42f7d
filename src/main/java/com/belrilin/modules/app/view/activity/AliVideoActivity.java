/*
 * Plays a video whose URL comes from the intent, in an AliyunVodPlayerView with looping, autoplay
 * and on-disk caching, and saves the file when the player's download action fires. onCreate
 * configures the player and attaches its callbacks before loadVideoSource hands it the URL.
 * onResume, onConfigurationChanged and onWindowFocusChanged all run updateOrientation, which
 * switches window flags and system UI between portrait and landscape. videoView is the shared
 * state: finish or onDestroy releases it and nulls it, and the lifecycle and key methods check for
 * null before touching it.
 */
package com.belrilin.modules.app.view.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.alivc.player.VcPlayerLog;
import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.view.interfaces.VideoDownLoadListener;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.belrilin.utils.AppHelper;
import com.belrilin.utils.videotools.ScreenStatusController;
import com.lorridor.R;
import com.lorridor.common.utils.FileUtils;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.utils.rxjava.CommonRxTask;
import com.lorridor.utils.rxjava.RxTaskRunner;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AliVideoActivity extends AppCompatActivity{
    /**
     * Set in onCreate and nulled once released; every method except onCreate and loadVideoSource
     * tests it for null before use.
     */
    private AliyunVodPlayerView videoView = null;
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SS");
    private List<String> playlist = new ArrayList<>();
    private ScreenStatusController screenStatus = null;

    // Devices on which immersive fullscreen is skipped
    private boolean isStrangeDevice(){
        // && binds tighter than ||, so V4 matches only with manufacturer Meitu and m1metal only
        // with Meizu, while the other five device names match on any manufacturer.
        boolean isStrange = Build.DEVICE.equalsIgnoreCase("mx5") || Build.DEVICE.equalsIgnoreCase("Redmi Note2")
                || Build.DEVICE.equalsIgnoreCase("Z00A_1") || Build.DEVICE.equalsIgnoreCase("hwH60-L02") || Build.DEVICE.equalsIgnoreCase("hermes")
                || Build.DEVICE.equalsIgnoreCase("V4") && Build.MANUFACTURER.equalsIgnoreCase("Meitu") || Build.DEVICE.equalsIgnoreCase("m1metal") && Build.MANUFACTURER.equalsIgnoreCase("Meizu");
        // This logs on every call, and updateOrientation calls this method on each landscape
        // update.
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + isStrange);
        return isStrange;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean isStrange = isStrangeDevice();
        if (isStrange){
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hs_activity_video_view);

        // findViewById returns null if the layout has no video_view, and the next line would then
        // throw, so the layout must hold an AliyunVodPlayerView under that id.
        videoView = (AliyunVodPlayerView) findViewById(R.id.video_view);
        videoView.setKeepScreenOn(true);

        // The cache path comes from the external storage root; a root of /sdcard, for example,
        // gives /sdcard/hs_video_cache. The two numeric arguments go to the player as written.
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        String cacheUrl = sdDir + "/hs_video_cache";
        videoView.setPlayingCache(true, cacheUrl, 60 * 60, 300L);
        videoView.setTheme(AliyunVodPlayerView.Theme.Red);
        videoView.setCirclePlay(true);
        // Each callback is a static nested class that holds the activity weakly, so the player
        // keeps no strong path to the activity.
        videoView.setOnPreparedListener(new AliVideoActivity.PreparedListener(this));
        videoView.setOnCompletionListener(new AliVideoActivity.CompletionListener(this));
        videoView.setOnFirstFrameStartListener(new AliVideoActivity.FirstFrameListener(this));
        videoView.setOnChangeQualityListener(new AliVideoActivity.QualityChangeListener(this));
        videoView.setOnStoppedListener(new AliVideoActivity.StoppedListener(this));
        videoView.enableNativeLog();
        // The callbacks are attached before the player gets a source, and autoplay is switched on
        // only after the source is set.
        loadVideoSource();
        screenStatus = new ScreenStatusController(this);
        screenStatus.setScreenStatusListener(new ScreenStatusController.ScreenStatusListener(){
            @Override
            public void onScreenOn() {

            }

            @Override
            public void onScreenOff() {

            }
        });
        screenStatus.startListen();

        videoView.setAutoPlay(true);
        // Passes KEYCODE_MEDIA_PAUSE to AppHelper.sendMediaKey once per onCreate, while onStop
        // passes KEYCODE_MEDIA_PLAY on every stop.
        AppHelper.sendMediaKey(getBaseContext(), KeyEvent.KEYCODE_MEDIA_PAUSE);
    }

    /**
     * Runs through RxTaskRunner in two steps: doInBackground fetches the file into
     * com.belrilin.save under external storage and stores the result with setValue, and doOnUi
     * reads it with getValue to choose the success or failure toast.
     */
    private void downloadVideo(String url){
        showToast("开始下载");
        RxTaskRunner.runCommon(new CommonRxTask<File>(){
            @Override
            public void doInBackground(){
                File file = FileUtils.downloadFile(url, Environment.getExternalStorageDirectory() + "/com.belrilin.save");
                if(file != null){
                    // Only a non-null file is sent to the media scanner, so a failed download
                    // triggers no scan.
                    scanMediaFile(Uri.fromFile(file));
                }
                // Null is stored as well, which is how doOnUi tells a failure from a success.
                setValue(file);
            }

            @Override
            public void doOnUi(){
                File file = getValue();
                if(file != null){
                    showToast("下载完成");
                } else {
                    showToast("下载失败");
                }
            }
        });
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Broadcasts the standard media-scanner intent for one file URI, so media indexing picks up
     * the saved file.
     */
    private void scanMediaFile(Uri uri) {
        Intent mediaScanIntent = new Intent(
                "android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        mediaScanIntent.setData(uri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Source priority: a non-empty bundle_url extra wins, and the data URI is read only when that
     * extra is missing or empty. For example, extra "a.mp4" together with data carrying url=b.mp4
     * plays a.mp4.
     */
    private void loadVideoSource() {
        // With a null intent nothing is loaded and the player has no source.
        if (getIntent() == null) {
            return;
        }
        // Stays empty when neither source yields a URL; the player then gets no source and no
        // download listener.
        String url = "";
        if(!TextUtils.isEmpty(getIntent().getStringExtra("bundle_url"))){
            url = getIntent().getStringExtra("bundle_url");
        } else if(getIntent().getData() != null){
            // Only the url parameter of the data URI is read; other parameters are ignored.
            Map<String, String> params = UrlUtils.parseParams(getIntent().getData());
            if (params.get("url") != null) {
                url = params.get("url");
            }
        }
        if(!TextUtils.isEmpty(url)){
            // The same URL is given to the player twice, as a local source and as the video path.
            final AliyunLocalSource.AliyunLocalSourceBuilder builder = new AliyunLocalSource.AliyunLocalSourceBuilder();
            builder.setSource(url);
            AliyunLocalSource tmp = builder.build();
            videoView.setLocalSource(tmp);
            videoView.setVideoPath(url);
            // The download action calls downloadVideo with the URL the player passes in, not the
            // local variable above.
            videoView.setDownLoadListener(new VideoDownLoadListener() {
                @Override
                public void onDownload(String url) {
                    downloadVideo(url);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateOrientation();
        if (videoView != null) {
            // Forwards the lifecycle event to the player; this is skipped once the player has been
            // released.
            videoView.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (videoView != null) {
            videoView.onStop();
        }
        AppHelper.sendMediaKey(getBaseContext(), KeyEvent.KEYCODE_MEDIA_PLAY);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateOrientation();
    }

    /**
     * Portrait clears FLAG_FULLSCREEN and makes the system UI visible. Landscape sets the flag and
     * immersive sticky UI unless isStrangeDevice is true, and always sets the player's layout
     * params to MATCH_PARENT. Any other orientation value changes nothing.
     */
    private void updateOrientation() {
        if (videoView == null) {
            return;
        }
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!isStrangeDevice()) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Immersive sticky hides the status and navigation bars; a swipe shows them
                // briefly, and they hide again without the flags being cleared.
                videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
            // This size change also runs on listed devices, which keep their system bars while in
            // landscape.
            ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroy without finish, as on recreation or reclaim, releases what finish would have.
        if (videoView != null) {
            videoView.onDestroy();
            videoView = null;
        }
        // screenStatus is never nulled, so this runs even when finish has already stopped
        // listening.
        screenStatus.stopListen();
    }

    /**
     * The player is released here, or in onDestroy when finish never ran. Nulling it makes
     * onResume, onStop, onKeyDown and updateOrientation skip it afterwards.
     */
    @Override
    public void finish() {
        super.finish();
        if (videoView != null) {
            videoView.onDestroy();
            videoView = null;
        }
        screenStatus.stopListen();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When videoView.onKeyDown returns false, this returns false without calling super, so
        // default handling such as back closing the screen does not run. A true result, or a
        // player that has been released, falls through to super.
        if ((videoView == null || videoView.onKeyDown(keyCode, event))) {
            return super.onKeyDown(keyCode,event);
        }
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Every focus change reapplies the orientation layout, in the same way as resume and
        // configuration changes.
        super.onWindowFocusChanged(hasFocus);
        updateOrientation();
    }

    /**
     * Holds the activity weakly and returns at once once it has been collected; all five listener
     * classes here follow this pattern.
     */
    private static class CompletionListener implements IAliyunVodPlayer.OnCompletionListener {
        private WeakReference<AliVideoActivity> activityRef;

        public CompletionListener(AliVideoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onCompletion() {
            AliVideoActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
        }
    }

    /**
     * Handles the player's first-frame event with the same weak-reference guard.
     */
    private static class FirstFrameListener implements IAliyunVodPlayer.OnFirstFrameStartListener {
        private WeakReference<AliVideoActivity> activityRef;

        public FirstFrameListener(AliVideoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onFirstFrameStart() {
            AliVideoActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
        }
    }

    /**
     * Handles both outcomes of a quality switch, each behind the same weak-reference guard.
     */
    private static class QualityChangeListener implements IAliyunVodPlayer.OnChangeQualityListener {
        private WeakReference<AliVideoActivity> activityRef;

        public QualityChangeListener(AliVideoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onChangeQualitySuccess(String msg) {
            AliVideoActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
        }

        @Override
        public void onChangeQualityFail(int code, String msg) {
            AliVideoActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
        }
    }

    /**
     * Handles the player's stopped event behind the weak-reference guard.
     */
    private static class StoppedListener implements IAliyunVodPlayer.OnStoppedListener {
        private WeakReference<AliVideoActivity> activityRef;

        public StoppedListener(AliVideoActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStopped() {
            AliVideoActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
        }
    }

    /**
     * Handles the prepared event behind the weak-reference guard.
     */
    private static class PreparedListener implements IAliyunVodPlayer.OnPreparedListener {
        private WeakReference<AliVideoActivity> activityRef;

        public PreparedListener(AliVideoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPrepared() {
            AliVideoActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
        }
    }
}
