/*
 * LinearLayout that reports each size change to a single listener after the normal handling.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SCLinearLayout extends LinearLayout {
	public SCLinearLayout(Context context) {
		super(context);
	}

	public SCLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SCLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// With no listener set the change is simply not reported.
		if (null != listener) {
			listener.onSizeChanged2(w, h, oldw, oldh);
		}
	}

	private SizeChangeListener listener;

	public void setListener(SizeChangeListener listener) {
		// A new listener replaces the previous one, and passing null stops the callbacks.
		this.listener = listener;
	}

	public interface SizeChangeListener {
		void onSizeChanged2(int w, int h, int oldw, int oldh);
	}
}
