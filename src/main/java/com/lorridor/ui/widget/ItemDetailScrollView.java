package com.lorridor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 商品详情页的ScrollView，滚动时回调位置（用于顶部栏渐变、切换标签）。
 */
public class ItemDetailScrollView extends ScrollView {

    public interface OnScrollChanged {
        void onScrollChanged(int l, int t, int oldl, int oldt);

        /** 手指拖动开始(true)、松开(false)时回调。 */
        default void onScrollingChanged(boolean scrolling) {
        }
    }

    private boolean scrolling;

    private OnScrollChanged onScrollChanged;

    public ItemDetailScrollView(Context context) {
        super(context);
    }

    public ItemDetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemDetailScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChanged(OnScrollChanged onScrollChanged) {
        this.onScrollChanged = onScrollChanged;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChanged != null) {
            onScrollChanged.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            setScrolling(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setScrolling(false);
        }
        return super.onTouchEvent(ev);
    }

    private void setScrolling(boolean scrolling) {
        if (this.scrolling != scrolling) {
            this.scrolling = scrolling;
            if (onScrollChanged != null) {
                onScrollChanged.onScrollingChanged(scrolling);
            }
        }
    }
}
