/*
 * Sends a click to SeckillAdapter.openSeckillList with the clicked view, and keeps no index
 * because the target takes none.
 */
package com.velvovan.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SeckillListClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final SeckillAdapter seckillAdapter;

    SeckillListClickListener(SeckillAdapter seckillAdapter) {
        this.seckillAdapter = seckillAdapter;
    }

    @Override
    public void onClick(View view) {
        // A supported PatchProxy result stops the click before the adapter sees it.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 5781, new Class[]{View.class}, Void.TYPE).isSupported) {
            seckillAdapter.openSeckillList(view);
        }
    }
}
