/*
 * Loads one splash ad per call by building a FoxNewShView on the SDK-wide context, signing a POST
 * to the ad server, and setting up the view from the parsed response. The credentials fall back to
 * FoxBaseCommonUtils when either is empty and are kept for later loads. Every failure goes through
 * requestFailed, while a success passes the view, as a FoxSplashAd, to splashAdSuccess. The parsed
 * response and its data live in fields shared across loads, and destroy reaches only the view of
 * the latest load.
 */
package com.solvivan.android.view.holder;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.solvivan.android.base.FoxBaseSDK;
import com.solvivan.android.base.okgo.OkGo;
import com.solvivan.android.base.okgo.callback.StringCallback;
import com.solvivan.android.base.okgo.model.Response;
import com.solvivan.android.base.okgo.request.PostRequest;
import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.view.FoxNewShView;
import com.solvivan.android.view.video.bean.FoxResponseBean;
import com.solvivan.android.view.video.utils.FoxGsonUtil;
import com.solvivan.android.view.video.utils.FoxStringUtil;

/**
 * 开屏实现类
 */
public class FoxNativeSplashHolderImpl implements FoxNativeSplashHolder {

  FoxNewShView mFoxShView;
  /**
   * Each parsed response overwrites this, so it is shared across all loads.
   */
  private FoxResponseBean mSplashResponse;
  private FoxResponseBean.DataBean mSplashData;
  /*appKey*/
  private String mAppKey;
  /*secretKey*/
  private String mAppSecret;
  private LoadSplashAdListener mLoadSplashAdListener;
  private Context mContext;

  @Override
  public void setConfigInfo(String appKey, String appSecret) {
    mAppKey = appKey;
    mAppSecret = appSecret;
  }

  @Override
  public void loadSplashAd(int slotId, @NonNull final LoadSplashAdListener loadNativeListener) {
    loadSplashAd(slotId, "", loadNativeListener);
  }

  @Override
  public void loadSplashAd(int slotId, String userId,
      @NonNull final LoadSplashAdListener mLoadSplashAdListener) {
    // No Activity is accepted here, so the view is always built on FoxBaseSDK's context and no
    // isSupportApk parameter is ever sent.
    mContext = FoxBaseSDK.getContext();
    this.mLoadSplashAdListener = mLoadSplashAdListener;
    splashAdRequest(slotId, userId);
  }

  private void splashAdRequest(int slotId, final String userId) {
    // The new view replaces the previous one before validation. The listener and view are copied
    // into locals so each request's callback reports to the pair from its own load.
    mFoxShView = new FoxNewShView(mContext);
    mFoxShView.setAdListener(mLoadSplashAdListener);
    final LoadSplashAdListener listener = mLoadSplashAdListener;
    final FoxNewShView shView = mFoxShView;
    try {
      // If either value is empty, both are replaced together from the SDK-wide config.
      if (FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
        mAppKey = FoxBaseCommonUtils.getAppKey();
        mAppSecret = FoxBaseCommonUtils.getAppSecret();
      }
      if (slotId == 0 || FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils
          .isEmpty(mAppSecret)) {
        requestFailed(mLoadSplashAdListener, "Slot or AppKey or AppSecret not Null");
        return;
      }
      String md = FoxBaseCommonUtils.getMD();//平台md
      // Math.random() is in [0,1), so the nonce always lands in 100000..999999.
      int nonce = (int) ((Math.random() * 9 + 1) * 100000);
      long timestamp = System.currentTimeMillis(); //时间戳
      // Built in the fixed order appSecret, md, nonce, timestamp before being passed to
      // FoxBaseCommonUtils.sha1; only the resulting signature is sent, not the secret.
      String signature =
          "appSecret=" + mAppSecret
              + "&md=" + md
              + "&nonce=" + nonce
              + "&timestamp=" + timestamp; //字符拼接
      signature = FoxBaseCommonUtils.sha1(signature); //token生成
      String imei = FoxBaseCommonUtils.getIMEI();
      PostRequest postRequest = OkGo
          .<String>post("https://engine.adserver.example/index/sdk/serving")
          .params("adslotId", slotId)
          .params("appKey", mAppKey)
          .params("md", md)
          .params("timestamp", timestamp)
          .params("nonce", nonce)
          .params("signature", signature)
          .params("isimageUrl", "1")
          .params("sourceType", "1")
          .params("device_id", "" + imei);
      if (!FoxBaseCommonUtils.isEmpty(userId)) {
        postRequest.params("userId", userId);
      }
      postRequest.execute(new StringCallback() {
        @Override
        public void onSuccess(Response<String> response) {
          // The inner catch reports the exception message; the outer catch only sees exceptions
          // thrown by that inner handler, and reports "1007".
          try {
            try {
              if (response == null || response.body() == null || FoxBaseCommonUtils
                  .isEmpty(response.body())) {
                requestFailed(listener, "");
                return;
              }
              mSplashResponse = FoxGsonUtil.GsonToBean(response.body(), FoxResponseBean.class);
              if (mSplashResponse == null || mSplashResponse.getData() == null || !mSplashResponse
                  .getData().isSdkType()) {
                requestFailed(listener, "");
                return;
              }
              mSplashData = mSplashResponse.getData();
              if (mSplashData == null) {
                requestFailed(listener, "");
                return;
              }
              // The userId is appended to any non-empty landing URL, including one ending in
              // ".apk", with & or ? depending on whether a query exists; for example "act" with
              // userId "42" becomes "act?userId=42".
              if (!FoxBaseCommonUtils.isEmpty(mSplashData.getActivityUrl()) && !FoxBaseCommonUtils
                  .isEmpty(userId)) {
                if (mSplashData.getActivityUrl().contains("?")) {
                  mSplashData.setActivityUrl(mSplashData.getActivityUrl() + "&userId=" + Uri.encode(userId));
                } else {
                  mSplashData.setActivityUrl(mSplashData.getActivityUrl() + "?userId=" + Uri.encode(userId));
                }
              }
              String imgUrl = mSplashData.getImageUrl();
              // The view is touched only when an image URL exists, and setData receives the whole
              // response rather than just its data.
              if (!TextUtils.isEmpty(imgUrl)) {
                shView.setData(mSplashResponse);
                // A ".gif" suffix, checked case-sensitively, selects setGifUrl; any other URL goes
                // to setImageUrl, and both first pass through FoxStringUtil.appandUrl.
                if (imgUrl.endsWith(".gif")) {
                  shView.setGifUrl(FoxStringUtil.appandUrl(imgUrl));
                } else {
                  shView.setImageUrl(FoxStringUtil.appandUrl(imgUrl));
                }
                // The visibility of the close button and the icon is taken from the response for
                // each load.
                shView.setTimeViewIsDisplay(mSplashData.isVisibleOfCloseButton());
                shView.setAdViewIsDisplay(mSplashData.isVisibleOfIcon());
                if (listener != null) {
                  listener.splashAdSuccess(shView);
                }
              } else {
                requestFailed(listener, "");
              }
            } catch (Exception e) {
              requestFailed(listener, e.getMessage());//未知错误
            }
          } catch (Exception e) {
            requestFailed(listener, "1007");
          }
        }

        @Override
        public void onError(Response<String> response) {
          super.onError(response);
          // The error body becomes the failure message given to the listener.
          requestFailed(listener, response.body());
        }
      });
    } catch (Exception e) {
      // Reports the cause's text when the exception has a cause, otherwise String.valueOf of the
      // exception itself.
      requestFailed(mLoadSplashAdListener,
          e != null && e.getCause() != null ? e.getCause().toString() : String.valueOf(e));
    }
  }

  /**
   * Calls onError before onFailedToReceiveAd, and does nothing for a null listener.
   */
  private void requestFailed(LoadSplashAdListener mLoadSplashAdListener, String msg) {
    if (mLoadSplashAdListener != null) {
      mLoadSplashAdListener.onError(msg);
      mLoadSplashAdListener.onFailedToReceiveAd();
    }
  }

  @Override
  public void destroy() {
    // Releases only the view created by the most recent load.
    if (mFoxShView != null) {
      mFoxShView.destroy();
    }
  }

}
