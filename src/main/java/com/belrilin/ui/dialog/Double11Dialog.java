/*
 * Full-width promotional dialog that shows a Double11Tab image and acts on the tab when the image
 * is tapped. Small listener classes call back into onCloseClick and onImageClick. onAction picks
 * one path. It dismisses when there is no tab, and stops if the user is not logged in. It shows
 * the auth dialog when the tab and the app both require auth. Otherwise it opens a valid link or
 * shares the tab's data, then dismisses.
 */
package com.belrilin.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.utils.AppHelper;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.Double11Tab;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;
import com.lorridor.utils.ShareUtils;

/**
 * 双十一弹窗
 */

public class Double11Dialog extends Dialog {
    private Activity activity;
    private ImageView closeView;
    private SimpleDraweeView imageView;
    private Double11Tab tab;

    public Double11Dialog(@NonNull Activity context, int index, Double11Tab t) {
        super(context, R.style.pop_style_01);
        activity = context;
        tab = t;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_double11_in);
        ViewGroup.LayoutParams params = ((LinearLayout) findViewById(R.id.ll_main)).getLayoutParams();
        params.width = DisplayUtils.getInstance(activity).getScreenWidth();
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        imageView = (SimpleDraweeView) findViewById(R.id.sdv_image);
        closeView = findViewById(R.id.iv_close);
        // With no tab or an empty image URL, the image view is left without a loaded image.
        if (tab != null && !TextUtils.isEmpty(tab.getImg())) {
            FrescoUtils.loadImage(imageView, tab.getImg());
        }
        closeView.setOnClickListener(new Double11CloseListener(this));
        imageView.setOnClickListener(new Double11ImageListener(this));
    }

    final void onCloseClick(View view) {
        dismiss();
    }

    final void onImageClick(View view) {
        onAction();
    }

    private void onAction() {
        if (tab == null) {
            dismiss();
            return;
        }

        // When the login check fails, the dialog stays open and nothing else happens.
        if (!AppHelper.ensureLoggedIn(activity)) {
            return;
        }
        // The verification dialog opens on top and this dialog is not dismissed, so the user can
        // tap again after verifying.
        if (tab.getNeedAuth() == 1 && XsjApp.getInstance().needsAuth()) {
            AuthVerifyDialog.getInstance(activity).show();
        } else {
            // A valid URL is opened through AppHelper only when the activity is a BaseActivity.
            // Otherwise nothing opens, but the dialog is still dismissed.
            if (UrlUtils.isValidUrl(tab.getLink())) {
                if (activity instanceof BaseActivity) {
                    AppHelper.openTaobaoUrl(activity, tab.getLink());
                }
            } else {
                // Any link that is not a valid URL goes to ShareUtils together with the tab's
                // share fields.
                ShareUtils.share(tab.getNeedAuth(), 1, tab.getCpsId(), tab.getLinkParams(),
                        tab.getShareImage(), tab.getShareText(), tab.getShareRequest(), tab.getLink(), tab.getIsAddParamrter(), activity);
            }
            dismiss();
        }
    }
}
