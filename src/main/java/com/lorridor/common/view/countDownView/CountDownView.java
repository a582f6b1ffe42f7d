/*
 * A compound layout that shows a countdown as separate day, hour and minute numbers, each with a
 * unit label, under an optional title. All three constructors chain into init. init inflates the
 * layout, styles it from XML attributes and looks up the TextViews that onTick later writes to.
 * initCountDown first clears any running timer through stopCountDown, then starts a new one. The
 * timer field is shared by initCountDown, onFinish and stopCountDown, so whichever clears it
 * leaves nothing for the others to cancel.
 */
package com.lorridor.common.view.countDownView;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lorridor.common.R;

import com.lorridor.common.bean.TimeBean;
import com.lorridor.common.utils.TimeUtils;

public class CountDownView extends LinearLayout {

    public Context context;
    public TextView dayTimeView;
    public TextView dayUnitView;
    public TextView hourTimeView;
    public TextView hourUnitView;
    public TextView minuteTimeView;
    public TextView minuteUnitView;
    public TextView titleView;
    public CountDownTimer timer = null;
    public long lastDuration;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(final Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(final Context context,
                         @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        LinearLayout.inflate(this.context, R.layout.count_down_view, this);
        // Attributes are read from the styleable set; when an attribute is absent, sizes fall back
        // to 24 pixels and colours to color_141414.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        String title = typedArray.getString(R.styleable.CountDownView_titleText);
        int timeSize = typedArray.getDimensionPixelSize(R.styleable.CountDownView_timeSize, 24);
        int unitSize = typedArray.getDimensionPixelSize(R.styleable.CountDownView_unitSize, 24);
        int timeColor = typedArray.getColor(R.styleable.CountDownView_timeColor,
                ContextCompat.getColor(this.context, R.color.color_141414));
        int unitColor = typedArray.getColor(R.styleable.CountDownView_unitColor,
                ContextCompat.getColor(this.context, R.color.color_141414));
        // A value of 0 means no background resource was given; in that case the views keep their
        // layout backgrounds.
        int background = typedArray.getResourceId(R.styleable.CountDownView_timeBackground, 0);
        // Every value is read before recycle, because the TypedArray cannot be used after it is
        // returned to the pool.
        typedArray.recycle();

        titleView = (TextView) findViewById(R.id.countTitle);
        dayTimeView = (TextView) findViewById(R.id.day_time);
        dayUnitView = (TextView) findViewById(R.id.day_unit);
        hourTimeView = (TextView) findViewById(R.id.hour_time);
        hourUnitView = (TextView) findViewById(R.id.hour_unit);
        minuteTimeView = (TextView) findViewById(R.id.minute_time);
        minuteUnitView = (TextView) findViewById(R.id.minute_unit);
        // When titleText is absent, the title keeps whatever text the inflated layout gives it.
        if (title != null) {
            titleView.setText(title);
        }
        dayTimeView.setTextColor(timeColor);
        // The size is passed as COMPLEX_UNIT_PX because getDimensionPixelSize already converted it
        // to pixels; the plain setTextSize(float) would treat it as sp and scale it a second time.
        dayTimeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeSize);
        hourTimeView.setTextColor(timeColor);
        hourTimeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeSize);
        minuteTimeView.setTextColor(timeColor);
        minuteTimeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeSize);

        dayUnitView.setTextColor(unitColor);
        dayUnitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitSize);
        hourUnitView.setTextColor(unitColor);
        hourUnitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitSize);
        minuteUnitView.setTextColor(unitColor);
        minuteUnitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitSize);

        if (background != 0) {
            // The background goes only on the three unit labels, not on the number views.
            dayUnitView.setBackgroundResource(background);
            hourUnitView.setBackgroundResource(background);
            minuteUnitView.setBackgroundResource(background);
        }
    }

    /**
     * 开始倒计时
     *
     * @param duration 时长(秒)
     */
    public void initCountDown(long duration) {
        // Returns without restarting when duration equals lastDuration; because lastDuration
        // starts at 0, a call with 0 does nothing.
        if (lastDuration == duration) {
            return;
        }

        // Cancelling first keeps two timers from writing to the same views at once.
        stopCountDown();

        (timer = new CountDownTimer(duration * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 89500 ms remaining gives 89 seconds.
                long minTime = millisUntilFinished / 1000;
                // The remaining seconds are shown as days, hours and minutes.
                TimeBean timeBean = TimeUtils.toTimeBean(minTime);
                dayTimeView.setText(timeBean.getDay());
                hourTimeView.setText(timeBean.getHour());
                minuteTimeView.setText(timeBean.getMin());

            }

            @Override
            public void onFinish() {
                // Clearing the field lets a later stopCountDown find no timer and return at once.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        }).start();
    }


    /**
     * Cancels and drops the current timer; does nothing when none is running.
     */
    public void stopCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
