/*
 * Forwards a click on a menu view to the adapter's onMenuItemClick, along with the HotMenuBean
 * captured at construction and the clicked view.
 */
package com.belrilin.modules.app.view.adapter;

import android.view.View;

import com.lorridor.uicomoponent.business.bean.HotMenuBean;

public final class AppMenuClickListener implements View.OnClickListener {

	private final AppMenuListAdapter adapter;
	private final HotMenuBean menu;

	AppMenuClickListener(AppMenuListAdapter adapter, HotMenuBean menu) {
		this.adapter = adapter;
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		adapter.onMenuItemClick(menu, v);
	}
}
