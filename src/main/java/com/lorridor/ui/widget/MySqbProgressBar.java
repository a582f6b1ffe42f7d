/*
 * FrameLayout subclass with no behaviour of its own. Only the three-argument constructor calls
 * setupView, and that method is empty.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MySqbProgressBar extends FrameLayout{
	public MySqbProgressBar(@NonNull Context context) {
		// This constructor calls super directly rather than this(...), so setupView is not reached
		// from here.
		super(context, null);
	}

	public MySqbProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs, 0);

	}

	public MySqbProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setupView(context);
	}

	private void setupView(Context context) {

	}

}
