/*
 * Binds one CategoryItemEntity to a view. On click it calls
 * MeituanCateItemAdapter.onCategoryClicked with that entity and the view, so the adapter decides
 * what selecting the category does.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.view.View;

import com.belrilin.modules.coupon.entity.meituan.CategoryItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MeituanCateClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final MeituanCateItemAdapter adapter;
    private final CategoryItemEntity categoryItem;

    /**
     * The entity is fixed here, so a reused row needs a new listener to report a different
     * category.
     */
    MeituanCateClickListener(MeituanCateItemAdapter adapter, CategoryItemEntity categoryItem) {
        this.adapter = adapter;
        this.categoryItem = categoryItem;
    }

    @Override
    public void onClick(View v) {
        // A patch that handles the call makes the method return before it delegates.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2878, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        adapter.onCategoryClicked(categoryItem, v);
    }
}
