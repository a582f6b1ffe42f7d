/*
 * A tab cell showing a time and a status text, inflated from coupon_view_index_tab_item.
 * setTabData copies both strings from a LimitTabItemEntity. The setSelected override restyles the
 * cell whenever its selected state changes, whether the framework or a caller sets it.
 */
package com.belrilin.modules.coupon.view.ui;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilin.modules.coupon.entity.LimitTabItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class LimitIndexTabItemView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView timeView;
    private TextView statusView;
    private Context context;

    public LimitIndexTabItemView(Context context) {
        this(context, null);
    }

    public LimitIndexTabItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitIndexTabItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.coupon_view_index_tab_item, this);
        timeView = findViewById(R.id.tv_time);
        statusView = findViewById(R.id.tv_status);
    }

    public void setTabData(LimitTabItemEntity data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 3203, new Class[]{LimitTabItemEntity.class}, void.class).isSupported) {
            return;
        }
        // Both texts are replaced on every call, so the same cell can be refilled for another
        // entity.
        timeView.setText(data.getTime());
        statusView.setText(data.getStatus());
    }

    @Override
    public void setSelected(boolean selected) {
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3204, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // The superclass runs first so the view's own selected state is updated before the colours
        // are changed.
        super.setSelected(selected);
        // Selected: white time and red status on an r10_ffffff background. Unselected: both texts
        // turn color_white_60 and the status background is removed by passing null.
        timeView.setTextColor(ContextCompat.getColor(context, selected ? R.color.white : R.color.color_white_60));
        statusView.setTextColor(ContextCompat.getColor(context, selected ? R.color.color_FF0000 : R.color.color_white_60));
        statusView.setBackground(selected ? ContextCompat.getDrawable(context, R.drawable.r10_ffffff) : null);
    }
}
