/*
 * Shows a list of image URLs fetched from the network as swipeable pages and lets the user save
 * the visible image or share it. getNetInfo fills urls and builds the pager; onPageSelected keeps
 * currentItem in step with the visible page. A click maps to a code from 1 to 5 once storage
 * permission is granted. saveImage downloads the image at currentItem and passes the bitmap to
 * dealShare. dealShare either saves the file and asks the media scanner to index it, or hands a
 * URI to doShare. doShare picks an SDK share path or a share intent.
 */
package com.lorridor.fragment;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.BaseUrl;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.ImageUtils;
import com.lorridor.common.utils.PermissionManager;
import com.lorridor.ui.widget.ZoomOutPageTransformer;
import com.lorridor.utils.WechatShareUtils;
import com.lorridor.utils.rxjava.CommonRxTask;
import com.lorridor.utils.rxjava.RxTaskRunner;

import java.io.File;
import java.util.List;

public class ShareNormalFragment extends BaseFragment {

    /**
     * Read by the PatchProxy guards in this class; each guard routes its call to a registered
     * runtime patch instead of the body below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Single cached instance that getInstance hands back on every later call.
     */
    public static ShareNormalFragment fragment;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Stays null until the first successful response with at least one URL. The pager adapter,
     * onClick and saveImage all read it.
     */
    private List<String> urls;

    /**
     * Saved in onCreateView so the pager adapter can inflate page layouts later.
     */
    private LayoutInflater mInflater;

    /**
     * Root view kept across onCreateView calls, so the layout is inflated and bound only once per
     * instance.
     */
    private View view;

    /**
     * Index of the page the user last selected, starting at 0. saveImage uses it to choose which
     * URL to download.
     */
    private int currentItem = 0;

    /**
     * Lazily creates the shared instance on first call and returns that same object afterwards.
     */
    public static ShareNormalFragment getInstance() {
        // If a patch is registered for this method, the patched result is returned and the normal
        // body is skipped. Most methods below open with the same guard.
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 8909, new Class[0],
                ShareNormalFragment.class)) {
            return (ShareNormalFragment) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect,
                    true, 8909, new Class[0], ShareNormalFragment.class);
        }
        if (fragment == null) {
            fragment = new ShareNormalFragment();
        }
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 8910, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this,
                    changeQuickRedirect, false, 8910, new Class[]{LayoutInflater.class, ViewGroup.class,
                            Bundle.class}, View.class);
        }

        // Inflation, view binding and the first data request happen only when no root view is
        // cached yet.
        if (view == null) {
            mInflater = inflater;
            view = inflater.inflate(R.layout.fragment_share_normal, container, false);
            ButterKnife.bind(this,view);
            initView();
        }
        // A view can have only one parent. The cached root may still be attached to the container
        // from a previous pass, and the fragment machinery would throw when adding it again, so it
        // is detached first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    private void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8911, new Class[0],
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8911,
                    new Class[0], Void.TYPE);
            return;
        }
        // Makes the pager visible before any data arrives; its pages are built only after
        // getNetInfo succeeds.
        viewPager.setVisibility(View.VISIBLE);
        getNetInfo();
    }

    /**
     * BaseFragment hook that requests the URL list again through the same path as initView.
     */
    @Override
    public void initReqAction() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8912, new Class[0],
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8912,
                    new Class[0], Void.TYPE);
            return;
        }
        getNetInfo();
    }

    /**
     * Runs only after urls holds at least one entry, so getCount and instantiateItem can index
     * into it directly.
     */
    private void setViewPager() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8913, new Class[0],
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8913,
                    new Class[0], Void.TYPE);
            return;
        }
        // Puts a 20-pixel gap between pages and keeps up to three pages on each side of the
        // current one alive, so nearby images are not reloaded while swiping.
        viewPager.setPageMargin(20);
        viewPager.setOffscreenPageLimit(3);

        viewPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8921,
                        new Class[0], Integer.TYPE)) {
                    return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,
                            false, 8921, new Class[0], Integer.TYPE);
                }
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The object returned by instantiateItem is the page view itself, so identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                if (PatchProxy.isSupport(new Object[]{container, new Integer(position), object}, this,
                        changeQuickRedirect, false, 8922, new Class[]{ViewGroup.class, int.class, Object.class},
                        Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{container, new Integer(position), object}, this,
                            changeQuickRedirect, false, 8922, new Class[]{ViewGroup.class, int.class,
                                    Object.class}, Void.TYPE);
                    return;
                }
                // Removes the page view that instantiateItem added to the container.
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(final ViewGroup container, final int position) {
                if (PatchProxy.isSupport(new Object[]{container, new Integer(position)}, this,
                        changeQuickRedirect, false, 8923, new Class[]{ViewGroup.class, int.class},
                        Object.class)) {
                    return PatchProxy.accessDispatch(new Object[]{container, new Integer(position)}, this,
                            changeQuickRedirect, false, 8923, new Class[]{ViewGroup.class, int.class},
                            Object.class);
                }

                // Each page inflates its own layout and finds its image view in it.
                View view = mInflater.inflate(R.layout.viewpager_pic, null);
                final SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.sdv_pic);
                //设置页面
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false,
                                8924, new Class[0], Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,
                                    false, 8924, new Class[0], Void.TYPE);
                            return;
                        }
                        // Requests the image at this page's position, resized to the measured size
                        // of the image view.
                        FrescoUtils.loadResized(imageView, urls.get(position),
                                imageView.getWidth(), imageView.getHeight());

                    }
                });

                // The container must hold the page before instantiateItem returns, because the
                // pager only tracks the returned object.
                container.addView(view);

                return view;
            }

        });

        // Adds a zoom-out transition while swiping and starts on the first image.
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.isSupport(new Object[]{position}, this, changeQuickRedirect, false, 8925,
                        new Class[]{int.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{position}, this, changeQuickRedirect, false, 8925,
                            new Class[]{int.class}, Void.TYPE);
                    return;
                }
                // Records the selected page, so a later save or share uses the image the user is
                // looking at.
                currentItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * One handler serves all five buttons; the button id decides the code passed to saveImage.
     */
    @OnClick({R.id.more, R.id.ll_save, R.id.wechat, R.id.wechat_quan, R.id.qq})
    public void onClick(final android.view.View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 8914,
                new Class[]{android.view.View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 8914,
                    new Class[]{android.view.View.class}, Void.TYPE);
            return;
        }
        // Stops early with a toast when no URL has been loaded yet, so saveImage never indexes an
        // empty list.
        if (urls == null || urls.size() < 1) {
            showToast("获取二维码失败");
            return;
        }
        // Work starts only once storage permission is granted, because both saving and sharing
        // write the bitmap to external storage first.
        PermissionManager.requestEachPermissions(ShareNormalFragment.this.getActivity(),
                new PermissionManager.PermissionListener() {
                    @Override
                    public void onGranted(String permission) {
                        if (PatchProxy.isSupport(new Object[]{permission}, this,
                                changeQuickRedirect, false, 8926, new Class[]{String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{permission}, this, changeQuickRedirect,
                                    false, 8926, new Class[]{String.class}, Void.TYPE);
                            return;
                        }
                        // Maps buttons to codes: save is 1, more is 2, the two chat buttons are 3
                        // and 4, and the last button is 5. dealShare and doShare branch on these
                        // same numbers.
                        switch (view.getId()) {
                            case R.id.ll_save:
                                saveImage(1);
                                break;
                            case R.id.more:
                                saveImage(2);
                                break;
                            case R.id.wechat:
                                saveImage(3);
                                break;
                            case R.id.wechat_quan:
                                saveImage(4);
                                break;
                            case R.id.qq:
                                saveImage(5);
                                break;
                        }
                    }

                    @Override
                    public void onDenied(String permission) {
                        if (PatchProxy.isSupport(new Object[]{permission}, this, changeQuickRedirect,
                                false, 8927, new Class[]{String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{permission}, this, changeQuickRedirect,
                                    false, 8927, new Class[]{String.class}, Void.TYPE);
                            return;
                        }
                        // A denial that can still be asked again shows one message; a permanent
                        // denial shows another.
                        showToast(getString(R.string.store_permissions));
                    }

                    @Override
                    public void onDeniedForever(String permission) {
                        if (PatchProxy.isSupport(new Object[]{permission}, this, changeQuickRedirect,
                                false, 8928, new Class[]{String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{permission}, this, changeQuickRedirect,
                                    false, 8928, new Class[]{String.class}, Void.TYPE);
                            return;
                        }
                        showToast(getString(R.string.store_permissions_text));
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void delExistImg() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8915, new Class[0],
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8915,
                    new Class[0], Void.TYPE);
            return;
        }
        // Deletes the whole "com.example.share" folder under external storage, if it exists, along
        // with everything inside it.
        File cacheDir = new File(Environment.getExternalStorageDirectory(), "com.example.share");
        if (cacheDir.exists()) {
            ImageUtils.deleteRecursively(cacheDir);
        }
    }

    private void getNetInfo() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8916, new Class[0],
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8916,
                    new Class[0], Void.TYPE);
            return;
        }
        // Asks for request 540, parsed as BaseUrl. On success the response carries the URL list;
        // on failure result carries the error text.
        NetworkClient.getInstance().get(540, BaseUrl.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object result) {
                if (PatchProxy.isSupport(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this,
                        changeQuickRedirect, false, 8929, new Class[]{boolean.class, Object.class},
                        Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this,
                            changeQuickRedirect, false, 8929, new Class[]{boolean.class, Object.class},
                            Void.TYPE);
                    return;
                }
                // Nothing is touched when the fragment is no longer attached, since the toasts and
                // views below need an activity.
                if (getActivity() == null) {
                    return;
                }
                if (success) {
                    hideNetErrorCover();
                    BaseUrl baseUrl = (BaseUrl) result;
                    // A null body or an empty list counts as failure, so urls keeps its old value
                    // and the pager is not rebuilt.
                    if (baseUrl == null || baseUrl.getUrls().size() <= 0) {
                        showToast("获取二维码失败");
                    } else {
                        // Stores the list before building the pager, because the adapter reads
                        // urls right away.
                        urls = baseUrl.getUrls();
                        setViewPager();
                    }
                } else {
                    showNetErrorCover();
                    // On failure result is used as the message text, so it must be non-null here.
                    showToast(result.toString());
                }
            }
        });
    }

    /**
     * position is the code from onClick. Code 1 saves to the gallery; codes 2 to 5 save a copy for
     * sharing and then go through doShare.
     */
    private void dealShare(int position, Bitmap bitmap) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), bitmap}, this, changeQuickRedirect, false, 8917,
                new Class[]{int.class, Bitmap.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position), bitmap}, this, changeQuickRedirect, false, 8917,
                    new Class[]{int.class, Bitmap.class}, Void.TYPE);
            return;
        }
        hideProgress();
        Uri imageUri;
        switch (position) {
            case 1:
                // Saves into a "qrcode" folder and then asks the media scanner to index the file,
                // so it shows up in the gallery.
                updateMedia(Uri.fromFile(ImageUtils.saveBitmapToDir(bitmap, "qrcode")));
                showToast("图片保存成功");
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                File file = ImageUtils.saveBitmapToShareDir(bitmap, 1);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        imageUri = Uri.parse(MediaStore.Images.Media.insertImage(context.
                                getContentResolver(), file.getAbsolutePath(), System.currentTimeMillis() + ".jpg", null));
                    } catch (Exception e) {
                        hideProgress();
                        showToast("分享失败");
                        return;
                    }
                } else {
                    // Below API 24 a plain file URI is still accepted by other apps.
                    imageUri = Uri.fromFile(file);
                }
                doShare(imageUri, position, bitmap);
                break;
        }
        // Hides the progress indicator again on the normal path. The exception branch hides it
        // itself before returning.
        hideProgress();
    }

    private void updateMedia(Uri uri) {
        if (PatchProxy.isSupport(new Object[]{uri}, this, changeQuickRedirect, false, 8918,
                new Class[]{Uri.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{uri}, this, changeQuickRedirect, false, 8918,
                    new Class[]{Uri.class}, Void.TYPE);
            return;
        }
        // Asks the media scanner to index the single file at uri.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * type is the click code and bitmap is the downloaded image. Code 2 skips every branch below
     * and simply opens the system chooser.
     */
    private void doShare(Uri uri, int type, Bitmap bitmap) {
        if (PatchProxy.isSupport(new Object[]{uri, new Integer(type), bitmap}, this,
                changeQuickRedirect, false, 8919,
                new Class[]{Uri.class, int.class, Bitmap.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{uri, new Integer(type), bitmap}, this,
                    changeQuickRedirect, false, 8919,
                    new Class[]{Uri.class, int.class, Bitmap.class}, Void.TYPE);
            return;
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // For code 3, when the app's remote config enables SDK sharing (value 1) and a bitmap
        // exists, the bitmap goes through WechatShareUtils with scene 0 and no intent is started.
        // Otherwise the intent is pinned to a fixed component.
        if (type == 3) {
            if (XsjApp.getInstance().getWxSwitchConf().getWxShare() == 1) {
                if (bitmap != null) {
                    WechatShareUtils.shareImage(bitmap, 0);
                    return;
                }
            }
            shareIntent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        }
        // Code 4 follows the same pattern with its own config flag, scene 1 and a different target
        // activity.
        if (type == 4) {
            if (XsjApp.getInstance().getWxSwitchConf().getWxZoneShare() == 1) {
                if (bitmap != null) {
                    WechatShareUtils.shareImage(bitmap, 1);
                    return;
                }
            }
            shareIntent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        }
        // Code 5 always uses an explicit component; there is no SDK path for it.
        if (type == 5) {
            shareIntent.setComponent(new ComponentName("com.tencent.mobileqq",
                    "com.tencent.mobileqq.activity.JumpActivity"));
        }
        // The image travels as a stream extra with a generic image type. FLAG_ACTIVITY_NEW_TASK is
        // set, and the intent is wrapped in a chooser titled with the given caption.
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(shareIntent, "推广二维码"));
    }

    /**
     * position is the click code; it is passed unchanged to dealShare.
     */
    private void saveImage(final int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 8920,
                new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 8920,
                    new Class[]{int.class}, Void.TYPE);
            return;
        }
        showProgress();
        // Every share code clears the share folder before the new bitmap is written. A plain save
        // (code 1) leaves it alone.
        if (position != 1) {
            delExistImg();
        }
        RxTaskRunner.runCommon(new CommonRxTask<Object>() {
            @Override
            public void doOnUi() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8930,
                        new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8930,
                            new Class[0], Void.TYPE);
                    return;
                }
                // Downloads, or takes from cache, the bitmap for the currently selected page and
                // stores it on the task with setValue.
                setValue(ImageUtils.downloadBitmapCached(urls.get(currentItem), context.getApplicationContext()));
            }

            @Override
            public void doInBackground() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8931,
                        new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8931,
                            new Class[0], Void.TYPE);
                    return;
                }
                // Reads the bitmap stored by doOnUi. A null value means the download failed, so
                // progress is hidden and an error toast is shown instead.
                if (getValue() != null) {
                    dealShare(position, (Bitmap) getValue());
                } else {
                    hideProgress();
                    showToast("图片下载失败");
                }
            }
        });

    }
}
