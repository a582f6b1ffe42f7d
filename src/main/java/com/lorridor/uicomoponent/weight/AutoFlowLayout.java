/*
 * Arranges children into rows. onMeasure sizes the layout from the children plus their margins and
 * the padding. onLayout then places each visible child using the measured sizes, wrapping when the
 * next child would pass the right padding. onMeasure only follows the first row: at the first
 * child that does not fit, it stops and sizes the layout from that child. In onLayout, a child
 * that joins a row is placed at the shifted left worked out below, not directly after its
 * neighbour.
 */
package com.lorridor.uicomoponent.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

//自带padding的流式布局
public class AutoFlowLayout extends ViewGroup {

    public AutoFlowLayout(Context context) {
        this(context, null);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Both onMeasure and onLayout cast every child's params to MarginLayoutParams, so children
        // inflated from XML must get this type.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getWidth();
        int childtop = getPaddingTop();
        int paddingLeft = getPaddingLeft();
        int callNum = getChildCount();

        // childLeft is where the current row's used space ends, lineTop is that row's top,
        // contentHeight is its tallest child with vertical margins, and childtop is the y where a
        // new row would start.
        int childLeft = 0;
        int lineTop = 0;
        int childWidth = 0;
        int childHeight = 0;
        int contentHeight = 0;
        for (int position = 0; position < callNum; position++) {
            View childView = this.getChildAt(position);
            // Gone children take no room and leave childLeft and the row unchanged.
            if (childView.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams margins = (MarginLayoutParams) childView.getLayoutParams();

            childWidth = childView.getMeasuredWidth();
            childHeight = childView.getMeasuredHeight();

            //当前行放得下则接在后面，否则（包括第一个view）换行
            if (position != 0 && margins.leftMargin + childWidth + margins.rightMargin + childLeft
                    <= width - getPaddingRight()) {
                // Example: width 300, all paddings 10, childLeft 110, a 50-wide child with no
                // margins gives max(300-10-110-(50+20), 0) + 110 = 220, so the child spans 220 to
                // 270. childLeft then moves past the child's right edge and right margin, to 270.
                int left = Math.max(width - getPaddingRight() - childLeft
                        - (margins.leftMargin + childWidth + margins.rightMargin + getPaddingLeft()
                        + getPaddingRight()), 0) + childLeft;
                int top = margins.topMargin + lineTop;
                childView.layout(left, top, left + childWidth, top + childHeight);
                childLeft = left + childWidth + margins.rightMargin;
                contentHeight = Math.max(contentHeight, childHeight + margins.topMargin + margins.bottomMargin);
                childtop = lineTop + contentHeight;
            } else {
                // A new row starts at the left padding. childtop moves down by this child's height
                // plus its vertical margins, and further when a taller child joins the row.
                int left = getPaddingLeft() + margins.leftMargin;
                int top = margins.topMargin + childtop;
                childView.layout(left, top, left + childWidth, top + childHeight);
                childLeft = margins.leftMargin + paddingLeft + childWidth + margins.rightMargin;
                contentHeight = childHeight + margins.topMargin + margins.bottomMargin;
                // lineTop is taken before childtop advances, so later children in this row share
                // its top.
                lineTop = childtop;
                childtop += contentHeight;
            }

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // width ends as the widest row's content width and height as the summed row heights,
        // before padding or an exact size replaces them.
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

            // The test is strict, so a child that would exactly fill the row counts as overflow:
            // with width 300 and paddings of 10 the content is 280, and a line of 200 plus an
            // 80-wide child gives 280, which is not below 280.
            if (lineWidth + childWidth < widthSize - getPaddingLeft() - getPaddingRight()) {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
                // The last child closes its row here, since no later overflow will add it.
                if (i == callNum - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
            } else {
                //只计算一行
                width = Math.max(width, lineWidth);
                // height comes from the overflowing child alone plus vertical padding, not from
                // lineHeight.
                if (widthMode != MeasureSpec.EXACTLY) {
                    width = width + getPaddingLeft() + getPaddingRight();
                } else {
                    width = widthSize;
                }
                if (heightMode != MeasureSpec.EXACTLY) {
                    height = childHeight + getPaddingTop() + getPaddingBottom();
                } else {
                    height = heightSize;
                }
                setMeasuredDimension(width, height);
                return;
            }

        }

        // Reached only when every child fit in one row, or when there are no children, in which
        // case the size is just the padding.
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


}
