/*
 * Displays a string on up to two TextViews, breaking it where its summed character widths first
 * exceed the first line's measured width. The break is recomputed in onMeasure after the base
 * measure, and line two is hidden when everything fits.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;

public class LinFlowTextView extends LinearLayout {
    private TextView tvLine1;
    private TextView tvLine2;
    private Paint paint;
    private String text;
    private SimpleDraweeView sdvTextIcon;
    private SimpleDraweeView sdvTextIcon2;
    /**
     * Per-character widths written by getTextWidths; needs at least text.length() slots, and the
     * loop walks every slot.
     */
    private float[] charWidths;
    /**
     * When 1, overflow still cuts line one, but line two is not updated.
     */
    private int maxLine = 2;

    public LinFlowTextView(Context context) {
        this(context, null);
    }

    public LinFlowTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinFlowTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater.from(context).inflate(R.layout.flow_text_view_layout, this);
        tvLine1 = (TextView) findViewById(R.id.tv_line1);
        tvLine2 = (TextView) findViewById(R.id.tv_line2);
        tvLine1.setTextColor(context.getResources().getColor(R.color.text_color_1));
        tvLine2.setTextColor(context.getResources().getColor(R.color.text_color_1));
        sdvTextIcon = (SimpleDraweeView) findViewById(R.id.sdv_text_icon);
        sdvTextIcon2 = (SimpleDraweeView) findViewById(R.id.sdv_text_icon2);
        paint = tvLine1.getPaint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = tvLine1.getMeasuredWidth();
        // Until text and charWidths are both set, the lines keep their current content.
        if (TextUtils.isEmpty(text) || charWidths == null) {
            return;
        }


        paint.getTextWidths(text, charWidths);
        int widthLength = 0;
        int index = 0;
        for (int i = 0; i < charWidths.length; i++) {
            // Rounding each width up: line width 100 and widths 33.2 give 34, 68, 102, so index is
            // 2 and line one gets two characters.
            widthLength += Math.ceil(charWidths[i]);
            if (widthLength > measuredWidth) {
                index = i;
                break;
            }
        }
        // Index 0 covers both text that fits and a first character wider than the line; in both
        // cases line one gets the whole text and line two is removed from layout.
        if (index > 0) {
            tvLine1.setText(text.substring(0, index));
            if (maxLine > 1) {
                tvLine2.setVisibility(View.VISIBLE);
                tvLine2.setText(text.substring(index, text.length()));
            }
        } else {
            tvLine1.setText(text);
            tvLine2.setVisibility(View.GONE);
            tvLine2.setText("");
        }
        tvLine1.setVisibility(View.VISIBLE);
    }

    public void setTextSize(float size) {
        tvLine1.setTextSize(size);
        tvLine2.setTextSize(size);
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }
}
