/*
 * Chat message row that shows a sender icon plus one of three bodies chosen by message type: text,
 * an image, or a video cover. fillMessage hides every body first, then shows and sizes the
 * matching one, fitting image and video boxes into a square of imageSize. Listener objects built
 * in fillMessage call back into onTextLongClick, openImage and openVideo, which copy the text,
 * open the gallery or start the player using the holder's context.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.coupon.entity.baokuan.GoodMessageItemEntity;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

public class BkMsgViewHolder extends BaseViewHolder {
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_VIDEO = 3;
    @BindView(R.id.sdv_logo)
    SimpleDraweeView sdvLogo;
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.sdv_video)
    SimpleDraweeView sdvVideo;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Side of the square box that images and videos are fitted into, computed once per holder.
     */
    private int imageSize;

    public BkMsgViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.coupon_vh_baokaun_chat_item);
        ButterKnife.bind(this, itemView);
        DisplayUtils displayUtils = DisplayUtils.getInstance(context);
        // Half the screen width after 36dp is taken off; for a 1080px screen at 3x density, (1080
        // - 108) / 2 = 486px.
        imageSize = (displayUtils.getScreenWidth() - displayUtils.dp2px(36)) / 2;
    }

    public void fillMessage(GoodMessageItemEntity message) {
        if (message == null) {
            return;
        }
        FrescoUtils.loadImage(sdvLogo, message.getHeadIcon());
        int w = message.getWidth();
        int h = message.getHeight();
        // Reset every body before choosing one, because a recycled holder may still show the
        // previous message's view or be hidden.
        itemView.setVisibility(View.VISIBLE);
        rlVideo.setVisibility(View.GONE);
        sdvImage.setVisibility(View.GONE);
        tvContent.setVisibility(View.GONE);
        switch (message.getType()) {
            case TYPE_TEXT:
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(message.getStr());
                tvContent.setOnLongClickListener(new BkMsgLongClickListener(this, message));
                break;
            case TYPE_IMAGE:
                // Missing or non-positive sizes fall back to a square, which also keeps the
                // divisions below from dividing by zero.
                if (w <= 0 || h <= 0) {
                    w = imageSize;
                    h = imageSize;
                }
                // Fit the longer side to imageSize, keeping the aspect ratio
                LinearLayout.LayoutParams paramsImage = (LinearLayout.LayoutParams) sdvImage.getLayoutParams();
                if (w > h) {
                    // Landscape: width becomes imageSize and height shrinks by h/w, e.g. imageSize
                    // 486 with w 800 and h 400 gives height 243.
                    paramsImage.height = (int) ((double) imageSize / w * h);
                    paramsImage.width = imageSize;
                } else {
                    paramsImage.height = imageSize;
                    // Portrait or square: height becomes imageSize, e.g. w 300 and h 600 gives
                    // width 243 at imageSize 486.
                    paramsImage.width = (int) ((double) imageSize / h * w);
                }
                sdvImage.setLayoutParams(paramsImage);
                sdvImage.setVisibility(View.VISIBLE);
                FrescoUtils.loadImage(sdvImage, message.getSmallImg());
                sdvImage.setOnClickListener(new BkMsgClickListener(this, message));
                break;

            case TYPE_VIDEO:
                if (w <= 0 || h <= 0) {
                    w = imageSize;
                    h = imageSize;
                }
                // Same fitting as for images, but applied to the video container rather than the
                // cover view inside it.
                LinearLayout.LayoutParams paramsVideo = (LinearLayout.LayoutParams) rlVideo.getLayoutParams();
                if (w > h) {
                    paramsVideo.height = (int) ((double) imageSize / w * h);
                    paramsVideo.width = imageSize;
                } else {
                    paramsVideo.height = imageSize;
                    paramsVideo.width = (int) ((double) imageSize / h * w);
                }
                rlVideo.setLayoutParams(paramsVideo);
                rlVideo.setVisibility(View.VISIBLE);
                FrescoUtils.loadImage(sdvVideo, message.getVideoCoverimg());
                Bundle bundle = new Bundle();
                // The player receives only the video URL, under bundle_url.
                bundle.putString("bundle_url", message.getVideoUrl());
                rlVideo.setOnClickListener(new BkMsgBundleClickListener(this, bundle));
                break;
            default:
                // An unknown type hides the whole row, icon included.
                itemView.setVisibility(View.GONE);
                break;
        }
    }

    final boolean onTextLongClick(GoodMessageItemEntity message, View view) {
        // Copying happens only when the context is a BaseActivity; otherwise nothing is copied,
        // yet the long click is still reported as consumed.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).copyContents(message.getStr());
        }
        return true;
    }

    final void openImage(GoodMessageItemEntity message, View view) {
        // The gallery gets the full image URL, while the row itself shows the small image.
        UiHelper.openGallery(context, message.getImageUrl());
    }

    final void openVideo(Bundle bundle, View view) {
        UiHelper.openVideoPlayer(context, bundle);
    }
}
