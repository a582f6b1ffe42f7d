/*
 * Shows a list of short text lines one at a time in a ViewFlipper that animates between them on a
 * timer. The constructor inflates the layout and finds the flipper. The data-binding adapter
 * initData, or a direct call to setAppIndexMessageData, then fills the flipper with one
 * single-line TextView per string. textColor and flipInterval are read only when data is set, so
 * changing them affects the view only from the next setAppIndexMessageData call.
 */
package com.belrilin.modules.locallife.view.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.lorridor.R;

import java.util.List;

public class FlashSaleMessageView extends LinearLayout {
    public Context context;

    public ViewFlipper viewFlipper;

    public String textColor;

    /**
     * Milliseconds between flips, 2000 by default. It is applied to the flipper only inside
     * setAppIndexMessageData, so it must be set before that call to take effect.
     */
    public int flipInterval = 2000;

    public FlashSaleMessageView(Context context) {
        this(context,null);
    }

    @BindingAdapter("initData")
    public static void initData(FlashSaleMessageView appIndexMessageView, List<String> datas){
        // A null list hides the whole view; any non-null list, even an empty one, shows it.
        if(datas == null){
            appIndexMessageView.setVisibility(View.GONE);
        }else{
            appIndexMessageView.setVisibility(View.VISIBLE);
            appIndexMessageView.setAppIndexMessageData(datas);
        }
    }

    public FlashSaleMessageView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public FlashSaleMessageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.app_view_college_index_msg_x, this);
        viewFlipper = findViewById(R.id.view_flipper);
        textColor = "#141414";
    }

    public void setAppIndexMessageData(List<String> data) {
        setVisibility(View.VISIBLE);
        // Old lines are dropped first, so an empty list leaves a visible but blank flipper and
        // flipping is never started.
        viewFlipper.removeAllViews();
        viewFlipper.setFocusable(false);
        viewFlipper.setInAnimation(context, R.anim.flipper_notice_in);
        viewFlipper.setOutAnimation(context, R.anim.flipper_notice_out);
        viewFlipper.setFlipInterval(flipInterval);
        if (data != null && data.size() > 0) {
            for (String item : data) {
                TextView textView = new TextView(context);
                // Color.parseColor throws IllegalArgumentException if textColor is not a valid
                // color string like the default "#141414".
                textView.setTextColor(Color.parseColor(textColor));
                textView.setTextSize(12);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setText(item);

                viewFlipper.addView(textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
            viewFlipper.startFlipping();
        }
    }
}
