/*
 * Connects a BridgeWebView page to native actions: each register method binds one handler name on
 * the web view, and that handler parses the data string sent by the page, acts, and usually
 * answers through the CallBackFunction with "OK"/"failure", "0"/"1" or small JSON text. The "sqb"
 * handler is a dispatcher keyed on a type field. Its "share" branch, like every button of the
 * bottom share menu, goes to shareImageFromUrl, which fetches the picture through the Fresco
 * pipeline and then either saves it and opens the system chooser or passes the bitmap to
 * shareBitmapToWechat. shareWebPageToWechat follows the same fetch-then-send shape for a
 * thumbnail. The only shared static state is changeQuickRedirect, which each static method hands
 * to PatchProxy before doing anything else.
 */
package com.lorridor.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.github.lzyzsds.jsbridge.BridgeHandler;
import com.github.lzyzsds.jsbridge.BridgeWebView;
import com.github.lzyzsds.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.activity.BaseTbsWebViewActivity;
import com.lorridor.activity.BaseWebViewActivity;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.BaseUrl;
import com.lorridor.bean.Image;
import com.lorridor.bean.JsAuthInfo;
import com.lorridor.bean.SqbJsResp;
import com.lorridor.common.database.history.KeyValueTable;
import com.lorridor.common.utils.DeviceInfo;
import com.lorridor.common.utils.GsonUtils;
import com.lorridor.common.utils.ImageUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.listener.OnWebViewJsClickListener;
import com.lorridor.listener.OnWechatListener;
import com.lorridor.network.bean.XsjShowImageResp;
import com.lorridor.ui.widget.TipDialog;
import com.lorridor.ui.widget.dialog.AuthLinkDialog;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;
import com.lorridor.utils.UiHelper;
import com.lorridor.utils.WechatShareUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/*

* 注册 JsBridge 处理器及分享相关方法
 */
public class JsBridgeRegistrar {
    /**
     * Each guarded method passes this field, its own fixed number and its argument types to
     * PatchProxy.proxy; when the result reports isSupported, the method returns at once (or
     * returns the patch's result) and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect; // 用于热更新

    /*
    *   注册 展示图片的 Bridge
    * */
    public static void registerShowImageHandler(final Activity activity, BridgeWebView mWebView) {

        // Static methods pass null as the target and true for static; the number identifies this
        // method to PatchProxy.
        if (PatchProxy.proxy(new Object[]{activity, mWebView}, null, changeQuickRedirect, true, 9482, new Class[]{Activity.class, BridgeWebView.class}, Void.TYPE).isSupported) {
            return;
        }
        // The page sends JSON that is read as XsjShowImageResp; the reply is "OK" once the gallery
        // is opened, otherwise "failure".
        mWebView.registerHandler("XSJShowImage", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                // Inner handlers pass this and false, where the static methods pass null and true.
                if (PatchProxy.proxy(new Object[]{data, function}, this, changeQuickRedirect, false, 9499, new Class[]{String.class, CallBackFunction.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    LogUtils.logWarning("XSJShowImage json:" + data);

                    XsjShowImageResp xsjshowImageResp = GsonUtils.getInstance().getGson()
                            .fromJson(data, XsjShowImageResp.class);
                    int index = xsjshowImageResp.getIndex();
                    List<Image> imageList = xsjshowImageResp.getImages();
                    // A missing images list makes size() throw, and the catch below answers
                    // "failure", the same reply an empty list gets.
                    if (imageList.size() > 0) {
                        UiHelper.openGalleryImages(activity, imageList, index);
                        function.onCallBack("OK");
                    } else {
                        function.onCallBack("failure");
                        LogUtils.logWarning("ImageList size = 0;");
                    }

                } catch (Exception e) {
                    function.onCallBack("failure");
                    e.printStackTrace();

                }

            }
        });
    }

    /*
    *   注册 sqb bridge
    * */


    public static void registerSqbHandler(final Activity activity, BridgeWebView mWebView) {


        if (PatchProxy.proxy(new Object[]{activity, mWebView}, null, changeQuickRedirect, true, 9483, new Class[]{Activity.class, BridgeWebView.class}, Void.TYPE).isSupported) {
            return;
        }
        // The "sqb" handler dispatches one action per call from the type field; the page learns
        // only whether the type was non-empty and parsing succeeded, not whether an action ran.
        mWebView.registerHandler("sqb", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                if (PatchProxy.proxy(new Object[]{data, function}, this, changeQuickRedirect, false, 9501, new Class[]{String.class, CallBackFunction.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    // Malformed JSON throws here, and a null result throws on first use; both end
                    // in the catch, which answers "failure".
                    SqbJsResp respInfo = GsonUtils.getInstance().getGson()
                            .fromJson(data, SqbJsResp.class);
                    LogUtils.logVerbose("jsdata", data);

                    String type = respInfo.getType();
                    BaseUrl baseUrl = respInfo.getBaseUrl();
                    respInfo.getCard();

                    JsAuthInfo authInfo = respInfo.getAuthInfo();
                    String contrastpath = respInfo.getContrastpath();
                    String dowlandpath = respInfo.getDowlandpath();
                    String target = respInfo.getTarget();

                    // An empty or missing type skips every branch and is answered with "failure".
                    if (!TextUtils.isEmpty(type)) {
                        // Branches are tried in order and at most one runs. Every comparison is
                        // exact except "saveImage", which uses equalsIgnoreCase, so "SAVEIMAGE"
                        // also matches. Most branches also need a non-null baseUrl, and
                        // "launchApp" needs contrastpath, dowlandpath and the url all non-empty,
                        // while target may be null.
                        if (type.equals("web") && baseUrl != null) {
                            Bundle bundle = new Bundle();
                            // is_close from the page travels in the bundle to the screen that
                            // opens the url.
                            bundle.putInt("is_close", baseUrl.getIsClose());
                            UiHelper.openUrlWithBundleSafely(activity, baseUrl.getUrl(), bundle);
                        } else if (type.equals("share") && baseUrl != null) {
                            //分享
                            shareImageFromUrl(activity, baseUrl.getSrc(), -1);

                        } else if (type.equals("taobao") && baseUrl != null && !TextUtils.isEmpty(baseUrl.getUrl())) {
                            //打开淘宝链接
                            UiHelper.openUriInActivity(baseUrl.getUrl(), activity);
                        } else if (type.equals("launchApp") && !TextUtils.isEmpty(contrastpath) && !TextUtils.isEmpty(dowlandpath) && baseUrl != null && !TextUtils.isEmpty(baseUrl.getUrl())) {
                            //条件启动app
                            UiHelper.openIntentByCondition(activity, contrastpath, dowlandpath, baseUrl.getUrl(), target);
                        } else if (type.equals("openJDApp") && baseUrl != null && !TextUtils.isEmpty(baseUrl.getUrl())) {
                            //跳转京东app
                            UiHelper.openKepler(activity, baseUrl.getUrl(), target);
                        } else if (type.equals("downloadPic") && baseUrl != null && !TextUtils.isEmpty(baseUrl.getSrc())) {
                            //下载图片寻款
                            UiHelper.openSearchShop(activity, baseUrl.getSrc());
                        } else if (type.equals("tbAuth") && authInfo != null) {
                            //淘宝授权
                            AuthVerifyDialog.getInstance(activity).show();
                            // The dialog is shown for any activity, but the reload flag is set
                            // only on a BaseWebViewActivity and only when refresh is exactly 1.
                            if (activity instanceof BaseWebViewActivity) {
                                if (authInfo.getRefresh() == 1) {
                                    ((BaseWebViewActivity) activity).reloadOnResume = true;
                                }
                            }
                        } else if (type.equals("taobaoAuth")) {
                            if (authInfo != null && !TextUtils.isEmpty(authInfo.getLink())) {
                                //淘宝授权跳转
                                AuthLinkDialog.getInstance(activity, authInfo.getLink()).show();
                                // Unlike "tbAuth", this branch needs a non-empty link and sets
                                // forceRefresh on a BaseTbsWebViewActivity, again only when
                                // refresh is 1.
                                if (activity instanceof BaseTbsWebViewActivity) {
                                    if (authInfo.getRefresh() == 1) {
                                        ((BaseTbsWebViewActivity) activity).forceRefresh = true;
                                    }
                                }
                            }

                        } else if (type.equals("launchQQChat") && respInfo.getServiceQQ() != null) {
                            if (!UiHelper.canResolveUrl(activity, "mqqwpa://"))
                                ShareUtils.showToast2(activity, activity.getString(R.string.tip_setup_qq));
                            else {
                                // The serviceQQ value is substituted into the launch_qq_command
                                // string resource, and the result is opened with ACTION_VIEW.
                                String qqServiceUri = String.format(activity.getString(R.string.launch_qq_command), respInfo.getServiceQQ());
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qqServiceUri)));
                            }
                        } else if (type.equals("verifyRealNameAgreement")) {
                            // Posts the plain String "verifyRealNameAgreement" on the default
                            // EventBus, so any subscriber that accepts a String event receives it.
                            EventBus.getDefault().post("verifyRealNameAgreement");
                        } else if (type.equals("logout")) {

                            UiHelper.logout(activity);
                        } else if (type.equalsIgnoreCase("saveImage")) {
                            // The list of urls from baseUrl becomes the share images handed to
                            // ZoneShareHelper, which then starts the share itself.
                            ZoneShareEntity shareEntity = new ZoneShareEntity();
                            shareEntity.setShareImages(baseUrl.getUrls());
                            new com.belrilin.utils.share.ZoneShareHelper(activity,shareEntity).startShare();
                        }
                        // Reached for any non-empty type, including an unknown one or a branch
                        // whose guard failed; for example, type "taobao" with an empty url still
                        // answers "OK".
                        function.onCallBack("OK");
                    } else {
                        function.onCallBack("failure");
                    }
                } catch (Exception e) {
                    // Any exception thrown by a branch, such as from starting an activity, is
                    // reported as "failure".
                    function.onCallBack("failure");
                    e.printStackTrace();

                }

            }
        });
    }



    /**
     * Shows a bottom sheet whose buttons each share the image at shareUrl and then close the
     * sheet; nothing is shared until a button is tapped.
     */
    public static void showShareMenu(final Activity activity, final String shareUrl) {

        if (PatchProxy.proxy(new Object[]{activity, shareUrl}, null, changeQuickRedirect, true, 9484, new Class[]{Activity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.BottomDialog);
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_cms_share_menu, null);
        // setContentView must come before getLayoutParams: the view was inflated with a null
        // parent, and it only gets layout params once it is added to the dialog's content parent.
        dialog.setContentView(content);

        final TextView wechatBtn = (TextView) content.findViewById(R.id.iv_wechat);
        final TextView wechatQuanBtn = (TextView) content.findViewById(R.id.iv_wechat_quan);
        final TextView moreBtn = (TextView) content.findViewById(R.id.iv_more);

        // 三个按钮均走系统分享
        wechatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImageFromUrl(activity, shareUrl, -1);
                dialog.dismiss();
            }

        });
        wechatQuanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImageFromUrl(activity, shareUrl, -1);
                dialog.dismiss();
            }
        });
        moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImageFromUrl(activity, shareUrl, -1);
                dialog.dismiss();
            }
        });
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        // Stretches the sheet to the full screen width in pixels, for example 1080 on a
        // 1080-pixel-wide display.
        lp.width = activity.getResources().getDisplayMetrics().widthPixels;
        content.setLayoutParams(lp);
        // Pins the dialog window to the bottom edge and applies the sheet's enter and exit
        // animation style.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();

    }

    /**
     * Deletes the whole "com.belrilin.share" folder under the external storage root, with
     * everything in it, before a new share image is written.
     */
    private static void clearShareCacheDir() {

        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9485, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        File shareDir = new File(Environment.getExternalStorageDirectory(), "com.belrilin.share");
        if (shareDir.exists()) ImageUtils.deleteRecursively(shareDir);
    }
    /* type 分享场景 -1 是去系统分享  其他 交给微信分享（0 是微信好友 其他是朋友圈） */

    private static void shareImageFromUrl(final Activity activity, String url, final int share_type) {

        if (PatchProxy.proxy(new Object[]{activity, url, new Integer(share_type)}, null, changeQuickRedirect, true, 9486, new Class[]{Activity.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // An empty or null url returns silently; no image is fetched and no share screen appears.
        if (TextUtils.isEmpty(url)) return;

        // FULL_FETCH lets the request go to the network when the image is not cached, and
        // auto-rotate applies the image's rotation before decoding finishes.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setAutoRotateEnabled(true)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build();
        // The application context is given to the pipeline as the caller context rather than the
        // activity.
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, activity.getApplicationContext());
        // CallerThreadExecutor runs the callbacks on whatever thread delivers the result, so the
        // code below runs there and not on a chosen thread.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {


                if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 9502, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    // -1 sends the image to the system chooser; any other value goes to
                    // shareBitmapToWechat, where 0 means a chat and anything else the timeline.
                    if (share_type == -1) {
                        clearShareCacheDir();
                        File shareFile = ImageUtils.saveBitmapToShareDir(bitmap, 1);
                        Uri mImageUri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                            try {
                                mImageUri = Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), shareFile.getAbsolutePath(), System.currentTimeMillis() + ".jpg", null));
                            } catch (Exception e) {
                                LogUtils.logThrowable(e);
                                // This return is inside the outer try, so the finally still closes
                                // the data source.
                                return;
                            }

                        } else {
                            // Below API 24 a plain file Uri to the saved image is allowed in the
                            // send intent.
                            mImageUri = Uri.fromFile(shareFile);

                        }
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, mImageUri);
                        // NEW_TASK replaces all other flags on the intent; the chooser's title is
                        // the app name.
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.app_name)));

                    } else {
                        shareBitmapToWechat(bitmap, share_type);
                    }
                } catch (Throwable e) {
                    LogUtils.logThrowable(e);
                } finally {
                    // Runs after both the chooser and the WeChat path, including after a thrown
                    // error, so the data source is released once the bitmap has been handled.
                    dataSource.close();
                }
            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

                if (PatchProxy.proxy(new Object[]{dataSource}, this, changeQuickRedirect, false, 9503, new Class[]{DataSource.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On a failed fetch nothing is shared and no message is shown; the data source is
                // only released.
                dataSource.close();
            }
        }, CallerThreadExecutor.getInstance());

    }

    /**
     * Builds a WeChat image message from the bitmap, with a thumbnail, and sends it through the
     * app-wide WeChat API; shareType 0 targets a chat, any other value the timeline.
     */
    public static void shareBitmapToWechat(Bitmap bitmap, int shareType) {
        if (PatchProxy.proxy(new Object[]{bitmap, shareType}, null, changeQuickRedirect, true, 9487, new Class[]{Bitmap.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        // The thumbnail is always 150×150 and does not keep the aspect ratio: a 600×300 image is
        // squeezed into a square.
        Bitmap temp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        // The image object is built and the thumbnail scaled before the source is recycled;
        // createScaledBitmap throws on a recycled bitmap, so moving this line up would break the
        // share.
        bitmap.recycle();
        msg.setThumbImage(temp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds, as text, gives each request a distinct transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = (shareType == 0) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        XsjApp.getInstance().getWechatApi().sendReq(req);

    }

    /**
     * Shares a web page to WeChat; when imgUrl is given, a small thumbnail is fetched first, and
     * in each of the three paths WechatShareUtils.shareWebpage is called, with a bitmap only when
     * decoding succeeded.
     */
    public static void shareWebPageToWechat(Activity activity, int type, String imgUrl, String title, String desc, String url, OnWechatListener mOnWechatShareListener) {

        if (PatchProxy.proxy(new Object[]{activity, type, imgUrl, title, desc, url, mOnWechatShareListener}, null, changeQuickRedirect, true, 9488, new Class[]{Activity.class, Integer.TYPE, String.class, String.class, String.class, String.class, OnWechatListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(imgUrl)) {

            // ResizeOptions of 150×150 asks the pipeline to decode a downsized bitmap, which keeps
            // the thumbnail small.
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(imgUrl))
                    .setAutoRotateEnabled(true)
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                    .setResizeOptions(new ResizeOptions(150, 150))
                    .build();
            DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, activity.getApplicationContext());
            dataSource.subscribe(new BaseBitmapDataSubscriber() {

                @Override
                public void onNewResultImpl(final Bitmap bitmap) {


                    if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 9504, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    try {
                        // The decoded bitmap becomes the thumbnail; the same imgUrl is still
                        // passed along.
                        WechatShareUtils.shareWebpage(activity, type, title, desc, url, imgUrl, bitmap, mOnWechatShareListener);
                    } catch (Throwable e) {
                        LogUtils.logThrowable(e);
                    } finally {
                        dataSource.close();
                    }

                }

                @Override
                public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    if (PatchProxy.proxy(new Object[]{dataSource}, this, changeQuickRedirect, false, 9505, new Class[]{DataSource.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    try {
                        // A failed thumbnail fetch does not stop the share; it continues with a
                        // null bitmap.
                        WechatShareUtils.shareWebpage(activity, type, title, desc, url, imgUrl, null, mOnWechatShareListener);
                    } catch (Throwable e) {
                        LogUtils.logThrowable(e);

                    } finally {
                        dataSource.close();
                    }

                }
            }, CallerThreadExecutor.getInstance());
        } else {
            try {
                // With no image url the share goes out at once with no thumbnail and no fetch.
                WechatShareUtils.shareWebpage(activity, type, title, desc, url, imgUrl, null, mOnWechatShareListener);
            } catch (Throwable e) {
                LogUtils.logThrowable(e);

            }
        }


    }


    /**
     * Builds a one-line status text from the flags and the current user and device. For example,
     * bRet true, reason 2 and no logged-in user give "{ok:1,userId:0,deviceId:<device
     * id>,channel:2}", with the real device id in place of the angle brackets.
     */
    private static String buildStatusJson(boolean bRet, int reason) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(bRet ? (byte) 1 : (byte) 0), new Integer(reason)}, null, changeQuickRedirect, true, 9489, new Class[]{boolean.class, Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("{ok:");
        sb.append(bRet ? 1 : 0);
        sb.append(",userId:");
        // "0" stands in for the user id when no user info is loaded; getUserInfo is called twice,
        // once for the check and once for the id.
        sb.append(XsjApp.getInstance().getUserInfo() == null ? "0" : XsjApp.getInstance().getUserInfo().getUserId());
        sb.append(",deviceId:");
        sb.append(DeviceInfo.getUniqueDeviceId(XsjApp.getAppContext()));
        sb.append(",channel:");
        sb.append(reason);
        sb.append("}");
        return sb.toString();
    }

    public static void registerToastHandler(final BaseActivity activity, BridgeWebView mWebView) {

        if (PatchProxy.proxy(new Object[]{activity, mWebView}, null, changeQuickRedirect, true, 9490, new Class[]{BaseActivity.class, BridgeWebView.class}, Void.TYPE).isSupported) {
            return;
        }
        // The raw data string becomes the toast text as-is, with no JSON parsing; the page gets no
        // callback reply.
        mWebView.registerHandler("XSJToast", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                if (PatchProxy.proxy(new Object[]{data, function}, this, changeQuickRedirect, false, 9506, new Class[]{String.class, CallBackFunction.class}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtils.logMessage(data);
                try {
                    activity.showToast(data);
                } catch (Exception e) {
                    LogUtils.logThrowable(e);
                }
            }
        });
    }

    /*
    *  点击监听事件
    * */
    public static void registerReplyHandler(final OnWebViewJsClickListener listener, BridgeWebView mWebView) {

        if (PatchProxy.proxy(new Object[]{listener, mWebView}, null, changeQuickRedirect, true, 9491, new Class[]{OnWebViewJsClickListener.class, BridgeWebView.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passes the raw data to the listener unchanged; the page's callback is never answered by
        // this handler.
        mWebView.registerHandler("XSJReply", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                if (PatchProxy.proxy(new Object[]{data, function}, this, changeQuickRedirect, false, 9507, new Class[]{String.class, CallBackFunction.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    LogUtils.logWarning("XSJReply:" + data);
                    listener.onJsClick(data);
                } catch (Exception e) {
                    LogUtils.logThrowable(e);
                }
            }
        });
    }

    /*
    * 注册login 监听
    *
    * */
    public static void registerLoginHandler(final BaseActivity activity, BridgeWebView mWebView) {

        if (PatchProxy.proxy(new Object[]{activity, mWebView}, null, changeQuickRedirect, true, 9492, new Class[]{BaseActivity.class, BridgeWebView.class}, Void.TYPE).isSupported) {
            return;
        }
        mWebView.registerHandler("XSJLogin", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                if (PatchProxy.proxy(new Object[]{data, function}, this, changeQuickRedirect, false, 9508, new Class[]{String.class, CallBackFunction.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    LogUtils.logWarning("XSJLogin:" + data);
                    // Hands the bridge callback to the activity before the login screen opens, so
                    // the later login result can answer the page; this handler itself sends no
                    // reply.
                    activity.setJsCallBack(function);
                    UiHelper.openLoginForResult(activity);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*
       * alert
       *
       * */
    public static void registerAlertHandler(final Activity activity, BridgeWebView mWebView) {

        if (PatchProxy.proxy(new Object[]{activity, mWebView}, null, changeQuickRedirect, true, 9493, new Class[]{Activity.class, BridgeWebView.class}, Void.TYPE).isSupported) {
            return;
        }
        // Shows a confirm dialog; the page gets "1" for confirm and "0" for cancel or for data
        // that is not a JSON object.
        mWebView.registerHandler("XSJAlert", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                try {
                    LogUtils.logDebug("handler", "XSJAlert");
                    JSONObject jsonObject = new JSONObject(data);
                    String title;
                    // Without a title key the dialog falls back to the make_sure string resource.
                    if (jsonObject.has("title")) {
                        title = jsonObject.getString("title");
                    } else {
                        title = activity.getString(R.string.make_sure);
                    }

                    // Width is three quarters of the screen width and height three quarters of
                    // that, using integer division: on a 1080-pixel screen, 1080/4*3 = 810 and
                    // 810/4*3 = 202*3 = 606.
                    new TipDialog.Builder(activity, R.style.reportdialog, activity.getWindowManager().getDefaultDisplay().getWidth() / 4 * 3, activity.getWindowManager().getDefaultDisplay().getWidth() / 4 * 3 / 4 * 3).
                            setCancelable(true).
                            setMessage(title).setMessageColor(activity.getResources().getColor(R.color.text_color_1)).
                            setLeftText(activity.getString(R.string.cancel)).setLeftTextColor(activity.getResources().getColor(R.color.text_color_3))
                            .setLeftCallback(new TipDialog.OnClickLeftCallback() {
                                @Override
                                public void onClick4(TipDialog dialog) {

                                    if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 9511, new Class[]{TipDialog.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // Each button answers the page before dismissing the dialog;
                                    // the message text is set to the title.
                                    function.onCallBack("0");
                                    dialog.dismiss();
                                }
                            }).setRightText(activity.getString(R.string.confirm)).setRightTextColor(activity.getResources().getColor(R.color.colorPrimary)).
                            setRightCallback(new TipDialog.OnClickRightCallback() {
                                @Override
                                public void onClick5(TipDialog dialog) {

                                    if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 9510, new Class[]{TipDialog.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    function.onCallBack("1");
                                    dialog.dismiss();
                                }
                            }).show();

                } catch (JSONException e) {
                    // Invalid or null data never shows the dialog and is answered as a cancel.
                    function.onCallBack("0");
                    e.printStackTrace();
                }


            }
        });
    }

    public static void registerVideoHandler(final Activity activity, BridgeWebView mWebView) {

        if (PatchProxy.proxy(new Object[]{activity, mWebView}, null, changeQuickRedirect, true, 9494, new Class[]{Activity.class, BridgeWebView.class}, Void.TYPE).isSupported) {
            return;
        }
        // The reply is JSON text with only a msg field, unlike the bare "OK"/"failure" strings of
        // "sqb" and "XSJShowImage".
        mWebView.registerHandler("XSJVideo", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                if (PatchProxy.proxy(new Object[]{data, function}, this, changeQuickRedirect, false, 9512, new Class[]{String.class, CallBackFunction.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 视频不做处理，始终返回失败
                function.onCallBack("{\"msg\":\"failure\"}");
            }
        });
    }

    /*
    * k-v
    *
    * */
    public static void registerKvHandler(final Activity activity, BridgeWebView mWebView) {


        if (PatchProxy.proxy(new Object[]{activity, mWebView}, null, changeQuickRedirect, true, 9495, new Class[]{Activity.class, BridgeWebView.class}, Void.TYPE).isSupported) {
            return;
        }
        // A small key-value store for the page: a call with a non-empty value writes it, and a
        // call with only a key reads the stored value back.
        mWebView.registerHandler("XSJKV", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                if (PatchProxy.proxy(new Object[]{data, function}, this, changeQuickRedirect, false, 9500, new Class[]{String.class, CallBackFunction.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    LogUtils.logWarning("XSJKV:" + data);
                    // Data that is not a JSON object throws JSONException and gets the "error
                    // jsonException" reply below.
                    JSONObject jsonObject = new JSONObject(data);
                    String keyStr = null;
                    String valueStr = null;
                    if (jsonObject.has("key")) {
                        keyStr = jsonObject.getString("key");
                    }
                    if (jsonObject.has("value")) {
                        valueStr = jsonObject.getString("value");
                    }
                    // A missing or empty key is rejected before the store is touched.
                    if (TextUtils.isEmpty(keyStr)) {
                        function.onCallBack("{\"msg\":\"error:key is null\"}");
                    } else {
                        // The stored value is read first on both paths, for the read reply and to
                        // skip writes that change nothing.
                        String oldValue = KeyValueTable.getInstance().get(keyStr);
                        // An empty or missing value means a read, so a key can never be set to an
                        // empty string through this handler.
                        if (TextUtils.isEmpty(valueStr)) {
                            if (TextUtils.isEmpty(oldValue)) {
                                function.onCallBack("{\"msg\":\"Failure\",\"value\":null}");
                            } else {
                                // A stored value that is JSON text goes back as that value; any other
                                // text, such as a plain word, goes back as a JSON string.
                                String answer = "{\"msg\":\"OK\",\"value\":" + oldValue + "}";
                                try {
                                    new Gson().getAdapter(JsonElement.class).fromJson(answer);
                                } catch (IOException e) {
                                    // For example, a stored hello gives
                                    // {"msg":"OK","value":"hello"}, while a stored [1,2] is sent
                                    // as {"msg":"OK","value":[1,2]}.
                                    answer = "{\"msg\":\"OK\",\"value\":" + JSONObject.quote(oldValue) + "}";
                                }
                                function.onCallBack(answer);
                            }
                        } else {
                            // For a new key the page is answered "OK" before the put runs, so the
                            // reply does not wait on the store.
                            if (TextUtils.isEmpty(oldValue)) {
                                function.onCallBack("{\"msg\":\"OK\"}");
                                KeyValueTable.getInstance().put(keyStr, valueStr);
                            } else {

                                // A value equal to the stored one is not written again, but the
                                // page still gets "OK".
                                if (!oldValue.equals(valueStr)) {
                                    KeyValueTable.getInstance().put(keyStr, valueStr);
                                }
                                function.onCallBack("{\"msg\":\"OK\"}");
                            }
                        }
                    }

                } catch (JSONException e) {
                    // Only JSONException is caught here; exceptions of other types thrown by the
                    // store are not handled by this handler.
                    function.onCallBack("{\"msg\":\"error jsonException\"}");
                    LogUtils.logThrowable(e);
                }
            }
        });
    }
}
