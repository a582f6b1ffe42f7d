package com.seldeno.sdk.channel_inmobi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开屏广告的倒计时圈：start 后用 CountDownTickTimer 把 progress（角度）从 0 走到 360，结束时通知监听器
 */
public class CountDownView extends View {

    public static final String TAG = "CountDownView";

    public interface CountDownTimerListener {
        void onStartCount();

        void onFinishCount();
    }

    public float progress;
    public CountDownTimerListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private CountDownTickTimer timer;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public void setCountDownTimerListener(CountDownTimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (timer != null) {
            timer.cancel();
        }
        progress = 0f;
        if (listener != null) {
            listener.onStartCount();
        }
        timer = new CountDownTickTimer(this, 3600L, 36L);
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, -90f, progress, false, paint);
    }
}
