/*
 * Shows an error panel with a reload button inside this frame on demand, and hides it again. The
 * panel is inflated from a layout on first use, and clicks on its reload button are forwarded to
 * the listener set through setOnReloadListener.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class EmptyFrameLayout extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    private LinearLayout errorLayout;

    private OnReloadListener reloadListener;

    public EmptyFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public EmptyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.reloadListener = listener;
    }

    public void showEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9986, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The reload layout is inflated into this frame on the first call only.
        if (errorLayout == null) {
            inflate(getContext(), R.layout.fragment_reload_view, this);
        }
        // Looked up on every call, so the reload handler is rebound each time the panel is shown.
        errorLayout = (LinearLayout) findViewById(R.id.rl_load_error);
        // Clears any handler on the panel itself, so only the reload button acts on clicks.
        errorLayout.setOnClickListener(null);
        findViewById(R.id.tv_reload_btn).setOnClickListener(this::onReloadClick);
        errorLayout.setVisibility(View.VISIBLE);
    }

    final void onReloadClick(View view) {
        // With no listener registered, a reload click does nothing.
        if (this.reloadListener != null) {
            this.reloadListener.onReload();
        }
    }

    public void hideEmpty() {
        // Before the first showEmpty the panel does not exist yet, so this call does nothing.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9987, new Class[0], Void.TYPE).isSupported
                && errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    public interface OnReloadListener {
        void onReload();
    }
}
