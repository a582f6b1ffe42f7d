/*
 * Shows an image loaded from the server and lets the user share it to WeChat as a picture, either
 * in a chat or on the timeline. loadShareInfo requests the share data. On success, showShareInfo
 * shows the url in the drawee view and stores it in shareUrl. The share methods pass shareUrl to
 * shareImageByUrl, which has Fresco fetch and decode the image. sendBitmapToWx then wraps the
 * bitmap in a WeChat request. shareUrl is the only state that connects the loading step to the
 * sharing step.
 */
package com.velvovan.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.velvovan.bean.ShareMiniResp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.LogUtils;

public class ShareMiniActivity extends VelvovanBaseActivity {

    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.sdv)
    SimpleDraweeView sdv;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_wechat_quan)
    LinearLayout llWechatQuan;

    @Override
    public int getLayoutResId() {
        return R.layout.velvovan_activity_share_mini;
    }

    /**
     * Stays unset until a load succeeds. shareImageByUrl returns right away on a null or empty
     * url, so sharing does nothing before then.
     */
    String shareUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5664, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            setTextTitle("分享小程序");
            // The request is asynchronous, so the buttons are active before the response arrives.
            // A share in that gap finds shareUrl empty and returns.
            this.loadShareInfo();
            this.llWechat.setOnClickListener(new ShareMiniClickListener(this));
            this.llWechatQuan.setOnClickListener(new ShareMiniSecondClickListener(this));

        }
    }

    /**
     * Shares the image at shareUrl as a WeChat chat message.
     */
    final void shareToWechatSession(View view) {
        this.shareImageByUrl(this.shareUrl, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Follows the same path as shareToWechatSession; only the scene changes, and the image goes to
     * the WeChat timeline.
     */
    final void shareToWechatTimeline(View view) {
        this.shareImageByUrl(this.shareUrl, SendMessageToWX.Req.WXSceneTimeline);
    }

    @Override
    public void initReqAction() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5665, new Class[0], Void.TYPE).isSupported) {
            // Repeats the share-info request. On success it replaces shareUrl and the preview.
            this.loadShareInfo();
        }
    }

    private void loadShareInfo() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5666, new Class[0], Void.TYPE).isSupported) {
            // The spinner shown here is hidden in the callback on both success and failure.
            this.showProgress();
            // The response body is parsed as a ShareMiniResp. On failure, result holds an error
            // whose text is shown as a toast.
            NetworkClient.getInstance().get(469, ShareMiniResp.class, new NetworkCallback() {
                public ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(boolean success, Object result) {
                    // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits into
                    // PatchProxy's Object argument array.
                    if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, changeQuickRedirect, false, 5672, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                        if (success) {
                            ShareMiniActivity.this.hideNetErrorCover();
                            // On success the cast assumes a ShareMiniResp. A null result is still
                            // passed on, and showShareInfo ignores it.
                            ShareMiniResp shareMiniResp = (ShareMiniResp) result;
                            ShareMiniActivity.this.showShareInfo(shareMiniResp);
                        } else {
                            ShareMiniActivity.this.showNetErrorCover();
                            // toString is called on result, so the failure path needs a non-null
                            // error object.
                            ShareMiniActivity.this.showToast(result.toString());
                        }
                        ShareMiniActivity.this.hideProgress();
                    }
                }
            });
        }
    }

    private void shareImageByUrl(String urlStr, final int scene) {
        // The Robust check runs first. After it, a null or empty url skips the fetch completely,
        // so no spinner is shown.
        if (!PatchProxy.proxy(new Object[]{urlStr, new Integer(scene)}, this, changeQuickRedirect, false, 5667, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported && !TextUtils.isEmpty(urlStr)) {
            this.showProgress();
            // Auto-rotate applies the image's EXIF orientation. FULL_FETCH lets the pipeline go to
            // the network when the image is not cached, so the share does not depend on the
            // preview having finished loading.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(urlStr)).setAutoRotateEnabled(true).setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH).build();
            // The returned DataSource holds the decoded image until it is closed, and each of the
            // two callbacks closes it.
            DataSource dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this.getBaseContext());
            // BaseBitmapDataSubscriber only guarantees the bitmap during onNewResultImpl, which is
            // why the WeChat request is built inside that callback.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                public ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onNewResultImpl(Bitmap bitmap) {
                    if (!PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 5673, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                        try {
                            // If the activity was destroyed, the send is skipped, but the finally
                            // block still closes the data source.
                            if (ShareMiniActivity.this.mIsDestroy) {
                                return;
                            }
                            // scene is the constant passed in by shareToWechatSession or
                            // shareToWechatTimeline. It is declared final so this anonymous
                            // subscriber can capture it.
                            ShareMiniActivity.this.sendBitmapToWx(bitmap, scene);
                        } catch (Throwable e) {
                            // Errors thrown while building or sending the request are logged and
                            // not rethrown.
                            LogUtils.logThrowable(e);
                        } finally {
                            dataSource.close();
                        }
                    }
                }

                @Override
                public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    if (!PatchProxy.proxy(new Object[]{dataSource}, this, changeQuickRedirect, false, 5674, new Class[]{DataSource.class}, Void.TYPE).isSupported) {
                        // Failures may arrive on a fetch thread, so the view is touched on the UI thread.
                        ShareMiniActivity.this.runOnUiThread(ShareMiniActivity.this::hideProgress);
                        dataSource.close();
                    }
                }
            }, CallerThreadExecutor.getInstance());
        }
    }

    private void sendBitmapToWx(Bitmap bitmap, int type) {
        if (!PatchProxy.proxy(new Object[]{bitmap, new Integer(type)}, this, changeQuickRedirect, false, 5668, new Class[]{Bitmap.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // The image itself is the message's media object; no title or description is set.
            WXImageObject wxImage = new WXImageObject(bitmap);
            WXMediaMessage wxMsg = new WXMediaMessage();
            wxMsg.mediaObject = wxImage;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction tag is the current time in milliseconds, written as decimal text.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = wxMsg;
            // type carries one of the SendMessageToWX.Req scene constants and decides whether the
            // image goes to a chat or to the timeline.
            req.scene = type;
            XsjApp.getInstance().getWechatApi().sendReq(req);
            // Hides the spinner that shareImageByUrl showed before the fetch.
            this.hideProgress();
        }
    }

    private void showShareInfo(ShareMiniResp shareMiniResp) {
        if (!PatchProxy.proxy(new Object[]{shareMiniResp}, this, changeQuickRedirect, false, 5669, new Class[]{ShareMiniResp.class}, Void.TYPE).isSupported) {
            // A null response leaves both the preview and shareUrl unchanged, so an earlier url
            // can still be shared.
            if (shareMiniResp != null) {
                FrescoUtils.loadImage(this.sdv , shareMiniResp.getUrl());
                // The same url is used for the preview and for the share, so the shared picture is
                // the one on screen.
                this.shareUrl = shareMiniResp.getUrl();
            }

        }
    }
}
