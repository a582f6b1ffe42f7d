/*
 * Runs the personal mall page. On creation it binds the views, sets the toolbar title and
 * right-hand text, then requests CMS data. From the response it fills a notice, two banner images
 * with their target URLs, an optional guide dialog that shows once per user, and share info. The
 * fields set in applyCmsResp are the state the click handlers read later, so taps before a
 * successful load find empty URLs or null share info and do nothing. Sharing goes from a
 * three-option dialog into shareCard, which either opens the system chooser or shares a web page
 * through WechatShareUtils, with a thumbnail when the image can be fetched.
 */
package com.lorridor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.belrilin.modules.app.entity.CardShareInfoEntity;
import com.belrilin.modules.app.entity.NormalEntity;
import com.belrilin.modules.app.entity.SingShareEntity;
import com.belrilin.modules.app.view.adapter.SingleShareAdapter;
import com.belrilin.modules.app.view.ui.NormalDialog;
import com.belrilin.modules.app.view.ui.SingleShareDialog;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.network.bean.CmsResp;
import com.lorridor.network.bean.InitResp;
import com.lorridor.utils.UiHelper;
import com.lorridor.utils.WechatShareUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class OrderNumActivity extends BaseActivity {
    /**
     * Every PatchProxy.proxy gate in this class passes this field, the method's own numeric id and
     * its argument types; when the gate reports the call as supported, the original method body is
     * skipped entirely.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private TextView noticeView;
    private SimpleDraweeView personalMallImage;
    /**
     * Target of the first banner; assigned from the first video entry even when that URL is empty,
     * which is why onClick checks it before opening anything.
     */
    private String personalMallUrl;
    private SimpleDraweeView makeMoneyImage;
    private String makeMoneyUrl;
    /**
     * Kept from an earlier load when a later response has an empty URL; it feeds both the
     * open-in-web and copy-link actions.
     */
    private String cmsUrl;
    /**
     * Stored whenever the response carries an alert, even when the alert is not shown
     * automatically, so onAlertViewClick can reopen it.
     */
    private String alertContent;
    /**
     * Replaced on every load and may become null, in which case the share dialog is not shown.
     */
    private CardShareInfoEntity shareInfo;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_num;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The views are looked up after ButterKnife.bind and before loadCmsData, because
        // applyCmsResp writes to noticeView and both image views.
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6684, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            ButterKnife.bind(this);
            setPageId("1054");
            setTextTitle("个人商城");
            setRightText("商城玩法", 0);
            // Converts 8dp to pixels for the current screen, e.g. 16px at density 2, as right-side
            // padding for the toolbar text.
            rightView.setPadding(0, 0, DisplayUtils.getInstance(this).dp2px(8), 0);
            setRightTextSize(14);
            noticeView = (TextView) findViewById(R.id.tv_notice);
            personalMallImage = (SimpleDraweeView) findViewById(R.id.sdv_personal_mall);
            makeMoneyImage = (SimpleDraweeView) findViewById(R.id.sdv_make_money);
            loadCmsData();
        }
    }

    private void loadCmsData() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6685, new Class[0], Void.TYPE).isSupported) {
            // The progress shown here is hidden in handleCmsResult on both the success and the
            // failure branch.
            showProgress();
            NetworkClient.getInstance().get(571, CmsResp.class, new OrderNumResponseCallback(this));
        }
    }

    /**
     * A successful result with a null response clears the error cover but changes nothing else on
     * the page.
     */
    final void handleCmsResult(boolean isSuccess, Object cmsRespObj) {
        if (isSuccess) {
            hideNetErrorCover();
            CmsResp cmsResp = (CmsResp) cmsRespObj;
            if (cmsResp != null) {
                applyCmsResp(cmsResp);
            }
        } else {
            showNetErrorCover();
            showToast(cmsRespObj.toString());
        }
        hideProgress();
    }

    @Override
    public void initReqAction() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6686, new Class[0], Void.TYPE).isSupported) {
            // Runs the same request as onCreate, so a new response overwrites the page state again
            // through applyCmsResp.
            loadCmsData();
        }
    }

    private void applyCmsResp(CmsResp cmsResp) {
        if (!PatchProxy.proxy(new Object[]{cmsResp}, this, changeQuickRedirect, false, 6687, new Class[]{CmsResp.class}, Void.TYPE).isSupported) {
            String cmsNotice = cmsResp.getNotice();
            // An empty notice leaves whatever text the view already has, rather than clearing it.
            if (!TextUtils.isEmpty(cmsNotice)) {
                noticeView.setText(cmsNotice);
            }
            if (!TextUtils.isEmpty(cmsResp.getUrl())) {
                cmsUrl = cmsResp.getUrl();
            }
            // The right-hand toolbar text only gets its click listener once a response has been
            // applied.
            this.setRightTextViewOnclick(new OrderNumClickListener(this));

            List<CmsResp.VideoBean> videoBeanList = cmsResp.getVideo();
            if (videoBeanList != null && videoBeanList.size() > 0) {
                // Only indexes 0 and 1 are used: a list of three entries ignores the third, and a
                // list of one leaves the second banner and makeMoneyUrl as they were.
                for (int i = 0; i < videoBeanList.size(); i++) {
                    if (i == 0) {
                        if (!TextUtils.isEmpty(videoBeanList.get(0).getImage())) {
                            personalMallImage.setVisibility(View.VISIBLE);
                            FrescoUtils.loadImage(personalMallImage, videoBeanList.get(0).getImage());
                        } else {
                            personalMallImage.setVisibility(View.GONE);
                        }
                        personalMallUrl = videoBeanList.get(0).getUrl();
                    } else if (i == 1) {
                        if (!TextUtils.isEmpty(videoBeanList.get(1).getImage())) {
                            makeMoneyImage.setVisibility(View.VISIBLE);
                            FrescoUtils.loadImage(makeMoneyImage, videoBeanList.get(1).getImage());
                        } else {
                            makeMoneyImage.setVisibility(View.GONE);
                        }
                        makeMoneyUrl = videoBeanList.get(1).getUrl();
                    }
                }
            }

            CmsResp.AlertBean alertBean = cmsResp.getAlert();
            if(alertBean != null) {
                alertContent = alertBean.getContent();
                // Auto-showing needs isShow equal to 1, a logged-in user with user info, a stored
                // preference that is still true and non-empty content.
                if(alertBean.getIsShow() == 1){
                    InitResp initResp = XsjApp.getInstance().getInitResp();
                    if (XsjApp.getInstance().isLoggedIn() && initResp != null && initResp.getUserInfo() != null) {
                        // The preference key is per user, e.g. "order_number_42" for user 42, and
                        // defaults to true, so the first qualifying load shows the dialog and then
                        // writes false to stop later automatic displays.
                        if (SpUtils.getBoolean2("order_number_" + initResp.getUserInfo().getUserId(), true) && !TextUtils.isEmpty(alertContent)) {
                            showAlertDialog(alertContent);
                            SpUtils.putBoolean2("order_number_" + initResp.getUserInfo().getUserId(), false);
                        }
                    }
                }
            }
            shareInfo = cmsResp.getShareInfo();
        }
    }

    final void onAlertViewClick(View view) {
        // Reopens the last stored alert regardless of isShow or the per-user preference.
        if(!TextUtils.isEmpty(alertContent)) {
            showAlertDialog(alertContent);
        }
    }

    private void showShareDialog() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6688, new Class[0], Void.TYPE).isSupported) {
            if(shareInfo == null) return;
            // The item order must match the switch below: index 0 and 1 pass themselves as share
            // types, and index 2 passes -1 for the system chooser.
            List<SingShareEntity> list = new ArrayList<>();
            list.add(new SingShareEntity("微信好友", R.drawable.share_wechat_sheet));
            list.add(new SingShareEntity("朋友圈", R.drawable.share_wechat_zone_sheet));
            list.add(new SingShareEntity("更多", R.drawable.share_sheet_more));
            final SingleShareDialog shareDialog = new SingleShareDialog(this, list);
            shareDialog.setOneItemClickListener(new SingleShareAdapter.OnMyItemClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onItemClick(View v, int position) {
                    if (!PatchProxy.proxy(new Object[]{v, new Integer(position)}, this, changeQuickRedirect, false, 6696, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        switch (position) {
                            case 0:
                                shareCard(0, shareInfo);
                                break;
                            case 1:
                                shareCard(1, shareInfo);
                                break;
                            case 2:
                                // Any other position shares nothing but still dismisses the
                                // dialog.
                                shareCard(-1, shareInfo);
                                break;
                        }
                        shareDialog.dismiss();
                    }
                }

                @Override
                public void onItemLongClick(View v, int position) {
                }
            });
            shareDialog.show();
        }
    }

    private void shareCard(final int shareType, final CardShareInfoEntity shareInfoEntity) {
        if (!PatchProxy.proxy(new Object[]{new Integer(shareType), shareInfoEntity}, this, changeQuickRedirect, false, 6689, new Class[]{Integer.TYPE, CardShareInfoEntity.class}, Void.TYPE).isSupported) {
            if(shareInfoEntity == null) return;
            final String image = shareInfoEntity.getImage();
            final String title = shareInfoEntity.getTitle();
            final String url = shareInfoEntity.getLink();
            final String desc = shareInfoEntity.getDesc();

            // A negative share type shares the link through the system chooser
            if (shareType < 0) {
                // The chooser receives only the link as plain text, while the description goes to
                // the clipboard first, so the user can paste it alongside the link.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareInfoEntity.getLink());
                copyToClipboard(desc);
                startActivity(Intent.createChooser(shareIntent, this.getString(R.string.app_name)));
            } else if (! TextUtils.isEmpty(shareInfoEntity.getImage())) {
                // Requests a decoded thumbnail resized to 150 by 150 and allows a full network
                // fetch, so the image is downloaded if it is not already cached.
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(image))
                    .setAutoRotateEnabled(true)
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                    .setResizeOptions(new ResizeOptions(150, 150))
                    .build();
                final DataSource<CloseableReference<CloseableImage>> dataSource =
                    Fresco.getImagePipeline().fetchDecodedImage(request, this);
                // With CallerThreadExecutor the callbacks run on the thread that delivers the
                // result, and a Fresco bitmap is only guaranteed during the callback, so the share
                // must happen inside it.
                dataSource.subscribe(new BaseBitmapDataSubscriber() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onNewResultImpl(Bitmap bitmap) {
                        if (!PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 6697, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                            try {
                                // Shares with the fetched bitmap as thumbnail; any throwable is
                                // logged rather than crashing, and closing the data source in
                                // finally releases the image reference.
                                WechatShareUtils.shareWebpage(OrderNumActivity.this, shareType, title, desc, url, image, bitmap, null);
                            } catch (Throwable throwable) {
                                LogUtils.logThrowable(throwable);
                            } finally {
                                dataSource.close();
                            }
                        }
                    }

                    @Override
                    public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                        if (!PatchProxy.proxy(new Object[]{dataSource}, this, changeQuickRedirect, false, 6698, new Class[]{DataSource.class}, Void.TYPE).isSupported) {
                            try {
                                // A failed fetch still shares the page, just without a thumbnail,
                                // and closes the data source it was given.
                                WechatShareUtils.shareWebpage(OrderNumActivity.this, shareType, title, desc, url, image, null, null);
                            } catch (Throwable throwable) {
                                LogUtils.logThrowable(throwable);
                            } finally {
                                dataSource.close();
                            }
                        }
                    }
                }, CallerThreadExecutor.getInstance());
            } else {
                try {
                    // With no image URL the page is shared directly, without a thumbnail, on the
                    // calling thread.
                    WechatShareUtils.shareWebpage(this, shareType, title, desc, url, image, null, null);
                } catch (Throwable throwable) {
                    LogUtils.logThrowable(throwable);
                }
            }
        }
    }

    @OnClick({R.id.sdv_personal_mall, R.id.sdv_make_money, R.id.ll_goto_cms, R.id.ll_copy_link, R.id.ll_share_link})
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6690, new Class[]{View.class}, Void.TYPE).isSupported) {
            Bundle bundle;
            switch (view.getId()) {
                case R.id.ll_share_link:
                    showShareDialog();
                    break;
                case R.id.sdv_personal_mall:
                    // Both banners open their stored URL under the "bundle_url" key, and only when
                    // a response supplied a non-empty one.
                    if (!TextUtils.isEmpty(personalMallUrl)) {
                        bundle = new Bundle();
                        bundle.putString("bundle_url", personalMallUrl);
                        UiHelper.openBlankBundleSixth(this, bundle);
                    }
                    break;
                case R.id.sdv_make_money:
                    if (!TextUtils.isEmpty(makeMoneyUrl)) {
                        bundle = new Bundle();
                        bundle.putString("bundle_url", makeMoneyUrl);
                        UiHelper.openBlankBundleSixth(this, bundle);
                    }
                    break;
                case R.id.ll_goto_cms:
                    if (!TextUtils.isEmpty(cmsUrl)) {
                        UiHelper.openUrlFromContext(getBaseContext(), "xsj://normal_web?url=" + URLEncoder.encode(cmsUrl) + "&title=个人商城");
                    }
                    break;
                case R.id.ll_copy_link:
                    if (!TextUtils.isEmpty(cmsUrl)) {
                        copyToClipboard(cmsUrl);
                    }
                    break;
            }
        }
    }

    private void showAlertDialog(String content) {
        if (!PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 6691, new Class[]{String.class}, Void.TYPE).isSupported) {
            List<NormalEntity> list = new ArrayList<>();
            list.add(new NormalEntity("我知道了"));
            // A fixed title and icon with a single acknowledgement button, which only dismisses
            // the dialog.
            final NormalDialog dialog = new NormalDialog(this, list, R.drawable.ic_three_steps, "三步玩转个人商城", content, "");
            dialog.setOnNormalItemClickListener(new NormalDialog.OnNormalItemClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void myClick(View v, int position, String content) {
                    if (!PatchProxy.proxy(new Object[]{v, new Integer(position), content}, this, changeQuickRedirect, false, 6699, new Class[]{View.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void mLongClick(View v, int position, String content) {

                }
            });
            dialog.show();
        }
    }

    public void copyToClipboard(String original) {
        if (!PatchProxy.proxy(new Object[]{original}, this, changeQuickRedirect, false, 6692, new Class[]{String.class}, Void.TYPE).isSupported) {
            // Delegates to AppHelper.copyText with this activity as the Context; the share chooser
            // path and the copy-link action both use it.
            AppHelper.copyText((Context) this, original);
        }
    }

    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6693, new Class[0], Void.TYPE).isSupported) {
            // Only forwards to the base class, behind the same PatchProxy gate as the other
            // methods.
            super.onResume();
        }
    }
}
