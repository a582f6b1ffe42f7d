/*
 * Countdown timer that turns remaining milliseconds into a sweep angle on a CountDownView, redraws
 * it on each tick, and at the end fills it and notifies the view's listener if one is set.
 */
package com.seldeno.sdk.channel_inmobi;

import android.os.CountDownTimer;
import android.util.Log;

import unnamed.AdCallbackUtil;

/*
    CountDown Timer
 */
public class CountDownTickTimer extends CountDownTimer {
	public final CountDownView view;

	public CountDownTickTimer(CountDownView view, final long millisInFuture, final long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.view = view;
	}

	@Override
	public void onFinish() {
		// Sets the full 360 degrees directly rather than relying on the last tick, so the finished
		// ring is drawn complete.
		view.progress = 360f;
		view.invalidate();
		if (null != view.listener) {
			view.listener.onFinishCount();
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Maps onto a fixed 3600 ms span whatever millisInFuture was: with 1800 ms left, (3600 -
		// 1800) / 3600 * 360 = 180 degrees.
		view.progress = (3600L - millisUntilFinished) / 3600.0F * 360.0F;
		Log.d(CountDownView.TAG, AdCallbackUtil.startMessage("progress:").append(view.progress).toString());
		view.invalidate();
	}
}
