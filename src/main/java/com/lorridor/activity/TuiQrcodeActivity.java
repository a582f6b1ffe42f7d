/*
 * Shows a set of promotional QR code images fetched from the network in a swipeable pager, and
 * lets the user save the visible one to local storage or send it through a share intent. onCreate
 * binds the views and requests the URL list. A successful response stores the list and builds the
 * pager adapter from it. The pager's selection listener keeps currentPage, which prepareShare uses
 * to pick the image to download. A button tap runs prepareShare, whose task downloads the bitmap
 * and passes it to handleBitmap, which writes a file and either registers it with the media
 * scanner or hands it to shareToApp.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.BaseUrl;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.ImageUtils;
import com.lorridor.ui.widget.ZoomOutPageTransformer;
import com.lorridor.utils.rxjava.CommonRxTask;
import com.lorridor.utils.rxjava.RxTaskRunner;

import java.io.File;
import java.util.List;

public class TuiQrcodeActivity extends BaseActivity {
    @BindView(R.id.sdv_qrcode)
    SimpleDraweeView sdvQrcode;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Null until the first successful response; once set it is never empty, because the load only
     * assigns a non-empty list.
     */
    private List<String> qrcodeUrls;

    private String shareContent;
    private String shareSubject;

    /**
     * Index of the selected pager page. It stays 0 until the user swipes, matching
     * setCurrentItem(0) in setupViewPager.
     */
    private int currentPage = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_qrcode;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public boolean getScrollToFinish() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        setTextTitle("APP推广");

        // Only the pager is used here; the single image view stays hidden.
        sdvQrcode.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);

        loadQrcodeUrls();

    }

    @Override
    public void initReqAction() {

        // Issues the same request as onCreate, so a successful response replaces the URL list and
        // rebuilds the pager.
        loadQrcodeUrls();

    }

    @Override
    public boolean hasToolbar() {

        return true;
    }

    /**
     * Called after each successful load; it installs a new adapter and listener, so the pages
     * reflect the latest qrcodeUrls.
     */
    private void setupViewPager() {

        viewPager.setPageMargin(20);
        // Keeps up to three pages on each side of the current one alive, so with three URLs every
        // page stays inflated while swiping.
        viewPager.setOffscreenPageLimit(3);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return qrcodeUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // This works because instantiateItem returns the inflated page view itself as the
                // key object.
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

                container.removeView((View) object);

            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {

                // Inflated without a parent and then added to the container below, so destroyItem
                // can later remove this same view.
                View view = mInflater.inflate(R.layout.viewpager_pic, null);

                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.sdv_pic);

                FrescoUtils.loadImage(simpleDraweeView, qrcodeUrls.get(position));

                container.addView(view);

                return view;
            }
        });

        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());

        viewPager.setCurrentItem(0);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Recorded so that prepareShare downloads the image the user is looking at. For
                // example, after swiping to the second page it reads qrcodeUrls.get(1).
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    // Share targets: 1 = save locally, 2 = system share, 3 = WeChat, 4 = WeChat Moments, 5 = QQ
    @OnClick({R.id.wechat, R.id.wechat_quan, R.id.qq, R.id.ll_save, R.id.more})
    public void onClick(View view) {

        // Catches taps made before loadQrcodeUrls has filled the list; without it, prepareShare
        // would read from a null list.
        if (qrcodeUrls == null || qrcodeUrls.size() < 1) {
            showToast("获取二维码失败");
            return;
        }

        switch (view.getId()) {
            case R.id.wechat:
                prepareShare(3);
                break;
            case R.id.wechat_quan:
                prepareShare(4);
                break;
            case R.id.qq:
                prepareShare(5);
                break;
            case R.id.ll_save:

                prepareShare(1);

                break;
            case R.id.more:
                prepareShare(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {

        scrollToFinishActivity();
    }

    private void clearShareCache() {

        File file = new File(Environment.getExternalStorageDirectory(), "com.belrilin.share");

        if (file.exists()) {
            ImageUtils.deleteRecursively(file);
        }
    }

    private void loadQrcodeUrls() {

        NetworkClient.getInstance().get(540, BaseUrl.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object object) {

                if (isSuccess) {

                    hideNetErrorCover();

                    BaseUrl baseUrl = (BaseUrl) object;

                    // An empty list counts as a failure, so the pager is set up only when there is
                    // at least one URL and getCount never returns 0.
                    if (baseUrl != null && baseUrl.getUrls().size() > 0) {
                        qrcodeUrls = baseUrl.getUrls();
                        setupViewPager();
                    } else {
                        showToast("获取二维码失败");
                    }
                } else {
                    // On failure the response object is used as the toast text.
                    showNetErrorCover();
                    showToast(object.toString());
                }
            }
        });
    }

    private void handleBitmap(final int tab, Bitmap bitmap) {

        hideProgress();

        Uri uri;

        switch (tab) {
            case 1:

                // The saved copy is announced with the media scanner broadcast so it can show up
                // among the device's media files.
                uri = Uri.fromFile(ImageUtils.saveBitmapToDir(bitmap, "qrcode"));
                scanMediaFile(uri);

                showToast("图片保存成功");
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                // Tabs 2 to 5 all write into the share folder, which prepareShare cleared before
                // starting the download.
                uri = Uri.fromFile(ImageUtils.saveBitmapToShareDir(bitmap, 1));
                shareToApp(uri, tab);
                break;
            default:
                break;
        }

        hideProgress();
    }

    private void scanMediaFile(Uri uri) {

        Intent scanMedia = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanMedia.setData(uri);
        sendBroadcast(scanMedia);
    }

    private void shareToApp(Uri uri, int tab) {
        Intent intent = new Intent(Intent.ACTION_SEND);

        // Tab 2 sets no component, so the chooser offers every app that accepts an image send.
        // Tabs 3 to 5 each name a fixed activity in another package.
        if (tab == 3) {
            ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            intent.setComponent(componentName);
        }

        if (tab == 4) {
            ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            intent.setComponent(componentName);
        }
        if (tab == 5) {
            intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
        }

        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "推广二维码"));
    }

    private void shareImage(Uri uri) {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "推广二维码"));
    }

    private void prepareShare(final int tab) {

        showProgress();

        // Only sharing clears the share folder first. Saving locally (tab 1) leaves earlier shared
        // files and saved copies alone.
        if (tab != 1) {
            clearShareCache();
        }

        // The first callback downloads the current page's bitmap and stores it with setValue. The
        // second reads it back with getValue, so the download has to complete before the result is
        // handled. The tab and currentPage are read at that point, so the image is the one on
        // screen when the task runs.
        RxTaskRunner.runCommon(new CommonRxTask<Object>() {
            @Override
            public void doOnUi() {

                setValue(

                        ImageUtils.downloadBitmapCached(qrcodeUrls.get(currentPage), getApplicationContext())
                );
            }

            @Override
            public void doInBackground() {

                // A failed download leaves the value null: progress is hidden and handleBitmap is
                // not called.
                if (getValue() == null) {
                    hideProgress();
                    showToast("图片下载失败");
                    return;
                }
                // The stored value is known to be non-null here, and handleBitmap hides the
                // progress indicator itself.
                handleBitmap(tab, (Bitmap) getValue());
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
