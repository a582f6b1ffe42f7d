/*
 * Draws cell borders over a three-column grid after its children are drawn. Each cell's edges
 * depend on its column, found as i % 3. Column 0 gets top, right and bottom; column 1 gets all
 * four; column 2 gets top, bottom and left. Edges shared between neighbouring columns are drawn
 * twice at the same place, and the grid has no outer left or right border.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lorridor.R;

/**
 * 三列网格，为每个格子画分割线
 */

public class MyGridViewDivider extends MyGridView {

    private Paint dividerPaint;

    public MyGridViewDivider(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaint(context);
    }

    private void initPaint(Context context) {
        // Paint's default stroke width of 0 draws one-pixel hairlines.
        this.dividerPaint = new Paint();
        this.dividerPaint.setStyle(Paint.Style.STROKE);
        this.dividerPaint.setColor(context.getResources().getColor(R.color.bkg_h));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the lines land on top of the cells.
        super.dispatchDraw(canvas);

        // Only attached children are visited, so borders appear only on cells that are currently
        // laid out.
        for (int i = 0; i < getChildCount(); i ++) {
            View currentItemView = getChildAt(i);
            if (i % 3 == 0) {
                canvas.drawLine(currentItemView.getLeft(), currentItemView.getTop(), currentItemView.getRight(), currentItemView.getTop(), dividerPaint);
                canvas.drawLine(currentItemView.getRight(), currentItemView.getTop(), currentItemView.getRight(), currentItemView.getBottom(), dividerPaint);
                canvas.drawLine(currentItemView.getLeft(), currentItemView.getBottom(), currentItemView.getRight(), currentItemView.getBottom(), dividerPaint);
            } else if (i % 3 == 1) {
                canvas.drawLine(currentItemView.getLeft(), currentItemView.getTop(), currentItemView.getRight(), currentItemView.getTop(), dividerPaint);
                canvas.drawLine(currentItemView.getRight(), currentItemView.getTop(), currentItemView.getRight(), currentItemView.getBottom(), dividerPaint);
                canvas.drawLine(currentItemView.getLeft(), currentItemView.getBottom(), currentItemView.getRight(), currentItemView.getBottom(), dividerPaint);
                canvas.drawLine(currentItemView.getLeft(), currentItemView.getTop(), currentItemView.getLeft(), currentItemView.getBottom(), dividerPaint);
            } else if (i % 3 == 2) {
                canvas.drawLine(currentItemView.getLeft(), currentItemView.getTop(), currentItemView.getRight(), currentItemView.getTop(), dividerPaint);
                canvas.drawLine(currentItemView.getLeft(), currentItemView.getBottom(), currentItemView.getRight(), currentItemView.getBottom(), dividerPaint);
                canvas.drawLine(currentItemView.getLeft(), currentItemView.getTop(), currentItemView.getLeft(), currentItemView.getBottom(), dividerPaint);
            }
        }

    }
}
