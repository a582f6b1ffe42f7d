/*
 * Shows a share screen built from a ShareWInBean passed in the launching Intent, then saves the
 * bean's image or sends it to WeChat chat or moments. A button click picks a numeric action code.
 * prepareShareImage downloads the image on a pool thread, and ShareHandler receives the bitmap on
 * the thread that created it in onCreate and dispatches by that code to saving or to
 * shareToWechat. shareData is set once in onCreate and read by the worker, the handler and the
 * share call. onDestroy unbinds views and drops queued messages.
 */
package com.lorridor.activity.win;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.ShareWInBean;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.ImageUtils;
import com.lorridor.common.utils.threadpool.ThreadPoolManager;
import com.lorridor.listener.OnWechatListener;

import java.io.File;
import java.lang.ref.WeakReference;

public class WinShareActivity extends BaseActivity implements OnWechatListener {
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.iv_win_result)
    ImageView ivWinResult;
    @BindView(R.id.iv_win_sub)
    ImageView ivWinSub;
    /**
     * Null when onCreate returned early, and unbind may run only once, so onDestroy checks it
     * before unbinding.
     */
    private Unbinder binder;
    private ShareWInBean shareData;
    /**
     * Created last in onCreate on the main thread, so its messages are handled there; it stays
     * null when the extra is missing.
     */
    private ShareHandler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 7636, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Without the "bundle_date" extra the screen stays empty: no views are bound, no click
        // handlers exist, and shareData and handler stay null.
        if (getIntent() == null || getIntent().getSerializableExtra("bundle_date") == null)
            return;
        binder = ButterKnife.bind(this);
        shareData = (ShareWInBean) getIntent().getSerializableExtra("bundle_date");
        FrescoUtils.loadImage(sdvImage, shareData.getImg());
        // Type 0 keeps the layout's default result images; any other type swaps in the coupon
        // image and hides the sub image, with type 1 and all other values getting different
        // titles.
        if (shareData.getType() == 0) {
            setTextTitle("0元抽大奖成功");
        } else {
            ivWinResult.setImageResource(R.drawable.share_get_win_coupon);
            ivWinSub.setVisibility(View.GONE);
            if (shareData.getType() == 1)
                setTextTitle("无法0元抽大奖");
            else setTextTitle("分享");
        }
        handler = new ShareHandler(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.actvity_win_share;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    @Override
    public boolean topGray() {
        return true;
    }

    @Override
    public void initReqAction() {

    }

    private void scanFile(Uri fileUri) {
        if (PatchProxy.proxy(new Object[]{fileUri}, this, patchRedirect, false, 7637, new Class[]{Uri.class}, Void.TYPE).isSupported) {
            return;
        }
        // The media scanner broadcast lets gallery apps list the newly saved file.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(fileUri);
        sendBroadcast(scanIntent);
    }

    @OnClick({R.id.ll_wechat, R.id.ll_zone, R.id.ll_save, R.id.tv_cancel})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 7641, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Action codes: ll_save maps to 1, ll_wechat to 2 and ll_zone to 3; they become
        // Message.what and are decoded again in ShareHandler.
        switch (view.getId()) {
            case R.id.ll_wechat:
                prepareShareImage(2);
                break;
            case R.id.ll_zone:
                prepareShareImage(3);
                break;
            case R.id.ll_save:
                prepareShareImage(1);
                break;
            case R.id.tv_cancel:
                scrollToFinishActivity();
                break;
        }
    }

    /**
     * type: 1 save the image, 2 share to WeChat friends, 3 share to WeChat moments
     */
    private void prepareShareImage(final int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, patchRedirect, false, 7638, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // ShareHandler hides the progress indicator once the download result arrives.
        showProgress();
        // Only sharing clears the share folder first; saving (type 1) leaves earlier files in
        // place.
        if (type != 1) clearShareCache();
        ThreadPoolManager.getInstance().getPrimaryPool().execute(new Runnable() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[]{}, this, patchRedirect, false, 7643, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                if (shareData == null) return;
                Message message = new Message();
                // The download runs on the pool thread, not the UI thread, and its result is
                // handed back through the handler.
                Bitmap bitmap = ImageUtils.downloadBitmap(shareData.getImg());
                // Example: tapping ll_zone posts what = 3 with the bitmap, which ShareHandler
                // turns into shareToWechat(bitmap, 1).
                message.what = type;
                message.obj = bitmap;
                handler.sendMessage(message);
            }
        });
    }

    private void clearShareCache() {
        if (PatchProxy.proxy(new Object[]{}, this, patchRedirect, false, 7639, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Deletes the whole "com.belrilin.share" folder under external storage, not a single file.
        File dirTmp = new File(Environment.getExternalStorageDirectory(), "com.belrilin.share");
        if (dirTmp.exists()) {
            ImageUtils.deleteRecursively(dirTmp);
        }
    }

    /**
     * type:0 :分享到微信朋友 type: 1:分享到朋友圈
     */
    public void shareToWechat(Bitmap bitmap, int type) {
        if (PatchProxy.proxy(new Object[]{bitmap, new Integer(type)}, this, patchRedirect, false, 7640, new Class[]{Bitmap.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null bitmap or missing share data ends the call with nothing sent.
        if (bitmap == null || shareData == null) return;
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.description = shareData.getMsg();
        msg.title = shareData.getTitle();
        // Bitmap.createBitmap(src) can return src itself, so the source is recycled only when a
        // distinct copy came back and the thumbnail is never a recycled bitmap.
        Bitmap thumbBmp = Bitmap.createBitmap(bitmap);
        if (thumbBmp != bitmap) bitmap.recycle();
        msg.setThumbImage(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // 0 selects the chat session scene; every other value posts to the timeline.
        req.scene = type ==  0? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // This activity is registered as the app-wide WeChat listener before sending, so the
        // result reaches callback, whose body is empty.
        XsjApp.getInstance().setWechatListener(this);
        XsjApp.getInstance().getWechatApi().sendReq(req);
        // The reported channel follows the same rule as the scene: 0 is "wechat", anything else
        // "wechat_zone".
        EventTracker.reportSingleValueEvent(getBaseContext(), "share_win_click", "channel", type == 0 ? "wechat" : "wechat_zone");
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[]{}, this, patchRedirect, false, 7642, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        if (binder != null) binder.unbind();
        if (handler != null) {
            // Dropping queued messages keeps a late download result from being handled after
            // destroy.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void callback(boolean ret) {

    }

    private static class ShareHandler extends Handler {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * The reference is weak, so a pending message does not keep a finished activity alive;
         * handleMessage returns once the activity is collected.
         */
        WeakReference<WinShareActivity> activityRef;

        public ShareHandler(WinShareActivity activity) {
            activityRef = new WeakReference<WinShareActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, patchRedirect, false, 7644, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            WinShareActivity activity = activityRef.get();
            if (activity == null) return;
            activity.hideProgress();
            // AppHelper.copyTextWithMessage runs with the share message for every action code,
            // before the switch and even when the bitmap is null.
            AppHelper.copyTextWithMessage((Context) activity, activity.shareData.getMsg(), "省口令复制成功");
            switch (msg.what) {
                case 1:
                    // When the download yielded no bitmap, saving and its toast are skipped.
                    if (msg.obj == null) break;
                    File tmpImgFile = ImageUtils.saveBitmapToDir((Bitmap) msg.obj, "banner");
                    Uri imageUrl = Uri.fromFile(tmpImgFile);
                    activity.scanFile(imageUrl);
                    activity.showToast("图片保存成功");
                    break;
                case 2:
                    // Codes 2 and 3 map to shareToWechat scene 0 (chat) and 1 (timeline); a null
                    // bitmap returns early there.
                    activity.shareToWechat((Bitmap) msg.obj, 0);
                    break;
                case 3:
                    activity.shareToWechat((Bitmap) msg.obj, 1);
                    break;
            }
            activity.hideProgress();
        }
    }
}
