/*
 * Shows the user's invitation share images in a swipeable pager with their invitation code, and
 * lets them copy the selected entry's text, copy the code, or fetch, save and share a full image.
 * getNetInfo loads a MiniBaseUrl, fills smallShareImgs and the code label, then builds the pager,
 * whose page selection updates currentItem for the copy-link and share actions. Sharing runs as a
 * chain: storage permission, a request for the selected entry's full image URL into
 * currentRealImage, a dialog of five targets, saveImage downloading the bitmap, dealShare writing
 * it to a file and building a Uri, and doShare sending it. Most methods first ask PatchProxy
 * whether a patch is supported and, if so, hand the call to it instead of running their own body.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.app.entity.SingShareEntity;
import com.belrilin.modules.app.view.adapter.SingleShareAdapter;
import com.belrilin.modules.app.view.ui.SingleShareDialog;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.ImageDoc;
import com.lorridor.bean.InvitationShareImage;
import com.lorridor.bean.MiniBaseUrl;
import com.lorridor.common.bean.NameValue;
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
import java.util.ArrayList;
import java.util.List;

/**
 * 分享邀请二维码
 */

public class ShareXsjFragment extends BaseFragment {
    /**
     * Redirect consulted by PatchProxy.isSupport at the top of patched methods; when support is
     * reported, PatchProxy.accessDispatch runs in place of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root view cached across onCreateView calls, so the layout is inflated, bound and loaded only
     * once; later calls reuse it after detaching it from any old parent.
     */
    private View view;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Pager data, null until the first successful load with at least one entry; its indexes match
     * ViewPager positions and currentItem.
     */
    private List<ImageDoc> smallShareImgs;
    /**
     * Saved from the first onCreateView so the pager adapter can inflate pages later.
     */
    private LayoutInflater mInflater;
    /**
     * Selected pager position, starting at 0 and changed only by onPageSelected; the copy-link and
     * share paths use it to pick their entry.
     */
    private int currentItem = 0;
    @BindView(R.id.my_invitation_code)
    TextView tvMyInvitationCode;
    /**
     * Full image URL for the selected entry, set by the image request in onGranted; saveImage
     * returns at once while it is empty.
     */
    private String currentRealImage;
    private String url;
    private String newUrl;

    /**
     * Shared instance handed out by getInstance; it is created lazily and never reset in this
     * class, so fields such as view and currentItem persist between uses.
     */
    public static ShareXsjFragment fragment;

    /**
     * Creates the fragment on the first call and returns that same object on every later call.
     */
    public static ShareXsjFragment getInstance() {
        if (PatchProxy.isSupport(new Object[]{}, null, changeQuickRedirect, true, 8938, new Class[]{}, ShareXsjFragment.class)) {
            return (ShareXsjFragment)PatchProxy.accessDispatch(new Object[]{}, null, changeQuickRedirect, true, 8938, new Class[]{}, ShareXsjFragment.class);
        } else {
            if (fragment == null) {
                fragment = new ShareXsjFragment();
            }
            return fragment;
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When a patch handles onCreateView, its returned view is used and nothing is inflated
        // here.
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 8939, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View)PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 8939, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        } else {
            // Inflation, binding and initView happen only the first time; after that the cached
            // view already holds the loaded pager, so no new load starts.
            if (view == null) {
                this.mInflater = inflater;
                view = inflater.inflate(R.layout.fragment_share_xsj, container, false);
                ButterKnife.bind(this, view);
                initView();
            }
            // A cached view may still be attached to the container from an earlier creation;
            // removing it first avoids the exception a ViewGroup throws when adding a child that
            // already has a parent.
            ViewGroup vp = (ViewGroup)view.getParent();
            if (vp != null) {
                vp.removeView(view);
            }
            return view;
        }
    }

    private void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8940, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8940, new Class[0], Void.TYPE);
            return;
        }
        // The pager is made visible before any data exists; it gets an adapter only once
        // getNetInfo succeeds with a non-empty list.
        viewPager.setVisibility(View.VISIBLE);
        getNetInfo();
    }


    @Override
    public void initReqAction() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8941, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8941, new Class[0], Void.TYPE);
        } else {
            getNetInfo();
        }
    }

    private void setViewPager() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8942, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8942, new Class[0], Void.TYPE);
            return;
        }
        // A 15-pixel gap between pages and up to 3 pages kept alive on each side of the current
        // one, so neighbours stay built while the transformer scales them.
        viewPager.setPageMargin(15);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new PagerAdapter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getCount() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8953, new Class[0], Integer.TYPE)) {
                    return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8953, new Class[0], Integer.TYPE)).intValue();
                } else {
                    // Returns the list size, 0 for an empty list; the list is not null here
                    // because setViewPager is only called after smallShareImgs is filled.
                    int count = 0;
                    if (smallShareImgs.size() > 0) {
                        count = smallShareImgs.size();
                    }
                    return count;
                }
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is its own key, since instantiateItem returns the inflated view
                // itself.
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                if (PatchProxy.isSupport(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 8954, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 8954, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE);
                } else {
                    // Removes the view that instantiateItem added, which is the object it
                    // returned.
                    container.removeView((View) object);
                }
            }

            @Override
            public Object instantiateItem(final ViewGroup container, final int position) {
                if (PatchProxy.isSupport(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 8955, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class)) {
                    return PatchProxy.accessDispatch(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 8955, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
                } else {
                    // Each page inflates a fresh layout; the image load is posted so it runs after
                    // the view has been laid out, when getWidth and getHeight give the measured
                    // size used to request a resized image.
                    View view = mInflater.inflate(R.layout.viewpager_pic_xsj, null);
                    final SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.sdv_pic);
                    imageView.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8956, new Class[0], Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8956, new Class[0], Void.TYPE);
                            } else {
                                // position is captured when the page is built and read when the
                                // posted runnable runs.
                                FrescoUtils.loadResized(imageView, smallShareImgs.get(position).getImg(), imageView.getWidth(), imageView.getHeight());
                            }
                        }
                    });
                    container.addView(view);
                    return view;
                }
            }

        });
        // The transformer is set with reversed drawing order, after the adapter so page 0 can be
        // selected.
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.isSupport(new Object[]{position}, this, changeQuickRedirect, false, 8957, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{position}, this, changeQuickRedirect, false, 8957, new Class[]{Integer.TYPE}, Void.TYPE);
                } else {
                    // Only the selected position is tracked; the scroll callbacks stay empty.
                    currentItem = position;
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Handles the three bound buttons: copying the code, copying the selected entry's text, or
     * starting the share flow once storage permissions are granted.
     */
    @OnClick({R.id.tv_copy_invitation_link, R.id.tv_share_invitation_img, R.id.tv_copy_invitation_code})
    public void onClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 8943, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 8943, new Class[]{View.class}, Void.TYPE);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_copy_invitation_code:
                copyInvitationCode();
                break;
            case R.id.tv_copy_invitation_link:
                // With no data loaded yet smallShareImgs is null and the click does nothing.
                if (smallShareImgs != null && smallShareImgs.get(currentItem) != null) {
                    copyContent();
                }
                break;
            case R.id.tv_share_invitation_img:
                // Storage permissions are requested because the share path later writes the
                // downloaded bitmap to external storage and clears a directory there.
                PermissionManager.requestEachPermissions(getActivity(), new PermissionManager.PermissionListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onGranted(String permission) {
                        if (PatchProxy.isSupport(new Object[]{permission}, this, changeQuickRedirect, false, 8958, new Class[]{String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{permission}, this, changeQuickRedirect, false, 8958, new Class[]{String.class}, Void.TYPE);
                            return;
                        }
                        // Data must be loaded and the selected entry must have a non-empty id,
                        // since that id is the only parameter of the image request.
                        if (smallShareImgs == null || smallShareImgs.get(currentItem) == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(smallShareImgs.get(currentItem).getId())) {
                            return;
                        }
                        // Progress shown here is hidden first thing in the callback, whether the
                        // request succeeded or failed.
                        showProgress();
                        String imgId = smallShareImgs.get(currentItem).getId();
                        // The response is parsed as InvitationShareImage, and the selected entry's
                        // id is sent as the "id" parameter.
                        NetworkClient.getInstance().get(632, InvitationShareImage.class,
                                new NetworkCallback() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onResponse(boolean success, Object response) {
                                        if (PatchProxy.isSupport(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 8961, new Class[]{boolean.class, Object.class}, Void.TYPE)) {
                                            PatchProxy.accessDispatch(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 8961, new Class[]{boolean.class, Object.class}, Void.TYPE);
                                            return;
                                        }
                                        hideProgress();
                                        // The result is dropped once the fragment is detached;
                                        // success with a body stores the image URL and opens the
                                        // dialog, failure shows the response text.
                                        if (isAdded()) {
                                            if (success) {
                                                InvitationShareImage invitationShareKHView = (InvitationShareImage) response;
                                                if (invitationShareKHView != null) {
                                                    currentRealImage = invitationShareKHView.getImage();
                                                    showShareDialog();
                                                }
                                            } else {
                                                showToast(response.toString());
                                            }
                                        }
                                    }
                                }, new NameValue("id", imgId));
                    }

                    @Override
                    public void onDenied(String permission) {
                        if (PatchProxy.isSupport(new Object[]{permission}, this, changeQuickRedirect, false, 8959, new Class[]{String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{permission}, this, changeQuickRedirect, false, 8959, new Class[]{String.class}, Void.TYPE);
                        } else {
                            // Both denial callbacks only show a message; the request is not
                            // repeated.
                            showToast(getString(R.string.store_permissions));
                        }
                    }

                    @Override
                    public void onDeniedForever(String permission) {
                        if (PatchProxy.isSupport(new Object[]{permission}, this, changeQuickRedirect, false, 8960, new Class[]{String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{permission}, this, changeQuickRedirect, false, 8960, new Class[]{String.class}, Void.TYPE);
                        } else {
                            showToast(getString(R.string.store_permissions_text));
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            default:
                break;
        }
    }

    /**
     * 删除原文件
     */

    private void delExistImg() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8944, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8944, new Class[0], Void.TYPE);
            return;
        }
        // Deletes the com.belrilin.share directory under external storage and everything in it, if
        // it exists.
        File dir = new File(Environment.getExternalStorageDirectory(), "com.belrilin.share");
        if (dir.exists()) {
            // saveImage calls this before every flag except 1, ahead of downloading the bitmap.
            ImageUtils.deleteRecursively(dir);
        }
    }

    private void getNetInfo() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8945, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8945, new Class[0], Void.TYPE);
            return;
        }
        // Progress shown here is hidden at the end of the callback on both branches, except when
        // the activity is gone and the callback returns early.
        showProgress();
        // The response is parsed as MiniBaseUrl, which carries both the image entry list and the
        // invitation code.
        NetworkClient.getInstance().get(555, MiniBaseUrl.class,
                new NetworkCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(boolean success, Object response) {
                        if (PatchProxy.isSupport(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 8962, new Class[]{boolean.class, Object.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 8962, new Class[]{boolean.class, Object.class}, Void.TYPE);
                            return;
                        }
                        // Nothing is updated once the fragment has no activity.
                        if (getActivity() == null) {
                            return;
                        }
                        if (success) {
                            hideNetErrorCover();
                            MiniBaseUrl view = (MiniBaseUrl) response;
                            // A non-empty list replaces smallShareImgs with a new list of the same
                            // entries and rebuilds the pager with a new adapter; an empty list
                            // keeps any earlier data and shows a failure toast.
                            if (view != null && view.getUrls().size() > 0) {
                                smallShareImgs = new ArrayList<>();
                                for (ImageDoc imageDoc : view.getUrls()) {
                                    smallShareImgs.add(imageDoc);
                                }
                                setViewPager();
                            } else {
                                  showToast("获取二维码失败");
                            }
                            // The code label is set apart from the list, so it can still show when
                            // the image list came back empty.
                            if (view != null && !TextUtils.isEmpty(view.getCode())) {
                                tvMyInvitationCode.setText(view.getCode());
                            }
                        } else {
                            // Failure shows the error cover, which the next success hides, plus
                            // the response text.
                            showNetErrorCover();
                            showToast(response.toString());
                        }
                        hideProgress();
                    }

                });
    }

    private void showShareDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8946, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8946, new Class[0], Void.TYPE);
            return;
        }
        // The order of these five items fixes the positions handled in onItemClick below;
        // reordering the list means updating that switch.
        List<SingShareEntity> list = new ArrayList<>();
        list.add(new SingShareEntity("微信好友", R.drawable.share_wechat_sheet));
        list.add(new SingShareEntity("朋友圈", R.drawable.share_wechat_zone_sheet));
        list.add(new SingShareEntity("QQ", R.drawable.share_qq_sheet));
        list.add(new SingShareEntity("保存到手机", R.drawable.save_share_sheet));
        list.add(new SingShareEntity("更多", R.drawable.share_sheet_more));
        final SingleShareDialog dialog = new SingleShareDialog(context, list);
        dialog.setOneItemClickListener(new SingleShareAdapter.OnMyItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(View view, int position) {
                if (PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 8963, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 8963, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // Positions map to the flags read by dealShare and doShare: 0 to 3, 1 to 4, 2 to
                // 5, 3 to 1 (save only), 4 to 2 (plain chooser). The dialog is dismissed after any
                // click.
                switch (position) {
                    case 0://微信
                        saveImage(3);
                        break;
                    case 1://微信朋友圈
                        saveImage(4);
                        break;
                    case 2://QQ好友
                        saveImage(5);
                        break;
                    case 3://保存
                        saveImage(1);
                        break;
                    case 4://更多
                        saveImage(2);
                        break;
                }
                dialog.dismiss();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        dialog.show();
    }

    /**
     * Turns the downloaded bitmap into a Uri: flag 1 saves it under "qrcode", asks the media
     * scanner to index it and reports success; flags 2 to 5 save it to the share directory and
     * pass it to doShare; any other flag only hides progress.
     */
    private void dealShare(int flag, Bitmap shareBmp) {
        if (PatchProxy.isSupport(new Object[]{flag, shareBmp}, this, changeQuickRedirect, false, 8947, new Class[]{Integer.TYPE, Bitmap.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{flag, shareBmp}, this, changeQuickRedirect, false, 8947, new Class[]{Integer.TYPE, Bitmap.class}, Void.TYPE);
            return;
        }
        hideProgress();
        Uri imageUri;
        switch (flag) {
            case 1://保存
                File mfile = ImageUtils.saveBitmapToDir(shareBmp, "qrcode");
                imageUri = Uri.fromFile(mfile);
                updateMedia(imageUri);
                showToast("图片保存成功");
                break;
            case 2://更多
            case 3://微信
            case 4://微信朋友圈
            case 5://QQ好友
                File file = ImageUtils.saveBitmapToShareDir(shareBmp, 1);
                // From API 24 handing a file Uri to another app can raise FileUriExposedException,
                // so the file is inserted into MediaStore and its content Uri is shared;
                // insertImage returning null makes Uri.parse throw, which also lands in the catch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        String path = file.getAbsolutePath();
                        // A millisecond timestamp name, so repeated shares get distinct gallery
                        // entries.
                        String name = System.currentTimeMillis() + ".jpg";
                        String imgUrl = MediaStore.Images.Media.insertImage(context.getContentResolver(), path, name, null);
                        imageUri = Uri.parse(imgUrl);
                    } catch (Exception e) {
                        hideProgress();
                        showToast("分享失败");
                        return;
                    }
                } else {
                    imageUri = Uri.fromFile(file);
                }
                doShare(imageUri, flag, shareBmp);
                break;
        }
        hideProgress();
    }

    /**
     * 更新图库
     */

    private void updateMedia(Uri uri) {
        if (PatchProxy.isSupport(new Object[]{uri}, this, changeQuickRedirect, false, 8948, new Class[]{Uri.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{uri}, this, changeQuickRedirect, false, 8948, new Class[]{Uri.class}, Void.TYPE);
            return;
        }
        // Asks the media scanner to index the saved file so gallery apps list it; the Uri comes
        // from the save branch of dealShare.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);
        context.sendBroadcast(mediaScanIntent);
    }

    private void doShare(Uri imageUri, int flag, Bitmap shareBmp) {
        if (PatchProxy.isSupport(new Object[]{imageUri, new Integer(flag), shareBmp}, this, changeQuickRedirect, false, 8949, new Class[]{Uri.class, Integer.TYPE, Bitmap.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{imageUri, new Integer(flag), shareBmp}, this, changeQuickRedirect, false, 8949, new Class[]{Uri.class, Integer.TYPE, Bitmap.class}, Void.TYPE);
            return;
        }
        // The selected entry's text is copied to the clipboard before any share target opens, so
        // it can be pasted next to the image.
        copyContent();
        final Intent share = new Intent(Intent.ACTION_SEND);
        // For flags 3 and 4, a config switch equal to 1 with a bitmap present sends the bitmap
        // through WechatShareUtils with scene 0 or 1 and returns; otherwise the intent is pinned
        // to a fixed component.
        if (flag == 3) {
            int wxSwitch = XsjApp.getInstance().getWxSwitchConf().getWxShare();
            if (wxSwitch == 1 && shareBmp != null) {
                WechatShareUtils.shareImage(shareBmp, 0);
                return;
            }
            share.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        }
        if (flag == 4) {
            int wxZoneSwitch = XsjApp.getInstance().getWxSwitchConf().getWxZoneShare();
            if (wxZoneSwitch == 1 && shareBmp != null) {
                WechatShareUtils.shareImage(shareBmp, 1);
                return;
            }
            share.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        }
        if (flag == 5) {
            share.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
        }
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(share, "推广二维码"));
    }

    /**
     * Downloads currentRealImage and passes the bitmap to dealShare with the chosen flag; nothing
     * happens before an image URL has been fetched.
     */
    private void saveImage(final int flag) {
        if (PatchProxy.isSupport(new Object[]{flag}, this, changeQuickRedirect, false, 8950, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{flag}, this, changeQuickRedirect, false, 8950, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (TextUtils.isEmpty(currentRealImage)) {
            return;
        }
        showProgress();
        // Saving (flag 1) leaves the share directory alone; every other flag clears it first.
        if (flag != 1) {
            delExistImg();
        }
        // The two callbacks share one value: doOnUi downloads the bitmap and stores it with
        // setValue, and doInBackground reads it with getValue, passing it to dealShare or
        // reporting a failed download.
        RxTaskRunner.runCommon(new CommonRxTask<Object>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doOnUi() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8964, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8964, new Class[0], Void.TYPE);
                } else {
                    setValue(ImageUtils.downloadBitmapCached(currentRealImage, context.getApplicationContext()));
                }
            }

            @Override
            public void doInBackground() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8965, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8965, new Class[0], Void.TYPE);
                } else if (getValue() != null) {
                    dealShare(flag, (Bitmap) (getValue()));
                } else {
                    hideProgress();
                    showToast("图片下载失败");
                }
            }
        });
    }

    private void copyContent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8951, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8951, new Class[0], Void.TYPE);
            return;
        }
        // Copies the doc text of the entry at currentItem with a confirmation message; callers
        // must have loaded smallShareImgs first.
        AppHelper.copyTextWithMessage(context, smallShareImgs.get(currentItem).getDoc(), getString(R.string.copy_text_success));
    }

    private void copyInvitationCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8952, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8952, new Class[0], Void.TYPE);
            return;
        }
        // Copies whatever the code label holds; empty text is skipped without a message.
        String copyCode = tvMyInvitationCode.getText().toString();
        if (!TextUtils.isEmpty(copyCode)) {
            AppHelper.copyTextWithMessage(context, copyCode, getString(R.string.copy_my_invitation_code_success));
        }
    }

}
