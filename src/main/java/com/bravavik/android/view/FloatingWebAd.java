/*
 * Overlays a full-window FloatWebView on an activity's content container and reacts to events
 * reported by the page inside it. The page reports percentage rectangles for an entrance area and
 * a close button, which become a transparent touch view and a close-icon view laid over the
 * content. It also reports a click-report URL and a URL that is fetched to get the real activity
 * data. Tapping the entrance area posts the click report and opens that activity, either through
 * FoxActivity or in a full-screen popup holding an AdWebView. init must run before show, hide or
 * any page event, since it sets the activity, root view and FloatWebView.
 */
package com.bravavik.android.view;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bravavik.android.base.data.FoxFloatWebActivityBean;
import com.bravavik.android.base.okgo.OkGo;
import com.bravavik.android.base.okgo.callback.StringCallback;
import com.bravavik.android.base.okgo.model.Response;
import com.bravavik.android.base.util.FoxBaseLogger;
import com.bravavik.android.base.util.FoxBaseSPUtils;
import com.bravavik.android.base.util.FoxBaseScreenUtils;
import com.bravavik.android.base.util.xpopup.XPopup;
import com.bravavik.android.base.util.xpopup.core.BasePopupView;
import com.bravavik.android.base.util.xpopup.interfaces.XPopupCallback;
import com.bravavik.android.nativead.AdWebView;
import com.bravavik.android.nativead.util.TuiaUtil;
import com.bravavik.android.view.bean.FloatWebBean;
import com.bravavik.android.view.video.utils.FoxGsonUtil;

public class FloatingWebAd {
  public Activity mActivity;
  public FloatWebView floatWebView;
  public ViewGroup rootView;
  /**
   * Tracks whether floatWebView is attached to rootView, so show adds it only once and hide
   * removes it only while attached.
   */
  public boolean webViewShowing = false;
  public String mAdslotId;
  /**
   * Key under which the ad slot id is written to shared preferences before FoxActivity opens; it
   * is also passed to FoxActivity and the popup.
   */
  public String mKey;
  public String mUrl;
  /**
   * When false, setSystemUIVisible returns at once and the action bar is never shown or hidden.
   */
  public boolean mUseSysActionBar;

  public FloatingWebAd(String key) {
    mKey = key;
  }

  /**
   * 关闭广告的view
   */
  public View closeTouchView;

  /**
   * 广告的点击区域
   */
  public View touchView;

  /**
   * Set on floatWebView in init. Page callbacks may arrive off the UI thread, so every view change
   * is posted through mActivity.runOnUiThread.
   */
  public FloatWebView.OnEventListener eventListener = new FloatWebView.OnEventListener() {
    @Override
    public void close() {
      //当广告关闭
      mActivity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          hide();
          // After close, floatWebView is null, so init has to create a new FloatWebView before
          // show can be used again.
          floatWebView = null;
          touchView = null;
          closeTouchView = null;
        }
      });
    }

    @Override
    public void closeViewHide() {
      mActivity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (closeTouchView != null) {
            rootView.removeView(closeTouchView);
            closeTouchView = null;
          }
        }
      });
    }

    @Override
    public void reportClosePosition(String info) {
      //根据返回的数据解析坐标,并且计算
      FoxBaseLogger.jLog().v("close area info=" + info);
      try {
        // info is JSON for an AreaInfo whose left, top, width and height are percentages of
        // rootView. A parse error is printed by the catch and leaves the current close view as it
        // is.
        final FloatWebBean.AreaInfo mAreaInfo = FoxGsonUtil.GsonToBean(info, FloatWebBean.AreaInfo.class);
        if (mAreaInfo == null) {
          return;
        }
        mActivity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            initAndDrawCloseTouchView(mAreaInfo.getLeft(), mAreaInfo.getTop(), mAreaInfo.getWidth(), mAreaInfo.getHeight());
          }
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    }


    @Override
    public void reportEntranceData(String info) {
      //解析点击上报地址和活动地址请求链接
      FoxBaseLogger.jLog().v("click data info=" + info);
      try {
        // ClickInfo carries the click-report URL, kept in mReportUrl, and the URL whose response
        // holds the real activity data.
        final FloatWebBean.ClickInfo mClickInfo = FoxGsonUtil.GsonToBean(info, FloatWebBean.ClickInfo.class);
        if (mClickInfo == null) {
          return;
        }
        mActivity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            mReportUrl = mClickInfo.getReportClickUrl();
            // The fetch is asynchronous. Until a response with a non-empty activity URL sets data,
            // jumpToActivity returns early while data is null.
            getActualActivityUrl(mClickInfo.getGetActivityUrl());
          }
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override
    public void reportEntrancePosition(String info) {
      //根据返回的数据解析坐标,并且计算
      FoxBaseLogger.jLog().v("entrance area info=" + info);
      try {
        final FloatWebBean.AreaInfo mAreaInfo = FoxGsonUtil.GsonToBean(info, FloatWebBean.AreaInfo.class);
        if (mAreaInfo == null) {
          return;
        }
        mActivity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            initAndDrawTouchView(mAreaInfo.getLeft(), mAreaInfo.getTop(), mAreaInfo.getWidth(), mAreaInfo.getHeight());
          }
        });

      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  };

  /**
   * 点击上报地址
   */
  public String mReportUrl;
  public FoxFloatWebActivityBean.DataBean data;
  public BasePopupView mActivityDialog;
  public AdWebView mWebView;
  public boolean isDestroyed = false;

  /**
   * Destroys the popup's web view at most once, guarded by isDestroyed, dismisses the popup if it
   * is shown, then removes the overlay views through hide.
   */
  public void destroy() {
    if (mActivityDialog != null && mActivityDialog.isShow()) {
      if (!isDestroyed) {
        destroyActivityWeb();
      }
      mActivityDialog.dismiss();
    }
    hide();
  }

  /**
   * Returns true when back was handled. It goes back in the popup web view if that has history;
   * otherwise it destroys the web view and dismisses the popup. It returns false when no popup is
   * shown, so the caller handles back itself.
   */
  public boolean goBack() {
    boolean consumed = false;
    if (webViewActivityShowing) {
      webViewActivityShowing = false;
    }
    if (mActivityDialog != null && mActivityDialog.isShow()) {
      consumed = true;
      if (mWebView != null && mWebView.canGoBack()) {
        mWebView.goBack();
        return true;
      }
      if (!isDestroyed) {
        destroyActivityWeb();
      }
      mActivityDialog.dismiss();
    }
    return consumed;
  }

  private void destroyActivityWeb() {
    if (mWebView == null) {
      return;
    }
    // The empty page and cleared history stop the current content before the view is detached and
    // destroyed.
    mWebView.loadDataWithBaseURL(null, "",
        "text/html", "utf-8", null);
    mWebView.clearHistory();
    if (mWebView.getParent() != null) {
      ViewGroup viewGroup = (ViewGroup) mWebView.getParent();
      // This removes every child of the web view's parent, not only the web view.
      viewGroup.removeAllViews();
    }
    mWebView.destroy();
    // Stops later destroy or goBack calls from destroying the same view again. openNativeActivity
    // resets it when it builds a new popup.
    isDestroyed = true;
  }

  private void getActualActivityUrl(String url) {
    FoxBaseLogger.jLog().v("getActivityUrl:" + url);
    OkGo.<String>get(url)
        .execute(new StringCallback() {
          @Override
          public void onSuccess(Response<String> response) {
            if (response != null && response.body() != null) {
              try {
                FoxFloatWebActivityBean activityBean = FoxGsonUtil.GsonToBean(response.body()
                    , FoxFloatWebActivityBean.class);
                if (activityBean == null) return;
                // A response without an activity URL is ignored, and any earlier data is kept. A
                // null getData() throws, which is caught and logged as a parse error.
                if (TextUtils.isEmpty(activityBean.getData().getActivityUrl())) return;
                data = activityBean.getData();
              } catch (Exception e) {
                FoxBaseLogger.jLog().e("parse FoxFloatWebActivityBean error!");
              }
            } else {
              FoxBaseLogger.jLog().e("getActivityUrl return error!");
            }
          }

          @Override
          public void onError(Response<String> response) {
            super.onError(response);
            FoxBaseLogger.jLog().e("getActivityUrl request error:" + response.message());
          }
        });
  }

  private void initAndDrawCloseTouchView(float left, float top, float width, float height) {
    // A previous close view is removed first, so repeated reports replace it rather than stack.
    if (closeTouchView != null) {
      rootView.removeView(closeTouchView);
    }
    // Percentages become pixels of rootView's current size. For example, a width of 1080 and left
    // 90 give l = (int)(1080*90*0.01) = 972. Before layout the size is 0, so the view gets zero
    // size at the origin.
    final int l = (int) (rootView.getWidth() * left * 0.01);
    final int t = (int) (rootView.getHeight() * top * 0.01);
    final int w = (int) (rootView.getWidth() * width * 0.01);
    final int h = (int) (rootView.getHeight() * height * 0.01);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);
    layoutParams.setMargins(l, t, 0, 0);
    closeTouchView = new View(mActivity);
    closeTouchView.setBackgroundResource(R.drawable.icon_close);
    closeTouchView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP acts. Returning true for every event keeps touches in this area from
        // reaching the page beneath.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
          hide();
          floatWebView.tagOnClick(2);
          setSystemUIVisible(true);
        }
        return true;
      }
    });
    rootView.addView(closeTouchView, layoutParams);
  }

  private void initAndDrawTouchView(float left, float top, float width, float height) {
    if (touchView != null) {
      rootView.removeView(touchView);
    }
    // The action bar is shown while the entrance area is up and hidden again when it is tapped.
    setSystemUIVisible(true);
    final int l = (int) (rootView.getWidth() * left * 0.01);
    final int t = (int) (rootView.getHeight() * top * 0.01);
    final int w = (int) (rootView.getWidth() * width * 0.01);
    final int h = (int) (rootView.getHeight() * height * 0.01);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);
    layoutParams.setMargins(l, t, 0, 0);
    touchView = new View(mActivity);
    // Transparent, so the page's own entrance graphic shows through while this view captures the
    // touches.
    touchView.setBackgroundColor(Color.TRANSPARENT);
    touchView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
          //点击区域
          jumpToActivity();
          touchAreShowing = false;
          setSystemUIVisible(false);
          webViewActivityShowing = true;
        }
        return true;
      }
    });
    rootView.addView(touchView, layoutParams);
    touchAreShowing = true;
    // A fresh entrance area means no activity page has been opened from it yet.
    webViewActivityShowing = false;
  }

  /**
   * 那么我们需要执行 getActivityUrl 这个链接的结果里面的ActivityUrl 地址来跳转
   */
  private void jumpToActivity() {
    // Needs both the fetched data and the report URL. The click report is posted without handling
    // its result, and the activity opens at once.
    if (data == null || TextUtils.isEmpty(mReportUrl)) {
      return;
    }
    //上报点击值mReportUrl
    OkGo.<String>post(mReportUrl)
        .execute(new StringCallback() {

          @Override
          public void onSuccess(Response<String> response) {
          }

          @Override
          public void onError(Response<String> response) {
            super.onError(response);
          }
        });
    String jumpUrl = data.getActivityUrl();
    FoxBaseLogger.jLog().v("悬浮升级真实活动页：" + jumpUrl);
    // activityMark 1 opens FoxActivity and 2 opens the in-app popup. Any other value only reports
    // the click.
    if (data.getActivityMark() == 1) {
      openFoxActivity(jumpUrl);
    } else if (data.getActivityMark() == 2) {
      // 1.dialog
      openNativeActivity(jumpUrl);
    }
  }

  private void openFoxActivity(String url) {
    FoxBaseLogger.jLog().d("——>openFoxActivity:url->" + url);
    if (!TextUtils.isEmpty(mKey)) {
      // The slot id is stored under mKey before the activity starts, and only when a key was
      // given.
      FoxBaseSPUtils.getInstance().setString(mKey, mAdslotId);
    }
    FoxActivity.starActivity(mActivity, mKey, url, 8);
  }

  private void openNativeActivity(String url) {
    // The popup is built only while none exists. onDismiss nulls mActivityDialog, so the next tap
    // builds a new PopupActivityDialog and web view.
    if (mActivityDialog == null) {
      mActivityDialog = new XPopup.Builder(mActivity)
          .dismissOnBackPressed(false)
          .dismissOnTouchOutside(false)
          .autoDismiss(false)
          .enableDrag(false)
          .hasShadowBg(true)
          .setPopupCallback(new XPopupCallback() {
            @Override
            public void onShow() {
              try {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                if (mActivityDialog != null) {
                  mActivityDialog.setLayoutParams(layoutParams);
                }
              } catch (Exception e) {
              }
            }

            @Override
            public void onDismiss() {
              if (floatWebView != null) {
                // Resets the float view's consume flag once the popup is gone.
                floatWebView.setConsume(false);
              }
              mActivityDialog = null;
            }
          })
          .asCustom(new PopupActivityDialog(mActivity, mKey, url));

      ((PopupActivityDialog) mActivityDialog).setBackVisibility(false);
      ((PopupActivityDialog) mActivityDialog).setProgressBarVisibility(false);
      resetDialogSize();
      // Kept for goBack and destroyActivityWeb. isDestroyed is reset because this web view is new.
      mWebView = ((PopupActivityDialog) mActivityDialog).getWebView();
      isDestroyed = false;
    }
    mActivityDialog.show();
  }

  /**
   * Makes the popup fill its parent and sizes its content to the screen by orientation: in
   * portrait the width is the short side and the height the long side, swapped in landscape.
   * Errors are printed and the sizes are left as they were.
   */
  private void resetDialogSize() {
    /*设置全屏幕显示属性*/
    try {
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
      mActivityDialog.setLayoutParams(layoutParams);
      FrameLayout.LayoutParams contentParent = (FrameLayout.LayoutParams) mActivityDialog.getPopupContentView().getLayoutParams();
      if (FoxBaseScreenUtils.isPortrait()) {
        contentParent.width = TuiaUtil.getScreenShortSide();
        contentParent.height = TuiaUtil.getScreenLongSide();
      } else {
        contentParent.width = TuiaUtil.getScreenLongSide();
        contentParent.height = TuiaUtil.getScreenShortSide();
      }
      mActivityDialog.getPopupContentView().setLayoutParams(contentParent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public boolean touchAreShowing = false;
  public boolean webViewActivityShowing = false;

  public void hide() {
    if (floatWebView != null && webViewShowing) {
      // Loading about:blank before removal stops the page that was showing.
      floatWebView.loadUrl("about:blank");
      rootView.removeView(floatWebView);
      webViewShowing = false;
    }
    if (touchView != null) {
      rootView.removeView(touchView);
      touchAreShowing = false;
    }
    if (closeTouchView != null) {
      rootView.removeView(closeTouchView);
    }
    if (webViewActivityShowing) {
      webViewActivityShowing = false;
    }
  }

  /**
   * Same as the four-argument init with useSysActionBar false, so the action bar is left alone.
   */
  public void init(Activity activity, int adslotId, String url) {
    init(activity, adslotId, url, false);
  }

  /**
   * Adds floatWebView only once but reloads mUrl on every call.
   */
  public void show() {

    if (!webViewShowing) {
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
      rootView.addView(floatWebView, layoutParams);
      webViewShowing = true;
    }
    floatWebView.loadUrl(mUrl);

  }

  public void init(Activity activity, int adslotId, String url, boolean useSysActionBar) {
    mActivity = activity;
    mAdslotId = String.valueOf(adslotId);
    mUrl = url;
    mUseSysActionBar = useSysActionBar;
    // The activity's content container; overlay views are placed inside it with FrameLayout
    // margins.
    rootView = (ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content);

    floatWebView = new FloatWebView(activity);
    floatWebView.setOnEventListener(eventListener);
  }

  private void setSystemUIVisible(boolean show) {
    if (mActivity == null || !mUseSysActionBar) {
      return;
    }
    if (mActivity instanceof AppCompatActivity) {
      try {
        // getSupportActionBar is null when the theme has no action bar; any other exception is
        // printed and ignored.
        if (((AppCompatActivity) mActivity).getSupportActionBar() == null) {
          return;
        }
        if (show) {
          ((AppCompatActivity) mActivity).getSupportActionBar().show();
        } else {
          ((AppCompatActivity) mActivity).getSupportActionBar().hide();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
