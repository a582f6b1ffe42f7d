/*
 * Tab indicator built from tab_indicator: a small icon and title inside smallImageLayout, a big
 * image that can take their place, and a bubble image. setTab stores the title and both icon
 * resources. setImageTabSelect later reads the stored bigIconRes to decide whether selection swaps
 * to the big image, so setTab must run first for the swap to happen. Every public method hands the
 * call to PatchProxy first and returns if a patch handles it.
 */
package com.belrilin.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class MenuTab extends RelativeLayout {
	public static ChangeQuickRedirect changeQuickRedirect;
	private ImageView tabIcon;
	private TextView titleView;
	private String title;
	private int iconRes = 0;
	private ImageView bigImage;
	/**
	 * Stays 0 until setTab receives a nonzero big icon. A value of 0 tells setImageTabSelect there
	 * is no big image to show.
	 */
	private int bigIconRes = 0;
	private Context context;
	private LinearLayout smallImageLayout;
	private ImageView bubble;

	public MenuTab(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		inflate(context, R.layout.tab_indicator, this);
		bigImage = (ImageView) findViewById(R.id.iv_big_image);
		tabIcon = (ImageView) findViewById(R.id.tab_icon);
		bubble = (ImageView) findViewById(R.id.iv_bubble);
		titleView = (TextView) findViewById(R.id.tab_title);
		smallImageLayout = (LinearLayout) findViewById(R.id.ll_small_img);
	}

	public MenuTab(Context context) {
		this(context, null);
	}

	public MenuTab(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public void setTab(String title, int iconRes, int bigIconRes) {
		if (PatchProxy.proxy(new Object[]{title, new Integer(iconRes), new Integer(bigIconRes)}, this, changeQuickRedirect, false, 4923, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		titleView.setText(title);
		// An id of 0 leaves the current icon as it is, while the fields below are still
		// overwritten with that 0.
		if (iconRes != 0) {
			tabIcon.setImageResource(iconRes);
		}
		if (bigIconRes != 0) {
			bigImage.setImageResource(bigIconRes);
		}
		this.title = title;
		this.iconRes = iconRes;
		this.bigIconRes = bigIconRes;
	}

	public void setSmallIcon(int iconRes) {
		if (PatchProxy.proxy(new Object[]{new Integer(iconRes)}, this, changeQuickRedirect, false, 4924, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (iconRes != 0) {
			tabIcon.setImageResource(iconRes);
		}
	}

	public void setTitle(String title) {
		if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 4925, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		titleView.setText(title);
	}

	public void setImageTabSelect(boolean select) {
		if (PatchProxy.proxy(new Object[]{new Byte(select ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4926, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// With no big icon both views keep their visibility: setTab(t, a, 0) followed by
		// setImageTabSelect(true) changes nothing.
		if (bigIconRes == 0) {
			return;
		}
		bigImage.setVisibility(select ? VISIBLE : GONE);
		smallImageLayout.setVisibility(select ? GONE : VISIBLE);
	}

	public void setBubbleShow(boolean show) {
		if (PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4927, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		bubble.setVisibility(show ? VISIBLE : GONE);
	}

}
