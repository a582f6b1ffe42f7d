/*
 * Runs a once-per-second countdown in a header row. startCountdown replaces any running
 * CountDownTimer with a new one for the given number of seconds. Each tick writes hours, minutes
 * and seconds into three text views. cancelCountdown stops and drops the timer; without it the
 * timer runs until its full duration has passed.
 */
package com.velvovan.viewholder;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.bean.TimeBean;
import com.lorridor.common.utils.TimeUtils;

public class SeckillHeadViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_hour)
    TextView mTvHour;
    @BindView(R.id.tv_minue)
    TextView mTvMinue;
    @BindView(R.id.tv_second)
    TextView mTvSecond;
    /**
     * Null until startCountdown runs and again after cancelCountdown. At most one timer is held at
     * a time.
     */
    CountDownTimer countDownTimer;

    public SeckillHeadViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_zy_seckill_head_item);
        ButterKnife.bind(this, this.itemView);
    }

    public void startCountdown(long startTime) {
        // A startTime of 0 returns before cancelCountdown, so a countdown that is already running
        // keeps going.
        if (!PatchProxy.proxy(new Object[]{new Long(startTime)}, this, changeQuickRedirect, false, 5973, new Class[]{Long.TYPE}, Void.TYPE).isSupported && 0 != startTime) {
            // Cancelling first ensures two timers never write to the same three text views.
            cancelCountdown();
            // startTime is in seconds; the timer ticks once per second
            this.countDownTimer = new CountDownTimer(1000 * startTime, 1000) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks are ignored unless context is an Activity that is not finishing. A
                    // holder built with a non-Activity context therefore never updates its text.
                    if (!PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 5975, new Class[]{Long.TYPE}, Void.TYPE).isSupported && SeckillHeadViewHolder.this.context instanceof Activity && !((Activity) SeckillHeadViewHolder.this.context).isFinishing()) {
                        // Integer division drops the leftover milliseconds. For example, 3,661,400
                        // ms left becomes 3661 seconds for toTimeBean.
                        TimeBean timeBean = TimeUtils.toTimeBean(millisUntilFinished / 1000);
                        SeckillHeadViewHolder.this.mTvHour.setText(timeBean.getHour());
                        SeckillHeadViewHolder.this.mTvMinue.setText(timeBean.getMin());
                        SeckillHeadViewHolder.this.mTvSecond.setText(timeBean.getSec());
                    }
                }

                @Override
                public void onFinish() {
                }
            };
            this.countDownTimer.start();
        }
    }

    public void cancelCountdown() {
        // With no timer held, or when PatchProxy reports isSupported, this does nothing.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5974, new Class[0], Void.TYPE).isSupported && this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }
}
