/*
 * Turns JSON messages from a web page's "sqb" bridge into native actions. registerSqbHandler
 * attaches a handler to either bridge library's web view, and dispatchJsAction parses each message
 * and switches on its type: it opens pages, requests permissions, shares images or cards, shows
 * auth dialogs, posts EventBus events or reports location, and any other type goes to a
 * WebViewCommand. Image sharing loads the picture through Fresco, then sends it to the system
 * share chooser or to WeChat. College share cards go through a three-item dialog whose positions
 * select scene 0, scene 1 or the system chooser in shareCollegeCard. Most methods first ask
 * Robust's PatchProxy whether an installed patch replaces them.
 */
package com.lorridor.ui;

import android.app.Activity;
import android.content.Context;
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
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.github.lzyzsds.tbsjsbridges.BridgeWebView;
import com.github.lzyzsds.tbsjsbridges.CallBackFunction;
import com.belrilin.modules.app.entity.SingShareEntity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.app.view.adapter.SingleShareAdapter;
import com.belrilin.modules.app.view.ui.SingleShareDialog;
import com.belrilin.modules.college.bean.CollegeShareCardBean;
import com.belrilin.utils.LocationHelper;
import com.belrilin.utils.share.ZoneShareHelper;
import com.belrilin.utils.webview.WebViewCommand;
import com.belrilin.utils.webview.WebViewCommands;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.activity.BaseTbsWebViewActivity;
import com.lorridor.bean.BaseUrl;
import com.lorridor.bean.JsAuthInfo;
import com.lorridor.bean.JsChargeBean;
import com.lorridor.bean.LocationBean;
import com.lorridor.bean.SqbJsResp;
import com.lorridor.common.utils.GsonUtils;
import com.lorridor.common.utils.ImageUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.PermissionManager;
import com.lorridor.ui.widget.dialog.AuthLinkDialog;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;
import com.lorridor.utils.UiHelper;
import com.lorridor.utils.WechatShareUtils;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ShareUtils {

    /**
     * Robust patch slot used by the static methods here. When a patch placed here supports a
     * method, PatchProxy runs it, isSupported is true, and the original body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // Handles an action the web page sends over the "sqb" bridge.
    public static void dispatchJsAction(final Activity activity, String data, final View view, final Object callback) {
        // Each message triggers at most one action. The callback is typed as Object so one
        // dispatcher serves both bridge libraries' CallBackFunction types. Only the default branch
        // and a granted requestLocation reply to the page; every other case sends nothing back.
        if (!PatchProxy.proxy(new Object[]{activity, data, view, callback}, null, changeQuickRedirect, true, 9580, new Class[]{Activity.class, String.class, View.class, Object.class}, Void.TYPE).isSupported) {
            try {
                // The whole body sits inside the try. A malformed message, or one that parses to
                // null, throws here or at getType, and the catch below only prints the stack
                // trace.
                final SqbJsResp sqbJsResp = GsonUtils.getInstance().getGson().fromJson(data, SqbJsResp.class);
                LogUtils.logVerbose("jsdata", data);
                // Every field is read up front, even though each case uses only a few of them. Any
                // field may be null or empty, so each case checks its own inputs.
                String type = sqbJsResp.getType();
                final BaseUrl baseUrl = sqbJsResp.getBaseUrl();
                JsAuthInfo authInfo = sqbJsResp.getAuthInfo();
                String contrastpath = sqbJsResp.getContrastpath();
                String dowlandpath = sqbJsResp.getDowlandpath();
                String target = sqbJsResp.getTarget();
                JsChargeBean jsChargeBean = sqbJsResp.getJsChargeBean();
                // A missing or empty type does nothing and sends no reply.
                if (!TextUtils.isEmpty(type)) {
                    switch (type) {
                        case "web":
                            // A null baseUrl skips this case. Otherwise its url is opened, with
                            // its isClose value stored in the bundle under "is_close".
                            if (baseUrl != null) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("is_close", baseUrl.getIsClose());
                                UiHelper.openUrlWithBundleSafely(activity, baseUrl.getUrl(), bundle);
                            }
                            break;
                        case "share":
                            // Sharing needs both storage permissions. A grant starts the download
                            // only when baseUrl is non-null, and either kind of denial shows a
                            // toast about storage permission.
                            PermissionManager.requestEachPermissions(activity, new PermissionManager.PermissionListener() {

                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override // com.lorridor.common.utils.PermissionManager.PermissionListener
                                public void onGranted(String permission) {
                                    if (!PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 9590, new Class[]{String.class}, Void.TYPE).isSupported && baseUrl != null) {
                                        // Scene -1 selects the system share-chooser branch of
                                        // shareImageFromUrl instead of WeChat. The image address
                                        // comes from src, not url.
                                        ShareUtils.shareImageFromUrl(activity, baseUrl.getSrc(), -1);
                                    }
                                }

                                @Override // com.lorridor.common.utils.PermissionManager.PermissionListener
                                public void onDenied(String permission) {
                                    if (!PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 9591, new Class[]{String.class}, Void.TYPE).isSupported) {
                                        // A plain denial and a permanent denial show different
                                        // string resources, store_permissions and
                                        // store_permissions_text.
                                        ShareUtils.showToast2(activity, activity.getString(R.string.store_permissions));
                                    }
                                }

                                @Override // com.lorridor.common.utils.PermissionManager.PermissionListener
                                public void onDeniedForever(String permission) {
                                    if (!PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 9592, new Class[]{String.class}, Void.TYPE).isSupported) {
                                        ShareUtils.showToast2(activity, activity.getString(R.string.store_permissions_text));
                                    }
                                }
                            }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                            break;
                        case "taobao":
                            // Requires a non-empty url, which is passed unchanged to
                            // UiHelper.openUriInActivity.
                            if (baseUrl != null && !TextUtils.isEmpty(baseUrl.getUrl())) {
                                UiHelper.openUriInActivity(baseUrl.getUrl(), activity);
                            }
                            break;
                        case "launchApp":
                            // contrastpath, dowlandpath, baseUrl and its url must all be present.
                            // target is passed along even when it is null.
                            if (!TextUtils.isEmpty(contrastpath) && !TextUtils.isEmpty(dowlandpath) && baseUrl != null && !TextUtils.isEmpty(baseUrl.getUrl())) {
                                UiHelper.openIntentByCondition(activity, contrastpath, dowlandpath, baseUrl.getUrl(), target);
                            }
                            break;
                        case "openJDApp":
                            if (baseUrl != null && !TextUtils.isEmpty(baseUrl.getUrl())) {
                                // Requires a non-empty url. target goes to openKepler as received.
                                UiHelper.openKepler(activity, baseUrl.getUrl(), target);
                            }
                            break;
                        case "downloadPic":
                            // downloadPic reads src, not url, and hands that single address to
                            // UiHelper.saveImage.
                            if (baseUrl != null && !TextUtils.isEmpty(baseUrl.getSrc())) {
                                UiHelper.saveImage(activity, baseUrl.getSrc());
                            }
                            break;
                        case "tbAuth":
                            // tbAuth shows the verify dialog for any non-null authInfo, while
                            // taobaoAuth below also needs a non-empty link. In both, refresh == 1
                            // sets forceRefresh, but only when the host is a
                            // BaseTbsWebViewActivity.
                            if (authInfo != null) {
                                AuthVerifyDialog.getInstance(activity).show();
                                if ((activity instanceof BaseTbsWebViewActivity) && authInfo.getRefresh() == 1) {
                                    ((BaseTbsWebViewActivity) activity).forceRefresh = true;
                                }
                            }
                            break;
                        case "taobaoAuth":
                            if (authInfo != null && !TextUtils.isEmpty(authInfo.getLink())) {
                                // The link from authInfo is passed into the link dialog. The
                                // refresh rule below matches the one in tbAuth.
                                AuthLinkDialog.getInstance(activity, authInfo.getLink()).show();
                                if ((activity instanceof BaseTbsWebViewActivity) && authInfo.getRefresh() == 1) {
                                    ((BaseTbsWebViewActivity) activity).forceRefresh = true;
                                }
                            }
                            break;
                        case "charge":
                            // The charge bean itself is posted on the default EventBus, so
                            // subscribers to that type receive it. A null bean posts nothing.
                            if (jsChargeBean != null) {
                                EventBus.getDefault().post(jsChargeBean);
                            }
                            break;
                        case "launchQQChat":
                            if (sqbJsResp.getServiceQQ() != null) {
                                if (!UiHelper.canResolveUrl(activity, "mqqwpa://")) {
                                    ShareUtils.showToast2(activity, activity.getString(R.string.tip_setup_qq));
                                    break;
                                } else {
                                    // The service QQ value is formatted into the launch_qq_command
                                    // template and opened with an ACTION_VIEW intent. The break in
                                    // each branch ends the case directly.
                                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(String.format(activity.getString(R.string.launch_qq_command), sqbJsResp.getServiceQQ()))));
                                    break;
                                }
                            }
                            break;
                        case "goback":
                            // goback ends the hosting activity. Only this case checks activity for
                            // null.
                            if (activity != null) {
                                activity.finish();
                            }
                            break;
                        case "verifyRealNameAgreement":
                            // The event is the plain String "verifyRealNameAgreement", so
                            // subscribers receive it as a String event.
                            EventBus.getDefault().post("verifyRealNameAgreement");
                            break;
                        case "logout":
                            // The success toast always follows the logout call; nothing here
                            // checks the logout's outcome.
                            UiHelper.logout(activity);
                            ShareUtils.showToast2(activity, "注销成功");
                            break;
                        case "playVideo":
                            if (baseUrl != null && !TextUtils.isEmpty(baseUrl.getUrl())) {
                                // The video address goes to openBundleUrl with no other
                                // parameters.
                                UiHelper.openBundleUrl(activity, baseUrl.getUrl());
                            }
                            break;
                        case "sendLinkToWX":
                            // Uses the same storage-permission flow as share, but a grant opens
                            // the three-item share dialog for the message's WeChat card. A null
                            // card shows nothing.
                            PermissionManager.requestEachPermissions(activity, new PermissionManager.PermissionListener() {

                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override // com.lorridor.common.utils.PermissionManager.PermissionListener
                                public void onGranted(String permission) {
                                    if (!PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 9593, new Class[]{String.class}, Void.TYPE).isSupported && sqbJsResp.getWeChatCard() != null) {
                                        ShareUtils.showShareDialog(sqbJsResp.getWeChatCard(), activity);
                                    }
                                }

                                @Override // com.lorridor.common.utils.PermissionManager.PermissionListener
                                public void onDenied(String permission) {
                                    if (!PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 9594, new Class[]{String.class}, Void.TYPE).isSupported) {
                                        ShareUtils.showToast2(activity, activity.getString(R.string.store_permissions));
                                    }
                                }

                                @Override // com.lorridor.common.utils.PermissionManager.PermissionListener
                                public void onDeniedForever(String permission) {
                                    if (!PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 9595, new Class[]{String.class}, Void.TYPE).isSupported) {
                                        ShareUtils.showToast2(activity, activity.getString(R.string.store_permissions_text));
                                    }
                                }
                            }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                            break;
                        case "saveImage":
                            // Needs at least one entry in urls. The whole list becomes the share
                            // images of a new ZoneShareEntity, which is handed to ZoneShareHelper.
                            if (baseUrl != null && baseUrl.getUrls() != null && baseUrl.getUrls().size() > 0) {
                                ZoneShareEntity zoneShareEntity = new ZoneShareEntity();
                                zoneShareEntity.setShareImages(baseUrl.getUrls());
                                new ZoneShareHelper(activity, zoneShareEntity).startShare();
                            }
                            break;
                        case "requestLocation":
                            // Requests only the coarse location permission, through
                            // requestPermissions rather than requestEachPermissions. A grant
                            // starts LocationHelper; both denial callbacks are empty, so the page
                            // gets no answer.
                            PermissionManager.requestPermissions(activity, new PermissionManager.PermissionListener() {

                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override // com.lorridor.common.utils.PermissionManager.PermissionListener
                                public void onGranted(String permission) {
                                    if (!PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 9596, new Class[]{String.class}, Void.TYPE).isSupported) {
                                        LocationHelper.getInstance(activity).startLocation(new AMapLocationListener() {

                                            public static ChangeQuickRedirect changeQuickRedirect;

                                            @Override // com.amap.api.location.AMapLocationListener
                                            public void onLocationChanged(AMapLocation aMapLocation) {
                                                if (!PatchProxy.proxy(new Object[]{aMapLocation}, this, changeQuickRedirect, false, 9597, new Class[]{AMapLocation.class}, Void.TYPE).isSupported) {
                                                    // The location is reduced to latitude and longitude
                                                    // in a LocationBean and serialised with fastjson.
                                                    // That JSON string is the reply.
                                                    String jSONString = JSONObject.toJSONString(new LocationBean(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                                                    // A tbsjsbridges web view gets the reply through
                                                    // whichever CallBackFunction type the callback is. A
                                                    // jsbridge web view is instead pushed the JSON by
                                                    // calling the page's requestLocation handler, and
                                                    // the page's answer is only logged.
                                                    if (view instanceof BridgeWebView) {
                                                        if (callback instanceof CallBackFunction) {
                                                            ((CallBackFunction) callback).onCallBack(jSONString);
                                                        } else if (callback instanceof com.github.lzyzsds.jsbridge.CallBackFunction) {
                                                            ((com.github.lzyzsds.jsbridge.CallBackFunction) callback).onCallBack(jSONString);
                                                        }
                                                    }
                                                    if (view instanceof com.github.lzyzsds.jsbridge.BridgeWebView) {
                                                        ((com.github.lzyzsds.jsbridge.BridgeWebView) view).callHandler("requestLocation", jSONString, jsData -> LogUtils.logVerbose("jsCallBack", jsData));
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }

                                @Override // com.lorridor.common.utils.PermissionManager.PermissionListener
                                public void onDenied(String permission) {
                                }

                                @Override // com.lorridor.common.utils.PermissionManager.PermissionListener
                                public void onDeniedForever(String permission) {
                                }
                            }, "android.permission.ACCESS_COARSE_LOCATION");
                            break;
                        default:
                            // 其余命令由各 WebViewCommand 执行，并回复网页
                            WebViewCommand command = WebViewCommands.find(type);
                            // Types not named above are looked up in WebViewCommands. With no
                            // match, nothing runs.
                            if (command != null) {
                                command.execute(sqbJsResp, baseUrl, activity, view, callback);
                            }
                            // This branch always answers: "OK" when a command was found and
                            // execute returned, otherwise "failure". If execute throws, the catch
                            // below is reached and no answer is sent.
                            answerPage(callback, command != null ? "OK" : "failure");
                            break;
                    }
                }
            } catch (Exception e2) {
                // Errors are printed only, and the page gets no reply.
                e2.printStackTrace();
            }
        }
    }

    /**
     * Replies through whichever bridge library's CallBackFunction the object is. A null object or
     * any other type is ignored, so nothing reaches the page.
     */
    private static void answerPage(Object function, String data) {
        if (function instanceof CallBackFunction) {
            ((CallBackFunction) function).onCallBack(data);
        } else if (function instanceof com.github.lzyzsds.jsbridge.CallBackFunction) {
            ((com.github.lzyzsds.jsbridge.CallBackFunction) function).onCallBack(data);
        }
    }

    /**
     * Only the two bridge web view types get a handler, and both register under the name "sqb".
     * Any other view is left without one.
     */
    public static void registerSqbHandler(Activity activity, View view) {
        if (!PatchProxy.proxy(new Object[]{activity, view}, null, changeQuickRedirect, true, 9581, new Class[]{Activity.class, View.class}, Void.TYPE).isSupported) {
            if (view instanceof BridgeWebView) {
                ((BridgeWebView) view).registerHandler("sqb", new ShareBridgeHandler(activity, view));
            } else if (view instanceof com.github.lzyzsds.jsbridge.BridgeWebView) {
                ((com.github.lzyzsds.jsbridge.BridgeWebView) view).registerHandler("sqb", new ActivityJsHandler(activity, view));
            }
        }
    }

    /**
     * There is one overload per library's CallBackFunction type, so each handler can pass its
     * typed callback. Both widen it to Object for dispatchJsAction.
     */
    static final void handleJsCallback(Activity activity, View view, String data, CallBackFunction callBackFunction) {
        dispatchJsAction(activity, data, view, callBackFunction);
    }

    static final void handleJsCallback(Activity activity, View view, String data, com.github.lzyzsds.jsbridge.CallBackFunction callBackFunction) {
        dispatchJsAction(activity, data, view, callBackFunction);
    }

    public static void showToast2(Context context, String message) {
        // Nothing is shown for a null or empty message.
        if (!PatchProxy.proxy(new Object[]{context, message}, null, changeQuickRedirect, true, 9582, new Class[]{Context.class, String.class}, Void.TYPE).isSupported && !TextUtils.isEmpty(message)) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            // The toast starts as a standard short toast, so if inflating the custom layout fails
            // it still shows with the default look. Either way it is centred with zero offsets.
            try {
                View toastView = LayoutInflater.from(context).inflate(R.layout.base_toast_layout, null);
                ((TextView) toastView.findViewById(R.id.tv_toast_message)).setText(message);
                toast.setView(toastView);
            } catch (Exception e2) {
                LogUtils.logThrowable(e2);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    private static void clearShareCache() {
        if (!PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9583, new Class[0], Void.TYPE).isSupported) {
            // The share folder sits at the root of external storage. When it exists, deleting it
            // recursively removes every earlier file in it.
            File file = new File(Environment.getExternalStorageDirectory(), "com.belrilin.share");
            if (file.exists()) {
                ImageUtils.deleteRecursively(file);
            }
        }
    }

    private static void shareImageFromUrl(final Activity activity, String imageUrl, final int scene) {
        // An empty URL does nothing. A scene of -1 uses the system chooser; any other value goes
        // to sendImageToWeChat, where 0 is a chat and anything else is the timeline.
        if (!PatchProxy.proxy(new Object[]{activity, imageUrl, new Integer(scene)}, null, changeQuickRedirect, true, 9584, new Class[]{Activity.class, String.class, Integer.TYPE}, Void.TYPE).isSupported && !TextUtils.isEmpty(imageUrl)) {
            // With FULL_FETCH as the lowest permitted level, Fresco may go to the network when the
            // image is not cached. Auto-rotate applies the image's orientation data.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl)).setAutoRotateEnabled(true).setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH).build();
            final DataSource<CloseableReference<CloseableImage>> fetchDecodedImage = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, activity.getApplicationContext());
            // Callbacks run on CallerThreadExecutor, so they execute on whichever thread Fresco
            // delivers the result instead of being posted to the main thread.
            fetchDecodedImage.subscribe(new BaseBitmapDataSubscriber() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // com.facebook.datasource.BaseDataSubscriber
                public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    if (!PatchProxy.proxy(new Object[]{dataSource}, this, changeQuickRedirect, false, 9600, new Class[]{DataSource.class}, Void.TYPE).isSupported) {
                        // A failed load is closed, and nothing is shared or reported to the page.
                        dataSource.close();
                    }
                }

                @Override // com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
                public void onNewResultImpl(Bitmap bitmap) {
                    if (!PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 9599, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                        try {
                            // For the system chooser, the old share folder is cleared first, then
                            // the bitmap is saved and sent through an ACTION_SEND chooser titled
                            // with the app name.
                            if (scene == -1) {
                                ShareUtils.clearShareCache();
                                File imageFile = ImageUtils.saveBitmapToShareDir(bitmap, 1);
                                Uri imageUri;
                                // From API 24 the saved file is inserted into MediaStore and the
                                // returned string is parsed as the URI. Any failure there is
                                // logged and the method returns, and the finally block still
                                // closes the data source. Older releases share a plain file URI.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    try {
                                        imageUri = Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), imageFile.getAbsolutePath(), System.currentTimeMillis() + ".jpg", (String) null));
                                    } catch (Exception e2) {
                                        LogUtils.logThrowable(e2);
                                        return;
                                    }
                                } else {
                                    imageUri = Uri.fromFile(imageFile);
                                }
                                Intent intent = new Intent("android.intent.action.SEND");
                                intent.setType("image/*");
                                intent.putExtra("android.intent.extra.STREAM", imageUri);
                                // FLAG_ACTIVITY_NEW_TASK goes on the wrapped SEND intent, not on
                                // the chooser intent that is started.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
                                // This return still runs the finally block, so the data source is
                                // closed on this path as on the others.
                                return;
                            }
                            // Any other scene sends the bitmap to WeChat. sendImageToWeChat
                            // recycles the bitmap after building its message.
                            ShareUtils.sendImageToWeChat(bitmap, scene);
                        } catch (Throwable th) {
                            LogUtils.logThrowable(th);
                        } finally {
                            // Closing releases the reference to the decoded image, so the bitmap
                            // must not be used after this point.
                            fetchDecodedImage.close();
                        }
                    }
                }
            }, CallerThreadExecutor.getInstance());
        }
    }

    public static void shareCollegeCard(Activity activity, int scene, CollegeShareCardBean collegeShareCardBean) {
        // A null card does nothing.
        if (!PatchProxy.proxy(new Object[]{activity, new Integer(scene), collegeShareCardBean}, null, changeQuickRedirect, true, 9585, new Class[]{Activity.class, Integer.TYPE, CollegeShareCardBean.class}, Void.TYPE).isSupported && collegeShareCardBean != null) {
            // A negative scene shares only the card URL as plain text through the system chooser.
            // Title, description and image are not used.
            if (scene < 0) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", collegeShareCardBean.getUrl());
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
                return;
            }
            final String img = collegeShareCardBean.getImg();
            final String title = collegeShareCardBean.getTitle();
            final String url = collegeShareCardBean.getUrl();
            final String desc = collegeShareCardBean.getDesc();
            // With an image, it is fetched with a 150x150 resize hint to serve as the thumbnail,
            // and the share waits for the load. Without one, the webpage is shared at once with no
            // bitmap.
            if (!TextUtils.isEmpty(collegeShareCardBean.getImg())) {
                final DataSource<CloseableReference<CloseableImage>> fetchDecodedImage = Fresco.getImagePipeline().fetchDecodedImage(ImageRequestBuilder.newBuilderWithSource(Uri.parse(img)).setAutoRotateEnabled(true).setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH).setResizeOptions(new ResizeOptions(150, 150)).build(), activity);
                fetchDecodedImage.subscribe(new BaseBitmapDataSubscriber() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // com.facebook.datasource.BaseDataSubscriber
                    public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                        if (!PatchProxy.proxy(new Object[]{dataSource}, this, changeQuickRedirect, false, 9602, new Class[]{DataSource.class}, Void.TYPE).isSupported) {
                            try {
                                // A failed image load still shares the webpage, with no thumbnail
                                // bitmap. The dataSource closed below is the same source as
                                // fetchDecodedImage.
                                WechatShareUtils.shareWebpage(activity, scene, title, desc, url, img, null, null);
                            } catch (Throwable th) {
                                LogUtils.logThrowable(th);
                            } finally {
                                dataSource.close();
                            }
                        }
                    }

                    @Override // com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
                    public void onNewResultImpl(Bitmap bitmap) {
                        if (!PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 9601, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                            try {
                                // The decoded bitmap is passed as the thumbnail and is used before
                                // the finally block closes the source.
                                WechatShareUtils.shareWebpage(activity, scene, title, desc, url, img, bitmap, null);
                            } catch (Throwable th) {
                                LogUtils.logThrowable(th);
                            } finally {
                                fetchDecodedImage.close();
                            }
                        }
                    }
                }, CallerThreadExecutor.getInstance());
                // Returning here stops the direct share below from also running, because the image
                // callbacks perform the share.
                return;
            }
            try {
                // Reached only when the card has no image.
                WechatShareUtils.shareWebpage(activity, scene, title, desc, url, img, null, null);
            } catch (Throwable th) {
                LogUtils.logThrowable(th);
            }
        }
    }

    private static void showShareDialog(final CollegeShareCardBean collegeShareCardBean, final Activity activity) {
        if (!PatchProxy.proxy(new Object[]{collegeShareCardBean, activity}, null, changeQuickRedirect, true, 9586, new Class[]{CollegeShareCardBean.class, Activity.class}, Void.TYPE).isSupported) {
            // Order matters: onItemClick maps position 0 to scene 0, 1 to scene 1 and 2 to -1, the
            // system chooser. Adding or reordering entries requires matching changes to that
            // switch.
            ArrayList arrayList = new ArrayList();
            arrayList.add(new SingShareEntity("微信好友", R.drawable.share_wechat_sheet));
            arrayList.add(new SingShareEntity("朋友圈", R.drawable.share_wechat_zone_sheet));
            arrayList.add(new SingShareEntity("更多", R.drawable.share_sheet_more));
            final SingleShareDialog singleShareDialog = new SingleShareDialog(activity, arrayList);
            singleShareDialog.setOneItemClickListener(new SingleShareAdapter.OnMyItemClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // com.belrilin.modules.app.view.adapter.SingleShareAdapter.OnMyItemClickListener
                public void onItemClick(View view, int position) {
                    if (!PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 9603, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        // Example: tapping the third entry gives position 2, so shareCollegeCard
                        // runs with scene -1 and shares the URL as plain text.
                        switch (position) {
                            case 0:
                                ShareUtils.shareCollegeCard(activity, 0, collegeShareCardBean);
                                break;
                            case 1:
                                ShareUtils.shareCollegeCard(activity, 1, collegeShareCardBean);
                                break;
                            case 2:
                                ShareUtils.shareCollegeCard(activity, -1, collegeShareCardBean);
                                break;
                        }
                        // The dialog closes after any tap, including positions outside the switch.
                        // Long clicks below do nothing.
                        singleShareDialog.dismiss();
                    }
                }

                @Override // com.belrilin.modules.app.view.adapter.SingleShareAdapter.OnMyItemClickListener
                public void onItemLongClick(View view, int position) {
                }
            });
            singleShareDialog.show();
        }
    }

    public static void sendImageToWeChat(Bitmap bitmap, int scene) {
        if (!PatchProxy.proxy(new Object[]{bitmap, new Integer(scene)}, null, changeQuickRedirect, true, 9587, new Class[]{Bitmap.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // The image object and the thumbnail are both built from the bitmap before recycle()
            // frees it; moving recycle() earlier would leave them reading a freed bitmap.
            WXImageObject wXImageObject = new WXImageObject(bitmap);
            WXMediaMessage wXMediaMessage = new WXMediaMessage();
            wXMediaMessage.mediaObject = wXImageObject;
            // The thumbnail is scaled to exactly 150x150 with filtering, without keeping the
            // aspect ratio. For example, a 600x300 image becomes a square.
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
            // The caller's bitmap cannot be used after this method returns.
            bitmap.recycle();
            wXMediaMessage.setThumbImage(createScaledBitmap);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id is the current time in milliseconds, as a string.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = wXMediaMessage;
            // Only scene 0 selects a chat session. 1 or any other value, such as -1, goes to the
            // timeline.
            req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            // The request is sent through the app-wide WeChat API instance held by XsjApp.
            XsjApp.getInstance().getWechatApi().sendReq(req);
        }
    }
}
