/*
 * Shows a progress bar and a day, hour and minute countdown for a SuperDayCenterItemBean. bindData
 * stores the bean, sets the progress from its schedule and restarts a CountDownTimer whose ticks
 * write the three time fields. stopCountDown cancels the timer and runs before each restart and in
 * both lifecycle callbacks, so at most one timer per view is running.
 */
package com.college.view.ui.superdaydetail;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.college.bean.SuperDayCenterItemBean;
import com.lorridor.R;
import com.lorridor.common.bean.TimeBean;
import com.lorridor.common.lifecycle.HsLifecycleLinearLayout;
import com.lorridor.databinding.SuperDayDetailCountDownViewBinding;

import com.lorridor.common.utils.TimeUtils;

public class SuperDayDetailCountDownView extends HsLifecycleLinearLayout {

    public SuperDayDetailCountDownViewBinding binding;
    /**
     * Null whenever no countdown is running.
     */
    public CountDownTimer countDownTimer = null;

    public ObservableField<SuperDayCenterItemBean> superDayDetailHeadObs = new ObservableField<>();

    public SuperDayDetailCountDownView(Context context) {
        this(context, null);
    }

    public SuperDayDetailCountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperDayDetailCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.super_day_detail_count_down_view, this, false);
        binding.setVariable(21, this);
        binding.executePendingBindings();
        addView(binding.getRoot());
    }

    @BindingAdapter("bindData")
    public static void bindData(SuperDayDetailCountDownView superDayDetailCountDownView, SuperDayCenterItemBean superDayCenterItemBean) {
        if (superDayCenterItemBean != null) {
            superDayDetailCountDownView.bindData(superDayCenterItemBean);
        }
    }


    public void bindData(SuperDayCenterItemBean superDayCenterItemBean) {
        superDayDetailHeadObs.set(superDayCenterItemBean);
        // The schedule value drives the bar and also the percentage text from setProgressText.
        binding.progressBar.setProgress(superDayCenterItemBean.getSchedule());
        initCountDown(superDayCenterItemBean);
    }

    public void initCountDown(SuperDayCenterItemBean superDayCenterItemBean) {
        // Cancels any earlier timer so a rebind never leaves two timers writing the same text
        // fields.
        stopCountDown();
        // A dateType of 1 picks the "until start" title; any other value picks "until end".
        if (superDayCenterItemBean.getDateType() == 1) {
            binding.countTitleText.setText("距开始");
        } else {
            binding.countTitleText.setText("距结束");
        }
        // dateText is taken as seconds; the long literal makes the product long, so 90000 becomes
        // 90,000,000 ms, ticking once per second.
        countDownTimer = new CountDownTimer(superDayCenterItemBean.getDateText() * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Back to whole seconds, truncating: 59,999 ms gives 59.
                long time = millisUntilFinished / 1000;//转

                // The split into day, hour and minute strings is done by TimeUtils.
                TimeBean planTimeBean = TimeUtils.toTimeBean(time);
                binding.dayText.setText(planTimeBean.getDay());
                binding.hourText.setText(planTimeBean.getHour());
                binding.minuteText.setText(planTimeBean.getMin());
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroyX() {
        super.onDestroyX();
        stopCountDown();
    }

    @Override
    public void onFinishing() {
        super.onFinishing();
        stopCountDown();
    }

    /**
     * Example: schedule 35 gives "已抢35%"; a null bean gives an empty string.
     */
    public String setProgressText(SuperDayCenterItemBean superDayCenterItemBean) {
        if (superDayCenterItemBean != null) {
            return "已抢" + superDayCenterItemBean.getSchedule() + "%";
        }
        return "";
    }

    /**
     * Safe to call repeatedly: after the first call the null check makes it do nothing.
     */
    public void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
