/*
 * Extends the AppBarLayout behavior to reshape fling velocities and to report vertical drag
 * gestures. handleNestedPreScroll records whether the latest nested pre-scroll moved down.
 * handleNestedFling later uses that flag to flip the fling's sign; it also halves positive flings
 * while the bar is not fully collapsed, and passes consumed=false when a linear RecyclerView shows
 * its first item completely. handleInterceptTouchEvent remembers each down position and tells an
 * optional listener whether the current move is a vertical drag beyond the touch slop. Each
 * framework callback forwards to a public handle* method, which first offers the call to
 * PatchProxy.
 */
package com.lorridor.ui.utils;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * AppBarLayout behavior that adjusts the fling velocity according to the last
 * scroll direction and reports vertical drag gestures to a listener.
 */
public final class FlingBehavior extends AppBarLayout.Behavior {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * True when the last nested pre-scroll had dy > 0. A dy of 0 also leaves it false.
     */
    private boolean scrollingDown;

    private final static int flingThreshold = 3;

    /**
     * Filled only by the XML-inflation constructor. With the no-argument constructor it stays 0,
     * so any mostly vertical move counts as a drag.
     */
    private int touchSlop;
    /**
     * Position of the last ACTION_DOWN. Move deltas are measured from here, not from the previous
     * move.
     */
    private float downX;
    private float downY;
    /**
     * Optional receiver of gesture checks. While it is null, no coordinates are tracked.
     */
    private OnCheckGestureListener gestureListener;

    public interface OnCheckGestureListener {
        /**
         * Receives false on each down and, on each move, whether that move counts as a vertical
         * drag.
         */
        void onCheckGesture(boolean Callback);
    }

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Every overridden callback below forwards unchanged to the public handle* method with the
     * same parameters. Those methods hold the logic and can also be called directly.
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return handleInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                 View target, float velocityX, float velocityY,
                                 boolean consumed) {
        return handleNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                    View target, float velocityX, float velocityY) {
        return handleNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                  View target, int dx, int dy, int[] consumed) {
        handleNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                               View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {
        handleNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        handleNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        return handleStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes);

    }

    /**
     * Chooses the velocity and consumed flag given to the base fling. For example, velocityY 3000
     * with a last pre-scroll dy of -5 becomes -3000, unless the first branch applies.
     */
    public boolean handleNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child,View target, float velocityX, float velocityY,boolean consumed) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{coordinatorLayout, child, target, new Float(velocityX), new Float(velocityY), new Byte(consumed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9816, new Class[]{CoordinatorLayout.class, AppBarLayout.class, View.class, Float.TYPE, Float.TYPE, Boolean.TYPE}, Boolean.TYPE);
        // A supported proxy result replaces the whole method, including the direction flip.
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else if (velocityY > 0 && child.getTotalScrollRange() + getTopAndBottomOffset() > 0) {
            // fling up
            return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY / 2, false);
        } else {
            // Makes the fling's sign match the last pre-scroll direction: a positive fling after
            // an upward pre-scroll becomes negative, and the reverse also holds. This works around
            // a reported velocity whose sign disagrees with the scroll that just happened.
            if (velocityY > 0 && !scrollingDown || velocityY < 0 && scrollingDown) {
                velocityY *= -1;
            }

            // Only negative flings, after the sign correction, are checked against the list
            // position.
            if (target instanceof RecyclerView && velocityY < 0) {
                RecyclerView recyclerView = (RecyclerView) target;
                // findFirstCompletelyVisibleItemPosition() == 0 means the first row is fully on
                // screen. That holds for LinearLayoutManager and its subclasses only; other
                // managers skip this branch.
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager
                        && ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0) {
                    // Reports the fling as not consumed by the list, so the base behavior treats
                    // it as free to act on the bar.
                    return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, false);
                }
            }
            // Otherwise the caller's consumed flag is passed through, with the possibly flipped
            // velocity.
            return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
        }

    }

    /**
     * Watches gestures but never changes interception. The return value is always the base class's
     * decision for this event.
     */
    public boolean handleInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, child, ev}, this, changeQuickRedirect, false, 9817, new Class[]{CoordinatorLayout.class, AppBarLayout.class, MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else {
            if (gestureListener != null) {
                final float x = ev.getX();
                final float y = ev.getY();
                // getAction() is compared without masking, so pointer-down and pointer-up events,
                // which carry an index, fall to the default branch.
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A new down resets the origin and clears any earlier drag report before
                        // the move checks begin.
                        downX = x;
                        downY = y;
                        gestureListener.onCheckGesture(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Deltas run from the down point. For example, a down at (100,200), a move
                        // to (110,230) and a slop of 24 give dy 30 > 24 and 30 > 10, so the
                        // listener hears true.
                        final float dx = x - downX;
                        final float dy = y - downY;

                        // 开始检查手势
                        boolean dragged = Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx);
                        gestureListener.onCheckGesture(dragged);
                        break;
                    default:
                        break;
                }
            }
            return super.onInterceptTouchEvent(parent, child, ev);
        }
    }

    /**
     * Under the same condition as the halving branch of handleNestedFling, it claims the whole
     * fling before the target scrolls.
     */
    public boolean handleNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child,  View target, float velocityX, float velocityY) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{coordinatorLayout, child, target, new Float(velocityX), new Float(velocityY)}, this, changeQuickRedirect, false, 9818, new Class[]{CoordinatorLayout.class, AppBarLayout.class, View.class, Float.TYPE, Float.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else if (velocityY > 0 && child.getTotalScrollRange() + getTopAndBottomOffset() > 0) {
            // With this condition true, handleNestedFling takes its halving branch and ignores the
            // consumed argument passed here.
            handleNestedFling(coordinatorLayout, child, target, velocityX, velocityY, true);
            // Returning true from a pre-fling tells the nested-scrolling target that the parent
            // consumed the fling, so the target does not fling its own content.
            return true;
        } else {
            // Flings that are negative, or that come when the bar is fully collapsed, fall back to
            // the base pre-fling handling.
            return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
        }
    }

    public void handleNestedScrollAccepted(CoordinatorLayout coordinatorLayout, AppBarLayout child,  View directTargetChild, View target, int nestedScrollAxes) {
        if (PatchProxy.proxy(new Object[]{coordinatorLayout, child, directTargetChild, target, new Integer(nestedScrollAxes)}, this, changeQuickRedirect, false, 9819, new Class[]{CoordinatorLayout.class, AppBarLayout.class, View.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Apart from the proxy check, it defers to the base behavior.
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    public void handleNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (PatchProxy.proxy(new Object[]{coordinatorLayout, child, target, new Integer(dxConsumed), new Integer(dyConsumed), new Integer(dxUnconsumed), new Integer(dyUnconsumed)}, this, changeQuickRedirect, false, 9820, new Class[]{CoordinatorLayout.class, AppBarLayout.class, View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Apart from the proxy check, it defers to the base behavior.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    public void handleNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        if (PatchProxy.proxy(new Object[]{coordinatorLayout, child, target, new Integer(dx), new Integer(dy), consumed}, this, changeQuickRedirect, false, 9821, new Class[]{CoordinatorLayout.class, AppBarLayout.class, View.class, Integer.TYPE, Integer.TYPE, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        // The base runs first, and then the direction is saved. handleNestedFling reads that saved
        // direction when the gesture ends in a fling.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        scrollingDown = dy > 0;
    }

    public boolean handleStartNestedScroll(CoordinatorLayout parent,AppBarLayout child,View directTargetChild, View target, int nestedScrollAxes) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, child, directTargetChild, target, new Integer(nestedScrollAxes)}, this, changeQuickRedirect, false, 9822, new Class[]{CoordinatorLayout.class, AppBarLayout.class, View.class, View.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            // The proxy result is unboxed here. A non-Boolean result would fail the cast.
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes);
    }

    /**
     * Replaces any earlier listener. Passing null stops the tracking of down and move events.
     */
    public void setOnCheckGesture(OnCheckGestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }
}
