/*
 * Shows a string over two stacked TextViews, splitting it at the first character that no longer
 * fits the first line's measured width. The split runs in onMeasure after the base measure, using
 * per-character widths from the first line's paint.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;

public class FlowWinTextView extends LinearLayout {
    private TextView tvLine1;
    private TextView tvLine2;
    private Paint paint;
    private String text;
    private SimpleDraweeView sdvTextIcon;
    private SimpleDraweeView sdvTextIcon2;
    /**
     * Filled by getTextWidths with one width per character, so it needs at least text.length()
     * entries; the loop reads all of them.
     */
    private float[] charWidths;
    /**
     * With 1, overflowing text is cut after line one and line two keeps its previous content.
     */
    private int maxLine = 2;

    public FlowWinTextView(Context context) {
        this(context, null);
    }

    public FlowWinTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowWinTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater.from(context).inflate(R.layout.flow_text_view_layout, this);
        tvLine1 = (TextView) findViewById(R.id.tv_line1);
        tvLine2 = (TextView) findViewById(R.id.tv_line2);
        TextPaint tp1 = tvLine1.getPaint();

        TextPaint tp2 = tvLine2.getPaint();

        tp1.setFakeBoldText(true);
        tp2.setFakeBoldText(true);

        tvLine1.setTextColor(context.getResources().getColor(R.color.text_color_33));
        tvLine2.setTextColor(context.getResources().getColor(R.color.text_color_33));
        sdvTextIcon = (SimpleDraweeView) findViewById(R.id.sdv_text_icon);
        sdvTextIcon2 = (SimpleDraweeView) findViewById(R.id.sdv_text_icon2);
        // This is the first line's own TextPaint, so measured widths include the fake bold set
        // above.
        paint = tvLine1.getPaint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = tvLine1.getMeasuredWidth();
        // Nothing is split until both text and charWidths are set.
        if (TextUtils.isEmpty(text) || charWidths == null) {
            return;
        }
        paint.getTextWidths(text, charWidths);
        int widthLength = 0;
        int index = 0;
        for (int i = 0; i < charWidths.length; i++) {
            // Each width is rounded up: widths 29.5 against line width 100 sum to 30, 60, 90, 120,
            // so index is 3 and line one gets three characters.
            widthLength += Math.ceil(charWidths[i]);
            if (widthLength > measuredWidth) {
                index = i;
                break;
            }
        }
        // Index 0 means all text fits or the first character alone overflows; either way line one
        // gets the whole text and line two stays visible but empty.
        if (index > 0) {
            tvLine1.setText(text.substring(0, index));
            if (maxLine > 1) {
                tvLine2.setVisibility(View.VISIBLE);
                tvLine2.setText(text.substring(index, text.length()));
            }
        } else {
            tvLine1.setText(text);
            tvLine2.setVisibility(View.VISIBLE);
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
