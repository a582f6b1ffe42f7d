/*
 * GridView that measures to its full content height so every row shows inside a scrolling parent.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.lorridor.common.utils.LogUtils;

/**
 * 计算GridView自适应的高度，为了在ScrollView中显示
 */
public class MyGridView extends GridView {

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 重写 onMeasure 方法 MeasureSpec.AT_MOST表示子控件需要多大就给它多大
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		// Logs the height from the previous measure pass, since this runs before super.onMeasure.
		LogUtils.logDebug("MyGridView", getMeasuredHeight() + "");
		// A MeasureSpec keeps its mode in the top two bits, so the size is shifted right by 2 to
		// stay within the 30 bits left.
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
