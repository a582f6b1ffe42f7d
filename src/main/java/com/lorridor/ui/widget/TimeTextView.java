/*
 * AppCompatTextView with the standard constructor chain and no added behaviour.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TimeTextView extends AppCompatTextView{
	public TimeTextView(Context context) {
		this(context, null);
	}

	public TimeTextView(Context context, AttributeSet attrs) {
		// Passes 0 as defStyleAttr, so no theme default style attribute is applied.
		this(context, attrs, 0);
	}

	public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}


}
