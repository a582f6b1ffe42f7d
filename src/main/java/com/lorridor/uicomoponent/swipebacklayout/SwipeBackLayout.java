package com.lorridor.uicomoponent.swipebacklayout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps an activity's content so that a drag starting at the left edge moves the page to the right;
 * released far enough (or flung), the page slides out and the activity finishes. A scrim is drawn
 * over the uncovered strip, fading as the page moves away.
 */
public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = 1;

    /** Fraction of the width past which a released drag finishes the activity. */
    private static final float FINISH_FRACTION = 0.3f;
    private static final int EDGE_SIZE_DP = 20;
    private static final int SLIDE_DURATION = 250;

    private Activity activity;
    private View contentView;
    private boolean enableGesture = true;
    private int edgeFlags = EDGE_LEFT;
    private int scrimColor = 0x99000000;
    private final Paint scrimPaint = new Paint();
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int edgeSize;

    private boolean tracking;
    private boolean dragging;
    private boolean finishing;
    private float downX;
    private float downY;
    private VelocityTracker velocityTracker;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
        edgeSize = (int) (EDGE_SIZE_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        setWillNotDraw(false);
    }

    /**
     * Moves the activity's decor content into this layout. Call after the content view is set.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.getChildCount() == 0 || decor.getChildAt(0) == this) {
            return;
        }
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setEnableGesture(boolean enable) {
        this.enableGesture = enable;
    }

    /**
     * Edges from which a drag may start; only EDGE_LEFT is handled.
     */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
    }

    public void setScrimColor(int color) {
        this.scrimColor = color;
        invalidate();
    }

    /**
     * Slides the page out to the right, then finishes the activity. Without a laid-out page the
     * activity finishes at once.
     */
    public void scrollToFinishActivity() {
        if (activity == null) {
            return;
        }
        if (contentView == null || getWidth() == 0) {
            finishActivity();
            return;
        }
        slideTo(getWidth(), true);
    }

    private boolean canTrack() {
        return enableGesture && contentView != null && !finishing && (edgeFlags & EDGE_LEFT) != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canTrack()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                tracking = downX <= edgeSize;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    float dx = ev.getX() - downX;
                    float dy = ev.getY() - downY;
                    if (dx > touchSlop && dx > Math.abs(dy)) {
                        dragging = true;
                        startVelocity(ev);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging && tracking && canTrack()) {
            // No child took the gesture, so it is tracked here as onInterceptTouchEvent does.
            onInterceptTouchEvent(ev);
            return true;
        }
        if (!dragging || !canTrack()) {
            return super.onTouchEvent(ev);
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float offset = Math.max(0, Math.min(getWidth(), ev.getX() - downX));
                contentView.setTranslationX(offset);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float velocity = 0;
                if (velocityTracker != null) {
                    velocityTracker.computeCurrentVelocity(1000);
                    velocity = velocityTracker.getXVelocity();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                boolean finish = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && (contentView.getTranslationX() > getWidth() * FINISH_FRACTION || velocity > minFlingVelocity);
                slideTo(finish ? getWidth() : 0, finish);
                dragging = false;
                tracking = false;
                break;
            default:
                break;
        }
        return true;
    }

    private void startVelocity(MotionEvent ev) {
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
    }

    private void slideTo(float target, final boolean finish) {
        if (finish) {
            finishing = true;
        }
        contentView.animate().cancel();
        contentView.animate()
                .translationX(target)
                .setDuration(SLIDE_DURATION)
                .setUpdateListener(animation -> invalidate())
                .withEndAction(() -> {
                    if (finish) {
                        finishActivity();
                    }
                })
                .start();
    }

    private void finishActivity() {
        finishing = true;
        if (!activity.isFinishing()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (contentView == null || getWidth() == 0) {
            return;
        }
        float offset = contentView.getTranslationX();
        if (offset <= 0) {
            return;
        }
        float opacity = 1 - offset / getWidth();
        int alpha = (int) (Color.alpha(scrimColor) * opacity);
        scrimPaint.setColor((alpha << 24) | (scrimColor & 0x00ffffff));
        canvas.drawRect(0, 0, offset, getHeight(), scrimPaint);
    }
}
