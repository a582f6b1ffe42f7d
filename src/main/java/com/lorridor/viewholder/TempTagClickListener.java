/*
 * Passes a click, the adapter's OnItemClick callback and the TagBean captured at construction to
 * the static TempTagViewHolder.onTagClick, so the static method gets everything it needs without a
 * holder instance.
 */
package com.lorridor.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.adapter.TemplateEditAdapter;
import com.lorridor.bean.TagBean;

public final class TempTagClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final TemplateEditAdapter.OnItemClick itemClickListener;
    private final TagBean tag;

    TempTagClickListener(
            final TemplateEditAdapter.OnItemClick itemClickListener, final TagBean tag) {
        this.itemClickListener = itemClickListener;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        // If a Robust patch handles onClick, isSupported is true and onTagClick is skipped.
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 11112, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        TempTagViewHolder.onTagClick(this.itemClickListener, this.tag, view);
    }
}
