/*
 * Hosts a web page and adds three native actions to it: sharing, payment and real-name submission.
 * onCreate reads share fields from the intent extras and from the current URL's query, and
 * setupShareButton uses them to choose which handler the right title button runs. A JsChargeBean
 * posted on the event bus starts a Pingpp payment, and onActivityResult reads the outcome and can
 * schedule a delayed page reload. The share paths either build a ShareInfo and share a web card
 * with a thumbnail loaded through Fresco, or copy text and share images, with the data taken
 * locally or fetched from the server.
 */
package com.lorridor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.belrilin.event.BindEventBus;
import com.belrilin.modules.app.entity.CertificateDetailEntity;
import com.belrilin.modules.app.entity.SingShareEntity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.app.view.adapter.SingleShareAdapter;
import com.belrilin.modules.app.view.ui.SingleShareDialog;
import com.belrilin.utils.AppHelper;
import com.belrilin.utils.share.ZoneShareHelper;
import com.pingplusplus.android.Pingpp;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.JsChargeBean;
import com.lorridor.bean.ShareInfo;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.listener.OnWechatListener;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.utils.BannerHelper;
import com.lorridor.utils.UiHelper;
import com.lorridor.utils.WechatShareUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

@BindEventBus public class TbsWebViewActivity extends BaseTbsWebViewActivity implements
    OnWechatListener {
  /**
   * Created on the first successful payment whose charge asks for a refresh, then kept; onDestroy
   * cancels it so a pending reload cannot fire after the activity is gone.
   */
  private CountDownTimer countDownTimer;
  /**
   * The last charge received from the event bus, read again in onActivityResult to decide whether
   * to reload after paying.
   */
  private JsChargeBean chargeBean;
  private String shareImage;
  /**
   * Read from the intent key "shareReqest". Zero makes showImageMenu share shareImage and
   * shareText locally; any other value fetches share data from the server.
   */
  private int shareRequest;
  /**
   * Set from the "sqb_shar" extra or built lazily in onShareClick; once non-null it is reused for
   * every later share click.
   */
  private ShareInfo shareInfo;
  /**
   * When empty, onShareClick falls back to currentUrl as the shared link.
   */
  private String shareLink;
  private String shareUrl;
  private String isShare;
  private String shareText;// 原文案 -在剪切板里的文字
  /**
   * The query value "1" turns on the share-card button even when no ShareInfo extra was passed.
   */
  private String isShareWxCard;

  /**
   * Query parameters of currentUrl, parsed once in onCreate; stays null when currentUrl is empty.
   */
  private Map<String, String> shareParams;

  @Override public BaseActivity.BackButtonStyle getBackButton() {
    return BaseActivity.BackButtonStyle.DARK;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getIntent() != null) {
      shareImage = getIntent().getStringExtra("shareImage");
      shareText = getIntent().getStringExtra("shareText");
      shareRequest = getIntent().getIntExtra("shareReqest", 0);
      shareUrl = getIntent().getStringExtra("shareUrl");
      Serializable serializable = getIntent().getSerializableExtra("sqb_shar");
      if (serializable != null && serializable instanceof ShareInfo) {
        shareInfo = (ShareInfo) serializable;
        // Marks the page as opened with a ShareInfo extra, so shareToPlatform sends its own
        // request with the share id later.
        isRedirecting = true;
        // Fire-and-forget request carrying the share id; the callback ignores the outcome.
        NetworkClient.getInstance().get(652, BaseResp.class,
            (success, result) -> {
            }, new NameValue("id", shareInfo.getId()));
      }

      Bundle bundle = getIntent().getExtras();
      if (bundle != null) {
        certificateDetail = (CertificateDetailEntity) bundle.getSerializable("bundle_certificate_detail_entity");
      }
    }
    // With an empty currentUrl nothing is parsed, isShareWxCard stays null, and only the intent
    // extras decide the share button.
    if (!TextUtils.isEmpty(currentUrl)) {
      shareParams = UrlUtils.getUrlParams(currentUrl);
      isShare = shareParams.get("isShare");
      isShareWxCard = shareParams.get("is_share_wx_card");
    }
    // Must run after both the extras and the URL parameters are read, because it tests shareInfo,
    // isShareWxCard, shareImage and shareText.
    setupShareButton();
  }

  @Override public int getLayoutResId() {
    return R.layout.activity_hs_webview;
  }

  /**
   * Receives every object posted to this subscriber. A JsChargeBean is stored, and a payment
   * starts only when it carries a charge object, serialized to JSON with Gson. The string
   * "verifyRealNameAgreement" submits the real-name data, but only if a certificate detail came
   * with the intent.
   */
  @Subscribe
  public void onEventMainThread(Object obj) {
    if (obj instanceof JsChargeBean) {
      this.chargeBean = (JsChargeBean) obj;
      if (chargeBean != null && chargeBean.getChargeObject() != null) {
        Pingpp.createPayment(this,new Gson().toJson(chargeBean.getChargeObject()));
      }
    }
    if ("verifyRealNameAgreement".equals(obj.toString())) {
      if (certificateDetail != null) {
        submitRealName();
      }
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // No data, no extras or no "pay_result" key means there is nothing to handle, so the method
    // returns without a toast.
    if (data == null) {
      return;
    }
    if (data.getExtras() != null) {
      //支付页面返回处理
      String result = data.getExtras().getString("pay_result");
      if (result == null) {
        return;
      }
      if (result.equals("success")) {
        showToast(getString(R.string.charge_success));
        // Example: refresh true and time 3000 give a 3000 ms timer with 1 s ticks, and the page
        // reloads when it finishes; time 0 or refresh false schedules nothing.
        if (chargeBean != null && chargeBean.isRefresh() && chargeBean.getTime() > 0) {
          // The timer is built once. A later successful payment restarts the same timer with the
          // first charge's duration.
          if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(chargeBean.getTime(), 1000L) {
              @Override public void onTick(long millisUntilFinished) {
              }

              @Override public void onFinish() {
                webView.reload();
              }
            };
          }
        }
        // the timer only exists when a refresh was requested
        if (countDownTimer != null) {
          countDownTimer.start();
        }
      } else {
        // Any non-success result is reported with the error message from the extras before the
        // failure toast.
        EventTracker.reportZiyingFailure(XsjApp.getAppContext(), "ziying_pay_fail",
            "alipay", data.getExtras().getString("error_msg"));
        showToast(getString(R.string.charge_failed));
      }
    }
  }

  /**
   * Required by OnWechatListener; the value passed in is not used here.
   */
  @Override public void callback(boolean inDebt) {
  }

  /**
   * Offers two share targets. Position 0 or 1 is passed to shareToPlatform as the share type, and
   * the dialog closes after any tap.
   */
  private void showShareChannelDialog(final ShareInfo info) {
    if (!TextUtils.isEmpty(info.getPageId())) {
      BannerHelper.signInByPageId("5001");
    }
    List<SingShareEntity> items = new ArrayList<>();
    items.add(new SingShareEntity("\u5fae\u4fe1\u597d\u53cb", R.drawable.share_wechat_sheet));
    items.add(new SingShareEntity("\u670b\u53cb\u5708", R.drawable.share_wechat_zone_sheet));
    final SingleShareDialog dialog = new SingleShareDialog(this, items);
    dialog.setOneItemClickListener(new SingleShareAdapter.OnMyItemClickListener() {
      @Override public void onItemClick(View view, int position) {
        switch (position) {
          case 0:
            shareToPlatform(info, 0);
            break;
          case 1:
            shareToPlatform(info, 1);
            break;
          default:
            break;
        }
        dialog.dismiss();
      }

      @Override public void onItemLongClick(View view, int position) {

      }
    });
    dialog.show();
  }

  /**
   * With an image URL, the thumbnail is fetched and decoded first, and sharing runs in the
   * subscriber's callback, without a bitmap if loading fails. With no image URL it shares at once.
   * Exceptions from sharing are logged, not rethrown.
   */
  private void shareToPlatform(final ShareInfo info, final int type) {
    if (isRedirecting && info != null) {
      NetworkClient.getInstance()
          .get(651, BaseResp.class, (success, result) -> {
              },
              new NameValue("id", shareInfo.getId()));
    }
    final String imageUrl = info.getNewShareImage();
    final String title = info.getShareTitle();
    final String link = info.getShareLink();
    final String content = info.getShareContent();
    if (!TextUtils.isEmpty(imageUrl)) {
      ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
          .setAutoRotateEnabled(true)
          .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
          .setResizeOptions(new ResizeOptions(150, 150)).build();
      final DataSource<CloseableReference<CloseableImage>> dataSource =
          Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);
      // CallerThreadExecutor runs these callbacks on the thread that delivers the result, not on a
      // thread picked here.
      dataSource.subscribe(new BaseBitmapDataSubscriber() {
        @Override public void onNewResultImpl(Bitmap bitmap) {
          try {
            WechatShareUtils.shareWebpage(TbsWebViewActivity.this, type, title, content, link, imageUrl, bitmap,
                TbsWebViewActivity.this);
          } catch (Throwable throwable) {
            LogUtils.logThrowable(throwable);
          } finally {
            // Closing in finally releases the data source on both success and error.
            // BaseBitmapDataSubscriber keeps the bitmap only for the duration of this callback.
            dataSource.close();
          }
        }

        @Override
        public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
          try {
            WechatShareUtils.shareWebpage(TbsWebViewActivity.this, type, title, content, link, imageUrl, null,
                TbsWebViewActivity.this);
          } catch (Throwable throwable) {
            LogUtils.logThrowable(throwable);
          } finally {
            dataSource.close();
          }
        }
      }, CallerThreadExecutor.getInstance());
    } else {
      try {
        WechatShareUtils.shareWebpage(TbsWebViewActivity.this, type, title, content, link, imageUrl, null,
            TbsWebViewActivity.this);
      } catch (Throwable throwable) {
        LogUtils.logThrowable(throwable);
      }
    }
  }

  /**
   * Precedence: a ShareInfo or the card flag selects onShareClick. Otherwise a shareImage or
   * shareText selects showImageMenu. With none of these, no right button is set up.
   */
  private void setupShareButton() {
    if (shareInfo != null || (!TextUtils.isEmpty(isShareWxCard) && "1".equals(isShareWxCard))) {
      setRightBackground(R.drawable.ic_detail_share);
      setRightImageOnclick(this::onShareClick);
    } else if (!TextUtils.isEmpty(shareImage) || !TextUtils.isEmpty(shareText)) {
      setRightBackground(R.drawable.ic_detail_share);
      setRightImageOnclick(this::showImageMenu);
    }
  }

  /**
   * The fallback ShareInfo uses an empty image when none was given, the page title or else the app
   * name, shareLink or else currentUrl as the link, and currentUrl as the content.
   */
  final void onShareClick(View v) {
    if (shareInfo == null) {
      shareInfo = new ShareInfo();
      //这个时候为webview的分享
      shareInfo.setNewShareImage(TextUtils.isEmpty(shareImage) ? "" : shareImage);
      shareInfo.setShareTitle(
          TextUtils.isEmpty(webView.getTitle()) ? getString(R.string.app_name) : webView.getTitle());
      shareInfo.setShareLink(TextUtils.isEmpty(shareLink) ? currentUrl : shareLink);
      shareInfo.setShareContent(currentUrl);
    }
    showShareChannelDialog(shareInfo);
  }

  final void showImageMenu(View v) {
    // Locally, text is copied first and then the single image is shared. Either step is skipped
    // when its value is empty.
    if (shareRequest == 0) {
      if (!TextUtils.isEmpty(shareText)) {
        AppHelper.copyTextWithMessage((Context) this, shareText, getString(R.string.copy_text_success));
      }
      if (!TextUtils.isEmpty(shareImage)) {
        ZoneShareEntity zoneShareEntity = new ZoneShareEntity();
        List<String> list = new ArrayList<>();
        list.add(shareImage);
        zoneShareEntity.setShareImages(list);
        ZoneShareHelper.create(this, zoneShareEntity).share("tbswebview_activoty");
      }
    } else {
      //用远程请求接口方式
      requestShareData();
    }
  }
  /**
   * Read from the "bundle_certificate_detail_entity" extra in onCreate; submitRealName reads all
   * its fields, so it runs only when this is set.
   */
  private CertificateDetailEntity certificateDetail;

  /**
   * Posts the ten certificate fields. Progress stays visible until onRealNameResult hides it.
   */
  private void submitRealName() {
    showProgress();
    RequestParams requestParams = new RequestParams();
    requestParams.put("realName", certificateDetail.getRealName());
    requestParams.put("idCard", certificateDetail.getIdCard());
    requestParams.put("sex", certificateDetail.getSex());
    requestParams.put("provinceCode", certificateDetail.getProvinceCode());
    requestParams.put("cityCode", certificateDetail.getCityCode());
    requestParams.put("areaCode", certificateDetail.getAreaCode());
    requestParams.put("street", certificateDetail.getStreet());
    requestParams.put("expire", certificateDetail.getExpire());
    requestParams.put("frontImageKey", certificateDetail.getFrontImageKey());
    requestParams.put("backImageKey", certificateDetail.getBackImageKey());
    NetworkClient.getInstance()
        .enqueue2(646, HttpType.POST, BaseResp.class, this::onRealNameResult,
            requestParams.toNameValuePairs());
  }

  final void onRealNameResult(boolean success, Object result) {
    if (!mIsDestroy) {
      if (success) {
        UiHelper.openUrlFromContext(getBaseContext(), "xsj://action_mine");
      } else {
        showToast(result.toString());
      }
      hideProgress();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }

  /**
   * Uses the intent's shareUrl, or originalUrl when that is empty. With neither, no request is
   * sent.
   */
  private void requestShareData() {
    showProgress();
    //url from the intent, or else the original url
    String url = shareUrl;
    if (TextUtils.isEmpty(url)) {
      url = originalUrl;
    }
    if (!TextUtils.isEmpty(url)) {
      NetworkClient.getInstance()
          .get(643, ZoneShareEntity.class, this::onShareEntityResult,
              new NameValue("image", shareImage), new NameValue("url", url),
              new NameValue("text", shareText));
    }
  }

  /**
   * Copies any returned content to the clipboard. With images present, share type 2 opens the
   * basic share dialog, and type 1 or any other type shares directly. Progress is hidden in every
   * case.
   */
  final void onShareEntityResult(boolean success, Object result) {
    if (success) {
      ZoneShareEntity zoneShareEntity = (ZoneShareEntity) result;
      if (zoneShareEntity != null) {
        final List<String> shareImages = zoneShareEntity.getShareImages();
        final String shareContent = zoneShareEntity.getShareContent();
        if (shareImages != null || !TextUtils.isEmpty(shareContent)) {
          if (!TextUtils.isEmpty(shareContent)) {
            AppHelper.copyTextWithMessage((Context) TbsWebViewActivity.this, shareContent, getString(R.string.copy_text_success));
          }
          if (shareImages != null) {
            if (zoneShareEntity.getShareType() == 1) {
              ZoneShareHelper.create(TbsWebViewActivity.this, zoneShareEntity)
                  .share("tbswebview_activoty");
            } else if (zoneShareEntity.getShareType() == 2) {
              ZoneShareHelper.create(TbsWebViewActivity.this, zoneShareEntity)
                  .showBasicShareDialog("tbswebview_activoty");
            } else {
              ZoneShareHelper.create(TbsWebViewActivity.this, zoneShareEntity)
                  .share("tbswebview_activoty");
            }
          }
        }
      }
    } else {
      showToast(result.toString());
    }
    hideProgress();
  }

  /**
   * Left empty, so this activity issues no request through this hook.
   */
  @Override public void initReqAction() {

  }
}
