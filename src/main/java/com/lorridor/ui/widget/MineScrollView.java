/*
 * A NestedScrollView that reports each scroll change to one optional listener and takes over
 * vertical drags from its children only after it has been scrolled away from the top.
 * onInterceptTouchEvent keeps the last Y in lastY to measure moves.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import androidx.core.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class MineScrollView extends NestedScrollView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Y of the previous event seen by onInterceptTouchEvent; it is updated on every event, not
     * only moves.
     */
    private int     lastY;
    private OnScrollChanged scrollListener;

    public MineScrollView(Context context) {
        this(context,null);
    }

    public MineScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        init();
    }

    private void init(){

    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (PatchProxy.proxy(new Object[]{l, t, oldl, oldt}, this, changeQuickRedirect, false, 10063, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // super runs first, so the listener hears of the change after the scroll view's own
        // handling.
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != scrollListener){
            scrollListener.onScrollPositionChanged(l,t,oldl,oldt);
        }
    }

    public void setOnScrollChanged(OnScrollChanged listener){
        scrollListener = listener;

    }

    public interface OnScrollChanged{
        void onScrollPositionChanged(int l, int t, int oldl, int oldt);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 10064, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean ret = false;
        int y = (int)event.getY();
        switch( event.getAction() & MotionEvent.ACTION_MASK)
        {

            case MotionEvent.ACTION_DOWN :
            {
                // super still sees the down event, but its result is dropped and a down is never
                // intercepted.
                super.onInterceptTouchEvent(event);
            }
            break;

            case MotionEvent.ACTION_MOVE:
            {
                // 已滚动且竖直移动超过阈值时拦截
                int deltaY = y - lastY;
                // With lastY 100 and y 108, deltaY is 8; at getScrollY() 40 the move is
                // intercepted, at 0 children keep it. super is not asked on moves.
                if (getScrollY() != 0 && Math.abs(deltaY) > 5) {
                    ret = true;
                }
            }
            break;

            default:
                break;
        }
        lastY = y;
        return ret;
    }
}
