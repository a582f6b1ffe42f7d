/*
 * Draws a countdown string horizontally and vertically centred, in place of TextView's own text,
 * and sizes itself from a placeholder's width. setCountdownTime records a key and has the
 * CountdownTimeManager singleton create a countdown whose ticks reach onCountdownTimeDraw through
 * a weakly held listener; a tick is kept only when its key matches the current one, and then a
 * redraw is scheduled. A fixed zero placeholder is drawn until a countdown is set. Every method
 * first calls PatchProxy and runs its own body only when the result is not marked supported.
 */
package com.lorridor.ui.widget.time_text_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

public class CountdownViewRight extends AppCompatTextView implements CountdownTime.OnCountdownTimeListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Paint paint;
    /**
     * Pixels, as Paint.setTextSize takes it; the colour is an opaque ARGB value.
     */
    private float textSize = 32;
    private int textColor = 0xfffc5911;

    private CountdownTimeManager manager;

    private CountdownTime countdownTime;
    private String key;
    private Context context;

    public CountdownViewRight(Context context) {
        super(context);
        // Field initializers have run by the time super returns, so initPaint sees textSize and
        // textColor set.
        initPaint();
        this.context = context;
    }

    public CountdownViewRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        this.context = context;
    }

    public CountdownViewRight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        this.context = context;
    }

    private void initPaint() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10489, new Class[0], Void.TYPE).isSupported) {
            // These settings act on TextView's own text paint returned by getPaint, not on a
            // separate Paint.
            paint = getPaint();
            paint.setTextSize(textSize);
            paint.setColor(textColor);
            // CENTER alignment makes the x passed to drawText the middle of the text, which
            // drawCountdown sets to half the width.
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setStrokeWidth(1);
            manager = CountdownTimeManager.getInstance();
        }
    }

    private void drawCountdown(Canvas canvas) {
        if (!PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 10490, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            String content;
            // Stays null until a positive setCountdownTime or a tick with a matching key provides
            // one.
            if (countdownTime == null) {
                content = "00:00";
            } else {
                content = countdownTime.formatText();
            }
            Rect bounds = new Rect();
            paint.getTextBounds(content, 0, content.length(), bounds);
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // Centres the font box vertically: with height 48, top -24 and bottom 6, (48 - 6 - 24)
            // / 2 + 24 gives a baseline of 33, so the box spans 9 to 39.
            int baseline = (getMeasuredHeight() - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
            // A measured width of 120 puts the text's centre at x 60; padding is not taken into
            // account.
            canvas.drawText(content, getMeasuredWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 10491, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            // Without super.onDraw, TextView's own text is never drawn, so only this countdown
            // shows.
            drawCountdown(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 10492, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            setMeasuredDimension(measureWidth(widthMeasureSpec),
                    measureHeight(heightMeasureSpec));
        }
    }

    private int measureWidth(int measureSpec) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(measureSpec)}, this, changeQuickRedirect, false, 10493, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Example: a placeholder measuring 90 px gives 90 under AT_MOST 150, 150 under EXACTLY
        // 150, and 90 when unspecified.
        int defaultWidth = (int) paint.measureText("00:00");
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                return specSize;
            case MeasureSpec.AT_MOST:
                return Math.min(defaultWidth, specSize);
            default:
                return defaultWidth;
        }
    }

    private int measureHeight(int measureSpec) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(measureSpec)}, this, changeQuickRedirect, false, 10494, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // The default height is the measured width of a two-character string rather than a
        // font-metric height; the spec modes are handled as for the width.
        int defaultHeight = (int) paint.measureText("00");
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                return specSize;
            case MeasureSpec.AT_MOST:
                return Math.min(defaultHeight, specSize);
            default:
                return defaultHeight;
        }
    }

    @Override
    public void onCountdownTimeDraw(CountdownTime countdownTime) {
        // Ignores countdowns whose key no longer matches, e.g. one made before the view was given
        // a new key; postInvalidate allows the call from a non-UI thread.
        if (!PatchProxy.proxy(new Object[]{countdownTime}, this, changeQuickRedirect, false, 10495, new Class[]{CountdownTime.class}, Void.TYPE).isSupported && TextUtils.equals(key, countdownTime.getKey())) {
            this.countdownTime = countdownTime;
            postInvalidate();
        }
    }

    public void setCountdownTime(int remainingSeconds, String key) {
        if (!PatchProxy.proxy(new Object[]{new Integer(remainingSeconds), key}, this, changeQuickRedirect, false, 10496, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            // Setting the key first lets callbacks from the countdown created below pass the key
            // check.
            this.key = key;
            // A zero or negative value creates nothing: an existing countdown is set to 0, so its
            // next tick drops below zero and removes it without the over listener; otherwise the
            // placeholder remains.
            if (remainingSeconds <= 0) {
                if (countdownTime != null) {
                    countdownTime.setRemainingSeconds(0);
                }
            } else {
                WeakReference<CountdownViewRight> weakReference = new WeakReference<>(this);
                // Each positive call creates a new countdown in the manager whose listener holds
                // this view only weakly, so a closed screen is not kept until the countdown ends.
                countdownTime = manager.createCountdownTime(remainingSeconds, key, time -> {
                    CountdownViewRight view = weakReference.get();
                    if (view != null) {
                        view.onCountdownTimeDraw(time);
                    }
                });
            }
            // Runs after either branch, so the key change or the zeroed time is drawn at once
            // rather than on the next tick.
            postInvalidate();
        }
    }
}
