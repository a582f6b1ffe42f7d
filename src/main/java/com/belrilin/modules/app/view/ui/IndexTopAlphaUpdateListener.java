/*
 * Relays every frame of a value animation to the top view's alpha update, together with the
 * boolean fixed at construction, so separate instances can carry different flag values into the
 * same update method.
 */
package com.belrilin.modules.app.view.ui;

import android.animation.ValueAnimator;

public final class IndexTopAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final IndexTopView indexTopView;
    private final boolean updateFlag;

    IndexTopAlphaUpdateListener(IndexTopView indexTopView, boolean updateFlag) {
        this.indexTopView = indexTopView;
        this.updateFlag = updateFlag;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        indexTopView.updateAlpha(updateFlag, animation);
    }
}
