/*
 * Shows a paged, pull-to-refresh list of one activity's goods, lets the user check up to nine
 * entries (the activity header plus goods), and then saves or shares the images the server returns
 * for that selection. The first page goes through requestShareList and bindShareList, which builds
 * the adapter and preselects goods not found in the per-activity cache; later pages are appended
 * by loadMoreShareList as the list scrolls. Check changes come back through onCheckChanged. The
 * share button leads to a storage permission check, then a dialog whose choice becomes a share
 * type for requestShareInfo. The type then passes through a ShareHandler message to
 * prepareShareImages, handleShareImages and launchShareIntent. Each network request checks and
 * sets the shared loading flag and skips the call while another one is running.
 */
package com.velvovan.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.belrilin.modules.app.entity.SingShareEntity;
import com.belrilin.modules.app.view.adapter.SingleShareAdapter;
import com.belrilin.modules.app.view.ui.SingleShareDialog;
import com.belrilin.utils.AppHelper;
import com.velvovan.adapter.ShareItemsAdapter;
import com.velvovan.bean.IndexItemBean;
import com.velvovan.bean.ShareListResp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.bean.CouponDetailInfo;
import com.lorridor.bean.ShareInfo;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.common.utils.ImageUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.PermissionManager;
import com.lorridor.utils.WechatShareUtils;
import com.lorridor.utils.rxjava.CommonRxTask;
import com.lorridor.utils.rxjava.RxTaskRunner;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Implements ShareItemsAdapter's check listener, so onCheckChanged keeps goodsIds, activityChecked
 * and selectedCount in step with the adapter's check boxes.
 */
public class ShareListActivity extends VelvovanBaseActivity implements ShareItemsAdapter.OnCheckClickListener {
    /**
     * Redirect passed to every PatchProxy.proxy guard of the activity's own methods; the anonymous
     * listeners and ShareHandler each declare their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bean read from the "bean" extra in onCreate. It supplies the shop name for the subtitle and
     * the chooser title, plus the logo, tags and title copied onto each first-page response.
     * initViews and launchShareIntent use it without a null check, so they depend on onCreate
     * having found it.
     */
    IndexItemBean indexItem;
    /**
     * Created in initViews before any list is bound. bindShareList, the pull-to-refresh check and
     * the scroll listener all read positions from it.
     */
    LinearLayoutManager layoutManager;
    /**
     * 分享按钮外层布局
     */
    @BindView(R.id.ll_share)
    LinearLayout llShare;

    /**
     * 判断网络请求是否在进行中
     */
    private boolean loading;

    /**
     * 判断当前是否是最后一页数据
     */
    private boolean isEnd;

    /**
     * 记录分页索引
     */
    private String pageCursor;

    /**
     * 分享图片地址
     */
    private List<String> shareImages;

    /**
     * 文案
     */
    private String shareContent;

    /**
     * 获取分享信息后准备分享图片的handler对象
     */
    private ShareHandler handler;

    /**
     * 活动id
     */
    private String activityId;

    /**
     * 刷新控件
     */
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrClassicFrameLayout;
    /**
     * Stays null until the first page arrives. Every first-page load, including pull-to-refresh,
     * replaces it in bindShareList, which drops appended pages and rebuilds the checked set.
     */
    private ShareItemsAdapter shareAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * 分享按钮
     */
    @BindView(R.id.tv_btn_share)
    TextView tvBtnShare;
    /**
     * Made visible and filled with the shop name in initViews.
     */
    @BindView(R.id.tv_spec_title)
    TextView tvSpecTitle;
    /**
     * 记录选择的商品个数
     */
    int selectedCount = 0;

    /**
     * Keyed by activityId, holding a JSON array of goods ids already shared. It is written after a
     * successful share-info response and read back in bindShareList to decide the preselection.
     */
    private CacheManager cache;
    /**
     * 选中的商品id
     */
    private List<String> goodsIds;
    /**
     * 缓存的商品id
     */
    private List<String> cachedGoodsIds;
    /**
     * 选中的活动状态
     */
    private boolean activityChecked;

    @Override
    public int getLayoutResId() {
        return R.layout.velvovan_activity_share_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the patch proxy reports the call as supported, the redirect has handled it and the
        // body is skipped; the same guard opens most methods here.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5634, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setTextTitle("批量分享");
        // Bound to the main looper so a share-info response can hand the chosen share type to
        // prepareShareImages through a Message. It is built before the intent is read, so it
        // exists before any request can be made.
        handler = new ShareHandler(XsjApp.getAppContext().getMainLooper());
        cache = CacheManager.getInstance(getBaseContext());
        // Without an intent carrying a non-null "bean", neither the views nor the list are set up
        // and the screen stays empty.
        if (getIntent() != null) {
            indexItem = (IndexItemBean) getIntent().getSerializableExtra("bean");
            if (indexItem != null) {
                // Concatenation turns whatever getActivityId returns into the text sent as the
                // activityId parameter; bindShareList later overwrites it with the id from the
                // response.
                activityId = indexItem.getActivityId() + "";
                initViews();
                requestShareList(indexItem);
            }
        }
    }

    @Override
    public void initReqAction() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5635, new Class[0], Void.TYPE).isSupported) {
            // Re-requests the first page with the same bean; requestShareList ignores the call
            // while another request is loading.
            requestShareList(indexItem);
        }
    }

    private void bindShareList(ShareListResp result, IndexItemBean item) {
        if (PatchProxy.proxy(new Object[]{result, item}, this, changeQuickRedirect, false, 5636, new Class[]{ShareListResp.class, IndexItemBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // From here on, the response's activityId serves as both the cache key and the request
        // parameter. Header fields the list response lacks are filled from the bean.
        activityId = result.getActivityId();
        result.setLogo(item.getLogo());
        result.setTags(item.getTags());
        result.setTitle(item.getShopName());

        if (cache.getAsJSONArray(activityId) != null) {//获取缓存内容
            // Ids read from the cache mark goods already shared. If an element can't be read as a
            // string, the copy stops there and keeps the ids read so far.
            JSONArray aGoodsIds = cache.getAsJSONArray(activityId);
            cachedGoodsIds = new ArrayList<>();
            try {
                for (int i = 0; i < aGoodsIds.length(); i++) {
                    cachedGoodsIds.add(aGoodsIds.getString(i));
                }
            } catch (Exception e) {
                LogUtils.logMessage("cache error");
            }
        }
        // At most 8 goods are preselected, so that together with the checked header the count
        // reaches the 9 shown on the button. With cached ids, only goods not among them are
        // picked, and lastChecked records the first such index. Without cached ids, the first 8
        // are picked and lastChecked stays -1. Example: 10 goods whose first 3 ids are cached
        // gives indices 3 to 9 (7 ids) and lastChecked 3.
        goodsIds = new ArrayList<>();
        int lastChecked = -1;
        for (int i = 0; i < result.getList().size(); i++) {
            if (goodsIds.size() < 8) {
                if (cachedGoodsIds != null && cachedGoodsIds.size() > 0) {//按照未分享过的选中
                    if (!cachedGoodsIds.contains(result.getList().get(i).getGoodsId())) {
                        goodsIds.add(result.getList().get(i).getGoodsId());
                        if (lastChecked < 0) {
                            lastChecked = i;
                        }
                    }
                } else {//全部选中
                    goodsIds.add(result.getList().get(i).getGoodsId());
                }
            }
        }

        // The header is marked checked along with the preselected goods. The cached ids passed to
        // setSharedGoodsIds may be null when nothing was cached.
        shareAdapter = new ShareItemsAdapter(getBaseContext(), result);
        shareAdapter.setOnCheckClickListener(this);
        shareAdapter.setAllChecked(true);
        shareAdapter.setCheckedGoodsIds(goodsIds);
        shareAdapter.setSharedGoodsIds(cachedGoodsIds);
        // isEnd and pageCursor drive paging: the scroll listener stops loading once isEnd is true,
        // and the cursor is sent as wp with the next page request.
        isEnd = result.isEnd();
        pageCursor = result.getWp();
        shareAdapter.setEnd(isEnd);
        recyclerView.setAdapter(shareAdapter);
        shareAdapter.notifyDataSetChanged();

        //滚动至最后选中位置
        if (lastChecked >= 0) {
            // Example: lastChecked 3 scrolls to adapter position 4.
            layoutManager.scrollToPosition(lastChecked + 1);//加上活动头部
        }

        //添加监听器
        tvBtnShare.setOnClickListener(new ShareListClickListener(this));
    }

    /**
     * 点击分享
     */
    final void onShareClick(View v) {
        // selectedCount is only set by onCheckChanged, so this branch needs the adapter to have
        // reported a selection. Checked goods are merged into cachedGoodsIds before the permission
        // check and dialog, but the merged list is written to the cache only when a later
        // share-info request succeeds.
        if (selectedCount > 0) {
            /**
             * 仅选择一个商品时
             * 如果选中的是活动头图，则不添加单商品
             */
            if (selectedCount != 1 || activityChecked == false) {
                if (cachedGoodsIds != null) {
                    cachedGoodsIds.addAll(goodsIds);
                } else {
                    cachedGoodsIds = new ArrayList<>(goodsIds);
                }
            }
            checkStoragePermission();
        } else {
            showToast("请选择分享内容");
        }
    }

    /**
     * 检查存储权限后显示分享对话框
     */
    private void checkStoragePermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5637, new Class[0], Void.TYPE).isSupported) {
            return;
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showShareDialog();
        } else {
            PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onGranted(String permission) {
                    if (!PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 5650, new Class[]{String.class}, Void.TYPE).isSupported) {
                        showShareDialog();
                    }
                }

                @Override
                public void onDenied(String permission) {
                }

                @Override
                public void onDeniedForever(String permission) {
                    if (!PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 5651, new Class[]{String.class}, Void.TYPE).isSupported) {
                        showToast("请在设置中开启存储权限，才能分享哦");
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    private void requestShareInfo(final int shareType) {
        if (!PatchProxy.proxy(new Object[]{new Integer(shareType)}, this, changeQuickRedirect, false, 5638, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            // A second tap while a request is running is ignored. loading is set here and cleared
            // at the end of the response callback.
            if (!loading) {
                loading = true;
                showProgressWithShadow();
                // goodsIds goes to the server as a JSON array string such as ["a","b"], or as an
                // empty string when no goods are checked. bActivityCheck sends the header's
                // checked state as 1 or 0.
                String strIds = "";
                if (goodsIds != null && goodsIds.size() > 0) {
                    strIds = new Gson().toJson(goodsIds);
                }
                NameValue[] params = {
                        new NameValue("activityId", activityId),
                        new NameValue("goodsIds", strIds),
                        new NameValue("bActivityCheck", activityChecked ? "1" : "0")
                };
                NetworkClient.getInstance().get(476, CouponDetailInfo.class, new NetworkCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(boolean success, Object result) {
                        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : 0), result}, this, changeQuickRedirect, false, 5652, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                            if (success) {
                                if (mIsDestroy) {
                                    return;
                                }
                                // The ids merged in onShareClick are persisted only here, on a
                                // successful response while the activity is alive, so a failed
                                // share leaves the stored list as it was.
                                cache.put(activityId, new JSONArray(cachedGoodsIds), 604800);//7天
                                ShareInfo shareInfo = ((CouponDetailInfo) result).getShareInfo();
                                if (shareInfo != null && shareInfo.getShareImage() != null && shareInfo.getShareImage().size() > 0) {
                                    shareImages = shareInfo.getShareImage();
                                    shareContent = shareInfo.getShareContent();
                                    // The share type rides in msg.what, and ShareHandler passes it
                                    // to prepareShareImages. 0 saves to the album, 1 and 2 go to
                                    // the two direct share screens, and 3 opens the general
                                    // chooser.
                                    Message msg = handler.obtainMessage();
                                    msg.what = shareType;
                                    msg.sendToTarget();
                                } else {
                                    showToast("获取分享信息失败");
                                }
                            } else {
                                showToast(result.toString());
                            }
                            // Progress and loading are reset even after a successful hand-off;
                            // prepareShareImages sets both again when the message is handled.
                            hideProgressAndShadow();
                            loading = false;
                        }
                    }
                }, params);
            }
        }
    }

    /**
     * 根据分享的图片保存到本地
     *
     * @param shareType
     */
    private void prepareShareImages(final int shareType) {
        if (!PatchProxy.proxy(new Object[]{new Integer(shareType)}, this, changeQuickRedirect, false, 5639, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            showProgressWithShadow();
            // loading is set so that list and share-info requests are skipped while images are
            // downloaded and written.
            loading = true;
            RxTaskRunner.runCommon(new CommonRxTask<List<Bitmap>>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doOnUi() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5653, new Class[0], Void.TYPE).isSupported) {
                        // Downloads every URL in shareImages in order. A single failed download
                        // shows a failure toast on the UI thread and returns before setValue, so
                        // no partial list is stored.
                        ArrayList<Bitmap> images = new ArrayList<>();
                        for (String url : shareImages) {
                            Bitmap bitmap = ImageUtils.downloadBitmapCached(url, XsjApp.getAppContext());
                            if (bitmap != null) {
                                images.add(bitmap);
                            } else {
                                runOnUiThread(new Runnable() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void run() {
                                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5655, new Class[0], Void.TYPE).isSupported) {
                                            hideProgressAndShadow();
                                            showToast("分享失败");
                                            loading = false;
                                        }
                                    }
                                });
                                return;
                            }
                        }
                        setValue(images);
                    }
                }

                @Override
                public void doInBackground() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5654, new Class[0], Void.TYPE).isSupported) {
                        // Takes the bitmap list stored by setValue in doOnUi and passes it, with
                        // the share type, to handleShareImages.
                        handleShareImages((List) getValue(), shareType);
                    }
                }
            });
        }
    }

    private void showShareDialog() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5640, new Class[0], Void.TYPE).isSupported) {
            // Dialog positions map to share types as follows: position 0 to type 1, 1 to 2, 2 to 0
            // (save) and 3 to 3. requestShareInfo carries the type through to handleShareImages.
            final List<SingShareEntity> list = new ArrayList();
            list.add(new SingShareEntity("微信好友", R.drawable.share_wechat_sheet));
            list.add(new SingShareEntity("朋友圈", R.drawable.share_wechat_zone_sheet));
            list.add(new SingShareEntity("保存到手机", R.drawable.save_mulit_pic));
            list.add(new SingShareEntity("更多", R.drawable.share_sheet_more));
            final SingleShareDialog shareDialog = new SingleShareDialog(this, list);
            shareDialog.setOneItemClickListener(new SingleShareAdapter.OnMyItemClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onItemLongClick(View view, int position) {
                }

                @Override
                public void onItemClick(View view, int position) {
                    if (!PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 5656, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        switch (position) {
                            case 0:
                                // When this switch equals 1, only a single checked good may be
                                // shared this way. With two or more goods, a toast explains the
                                // limit and the early return leaves the dialog open.
                                if (XsjApp.getInstance().getWxSwitchConf().getWxShare() == 1 && goodsIds.size() > 1) {
                                    showToast(getString(R.string.wx_share_imgs_toast));
                                    return;
                                } else {
                                    requestShareInfo(1);
                                    break;
                                }
                            case 1:
                                // Same rule as position 0, using the timeline switch.
                                if (XsjApp.getInstance().getWxSwitchConf().getWxZoneShare() == 1 && goodsIds.size() > 1) {
                                    showToast(getString(R.string.wx_share_imgs_toast));
                                    return;
                                } else {
                                    requestShareInfo(2);
                                    break;
                                }
                            case 2:
                                requestShareInfo(0);
                                break;
                            case 3:
                                requestShareInfo(3);
                                break;
                            default:
                                break;
                        }
                        // Reached only after a share type was requested or an unknown position was
                        // tapped; the early returns above skip it.
                        shareDialog.dismiss();
                    }
                }
            });
            shareDialog.show();
        }
    }

    private void scanMediaFile(Uri uri) {
        if (!PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 5641, new Class[]{Uri.class}, Void.TYPE).isSupported) {
            // The media-scan broadcast asks the system to index the saved file so it appears in
            // the gallery.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            sendBroadcast(intent);
        }
    }

    /**
     * 处理分享的多个图片
     */
    private void handleShareImages(List<Bitmap> shareImages, int shareType) {
        if (!PatchProxy.proxy(new Object[]{shareImages, new Integer(shareType)}, this, changeQuickRedirect, false, 5642, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // Drops the work if the activity was destroyed while images were downloading.
            if (mIsDestroy) {
                LogUtils.logWarning("activity is destroy");
                return;
            }
            ArrayList<Uri> uris = new ArrayList<>();
            // Type 0 saves each bitmap into the save directory and scans it. Every other type
            // first deletes a share directory under external storage, then writes each bitmap with
            // saveBitmapToShareDir using a 1-based index.
            if (shareType == 0) {
                for (Bitmap bitmap : shareImages) {
                    //保存到本地
                    File file = ImageUtils.saveBitmapToDir(bitmap, "com.belrilin.save");
                    //保存成功，扫描图片
                    scanMediaFile(Uri.fromFile(file));
                }
                hideProgress();
                showToast("图片已保存到相册");
                hideProgressAndShadow();
                loading = false;
            } else {
                File dir = new File(Environment.getExternalStorageDirectory(), "com.belrilin.share");
                if (dir.exists()) {
                    ImageUtils.deleteRecursively(dir);
                }
                int i = 1;
                for (Bitmap bitmap : shareImages) {
                    File file = ImageUtils.saveBitmapToShareDir(bitmap, i);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            ContentResolver contentResolver = getContentResolver();
                            String url = MediaStore.Images.Media.insertImage(contentResolver,
                                    file.getAbsolutePath(), System.currentTimeMillis() + ".jpg", null);
                            Uri uri = Uri.parse(url);
                            uris.add(uri);
                        } catch (Exception e) {
                            hideProgress();
                            showToast("分享失败");
                            loading = false;
                            return;
                        }
                    } else {
                        Uri uri = Uri.fromFile(file);
                        uris.add(uri);
                    }
                    i++;
                }
                hideProgressAndShadow();
                loading = false;
                // Types 1 and 2 target the two hard-coded share screens directly, and type 3 goes
                // to the chooser with no component. Any other type stops once the files are
                // written.
                switch (shareType) {
                    case 1:
                        launchShareIntent(uris, shareImages, "com.tencent.mm.ui.tools.ShareImgUI", true);
                        break;
                    case 2:
                        launchShareIntent(uris, shareImages, "com.tencent.mm.ui.tools.ShareToTimeLineUI", true);
                        break;
                    case 3:
                        launchShareIntent(uris, shareImages, "", false);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void copyShareText() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5643, new Class[0], Void.TYPE).isSupported) {
            // Puts shareContent on the clipboard and shows a toast, so the user can paste the text
            // next to the shared images.
            AppHelper.copyTextWithMessage((Context) this, shareContent, "已复制文案到粘贴板");
        }
    }

    private void launchShareIntent(ArrayList<Uri> uris, List<Bitmap> shareImages, String appPackage, boolean direct) {
        if (!PatchProxy.proxy(new Object[]{uris, shareImages, appPackage, new Byte(direct ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5644, new Class[]{ArrayList.class, List.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // In direct mode, when the matching switch equals 1, the intent is bypassed. The
            // single bitmap goes to WechatShareUtils.shareImage, with 0 for the friend screen and
            // 1 for the timeline, and more than one bitmap only shows the limit toast. With the
            // switch off, the intent is pinned to the named component.
            if (direct) {
                if (appPackage.equals("com.tencent.mm.ui.tools.ShareImgUI") && XsjApp.getInstance().getWxSwitchConf().getWxShare() == 1 && shareImages != null) {
                    if (shareImages.size() == 1) {
                        WechatShareUtils.shareImage(shareImages.get(0), 0);
                        copyShareText();
                        return;
                    }
                    showToast(getString(R.string.wx_share_imgs_toast));
                    return;
                } else if (appPackage.equals("com.tencent.mm.ui.tools.ShareToTimeLineUI") && XsjApp.getInstance().getWxSwitchConf().getWxZoneShare() == 1 && shareImages != null) {
                    if (shareImages.size() == 1) {
                        WechatShareUtils.shareImage(shareImages.get(0), 1);
                        copyShareText();
                        return;
                    }
                    showToast(getString(R.string.wx_share_imgs_toast));
                    return;
                } else {
                    intent.setComponent(new ComponentName("com.tencent.mm", appPackage));
                }
            }

            copyShareText();
            intent.setType("image/*");
            // Several URIs need ACTION_SEND_MULTIPLE with a list extra, while one URI stays on
            // ACTION_SEND with a single stream. uris.get(0) relies on at least one image, which
            // requestShareInfo ensures by requiring a non-empty image list.
            if (uris.size() > 1) {
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            } else {
                intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
            }
            intent.putExtra("Kdescription", shareContent);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Wraps the send intent in a chooser titled with the shop name.
            startActivity(Intent.createChooser(intent, indexItem.getShopName()));
        }
    }

    private void requestShareList(final IndexItemBean item) {
        if (!PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 5645, new Class[]{IndexItemBean.class}, Void.TYPE).isSupported) {
            // First-page load: only activityId is sent, with no wp cursor, and a successful
            // response replaces the adapter through bindShareList.
            if (!this.loading) {
                this.loading = true;
                showProgress();
                NetworkClient.getInstance().get(475, ShareListResp.class, new NetworkCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(boolean success, Object result) {
                        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : 0), result}, this, changeQuickRedirect, false, 5657, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                            // After destruction the response is dropped before refreshComplete is
                            // called.
                            if (mIsDestroy) {
                                loading = false;
                                hideProgress();
                                return;
                            }
                            if (success) {
                                hideNetErrorCover();
                                bindShareList((ShareListResp) result, item);
                            } else {
                                showNetErrorCover();
                                showToast(result.toString());
                            }
                            loading = false;
                            hideProgress();
                            // Ends the pull-to-refresh animation after both success and failure,
                            // even when the request came from onCreate rather than a pull.
                            ptrClassicFrameLayout.refreshComplete();
                        }
                    }
                }, new NameValue("activityId", activityId)
                );
            }
        }
    }

    private void loadMoreShareList() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5646, new Class[0], Void.TYPE).isSupported) {
            // Sends pageCursor as wp, appends the results to the adapter, and replaces isEnd and
            // the cursor with the new values. A failure only shows a toast, so the next scroll
            // past the threshold retries with the same cursor.
            if (!this.loading) {
                this.loading = true;
                showProgress();
                NetworkClient.getInstance().get(475, ShareListResp.class, new NetworkCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(boolean success, Object data) {
                        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : 0), data}, this, changeQuickRedirect, false, 5658, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                            if (success) {
                                if (mIsDestroy) {
                                    loading = false;
                                    hideProgress();
                                    return;
                                }
                                ShareListResp result = (ShareListResp) data;
                                shareAdapter.appendItems(result.getList());
                                isEnd = result.isEnd();
                                pageCursor = result.getWp();
                                shareAdapter.setEnd(isEnd);
                                shareAdapter.notifyDataSetChanged();
                            } else {
                                showToast(data.toString());
                            }
                            loading = false;
                            hideProgress();
                        }
                    }
                }, new NameValue("activityId", activityId)
                        , new NameValue("wp", pageCursor) //page index
                );
            }
        }
    }

    private void initViews() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5647, new Class[0], Void.TYPE).isSupported) {
            tvSpecTitle.setVisibility(View.VISIBLE);
            tvSpecTitle.setText(indexItem.getShopName());
            // Created here, before the refresh handler and scroll listener that read it are
            // attached.
            layoutManager = new LinearLayoutManager(getBaseContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout ptr, View content, View header) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{ptr, content, header}, this, changeQuickRedirect, false, 5659, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    } else if (shareAdapter == null || layoutManager.findFirstVisibleItemPosition() == 0 && layoutManager.getChildCount() > 0 && layoutManager.getChildAt(0).getTop() == 0) {
                        return true;
                    } else {
                        return false;
                    }
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout ptr) {
                    if (!PatchProxy.proxy(new Object[]{ptr}, this, changeQuickRedirect, false, 5660, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                        requestShareList(indexItem);
                    }
                }
            });
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 5661, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Loads the next page when more exists and the last visible position falls
                        // within the final two items. Example: with 20 items the threshold is 17,
                        // so position 18 triggers loading and 17 does not. Repeated scroll events
                        // are absorbed by the loading check in loadMoreShareList.
                        if (!isEnd && shareAdapter != null && shareAdapter.getItemCount() > 2
                                && layoutManager.findLastVisibleItemPosition() > layoutManager.getItemCount() - 3) {
                            loadMoreShareList();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onCheckChanged(List<String> goodsIds, boolean activityChecked) {
        if (PatchProxy.proxy(new Object[]{goodsIds, new Byte(activityChecked ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 5648, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A checked header counts as one selection: 7 goods plus the header gives 8, shown as 8/9
        // on the button.
        if (activityChecked) {
            selectedCount = goodsIds.size() + 1;
        } else {
            selectedCount = goodsIds.size();
        }
        // Keeps the adapter's list by reference; it is what requestShareInfo sends and what
        // onShareClick merges into cachedGoodsIds.
        this.goodsIds = goodsIds;
        this.activityChecked = activityChecked;
        tvBtnShare.setText("立即分享（" + selectedCount + "/9）");
        // The adapter is refreshed only while the list is idle and not laying out, because
        // notifyDataSetChanged during a layout pass throws.
        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.isComputingLayout()) {
            // Passes whether the 9-selection count has been reached.
            shareAdapter.setSelectable(selectedCount >= 9);
            shareAdapter.setAllChecked(activityChecked);
            shareAdapter.setCheckedGoodsIds(goodsIds);
            shareAdapter.setSharedGoodsIds(cachedGoodsIds);
            shareAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 在主线程按分享类型准备分享图片
     */
    private class ShareHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Built in onCreate with the application's main looper, so handleMessage runs on the main
         * thread.
         */
        ShareHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (!PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 5662, new Class[]{Message.class}, Void.TYPE).isSupported) {
                super.handleMessage(msg);
                // msg.what carries the share type set in requestShareInfo.
                prepareShareImages(msg.what);
            }
        }
    }
}
