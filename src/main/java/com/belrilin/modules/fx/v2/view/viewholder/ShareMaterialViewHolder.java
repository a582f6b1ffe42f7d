/*
 * Fills one list row with a share-material entry: title, body text, share count, an optional video
 * cover sized to its aspect ratio, an image wall, and buttons to copy text, copy a goods comment,
 * save and share. bindMaterial sets the views and attaches click listeners. The save and share
 * listeners call requestShare, and the comment button calls copyComment; both post a network
 * request and act in its callback. Those two methods share the requesting flag, so only one
 * request of either kind runs at a time from this holder. Each shows a loading indicator when the
 * context is a BaseActivity and hides it in the callback.
 */
package com.belrilin.modules.fx.v2.view.viewholder;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.annotation.aspectj.check.CheckUserActivate;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.app.entity.zone.ZoneSlideItemEntity;
import com.belrilin.modules.fx.v2.bean.ShareMateriaListBean;
import com.belrilin.utils.HsHelper;
import com.belrilin.utils.share.ZoneShareManager;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.CommonBean;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.network.bean.YouxuanBean;
import com.lorridor.ui.widget.ZonePicWallView;
import com.lorridor.uicomoponent.button.HsButton;

import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.common.utils.SelectorDrawableUtils;
import app.common.router.LinkRouter;
import com.lorridor.utils.UiHelper;

public class ShareMaterialViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sdv_video_cover_image)
    SimpleDraweeView sdvVideoCoverImage;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.pic_wall_view)
    ZonePicWallView zonePicWallView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_copy_zone_text)
    TextView tvCopyZoneText;
    @BindView(R.id.tv_copy)
    HsButton mTvCopy;
    @BindView(R.id.tv_save)
    HsButton mTvSave;
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;
    @BindView(R.id.tv_share_count)
    TextView tvShareCount;

    // Guards against starting a second request while one is in flight
    private boolean requesting;
    /**
     * The goods entry whose comment the copy button requests. bindMaterial sets it only when the
     * list bean holds exactly one goods entry.
     */
    private ZoneSlideItemEntity currentItem;

    /**
     * The super call inflates the row layout and creates itemView. ButterKnife.bind must come
     * after it so the annotated fields can be looked up inside that view.
     */
    public ShareMaterialViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.fx_vh_share_material_item);
        ButterKnife.bind(this, itemView);
    }


    /**
     * A null bean returns at once and leaves the views as they were. Otherwise every listener set
     * here captures this bean, so rebinding the row replaces the previous entry's actions.
     */
    public void bindMaterial(ShareMateriaListBean.MaterialListBean bean, ShareMateriaListBean shareMateriaListBean) {
        if (bean == null) {
            return;
        }

        if (!TextUtils.isEmpty(bean.getTitle())) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(bean.getTitle());
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getContent())) {
            tvContent.setText(bean.getContent());
        }
        if (!TextUtils.isEmpty(bean.getShareCount())) {
            tvShareCount.setText(bean.getShareCount());
        }

        // The video block is shown only when both the video URL and its cover image are present;
        // either one alone hides it.
        boolean havvideo = !TextUtils.isEmpty(bean.getVideo()) && !TextUtils.isEmpty(bean.getVideoCoverImg());
        if (havvideo) {
            // Known dimensions size the block from the screen width. With a 1080 px screen, 1080 /
            // 3 * 2 gives 720 for the longer side. The integer division rounds first, so a 1000 px
            // screen gives 333 * 2 = 666.
            if (bean.getVideoWidth() > 0 && bean.getVideoHeight() > 0) {
                // Fit the video into two thirds of the screen width, keeping its aspect ratio
                int showWidth = DisplayUtils.getInstance(context).getScreenWidth() / 3 * 2;
                int showHeight = showWidth;
                if (bean.getVideoHeight() != bean.getVideoWidth()) {
                    if (bean.getVideoWidth() > bean.getVideoHeight()) {
                        // Landscape case: for a 1920x1080 video the width stays 720 and the height
                        // becomes 720 * 1080 / 1920 = 405.
                        showHeight = showWidth * bean.getVideoHeight() / bean.getVideoWidth();
                    } else {
                        // Portrait case: for a 1080x1920 video the height stays 720 and the width
                        // becomes 720 * 1080 / 1920 = 405.
                        showWidth = showHeight * bean.getVideoWidth() / bean.getVideoHeight();
                    }
                }

                ViewGroup.LayoutParams params = rlVideo.getLayoutParams();
                params.width = showWidth;
                params.height = showHeight;
                rlVideo.setLayoutParams(params);
            } else {
                // Without usable dimensions the block spans the full width at a fixed 120 dp
                // height, with a 5 dp top margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT
                        , DisplayUtils.getInstance(context).dp2px(120));
                params.setMargins(0, DisplayUtils.getInstance(context).dp2px(5), 0, 0);
                rlVideo.setLayoutParams(params);
            }

            rlVideo.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(sdvVideoCoverImage, bean.getVideoCoverImg());
        } else {
            rlVideo.setVisibility(View.GONE);
        }

        // The image list is wrapped in a YouxuanBean because bindImages and the picture wall take
        // that type.
        if (bean.getImageList() != null && bean.getImageList().size() > 0) {
            YouxuanBean youxuanBean = new YouxuanBean();
            youxuanBean.setImages(bean.getImageList());
            bindImages(youxuanBean);
        } else {
            zonePicWallView.setVisibility(View.GONE);
        }

        // This is a pressed-state background: light grey normally and a darker grey while pressed,
        // both with corner radius 4.
        StateListDrawable shareZoneText = SelectorDrawableUtils.createPressedDrawable(
                ShapeDrawableUtils.getInstance(context).createRoundDrawable(ContextCompat.getColor(context, R.color.color_F8F8F8), 4),
                ShapeDrawableUtils.getInstance(context).createRoundDrawable(ContextCompat.getColor(context, R.color.color_EDEDED), 4)
        );
        tvCopyZoneText.setBackground(shareZoneText);

        // The text is copied only when the entry has body text; an empty entry makes the tap do
        // nothing.
        tvCopyZoneText.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(bean.getContent())) {
                HsHelper.copyText(context,bean.getContent());
            }
        });

        // The video URL is handed to the router under the key bundle_url. Taps do nothing when the
        // URL is empty.
        rlVideo.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(bean.getVideo())) {
                Bundle bundle = new Bundle();
                bundle.putString("bundle_url", bean.getVideo());
                LinkRouter.openWithBundle(context, bundle);
            }
        });

        // The comment button appears only when there is exactly one goods entry. An empty button
        // text makes it INVISIBLE, which keeps its space in the layout; in every other case it is
        // GONE.
        if (shareMateriaListBean != null && shareMateriaListBean.getGoodsInfo() != null && shareMateriaListBean.getGoodsInfo().size() == 1) {
            currentItem = shareMateriaListBean.getGoodsInfo().get(0);
            mTvCopy.setVisibility(TextUtils.isEmpty(currentItem.getBtnText()) ? View.INVISIBLE : View.VISIBLE);
            mTvCopy.setText(currentItem.getBtnText());
        } else {
            mTvCopy.setVisibility(View.GONE);
        }

        // currentItem is read at click time, so the button acts on the goods entry from the latest
        // bind.
        mTvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentItem != null) {
                    copyComment(currentItem.getId(), currentItem.getItemId(), currentItem.getComment());
                }
            }
        });



        // The share background is a horizontal pink-to-red gradient normally and a solid darker
        // red while pressed, both with corner radius 14.
        StateListDrawable shareBg = SelectorDrawableUtils.createPressedDrawable(ShapeDrawableUtils.getInstance(context).createHorizontalGradientDrawable(
                ContextCompat.getColor(context, R.color.color_FB366E),
                ContextCompat.getColor(context, R.color.color_FF0000),
                14),
                ShapeDrawableUtils.getInstance(context).createRoundDrawable(ContextCompat.getColor(context, R.color.color_E60000),
                        14));

        mLlShare.setBackground(shareBg);
        mLlShare.setOnClickListener(new ShareClickListener(bean));
        mTvSave.setOnClickListener(new SaveClickListener(bean));
    }

    private class ShareClickListener implements View.OnClickListener {
        final ShareMateriaListBean.MaterialListBean bean;

        public ShareClickListener(ShareMateriaListBean.MaterialListBean bean) {
            this.bean = bean;
        }

        @Override
        @CheckUserActivate
        public void onClick(View view) {
            // Sharing sends a logged-out user to login first; saving does no such check. An empty
            // material id makes either tap a no-op.
            if (XsjApp.getInstance().needLogin()) {
                UiHelper.startLogin(context);
            } else {
                if (!TextUtils.isEmpty(bean.getMaterialId())) {
                    requestShare(bean.getMaterialId(), 2);
                }
            }
        }
    }

    private class SaveClickListener implements View.OnClickListener {
        final ShareMateriaListBean.MaterialListBean bean;

        public SaveClickListener(ShareMateriaListBean.MaterialListBean bean) {
            this.bean = bean;
        }

        @Override
        @CheckUserActivate
        public void onClick(View view) {
            if (!TextUtils.isEmpty(bean.getMaterialId())) {
                requestShare(bean.getMaterialId(), 1);
            }
        }
    }

    /**
     * The requesting flag is set before the request is sent and cleared first thing in the
     * callback. Any tap in between, whether save, share or comment copy, is ignored. A type other
     * than 1 or 2 sends an empty type string.
     */
    private void requestShare(String materialId, int type) {
        if (requesting) {
            return;
        }
        requesting = true;
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        }
        // Saving (1) is sent as type "2", sharing (2) as type "1"
        String typeParam;
        if (type == 1) {
            typeParam = "2";
        } else if (type == 2) {
            typeParam = "1";
        } else {
            typeParam = "";
        }
        NetworkClient.getInstance().sendRequest(587, ZoneShareEntity.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object resp) {
                requesting = false;
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).hideLoading();
                }
                if (success) {
                    ZoneShareEntity entity = (ZoneShareEntity) resp;
                    if (entity != null) {
                        // A save response triggers a download of the returned material. A share
                        // response opens the image dialog for share type 1 or the card dialog for
                        // share type 2; any other share type only clears the loading indicator.
                        switch (type) {
                            case 1:
                                ZoneShareManager.getInstance(context, entity).downloadMulti();
                                break;
                            case 2:
                                if (entity.getShareType() == 1) {
                                    ZoneShareManager.getInstance(context, entity).showShareImageDialog("youxuan");
                                } else if (entity.getShareType() == 2) {
                                    ZoneShareManager.getInstance(context, entity).showShareCardDialog("youxuan");
                                }
                                break;
                        }
                    }
                } else {
                    // On failure, the response object's string form is shown as a toast.
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).showToast(resp.toString());
                    }
                }
            }
        }, new NameValue("materialId", materialId), new NameValue("type", typeParam));
    }

    /**
     * Tapping a picture opens the image viewer on the full list, starting at the tapped position.
     */
    private void bindImages(YouxuanBean item) {
        if (item.getImages() != null && item.getImages().size() > 0) {
            zonePicWallView.setVisibility(View.VISIBLE);
            zonePicWallView.setImageList(item, (view, position) -> {
                if (item.getImages() != null && item.getImages().size() > 0) {
                    LinkRouter.openImages(context, item.getImages(), position, null);
                }
            });
        } else {
            zonePicWallView.setVisibility(View.GONE);
        }
    }

    /**
     * The clipboard gets the comment text returned by the server, not the text passed in. Unlike
     * requestShare, this method clears the requesting flag and hides loading only after the result
     * has been handled.
     */
    private void copyComment(String id, String itemId, String text) {
        if (requesting) {
            return;
        }
        requesting = true;

        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        }
        NetworkClient.getInstance().sendRequest(597, CommonBean.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object resp) {
                if (success) {
                    CommonBean commonBean = (CommonBean) resp;
                    HsHelper.copyText(context,commonBean.getComment());
                } else {
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).showToast(resp.toString());
                    }
                }

                requesting = false;
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).hideLoading();
                }
            }
        }, new NameValue("id", id), new NameValue("itemId", itemId), new NameValue("comment", text));
    }
}
