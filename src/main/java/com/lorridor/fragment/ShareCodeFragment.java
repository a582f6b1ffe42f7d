/*
 * Shows a swipeable pager of share images fetched from the network, each paired with a caption,
 * and lets the user save the current image or send it to another app. loadShareCodes fills the
 * parallel lists imageUrls and docTexts, then setupViewPager builds the adapter and keeps
 * currentPage and the caption view in step with the selected page. A button click first checks
 * storage permission; then shareToTarget downloads the current page's bitmap on a background task,
 * and handleShareResult either saves it to the gallery or writes it to a file and passes its Uri
 * to shareImage. The lists must be loaded before a click can reach shareToTarget, which onClick
 * enforces by checking imageUrls.
 */
package com.lorridor.fragment;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.utils.LoginChecker;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.ImageDoc;
import com.lorridor.bean.MiniBaseUrl;
import com.lorridor.util.FileUtil;
import com.lorridor.util.ImageLoader;
import com.lorridor.util.PermissionHelper;
import com.lorridor.util.ShareHelper;
import com.lorridor.util.task.BackgroundTask;
import com.lorridor.util.task.TaskExecutor;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.ui.widget.ZoomOutPageTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShareCodeFragment extends BaseFragment {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_share_content)
    TextView tvShareContent;

    /**
     * Index of the selected page; shareToTarget and copyCaption read it to pick the image and
     * caption, so it must stay within both lists.
     */
    private int currentPage = 0;
    /**
     * Cached view reused across onCreateView calls, so the layout is inflated, bound and loaded
     * only once per fragment instance.
     */
    private View rootView;
    /**
     * Kept so the adapter's instantiateItem can inflate page layouts long after onCreateView
     * returns.
     */
    private LayoutInflater inflater;
    /**
     * Parallel to docTexts and filled in the same loop: entry i here is the image for caption i
     * there.
     */
    private List<String> imageUrls;
    private List<String> docTexts;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates, binds and starts the load; later calls return the same
        // view.
        if (rootView == null) {
            this.inflater = inflater;
            rootView = inflater.inflate(R.layout.fragment_share_xsj, container, false);
            ButterKnife.bind(this, rootView);
            showViewPager();
        }
        // A reused view may still be attached to its old container, and Android rejects adding a
        // child that already has a parent, so it is detached first.
        ViewGroup viewParent = (ViewGroup) rootView.getParent();
        if (null != viewParent) {
            viewParent.removeView(rootView);
        }
        return rootView;
    }

    private void showViewPager() {
        viewPager.setVisibility(View.VISIBLE);
        loadShareCodes();
    }

    @Override
    protected void initReqAction() {
        // Runs the same request as showViewPager, so both paths rebuild the lists and the pager.
        loadShareCodes();
    }

    /**
     * 配置ViewPager
     */
    private void setupViewPager() {
        // The margin is in pixels; an offscreen limit of 3 keeps up to three pages on each side of
        // the current one alive, so their images stay loaded while swiping.
        viewPager.setPageMargin(15);
        viewPager.setOffscreenPageLimit(3);
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // loadShareCodes calls setupViewPager only after filling imageUrls with at least
                // one entry.
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page View itself as its key, so an identity check is
                // enough.
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Inflated without a parent, so the page root's XML layout params are not applied;
                // addView below attaches it.
                View view = inflater.inflate(R.layout.viewpager_pic_xsj, null);
                SimpleDraweeView sdvPic = (SimpleDraweeView) view.findViewById(R.id.sdv_pic);
                ImageLoader.loadImage(imageUrls.get(position), sdvPic);
                container.addView(view);
                return view;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        viewPager.setCurrentItem(0);

        // Index 0 exists because the list is non-empty here, and it matches setCurrentItem(0).
        tvShareContent.setText((CharSequence) docTexts.get(0));
        // A long press copies the caption that is currently shown.
        tvShareContent.setOnLongClickListener(v -> {
            LoginChecker.copyText(getActivity(), tvShareContent.getText().toString());
            return true;
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Updating currentPage here is what makes a later share use the page the user is
                // looking at.
                currentPage = position;
                tvShareContent.setText(docTexts.get(currentPage));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.wechat_quan, R.id.wechat, R.id.more, R.id.ll_save, R.id.qq})
    public void onClick(View view) {
        // imageUrls stays null until the first successful load, so a click before then only shows
        // the failure toast.
        if (imageUrls != null && imageUrls.size() >= 1) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Without storage permission the click only requests it; the grant and deny
                // callbacks start nothing, so the share runs on a later click.
                PermissionHelper.requestPermissions(getActivity(), new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onPermissionGranted(String permission) {

                    }

                    @Override
                    public void onPermissionDenied(String permission) {

                    }

                    @Override
                    public void onPermissionDeniedForever(String permission) {
                        showToast("请在设置中开启存储权限，才能分享哦");
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                // Each button maps to a share type read by handleShareResult and shareImage: 1
                // saves, 2 opens a plain chooser, 3 to 5 target specific app components.
                switch (view.getId()) {
                    case R.id.ll_save:
                        shareToTarget(1);
                        break;

                    case R.id.more:
                        shareToTarget(2);
                        break;

                    case R.id.wechat:
                        shareToTarget(3);
                        break;

                    case R.id.wechat_quan:
                        shareToTarget(4);
                        break;

                    case R.id.qq:
                        shareToTarget(5);
                        break;

                    default:
                        break;
                }
            }
        } else {
            showToast("获取二维码失败");
        }
    }

    private void clearShareCache() {
        // Deletes this folder under the external storage root; shareToTarget calls it for every
        // type except 1, so a plain save leaves it alone.
        File shareDir = new File(Environment.getExternalStorageDirectory(), "com.belrilin.share");
        if (shareDir.exists()) {
            FileUtil.deleteFile(shareDir);
        }
    }

    private void loadShareCodes() {
        showProgress();
        // The response is parsed into MiniBaseUrl and passed back as data.
        NetworkClient.getInstance().sendRequest(755, MiniBaseUrl.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object data) {
                // If the fragment has left its activity, the response is dropped, including the
                // hideProgress call.
                if (getActivity() != null) {
                    if (success) {
                        hideNetErrorCover();
                        MiniBaseUrl miniBaseUrl = (MiniBaseUrl) data;
                        // A null body or an empty url list keeps any earlier lists and pager
                        // unchanged and only shows a toast.
                        if (null != miniBaseUrl && miniBaseUrl.getUrls().size() > 0) {
                            // New lists on each success, so a reload replaces the entries instead
                            // of appending to them.
                            imageUrls = new ArrayList<>();
                            docTexts = new ArrayList<>();
                            ImageDoc imageDoc;
                            // The body adds the image and the loop's update step adds the doc, so
                            // each ImageDoc adds exactly one entry to each list; three items give
                            // two lists of size 3 in the same order.
                            for (Iterator iterator = miniBaseUrl.getUrls().iterator(); iterator.hasNext(); docTexts.add(imageDoc.getDoc())) {
                                imageDoc = (ImageDoc) iterator.next();
                                imageUrls.add(imageDoc.getImg());
                            }
                            setupViewPager();
                        } else {
                            showToast("获取二维码失败");
                        }
                    } else {
                        showNetErrorCover();
                        // On failure data is shown as the error message.
                        showToast(data.toString());
                    }
                    hideProgress();
                }
            }
        });
    }

    private void handleShareResult(int shareType, Bitmap bitmap) {
        hideProgress();
        Uri uri;
        switch (shareType) {
            case 1:
                // Saves under the name "qrcode" and broadcasts a media scan so the gallery picks
                // up the new file.
                scanMediaFile(Uri.fromFile(FileUtil.saveBitmap(bitmap, "qrcode")));
                showToast("图片保存成功");
                break;

            case 2:
            case 3:
            case 4:
            case 5:
                // Types 2 to 5 write the bitmap to a share file before building a Uri for it.
                File file = FileUtil.saveShareBitmap(bitmap, 1);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        uri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                file.getAbsolutePath(), System.currentTimeMillis() + ".jpg", null));
                    } catch (Exception e) {
                        hideProgress();
                        showToast("分享失败");
                        return;
                    }
                } else {
                    uri = Uri.fromFile(file);
                }
                shareImage(uri, shareType, bitmap);
                break;

            default:
                break;
        }
        hideProgress();
    }

    private void scanMediaFile(Uri uri) {
        // Legacy broadcast that asks the media scanner to index the single file in the intent's
        // data Uri.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    private void shareImage(Uri uri, int type, Bitmap bitmap) {
        // The caption goes to the clipboard first, so the user can paste it into the target app.
        copyCaption();
        Intent shareInt = new Intent(Intent.ACTION_SEND);
        if (type == 3) {//微信好友
            // Types 3 and 4 bypass the intent when the app config flag is 1 and a bitmap exists,
            // passing the bitmap to ShareHelper with 0 or 1 as the second argument.
            if (XsjApp.getInstance().getAppConfig().getWxShare() == 1 && null != bitmap) {
                ShareHelper.shareImageToWechat(bitmap, 0);
                return;
            }
            shareInt.setComponent(new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareImgUI"));
        }
        if (type == 4) {//微信朋友圈
            if (XsjApp.getInstance().getAppConfig().getWxZoneShare() == 1 && null != bitmap) {
                ShareHelper.shareImageToWechat(bitmap, 1);
                return;
            }
            shareInt.setComponent(new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        }
        if (type == 5) {
            shareInt.setComponent(new ComponentName("com.tencent.mobileqq",
                    "com.tencent.mobileqq.activity.JumpActivity"));
        }
        shareInt.setType("image/*");
        shareInt.putExtra(Intent.EXTRA_STREAM, uri);
        // Needed when the intent is started from a context that is not an activity.
        shareInt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(shareInt, "推广二维码"));
    }

    // 后台加载当前二维码图片，完成后保存或分享
    private void shareToTarget(int shareType) {
        showProgress();
        // Clears leftover share files before a new one is written; a save (type 1) skips this.
        if (shareType != 1) clearShareCache();
        TaskExecutor.execute(new BackgroundTask<Object>() {
            @Override
            public void doInBackground() {
                // Runs off the main thread and reads currentPage when the task runs, not when the
                // button was pressed.
                setResult(FileUtil.loadBitmap(imageUrls.get(currentPage)));
            }

            @Override
            public void onPostExecute() {
                // A null result means the download failed, so the progress dialog is closed and a
                // toast is shown instead of sharing.
                if (null != getResult()) {
                    handleShareResult(shareType, (Bitmap) getResult());
                } else {
                    hideProgress();
                    showToast("分享失败");
                }
            }
        });
    }

    private void copyCaption() {
        // Copies the caption for the selected page and shows the given confirmation toast.
        LoginChecker.copyTextWithToast(context, docTexts.get(currentPage), "已复制文案到粘贴板");
    }
}
