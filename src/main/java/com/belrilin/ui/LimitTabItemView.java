/*
 * Tab item view that inflates coupon_view_limit_index_top into itself and keeps the time text,
 * status text and content container from that layout. setData fills the two texts, and setSelect
 * switches between selected and unselected styling. The two are independent, so either can be
 * called first after construction. Each public method offers the call to PatchProxy first and
 * returns early when a patch handles it.
 */
package com.belrilin.ui;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class LimitTabItemView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private LinearLayout contentLayout;
    private DemiTextView timeText;
    private TextView statusText;
    private Context context;

    public LimitTabItemView(Context context) {
        this(context, null);

    }

    public LimitTabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here. The lookups must follow inflate, because before it the
     * children do not exist and findViewById would return null.
     */
    public LimitTabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.coupon_view_limit_index_top, this);
        statusText = (TextView) findViewById(R.id.tv_status);
        timeText = (DemiTextView) findViewById(R.id.tv_time);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
    }


    /**
     * Selected gives a gradient background with white time and status text. Unselected clears the
     * background to null and sets the time text to color_141414 and the status text to
     * color_BEBEBE.
     */
    public void setSelect(boolean select) {
        if (PatchProxy.proxy(new Object[]{new Byte(select ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4921, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        contentLayout.setBackground(select ? ContextCompat.getDrawable(context, R.drawable.gradient_btn_sol_act_theme_r4) : null);
        timeText.setTextColor(select ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.color_141414));
        statusText.setTextColor(select ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context,R.color.color_BEBEBE));
    }

    public void setData(String time, String status) {
        if (PatchProxy.proxy(new Object[]{time, status}, this, changeQuickRedirect, false, 4922, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        timeText.setText(time);
        statusText.setText(status);
    }
}
