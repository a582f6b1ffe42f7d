/*
 * A tab icon made of two stacked images, one for the selected state and one for the unselected
 * state; one is fully opaque while the other is fully transparent. setUriData loads both images,
 * then re-applies the current selected state. setSelected swaps the two alphas every time it runs.
 */
package com.belrilin.ui;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.common.utils.FrescoUtils;

/**
 * 单个tab view 定制
 */

public class TabConfigView extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    private SimpleDraweeView selectImage;
    private SimpleDraweeView unselectImage;
    private final float minAlpha = 0f;
    private final float maxAlpha = 1f;



    public TabConfigView(Context context) {
        this(context, null);
    }

    public TabConfigView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabConfigView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate attaches the layout to this view and returns it, so the lookups below search
        // this view's own children.
        View view = inflate(context, R.layout.tab_indicator_index, this);
        selectImage = (SimpleDraweeView) view.findViewById(R.id.tab_select_image);
        unselectImage = (SimpleDraweeView) view.findViewById(R.id.tab_unselect_image);

    }

    public void setUriData(Uri selectUri, Uri unselectUri) {
        if (PatchProxy.proxy(new Object[]{selectUri, unselectUri}, this, changeQuickRedirect, false, 4952, new Class[]{Uri.class, Uri.class}, Void.TYPE).isSupported) {
            return;
        }
        FrescoUtils.loadImageUri(selectImage, selectUri);
        FrescoUtils.loadImageUri(unselectImage, unselectUri);

        // Re-applying the current state makes the newly loaded pair show the right image at once,
        // whether or not the selection changed.
        setSelected(isSelected());
    }

    @Override
    public void setSelected(boolean selected) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4953, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        super.setSelected(selected);
        // Alpha 1 and 0 keep both images laid out instead of toggling visibility. With selected
        // true, the select image shows and the unselect image is hidden.
        selectImage.setAlpha(selected ? maxAlpha : minAlpha);
        unselectImage.setAlpha(selected ? minAlpha : maxAlpha);
    }
}
