/*
 * Adds an elastic pull to a ScrollView: when the user drags past the top or bottom, the single
 * child is laid out offset by half the finger's travel, and on release it returns to the bounds
 * saved in onLayout with a short translate animation. Every event still reaches normal ScrollView
 * handling.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class MyReboundScrollView extends ScrollView {
    private View contentView;
    /**
     * Child's resting bounds, refreshed on each layout and used as the base for every pull offset.
     */
    private Rect originalRect = new Rect();
    private boolean wasAtTop = false;
    private boolean wasAtBottom = false;
    private boolean isPulling = false;
    private float touchStartY;

    public MyReboundScrollView(Context context) {
        super(context);
    }

    public MyReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0);

        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (contentView != null) {
            originalRect.set(contentView.getLeft(),
                    contentView.getTop(), contentView.getRight(),
                    contentView.getBottom());
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            return super.dispatchTouchEvent(ev);
        }
        // Unmasked action, so extra-finger down and up events match no case and only reach the
        // base class.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN://手指按下重置一些状态
                wasAtTop = atTop();//计算按下时子view是否在父View的最顶部，如果刚开始时就在最底部然后继续向下拉，还是走的默认效果
                wasAtBottom = atBottom();
                touchStartY = ev.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP://手指松开，移动子View回到原始位置
                if (isPulling) {
                    // Layout is restored at once below; the 100ms animation plays over that
                    // restore.
                    TranslateAnimation anim = new TranslateAnimation(0, 0, contentView.getTop(), originalRect.top);
                    anim.setDuration(100);
                    contentView.startAnimation(anim);
                    contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
                    wasAtTop = false;
                    wasAtBottom = false;
                    isPulling = false;
                }
                break;
            case MotionEvent.ACTION_MOVE://在up之前可能走的是默认移动过程，所以这里先判断是否在顶部还是底部（防止
                //这两个属性重新赋值），当上滑到最顶部向下拉的时候，和向下滑到最底部继续向上拉的时候走的是这个平移的过程
                if (!wasAtTop && !wasAtBottom) {
                    touchStartY = ev.getY();
                    wasAtTop = atTop();
                    wasAtBottom = atBottom();
                    break;
                }
                float eventY = ev.getY();
                int dy = (int) (eventY - touchStartY);
                // Both flags are true when the child is shorter than the view. Example: finger
                // 200px below the start at the top gives a 100px offset.
                if ((wasAtTop && dy > 0) || (wasAtBottom && dy < 0) || (wasAtBottom && wasAtTop)) {
                    dy = (int) (dy * 0.5f);
                    contentView.layout(originalRect.left, originalRect.top + dy, originalRect.right, originalRect.bottom + dy);
                    isPulling = true;
                }
                break;

        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 是否滚动到最顶部
     */
    private boolean atTop() {
        return getScrollY() == 0 || contentView.getHeight() < getHeight() + getScrollY();
    }

    /**
     * 是否滚动到最底部
     */
    private boolean atBottom() {
        // Example: child 2000, view 800, scrollY 1200 gives 2000 <= 2000, so at bottom.
        return contentView.getHeight() <= getHeight() + getScrollY();
    }

}
