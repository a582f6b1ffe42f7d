/*
 * Lets the user drag this image view inside its parent and, on release away from an edge, animates
 * it to the parent's right edge. ACTION_DOWN records the raw touch point and parent size,
 * ACTION_MOVE shifts the view by the finger's delta clamped to the parent, and ACTION_UP starts
 * the snap.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 可拖动的悬浮按钮，在父布局中拖动，松开后吸附到右侧
 */

public class DragFloatActionButton extends SimpleDraweeView {

    /**
     * Last raw screen position of the finger; raw coordinates keep deltas correct while the view
     * itself moves.
     */
    private int lastTouchX;
    private int lastTouchY;
    private int parentWidth;
    private int parentHeight;
    private boolean dragging;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int touchX = (int) event.getRawX();
        int touchY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {//只处理单点触控
            case MotionEvent.ACTION_DOWN://计算点击的点坐标
                setPressed(true);
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                lastTouchX = touchX;
                lastTouchY = touchY;
                if (getParent() != null) {
                    ViewGroup parent = (ViewGroup) getParent();
                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                break;

            case MotionEvent.ACTION_UP:
                // xBy covers the rest of the way to the right edge: parent 1080, view 120, x 300
                // gives 660, ending at x 960.
                if (!isAtEdge()) {//不在边缘时动画吸附到右侧
                    setPressed(false);
                    animate().setInterpolator(new DecelerateInterpolator()).setDuration(200).xBy(parentWidth - getWidth() - getX()).start();
                }
                break;

            case MotionEvent.ACTION_MOVE://计算偏移量，刷新视图
                // Without a measured parent there is nothing to clamp against, so the move is
                // ignored.
                if (parentHeight <= 0 || parentWidth == 0) {
                    dragging = false;
                    break;
                }
                dragging = true;
                final int distanceX = touchX - lastTouchX;
                final int distanceY = touchY - lastTouchY;
                int r = (int) Math.sqrt(distanceX * distanceX + distanceY * distanceY);
                // Deltas are whole pixels, so r is 0 only when the raw position has not changed
                // since the last event.
                if (r == 0) {
                    dragging = false;
                    break;
                }
                float newX = getX() + distanceX;
                float newY = getY() + distanceY;


                // Clamps so the view stays fully inside the parent on both axes.
                if (newX < 0) {
                    newX = 0;
                } else if (newX > parentWidth - getWidth()) {
                    newX = parentWidth - getWidth();
                }

                if (newY < 0) {
                    newY = 0;
                } else if (newY + getHeight() > parentHeight) {
                    newY = parentHeight - getHeight();
                }
                setX(newX);
                setY(newY);
                lastTouchX = touchX;
                lastTouchY = touchY;
                break;
        }
        // Consumes the event unless the view is idle at the left or right edge; there the base
        // class handles it.
        return !isAtEdge() || super.onTouchEvent(event);
    }

    private boolean isAtEdge() {
        // True only when not dragging and x is exactly 0 or exactly parent width minus own width.
        return !dragging && (getX() == 0 || getX() == parentWidth - getWidth());
    }
}
