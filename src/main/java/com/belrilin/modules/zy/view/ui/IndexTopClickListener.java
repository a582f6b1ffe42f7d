/*
 * Click listener that holds only a Context and passes it, with the tapped view, to the static
 * IndexTopView._lambda$new$0$IndexTopView, unless PatchProxy reports the call as handled.
 */
package com.belrilin.modules.zy.view.ui;

import android.content.Context;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IndexTopClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Context context;

    IndexTopClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4856, new Class[]{View.class}, Void.TYPE).isSupported) {
            // The call is static, so this listener holds no IndexTopView instance.
            IndexTopView._lambda$new$0$IndexTopView(context, view);
        }
    }
}
