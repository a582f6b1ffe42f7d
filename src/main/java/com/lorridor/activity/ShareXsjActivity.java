/*
 * Shows a swipeable pager of images fetched from the server, with the text for the visible page
 * shown below it, and lets the user save that image or send it to another app. The response fills
 * imageUrls and shareTexts as parallel lists, and setupViewPager builds the pager from them. Page
 * changes update currentIndex, which later picks both the image to download and the text to copy.
 * A button click goes through onClick, shareByType and handleShareImage, then either saves to the
 * gallery or calls shareImageTo. Nothing can be shared until a response has filled both lists.
 */
package com.lorridor.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.utils.AppHelper;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.ImageDoc;
import com.lorridor.bean.MiniBaseUrl;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.ImageUtils;
import com.lorridor.ui.widget.ZoomOutPageTransformer;
import com.lorridor.utils.rxjava.CommonRxTask;
import com.lorridor.utils.rxjava.RxTaskRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareXsjActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_share_content)
    TextView tvShareContent;
    private String qrCodeUrl;
    private String shareDesc;
    /**
     * Image URLs in server order; shareTexts holds the matching text at the same index, so both
     * lists always have the same size.
     */
    private List<String> imageUrls;
    private List<String> shareTexts;
    /**
     * Index of the selected page, kept in step by onPageSelected; starts at 0 to match the first
     * page shown.
     */
    private int currentIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTextTitle("分享好友");
        viewPager.setVisibility(View.VISIBLE);
        // The pager stays empty until the response arrives and calls setupViewPager.
        requestQrCodes();
    }

    @Override public void initReqAction() {
        // Repeats the same request; a new response replaces both lists and sets a new adapter.
        requestQrCodes();
    }

    /**
     * Requires imageUrls and shareTexts to be non-null and non-empty: the page count comes from
     * imageUrls and the first text is read at index 0.
     */
    private void setupViewPager() {
        viewPager.setPageMargin(20);
        // Keeps up to three pages on each side of the current one alive, so nearby images are not
        // rebuilt and reloaded on every swipe.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new PagerAdapter() {
            @Override public int getCount() {
                return imageUrls.size();
            }

            @Override public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override public Object instantiateItem(ViewGroup container, int position) {
                // Inflated without a parent because the page is added to the container by hand
                // below and removed again in destroyItem.
                View picView = mInflater.inflate(R.layout.viewpager_pic_xsj, null);
                SimpleDraweeView ivPic = (SimpleDraweeView) picView.findViewById(R.id.sdv_pic);
                FrescoUtils.loadImage(ivPic, imageUrls.get(position));
                container.addView(picView);
                return picView;
            }
        });
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        viewPager.setCurrentItem(0);
        // Set directly because the listener is registered only afterwards and so never fires for
        // the first page.
        tvShareContent.setText(shareTexts.get(0));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                tvShareContent.setText(shareTexts.get(currentIndex));
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.wechat, R.id.ll_save, R.id.more, R.id.wechat_quan, R.id.qq}) public void onClick(View view) {
        // Guards every button against a failed or pending request, where the lists are null or
        // empty.
        if (imageUrls == null || imageUrls.size() < 1) {
            showToast("获取二维码失败");
            return;
        }
        // Maps buttons to type codes: 1 saves, 2 opens a general chooser, and 3 to 5 target fixed
        // apps; handleShareImage and shareImageTo branch on these codes.
        switch (view.getId()) {
            case R.id.ll_save:
                shareByType(1);
                break;
            case R.id.more:
                shareByType(2);
                break;
            case R.id.wechat:
                shareByType(3);
                break;
            case R.id.wechat_quan:
                shareByType(4);
                break;
            case R.id.qq:
                shareByType(5);
                break;
        }
    }

    private void clearShareCache() {
        // A folder at the root of external storage, deleted as a whole before each share so that
        // older share files do not pile up.
        File shareDir = new File(Environment.getExternalStorageDirectory(), "com.belrilin.share");
        if (shareDir.exists())
            ImageUtils.deleteRecursively(shareDir);
    }

    private void requestQrCodes() {
        showProgress();
        // On success with items, builds the lists and the pager. On success with no items, only a
        // toast is shown. On failure, the error cover is shown and the data's text is toasted.
        // Progress is hidden on all three paths.
        NetworkClient.getInstance().get(555, MiniBaseUrl.class,
                new NetworkCallback() {
                    @Override public void onResponse(boolean success, Object data) {
                        if (success) {
                            hideNetErrorCover();
                            MiniBaseUrl urls = (MiniBaseUrl) data;
                            if (urls != null && urls.getUrls().size() > 0) {
                                // Fresh lists on each response, so repeated requests never append
                                // duplicates.
                                imageUrls = new ArrayList<String>();
                                shareTexts = new ArrayList<String>();
                                for (ImageDoc doc : urls.getUrls()) {
                                    imageUrls.add(doc.getImg());
                                    shareTexts.add(doc.getDoc());
                                }
                                setupViewPager();
                            } else {
                                showToast("获取二维码失败");
                            }
                        } else {
                            showNetErrorCover();
                            // On failure the data must be non-null, because toString is called on
                            // it.
                            showToast(data.toString());
                        }
                        hideProgress();
                    }

                });
    }

    /**
     * Saves or shares the downloaded image according to the share type.
     */
    private void handleShareImage(int type, Bitmap bitmap) {
        hideProgress();
        switch (type) {
            case 1://Save to Gallery
                // Type 1 writes to the "qrcode" folder and then asks the media scanner to index
                // the file, so it appears in the gallery.
                File localPath = ImageUtils.saveBitmapToDir(bitmap, "qrcode");
                scanMediaFile(Uri.fromFile(localPath));
                showToast("图片保存成功");
                break;
            case 2://share to other
            case 3://wechat
            case 4://wechat_quan
            case 5://qq
                // Types 2 to 5 write to the share folder, which shareByType has already cleared,
                // and then hand the file URI to shareImageTo.
                Uri shareUri = Uri.fromFile(ImageUtils.saveBitmapToShareDir(bitmap, 1));
                shareImageTo(shareUri, type);
                break;
        }
        hideProgress();
    }

    private void scanMediaFile(Uri localPath) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(localPath);
        sendBroadcast(scanIntent);
    }

    /**
     * Shares the image to the app chosen by type, after copying the share text.
     */
    private void shareImageTo(Uri localPath, int type) {
        // The text for the current page goes to the clipboard before sending, so the user can
        // paste it in the target app.
        copyShareText();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // Type 2 sets no component, so the chooser lists every app that accepts images; types 3 to
        // 5 pin the intent to one named activity.
        if (type == 3) {
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            intent.setComponent(comp);
        }
        if (type == 4) {
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            intent.setComponent(comp);
        }
        if (type == 5) {
            ComponentName comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
            intent.setComponent(comp);
        }
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, localPath);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "推广二维码"));
    }

    @SuppressWarnings("UnusedDeclaration")
    private void shareImage(Uri localPath) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, localPath);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "推广二维码"));
    }

    /**
     * Loads the current image and saves or shares it by type.
     */
    private void shareByType(final int type) {
        showProgress();
        // clear cache at type != 1 (1 == save image only)
        if (type != 1)
            clearShareCache();

        // The first callback stores the bitmap with setValue, and the second reads it back with
        // getValue. A null bitmap means the download failed: progress is hidden and a toast is
        // shown.
        RxTaskRunner.runCommon(new CommonRxTask<Object>() {
            @Override public void doOnUi() {
                // Reads currentIndex when the task runs, so a swipe made in between changes which
                // image is used.
                String imageUrl = imageUrls.get(currentIndex);
                setValue(ImageUtils.downloadBitmapCached(imageUrl, getApplicationContext()));
            }

            @Override public void doInBackground() {
                if (getValue() != null) {
                    Bitmap bitmap = (Bitmap) getValue();
                    handleShareImage(type, bitmap);
                } else {
                    hideProgress();
                    showToast("图片下载失败");
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_xsj_qrcode;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override public boolean getScrollToFinish() {
        return false;
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    /**
     * Copies the current share text to the clipboard.
     */
    private void copyShareText() {
        // Uses the same currentIndex as the image, so the copied text matches the page being
        // shared.
        AppHelper.copyTextWithMessage(this, shareTexts.get(currentIndex), "已复制文案到粘贴板");
    }
}
