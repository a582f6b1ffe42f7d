/*
 * Wraps children into rows from left to right, with padding and margins. onMeasure adds up row
 * widths and heights and counts each wrap in wrapCount. When maxLine is 1, it stops at the first
 * wrap and sizes to one row. onLayout then places the visible children by their measured sizes.
 * reset clears the counters and removes every child, and setMaxLine only takes effect at the next
 * measure pass.
 */
package com.lorridor.uicomoponent.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lorridor.common.utils.LogUtil;

//自带padding的流式布局
public class FlowLayout extends ViewGroup {

    /**
     * Incremented on each wrap in every measure pass and set back to zero only by reset, so
     * repeated passes keep adding to it.
     */
    public int wrapCount = 0;
    /**
     * Only the value 1 changes behaviour; 0 and any other value measure every row.
     */
    public int maxLine = 0;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getWidth();
        int childtop = getPaddingTop();
        int paddingLeft = getPaddingLeft();
        int callNum = getChildCount();

        int childLeft = 0;
        int lineTop = 0;
        int childWidth = 0;
        int childHeight = 0;
        int contentHeight = 0;
        for (int position = 0; position < callNum; position++) {
            View childView = this.getChildAt(position);
            if (childView.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams margins = (MarginLayoutParams) childView.getLayoutParams();

            childWidth = childView.getMeasuredWidth();
            childHeight = childView.getMeasuredHeight();

            //当前行放得下则接在后面，否则（包括第一个view）换行
            if (position != 0 && margins.leftMargin + childWidth + margins.rightMargin + childLeft
                    <= width - getPaddingRight()) {
                // childLeft already includes the previous child's right margin, so only this
                // child's left margin is added.
                int left = margins.leftMargin + childLeft;
                int top = margins.topMargin + lineTop;
                childView.layout(left, top, left + childWidth, top + childHeight);
                childLeft += childWidth + margins.leftMargin + margins.rightMargin;
                // A taller child pushes the next row down, as onMeasure counts the row's tallest
                // child.
                contentHeight = Math.max(contentHeight, childHeight + margins.topMargin + margins.bottomMargin);
                childtop = lineTop + contentHeight;
            } else {
                int left = getPaddingLeft() + margins.leftMargin;
                int top = margins.topMargin + childtop;
                childView.layout(left, top, left + childWidth, top + childHeight);
                childLeft = margins.leftMargin + paddingLeft + childWidth + margins.rightMargin;
                contentHeight = childHeight + margins.topMargin + margins.bottomMargin;
                // lineTop is saved before childtop advances, so the rest of this row shares its
                // top.
                lineTop = childtop;
                childtop += contentHeight;
            }

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = 0;
        int height = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int lineWidth = 0;
        int lineHeight = 0;

        int callNum = getChildCount();
        for (int i = 0; i < callNum; i++) {
            View childView = this.getChildAt(i);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);

            MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // The comparison is strict: with widthSize 300 and paddings of 10 the content is 280,
            // so a line of 200 plus an 80-wide child, totalling 280, wraps.
            if (lineWidth + childWidth < widthSize - getPaddingLeft() - getPaddingRight()) {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            } else {
                LogUtil.d("flow_layout", lineWidth + childWidth + " - "
                        + (widthSize - getPaddingLeft() - getPaddingRight()));
                wrapCount++;
                if (maxLine == 1) {
                    //只计算一行
                    width = Math.max(width, lineWidth);
                    if (widthMode != MeasureSpec.EXACTLY) {
                        width = width + getPaddingLeft() + getPaddingRight();
                    } else {
                        width = widthSize;
                    }
                    if (heightMode != MeasureSpec.EXACTLY) {
                        // height is still zero here, because any earlier wrap would have returned,
                        // so the result is this child's height plus vertical padding.
                        height += childHeight + getPaddingTop() + getPaddingBottom();
                    } else {
                        height = heightSize;
                    }
                    setMeasuredDimension(width, height);
                    return;
                }

                // Closing a row works like this: with content 280 and child widths 150, 100 and
                // 80, the line grows to 150, then 250, then 330, which wraps, so width becomes
                // 250, the first row's height is added and the new row starts at 80.
                width = Math.max(width, lineWidth);
                lineWidth = childWidth;
                height += lineHeight;
                lineHeight = childHeight;
            }

            // The last row is never closed by a wrap, so its width and height are added here.
            if (i == callNum - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }

        }

        // For wrap content, horizontal padding is added to the widest row; an exact spec replaces
        // the width outright.
        if (widthMode != MeasureSpec.EXACTLY) {
            width = width + getPaddingLeft() + getPaddingRight();
        } else {
            width = widthSize;
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            height += getPaddingTop() + getPaddingBottom();
        } else {
            height = heightSize;
        }

        setMeasuredDimension(width, height);

    }

    /**
     * Clears the counters along with all children, so maxLine must be set again before the next
     * measure if a limit is wanted.
     */
    public void reset() {
        wrapCount = 0;
        maxLine = 0;
        removeAllViews();
    }

    /**
     * Does not request a new layout; the value is read at the next onMeasure.
     */
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }
}
