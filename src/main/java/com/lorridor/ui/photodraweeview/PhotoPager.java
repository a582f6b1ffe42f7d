/*
 * Lets the ViewPager take gestures made with two or more fingers even after a child has asked it
 * not to intercept. requestDisallowInterceptTouchEvent stores the latest request in
 * disallowIntercept, and dispatchTouchEvent reads that field. For a multi-pointer event under an
 * active request, dispatchTouchEvent lifts the request for that single dispatch and then restores
 * it. Both overrides first pass their arguments to PatchProxy and return its result when it
 * reports the call as supported.
 */
package com.lorridor.ui.photodraweeview;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 在dispatchTouchEvent中判断是否是多点触控事件，也就说有2个及以上手指在触摸屏幕，
 * 如果是2个及以上并且子View已经请求禁止拦截，就暂时放弃禁止拦截，让viewPager处理吧
 */
public class PhotoPager extends ViewPager {

    /**
     * Holds the value last passed through the override below. It also follows the temporary
     * false-then-true toggle made during dispatch, so after that toggle it reads true again.
     */
    private boolean disallowIntercept = false;

    /**
     * Shared static handle that is passed along with every PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public PhotoPager(Context context) {
        super(context);
    }

    public PhotoPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept1) {
        // The boolean reaches PatchProxy boxed as a Byte of 1 or 0. When the proxy handles the
        // call, neither the field nor the parent's state changes.
        if(PatchProxy.proxy(new Object[]{new Byte(disallowIntercept1 ? (byte) 1 : (byte) 0)},this,changeQuickRedirect,false,9796,new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            // The field is recorded before the parent is told, so dispatchTouchEvent sees the same
            // request that the ViewGroup holds.
            this.disallowIntercept = disallowIntercept1;
            super.requestDisallowInterceptTouchEvent(disallowIntercept1);
            return;
        }
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // Only the unhandled paths below assign result. The proxied path returns straight away.
        boolean result;
        // 如果捕获到了多点触控事件，接下来就放弃对多点触控事件的捕获，让viewPager处理吧
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev},this,changeQuickRedirect,false,9797,new Class[]{MotionEvent.class}, Boolean.TYPE);
        if(proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else if(ev.getPointerCount() > 1 && this.disallowIntercept) {
            // Going through this class's own override, not super, keeps disallowIntercept in step.
            // With the flag cleared, ViewPager's own interception logic can act on this
            // multi-finger event.
            requestDisallowInterceptTouchEvent(false);
            result = super.dispatchTouchEvent(ev);
            // Puts the child's request back, so the next single-pointer events still go to the
            // child without the pager intercepting them.
            requestDisallowInterceptTouchEvent(true);
        } else {
            result = super.dispatchTouchEvent(ev);
        }
        return result;
    }
}
