package com.lorridor.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 左边或右边的图标与文字整体水平居中（如排序标签的箭头）。
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable right = drawables[2];
        if (left != null || right != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth;
            if (left != null) {
                bodyWidth += left.getIntrinsicWidth() + getCompoundDrawablePadding();
            }
            if (right != null) {
                bodyWidth += right.getIntrinsicWidth() + getCompoundDrawablePadding();
            }
            int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            if (bodyWidth < contentWidth) {
                setGravity(Gravity.CENTER_VERTICAL | (left != null ? Gravity.START : Gravity.END));
                float offset = (contentWidth - bodyWidth) / 2;
                canvas.translate(left != null ? offset : -offset, 0);
            }
        }
        super.onDraw(canvas);
    }
}
