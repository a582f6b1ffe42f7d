/*
 * Builds, without starting, an AnimatorSet that scales a view on both axes. Four ObjectAnimators,
 * two forward and two reverse, share one duration and an optional listener. The caller must start
 * the returned set.
 */
package com.belrilin.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

class AnimationUtil {

    companion object {

        /**
         * xFloat/yFloat are the start scales and toXFloat/toYFloat the target scales. repeat and
         * repeatMode take ValueAnimator values, such as INFINITE and REVERSE.
         */
        fun scaleAnimation(view: View, xFloat: Float, toXFloat: Float, yFloat: Float,
                           toYFloat: Float, repeat: Int, repeatMode: Int, duration: Long, animationListener: Animator.AnimatorListener?):AnimatorSet{
            val animatorSet = AnimatorSet()

            val objectAnimator_scaleX_Enter = ObjectAnimator.ofFloat(view, "scaleX", xFloat, toXFloat)
            val objectAnimator_scaleY_Enter = ObjectAnimator.ofFloat(view, "scaleY", yFloat, toYFloat)
            val objectAnimator_scaleX_Exit = ObjectAnimator.ofFloat(view, "scaleX", toXFloat, xFloat)
            val objectAnimator_scaleY_Exit = ObjectAnimator.ofFloat(view, "scaleY", toYFloat, yFloat)


            // Only the forward animators get the repeat settings; the reverse ones keep the
            // ObjectAnimator defaults.
            objectAnimator_scaleX_Enter.repeatCount = repeat
            objectAnimator_scaleY_Enter.repeatCount = repeat

            objectAnimator_scaleX_Enter.repeatMode = repeatMode
            objectAnimator_scaleY_Enter.repeatMode = repeatMode

            // A duration set on an AnimatorSet overrides each child's own duration.
            animatorSet.duration = duration

            // playTogether starts all four animators at the same moment instead of running them
            // one after another.
            animatorSet.playTogether(objectAnimator_scaleX_Enter, objectAnimator_scaleY_Enter
                    , objectAnimator_scaleX_Exit, objectAnimator_scaleY_Exit)

            animationListener?.let { animatorSet.addListener(it) }

            return animatorSet
        }
    }
}
