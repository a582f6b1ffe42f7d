/*
 * RecyclerView that ignores touch input. It never intercepts events from its children, and because
 * onTouchEvent returns false it does not consume touches itself, so dragging and flinging by
 * finger never scroll it.
 */
package com.belrilin.ui;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;

public class NoTouchRecyclerView extends RecyclerView {
	public static ChangeQuickRedirect changeQuickRedirect;

	public NoTouchRecyclerView(Context context) {
		super(context);
	}

	public NoTouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public NoTouchRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		return false;
	}
}
