/*
 * RecyclerView whose nested scrolling can be switched off. While isNestedEnable is false, which is
 * the default, startNestedScroll, hasNestedScrollingParent and both dispatch methods return false
 * and stopNestedScroll does nothing, so a nested-scrolling parent never takes part in this list's
 * scrolls. setNestedEnable(true) restores RecyclerView's behaviour for these typed calls. Each
 * override asks PatchProxy first and uses a supported patch's result instead.
 */
package com.belrilin.ui;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.annotations.Nullable;

public class NoNestedRecyclerView extends RecyclerView {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Read on every call rather than fixed at startNestedScroll, so changing it between start and
	 * stop affects only the later calls.
	 */
	boolean isNestedEnable = false;

	public NoNestedRecyclerView(Context context) {
		super(context);
	}

	public NoNestedRecyclerView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public NoNestedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public boolean isNestedEnable() {
		return isNestedEnable;
	}

	public void setNestedEnable(boolean nestedEnable) {
		isNestedEnable = nestedEnable;
	}

	@Override
	public boolean startNestedScroll(int axes, int type) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(axes), new Integer(type)}, this, changeQuickRedirect, false, 4928, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
		// Precedence is a patch's result first, then the flag. With the flag off, the axes are
		// never offered to a parent.
		return result.isSupported ? ((Boolean) result.result).booleanValue() : isNestedEnable ? super.startNestedScroll(axes, type) : false;
	}

	@Override
	public void stopNestedScroll(int type) {
		// The stop reaches RecyclerView only when no patch handled it and nesting is enabled;
		// otherwise it is dropped.
		if (!PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 4929, new Class[]{Integer.TYPE}, Void.TYPE).isSupported && isNestedEnable) {
			super.stopNestedScroll(type);
		}
	}

	@Override
	public boolean hasNestedScrollingParent(int type) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 4930, new Class[]{Integer.TYPE}, Boolean.TYPE);
		return result.isSupported ? ((Boolean) result.result).booleanValue() : isNestedEnable ? super.hasNestedScrollingParent(type) : false;
	}

	@Override
	public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(dxConsumed), new Integer(dyConsumed), new Integer(dxUnconsumed), new Integer(dyUnconsumed), offsetInWindow, new Integer(type)}, this, changeQuickRedirect, false, 4931, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, int[].class, Integer.TYPE}, Boolean.TYPE);
		return result.isSupported ? ((Boolean) result.result).booleanValue() : isNestedEnable ? super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type) : false;
	}

	@Override
	public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(dx), new Integer(dy), consumed, offsetInWindow, new Integer(type)}, this, changeQuickRedirect, false, 4932, new Class[]{Integer.TYPE, Integer.TYPE, int[].class, int[].class, Integer.TYPE}, Boolean.TYPE);
		// A false return means the parent consumed nothing: consumed and offsetInWindow are left
		// as passed, and the caller keeps the full dx and dy.
		return result.isSupported ? ((Boolean) result.result).booleanValue() : isNestedEnable ? super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type) : false;
	}
}
