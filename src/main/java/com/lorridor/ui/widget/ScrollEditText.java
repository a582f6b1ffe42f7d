/*
 * Lets a multi-line edit field scroll its own text inside a scrolling parent, and hands the drag
 * to that parent when the text cannot or did not move. onMeasure records how far the text can
 * scroll, and dispatchTouchEvent clears the per-gesture flags on each press. onTouchEvent blocks
 * parent interception until an edge is reached, or until a drag passes the threshold without
 * moving the text. onScrollChanged marks that the text moved and releases the parent at the top or
 * bottom. Each override first offers the call to the Robust PatchProxy redirect, and if that
 * reports isSupported its result replaces the whole body.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ScrollEditText extends AppCompatEditText {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int maxScroll;//edittext最大可滚动距离
    private final int scrollThreshold = 20;//滚动距离阈值,判断是否滚动了edittext内容，若滚动了则滚动控件内容，若没有滚动，则滚动scrollview
    private boolean atEdge = false;//是否已滚动到边界
    private boolean hasScrolled = false;//是否已经滚动
    private float startY = 0;//首次移动时的y坐标

    public ScrollEditText(Context context) {
        this(context, null);
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 10182, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Must run first so getMeasuredHeight is current for the next line. maxScroll is laid-out
        // text height plus total top and bottom padding minus view height: text 600 px, padding 20
        // + 20 and view 300 px give 340, and it is zero or negative when the text fits.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //计算edittext的最大可滚动距离
        maxScroll = getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom() - getMeasuredHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 10183, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        //按下时重置滚动状态
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            atEdge = false;
            hasScrolled = false;
            // Zero stands for "not yet recorded", so the first ACTION_MOVE of the gesture stores
            // its raw y.
            startY = 0;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 10184, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The text's own touch handling runs first and its result is returned unchanged; the lines
        // below only change whether the parent may intercept.
        boolean consume = super.onTouchEvent(event);
        //未到达最上方或最下方边界时，禁止父控件拦截事件
        if (!atEdge) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (startY == 0) {
                startY = event.getRawY();
            }
            //移动超过阈值但内容未滚动，允许scrollview拦截事件进行滚动
            boolean canScroll = Math.abs(startY - event.getRawY()) > scrollThreshold;
            // Example: the drag starts at raw y 500 and moves to 475, giving 25 > 20. If
            // onScrollChanged has not fired in this gesture, the parent may take over, so a drag
            // on text that cannot move scrolls the parent instead.
            if (canScroll && !hasScrolled) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return consume;
    }

    @Override
    public void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        if (PatchProxy.proxy(new Object[]{new Integer(horiz), new Integer(vert), new Integer(oldHoriz), new Integer(oldVert)}, this, changeQuickRedirect, false, 10185, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        // Any scroll callback counts as content movement, including a horizontal one, and it stops
        // onTouchEvent from releasing the parent for the rest of the gesture.
        hasScrolled = true;
        // vert equal to 0 or to maxScroll means the text sits at its top or bottom. atEdge stays
        // true until the next ACTION_DOWN, so onTouchEvent stops re-blocking the parent after
        // that.
        if (vert == maxScroll || vert == 0) {//达到上下边界
            //改变事件的拦截策略，使scrollview能接受到滚动事件
            getParent().requestDisallowInterceptTouchEvent(false);
            atEdge = true;
        }
    }
}
