/*
 * Shows a share image and text loaded from the server and lets the user send that image to WeChat
 * chat or timeline, save it to the gallery, hand it to a system share chooser, or open a WeChat
 * mini program. loadData fills url, the mini program id and the path through setDataView, and
 * every click action reads those fields, so the actions depend on a successful response having
 * arrived first. Images for WeChat come from the Fresco pipeline, and images for saving or the
 * chooser come from ImageUtils. Each action shows progress first and hides it when its result
 * arrives or fails.
 */
package com.lorridor.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.belrilin.utils.AppHelper;
import com.velvovan.bean.ShareMiniResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.ImageUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.utils.rxjava.CommonRxTask;
import com.lorridor.utils.rxjava.RxTaskRunner;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ShareMiniFragment extends BaseFragment {
    /**
     * Image address from the last successful response; each image action reads it, and it stays
     * null until setDataView runs.
     */
    String url;

    private String mMiniProgramAppId;
    private String mMiniProgramPath;
    public static ShareMiniFragment fragment;

    /**
     * Lazily creates one instance kept in the public static field, so repeated calls return the
     * same fragment together with its cached root view.
     */
    public static ShareMiniFragment getInstance() {
        if (fragment == null) {
            fragment = new ShareMiniFragment();
        }
        return fragment;
    }

    @BindView(R.id.tv_share_content)
    TextView tvShareContent;
    @BindView(R.id.sdv)
    SimpleDraweeView sdv;

    private View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is kept across onCreateView calls, so inflation, binding and the first loadData
        // run once per instance.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_mini_share, container, false);
            ButterKnife.bind(this, mRootView);
            initView();
        }
        // A reused root may still be attached to the parent of an earlier view creation, and a
        // view can have only one parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    private void initView() {
        loadData();
    }

    @Override
    public void initReqAction() {
        loadData();
    }

    @OnClick({R.id.ll_wechat, R.id.ll_mini_program,R.id.ll_save, R.id.ll_more, R.id.ll_zone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wechat:
                shareImage(url, 0);
                break;
            case R.id.ll_zone:
                shareImage(url, 1);
                break;
            case R.id.ll_save:
                saveImage(1, url);
                break;
            case R.id.ll_more:
                saveImage(2, url);
                break;
            case R.id.ll_mini_program:
                jumpMiniProgram();
                break;
        }
    }

    /**
     * 跳转到小程序
     */
    private void jumpMiniProgram() {
        // Creates a WeChat API client for this context and asks WeChat to open the mini program id
        // and path stored by setDataView. In the WeChat SDK, miniprogramType 0 selects the release
        // build.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = mMiniProgramAppId;
        req.path = mMiniProgramPath;
        req.miniprogramType = 0;
        api.sendReq(req);
    }

    /**
     * Type 1 saves to the gallery. Other types first delete the external com.belrilin.share
     * directory and write a fresh share file. Progress is hidden in dealShare, or when the
     * download gives no bitmap.
     */
    private void saveImage(final int type, final String imageUrl) {
        showProgress();
        if (type != 1) {
            delExistImg();
        }
        RxTaskRunner.runCommon(new CommonRxTask<Object>() {

            @Override
            public void doOnUi() {
                // Downloads through ImageUtils' cache-aware loader and hands the bitmap to the
                // next step through setValue and getValue.
                setValue(ImageUtils.downloadBitmapCached(imageUrl, context.getApplicationContext()));
            }

            @Override
            public void doInBackground() {
                // A null bitmap ends the flow here with a toast, so dealShare never receives null.
                if (getValue() == null) {
                    hideProgress();
                    showToast("图片下载失败");
                    return;
                }

                dealShare(type, (Bitmap) getValue());
            }
        });
    }

    private void delExistImg() {
        // Removes the whole com.belrilin.share folder under the external storage root, so files
        // from earlier shares are gone before a new one is written.
        File cacheFileDirectory = new File(Environment.getExternalStorageDirectory(), "com.belrilin.share");
        if (cacheFileDirectory.exists()) {
            ImageUtils.deleteRecursively(cacheFileDirectory);
        }
    }

    /**
     * Type 1 writes into the qrcode folder and triggers a media scan. Types 2 to 5 write into the
     * share folder and pass a Uri to doShare. Any other type only hides progress.
     */
    private void dealShare(int type, Bitmap result) {
        hideProgress();
        switch (type) {
            case 1:
                File file = ImageUtils.saveBitmapToDir(result, "qrcode");
                Uri uri = Uri.fromFile(file);
                updateMedia(uri);
                showToast("图片保存成功");

                break;
            case 2:
            case 3:
            case 4:
            case 5:
                Uri imageUri;
                File f = ImageUtils.saveBitmapToShareDir(result, 1);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    try {
                        // The copy is named with the current millisecond count plus .jpg. If
                        // insertImage returns null, Uri.parse throws, and the catch turns that
                        // into the failure toast.
                        imageUri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), f.getAbsolutePath(), System.currentTimeMillis() + ".jpg", null));
                    } catch (Exception e) {
                        hideProgress();
                        showToast("分享失败");
                        return;
                    }

                } else {
                    imageUri = Uri.fromFile(f);
                }
                doShare(imageUri, type);
                break;
        }
        // Progress is hidden both on entry and here, so every path through the switch leaves it
        // hidden.
        hideProgress();
    }

    private void updateMedia(Uri imgUri) {
        // Asks the media scanner to index the saved file so it shows up in gallery apps.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(imgUri);
        context.sendBroadcast(intent);
    }

    private void doShare(Uri uri, int type) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        if (type == 3) {
            shareIntent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        }
        if (type == 4) {
            shareIntent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        }
        if (type == 5) {
            shareIntent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
        }

        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(shareIntent, "推广二维码"));

    }

    private void loadData() {
        showProgress();
        // On success the error cover is removed and the views are filled. On failure the cover is
        // shown and the text of data becomes the toast.
        NetworkClient.getInstance().get(469, ShareMiniResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object data) {
                // The response can arrive after the fragment has left its activity, and returning
                // here avoids touching detached views.
                if (getActivity() == null) {
                    return;
                }
                if (isSuccess) {
                    hideNetErrorCover();
                    ShareMiniResp resp = (ShareMiniResp) data;
                    setDataView(resp);
                } else {
                    showNetErrorCover();
                    showToast(data.toString());
                }
                hideProgress();
            }

        });
    }


    /**
     * 分享图片
     *
     * @param shareUrl 图片地址
     * @param scene    0:get_chat   1:get_timeline
     */
    private void shareImage(String shareUrl, int scene) {
        // Before any url has loaded, nothing happens and no progress is shown.
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        showProgress();
        final int finalScene = scene;
        // FULL_FETCH lets the pipeline go to the network when the image is not cached, and
        // auto-rotate applies the image's EXIF orientation.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(shareUrl))
                .setAutoRotateEnabled(true)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build();
        final DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, getContext());
        // CallerThreadExecutor runs the callbacks on whichever thread delivers the result, so both
        // callbacks may run off the UI thread.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                try {
                    // The pipeline may release the bitmap once this callback returns. It is
                    // therefore wrapped and sent to WeChat here, before dataSource.close.
                    shareImageToWX(bitmap, finalScene);
                } catch (Throwable t) {
                    LogUtils.logThrowable(t);
                } finally {
                    dataSource.close();
                }
            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // Failures may arrive on a fetch thread, so the user is told on the UI thread.
                baseActivity.runOnUiThread(() -> {
                    hideProgress();
                    showToast("图片下载失败");
                });
                dataSource.close();
            }
        }, CallerThreadExecutor.getInstance());
    }


    private void shareImageToWX(Bitmap bitmap, int scene) {
        // The image object wraps the bitmap itself. The transaction is a timestamp string, and the
        // request goes out through the app-wide WeChat API held by XsjApp.
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        SendMessageToWX.Req req1 = new SendMessageToWX.Req();
        req1.transaction = String.valueOf(System.currentTimeMillis());
        req1.message = msg;
        // 0:get_chat
        // 1:get_timeline
        req1.scene = scene;

        XsjApp.getInstance().getWechatApi().sendReq(req1);
        hideProgress();
    }


    private void setDataView(ShareMiniResp response) {
        if (response == null) {
            return;
        }
        // The share text is shown only when it is non-empty, and a long press on it hands its text
        // to AppHelper.copyText.
        if (!TextUtils.isEmpty(response.getShareText())) {
            tvShareContent.setVisibility(View.VISIBLE);
            tvShareContent.setText(response.getShareText());
            tvShareContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onShareTextLongClick(v);
                    return true;
                }
            });
        } else {
            tvShareContent.setVisibility(View.GONE);
        }
        FrescoUtils.loadSimpleDraweeView(response.getUrl(), sdv);
        url = response.getUrl();
        // An empty app id or path in the response keeps the previously stored value instead of
        // clearing it.
        if (!TextUtils.isEmpty(response.getMiniProgramAppId())) {
            mMiniProgramAppId = response.getMiniProgramAppId();
        }
        if (!TextUtils.isEmpty(response.getMiniProgramPath())) {
            try {
                // The path arrives URL-encoded, so pages%2Findex%3Fid%3D1 becomes
                // pages/index?id=1. The Java platform must support UTF-8, so the catch only prints
                // the stack trace.
                mMiniProgramPath = URLDecoder.decode(response.getMiniProgramPath(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    private boolean onShareTextLongClick(View view) {
        AppHelper.copyText(getActivity(), tvShareContent.getText().toString());
        return true;
    }
}
