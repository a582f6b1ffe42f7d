/*
 * Draws a tab-strip underline: a thin background line across the bottom edge and a colored
 * indicator line that slides under the selected tab. The caller supplies per-tab widths and a tab
 * count through setWidths and setTabsCount. scroll then places the indicator by summing the widths
 * of the preceding tabs and interpolating toward the next tab. dispatchDraw paints both lines
 * before the child views.
 */
package com.lorridor.ui.ScrollIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lorridor.R;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.ui.ScrollIndicator.base.BaseTabHolder;

import java.util.ArrayList;
import java.util.List;

public class DefaultIndicatorHolder extends BaseTabHolder {
    private int lineColor;
    private int lineHeight = 4;
    private float lineOffsetX;
    private float lineWidth;
    private float lineRatio = 0.8f;
    private List<Float> widths = new ArrayList<>();
    private Paint backgroundPaint;
    private Paint linePaint;
    private int tabsCount;
    private Context context;
    public DefaultIndicatorHolder(Context context) {
        super(context);
        this.context = context;
        lineColor = getResources().getColor(R.color.colorPrimary);
        initPaints();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Once widths are set, the measured width is the larger of the screen width and the total
        // tab width, and the height keeps its spec size; for example, tabs of 200 and 300 on a
        // 1080 screen give 1080.
        if (widths.size() > 0) {
            float sumWidths = 0;
            for (Float f : widths) {
                sumWidths += f;
            }
            int widthSize = Math.max(DisplayUtils.getInstance(getContext()).getScreenWidth(), (int) sumWidths);
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(widthSize, heightSize);
        }
    }

    public DefaultIndicatorHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        lineColor = getResources().getColor(R.color.colorPrimary);
        initPaints();
    }

    /**
     * Builds linePaint from lineColor and lineHeight; their setters update linePaint as well.
     */
    private void initPaints() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(1.0f * lineHeight);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(context.getResources().getColor(R.color.bkg_c));
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStrokeWidth(1.0f);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(0, getHeight() - 1);
        canvas.drawLine(0, 0, getWidth(), 0, backgroundPaint);
        canvas.restore();
        canvas.save();
        // The indicator is raised by its stroke width so the thick line stays inside the bottom
        // edge, then nudged down half a pixel.
        canvas.translate(lineOffsetX, getHeight() - linePaint.getStrokeWidth() + 0.5f);
        // The line runs from (1 - ratio) * width to ratio * width, so a ratio of 0.8 on a 100-wide
        // tab covers 20 to 80, centered.
        canvas.drawLine((1 - lineRatio) * lineWidth, 0, lineWidth * lineRatio, 0, linePaint);
        canvas.restore();
        // Both lines are drawn before the children so the children paint over them.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Until scroll is called, the indicator matches the first tab's width at offset zero.
        if (tabsCount > 0) {
            if (widths.size() > 0) {
                this.lineWidth = widths.get(0);
            }
        }
    }

    // Moves the indicator line, interpolating its offset and width between the current and next tab.
    public void scroll(int position, float positionOffset) {
        if (tabsCount <= 0) {
            return;
        }
        // The last tab has no next tab to blend toward, so positionOffset is ignored here.
        if (position == tabsCount - 1) {
            int offsetX = 0;
            for (int i = 0; i < position; ++i) {
                offsetX += widths.get(i);
            }
            lineOffsetX = offsetX;
            lineWidth = widths.get(position);
            postInvalidate();
        } else {
            int offsetX = 0;
            for (int i = 0; i < position; ++i) {
                offsetX += widths.get(i);
            }
            if (positionOffset > 0) {
                // With widths [100, 200, 300], position 1 and offset 0.5, offsetX is 100, the
                // width becomes 250 and the offset becomes 200.
                lineWidth = widths.get(position) + positionOffset * (widths.get(position + 1) - widths.get(position));
                lineOffsetX = offsetX + widths.get(position) * positionOffset;
            } else {
                lineOffsetX = offsetX;
                lineWidth = widths.get(position);
            }
            postInvalidate();
        }
    }

    /**
     * The list is stored as given, and scroll reads its entries up to tabsCount - 1.
     */
    public void setWidths(List<Float> widths) {
        this.widths = widths;
    }

    public void setTabsCount(int tabsCount) {
        this.tabsCount = tabsCount;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        linePaint.setColor(lineColor);
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        linePaint.setStrokeWidth(1.0f * lineHeight);
    }

    public float getLineRatio() {
        return lineRatio;
    }

    /**
     * No redraw is requested here; the new ratio shows on the next draw.
     */
    public void setLineRatio(float lineRatio) {
        this.lineRatio = lineRatio;
    }

    /**
     * Overwritten by the next scroll or size change.
     */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}
