/*
 * An abstract RelativeLayout that shows rotating ad content, tracking the Ration being requested
 * (nextRation) and the one on screen (activeRation). A single-thread scheduler, held in a static
 * field and shared by every instance, runs InitAdsTask and RotateAdTask. rotateAd asks the
 * AdsConfigManager for the next Ration, and requestNextAd either hands it to
 * AdNetworkAdapter.handleOne or schedules a retry. Adapters place their views through the add and
 * push methods, which swap out this view's children. Window visibility, the closed flag, the pause
 * flag and the size caps decide whether rotation continues and how the view is measured.
 */
package com.seldeno.sdk.comm.view;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.seldeno.sdk.comm.tasks.InitAdsTask;
import com.seldeno.sdk.comm.tasks.RotateAdTask;
import com.seldeno.sdk.comm.adapters.AdNetworkAdapter;
import com.seldeno.sdk.comm.constants.AdExtraStyle;
import com.seldeno.sdk.comm.managers.ReqManager;
import com.seldeno.sdk.comm.managers.plugin.ConfigStore;
import com.seldeno.sdk.comm.models.Ration;
import com.seldeno.sdk.comm.pi.IAdListener;
import com.seldeno.sdk.comm.util.ClickUrlUtil;
import com.seldeno.sdk.comm.util.LogUtil;
import com.seldeno.sdk.comm.util.StringUtil;
import com.seldeno.sdk.comm.tasks.AdapterUpdateTask;

import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.AdsConfigManager;

public abstract class BaseAdView extends RelativeLayout {



  /**
   * Each concrete view supplies this; nothing in this class reads it.
   */
  public abstract int getType();

  public Activity mActivity;
  /**
   * Codes for ad events; getTouchRegion returns either CLICK or IMPRESSION.
   */
  public static final int CLICK = 0;
  public static final int IMPRESSION = 1;
  public static final int FAIL = 2;
  /**
   * Set by updateWindowState; rotateAd postpones itself while this is false.
   */
  public boolean hasWindow;
  public double mDensity = 0;
  public boolean isClosed = false;
  public SoftReference<Activity> activityReference;
  public static int adsHeight = 50;
  public static int adsWidth = 320;
  /**
   * Fifteen seconds expressed in milliseconds.
   */
  public static int refreashTime = 15 * 1000;
  public AdsConfigManager adsConfigManager;
  /**
   * activeRation is the Ration on screen; nextRation is the one being requested, and it is copied
   * into activeRation when its view is placed.
   */
  public Ration activeRation;
  public Ration nextRation;
  public String key;
  public IAdListener iAdListener;
  /**
   * setAdapter keeps the replaced adapter here for one more swap before cleaning it.
   */
  public AdNetworkAdapter aggAdapter = null;
  public AdNetworkAdapter lastAggAdapter = null;
  /**
   * Each constructor shuts down the existing executor and installs a new one, so every view uses
   * the executor created by the most recent construction.
   */
  public static ScheduledExecutorService scheduler = null;
  public boolean isTerminated;
  public static boolean isadFill = false;
  public String token = "";
  /**
   * Set by setPauseAd and cleared by setClosed; while true, requestNextAd issues nothing.
   */
  public boolean isStoped = false;
  /**
   * Bound to the looper of the constructing thread; rollover posts AdapterUpdateTask through it.
   */
  public Handler handler;
  /**
   * Refers to this view itself; the add and push methods do nothing once it has been cleared.
   */
  public SoftReference<RelativeLayout> superViewReference;
  // 广告位可显示的最大尺寸
  public int maxWidth;
  /**
   * A cap of 0 means no cap, because onMeasure applies a limit only when it is greater than 0.
   */
  public int maxHeight;

  /**
   * The context must be an Activity, or the cast throws ClassCastException. The site key comes
   * from the SDK_KEY meta-data and falls back to "" if absent, and initialization is scheduled
   * immediately.
   */
  public BaseAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
    String siteId = readSdkKey(context);
    if (siteId == null) {
      siteId = "";
    }
    mActivity = (Activity) context;
    activityReference = new SoftReference<Activity>(mActivity);
    superViewReference = new SoftReference<RelativeLayout>(this);
    key = siteId;
    isTerminated = false;
    handler = new Handler();
    if (scheduler != null) {
      scheduler.shutdown();
    }
    scheduler = Executors.newScheduledThreadPool(1);
    Log.w("xiaosong", "44444444444");
    scheduler.schedule(new InitAdsTask(this), 0,
        TimeUnit.SECONDS);

    setHorizontalScrollBarEnabled(false);
    setVerticalScrollBarEnabled(false);

    maxWidth = 0;
    maxHeight = 0;
  }

  private String readSdkKey(Context context) {
    Iterator<String> values = ClickUrlUtil.getMetaDataValues(context, "SDK_KEY").iterator();
    return values.hasNext() ? values.next() : null;
  }
  /**
   * Unlike the XML constructor, this one schedules nothing. initManager must run before any
   * rotation method, because those methods dereference adsConfigManager.
   */
  public BaseAdView(Activity activity, String siteId) {
    super(activity);
    mActivity = activity;
    activityReference = new SoftReference<Activity>(mActivity);
    superViewReference = new SoftReference<RelativeLayout>(this);
    key = siteId;
    isTerminated = false;
    handler = new Handler();
    if (scheduler != null) {
      scheduler.shutdown();
    }
    scheduler = Executors.newScheduledThreadPool(1);

    setHorizontalScrollBarEnabled(false);
    setVerticalScrollBarEnabled(false);

    maxWidth = 0;
    maxHeight = 0;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // Never intercepting lets every touch reach the child ad view.
    return false;
  }

  /**
   * The outer 1/16 of the width and 1/6 of the height count as IMPRESSION. For example, at 320x50
   * the bounds are x 20..300 and y 8..41, so x=10 gives IMPRESSION and (160,25) gives CLICK.
   */
  private int getTouchRegion(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();
    int aw = getWidth();
    int ah = getHeight();
    int xl = aw / 16;
    int xh = aw * 15 / 16;
    int yl = ah / 6;
    int yh = ah * 5 / 6;
    if (x < xl || x > xh || y < yl || y > yh) {
      return IMPRESSION;
    }
    return CLICK;
  }

  /**
   * The manager must be stored before InitAdsTask runs, because the task and the rotation methods
   * read it.
   */
  public void initManager(AdsConfigManager adsConfigManager) {
    this.adsConfigManager = adsConfigManager;
    scheduler.schedule(new InitAdsTask(this),
        0, TimeUnit.SECONDS);
  }

  /**
   * Once set, isTerminated makes every later rotateAd return at once.
   */
  private void terminate() {
    removeAllViews();
    isTerminated = true;
  }

  /**
   * INVISIBLE leaves hasWindow unchanged; only VISIBLE and GONE change it.
   */
  private void updateWindowState(int visibility) {
    if (visibility == View.VISIBLE) {
      hasWindow = true;
    } else if (visibility == View.GONE) {
      hasWindow = false;
    }
  }

  @Override
  public void onWindowVisibilityChanged(int visibility) {
    updateWindowState(visibility);
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    updateWindowState(visibility);
  }

  /**
   * True while the keyguard restricts input; requestNextAd then retries after 5 s.
   */
  private boolean isScreenLocked() {
    KeyguardManager myKM = (KeyguardManager) getContext().getSystemService(
        Context.KEYGUARD_SERVICE);
    if (myKM.inKeyguardRestrictedInputMode()) {

      return true;
    }
    return false;
  }

  /**
   * Stores the display density in mDensity and returns false. The soft-referenced Activity must
   * still be alive, and adsConfigManager must be set.
   */
  private boolean updateDisplayMetrics(MotionEvent event) {
    int xPosition = (int) event.getX();
    int yPosition = (int) event.getY();
    DisplayMetrics metrics = new DisplayMetrics();
    Activity localActivity = activityReference.get();
    localActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    mDensity = metrics.density;
    int mWidth = metrics.widthPixels;
    int mHeight = getHeight();
    int density_xPosition = mWidth / 2;
    int Adswidth_inside = adsConfigManager.screenWidth / 2;
    return false;
  }

  /**
   * Does nothing when mActivity is null. The device and app fields are joined as a query string,
   * Base64-encoded without line wraps, then URL-encoded into the req parameter.
   */
  public void countRequests(Ration ration) {
    // 把请求的一些信息发送到服务端
    if (mActivity != null) {
      try {

        TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
        String ua = ConfigStore.getInstance().getValue("User_Agent", null);
        String detailInfo = "ua=" + URLEncoder.encode(ua, "utf-8") +
            "&osv=" + Build.VERSION.SDK_INT +
            "&brand=" + Build.BRAND +
            "&model=" + Build.MODEL +
            "&pw=" + ClickUrlUtil.getScreenWidth(mActivity) +
            "&ph=" + ClickUrlUtil.getScreenHeight(mActivity) +
            "&carrier=" + ClickUrlUtil.getCarrier(tm) +
            "&conn=" + ClickUrlUtil.getNetworkType(mActivity, tm) +
            "&os=" + 0x00 +
            "&uuid=" + ClickUrlUtil.getUuid(mActivity) +
            "&anid=" + ClickUrlUtil.getAndroidId(mActivity) +
            "&mac=" + ClickUrlUtil.getMacAddress(mActivity) +
            "&adtype=" + ration.getAdtype() +
            "&adid=" + key +
            "&appname=" + URLEncoder.encode(ClickUrlUtil.getAppName(mActivity), "utf-8") +
            "&pkgname=" + mActivity.getPackageName() +
            "&appv=" + ClickUrlUtil.getAppVersion(mActivity);
        //token判断
        token = key + "||" + ClickUrlUtil.getUuid(mActivity) + "|"
            + System.currentTimeMillis();
        // The token joins key, "||", uuid, "|" and the time in milliseconds, and only its MD5 is
        // sent. UnsupportedEncodingException, the only checked exception here, is printed and
        // skipped.
        final String url = String.format("https://app-tj.sdkstats.example/tj/sdk"
                + "?key=%s-%s-%s&rd=%s&req=%s" + "&token=%s", key,
            ration.getChannel_name(), "req", System.currentTimeMillis(),
            URLEncoder.encode(new String(Base64.encode(detailInfo.getBytes(), Base64.NO_WRAP)), "utf-8"),
            StringUtil.toMD5(token));
        // Runs the upload on a separate thread so the caller never waits on the network.
        new Thread() {
          public void run() {
            super.run();
            ReqManager.getInstance(mActivity).pullConfig(url);
          }
        }.start();

      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Checks happen in order: paused means nothing is scheduled; a null nextRation goes to
   * rotateAdByThread (re-init at 0 s); a locked screen or no network retries after 5 s; otherwise
   * the adapter is invoked.
   */
  private void requestNextAd() {
    if (isStoped) {
      LogUtil.d("stop required ad");
    } else {
      if (nextRation == null) {

        LogUtil.d("nextRation is null!");

        rotateAdByThread();

      } else {

        if (isScreenLocked()) {

          LogUtil.d("screen is locked");

          rotateThreadedPri(5);

        } else {

          ConnectivityManager cm = (ConnectivityManager) this.getContext()
              .getSystemService(Context.CONNECTIVITY_SERVICE);
          NetworkInfo netInfo = cm.getActiveNetworkInfo();

          if (netInfo == null || !netInfo.isAvailable()) {

            LogUtil.d("network is unavailable");

            rotateThreadedPri(5);

          } else {
            LogUtil.d("channel name: " + nextRation.getChannel_name());
            try {
              // Any Throwable, including Errors, is caught so that a failing adapter leads to
              // rollover instead of propagating out of this call.
              AdNetworkAdapter.handleOne(this, nextRation);
            } catch (Throwable t) {
              LogUtil.d("Throwable  " + t.getMessage());
              LogUtil.e("Caught an exception in adapter:" + t);
              rollover();
            }
          }
        }

      }
    }
  }

  /**
   * Cleans only the current adapter; setAdapter has already cleaned older ones.
   */
  public void destroy() {
    if (aggAdapter != null) {
      aggAdapter.clean();
    }
  }

  /**
   * A null nextRation means there is nothing to advance to, so the slot config is reloaded.
   * Otherwise AdapterUpdateTask runs on the handler's thread.
   */
  public void rollover() {
    if (nextRation == null) {// 当nextRation为空时，重新获取广告位的信息

      LogUtil.d("重新获取广告位配置");
      adsConfigManager.loadConfig();

    } else {

      handler.post(new AdapterUpdateTask(this));

    }
  }

  /**
   * A null view or a cleared reference makes this a no-op. The impression is reported only when
   * nextRation is set, because reportImpression reads activeRation's ad type.
   */
  public void pushSubView(View nextView) {

    final RelativeLayout layout = superViewReference.get();
    if (layout == null || nextView == null) {
    } else {
      layout.removeAllViews();
      RelativeLayout.LayoutParams nextViewParams = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.MATCH_PARENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT);
      nextViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
      layout.addView(nextView, nextViewParams);
      if (nextRation != null) {
        LogUtil.d("Added subview");
        activeRation = nextRation;
        reportImpression();
      }
    }
  }

  /**
   * adsWidth and adsHeight are passed as pixel sizes. The impression is reported unconditionally,
   * so nextRation must be non-null here.
   */
  public void pushSubViewForIzp(ViewGroup subView) {
    final RelativeLayout layout = superViewReference.get();
    if (layout == null) {
    } else {
      layout.removeAllViews();
      RelativeLayout.LayoutParams adsParams = new RelativeLayout.LayoutParams(
          adsWidth, adsHeight);
      adsParams.addRule(RelativeLayout.CENTER_IN_PARENT);

      layout.addView(subView, adsParams);
      LogUtil.d("Added subview");
      activeRation = nextRation;

      reportImpression();
    }
  }

  /**
   * Replaces the one-argument ViewGroup.addView. It calls the two-argument overload, so it does
   * not recurse, and it records the active Ration without reporting an impression.
   */
  @Override
  public void addView(View nextView) {

    final RelativeLayout layout = superViewReference.get();
    if (layout != null) {
      layout.removeAllViews();

      RelativeLayout.LayoutParams nextViewLayout = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.MATCH_PARENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT);
      nextViewLayout.addRule(RelativeLayout.CENTER_IN_PARENT);

      layout.addView(nextView, nextViewLayout);

      addCloseButton(this);

      activeRation = nextRation;
    }
  }

  /**
   * Posts to the main looper so that scheduler threads can call it; the view is wrap-content,
   * centered, and no impression is reported.
   */
  public void AddSubView(final ViewGroup subView) {
    LogUtil.d("添加子布局");
    final RelativeLayout layout = superViewReference.get();
    if (layout == null) {
      LogUtil.d("AddSubView return");
    } else {
      Handler mainHandler = new Handler(Looper.getMainLooper());
      mainHandler.post(new Runnable() {
        @Override
        public void run() {
          layout.removeAllViews();

          RelativeLayout.LayoutParams subViewParams = new RelativeLayout.LayoutParams(
              RelativeLayout.LayoutParams.WRAP_CONTENT,
              RelativeLayout.LayoutParams.WRAP_CONTENT);
          subViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);

          layout.addView(subView, subViewParams);
          addCloseButton(BaseAdView.this);
          if (nextRation == null) {
            LogUtil.d("nextRation == null");
          }
          activeRation = nextRation;
        }
      });
    }

  }

  /**
   * An empty hook; subclasses may override it to add a close control.
   */
  public void addCloseButton(BaseAdView adView) {

  }

  /**
   * 处理完一个广告请求之后的延时调用
   *
   * @param threadDelay 延迟时间(秒)
   */
  public void rotateThreadedDelayed(int threadDelay) {

    // If a config and nextRation both exist, threadDelay is ignored and cycleTime is used;
    // otherwise InitAdsTask runs after threadDelay. For example, rotateAd while hidden passes 2,
    // which only takes effect without a config.
    AdExtraStyle extra = adsConfigManager.getConfig();
    if (extra != null && nextRation != null) {
      LogUtil.d("会在" + extra.cycleTime + "s后发起请求.");
      scheduler.schedule(new RotateAdTask(this),
          extra.cycleTime, TimeUnit.SECONDS);
    } else {
      Log.w("xiaosong", "222222222222");
      scheduler.schedule(new InitAdsTask(this),
          threadDelay, TimeUnit.SECONDS);
    }
  }

  /**
   * 优先级的延迟调用
   *
   * @param delaySeconds 延迟时间(秒)
   */
  public void rotateThreadedPri(int delaySeconds) {
    // Uses the fixed delay whatever the config, as in the 5 s retries for a locked screen or no
    // network.
    LogUtil.d("rotateThreadedPri.");
    scheduler.schedule(new RotateAdTask(this), // 处理特殊情况
        delaySeconds, TimeUnit.SECONDS);
  }

  /**
   * 按配置的周期安排下一次广告请求
   */
  public void rotateAdByThread() {
    // Same choice as rotateThreadedDelayed, except the re-init fallback runs at once.
    AdExtraStyle extra = adsConfigManager.getConfig();
    if (extra != null && nextRation != null) {
      LogUtil.d("本次请求结束，会在" + extra.cycleTime + "s后再次发起请求.");
      scheduler.schedule(new RotateAdTask(this), extra.cycleTime,
          TimeUnit.SECONDS);
    } else {
      Log.w("xiaosong", "11111111111111111");
      scheduler.schedule(new InitAdsTask(this), 0,
          TimeUnit.SECONDS);
    }
  }

  /**
   * 继续调用下一个广告。
   */
  public void rotateAd() {
    // A terminated view stops for good. A hidden view reschedules and does not fetch a Ration, so
    // each call while visible advances the config by one Ration.
    LogUtil.e("isTerminated" + isTerminated);
    if (isTerminated) {
      return;
    }
    if (!hasWindow) {// 广告没有在可见窗口中显示
      LogUtil.e("isTerminated" + hasWindow);
      rotateThreadedDelayed(2);
      return;
    }

    nextRation = adsConfigManager.nextRation();
    LogUtil.d("current ration is: " + nextRation.toString());

    requestNextAd();

  }

  /**
   * Forwards the click only after some Ration has become active.
   */
  public void reportClick() {
    if (activeRation == null) {
    } else {
      if (iAdListener != null) {
        iAdListener.onADClicked();
      }
    }
  }

  /**
   * Only ad type 1 schedules the next rotation from here; other types schedule nothing in this
   * method.
   */
  public void reportImpression() {
    activeRation = nextRation;// 记录当前展示的广告

    if (iAdListener != null) {
      iAdListener.onADPresent();
    }

    if (activeRation.getAdtype() == 1) {// 轮询下一广告
      rotateThreadedDelayed(15);
    }

  }

  /**
   * Only requestNextAd checks this flag, so tasks already scheduled still run and reach that
   * check.
   */
  public void setPauseAd(boolean pause) {
    isStoped = pause;
  }

  /**
   * 设置广告位最大宽度
   *
   * @param width 最大宽度
   */
  public void setMaxWidth(int width) {
    this.maxWidth = width;
  }

  public void setMaxHeight(int height) {
    this.maxHeight = height;
  }

  /**
   * When a manager is present, width is capped at its screenWidth; maxWidth overrides that only
   * when the parent width exceeds it. With parent 1080, screenWidth 720 and maxWidth 600 the
   * result is AT_MOST 600, but with a parent of 500 it stays AT_MOST 720.
   */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);

    if (adsConfigManager != null) { // adsConfigManager 可能为 null
      widthMeasureSpec = MeasureSpec.makeMeasureSpec(adsConfigManager.screenWidth,
          MeasureSpec.AT_MOST);
    }

    if (maxWidth > 0) {
      if (width > maxWidth) {
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth,
            MeasureSpec.AT_MOST);
      }
    }
    if (maxHeight > 0) {
      if (height > maxHeight) {
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight,
            MeasureSpec.AT_MOST);
      }
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public boolean isClosed() {
    return isClosed;
  }

  /**
   * Always clears the pause flag. Closing terminates the view, and setting false later does not
   * reset isTerminated.
   */
  public void setClosed(boolean isClosed) {
    this.isClosed = isClosed;
    isStoped = false;
    if (isClosed) {
      terminate();
    }
  }

  public AdNetworkAdapter getAdapter() {
    return aggAdapter;
  }

  /**
   * Given adapters A, B, then C in turn, setting C cleans A, keeps B as lastAggAdapter and makes C
   * current.
   */
  public void setAdapter(AdNetworkAdapter adapter) {
    if (lastAggAdapter != null) {
      lastAggAdapter.clean();
      lastAggAdapter = null;
    }
    lastAggAdapter = aggAdapter;

    aggAdapter = adapter;
  }

  public void setAggListener(IAdListener iAdListener) {
    this.iAdListener = iAdListener;
  }

}
