/*
 * Shows and hides the view attached to this behavior in a CoordinatorLayout as vertical nested
 * scrolling happens. Scrolling down past the view's height hides it, scrolling back up shows it
 * again, and setCanShow(false) keeps it hidden. onNestedPreScroll drives this: it adds up scroll
 * distance in scrollOffset, keeps the child in targetView so hide() can reach it later, and reads
 * the canShow flag set from outside. Two private methods slide the view by its height with
 * ViewPropertyAnimator, and each one's cancel callback starts the other. Most methods first let
 * PatchProxy take the call and return early when it reports support.
 */
package com.lorridor.ui.utils;

import android.animation.Animator;
import android.content.Context;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class BackTopBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * One shared interpolator instance serves the show and hide animations of every instance of
     * this behavior.
     */
    private static final Interpolator interpolator = new FastOutSlowInInterpolator();
    /**
     * Running sum of dy in the current scroll direction. It is reset to zero whenever the sign of
     * dy turns against it.
     */
    private int scrollOffset;
    /**
     * Set while a show or hide animation runs. The cancel callbacks read these so that one
     * animation's cancel does not start a second animation of the same kind.
     */
    private boolean animatingShow;
    private boolean animatingHide;
    /**
     * Gate set from outside. While false, every pre-scroll forces the view to GONE.
     */
    private boolean canShow;
    /**
     * The first child seen by onNestedPreScroll. hide() uses it and does nothing until a
     * pre-scroll has happened.
     */
    private View targetView;

    public static ChangeQuickRedirect changeQuickRedirect;

    public BackTopBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // Accepts a nested scroll only when its axes include the vertical bit. A purely horizontal
        // scroll never reaches onNestedPreScroll.
        boolean result = ((nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0);
        return result;
    }



    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {
        // Apart from the proxy check, stopping a nested scroll keeps the base behaviour and leaves
        // scrollOffset as it was.
        if (PatchProxy.proxy(new Object[]{coordinatorLayout, child, target}, this, changeQuickRedirect, false, 9806, new Class[]{CoordinatorLayout.class, View.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onStopNestedScroll(coordinatorLayout, child, target);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target,
                                  int dx, int dy, int[] consumed) {
        if (PatchProxy.proxy(new Object[]{coordinatorLayout, child, target, new Integer(dx), new Integer(dy), consumed}, this, changeQuickRedirect, false, 9807, new Class[]{CoordinatorLayout.class, View.class, View.class, Integer.TYPE, Integer.TYPE, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        // A direction change clears the sum and stops any running slide. For example, with
        // scrollOffset 30, a dy of -5 resets it to 0 and the sum then becomes -5.
        if (dy > 0 && scrollOffset < 0 || dy < 0 && scrollOffset > 0) {
            child.animate().cancel();
            scrollOffset = 0;
        }
        if (targetView == null) {
            targetView = child;
        }
        // consumed is never written, so the scrolling target still receives the full dy.
        scrollOffset += dy;

        // Hiding needs more accumulated downward travel than the view is tall. With a height of
        // 100 and dy steps of 40, the sum goes 40, 80, 120, and the view hides on the third step.
        // Any upward step that makes the sum negative shows it again, but only when canShow allows
        // it.
        if (scrollOffset > child.getHeight() && child.getVisibility() == View.VISIBLE) {
            child.setVisibility(View.GONE);
        } else if (scrollOffset < 0 && child.getVisibility() == View.GONE && canShow) {
            child.setVisibility(View.VISIBLE);
        }

        // Runs after the show branch, so a view shown a moment earlier is hidden again whenever
        // canShow is false.
        if (!canShow) {
            child.setVisibility(View.GONE);
        }
    }

    /**
     * Plain setter with no proxy check. It takes effect only on the next pre-scroll, and an
     * already visible view stays visible until then.
     */
    public void setCanShow(boolean canShow) {

        this.canShow = canShow;

    }

    /**
     * Hides at once without animation. If no pre-scroll has set targetView yet, nothing happens.
     */
    public void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9808, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (targetView != null) {
            targetView.setVisibility(View.GONE);
        }
    }

    private void animateShow(final View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9809, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        animatingShow = true;
        // Slides the view back to a translation of 0 over 200 ms. Calling animate() again returns
        // the view's single animator, so this replaces any hide slide that was running.
        ViewPropertyAnimator animator = view.animate().translationY(0)
                .setInterpolator(interpolator).setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 9811, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Visibility is set when the animation starts, so the view can be seen during the
                // whole slide in.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 9812, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                animatingShow = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 9813, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A cancelled show hands over to a hide unless a hide is already in progress. This
                // keeps the two animations from restarting each other without end.
                animatingShow = false;
                if (!animatingHide) {
                    animateHide(view);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    private void animateHide(final View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9810, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        animatingHide = true;
        // Slides the view down by its own height. With a height of 120, translationY ends at 120,
        // just out of its normal place.
        ViewPropertyAnimator animator = view.animate().translationY(view.getHeight())
                .setInterpolator(interpolator).setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 9814, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                animatingHide = false;
                // GONE is set only after a slide that completes. A cancelled hide leaves the view
                // visible and starts a show instead.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 9815, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                animatingHide = false;
                // This mirrors the show path: restart the opposite slide only when that slide is
                // not already running.
                if (!animatingShow) {
                    animateShow(view);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }
}
