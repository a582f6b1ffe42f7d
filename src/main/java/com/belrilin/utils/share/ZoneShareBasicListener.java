/*
 * Implements the storage-permission callback that, once granted, shows a bottom sheet of share
 * actions for the helper's shareEntity and sends each tap back into ZoneShareHelper. Every row
 * handler runs one helper action and then dismisses the Dialog built in onGranted, which is why
 * that dialog is passed into each handler. The two chat rows post a link card through shareCard
 * with types 0 and 1. The save rows download through saveImagesToGallery, and a denial only shows
 * a toast through the helper.
 */
package com.belrilin.utils.share;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.PermissionManager;

import java.util.ArrayList;
import java.util.List;

public class ZoneShareBasicListener implements PermissionManager.PermissionListener {


    /**
     * Supplies context, shareEntity and the share and save actions; entity data is read when the
     * dialog opens and again when a row is tapped.
     */
    final ZoneShareHelper helper;
    /**
     * Source label passed unchanged into the click-event reports.
     */
    final String from;

    ZoneShareBasicListener(ZoneShareHelper zoneShareHelper, String from) {
        this.helper = zoneShareHelper;
        this.from = from;
    }

    @Override
    public void onGranted(String permission) {
        final Dialog dialog = new Dialog(helper.context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(helper.context).inflate(R.layout.dialog_share_zone_share_bom, null);
        dialog.setContentView(contentView);
        LinearLayout wechatShare = contentView.findViewById(R.id.ll_wechat);
        LinearLayout zoneShare = contentView.findViewById(R.id.ll_zone);
        LinearLayout saveImage = contentView.findViewById(R.id.ll_save);
        LinearLayout moreShare = contentView.findViewById(R.id.ll_more);
        LinearLayout saveVideo = contentView.findViewById(R.id.ll_save_video);
        TextView cancel = contentView.findViewById(R.id.tv_cancel);
        // The video row appears only for a non-empty video URL; an empty or null URL hides it.
        saveVideo.setVisibility(TextUtils.isEmpty(helper.shareEntity.getVideoUrl()) ? View.GONE : View.VISIBLE);
        saveImage.setVisibility(helper.shareEntity.getShareImages() == null || helper.shareEntity.getShareImages().size() <= 0 ? View.GONE : View.VISIBLE);
        moreShare.setVisibility(View.GONE);
        cancel.setOnClickListener(view -> onCancelClick(dialog, view));
        wechatShare.setOnClickListener(view -> onWechatClick(dialog, from, view));
        zoneShare.setOnClickListener(view -> onZoneClick(dialog, from, view));
        saveImage.setOnClickListener(view -> onSaveClick(dialog, view));
        saveVideo.setOnClickListener(view -> onSaveVideoClick(dialog, view));
        // This runs after the image-list check above, so in this dialog the save-image row is
        // hidden in every case.
        saveImage.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Stretches the sheet to the full display width in pixels before the window is placed at
        // the bottom and shown.
        layoutParams.width = helper.context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    static final void onCancelClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    final void onWechatClick(Dialog dialog, String from, View view) {
        helper.shareCard(0);
        dialog.dismiss();
        EventTracker.reportSingleValueEvent(helper.context, "zone_share_wechat_click", "from", from);
    }

    final void onZoneClick(Dialog dialog, String from, View view) {
        helper.shareCard(1);
        dialog.dismiss();
        EventTracker.reportSingleValueEvent(helper.context, "zone_share_wechat_click", "from", from);
    }

    final void onSaveClick(Dialog dialog, View view) {
        helper.saveImagesToGallery(helper.shareEntity.getShareImages());
        dialog.dismiss();
    }

    final void onSaveVideoClick(Dialog dialog, View view) {
        List<String> videoUrls = new ArrayList<>();
        // The single video URL is wrapped in a list so it goes through the same
        // download-and-progress path used for images.
        videoUrls.add(helper.shareEntity.getVideoUrl());
        helper.saveImagesToGallery(videoUrls);
        dialog.dismiss();
    }

    @Override
    public void onDenied(String permission) {
        helper.showToast(helper.context.getString(R.string.store_permissions));
    }

    @Override
    public void onDeniedForever(String permission) {
        helper.showToast(helper.context.getString(R.string.store_permissions_tip));
    }
}
