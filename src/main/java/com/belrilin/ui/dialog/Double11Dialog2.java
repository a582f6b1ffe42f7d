/*
 * Shows a promotional popup built from a Double11Tab. onCreate inflates and sizes the layout, then
 * setupViews loads the tab image and wires two listener objects that call back into onImageClick
 * and onCloseClick. Tapping the image opens the tab's link and dismisses the dialog, while the
 * close button only dismisses it. Touches outside the dialog do not cancel it.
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.bean.Double11Tab;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

public class Double11Dialog2 extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Activity activity;
    /**
     * Supplies both the image URL and the link; it is read in setupViews and again on every image
     * tap, so it must be non-null.
     */
    private Double11Tab tab;
    private SimpleDraweeView image;
    private ImageView closeButton;


    public Double11Dialog2(@NonNull Activity context, Double11Tab tab) {
        super(context, R.style.pop_style_01);
        this.activity = context;
        this.tab = tab;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4982, new Class[]{Bundle.class}, Void.TYPE).isSupported){
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_double11_in);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_main);
        ViewGroup.LayoutParams lp = linearLayout.getLayoutParams();
        // Width is the screen width from DisplayUtils minus 80, so a 1080 screen gives 1000. The
        // params object is changed in place before the first layout.
        lp.width = DisplayUtils.getInstance(activity).getScreenWidth() - 80;
        setCanceledOnTouchOutside(false);
        setupViews();
    }

    private void setupViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4983, new Class[0], Void.TYPE).isSupported){
            return;
        }
        image = (SimpleDraweeView) findViewById(R.id.sdv_image);
        closeButton = (ImageView) findViewById(R.id.iv_close);

        // With no image URL the drawee keeps whatever the layout shows, but the image click
        // listener is still attached below.
        if (!TextUtils.isEmpty(tab.getImg())) {
            FrescoUtils.loadImage(image, tab.getImg());
        }

        image.setOnClickListener(new Double11ImageClickListener(this));

        closeButton.setOnClickListener(new Double11CloseClickListener(this));
    }

    final void onImageClick(View v) {
        // The link is opened with the activity as context before the dialog dismisses itself.
        UiHelper.openUrlFromContext(activity, tab.getLink());
        dismiss();
    }

    final void onCloseClick(View v) {
        dismiss();
    }
}
