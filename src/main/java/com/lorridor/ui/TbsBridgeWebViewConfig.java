/*
 * Lets page scripts in a BridgeWebView call native code: each register method adds one named
 * handler that parses the string the page sends, acts on it, and may answer through the
 * CallBackFunction. Handlers cover opening a gallery or other pages, showing toasts, alerts and
 * login, forwarding text to a listener, and a local key-value store. Image sharing is built on
 * Fresco. An image URL is fetched and decoded, then the subscriber either saves the bitmap and
 * opens the system share chooser, or builds a WeChat message, and every subscriber closes its data
 * source on both success and failure. A handler must be registered before the page calls that
 * name, and each handler keeps the Activity it was given.
 */
package com.lorridor.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.github.lzyzsd.tbsjsbridges.BridgeHandler;
import com.github.lzyzsd.tbsjsbridges.BridgeWebView;
import com.github.lzyzsd.tbsjsbridges.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.BaseUrl;
import com.lorridor.bean.Image;
import com.lorridor.bean.SqbJsResp;
import com.lorridor.database.dao.CommonKVDao;
import com.lorridor.listener.OnWebViewJsClickListener;
import com.lorridor.listener.OnWechatListener;
import com.lorridor.network.bean.XsjShowImageResp;
import com.lorridor.ui.widget.TipDialog;
import com.lorridor.utils.BitmapUtils;
import com.lorridor.utils.DeviceInfoUtil;
import com.lorridor.common.utils.GsonUtils;
import com.lorridor.utils.Logger;
import com.lorridor.utils.SharedManager;
import com.lorridor.utils.UiHelper;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Bridge Config
 * <p>
 */
public class TbsBridgeWebViewConfig {

    /**
     * 调用原生相册
     *
     * @param activity 上下文
     * @param webView  当前WebView
     */
    public static void registerJsHandlerGallery(Activity activity, BridgeWebView webView) {
        // The payload is parsed into XsjShowImageResp, and its image list and index go to
        // UiHelper.jumpToGalleryWithImages; for example, {"index":1,"images":[a,b,c]} passes all
        // three images with index 1.
        webView.registerHandler("XSJShowImage", new BridgeHandler() {
            @Override
            public void handler(String json, CallBackFunction function) {
                try {
                    Logger.debug("XSJShowImage json:" + json);
                    // Gson returns null for a null payload, so the getIndex call then throws; that
                    // exception, a malformed payload and a missing image list all end in the catch
                    // below.
                    XsjShowImageResp imageJs = GsonUtils.getInstance().getGson().fromJson(json, XsjShowImageResp.class);
                    int index = imageJs.getIndex();
                    List<Image> imageList = imageJs.getImages();
                    // Only a non-empty list leads to navigation; an empty list answers "failure"
                    // and stays on the page.
                    if (imageList.size() > 0) {
                        UiHelper.jumpToGalleryWithImages(activity, imageList, index);
                        function.onCallBack("OK");
                    } else {
                        function.onCallBack("failure");
                        Logger.debug("ImageList size = 0;");
                    }
                } catch (Exception e) {
                    // Every exception, Gson's JsonSyntaxException included, is turned into a
                    // "failure" answer, so the page always hears back.
                    function.onCallBack("failure");
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * 处理 sqb 消息：打开网页、分享图片、打开淘宝页面
     *
     * @param activity 上下文
     * @param webView  当前WebView
     */
    public static void registerJsHandler(Activity activity, BridgeWebView webView) {
        // Dispatches on the payload's type. "web" opens an in-app page with the is_close flag,
        // "share" fetches the src image for the system chooser, and the third type hands the URL
        // to UiHelper.showAlibcPage.
        webView.registerHandler("sqb", new BridgeHandler() {
            @Override
            public void handler(String json, CallBackFunction function) {
                try {
                    SqbJsResp jsResp = GsonUtils.getInstance().getGson().fromJson(json, SqbJsResp.class);
                    String type = jsResp.getType();
                    BaseUrl baseUrl = jsResp.getBaseUrl();
                    // Both a non-empty type and a baseUrl object are required; a non-empty type
                    // matching none of the three branches still reaches the "OK" answer without
                    // any action.
                    if (!TextUtils.isEmpty(type) && baseUrl != null) {
                        if (type.equals("web")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("is_close", baseUrl.getIsClose());
                            UiHelper.jumpTbs(activity, baseUrl.getUrl(), bundle);
                        } else if (type.equals("share")) {
                            // Platform id -1 selects the system share chooser; the download runs
                            // asynchronously, so the "OK" below means the request was started, not
                            // that sharing finished.
                            sqbJsShareImage(activity, baseUrl.getSrc(), -1);
                        } else if (type.equals("taobao")) {
                            UiHelper.showAlibcPage(baseUrl.getUrl(), activity);
                        }
                        function.onCallBack("OK");
                    } else {
                        function.onCallBack("failure");
                    }
                } catch (Exception e) {
                    function.onCallBack("failure");
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 分享列表
     *
     * @param activity 上下文
     * @param url      分享图片链接
     */
    public static void showBottomDialog(final Activity activity, final String url) {
        // Builds a bottom sheet with three share entries, all of which take the same path.
        final Dialog bottomDialog = new Dialog(activity, R.style.BottomDialog);
        // Inflating with a null parent leaves the view without layout params of its own, so
        // setContentView must run before they are read below.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_cms_share_menu, null);
        bottomDialog.setContentView(contentView);
        TextView ivWechat = (TextView) contentView.findViewById(R.id.iv_wechat);
        TextView ivWechatQuan = (TextView) contentView.findViewById(R.id.iv_wechat_quan);
        TextView ivMore = (TextView) contentView.findViewById(R.id.iv_more);
        // Each entry calls sqbJsShareImage with platform id -1, which is the system chooser, then
        // dismisses the sheet; the download continues after dismissal.
        ivWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sqbJsShareImage(activity, url, -1);
                bottomDialog.dismiss();
            }
        });
        ivWechatQuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sqbJsShareImage(activity, url, -1);
                bottomDialog.dismiss();
            }
        });
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sqbJsShareImage(activity, url, -1);
                bottomDialog.dismiss();
            }
        });
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Stretches the sheet to the full display width in pixels, e.g. 1080 on a 1080-pixel-wide
        // screen.
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // Gravity and animation are set on the window before show so the sheet appears at the
        // bottom with its animation from the first frame.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }


    /**
     * 删掉已存在的文件夹；
     */
    private static void delExistImg() {
        // Clears a fixed folder under the external storage root before each system share, so files
        // from earlier shares do not pile up there.
        File file = new File(Environment.getExternalStorageDirectory(), "com.belrilin.share");
        if (file.exists()) {
            BitmapUtils.deleteDir(file);
        }
    }

    /**
     * 系统分享接口(大分享)
     *
     * @param activity        上下文
     * @param shareImgUrl     分享图片的链接
     * @param sharePlatFormId 分享的平台，-1为系统分享，0为微信分享，其他为朋友圈
     */
    private static void sqbJsShareImage(final Activity activity, final String shareImgUrl, final int sharePlatFormId) {
        // A null or empty URL does nothing at all, with no download and no error.
        if (!TextUtils.isEmpty(shareImgUrl)) {
            // FULL_FETCH lets Fresco go to the network when the image is not cached, and
            // auto-rotate applies the image's EXIF orientation before decoding.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(shareImgUrl)).setAutoRotateEnabled(true).setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH).build();
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            final DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, activity.getApplicationContext());
            // CallerThreadExecutor runs these callbacks on the thread that delivers the result,
            // not on the main thread.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    try {
                        // -1 saves the image and opens the chooser; any other id goes to WeChat,
                        // where 0 means a chat session and every other value the timeline.
                        if (sharePlatFormId == -1) {
                            // Order matters: the folder is cleared first, then the bitmap is
                            // saved, and only the returned file is turned into the file URI placed
                            // in EXTRA_STREAM.
                            delExistImg();
                            File file = BitmapUtils.saveShareImage(bitmap, 1);
                            Uri imageUri = Uri.fromFile(file);
                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType("image/*");
                            share.putExtra(Intent.EXTRA_STREAM, imageUri);
                            // NEW_TASK is set on the share intent, and createChooser wraps it and
                            // takes the app name as the chooser title.
                            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(Intent.createChooser(share, activity.getString(R.string.app_name)));
                        } else {
                            shareImageToWX(bitmap, sharePlatFormId);
                        }
                    } catch (Throwable tp) {
                        // Any Throwable, such as a failed save or a missing share target, is only
                        // logged; the page has already been answered.
                        Logger.p(tp);
                    } finally {
                        // Closing in finally releases Fresco's reference to the decoded image; the
                        // bitmap given to onNewResultImpl is only valid until then, so all use of
                        // it must finish above.
                        dataSource.close();
                    }
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    // On failure nothing is shared; the source is still closed to release its
                    // resources.
                    dataSource.close();
                }
            }, CallerThreadExecutor.getInstance());
        }
    }

    /**
     * 分享图片到微信
     *
     * @param bitmap  分享的图片
     * @param flagWxc 分享平台 0为微信分享，其他为朋友圈
     */
    public static void shareImageToWX(Bitmap bitmap, int flagWxc) {
        // The full bitmap becomes the message's image object and a scaled copy its thumbnail.
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // Scales to exactly 150x150, so a 300x150 image is squeezed to a square; scaling must come
        // before recycle because a recycled bitmap can no longer be drawn from.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        msg.setThumbImage(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction string, e.g.
        // "1700000000000".
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // flagWxc 0 targets a chat session; any other value, -1 included, targets the timeline.
        req.scene = flagWxc == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        XsjApp.getInstance().getWeixinApi().sendReq(req);
    }


    /**
     * 微博分享：目前只加载图片，不发起分享
     */

    public static void shareToWeibo(Activity activity, String shareImgUrl, String title, String desc, String link, WeiboAuthListener listener) {
        // Only activity and shareImgUrl are read; title, desc, link and listener are not used. A
        // non-empty URL is fetched, decoded at about 150x150, and the source is closed in both
        // outcomes.
        if (!TextUtils.isEmpty(shareImgUrl)) {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(shareImgUrl)).setAutoRotateEnabled(true)
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                    .setResizeOptions(new ResizeOptions(150, 150))
                    .build();
            final ImagePipeline imagePipeline = Fresco.getImagePipeline();
            final DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, activity.getApplicationContext());
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    dataSource.close();
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    dataSource.close();
                }
            }, CallerThreadExecutor.getInstance());
        }
    }


    /**
     * 分享到微信
     *
     * @param wxFlag 微信分享平台
     */
    public static void shareToWxWithImg(final Activity act, final int wxFlag, final String shareImgUrl, final String title, final String desc, final String link, final OnWechatListener onWechatListener) {
        // SharedManager.shareToWx is called with the bitmap on success, and with null on a failed
        // download or an empty URL, so sharing goes on without an image in those cases.
        if (!TextUtils.isEmpty(shareImgUrl)) {
            // ResizeOptions(150, 150) lets Fresco decode a downsampled bitmap near thumbnail size
            // instead of the full image.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(shareImgUrl)).setAutoRotateEnabled(true)
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                    .setResizeOptions(new ResizeOptions(150, 150))
                    .build();
            final ImagePipeline imagePipeline = Fresco.getImagePipeline();
            final DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, act.getApplicationContext());
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    try {
                        // shareToWx must finish using the bitmap before the finally block closes
                        // the source and the bitmap becomes invalid.
                        SharedManager.shareToWx(act, wxFlag, title, desc, link, shareImgUrl, bitmap, onWechatListener);
                    } catch (Throwable tp) {
                        Logger.p(tp);
                    } finally {
                        dataSource.close();
                    }
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    try {
                        SharedManager.shareToWx(act, wxFlag, title, desc, link, shareImgUrl, null, onWechatListener);
                    } catch (Throwable tp) {
                        Logger.p(tp);
                    } finally {
                        dataSource.close();
                    }
                }
            }, CallerThreadExecutor.getInstance());
        } else {
            // With no URL there is no data source to close, so the call runs directly on the
            // calling thread.
            try {
                SharedManager.shareToWx(act, wxFlag, title, desc, link, shareImgUrl, null, onWechatListener);
            } catch (Throwable tp) {
                Logger.p(tp);
            }
        }
    }

    /**
     * 拼接JS返回数据
     *
     * @param isOk    isOk
     * @param channel 渠道类型
     * @return string
     */
    private static String getCallBackData(boolean isOk, int channel) {
        // Keys are written without quotes. For example, isOk true, user id 42 and channel 2 give
        // {ok:1,userId:42,deviceId:<id>,channel:2}; a logged-out user gives userId 0.
        StringBuilder sb = new StringBuilder();
        sb.append("{ok:").append(isOk ? 1 : 0)
                .append(",userId:").append((XsjApp.getInstance().getUserInfo() == null ? "0" : XsjApp.getInstance().getUserInfo().getUserId()))
                .append(",deviceId:").append(DeviceInfoUtil.getDeviceId(XsjApp.getContext())).append(",channel:").append(channel).append("}");
        return sb.toString();
    }


    /**
     * JS 调用Toast方法
     *
     * @param activity 上下文
     * @param webView  当前WebView
     */
    public static void registerHandlerXSJToast(final BaseActivity activity, final BridgeWebView webView) {
        // Shows the raw payload as a toast via BaseActivity.showToast; no answer is sent back to
        // the page.
        webView.registerHandler("XSJToast", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The payload is logged at error level before the toast is shown.
                Logger.error(data);
                try {
                    activity.showToast(data);
                } catch (Exception e) {
                    Logger.p(e);
                }
            }
        });
    }


    /**
     * JS 喊应用
     *
     * @param jsClickListener JS 点击回调
     * @param webView         当前WebView
     */
    public static void registerHandlerXSJReply(final OnWebViewJsClickListener jsClickListener, final BridgeWebView webView) {
        // Passes the raw payload string unchanged to the listener; the page gets no answer from
        // this handler.
        webView.registerHandler("XSJReply", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    Logger.debug("XSJReply:" + data);
                    jsClickListener.onJsClick(data);
                } catch (Exception e) {
                    Logger.p(e);
                }
            }
        });
    }

    /**
     * JS 喊登陆
     *
     * @param activity 上下文
     * @param webView  当前WebView
     */
    public static void registerHandlerXSJLogin(final BaseActivity activity, final BridgeWebView webView) {
        // Stores the callback on the activity before opening login, so the activity keeps it after
        // this handler returns; this handler sends no answer itself.
        webView.registerHandler("XSJLogin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    Logger.debug("XSJLogin:" + data);
                    activity.setTbsJsCallBack(function);
                    UiHelper.jumpToLogin(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * JS 喊弹框
     *
     * @param activity 上下文
     * @param webView  当前WebView
     */
    public static void registerHandlerXSJAlert(final Activity activity, final BridgeWebView webView) {
        // Shows a confirm dialog whose title comes from the payload's "title" key, or from the
        // make_sure string when the key is absent. Cancel answers "0", confirm answers "1", and a
        // payload that is not a JSON object answers "0".
        webView.registerHandler("XSJAlert", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                try {
                    Logger.i("handler", "XSJAlert");
                    JSONObject jsonObject = new JSONObject(data);
                    String title;
                    if (jsonObject.has("title")) {
                        title = jsonObject.getString("title");
                    } else {
                        title = activity.getString(R.string.make_sure);
                    }
                    // The dialog is 3/4 of the display width wide, and its height is 3/4 of that
                    // width, using integer division. A 1080-pixel width gives 1080/4*3 = 810 wide
                    // and 810/4*3 = 202*3 = 606 high.
                    new TipDialog.Builder(activity, R.style.reportdialog, activity.getWindowManager().getDefaultDisplay().getWidth() / 4 * 3, activity.getWindowManager().getDefaultDisplay().getWidth() / 4 * 3 / 4 * 3)
                            .cancelable(true)
                            .tip(title).tipColor(activity.getResources().getColor(R.color.text_color_1))
                            .leftText(activity.getString(R.string.cancel)).leftTextColor(activity.getResources().getColor(R.color.text_color_3)).onClickLeftCallback(new TipDialog.OnClickLeftCallback() {
                        @Override
                        public void callback(TipDialog dialog) {
                            function.onCallBack("0");
                            dialog.dismiss();
                        }
                    })
                            .rightText(activity.getString(R.string.confirm)).rightTextColor(activity.getResources().getColor(R.color.colorPrimary)).onClickRightCallback(new TipDialog.OnClickRightCallback() {
                        @Override
                        public void callback(TipDialog dialog) {
                            function.onCallBack("1");
                            dialog.dismiss();
                        }
                    })
                            .show();
                } catch (JSONException e) {
                    function.onCallBack("0");
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * JS 视频接口，始终返回失败
     *
     * @param activity 上下文
     * @param webView  当前WebView
     */
    public static void registerHandlerXSJVideo(final Activity activity, final BridgeWebView webView) {
        // Ignores the payload and answers every call with the failure message.
        webView.registerHandler("XSJVideo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack("{\"msg\":\"failure\"}");
            }
        });
    }


    /**
     * JS KV本地存储
     *
     * @param activity 上下文
     * @param webView  当前WebView
     */
    public static void registerHandlerXSJKeyValue(final Activity activity, final BridgeWebView webView) {
        // One handler serves reads and writes. A payload with no value, or an empty one, reads the
        // key; a non-empty value writes it.
        webView.registerHandler("XSJKV", new BridgeHandler() {
            @Override
            public void handler(String json, CallBackFunction function) {
                try {
                    Logger.debug("XSJKV:" + json);
                    JSONObject jsonObject = new JSONObject(json);
                    // Keys that are absent stay null; getString turns non-string values into text,
                    // so {"key":"k","value":5} stores "5".
                    String key = null;
                    String value = null;
                    if (jsonObject.has("key")) {
                        key = jsonObject.getString("key");
                    }
                    if (jsonObject.has("value")) {
                        value = jsonObject.getString("value");
                    }
                    // A missing or empty key stops here with an error message, and the store is
                    // not touched.
                    if (TextUtils.isEmpty(key)) {
                        function.onCallBack("{\"msg\":\"error:key is null\"}");
                    } else {
                        // The stored value is looked up first, since both the read and the write
                        // path compare against it.
                        String dbValue = CommonKVDao.getInstance().getValueByKey(key);
                        if (TextUtils.isEmpty(value)) { //调用getItem方法
                            // A missing or empty stored value answers msg "Failure" with a JSON
                            // null value.
                            if (TextUtils.isEmpty(dbValue)) {
                                function.onCallBack("{\"msg\":\"Failure\",\"value\":null}");
                            } else {
                                // A stored value that is JSON text goes back as that value; any other
                                // text, such as a plain word, goes back as a JSON string.
                                String answer = "{\"msg\":\"OK\",\"value\":" + dbValue + "}";
                                // The parse result is thrown away; the parse only tests whether
                                // the spliced text is valid JSON. A stored {"a":1} gives
                                // {"msg":"OK","value":{"a":1}}, while a stored hello fails Gson's
                                // strict reader with an IOException and is sent back quoted as
                                // "hello".
                                try {
                                    new Gson().getAdapter(JsonElement.class).fromJson(answer);
                                } catch (IOException e) {
                                    answer = "{\"msg\":\"OK\",\"value\":" + JSONObject.quote(dbValue) + "}";
                                }
                                function.onCallBack(answer);
                            }
                        } else {
                            // With nothing stored yet, the page gets "OK" before the insert runs.
                            if (TextUtils.isEmpty(dbValue)) {
                                function.onCallBack("{\"msg\":\"OK\"}");
                                CommonKVDao.getInstance().insertKeyValue(key, value);
                            } else {
                                // An equal value skips the write; either way the page receives
                                // "OK".
                                if (!dbValue.equals(value)) {
                                    CommonKVDao.getInstance().insertKeyValue(key, value);
                                }
                                function.onCallBack("{\"msg\":\"OK\"}");
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A payload that is not a JSON object answers with the JSON error message
                    // instead of throwing.
                    function.onCallBack("{\"msg\":\"error jsonException\"}");
                    Logger.p(e);
                }
            }
        });
    }

}
