/*
 * Binds one YouxuanBean into the hs_vh_zone_goods row and turns the row's clicks into navigation,
 * sharing, copying and EventShareZone posts on the default EventBus. bind fills the header,
 * bounty, video, images, goods card and comments, and its isFirst flag switches between two modes
 * that read different bean fields and show different controls. bind also writes back into the bean
 * (video, images) and toggleUnfold stores the fold flag there, so state carried by a reused bean
 * survives rebinding. The goods item chosen in bind is kept in currentGoodsItem and read later by
 * the detail and image clicks. The download, share and comment-copy handlers first require login
 * through AppHelper.ensureLoggedIn, and most paths then check XsjApp's needsAuth and show
 * AuthVerifyDialog instead of acting.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.app.entity.zone.EventShareZone;
import com.belrilin.modules.app.entity.zone.ZoneGoodsItemChildEntity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.ui.ZoneGoodsItemView;
import com.belrilin.utils.AppHelper;
import com.belrilin.utils.share.ZoneShareHelper;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.BountyBean;
import com.lorridor.bean.CommentsBean;
import com.lorridor.bean.ImageItemBean;
import com.lorridor.bean.ZoneDetailBean;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.network.bean.YouxuanBean;
import com.lorridor.ui.widget.ZonePicWallView;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;
import com.lorridor.utils.BannerHelper;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YouxuanViewHolder extends BaseViewHolder {

    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.tv_pack_up)
    TextView mTvPackUp;
    @BindView(R.id.tv_view_detial)
    TextView mTvViewDetial;
    @BindView(R.id.ll_least_time)
    public LinearLayout llLeastTime;
    @BindView(R.id.tv_ziying_status)
    public TextView tvZiyingStatus;
    @BindView(R.id.tv_day)
    public TextView tvDay;
    @BindView(R.id.tv_hour)
    public TextView tvHour;
    @BindView(R.id.tv_min)
    public TextView tvMin;
    @BindView(R.id.sdv_logo)
    SimpleDraweeView sdvLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sdv_tag)
    SimpleDraweeView sdvTag;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.pic_wall_view)
    ZonePicWallView zonePicWallView;
    @BindView(R.id.zone_goods_item_view)
    ZoneGoodsItemView zoneGoodsItemView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_time_desc)
    TextView tvTimeDesc;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.sdv_video_cover_image)
    SimpleDraweeView sdvVideoCoverImage;
    @BindView(R.id.rl_down)
    RelativeLayout rlDownload;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.rl_bounty)
    RelativeLayout mRlBounty;
    @BindView(R.id.tv_bounty_price)
    TextView mTvBountyPrice;
    @BindView(R.id.tv_bounty_time)
    TextView mTvBountyTime;
    @BindView(R.id.tv_bounty_pricepre)
    TextView mTvBountyPricePre;
    @BindView(R.id.ll_bounty)
    LinearLayout mLlBounty;
    public CountDownTimer countDownTimer;
    /**
     * Goods item picked by bind from the bean's goods type; the detail click and onImageClick read
     * it at click time, so they see the value from this holder's latest bind.
     */
    private ZoneGoodsItemChildEntity currentGoodsItem;

    public YouxuanViewHolder(Context context, ViewGroup container) {
        super(context, container, R.layout.hs_vh_zone_goods);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null bean returns at once and leaves the previous row content on screen. isRxResume is not
     * used for display; it is only passed on to listeners, events and comment rows.
     */
    public void bind(final YouxuanBean bean, final boolean isFirst, final boolean isRxResume) {
        if (null == bean) {
            return;
        }
        // Only the first tab entry is loaded into the tag image; a null or empty list hides it.
        if (null != bean && null != bean.getTabs() && bean.getTabs().size() > 0) {
            sdvTag.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(sdvTag, bean.getTabs().get(0));
        } else {
            sdvTag.setVisibility(View.GONE);
        }
        FrescoUtils.loadSimpleDraweeView(bean.getIcon(), sdvLogo);
        tvTitle.setText(bean.getNick());
        tvContent.setText(bean.getContent());
        if (!TextUtils.isEmpty(bean.getPublishTime())) {
            tvTime.setText(bean.getPublishTime());
        } else {
            tvTime.setText("");
        }
        tvShare.setText(bean.getShareCount());
        //bind bounty layout
        BountyBean bounty = bean.getBounty();
        // With no bounty the whole block is hidden; otherwise time and price hide independently,
        // and the price prefix is cleared to an empty string so text from an earlier bind does not
        // linger.
        if (bounty != null) {
            mRlBounty.setVisibility(View.VISIBLE);
            //set bounty time
            if (!TextUtils.isEmpty(bounty.getTime())) {
                mTvBountyTime.setVisibility(View.VISIBLE);
                mTvBountyTime.setText(bounty.getTime());
            } else {
                mTvBountyTime.setVisibility(View.GONE);
            }

            //set bounty price
            if (!TextUtils.isEmpty(bounty.getPrice())) {
                mLlBounty.setVisibility(View.VISIBLE);
                mTvBountyPrice.setText(bounty.getPrice());
            } else {
                mLlBounty.setVisibility(View.GONE);
            }

            //set pricePre
            if (!TextUtils.isEmpty(bounty.getPricePre())) {
                mTvBountyPricePre.setText(bounty.getPricePre());
            } else {
                mTvBountyPricePre.setText("");
            }
        } else {
            mRlBounty.setVisibility(View.GONE);
        }
        tvContent.setOnLongClickListener(new YouxuanCopyLongClickListener(this, bean));

        boolean isVideo = false;

        // In non-first mode the bean's video is overwritten with the first videoList entry, or
        // with an empty string when there is none, so the video test below and later handlers all
        // see the same value.
        if (!isFirst) {
            if (null != bean.getVideoList() && bean.getVideoList().size() > 0) {
                bean.setVideo(bean.getVideoList().get(0));
            } else {
                bean.setVideo("");
            }
        }
        // A row counts as video only with a non-empty video URL plus at least one non-empty cover
        // field, either videoCoverImg or videoImage.
        if (!TextUtils.isEmpty(bean.getVideo()) && (!TextUtils.isEmpty(bean.getVideoCoverImg()) || !TextUtils.isEmpty(bean.getVideoImage()))) {
            isVideo = true;
        }
        if (isVideo) {
            if (bean.getVideoWidth() > 0 && bean.getVideoHeight() > 0) {
                // The box is two thirds of the screen width minus 56dp, divided before
                // multiplying; e.g. a 1080px screen where 56dp is 168px gives 912 / 3 * 2 = 608.
                int screenW = (DisplayUtils.getInstance(context).getScreenWidth() - DisplayUtils.getInstance(context).dp2px(56)) / 3 * 2;
                int screenH = screenW;
                // The longer side keeps the full size and the other is scaled by the aspect ratio
                // with integer division: 1920x1080 gives 608x342, 720x1280 gives 342x608, and a
                // square video stays 608x608.
                if (bean.getVideoWidth() > 0 && bean.getVideoHeight() > 0 && bean.getVideoHeight() != bean.getVideoWidth()) {
                    if (bean.getVideoWidth() > bean.getVideoHeight()) {
                        screenH = screenW * bean.getVideoHeight() / bean.getVideoWidth();
                    } else {
                        screenW = screenH * bean.getVideoWidth() / bean.getVideoHeight();
                    }
                }
                ViewGroup.LayoutParams layoutParams = rlVideo.getLayoutParams();
                layoutParams.width = screenW;
                layoutParams.height = screenH;
                rlVideo.setLayoutParams(layoutParams);
            } else {
                // When either video dimension is zero or less, the box falls back to full width,
                // 120dp high, with 56dp left, 5dp top and 14dp right margins.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getInstance(context).dp2px(120));
                params.setMargins(DisplayUtils.getInstance(context).dp2px(56), DisplayUtils.getInstance(context).dp2px(5), DisplayUtils.getInstance(context).dp2px(14), 0);
                rlVideo.setLayoutParams(params);
            }
            rlVideo.setVisibility(View.VISIBLE);
            // The cover source follows the mode: videoCoverImg in first mode, videoImage
            // otherwise, matching the two fields accepted by the video test.
            FrescoUtils.loadImage(sdvVideoCoverImage, isFirst ? bean.getVideoCoverImg() : bean.getVideoImage());
        } else {
            rlVideo.setVisibility(View.GONE);
        }

        // In first mode a non-empty youxuanImage list replaces the bean's images before
        // bindImages, so the picture wall, gallery and share all read from images.
        if (bean.getYouxuanImage() != null && bean.getYouxuanImage().size() > 0 && isFirst) {
            bean.setImages(bean.getYouxuanImage());
        }
        bindImages(bean, isFirst, isRxResume);

        // Types 1, 2 and 3 take goodsItem, zyItem and zyActivity, any of which may be null; every
        // other type keeps the fresh empty entity, so e.g. type 6 leaves a non-null item.
        this.currentGoodsItem = new ZoneGoodsItemChildEntity();
        switch (bean.getGoodsType()) {
            case 1:
                this.currentGoodsItem = bean.getGoodsItem();
                break;
            case 2:
                this.currentGoodsItem = bean.getZyItem();
                break;
            case 3:
                this.currentGoodsItem = bean.getZyActivity();
                break;
        }

        // Copies the bean's validity and goods type onto the item before the goods view renders
        // it.
        if (currentGoodsItem != null) {
            /*设置是否过期的状态*/
            currentGoodsItem.setIsValid(bean.getIsValid());

            currentGoodsItem.setGoodsType(bean.getGoodsType());
        }
        zoneGoodsItemView.bindData(this.currentGoodsItem, isFirst);

        // In non-first mode the detail link shows only for goods types 6 and 8, and the comment
        // list only when comments exist.
        if (!isFirst) {
            if (bean.getGoodsType() == 6 || bean.getGoodsType() == 8) {
                mTvViewDetial.setVisibility(View.VISIBLE);
            } else {
                mTvViewDetial.setVisibility(View.GONE);
            }
            if (null != bean.getComments() && bean.getComments().size() > 0) {
                mLlContent.setVisibility(View.VISIBLE);
            } else {
                mLlContent.setVisibility(View.GONE);
            }

        } else {
            // For isValid 2 in first mode, the goods card shows only when an item was found and
            // the text becomes foldable; setUnfoldState runs after bindImages, so a folded row
            // hides the picture wall bindImages just showed.
            if (bean.getIsValid() == 2/*宝贝抢光*/) {
                if (this.currentGoodsItem != null) {
                    zoneGoodsItemView.setVisibility(View.VISIBLE);
                } else {
                    zoneGoodsItemView.setVisibility(View.GONE);
                }
                mTvPackUp.setVisibility(View.VISIBLE);
                mTvViewDetial.setVisibility(View.GONE);
                setUnfoldState(bean, bean.isUnfold());
                mTvPackUp.setOnClickListener(new YouxuanUnfoldClickListener(this, bean));
            } else {
                // Any other first-mode state shows the full content with no fold toggle and no
                // goods card.
                zoneGoodsItemView.setVisibility(View.GONE);
                mTvViewDetial.setVisibility(View.VISIBLE);
                mTvPackUp.setVisibility(View.GONE);
                mLlContent.setVisibility(View.VISIBLE);
                tvContent.setMaxLines(100);
            }
        }

        // The detail click builds its ZoneDetailBean from the captured bean and flag but from the
        // currentGoodsItem field as it stands when clicked.
        mTvViewDetial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZoneDetailBean zoneDetailBean = new ZoneDetailBean(bean, isFirst, currentGoodsItem);
                BannerHelper.jumpToGoodDetail(zoneDetailBean, context);
            }
        });

        // Fresh listeners are set on every bind, so each click carries the bean and flags of this
        // row's latest bind.
        rlVideo.setOnClickListener(new YouxuanBeanClickListener(this, bean));

        rlDownload.setOnClickListener(new YouxuanFlagBeanClickListener(this, isFirst, bean, isRxResume));

        rlShare.setOnClickListener(new YouxuanBeanFlagClickListener(this, isFirst, bean, isRxResume));

        // Comments are rebuilt last; bindComments only replaces the list's children and leaves its
        // visibility as set above.
        bindComments(bean, isRxResume);
    }

    /**
     * Copies the bean's content only when the context is a BaseActivity, yet always returns true,
     * so the long click counts as consumed either way.
     */
    final boolean onCopyLongClick(YouxuanBean bean, View v) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).copyContents(bean.getContent());
        }

        return true;
    }

    /**
     * The fold flag lives on the bean, so a later bind restores it through setUnfoldState(bean,
     * bean.isUnfold()).
     */
    final void toggleUnfold(YouxuanBean bean, View v) {
        bean.setUnfold(!bean.isUnfold());
        setUnfoldState(bean, bean.isUnfold());
    }

    /**
     * Hands the bean's video URL to UiHelper.openBlankBundleSixth under the "bundle_url" key.
     */
    final void playVideo(YouxuanBean bean, View v) {
        Bundle bundle6 = new Bundle();
        bundle6.putString("bundle_url", bean.getVideo());
        UiHelper.openBlankBundleSixth(context, bundle6);
    }

    /**
     * Nothing happens unless ensureLoggedIn returns true. First mode posts an EventShareZone and
     * reports tracking; the other mode shares the video URL and big images directly through
     * ZoneShareHelper.
     */
    final void onDownloadClick(boolean isFirst, YouxuanBean bean, boolean isRxResume, View v) {
        if (AppHelper.ensureLoggedIn(context)) {
            if (isFirst) {
                // This early return also skips the sign-in call and the download report below; the
                // non-first branch does no auth check.
                if (XsjApp.getInstance().needsAuth()) {
                    AuthVerifyDialog.getInstance(context).show();
                    return;
                }
                // Event code 1 is used for first-mode download; onShareClick uses 2 and 4 and the
                // comment rows use 5.
                EventBus.getDefault().post(new EventShareZone(1, bean.getId(), isRxResume));
                NameValuePair[] pairs = new NameValuePair[2];
                if (bean.getGoodsItem() == null) {
                    pairs[0] = new NameValue("comID", "0");
                } else {
                    pairs[0] = new NameValue("comID", bean.getGoodsItem().getItemId());
                }
                // goodSource is the goods item's source unless the type is 2 or the item is
                // missing, which give "100"; e.g. type 2 with an item still reports "100", and
                // comID falls back to "0" without an item.
                String goodSource = bean.getGoodsType() != 2 && bean.getGoodsItem() != null
                        ? "" + bean.getGoodsItem().getGoodSource() : "100";
                pairs[1] = new NameValue("goodSource", goodSource);
                EventTracker.reportEventWithParams(context, "click_app_cricleofhaoshengconcentration_picture", pairs);
            } else {
                ZoneShareEntity zoneShareEntity = new ZoneShareEntity();
                zoneShareEntity.setVideoUrl(bean.getVideo());
                List<String> shareImages = new ArrayList<>();
                // Null images share an empty list; each image contributes its big-image URL in
                // list order.
                if (null != bean.getImages()) {
                    for (ImageItemBean itemBean : bean.getImages()) {
                        shareImages.add(itemBean.getBigImage());
                    }
                }
                zoneShareEntity.setShareImages(shareImages);
                ZoneShareHelper.create(context, zoneShareEntity).startShare();
            }
            // Both modes end here with the page sign-in and a report whose "from" value is
            // "youxuan" in first mode and "material" otherwise.
            BannerHelper.signInByPageId("5002");
            EventTracker.reportSingleValueEvent(context, "zone_soure_download_click", "from", isFirst ? "youxuan" : "material");
        }
    }

    /**
     * Unlike onDownloadClick, the auth check covers both modes, and the sign-in call runs only
     * once auth passes.
     */
    final void onShareClick(boolean isFirst, YouxuanBean bean, boolean isRxResume, View v) {
        if (AppHelper.ensureLoggedIn(context)) {
            if (XsjApp.getInstance().needsAuth()) {
                AuthVerifyDialog.getInstance(context).show();
            } else {
                // Event code 2 marks first mode and 4 the other; only first mode also sends the
                // tracking pairs, built the same way as in onDownloadClick.
                EventBus.getDefault().post(new EventShareZone(isFirst ? 2 : 4, bean.getId(), isRxResume));
                if (isFirst) {
                    NameValuePair[] pairs = new NameValuePair[2];
                    if (bean.getGoodsItem() == null) {
                        pairs[0] = new NameValue("comID", "0");
                    } else {
                        pairs[0] = new NameValue("comID", bean.getGoodsItem().getItemId());
                    }
                    String goodSource = bean.getGoodsType() != 2 && bean.getGoodsItem() != null
                            ? "" + bean.getGoodsItem().getGoodSource() : "100";
                    pairs[1] = new NameValue("goodSource", goodSource);
                    EventTracker.reportEventWithParams(context, "click_app_cricleofhaoshengconcentration_shareicon", pairs);
                }
                BannerHelper.signInByPageId("5002");
            }
        }
    }


    /**
     * Inflates one row per comment, each with a copy button whose action depends on the bean's
     * validity and the comment's commend type.
     */
    private void bindComments(YouxuanBean goodPrefer, boolean isRxResume) {
        // Clearing before the null check removes rows left from an earlier bind even when the new
        // bean has no comments.
        mLlContent.removeAllViews();
        if (null == goodPrefer.getComments()) return;
        final List<CommentsBean> comments = goodPrefer.getComments();
        if (comments != null && comments.size() > 0) {
            mLlContent.removeAllViews();
            for (int i = 0; i < comments.size(); i++) {
                // Inflated with attachToRoot false so the row takes mLlContent's layout params and
                // is added exactly once, by the addView at the end of the loop.
                View view = LayoutInflater.from(context).inflate(R.layout.view_zone_comment, mLlContent, false);
                TextView content = (TextView) view.findViewById(R.id.tv_comment_content);
                TextView copyContent = (TextView) view.findViewById(R.id.tv_copy_content);
                content.setText(comments.get(i).getContent());
                // The anonymous listener can only capture an effectively final copy of the loop
                // index.
                final int finalI = i;
                copyContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppHelper.ensureLoggedIn(context)) {
                            if (XsjApp.getInstance().needsAuth()) {
                                AuthVerifyDialog.getInstance(context).show();
                            } else {
                                // A bean with isValid 2 only shows a toast, and only when the
                                // context is a BaseActivity.
                                if (2 == goodPrefer.getIsValid()) {//宝贝抢光
                                    if (context instanceof BaseActivity) {
                                        ((BaseActivity) context).showToast("宝贝已抢光");
                                    }
                                } else {
                                    int commendType = comments.get(finalI).getIsCommend();
                                    String cpsID = "";
                                    // cpsID stays empty unless the bean has a cps entity with a
                                    // non-empty id.
                                    if (goodPrefer.getCpsInfoEntity() != null && !TextUtils.isEmpty(goodPrefer.getCpsInfoEntity().getCpsId())) {
                                        cpsID = goodPrefer.getCpsInfoEntity().getCpsId();
                                    }
                                    // Commend type 1 shares the goods item (skipped when the item
                                    // is null), type 2 shares this comment with its item id and
                                    // text, and any other type copies the comment text.
                                    if (1 == commendType) {
                                        if (!XsjApp.getInstance().needsAuth() && goodPrefer.getGoodsItem() != null) {
                                            EventBus.getDefault().post(new EventShareZone(5, goodPrefer.getGoodsItem().getItemId(), goodPrefer.getGoodsItem().getActivityId(), cpsID, 1, isRxResume));
                                        }
                                    } else if (2 == commendType) {
                                        EventBus.getDefault().post(new EventShareZone(5, goodPrefer.getId(), comments.get(finalI).getItemId(), comments.get(finalI).getContent(), cpsID, 2, isRxResume));

                                    } else if (context instanceof BaseActivity) {
                                        ((BaseActivity) context).copyContents(comments.get(finalI).getContent());
                                    }
                                }
                            }
                        }
                    }
                });
                mLlContent.addView(view);
            }
        }
    }

    /**
     * Unfolded shows the full text up to 100 lines, the comments, the picture wall and the video
     * box when the row has a video; folded cuts the text to 2 lines and hides all three.
     */
    private void setUnfoldState(YouxuanBean bean, boolean isUnfold) {
        if (isUnfold) {
            mTvPackUp.setText("收起");
            boolean isVideo = false;

            // Same video test as in bind, so unfolding shows the video box only when bind would.
            if (!TextUtils.isEmpty(bean.getVideo()) && (!TextUtils.isEmpty(bean.getVideoCoverImg()) || !TextUtils.isEmpty(bean.getVideoImage()))) {
                isVideo = true;
            }

            if (isVideo) {
                rlVideo.setVisibility(View.VISIBLE);
            } else {
                rlVideo.setVisibility(View.GONE);
            }
            tvContent.setMaxLines(100);
            zonePicWallView.setVisibility(View.VISIBLE);
            mLlContent.setVisibility(View.VISIBLE);
        } else {
            mTvPackUp.setText("全文");
            tvContent.setMaxLines(2);
            rlVideo.setVisibility(View.GONE);
            zonePicWallView.setVisibility(View.GONE);
            mLlContent.setVisibility(View.GONE);
        }
    }

    /**
     * The picture wall shows only for a non-empty image list, and then gets an
     * ImageWallClickListener built from this holder, the bean and both flags.
     */
    private void bindImages(YouxuanBean bean, boolean isFirst, boolean isRxResume) {

        if (null != bean.getImages() && bean.getImages().size() > 0) {
            zonePicWallView.setVisibility(View.VISIBLE);
            zonePicWallView.setImageList(bean, new ImageWallClickListener(this, bean, isFirst, isRxResume));
        } else {
            zonePicWallView.setVisibility(View.GONE);
        }
    }

    /**
     * Picks between a share event and the gallery for a tapped image at the given index.
     */
    final void onImageClick(YouxuanBean bean, boolean isFirst, boolean isRxResume, View v, int index) {
        int goodsType = bean.getGoodsType();
        boolean isZiyingItem = goodsType == 2 || goodsType == 3;
        ZoneDetailBean zoneDetailBean = null;
        // A detail bean is attached only in first mode and when isValid is not 2; otherwise null
        // is passed on.
        if (isFirst && bean.getIsValid() != 2) {
            zoneDetailBean = new ZoneDetailBean(bean, isFirst, currentGoodsItem);
        }
        // Only the first image of a type 2 or 3 item in first mode posts event code 3 with the
        // picture wall view, after login and auth; e.g. type 3 at index 0 posts, while index 1
        // opens the gallery.
        if (isZiyingItem && isFirst && index == 0) {
            if (AppHelper.ensureLoggedIn(context)) {
                if (XsjApp.getInstance().needsAuth()) {
                    AuthVerifyDialog.getInstance(context).show();
                } else {
                    EventBus.getDefault().post(new EventShareZone(3, bean.getId(), index, zonePicWallView, isRxResume, zoneDetailBean));
                }
            }
        } else {
            // The gallery opens at the tapped index with no login check, and only when images is
            // non-empty.
            if (null != bean.getImages() && bean.getImages().size() > 0) {
                UiHelper.openGalleryImageItems(context, bean.getImages(), index, zoneDetailBean);
            }
        }
    }
}
