/*
 * Draws an orange indicator line along the bottom of a LinearLayout, under its children. Callers
 * position the line with setmTranslationX and set its span with setmLineWidth. The line covers the
 * middle three fifths of lineWidth. The setters only store the values, so a redraw must be
 * triggered for a change to show.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lorridor.R;

/**
 * Description: 滑动的titlelayout 下边的横线
 */

public class HeadTagLayout extends LinearLayout {

    private Paint linePaint, textPaint;

    private float translationX;

    /**
     * tab选中状态下，当前要画以下画线的控件的宽度
     */
    private int lineWidth;

    private Context context;

    public HeadTagLayout(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    public HeadTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public HeadTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    private void initPaints() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setAntiAlias(true);
        linePaint.setColor(0xffff7a05);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(5);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setColor(context.getResources().getColor(R.color.text_color_3));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(1);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        // With a stroke of 5 the line sits at y = height - 4.5, so its thickness covers about
        // height-7 to height-2.
        canvas.translate(translationX, getHeight() - linePaint.getStrokeWidth() + 0.5f);
        // Example: for lineWidth 100 the line runs from 20 to 80, offset by translationX.
        canvas.drawLine(lineWidth * 1f / 5, 0, lineWidth * 4f / 5, 0, linePaint);
        canvas.restore();
        // The line is drawn before the children, so the children paint over it where they overlap.
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setmTranslationX(float mTranslationX) {
        this.translationX = mTranslationX;
    }

    public void setmLineWidth(int mLineWidth) {
        this.lineWidth = mLineWidth;
    }
}
