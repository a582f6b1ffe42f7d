package com.lorridor.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

/**
 * A horizontal round-ended progress bar. setProgress animates from the current value to the
 * target over the given time and then tells the AnimatorFinish.
 */
public class CustomProgress extends View {

    /**
     * Told once when an animation started by setProgress reaches its target.
     */
    public interface AnimatorFinish {
        void finish();
    }

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int[] progColors;
    private float progress;
    private ValueAnimator animator;

    public CustomProgress(Context context) {
        this(context, null);
    }

    public CustomProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(0x33000000);
        progPaint.setColor(0xFFFF7F14);
    }

    /**
     * colorResIds are color resource ids; the bar is filled with their left-to-right gradient.
     */
    public void setProgColor(int[] colorResIds) {
        if (colorResIds == null || colorResIds.length == 0) {
            progColors = null;
        } else {
            progColors = new int[colorResIds.length];
            for (int i = 0; i < colorResIds.length; i++) {
                progColors[i] = ContextCompat.getColor(getContext(), colorResIds[i]);
            }
        }
        invalidate();
    }

    /**
     * Animates to progress (0-100) over duration ms; finish may be null.
     */
    public void setProgress(int target, long duration, final AnimatorFinish finish) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, Math.max(0, Math.min(100, target)));
        animator.setDuration(Math.max(0, duration));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && finish != null) {
                    finish.finish();
                }
            }
        });
        animator.start();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float r = h / 2f;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        canvas.drawRoundRect(rect, r, r, bgPaint);
        float pw = w * progress / 100f;
        if (pw <= 0) {
            return;
        }
        rect.right = getPaddingLeft() + pw;
        if (progColors != null && progColors.length > 1) {
            progPaint.setShader(new LinearGradient(rect.left, 0, rect.left + w, 0, progColors, null, Shader.TileMode.CLAMP));
        } else {
            progPaint.setShader(null);
            if (progColors != null) {
                progPaint.setColor(progColors[0]);
            }
        }
        canvas.drawRoundRect(rect, r, r, progPaint);
    }
}
