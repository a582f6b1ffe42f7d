/*
 * Relays a click on a shop category entry to CategoryMenuAdapter.onItemClick, with the category
 * item captured at construction and the clicked view.
 */
package com.lorridor.adapter;

import android.view.View;

import com.lorridor.bean.ShopCategoryItem;

public final class ShopCategoryClickListener implements View.OnClickListener {
    private final CategoryMenuAdapter adapter;
    private final ShopCategoryItem item;

    ShopCategoryClickListener(CategoryMenuAdapter adapter, ShopCategoryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClick(item, view);
    }
}
