/*
 * Counts down one tag's remaining time, writing it into the tag's countDownTitle as hour:min:sec
 * on each tick and 00:00:00 at the end.
 */
package com.belrilin.modules.home.viewmodel

import android.os.CountDownTimer
import com.lorridor.bean.TagBar
import com.lorridor.common.bean.TimeBean
import java.util.Locale
import com.lorridor.common.utils.TimeUtils

class TagCountDownTimer(private val tagBar: TagBar, millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        // NewHomeViewModel.startTagCountDown checks for this value before it allows a new
        // countdown.
        tagBar.countDownTitle.set("00:00:00")
    }

    override fun onTick(millisUntilFinished: Long) {
        // Milliseconds are truncated to whole seconds, so 3725999 ms gives 3725 s; the padding of
        // each part depends on TimeBean's values.
        val timeBean: TimeBean = TimeUtils.toTimeBean(millisUntilFinished / 1000)
        tagBar.countDownTitle.set(
            String.format(
                Locale.US,
                "%s:%s:%s",
                timeBean.hour,
                timeBean.min,
                timeBean.sec
            )
        )
    }
}
