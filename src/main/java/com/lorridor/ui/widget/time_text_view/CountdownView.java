/*
 * Draws a countdown string itself, left-aligned and vertically centred, in place of TextView's own
 * text, and sizes itself from a placeholder's width. setCountdownTime stores a key and registers a
 * countdown with the CountdownTimeManager singleton; each tick comes back through a weakly held
 * listener to onCountdownTimeDraw, which keeps the countdown only if its key still matches and
 * schedules a redraw. Until a countdown arrives, a fixed zero placeholder is drawn. Each method
 * first asks PatchProxy and skips its own body when the result is marked supported.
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

public class CountdownView extends AppCompatTextView implements CountdownTime.OnCountdownTimeListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Paint paint;
    /**
     * Pixels, since the value goes straight to Paint.setTextSize; the colour is an opaque ARGB
     * value.
     */
    private float textSize = 32;
    private int textColor = 0xffdeb300;

    private CountdownTimeManager manager;

    private CountdownTime countdownTime;
    private String key;
    private Context context;

    public CountdownView(Context context) {
        super(context);
        // initPaint runs after super returns, when the field initializers for textSize and
        // textColor have already run.
        initPaint();
        this.context = context;
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        this.context = context;
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        this.context = context;
    }

    private void initPaint() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10481, new Class[0], Void.TYPE).isSupported) {
            // getPaint gives TextView's own text paint, so these settings change that paint rather
            // than a copy.
            paint = getPaint();
            paint.setTextSize(textSize);
            paint.setColor(textColor);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setStrokeWidth(1);
            manager = CountdownTimeManager.getInstance();
        }
    }

    private void drawCountdown(Canvas canvas) {
        if (!PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 10482, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            String content;
            // Null until setCountdownTime is called with a positive value or a tick with a
            // matching key supplies one.
            if (countdownTime == null) {
                content = "00:00";
            } else {
                content = countdownTime.formatText();
            }
            Rect bounds = new Rect();
            paint.getTextBounds(content, 0, content.length(), bounds);
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // Centres the font's top-to-bottom box: with height 60, top -30 and bottom 8, (60 - 8
            // - 30) / 2 + 30 gives a baseline of 41, leaving 11 px above and below.
            int baseline = (getMeasuredHeight() - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
            // With LEFT alignment and x at 0, the text starts at the left edge and padding is not
            // applied.
            canvas.drawText(content, 0, baseline, paint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 10483, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            // super.onDraw is not called, so TextView's own text is not drawn and only the
            // countdown appears.
            drawCountdown(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 10484, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            setMeasuredDimension(measureWidth(widthMeasureSpec),
                    measureHeight(heightMeasureSpec));
        }
    }

    private int measureWidth(int measureSpec) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(measureSpec)}, this, changeQuickRedirect, false, 10485, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Example: if the placeholder measures 80 px, AT_MOST 200 gives 80, EXACTLY 200 gives 200,
        // and UNSPECIFIED gives 80.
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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(measureSpec)}, this, changeQuickRedirect, false, 10486, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Height comes from the measured width of a two-character string, not from font metrics,
        // and uses the same three spec modes as the width.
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
        // The key check drops callbacks from countdowns made for an earlier key, e.g. when the
        // view is reused for another item; postInvalidate can be called off the UI thread.
        if (!PatchProxy.proxy(new Object[]{countdownTime}, this, changeQuickRedirect, false, 10487, new Class[]{CountdownTime.class}, Void.TYPE).isSupported && TextUtils.equals(key, countdownTime.getKey())) {
            this.countdownTime = countdownTime;
            postInvalidate();
        }
    }

    public void setCountdownTime(int remainingSeconds, String key) {
        if (!PatchProxy.proxy(new Object[]{new Integer(remainingSeconds), key}, this, changeQuickRedirect, false, 10488, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            // The key is stored before a countdown is created, so callbacks from the new countdown
            // pass the key check in onCountdownTimeDraw.
            this.key = key;
            // No countdown is created for zero or less; an existing one is set to 0, so its next
            // tick goes below zero and removes it without the over listener, and with none the
            // placeholder stays.
            if (remainingSeconds <= 0) {
                if (countdownTime != null) {
                    countdownTime.setRemainingSeconds(0);
                }
            } else {
                WeakReference<CountdownView> weakReference = new WeakReference<>(this);
                // Every positive call asks the manager for a new countdown whose listener holds
                // this view only weakly, so a closed screen is not kept until the countdown ends.
                countdownTime = manager.createCountdownTime(remainingSeconds, key, time -> {
                    CountdownView view = weakReference.get();
                    if (view != null) {
                        view.onCountdownTimeDraw(time);
                    }
                });
            }
            // Redraws in both branches, so the new state shows without waiting for a tick.
            postInvalidate();
        }
    }
}
