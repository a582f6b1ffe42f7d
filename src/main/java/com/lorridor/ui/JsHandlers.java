/*
 * Registers named handlers on a BridgeWebView so page script can ask the app to open an image
 * gallery, show a toast or confirm dialog, start login, keep key-value pairs, or report a reply
 * click, and separately shares a web page with a small thumbnail. Each handler receives the raw
 * message text, usually parsed as JSON, and answers through the CallBackFunction it is given with
 * a plain word or a small JSON object. Some handlers never reply, and the login handler hands its
 * callback to the activity to answer later. Handlers keep no state of their own beyond the
 * activity, listener or view captured at registration.
 */
package com.lorridor.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.github.lzyzsds.tbsjsbridges.BridgeHandler;
import com.github.lzyzsds.tbsjsbridges.BridgeWebView;
import com.github.lzyzsds.tbsjsbridges.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.belrilin.utils.AppHelper;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.Image;
import com.lorridor.common.database.history.KeyValueTable;
import com.lorridor.common.utils.DeviceInfo;
import com.lorridor.common.utils.GsonUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.listener.OnWebViewJsClickListener;
import com.lorridor.listener.OnWechatListener;
import com.lorridor.network.bean.XsjShowImageResp;
import com.lorridor.ui.widget.TipDialog;
import com.lorridor.utils.UiHelper;
import com.lorridor.utils.WechatShareUtils;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsHandlers {
    /**
     * Parses the message into XsjShowImageResp with the shared Gson and opens the gallery at the
     * sent index, replying OK, or failure for an empty list or any exception, such as malformed
     * JSON or a message that parses to null.
     */
    public static void registerShowImageHandler(final Activity activity, BridgeWebView webView) {
        webView.registerHandler("XSJShowImage", new BridgeHandler() {
            @Override
            public void handler(String jsonObject, CallBackFunction function) {
                try {
                    LogUtils.logWarning("XSJShowImage json:" + jsonObject);
                    XsjShowImageResp resp = GsonUtils.getInstance().getGson().fromJson(jsonObject, XsjShowImageResp.class);
                    int position = resp.getIndex();
                    List<Image> imageList = resp.getImages();
                    if (imageList.size() > 0) {
                        UiHelper.openGalleryImages(activity, imageList, position);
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

    // Loads a small thumbnail first; the share goes ahead without it if loading fails.
    public static void shareImage(final Activity activity, final int scene, final String imgUrl, final String title, final String desc, final String targetUrl, final OnWechatListener listener) {
        if (!TextUtils.isEmpty(imgUrl)) {
            // Asks for a decode downsampled toward about 150 by 150 pixels, allows a full network
            // fetch, and applies rotation from the image's own orientation data.
            final ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(imgUrl))
                    .setAutoRotateEnabled(true)
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                    .setResizeOptions(new ResizeOptions(150, 150))
                    .build();
            // The application context is passed as Fresco's caller context for this request.
            final DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, activity.getApplicationContext());
            // CallerThreadExecutor runs these callbacks on whichever thread delivers the result,
            // so the share call may run off the main thread.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                public void onNewResultImpl(Bitmap bitmap) {
                    try {
                        // The bitmap is only valid during this callback, because
                        // BaseBitmapDataSubscriber releases it after the method returns, so the
                        // share call has to use it before then.
                        WechatShareUtils.shareWebpage(activity, scene, title, desc, targetUrl, imgUrl, bitmap, listener);
                    } catch (Throwable throwable) {
                        LogUtils.logThrowable(throwable);
                    } finally {
                        // Closing in finally releases the decoded image even when the share call
                        // throws.
                        dataSource.close();
                    }
                }

                @Override
                public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    try {
                        WechatShareUtils.shareWebpage(activity, scene, title, desc, targetUrl, imgUrl, null, listener);
                    } catch (Throwable throwable) {
                        LogUtils.logThrowable(throwable);
                    } finally {
                        // This closes the data source handed to the callback, whose parameter name
                        // shadows the local variable of the same name.
                        dataSource.close();
                    }
                }
            }, CallerThreadExecutor.getInstance());
        } else {
            try {
                // An empty or null URL skips the image pipeline entirely and shares at once, still
                // passing imgUrl through unchanged.
                WechatShareUtils.shareWebpage(activity, scene, title, desc, targetUrl, imgUrl, null, listener);
            } catch (Throwable throwable) {
                LogUtils.logThrowable(throwable);
            }
        }
    }

    /**
     * Builds object text with unquoted keys and values; with isLogin true, user id 42 and
     * operation 3 it yields {ok:1,userId:42,deviceId: followed by the device id, then ,channel:3}.
     * userId falls back to 0 when the app has no user info.
     */
    private static String buildStatusJson(boolean isLogin, int operation) {
        return "{ok:" + (isLogin ? 1 : 0) + ",userId:" + (XsjApp.getInstance().getUserInfo() == null ? "0" : XsjApp.getInstance().getUserInfo().getUserId()) + ",deviceId:" + DeviceInfo.getUniqueDeviceId(XsjApp.getContext()) + ",channel:" + operation + "}";
    }

    /**
     * Shows the raw message text as a toast through BaseActivity.showToast and never replies to
     * the page.
     */
    public static void registerToastHandler(final BaseActivity activity, BridgeWebView webView) {
        webView.registerHandler("XSJToast", new BridgeHandler() {
            @Override
            public void handler(String jsonObject, CallBackFunction function) {
                LogUtils.logMessage(jsonObject);
                try {
                    activity.showToast(jsonObject);
                } catch (Exception e) {
                    LogUtils.logThrowable(e);
                }
            }
        });
    }

    /**
     * Uses the same XSJToast name as registerToastHandler, but passes the message to this class's
     * showToast, which hands it to AppHelper instead of showing a toast; no reply is sent.
     */
    public static void registerDebugToastHandler(final BaseActivity activity, BridgeWebView webView) {
        webView.registerHandler("XSJToast", new BridgeHandler() {
            @Override
            public void handler(String jsonObject, CallBackFunction function) {
                LogUtils.logWarning(jsonObject);
                try {
                    showToast(jsonObject, activity);
                } catch (Exception e) {
                    LogUtils.logThrowable(e);
                }
            }
        });
    }

    /**
     * Forwards the raw message to the listener's onJsClick and never replies; an exception from
     * the listener, or a null listener, is caught and logged.
     */
    public static void registerReplyHandler(final OnWebViewJsClickListener listener, BridgeWebView webView) {
        webView.registerHandler("XSJReply", new BridgeHandler() {
            @Override
            public void handler(String jsonObject, CallBackFunction function) {
                try {
                    LogUtils.logWarning("XSJReply:" + jsonObject);
                    listener.onJsClick(jsonObject);
                } catch (Exception e) {
                    LogUtils.logThrowable(e);
                }
            }
        });
    }

    public static void registerLoginHandler(final BaseActivity activity, final BridgeWebView webView) {
        webView.registerHandler("XSJLogin", new BridgeHandler() {
            @Override
            public void handler(String jsonObject, CallBackFunction function) {
                try {
                    LogUtils.logWarning("XSJLogin:" + jsonObject);
                    // The callback is stored on the activity before the login screen opens, since
                    // this handler returns without replying and the activity is left to answer the
                    // page later.
                    activity.setTbsJsCallBack(function);
                    UiHelper.openWinIndex(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows a two-button dialog with the message's title, or the make_sure string when no title is
     * sent, and replies 1 for the right button and 0 for the left button or for text that is not a
     * JSON object.
     */
    public static void registerAlertHandler(final Activity activity, BridgeWebView webView) {
        webView.registerHandler("XSJAlert", new BridgeHandler() {
            @Override
            public void handler(String jsonObject, final CallBackFunction function) {
                try {
                    LogUtils.logDebug("handler", "XSJAlert");
                    JSONObject object = new JSONObject(jsonObject);
                    String message = object.has("title") ? object.getString("title") : activity.getString(R.string.make_sure);
                    // The two size arguments are three quarters of the display width and three
                    // quarters of that; with integer division a 1080 pixel display gives 1080/4*3
                    // = 810 and 810/4*3 = 202*3 = 606.
                    new TipDialog.Builder(activity, R.style.reportdialog, activity.getWindowManager().getDefaultDisplay().getWidth() / 4 * 3,
                            activity.getWindowManager().getDefaultDisplay().getWidth() / 4 * 3 / 4 * 3)
                            .setCancelable(true)
                            .setMessage(message)
                            .setMessageColor(activity.getResources().getColor(R.color.text_color_1))
                            .setLeftText(activity.getString(R.string.cancel))
                            .setLeftTextColor(activity.getResources().getColor(R.color.text_color_3))
                            .setOnClickLeftCallback(new TipDialog.OnClickLeftCallback() {
                                @Override
                                public void onClick4(TipDialog tipDialog) {
                                    function.onCallBack("0");
                                    tipDialog.dismiss();
                                }
                            })
                            .setRightText(activity.getString(R.string.confirm))
                            .setRightTextColor(activity.getResources().getColor(R.color.colorPrimary))
                            .setOnClickRightCallback(new TipDialog.OnClickRightCallback() {
                                @Override
                                public void onClick5(TipDialog tipDialog) {
                                    function.onCallBack("1");
                                    tipDialog.dismiss();
                                }
                            }).show();
                } catch (JSONException e) {
                    function.onCallBack("0");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Answers every call with a failure JSON message without reading what was sent.
     */
    public static void registerVideoHandler(final Activity activity, BridgeWebView webView) {
        webView.registerHandler("XSJVideo", new BridgeHandler() {

            @Override
            public void handler(String jsonObject, CallBackFunction function) {
                function.onCallBack("{\"msg\":\"failure\"}");
            }
        });
    }

    /**
     * Keeps string pairs in KeyValueTable: a message with a key but no or empty value reads the
     * stored value, and one with a value writes it, each answered with a small JSON object.
     */
    public static void registerKeyValueHandler(final Activity activity, BridgeWebView webView) {
        webView.registerHandler("XSJKV", new BridgeHandler() {
            @Override
            public void handler(String jsonObject, CallBackFunction function) {
                try {
                    LogUtils.logWarning("XSJKV:" + jsonObject);
                    JSONObject object = new JSONObject(jsonObject);
                    String key = object.has("key") ? object.getString("key") : null;
                    String value = object.has("value") ? object.getString("value") : null;
                    // A missing or empty key gets an error reply and touches no storage.
                    if (!TextUtils.isEmpty(key)) {
                        // Read before branching because both the read path and the write path
                        // compare against the stored value.
                        String originValue = KeyValueTable.getInstance().get(key);
                        if (TextUtils.isEmpty(value)) {
                            if (TextUtils.isEmpty(originValue)) {
                                // Nothing stored, or an empty stored string, counts as absent on
                                // reads.
                                function.onCallBack("{\"msg\":\"Failure\",\"value\":null}");
                            } else {
                                // A stored value that is JSON text goes back as that value; any other
                                // text, such as a plain word, goes back as a JSON string.
                                String answer = "{\"msg\":\"OK\",\"value\":" + originValue + "}";
                                try {
                                    // The Gson JsonElement adapter only tests whether the wrapped
                                    // text parses; stored 42 gives {"msg":"OK","value":42}, while
                                    // stored hello fails strict parsing and is quoted to
                                    // {"msg":"OK","value":"hello"}.
                                    new Gson().getAdapter(JsonElement.class).fromJson(answer);
                                } catch (IOException e) {
                                    // JSONObject.quote adds the surrounding quotes and escapes
                                    // quotes, backslashes and control characters.
                                    answer = "{\"msg\":\"OK\",\"value\":" + JSONObject.quote(originValue) + "}";
                                }
                                function.onCallBack(answer);
                            }
                        } else {
                            if (TextUtils.isEmpty(originValue)) {
                                // For a new key the reply goes out before the value is stored.
                                function.onCallBack("{\"msg\":\"OK\"}");
                                KeyValueTable.getInstance().put(key, value);
                            } else {
                                // An unchanged value skips the write; either way the page is told
                                // OK.
                                if (!originValue.equals(value)) {
                                    KeyValueTable.getInstance().put(key, value);
                                }
                                function.onCallBack("{\"msg\":\"OK\"}");
                            }
                        }
                    } else {
                        function.onCallBack("{\"msg\":\"error:key is null\"}");
                    }
                } catch (JSONException e) {
                    // Reached when the message text is not a JSON object, or a present field
                    // cannot be read as a string.
                    function.onCallBack("{\"msg\":\"error jsonException\"}");
                    LogUtils.logThrowable(e);
                }
            }
        });
    }

    /**
     * Despite its name, hands the content to AppHelper rather than showing a toast;
     * registerDebugToastHandler sends XSJToast messages here.
     */
    public static void showToast(String content, Activity activity) {
        AppHelper.openTaobaoUrl(activity, content);
    }
}
