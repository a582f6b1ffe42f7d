/*
 * Relays a click on a hot menu entry to HotMenuAdapter.handleMenuClick, together with the menu
 * bean bound at construction and the clicked view.
 */
package com.lorridor.adapter;

import android.view.View;

import com.lorridor.uicomoponent.business.bean.HotMenuBean;

public final class HotMenuClickListener implements View.OnClickListener {
    private final HotMenuAdapter adapter;
    private final HotMenuBean menuBean;

    HotMenuClickListener(HotMenuAdapter adapter, HotMenuBean menuBean) {
        this.adapter = adapter;
        this.menuBean = menuBean;
    }

    @Override
    public void onClick(View view) {
        adapter.handleMenuClick(menuBean, view);
    }
}
