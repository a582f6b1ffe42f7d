/*
 * Shows a product's share text, comment and a horizontal row of checkable images, then saves the
 * checked images to the gallery or sends them to a share target. Share data comes either from
 * intent extras or from a network request keyed by apiType. Both paths put the optional new share
 * image at index 0 of imageUrls, then call bindShareData, which builds the adapter and keeps
 * selectedImageUrls in step with the checkboxes. A share button checks storage permission,
 * tryShare settles what index 0 of the selection holds, prepareBitmapsAndShare turns the checked
 * URLs into bitmaps, and saveOrShareImages writes them to files and passes the URIs to
 * startShareIntent. The preview and share paths share requestingNewImage and downloadedShareImage,
 * so a fetched new image is reused.
 */
package com.lorridor.activity;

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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrilin.utils.AppHelper;
import com.velvovan.activity.VelvovanBaseActivity;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.adapter.CheckImageAdapter;
import com.lorridor.bean.CouponDetailInfo;
import com.lorridor.bean.ImageCheckBean;
import com.lorridor.bean.ShareInfo;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.ImageUtils;
import com.lorridor.common.utils.PermissionManager;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.listener.SoftKeyBoardListener;
import com.lorridor.ui.widget.ScrollEditText;
import com.lorridor.utils.UiHelper;
import com.lorridor.utils.WechatShareUtils;
import com.lorridor.utils.rxjava.CommonRxTask;
import com.lorridor.utils.rxjava.RxTaskRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareSqbActivity extends VelvovanBaseActivity {

  private String itemId;
  private String activityId;
  private String goodsId;
  private String source;
  private String isPromoteItem;
  private String pddSearchId;
  /**
   * Request type passed to NetworkClient. 512 is used when the intent has no "api" extra, and
   * values below 512 also hide the comment block.
   */
  private int apiType = 512;

  @BindView(R.id.tv_share_content)
  ScrollEditText tvContent;
  @BindView(R.id.tv_share_comment)
  ScrollEditText tvComment;
  private String shareContent;
  private String comment;
  /**
   * Shown in the comment field while ckFee is checked; comment is shown when it is unchecked. Only
   * loadShareInfo sets either one, so on the extras path both stay null.
   */
  private String commentWithFee;
  /**
   * Checked URLs in adapter order. Index 0 may be overwritten with downloadedShareImage before
   * sharing. Null until bindShareData runs.
   */
  List<String> selectedImageUrls;// 选中的图片
  List<String> imageUrls;// 所有图片
  /**
   * Holds the same list object as imageUrls, not a copy, so setting index 0 for the gallery also
   * changes imageUrls.
   */
  List<String> displayImageUrls;// 用于Gallery显示
  @BindView(R.id.rcl_select_pic)
  RecyclerView recyclerView;
  LinearLayoutManager layoutManager;
  CheckImageAdapter imageAdapter;
  @BindView(R.id.view_empty)
  View emptyView;
  private String shareTitle;
  private String newShareImage;
  /**
   * Count stored under the SpUtils key "join_agent_tip_share". The join tip is offered only while
   * it is below 3.
   */
  private int joinTipShownCount;
  private String predictMoney;
  /**
   * Follows the first item's checkbox through onFirstItemChecked. It starts true because
   * bindShareData checks item 0 at the start.
   */
  private boolean includeNewImage = true;

  @BindView(R.id.ll_tip_join)
  LinearLayout llTipJoin;
  @BindView(R.id.iv_tip_close)
  ImageView ivTipClose;
  @BindView(R.id.tv_join_money)
  TextView tvJoinMoney;
  @BindView(R.id.tv_jump_join)
  TextView tvJumpJoin;
  @BindView(R.id.tv_share_select_image_num)
  TextView tvShareSelectImageNum;
  @BindView(R.id.ck_fee)
  CheckBox ckFee;
  @BindView(R.id.ll_share_more)
  LinearLayout llShareMore;
  @BindView(R.id.ll_comment)
  LinearLayout llComment;
  private String pddSourceId;
  private String positionId;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    setTextTitle("分享商品");
    // Loading here happens only for a non-default api type; with the default 512 the share info
    // that a web page hands over (its extras) is shown as a loaded one is.
    if (getIntent() != null && getIntent().getExtras() != null) {
      itemId = getIntent().getStringExtra("itemId");
      activityId = getIntent().getStringExtra("activityId");
      goodsId = getIntent().getStringExtra("goodsId");
      apiType = getIntent().getIntExtra("api", 512);
      source = getIntent().getStringExtra("source");
      pddSourceId = getIntent().getStringExtra("pddSourceId");
      positionId = getIntent().getStringExtra("positionId");
      isPromoteItem = getIntent().getStringExtra("isPromoteItem");
      pddSearchId = getIntent().getStringExtra("bundle_pdd_search_id");

      // Any api value other than 512 loads from the network. Only 512 with an "imgUrl" extra takes
      // the extras path, and 512 without that extra leaves the screen unbound.
      if (apiType != 512) {
        if (apiType < 512) {
          llComment.setVisibility(View.GONE);
        }
        loadShareInfo();
      } else if (getIntent().hasExtra("imgUrl")) {
        shareContent = getIntent().getStringExtra("content");
        shareTitle = getIntent().getStringExtra("title");
        // Wrapped in a new ArrayList, so the insert below and later set(0, ...) calls work on this
        // activity's own list.
        imageUrls = new ArrayList<>(getIntent().getStringArrayListExtra("imgUrl"));
        newShareImage = getIntent().getStringExtra("shareImgUrl");
        if (!TextUtils.isEmpty(newShareImage)) {
          // The new share image becomes the cover at index 0. For example, extras [a, b] plus
          // shareImgUrl n give [n, a, b]; later code treats position 0 as this cover.
          imageUrls.add(0, newShareImage);
        }
        displayImageUrls = imageUrls;
        bindShareData();
      }
    }

    // Hides the share-button row while the soft keyboard is open and shows it again when the
    // keyboard closes. mIsDestroy drops callbacks that arrive after teardown.
    SoftKeyBoardListener.attach(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
      @Override public void onSoftKeyboardShown(int height) {
        if (!mIsDestroy) {
          llShareMore.setVisibility(View.GONE);
        }
      }

      @Override public void onSoftKeyboardHidden(int height) {
        if (!mIsDestroy) {
          llShareMore.setVisibility(View.VISIBLE);
        }
      }
    });


    // Toggling the checkbox replaces whatever the user typed in the comment field with the fee or
    // plain comment text.
    ckFee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          tvComment.setText(commentWithFee);
        } else {
          tvComment.setText(comment);
        }
      }
    });
  }

  @Override public void initReqAction() {
    loadShareInfo();
  }

  /**
   * Requests share info for apiType with the intent's ids plus isNoShareImage=1. On success
   * without a ShareInfo, it only clears the error cover and progress and binds nothing. On
   * failure, it shows the error cover and the response text as a toast.
   */
  private void loadShareInfo() {
    showProgress();
    NetworkClient.getInstance()
        .get(apiType, CouponDetailInfo.class, new NetworkCallback() {
          @Override
          public void onResponse(boolean isSuccess, Object response) {
            if (mIsDestroy) {
              return;
            }
            if (isSuccess) {
              hideNetErrorCover();
              CouponDetailInfo detailData = (CouponDetailInfo) response;
              ShareInfo shareInfo = detailData.getShareInfo();
              if (shareInfo != null) {
                shareContent = shareInfo.getShareContent();
                comment = shareInfo.getComment();
                commentWithFee = shareInfo.getCommentFee();
                shareTitle = shareInfo.getShareTitle();
                imageUrls = shareInfo.getShareImage();
                newShareImage = shareInfo.getNewShareImage();
                predictMoney = shareInfo.getPredict();
                // A missing list becomes empty, so bindShareData and updateSelectedCount can call
                // isEmpty and size on it.
                if (imageUrls == null) {
                  imageUrls = new ArrayList<>();
                }
                if (!TextUtils.isEmpty(newShareImage)) {
                  imageUrls.add(0, newShareImage);
                }
                displayImageUrls = imageUrls;
                bindShareData();
              }
            } else {
              showNetErrorCover();
              showToast(response.toString());
            }
            hideProgress();
          }
        }, new NameValue("itemId", itemId), new NameValue("activityId", activityId),
            new NameValue("goodsId", goodsId), new NameValue("source", source),
            new NameValue("isPromoteItem", isPromoteItem),
            new NameValue("isNoShareImage", "1"), new NameValue("positionId", positionId),
            new NameValue("pddSearchId", pddSearchId),
            new NameValue("pddSourceId", pddSourceId));
  }

  @Override public boolean haveImageViewer() {
    return true;
  }

  /**
   * Sends the platform media-scan broadcast for one saved file so it shows up in the gallery.
   */
  private void scanMediaFile(Uri uri) {
    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
    mediaScanIntent.setData(uri);
    this.sendBroadcast(mediaScanIntent);
  }

  /**
   * Removes the "com.example.share" folder under external storage. onClick calls this before
   * handling any button, so files from a previous share are gone before new ones are written.
   */
  private void deleteShareDir() {
    File file = new File(Environment.getExternalStorageDirectory(), "com.example.share");
    if (file.exists()) {
      ImageUtils.deleteRecursively(file);
    }
  }

  /**
   * shareType 0 saves each bitmap to "com.example.save" and scans it. Types 1, 2 and 3 write to
   * "com.example.share" and collect URIs: 1 targets WeChat's image screen, 2 its timeline screen,
   * and 3 the system chooser with no fixed component. On API 24 and up each file is inserted into
   * MediaStore and the returned URI is used; below that, a file URI is used.
   */
  private void saveOrShareImages(final int shareType, List<Bitmap> bitmaps) {
    ArrayList<Uri> uris = new ArrayList<>();
    int index = 1;
    if (shareType == 0) {
      for (Bitmap bitmap : bitmaps) {
        File file = ImageUtils.saveBitmapToDir(bitmap, "com.example.save");
        scanMediaFile(Uri.fromFile(file));
      }
      hideProgress();
      showToast("图片已保存到相册");
    } else {
      for (Bitmap bitmap : bitmaps) {
        File file = ImageUtils.saveBitmapToDir(bitmap, "com.example.share");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          try {
            uris.add(Uri.parse(MediaStore.Images.Media.insertImage(this.getContentResolver(),
                file.getAbsolutePath(), System.currentTimeMillis() + ".jpg", null)));
          } catch (Exception e) {
            hideProgress();
            showToast("分享失败");
            return;
          }
        } else {
          uris.add(Uri.fromFile(file));
        }
        index++;
      }

      hideProgress();
      // Any other shareType value collects URIs but starts nothing.
      switch (shareType) {
        case 1:
          startShareIntent(uris, bitmaps, "com.tencent.mm.ui.tools.ShareImgUI", true);
          break;
        case 2:
          startShareIntent(uris, bitmaps, "com.tencent.mm.ui.tools.ShareToTimeLineUI", true);
          break;
        case 3:
          startShareIntent(uris, bitmaps, "", false);
          break;
      }
    }
  }

  @OnClick({
      R.id.ll_wechat, R.id.ll_save, R.id.ll_zone, R.id.tv_copy_share_content, R.id.ll_more,
      R.id.iv_tip_close, R.id.tv_jump_join, R.id.tv_select_all_image,
      R.id.tv_copy_share_comment
  })
  public void onClick(View view) {
    // Runs for every listed click, including the copy and tip buttons, not only the share buttons.
    deleteShareDir();
    switch (view.getId()) {
      case R.id.ll_wechat:
        // When the WeChat share switch is 1, the SDK path in startShareIntent accepts one bitmap
        // only, so more than one checked image is refused here, before any download.
        if (XsjApp.getInstance().getWxSwitchConf().getWxShare() == 1
            && selectedImageUrls.size() > 1) {
          showToast(getString(R.string.wx_share_imgs_toast));
        } else {
          checkPermissionAndShare(1);
        }
        break;
      case R.id.ll_save:
        checkPermissionAndShare(0);
        break;
      case R.id.ll_zone:
        if (XsjApp.getInstance().getWxSwitchConf().getWxZoneShare() == 1
            && selectedImageUrls.size() > 1) {
          showToast(getString(R.string.wx_share_imgs_toast));
        } else {
          checkPermissionAndShare(2);
        }
        break;
      case R.id.ll_more:
        checkPermissionAndShare(3);
        break;
      case R.id.iv_tip_close:
        llTipJoin.setVisibility(View.GONE);
        // Each close adds one to the stored count, so after three closes bindShareData stops
        // showing the tip. setConnected(true) also keeps it hidden while that flag stays set.
        SpUtils.putInt2("join_agent_tip_share", joinTipShownCount + 1);
        XsjApp.getInstance().setConnected(true);
        break;
      case R.id.tv_jump_join:
        UiHelper.openUrlFromContext(getBaseContext(), "xsj://sqb_income");
        break;
      case R.id.tv_select_all_image:// 全选
        // Marks every adapter item checked and redraws the list. It does nothing when there are no
        // images.
        if (imageUrls != null && !imageUrls.isEmpty()) {
          if (imageAdapter.getImages() != null && imageAdapter.getImages().size() > 0) {
            for (ImageCheckBean imageCheckBean : imageAdapter.getImages()) {
              imageCheckBean.setCheck(true);
            }
            imageAdapter.notifyDataSetChanged();
          }
        }
        break;
      case R.id.tv_copy_share_content://复制文案
        copyShareContent();
        break;
      case R.id.tv_copy_share_comment://复制评论
        copyContents(tvComment.getText().toString());
        break;
      default:
        break;
    }
  }

  /**
   * Shares at once if write storage is already granted. Otherwise it asks for write and read
   * storage, and the final shareType lets the grant callback resume the same share.
   */
  private void checkPermissionAndShare(final int shareType) {
    int permission =
        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    if (permission == PackageManager.PERMISSION_GRANTED) {
      tryShare(shareType);
      return;
    }
    PermissionManager.requestEachPermissions(this, new PermissionManager.PermissionListener() {
      @Override public void onGranted(String permission) {
        tryShare(shareType);
      }

      @Override public void onDenied(String permission) {
        showToast(getString(R.string.store_permissions));
      }

      @Override public void onDeniedForever(String permission) {
        showToast(getString(R.string.store_permissions_text));
      }
    }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
  }

  private void copyShareContent() {
    AppHelper.copyTextWithMessage((Context) this, tvContent.getText().toString(), "已复制文案到粘贴板");
  }

  private boolean requestingNewImage;
  private String downloadedShareImage;

  /**
   * Fetches share info again only to read its new share image. When fromList is true, a share is
   * waiting and position carries the shareType. When it is false, a cover preview is waiting and
   * position is the gallery index. Calls made while a request is in flight are dropped.
   */
  private void requestNewShareImage(final boolean fromList, final int position) {
    if (requestingNewImage) {
      return;
    }
    requestingNewImage = true;
    showLoading();
    NetworkClient.getInstance()
        .get(apiType, CouponDetailInfo.class,
            new ShareSqbResponseCallback(this, fromList, position),
            new NameValue("itemId", itemId), new NameValue("activityId", activityId),
            new NameValue("goodsId", goodsId), new NameValue("source", source),
            new NameValue("isPromoteItem", isPromoteItem));
  }

  /**
   * On success the new image replaces index 0 in selectedImageUrls, followed by the share, or in
   * displayImageUrls, followed by the gallery. It is also cached in downloadedShareImage for later
   * taps. If the response has no new image, nothing else happens. Past the destroy check, each
   * path clears the flag and hides progress.
   */
  final void onNewShareImageResult(boolean fromList, int position, boolean isSuccess,
      Object response) {

    if (mIsDestroy) {
      return;
    }
    if (isSuccess) {
      CouponDetailInfo detailData = CouponDetailInfo.class.cast(response);
      if (detailData.getShareInfo() == null) {
        requestingNewImage = false;
        hideProgress();
        return;
      }

      if (!TextUtils.isEmpty(detailData.getShareInfo().getNewShareImage())) {
        downloadedShareImage = detailData.getShareInfo().getNewShareImage();

        if (fromList) {
          selectedImageUrls.set(0, downloadedShareImage);
          prepareBitmapsAndShare(position);
        } else {
          displayImageUrls.set(0, downloadedShareImage);
          UiHelper.openGalleryWithGroup(ShareSqbActivity.this, position, displayImageUrls, recyclerView);
        }
      }
    } else {
      showToast(response.toString());
    }
    requestingNewImage = false;
    hideProgress();
  }

  /**
   * When the cover is wanted, index 0 of the selection is swapped for the cached new image; for
   * example, [n, a] with cached n2 becomes [n2, a]. If nothing is cached yet, the share waits on
   * requestNewShareImage. When the cover is unchecked, a cached new image still at index 0 is
   * removed, so only plain images are shared.
   */
  private void tryShare(final int shareType) {
    if (selectedImageUrls == null || selectedImageUrls.size() < 1) {
      showToast("请选择图片");
      return;
    }
    if (includeNewImage) {//需要新版图
      if (!TextUtils.isEmpty(downloadedShareImage)) {
        selectedImageUrls.set(0, downloadedShareImage);
        prepareBitmapsAndShare(shareType);
      } else {
        requestNewShareImage(true, shareType);
      }
    } else {//不需要新版图
      if (!TextUtils.isEmpty(downloadedShareImage)) {
        if (downloadedShareImage.equals(selectedImageUrls.get(0))) {
          selectedImageUrls.remove(0);
        }
      }
      prepareBitmapsAndShare(shareType);
    }
  }

  /**
   * Downloads each selected URL through ImageUtils' cache in doOnUi and hands the list over with
   * setValue/getValue, then saves or shares it in doInBackground. Bitmaps keep selection order, so
   * URI order follows the selection.
   */
  private void prepareBitmapsAndShare(final int shareType) {
    showProgress();
    // runCommon runs doOnUi on the IO thread, then doInBackground on the main thread.
    RxTaskRunner.runCommon(new CommonRxTask<List<Bitmap>>() {
      @Override public void doOnUi() {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (String url : selectedImageUrls) {
          Bitmap bitmap = ImageUtils.downloadBitmapCached(url, getApplicationContext());
          bitmaps.add(bitmap);
        }
        setValue(bitmaps);
      }

      @Override public void doInBackground() {
        saveOrShareImages(shareType, getValue());
      }
    });
  }

  /**
   * @param list 文件列表
   */
  private void startShareIntent(ArrayList<Uri> list, List<Bitmap> bitmaps, String activityClassName,
      boolean isWechatShare) {

    // For the two WeChat targets with their switch at 1, a single bitmap goes through
    // WechatShareUtils with scene 0 or 1 and the text is copied; otherwise a toast is shown and no
    // intent starts. Other cases build an intent aimed at the named WeChat class, or with no
    // component for the chooser, and copy the text first.
    Intent intent = new Intent(Intent.ACTION_SEND);
    if (isWechatShare) {

      if (activityClassName.equals("com.tencent.mm.ui.tools.ShareImgUI")
          && XsjApp.getInstance().getWxSwitchConf().getWxShare() == 1 && bitmaps != null) {

        if (bitmaps.size() == 1) {
          WechatShareUtils.shareImage(bitmaps.get(0), 0);
          copyShareContent();
        } else {
          showToast(getString(R.string.wx_share_imgs_toast));
        }
        return;
      } else if (activityClassName.equals("com.tencent.mm.ui.tools.ShareToTimeLineUI")
          && XsjApp.getInstance().getWxSwitchConf().getWxZoneShare() == 1 && bitmaps != null) {

        if (bitmaps.size() == 1) {
          WechatShareUtils.shareImage(bitmaps.get(0), 1);
          copyShareContent();
        } else {
          showToast(getString(R.string.wx_share_imgs_toast));
        }
        return;
      }
      intent.setComponent(new ComponentName("com.tencent.mm", activityClassName));
    }
    copyShareContent();

    intent.setType("image/*");
    // A single URI goes out as one EXTRA_STREAM with ACTION_SEND. Two or more switch to
    // ACTION_SEND_MULTIPLE with the whole list.
    if (list.size() > 1) {
      intent.setAction(Intent.ACTION_SEND_MULTIPLE);
      intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list);
    } else {
      intent.putExtra(Intent.EXTRA_STREAM, list.get(0));
    }
    intent.putExtra("Kdescription", tvContent.getText().toString());
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // Read and write URI grants let the receiving app open the content URIs from MediaStore.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    startActivity(Intent.createChooser(intent, shareTitle));
  }

  @Override public int getLayoutResId() {
    return R.layout.activity_share_sqb;
  }

  @Override public boolean hasToolbar() {
    return true;
  }

  /**
   * Builds the screen from imageUrls, which must be non-null here. The join tip needs a lorridor
   * user who is not an agent, a shown count under 3, a non-empty predictMoney and isConnected
   * false. Only item 0 starts checked, so 4 images show "1/4".
   */
  private void bindShareData() {
    emptyView.setVisibility(View.GONE);
    llShareMore.setVisibility(View.VISIBLE);
    joinTipShownCount = SpUtils.getInt2("join_agent_tip_share", 0);
    if (XsjApp.getInstance().isLorridorUser()
        && !XsjApp.getInstance().isAgent()
        && joinTipShownCount < 3 // 该提示没有出现过3次及以上
        && !TextUtils.isEmpty(predictMoney)
        && !XsjApp.getInstance().isConnected()) {
      llTipJoin.setVisibility(View.VISIBLE);
      tvJoinMoney.setText(String.format(getString(R.string.save_money), predictMoney));
    } else {
      llTipJoin.setVisibility(View.GONE);
    }
    updateSelectedCount(imageUrls.isEmpty() ? 0 : 1);

    tvContent.setText(shareContent);
    tvComment.setText(comment);
    layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    recyclerView.setLayoutManager(layoutManager);
    List<ImageCheckBean> checkBeans = new ArrayList<>();
    for (int i = 0; i < imageUrls.size(); i++) {
      // Only the cover starts checked, which matches includeNewImage starting as true.
      checkBeans.add(new ImageCheckBean(imageUrls.get(i), i == 0));
    }
    imageAdapter = new CheckImageAdapter(this, checkBeans);
    selectedImageUrls = getCheckedImageUrls(imageAdapter.getImages());
    imageAdapter.setCheckListener(new CheckImageAdapter.SetCheckListener() {
      @Override public void onImagesChanged(List<ImageCheckBean> list) {
        // Every change rebuilds the selection from the full adapter list instead of patching the
        // old one.
        selectedImageUrls = new ArrayList<>();
        selectedImageUrls = getCheckedImageUrls(list);
        updateSelectedCount(selectedImageUrls.size());
      }

      @Override public void onImageClick(int position) {
        if (imageUrls == null || imageUrls.size() < 1) {
          return;
        }
        // A tap on any other image previews it directly. A tap on the cover needs the new image,
        // which is fetched on the first tap and reused afterwards.
        if (position != 0) {// 非封面图
          UiHelper.openGalleryWithGroup(ShareSqbActivity.this, position, displayImageUrls, recyclerView);
        } else {// 封面图
          if (TextUtils.isEmpty(downloadedShareImage)) {// 重新请求
            requestNewShareImage(false, position);
          } else {// 直接预览
            displayImageUrls.set(0, downloadedShareImage);
            UiHelper.openGalleryWithGroup(ShareSqbActivity.this, position, displayImageUrls,
                recyclerView);
          }
        }
      }

      @Override public void onFirstItemChecked(boolean isChecked) {
        includeNewImage = isChecked;
      }
    });
    recyclerView.setAdapter(imageAdapter);
    imageAdapter.notifyDataSetChanged();
  }

  /**
   * Returns a new list in item order. A null input gives an empty list.
   */
  private List<String> getCheckedImageUrls(List<ImageCheckBean> list) {
    List<String> selectedUrls = new ArrayList<>();
    if (list != null) {
      for (ImageCheckBean imageCheckBean : list) {
        if (imageCheckBean.isCheck()) {
          selectedUrls.add(imageCheckBean.getImageUrl());
        }
      }
    }
    return selectedUrls;
  }

  /**
   * Renders "selected/total" as HTML with the selected count coloured; 2 of 5 shows "2" then "/5".
   * With no images it returns and leaves the label's text unchanged. On API 24 and up it uses the
   * fromHtml overload that takes flags.
   */
  private void updateSelectedCount(int selectedCount) {
    if (imageUrls.isEmpty()) {
      return;
    }
    String numSelected = String.format("<font color=\"#FF131B\">%d</font>", selectedCount);
    String numTotal = String.format("<font color=\"#141414\">/%d</font>", imageUrls.size());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      tvShareSelectImageNum.setText(Html.fromHtml(numSelected + numTotal, Html.FROM_HTML_MODE_LEGACY));
    } else {
      tvShareSelectImageNum.setText(Html.fromHtml(numSelected + numTotal));
    }
  }
}
