/*
 * Keeps the text on one line by shrinking its size one pixel at a time until it fits the view
 * width minus padding. The size never goes below 10 px. The starting size is the size set at
 * inflation, or 20 px if that was 10 or less. The text is refit when it changes and when the width
 * changes.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * @Description 自动缩小字体解决单行显示
 */

public class AutoLengthTextView extends AppCompatTextView {


    /**
     * Both limits are in pixels.
     */
    private static float MIN_TEXT_SIZE = 10;
    private static float DEFAULT_TEXT_SIZE = 20;
    private float maxTextSize;
    private float minTextSize;
    private Paint paint;

    public AutoLengthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        // A separate copy of the paint lets trial sizes be measured without touching the view's
        // own paint.
        paint.set(this.getPaint());
        maxTextSize = this.getTextSize();
        if (maxTextSize <= MIN_TEXT_SIZE) {
            maxTextSize = DEFAULT_TEXT_SIZE;
        }
        minTextSize = MIN_TEXT_SIZE;
    }

    private void fitText(String text, int width) {
        if (width > 0) {
            int availableWidth = width - getPaddingLeft() - getPaddingRight();
            float size = maxTextSize;
            paint.setTextSize(size);
            // Example: at 30 px the text is too wide, so 29, 28 and so on are tried. The loop
            // stops at the first size that fits or at 10 px, even if the text is still too wide
            // there.
            while (size > minTextSize && paint.measureText(text) > availableWidth) {
                --size;
                if (size <= minTextSize) {
                    size = minTextSize;
                    break;
                } else {
                    paint.setTextSize(size);
                }
            }

            // sizes here are measured in pixels
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // getWidth() is 0 before layout, so this call does nothing until then and onSizeChanged
        // does the first fit.
        fitText(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        // A change in height alone causes no refit.
        if (width != oldw) {
            fitText(this.getText().toString(), width);
        }
    }

}
