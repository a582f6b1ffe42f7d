/*
 * Measures a TextView without the font's spare space above the first line's glyphs and below the
 * last line's. After the normal measure, the top padding is shifted by the ascent gap and the
 * measured height is cut by the descent gap. setText flags one extra measure so the new padding
 * applies to the new text.
 */
package com.belrilin.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class NoSpaceTextView extends TextView {

    /**
     * Set by setText and cleared as soon as the extra measure is started.
     */
    public boolean needsRemeasure;

    /**
     * Ascent gap last added to the top padding; subtracting it first stops repeated measures from
     * stacking. For example, padding 10 with a gap of -8 gives 2, and measuring again gives 2 -
     * (-8) + (-8) = 2.
     */
    private int appliedAscentOffset;

    public NoSpaceTextView(Context context) {
        super(context);
        needsRemeasure = false;
    }

    public NoSpaceTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        needsRemeasure = false;
    }

    public NoSpaceTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        needsRemeasure = false;
    }

    private void trimTextPadding(int widthMeasureSpec, int heightMeasureSpec) {
        String[] linesText = getLinesText();
        TextPaint textPaint = getPaint();
        Rect rect = new Rect();

        textPaint.getTextBounds(linesText[0], 0, linesText[0].length(), rect);
        Paint.FontMetricsInt fontMetricsInt = new Paint.FontMetricsInt();
        textPaint.getFontMetricsInt(fontMetricsInt);
        // Font top and glyph top are both negative, above the baseline; for example, a top of -30
        // and a glyph top of -22 give -8, so the top padding shrinks by 8.
        int ascentOffset = fontMetricsInt.top - rect.top;
        setPadding(getPaddingLeft(),
                getPaddingTop() - appliedAscentOffset + ascentOffset,
                getPaddingRight(),
                getPaddingBottom());
        appliedAscentOffset = ascentOffset;

        textPaint.getTextBounds(linesText[linesText.length - 1], 0, linesText[linesText.length - 1].length(), rect);
        // For example, a font bottom of 8 and a last line without descenders (glyph bottom 0) cut
        // 8 pixels from the height.
        int descentOffset = fontMetricsInt.bottom - rect.bottom;
        setMeasuredDimension(getMeasuredWidth(),
                getMeasuredHeight() - descentOffset);

        if (needsRemeasure) {
            needsRemeasure = false;
            // Runs onMeasure again with the padding just set; the flag is cleared first, so this
            // nests only once.
            measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Splits the text at each layout line end, so it needs the layout that super.onMeasure has
     * built.
     */
    private String[] getLinesText() {
        String[] stringLines = new String[getLineCount()];
        String realText = getText().toString();
        Layout layout = getLayout();
        int realPosition = 0;
        for (int i = 0; i < getLineCount(); i++) {
            int lineEnd = layout.getLineEnd(i);
            stringLines[i] = realText.substring(realPosition, lineEnd);
            realPosition = lineEnd;
        }
        return stringLines;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout and measured size from the normal pass must exist before trimming.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        trimTextPadding(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        needsRemeasure = true;
    }

}
