/*
 * Implements the storage-permission callback that, once granted, opens the bottom share sheet with
 * all of its rows in use and sends each tap to ZoneShareHelper. The chat rows and the more row
 * hand the downloaded images to shareImages with types 1, 2 and 3. shareByType maps these to the
 * direct chat screen, the timeline screen and the system chooser. The save rows download through
 * saveImagesToGallery, and each handler dismisses the dialog created in onGranted after starting
 * its action.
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

public class ZoneShareFullListener implements PermissionManager.PermissionListener {

    final ZoneShareHelper helper;
    final String from;

    ZoneShareFullListener(ZoneShareHelper zoneShareHelper, String from) {
        this.helper = zoneShareHelper;
        this.from = from;
    }

    @Override
    public void onGranted(String permission) {
        final Dialog dialog = new Dialog(helper.context, R.style.BottomDialog);
        View dialogContent = LayoutInflater.from(helper.context).inflate(R.layout.dialog_share_zone_share_bom, null);
        dialog.setContentView(dialogContent);
        LinearLayout wechatLl = dialogContent.findViewById(R.id.ll_wechat);
        LinearLayout zoneLl = dialogContent.findViewById(R.id.ll_zone);
        LinearLayout saveImage = dialogContent.findViewById(R.id.ll_save);
        LinearLayout moreLl = dialogContent.findViewById(R.id.ll_more);
        LinearLayout saveVideo = dialogContent.findViewById(R.id.ll_save_video);
        TextView cancel = dialogContent.findViewById(R.id.tv_cancel);
        // Rows are shown only when there is something to act on: a non-empty video URL, and an
        // image list that is non-null with at least one entry.
        saveVideo.setVisibility(TextUtils.isEmpty(helper.shareEntity.getVideoUrl()) ? View.GONE : View.VISIBLE);
        saveImage.setVisibility(helper.shareEntity.getShareImages() == null || helper.shareEntity.getShareImages().size() <= 0 ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(view -> onCancelClick(dialog, view));
        // this.from is the label given to the constructor, so both chat rows report the same
        // source.
        wechatLl.setOnClickListener(view -> onWechatClick(dialog, this.from, view));
        zoneLl.setOnClickListener(view -> onZoneClick(dialog, this.from, view));
        saveImage.setOnClickListener(view -> onSaveClick(dialog, view));
        saveVideo.setOnClickListener(view -> onSaveVideoClick(dialog, view));
        moreLl.setOnClickListener(view -> onMoreClick(dialog, view));
        ViewGroup.LayoutParams layoutParams = dialogContent.getLayoutParams();
        layoutParams.width = helper.context.getResources().getDisplayMetrics().widthPixels;
        dialogContent.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    static final void onCancelClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    final void onWechatClick(Dialog dialog, String from, View view) {
        // Type 1 goes through shareByType to the direct chat share screen, or to the single-image
        // SDK share when that switch is on.
        helper.shareImages(1);
        dialog.dismiss();
        EventTracker.reportSingleValueEvent(helper.context, "zone_share_wechat_click", "from", from);
    }

    final void onZoneClick(Dialog dialog, String from, View view) {
        // Type 2 targets the timeline screen; with its switch on, only the first image is sent.
        helper.shareImages(2);
        dialog.dismiss();
        EventTracker.reportSingleValueEvent(helper.context, "zone_share_wechat_click", "from", from);
    }

    final void onSaveClick(Dialog dialog, View view) {
        helper.saveImagesToGallery(helper.shareEntity.getShareImages());
        dialog.dismiss();
    }

    final void onSaveVideoClick(Dialog dialog, View view) {
        List<String> videoUrls = new ArrayList<>();
        videoUrls.add(helper.shareEntity.getVideoUrl());
        helper.saveImagesToGallery(videoUrls);
        dialog.dismiss();
    }

    final void onMoreClick(Dialog dialog, View view) {
        // Type 3 sets no component, so the intent goes to the system chooser with every saved
        // image.
        helper.shareImages(3);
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
