/*
 * Carries the right/top button's listener and the content layout from bindRightTopButton to click
 * time, then passes them with the clicked view to Builder.onRightTopClick, unless PatchProxy
 * reports the call as supported.
 */
package com.lorridor.uicomoponent.dialog;

import android.view.View;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RightTopClickHandler implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final HsAlertDialog.Builder builder;
    private final HsAlertDialog.OnRightTopButtonClickListener listener;
    /**
     * Root content layout, searched at click time for the input field whose text reaches the
     * edit-confirm listener.
     */
    private final LinearLayout layout;

    RightTopClickHandler(HsAlertDialog.Builder builder,
                         HsAlertDialog.OnRightTopButtonClickListener listener,
                         LinearLayout layout) {
        this.builder = builder;
        this.listener = listener;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 10543, new Class[]{View.class}, Void.TYPE).isSupported) {
            builder.onRightTopClick(listener, layout, view);
        }
    }
}
