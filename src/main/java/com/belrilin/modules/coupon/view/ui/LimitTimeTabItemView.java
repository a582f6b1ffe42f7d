/*
 * A time-tab cell inflated from coupon_view_limit_index_top, with a status text and a time text
 * inside a content layout. The constructor calls initViews right after inflation to look up those
 * views. Both setTabItem and setTabSelected depend on that lookup having run. setTabItem writes
 * the two texts, and setTabSelected recolours them and, when selected, sets a gradient background.
 */
package com.belrilin.modules.coupon.view.ui;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class LimitTimeTabItemView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private LinearLayout contentLayout;
    private TextView statusView, timeView;
    private Context context;

    public LimitTimeTabItemView(Context context) {
        this(context, null);
    }

    public LimitTimeTabItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitTimeTabItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.coupon_view_limit_index_top, this);
        // This has to follow inflate, since findViewById can only find the children once they
        // exist; until then all three view fields are null.
        initViews();
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3207, new Class[0], void.class).isSupported) {
            return;
        }
        contentLayout = findViewById(R.id.ll_content);
        statusView = findViewById(R.id.tv_status);
        timeView = findViewById(R.id.tv_time);
    }

    public void setTabSelected(boolean select) {
        if (PatchProxy.proxy(new Object[]{new Byte(select ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3208, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        timeView.setTextColor(ContextCompat.getColor(context, select ? R.color.white : R.color.color_141414));
        statusView.setTextColor(ContextCompat.getColor(context, select ? R.color.white : R.color.color_BEBEBE));
        // Only a selection sets the gradient background; passing false switches the texts to
        // color_141414 and color_BEBEBE but does not touch the background.
        if (select) {
            contentLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_btn_sol_act_theme_r4));
        }
    }

    public void setTabItem(String time, String status) {
        if (PatchProxy.proxy(new Object[]{time, status}, this, changeQuickRedirect, false, 3209, new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        // The status and time are written independently, with no check on either value.
        statusView.setText(status);
        timeView.setText(time);
    }
}
