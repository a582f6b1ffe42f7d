/*
 * Connects a jsbridge BridgeWebView to native features and shares images to other apps. Each
 * register method adds one named handler; the handler parses the page's payload, takes an action,
 * and may answer through the bridge callback. The share helpers ask Fresco's pipeline for a
 * decoded bitmap. On success or failure they pass it to the system share sheet, to WeChat through
 * the app's API, or to SharedManager. The class keeps no state of its own; its only lasting data
 * goes through the CommonKVDao store and a share folder on external storage.
 */
package com.lorridor.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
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
 * Has only static methods and no fields, so each handler works only with the activity, web view or
 * listener captured when it was registered.
 */
public class BridgeWebViewConfig {

    /**
     * Registers "XSJShowImage": the page sends an image list and a start index, and the native
     * gallery opens on them.
     */
    public static void registerJsHandlerGallery(final Activity activity, BridgeWebView webView) {
        webView.registerHandler("XSJShowImage", new BridgeHandler() {
            @Override
            public void handler(String data, com.github.lzyzsd.jsbridge.CallBackFunction function) {
                try {
                    Logger.debug("XSJShowImage json:" + data);
                    // A payload with no images list leaves imageList null, so size() throws and
                    // the catch answers "failure", the same as for an empty list.
                    XsjShowImageResp resp = GsonUtils.getInstance().getGson().fromJson(data, XsjShowImageResp.class);
                    // The index goes to the gallery unchecked against the list size.
                    int position = resp.getIndex();
                    List<Image> imageList = resp.getImages();
                    if (imageList.size() > 0) {
                        UiHelper.jumpToGalleryWithImages(activity, imageList, position);
                        function.onCallBack("OK");
                    } else {
                        function.onCallBack("failure");
                        Logger.debug("ImageList size = 0;");
                    }
                } catch (Exception e) {
                    function.onCallBack("failure");
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Fetches the image decoded at about 150 by 150 pixels for a Weibo share; an empty image URL
     * starts no fetch and no share.
     */
    public static void shareToWeibo(final Activity activity, final String shareImgUrl, final String shareTitle, final String shareDes, final String shareLink, final WeiboAuthListener weiboListener) {
        if (!TextUtils.isEmpty(shareImgUrl)) {

            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(shareImgUrl))
                    .setAutoRotateEnabled(true)
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                    .setResizeOptions(new ResizeOptions(150, 150))
                    .build();
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, activity.getApplicationContext());
            // Fresco callbacks run through CallerThreadExecutor, so they run on whatever thread
            // delivers the result, not necessarily the main thread.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(final Bitmap bitmap) {
                    dataSource.close();
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    try {
                        // A failed download still shares the title, description and link, passing
                        // null for the image.
                        SharedManager.shareToWeibo(activity, shareTitle, shareDes, shareLink, null, weiboListener);
                    } catch (Throwable throwable) {
                        Logger.p(throwable);
                    } finally {
                        // Closing the data source in finally releases the request whether the
                        // share call succeeds or throws.
                        dataSource.close();
                    }
                }
            }, CallerThreadExecutor.getInstance());
        }
    }

    /**
     * Registers "sqb": the payload's type picks an action and its baseUrl supplies the address or
     * image source it needs.
     */
    public static void registerJsHandler(final Activity activity, BridgeWebView webView) {
        webView.registerHandler("sqb", new BridgeHandler() {
            @Override
            public void handler(String data, com.github.lzyzsd.jsbridge.CallBackFunction function) {

                Logger.e("jsType", "wwww");
                try {
                    SqbJsResp resp = GsonUtils.getInstance().getGson().fromJson(data, SqbJsResp.class);
                    String type = resp.getType();
                    BaseUrl baseUrl = resp.getBaseUrl();
                    // Both fields must be present before dispatching; a missing type or baseUrl
                    // answers "failure" at once.
                    if (TextUtils.isEmpty(type) || baseUrl == null) {
                        function.onCallBack("failure");
                        return;
                    }
                    // For example, {type:"share"} with a baseUrl src downloads that image and
                    // opens the system share sheet; "web" opens the url in an app page.
                    if (type.equals("web")) {
                        UiHelper.startActivity(activity, baseUrl.getUrl());
                    } else if (type.equals("share")) {
                        sqbJsShareImage(activity, baseUrl.getSrc(),-1);
                    } else if (type.equals("taobao")) {
                        UiHelper.showAlibcPage(baseUrl.getUrl(), activity);
                    }
                    // Any other type value takes no action, but the page still gets "OK", because
                    // only an exception leads to "failure".
                    function.onCallBack("OK");
                } catch (Exception e) {
                    function.onCallBack("failure");
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Shows a share menu pinned to the bottom of the screen; all three buttons share the given
     * image URL through the system chooser, then close the menu.
     */
    public static void showBottomDialog(final Activity activity, final String url) {
        final Dialog bottomDialog = new Dialog(activity, R.style.BottomDialog);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_cms_share_menu, null);
        bottomDialog.setContentView(contentView);

        TextView ivWechat = (TextView) contentView.findViewById(R.id.iv_wechat);
        TextView ivWechatQuan = (TextView) contentView.findViewById(R.id.iv_wechat_quan);
        TextView ivMore = (TextView) contentView.findViewById(R.id.iv_more);

        ivWechat.setOnClickListener(view -> {
            sqbJsShareImage(activity,url,-1);
            bottomDialog.dismiss();
        });

        ivWechatQuan.setOnClickListener(view -> {
            sqbJsShareImage(activity,url,-1);
            bottomDialog.dismiss();
        });

        ivMore.setOnClickListener(view -> {
            sqbJsShareImage(activity,url,-1);
            bottomDialog.dismiss();
        });

        //获得dialog的window窗口
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Sets the menu's width to the full screen width in pixels so it spans the bottom edge.
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置弹出动画
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        //显示
        bottomDialog.show();
    }

    /**
     * 删除存在的图片
     */
    private static void delExistImg() {
        // The fixed folder under external storage that holds saved share images; deleting it first
        // means each new share starts from an empty folder.
        File file = new File(Environment.getExternalStorageDirectory(), "com.belrilin.share");
        if (file.exists()) {
            BitmapUtils.deleteDir(file);
        }
    }
    /**
     * Downloads the image at full size, with no resize options, and shares it. A flag of -1 goes
     * through the system chooser; any other value goes to WeChat, where 0 means a chat.
     */
    private static void sqbJsShareImage(final Activity activity,final String shareImgUrl ,final int flag) {
        if (!TextUtils.isEmpty(shareImgUrl)) {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(shareImgUrl))
                    .setAutoRotateEnabled(true)
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                    .build();
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, activity.getApplicationContext());
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(final Bitmap bitmap) {
                    try {
                        if (flag==-1){
                            // Clears earlier share images before saving this bitmap as a file,
                            // because the chooser needs a file URI rather than a bitmap.
                            delExistImg();
                            File targetFile =  BitmapUtils.saveShareImage(bitmap,1);
                            Uri uri = Uri.fromFile(targetFile);
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("image/*");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            // NEW_TASK lets the chooser start even if this callback runs off the
                            // activity's own task flow.
                            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.app_name)));
                        }else{
                            // The bitmap is valid only inside this callback, so WeChat gets it
                            // before the finally block closes the data source.
                            shareImageToWX(bitmap,flag );
                        }

                    } catch (Throwable throwable) {
                        Logger.p(throwable);
                    } finally {
                        dataSource.close();
                    }
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    // A failed download only releases the request; the user gets no share and no
                    // message.
                    dataSource.close();
                }
            }, CallerThreadExecutor.getInstance());
        }
    }


    /**
     * Wraps the bitmap in a WeChat image message with a 150 by 150 thumbnail and sends it through
     * the app-wide WeChat API.
     */
    public static void shareImageToWX(Bitmap bitmap,int flag) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        // The thumbnail is scaled from the bitmap before the bitmap is recycled. Callers must not
        // use the bitmap after this call returns.
        bitmap.recycle();
        msg.setThumbImage(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Flag 0 sends to a chat; every other value, including 1, posts to the timeline.
        req.scene = flag == 0?SendMessageToWX.Req.WXSceneSession:SendMessageToWX.Req.WXSceneTimeline;
        XsjApp.getInstance().getWeixinApi().sendReq(req);
    }

    /**
     * Shares a WeChat link card and tries to attach a thumbnail of about 150 by 150 pixels; all
     * three outcomes end in SharedManager.shareToWx.
     */
    public static void shareToWxWithImg(final Activity activity, final int wxFlag, final String shareImgUrl, final String shareTitle, final String shareDes, final String shareLink, final OnWechatListener listener) {
        if (!TextUtils.isEmpty(shareImgUrl)) {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(shareImgUrl))
                    .setAutoRotateEnabled(true)
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                    .setResizeOptions(new ResizeOptions(150, 150))
                    .build();
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, activity.getApplicationContext());
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(final Bitmap bitmap) {
                    try {
                        // On success the decoded bitmap goes along as the card image.
                        SharedManager.shareToWx(activity, wxFlag, shareTitle, shareDes, shareLink, shareImgUrl, bitmap, listener);
                    } catch (Throwable throwable) {
                        Logger.p(throwable);
                    } finally {
                        dataSource.close();
                    }
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    try {
                        // On failure the share still goes ahead with a null bitmap, so the card is
                        // sent without a picture.
                        SharedManager.shareToWx(activity, wxFlag, shareTitle, shareDes, shareLink, shareImgUrl, null, listener);
                    } catch (Throwable throwable) {
                        Logger.p(throwable);
                    } finally {
                        dataSource.close();
                    }
                }
            }, CallerThreadExecutor.getInstance());
        } else {
            try {
                // Without an image URL nothing is fetched, and the share runs at once on the
                // caller's thread with a null bitmap.
                SharedManager.shareToWx(activity, wxFlag, shareTitle, shareDes, shareLink, shareImgUrl, null, listener);
            } catch (Throwable throwable) {
                Logger.p(throwable);
            }
        }
    }

    /**
     * Builds a brace-wrapped status string with unquoted keys. For example, ok true, no logged-in
     * user and msg 3 give {ok:1,userId:0,deviceId:<id>,channel:3}.
     */
    private static String getCallBackData(boolean ok, int msg) {
        return "{ok:" + (ok ? "1" : "0") + ",userId:" + (XsjApp.getInstance().getUserInfo() == null ? "0" : XsjApp.getInstance().getUserInfo().getUserId() + "") + ",deviceId:" + DeviceInfoUtil.getDeviceId(XsjApp.getContext())
                + ",channel:" + msg + "}";
    }




    /**
     * Registers "XSJToast": the raw payload text becomes a toast on the activity. No answer is
     * sent to the page.
     */
    public static void registerHandlerXSJToast(final BaseActivity activity, final BridgeWebView webView) {
        webView.registerHandler("XSJToast", new BridgeHandler() {
            @Override
            public void handler(String data, com.github.lzyzsd.jsbridge.CallBackFunction function) {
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
     * Registers "XSJReply": the raw payload goes to the listener unchanged. The page gets no
     * answer, and listener errors are only logged.
     */
    public static void registerHandlerXSJReply(final OnWebViewJsClickListener listener, final BridgeWebView webView) {
        webView.registerHandler("XSJReply", new BridgeHandler() {
            @Override
            public void handler(String data, com.github.lzyzsd.jsbridge.CallBackFunction function) {
                try {
                    Logger.debug("XSJReply:" + data);
                    listener.onJsClick(data);

                } catch (Exception e) {
                    Logger.p(e);
                }
            }
        });
    }

    /**
     * Registers "XSJLogin": stores the bridge callback on the activity, then opens login. This
     * handler never answers itself; any reply depends on the activity using that stored callback.
     */
    public static void registerHandlerXSJLogin(final BaseActivity activity, final BridgeWebView webView) {
        webView.registerHandler("XSJLogin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    Logger.debug("XSJLogin:" + data);
                    activity.setJsCallBack(function);
                    UiHelper.jumpToLogin(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Registers "XSJAlert": shows a cancel/confirm dialog whose text comes from the payload's
     * title, or from a default "make sure" string if there is none.
     */
    public static void registerHandlerXSJAlert(final Activity activity, final BridgeWebView webView) {
        webView.registerHandler("XSJAlert", new BridgeHandler() {
            @Override
            public void handler(String data, com.github.lzyzsd.jsbridge.CallBackFunction function) {
                try {
                    Logger.i("handler", "XSJAlert");
                    JSONObject jsonObject = new JSONObject(data);
                    String title;
                    if (jsonObject.has("title"))
                        title = jsonObject.getString("title");
                    else
                        title = activity.getString(R.string.make_sure);

                    // The dialog is three quarters of the screen width, and its height is three
                    // quarters of that width in integer steps. On a 1080-pixel screen: 1080/4*3 =
                    // 810 wide, then 810/4 = 202, times 3 = 606 high.
                    new TipDialog.Builder(activity, R.style.reportdialog, activity.getWindowManager().getDefaultDisplay().getWidth() / 4 * 3,
                            activity.getWindowManager().getDefaultDisplay().getWidth() / 4 * 3 / 4 * 3)
                            .cancelable(true)
                            .tip(title)
                            .tipColor(activity.getResources().getColor(R.color.text_color_1))
                            .leftText(activity.getString(R.string.cancel))
                            .leftTextColor(activity.getResources().getColor(R.color.text_color_3))
                            .onClickLeftCallback(new TipDialog.OnClickLeftCallback() {
                                @Override
                                public void callback(TipDialog dialog) {
                                    // Cancel answers "0" and confirm answers "1", so the page
                                    // learns which button was pressed.
                                    function.onCallBack("0");
                                    dialog.dismiss();
                                }
                            }).rightText(activity.getString(R.string.confirm))
                            .rightTextColor(activity.getResources().getColor(R.color.colorPrimary))
                            .onClickRightCallback(new TipDialog.OnClickRightCallback() {
                                @Override
                                public void callback(TipDialog dialog) {
                                    function.onCallBack("1");
                                    dialog.dismiss();
                                }
                            })
                            .show();

                } catch (JSONException e) {
                    // A payload that is not JSON answers "0", the same as cancel.
                    function.onCallBack("0");
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Registers "XSJVideo", which ignores its payload and always answers {"msg":"failure"}.
     */
    public static void registerHandlerXSJVideo(final Activity activity, final BridgeWebView webView) {
        webView.registerHandler("XSJVideo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack("{\"msg\":\"failure\"}");

            }
        });
    }


    /**
     * Registers "XSJKV", a key-value store shared with the page: a request with a key but no value
     * reads, and a request with both writes.
     */
    public static void registerHandlerXSJKeyValue(final Activity activity, final BridgeWebView webView) {
        webView.registerHandler("XSJKV", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    Logger.debug("XSJKV:" + data);
                    JSONObject jsonObject = new JSONObject(data);
                    String key = null;
                    String value = null;
                    if (jsonObject.has("key")) {
                        key = jsonObject.getString("key");
                    }
                    if (jsonObject.has("value")) {
                        value = jsonObject.getString("value");
                    }
                    // An empty or missing key answers with the "key is null" error before any
                    // store access.
                    if (!TextUtils.isEmpty(key)) {
                        String nativeValue = CommonKVDao.getInstance().getValueByKey(key);
                        // An empty value, whether missing or "", makes this a read, so a page
                        // cannot store an empty string.
                        if (TextUtils.isEmpty(value)) {
                            if (TextUtils.isEmpty(nativeValue)) {
                                function.onCallBack("{\"msg\":\"Failure\",\"value\":null}");
                            } else {
                                // A stored value that is JSON text goes back as that value; any other
                                // text, such as a plain word, goes back as a JSON string.
                                String answer = "{\"msg\":\"OK\",\"value\":" + nativeValue + "}";
                                try {
                                    // Example: a stored 42 makes {"msg":"OK","value":42}, which
                                    // parses. A stored hello makes {"msg":"OK","value":hello},
                                    // which the strict reader rejects with an IOException, so the
                                    // text is quoted.
                                    new Gson().getAdapter(JsonElement.class).fromJson(answer);
                                } catch (IOException e) {
                                    answer = "{\"msg\":\"OK\",\"value\":" + JSONObject.quote(nativeValue) + "}";
                                }
                                function.onCallBack(answer);
                            }
                        } else {
                            if (TextUtils.isEmpty(nativeValue)) {
                                // For a new key, the page is answered before the insert runs, so
                                // an insert failure is not reported back.
                                function.onCallBack("{\"msg\":\"OK\"}");
                                CommonKVDao.getInstance().insertKeyValue(key, value);
                            } else {
                                // A write of the value already stored skips the store, but the
                                // page still gets OK.
                                if (!nativeValue.equals(value)) {
                                    CommonKVDao.getInstance().insertKeyValue(key, value);
                                }
                                function.onCallBack("{\"msg\":\"OK\"}");
                            }
                        }
                    } else {
                        function.onCallBack("{\"msg\":\"error:key is null\"}");
                    }
                } catch (JSONException e) {
                    // Only payloads that are not valid JSON reach here; other exceptions are not
                    // caught by this handler.
                    function.onCallBack("{\"msg\":\"error jsonException\"}");
                    Logger.p(e);
                }
            }
        });
    }

}
