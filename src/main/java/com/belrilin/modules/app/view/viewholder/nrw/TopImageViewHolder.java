/*
 * Displays one full-width header image loaded through Fresco, with its height set in proportion to
 * the screen width. bindImage finds the SimpleDraweeView, resizes its layout params from the
 * screen width, applies them and then asks FrescoUtils to load the url.
 */
package com.belrilin.modules.app.view.viewholder.nrw;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FrescoUtils;

public class TopImageViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TopImageViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.nrw_top_jpg);
    }

    /**
     * If the Robust redirect takes the call, the image is neither resized nor loaded.
     */
    public void bindImage(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 1517,
                new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SimpleDraweeView imageView = itemView.findViewById(R.id.sdv_image);
        // The cast requires sdv_image to sit directly inside a LinearLayout in nrw_top_jpg; other
        // parent layouts would make it throw ClassCastException.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Worked example: width 1080 px gives height 1080 * 114 / 108 = 1140 px; multiplying
        // before dividing leaves the integer truncation to the last step.
        linearLayoutParams.width = DisplayUtils.getInstance(context).getScreenWidth();
        // keeps the image at a 108:114 aspect ratio
        linearLayoutParams.height = DisplayUtils.getInstance(context).getScreenWidth() * 114 / 108;
        // Setting the params again makes the view request a layout pass with the new size.
        imageView.setLayoutParams(linearLayoutParams);
        // The load runs after sizing, so the image lands in a view already at its final
        // dimensions.
        FrescoUtils.loadImage(imageView, url);
    }
}
