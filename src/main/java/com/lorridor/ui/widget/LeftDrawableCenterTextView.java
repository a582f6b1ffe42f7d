/*
 * Centres a left compound drawable and its text together as one block within the view's width.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * @Description 左边图标与文字整体水平居中
 */

public class LeftDrawableCenterTextView extends TextView {
    public LeftDrawableCenterTextView(Context context) {
        super(context);
    }

    public LeftDrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeftDrawableCenterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawableLeft = getCompoundDrawables()[0];
        if (drawableLeft != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float drawablePadding = getCompoundDrawablePadding();
            float drawableWidth = drawableLeft.getIntrinsicWidth();
            // Example: width 300 with text 70, drawable 20 and padding 10 gives a body of 100.
            float bodyWidth = textWidth + drawableWidth + drawablePadding;
            // The right padding takes up the leftover width (200 in the example), so the text lays
            // out against the left edge.
            setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
            // The canvas is then shifted by half the leftover width (100 in the example), which
            // centres the whole block.
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
        }
        super.onDraw(canvas);
    }
}
