/*
 * Handles a share panel for one item: two buttons pass title, subtitle, link and an optional
 * thumbnail to ShareHelper, and two copy text to the clipboard. Each tap stores a channel number,
 * and the two image shares also store an analytics tag. The outcome arrives later through the
 * dialog cancel listener, the IUiListener methods or onShareResult, and each of these forwards it
 * with the stored channel to the optional ShareListener. Each tap that acts also records the item
 * on the server when a user is logged in. NewShareDialog_ViewBinding fills the four view fields.
 */
package com.lorridor.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.callback.ShareCallback;
import com.lorridor.stats.Analytics;
import com.lorridor.utils.Logger;
import com.lorridor.common.utils.LogUtils;
import com.belrilin.utils.share.ShareHelper;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.common.bean.NameValue;

public class NewShareDialog  implements DialogInterface.OnCancelListener, View.OnClickListener, IUiListener, ShareCallback {

    private Activity activity;
    private String title;
    private String imageUrl;
    private String shareUrl;
    private String subtitle;
    private String tklText;
    private String itemId;
    /**
     * Dismissed by dismissDialog after each handled tap; while it is null, dismissDialog does
     * nothing.
     */
    private Dialog dialog;
    private String thumbUrl;
    /**
     * Analytics tag of the last image-share tap, reported by onShareResult; the copy actions leave
     * it unchanged, and it is null before any image share.
     */
    private String shareChannelTag;
    /**
     * Context used only for the share-result analytics call in onShareResult.
     */
    private Context appContext;
    private ShareListener shareListener;
    /**
     * Number of the last tapped action (3, 4, 5 or 7), sent with every result to shareListener; it
     * stays 0 until a tap sets it, so a cancel before any tap reports channel 0.
     */
    private int channel;
    /**
     * Assigned by NewShareDialog_ViewBinding; nothing in this class reads the four view fields.
     */
    @BindView(R.id.iv_share_goodpicture)
    SimpleDraweeView ivGood;
    @BindView(R.id.tv_share_title)
    TextView tvTitle;
    @BindView(R.id.tv_share_content)
    TextView tvContent;
    @BindView(R.id.tv_share_descrp)
    TextView tvDesp;
    public void dismissDialog(){
        if(dialog !=null){
            dialog.dismiss();
        }
    }
    @Override
    public void onClick(View v) {
        // Each case sets channel before acting, because the result callbacks that arrive later
        // read it to label the outcome.
        switch (v.getId()) {
            case R.id.tv_share_wechat_friends:
                channel = 3;
                // The flag (0 here, 1 for the next button) goes unchanged to ShareHelper.share,
                // and the outcome comes back through this object's callbacks.
                shareWithImage( 0);
                shareChannelTag = "share_to_weixin_user";
                Analytics.track(activity.getApplicationContext(), thumbUrl, "share_to_weixin_user", shareUrl);
                saveSummaryToServer();
                dismissDialog();
                break;
            case R.id.tv_share_wechat_zone:
                channel = 4;
                shareWithImage( 1);
                shareChannelTag = "share_to_weixin_zone";
                Analytics.track(activity.getApplicationContext(), thumbUrl, "share_to_weixin_zone", shareUrl);
                dismissDialog();
                saveSummaryToServer();
                break;

            case R.id.tv_share_copylink:
                channel = 5;
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                Analytics.trackCopy(activity.getApplicationContext(), shareUrl + "&shareto=clipboard");
                // The copied text joins title, subtitle and link with spaces and appends
                // &shareto=clipboard, e.g. title A, subtitle B, link u?x=1 gives "A B
                // u?x=1&shareto=clipboard".
                clipboard.setText(title + " " + subtitle + " " + shareUrl + "&shareto=clipboard");
                // Copying finishes at once, so success is reported here rather than through a
                // share callback.
                if(shareListener != null){
                    shareListener.onResult(true, channel);
                }
                saveSummaryToServer();
                ((BaseActivity) activity).showToast("已复制到粘贴板");
                dismissDialog();
                break;
            case R.id.tv_share_copytkl:
                // With no tkl text the tap does nothing: channel is unchanged, nothing is copied
                // and the dialog stays open.
                if (!TextUtils.isEmpty(tklText)) {
                    channel = 7;
                    ClipboardManager tklClipboard = (ClipboardManager) activity.getSystemService(Context
                            .CLIPBOARD_SERVICE);
                    Analytics.trackCopy(activity.getApplicationContext(), shareUrl + "&shareto=tkl");
                    tklClipboard.setText("复制这条信息，打开「手机淘宝」即可看到 【" + title  + " " + subtitle + " 】" +
                            tklText);
                    if(shareListener != null){
                        shareListener.onResult(true, channel);
                    }
                    ((BaseActivity)activity).showToast("已复制淘口令到粘贴板");
                    dismissDialog();
                    saveSummaryToServer();
                }
                break;
        }
    }
    /**
     * Sends the share through ShareHelper with this object as its callback; any Throwable from
     * ShareHelper is logged and not rethrown.
     */
    public void shareWithImage( final int flag){
        if(!TextUtils.isEmpty(imageUrl)) {
            // FULL_FETCH lets the pipeline go to the network, ResizeOptions asks for a decode near
            // 150×150 so the thumbnail stays small, and auto-rotation applies the image's
            // orientation.
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(imageUrl))
                    .setAutoRotateEnabled(true).setLowestPermittedRequestLevel(ImageRequest.RequestLevel
                            .FULL_FETCH).setResizeOptions(new ResizeOptions(150,150)).build();
            final DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline()
                    .fetchDecodedImage(request, activity.getApplicationContext());
            // CallerThreadExecutor runs these callbacks on whichever thread delivers the result,
            // not necessarily the main thread.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    try {
                        // The bitmap belongs to the pipeline, and closing the data source in
                        // finally releases it, so it is only used within this call.
                        ShareHelper.share(activity, flag, title, subtitle, shareUrl, imageUrl, bitmap, NewShareDialog.this);

                    } catch (Throwable t) {
                        Logger.logThrowable(t);
                    } finally {
                        dataSource.close();
                    }
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    try {
                        // If the image can't be loaded, the share still goes out, just without a
                        // bitmap.
                        ShareHelper.share(activity, flag, title, subtitle, shareUrl, imageUrl, null, NewShareDialog.this);
                    } catch (Throwable t) {
                        Logger.logThrowable(t);
                    } finally {
                        dataSource.close();
                    }
                }
            }, CallerThreadExecutor.getInstance());
        }else{
            try {
                // With no image URL the share is sent at once without a bitmap.
                ShareHelper.share(activity, flag, title, subtitle, shareUrl, imageUrl, null, NewShareDialog.this);
            } catch (Throwable t) {
                Logger.logThrowable(t);
            }
        }
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        Logger.logInfo("ShareCall onCancel" );
        if(shareListener != null){
            shareListener.onResult(false, channel);
        }
    }

    /**
     * Callbacks from the IUiListener share flow: onComplete reports success, onError and onCancel
     * report failure.
     */
    @Override
    public void onComplete(Object o) {
        Logger.logInfo("ShareCall onComplete channel:" + channel);
        if(shareListener != null){
            shareListener.onResult(true, channel);
        }
    }

    @Override
    public void onError(UiError uiError) {
        Logger.logInfo("ShareCall onError channel:" + channel);
        if(shareListener != null){
            shareListener.onResult(false, channel);
        }
    }

    @Override
    public void onCancel() {
        Logger.logInfo("ShareCall onCancel channel:" + channel);
        if(shareListener != null){
            shareListener.onResult(false, channel);
        }
    }

    @Override
    public void onShareResult(boolean result) {
        Logger.logInfo("ShareCall callback channel:" + channel);
        if(shareListener != null){
            shareListener.onResult(result, channel);
        }
        Analytics.trackShareResult(appContext, result, thumbUrl, shareChannelTag, shareUrl);
    }


    /**
     * Receives the outcome of each share or copy together with the channel number set by the tap.
     */
    public interface ShareListener{
        void onResult(boolean success, int channel);
    }


    /**
     * Records itemId on the server through request 647, but only if a user is logged in with user
     * info that has a non-empty pid and itemId is set; the response is only logged, so a failure
     * does not affect the share.
     */
    private void saveSummaryToServer(){
        if(XsjApp.getInstance().isLoggedIn() && XsjApp.getInstance().getUserInfo() != null && !TextUtils.isEmpty
                (XsjApp.getInstance().getUserInfo().getPid()) && !TextUtils.isEmpty(itemId)) {
            NetworkClient.getInstance().request(647, BaseResp.class, new NetworkCallback() {
                @Override
                public void onResponse(boolean success, Object obj) {
                    if (success) {
                        Logger.logInfo("saveSummaryToServer success");
                    } else {
                        LogUtils.logError(LogUtils.TAG, "saveSummaryToServer failure", null);
                    }
                }
            }, new NameValue("itemId", itemId));
        }
    }
}
