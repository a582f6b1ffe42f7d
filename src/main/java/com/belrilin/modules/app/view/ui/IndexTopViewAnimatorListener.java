/*
 * Forwards each frame of a ValueAnimator to the owning IndexTopView, along with the
 * RelativeLayout.LayoutParams captured at construction. The view's
 * _lambda$startMoveAnimator$1$IndexTopView method can then apply the animated value to those same
 * params on every update.
 */
package com.belrilin.modules.app.view.ui;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IndexTopViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final IndexTopView topView;
    private final RelativeLayout.LayoutParams layoutParams;

    IndexTopViewAnimatorListener(IndexTopView topView, RelativeLayout.LayoutParams layoutParams) {
        this.topView = topView;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    // When a Robust patch supports this call, the patched code has already handled the frame, so
    // the view is not called.
    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 1452, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
      return;
    }
    this.topView._lambda$startMoveAnimator$1$IndexTopView(this.layoutParams, animation);
  }
}
