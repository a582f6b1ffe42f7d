/*
 * Shows a web page and puts a share button on the right toolbar image, chosen by the "isShare"
 * intent extra. If that extra is empty, tapping the button fetches share data from the server with
 * request 689, using the "id" and "channel" query values of originalUrl. If it is "1", the share
 * data comes from intent extras instead. Both paths end in doShare, which copies the title and
 * link to the clipboard, records click statistics, downloads the share image through Fresco, saves
 * it to a file and opens a system chooser to send it.
 */
package com.lorridor.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.network.bean.BannerShare;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.statistics.StatisticsUtils;
import com.lorridor.common.utils.ImageUtils;
import com.lorridor.utils.Logger;
import com.lorridor.common.utils.UrlUtils;

import java.io.File;
import java.util.Map;

public class BannerWebViewActivity extends BaseTbsWebViewActivity {
    /**
     * Decides the share path: null or empty uses the server request, "1" uses intent extras, and
     * any other value shows no share button.
     */
    private String isShare;
    private String isShareHidden;
    private String shareLink;
    private String shareImg;
    /**
     * Supplies the "id" and "channel" values that dealBannerShare sends with request 689.
     */
    private Map<String, String> urlParams;
    private int channel;
    private int topicId;
    private String activityFrom;
    /**
     * Picks which statistics event doShare records; when false, the activity event is recorded
     * only if activityFrom is non-empty.
     */
    private boolean isBanner;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_hs_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            isBanner = getIntent().getBooleanExtra("isBanner", false);
            isShare = getIntent().getStringExtra("isShare");
            activityFrom = getIntent().getStringExtra("from_type");
        }
        // urlParams stays null when originalUrl is empty.
        if (!TextUtils.isEmpty(originalUrl)) {
            urlParams = UrlUtils.parseParams(originalUrl);
            isShareHidden = urlParams.get("isShare");
        }

        // Runs last because it reads isShare, which is set from the intent above.
        checkShareInfo();
    }

    private void checkShareInfo() {
        if (TextUtils.isEmpty(isShare)) {
            setRightBackground(R.drawable.share_white);
            setRightImageOnclick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dealBannerShare();
                }
            });
        } else {
            // Only the exact string "1" enables the button here; for example "0" leaves the
            // toolbar without a share action.
            if (isShare.equals("1")) {
                setRightBackground(R.drawable.share_white);
                setRightImageOnclick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealNormalBannerShare();
                    }
                });
            }
        }

    }

    private void dealNormalBannerShare() {
        BannerShare info = new BannerShare();
        info.setImg(getIntent().getStringExtra("shareImage"));
        // The empty title makes the clipboard text "\n\r" followed by the link, and the id "0" is
        // what banner statistics record as banner_id.
        info.setTitle("");
        info.setUrl(getIntent().getStringExtra("share_banner_link"));
        doShare(info, "0");
    }


    private void dealBannerShare() {
        // The progress shown here is hidden in the callback after both success and failure.
        showProgress();
        // Final so the callback can pass it to doShare as the banner id; both values are null when
        // urlParams is null and are sent that way.
        final String topicId = urlParams != null ? urlParams.get("id") : null;
        String channel = urlParams != null ? urlParams.get("channel") : null;
        NameValuePair[] req = new NameValue[]{
                new NameValue("topicId", topicId),
                new NameValue("channel", channel)
        };
        // On success the response object is cast to BannerShare; on failure its toString() is
        // shown as a toast.
        NetworkClient.getInstance().get(689, BannerShare.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean result, Object object) {
                if (result) {
                    BannerShare share = (BannerShare) object;
                    doShare(share, topicId);
                } else {
                    showToast(object.toString());
                }
                hideProgress();
            }
        }, req);
    }

    private void doShare(final BannerShare info, final String id) {
        // With an empty image URL nothing happens: no clipboard copy, no statistics and no share
        // sheet.
        if (!TextUtils.isEmpty(info.getImg())) {

            // The text is copied before the image fetch starts, so it stays on the clipboard even
            // if the download fails.
            copyContent(info.getTitle(), info.getUrl());
            if (isBanner) {
                StatisticsUtils.addUmengClick(getBaseContext(), "share_banner_click",
                        "banner_link", info.getUrl());
                StatisticsUtils.addUmengClick(getBaseContext(), "share_banner_click",
                        "banner_id", id);
            } else if (!TextUtils.isEmpty(activityFrom)) {
                StatisticsUtils.addUmengClick(getBaseContext(), "share_activity_click",
                        "fromType", activityFrom);
                StatisticsUtils.addUmengClick(getBaseContext(), "share_activity_click",
                        "link", info.getUrl());
            }
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(info.getImg()))
                    .setAutoRotateEnabled(true)
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                    .build();
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            final DataSource<CloseableReference<CloseableImage>> dataSource =
                    imagePipeline.fetchDecodedImage(imageRequest, getApplicationContext());
            // CallerThreadExecutor runs these callbacks on whichever thread delivers the result,
            // not necessarily the main thread.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {

                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    // The bitmap is only valid inside this callback, so it is written to a file
                    // before the data source is closed in finally.
                    try {
                        File shareFile = ImageUtils.saveBitmapToShareDir(bitmap, 1);
                        Uri uri = Uri.fromFile(shareFile);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BannerWebViewActivity.this.startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)));

                    } catch (Throwable throwable) {
                        // Any failure while saving the file or starting the chooser is logged and
                        // swallowed, so the user sees no error.
                        Logger.p(throwable);
                    } finally {
                        dataSource.close();
                    }
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    // On a failed fetch the data source is released and the user gets no message.
                    dataSource.close();
                }
            }, CallerThreadExecutor.getInstance());
        }
    }

    private void copyContent(String title, String link) {
        XsjApp.getInstance().setSelfCopy(true);
        ClipboardManager textCMB = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        textCMB.setText(title + "\n\r" + link);
        showToast("已复制文案到粘贴板");
    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }


}
