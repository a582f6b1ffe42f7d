/*
 * A FrameLayout that can show a reload view over its content, inflating it on first use, and
 * passes taps on its reload button to an OnReloadListener.
 */
package com.lorridor.uicomoponent.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorridor.uicomoponent.R;

public class EmptyFrameLayout extends FrameLayout {

    /**
     * Null until showEmpty first runs.
     */
    public LinearLayout emptyView;
    public OnReloadListener onReloadListener;

    public EmptyFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public EmptyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hideEmpty() {
        // Before any showEmpty call there is nothing to hide, so this does nothing.
        if (null != emptyView) {
            emptyView.setVisibility(GONE);
        }
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    public void showEmpty() {
        // The first call inflates and adds the reload layout as a child; later calls reuse it.
        if (null == emptyView) {
            inflate(getContext(), R.layout.fragment_reload_view, this);
            emptyView = findViewById(R.id.rl_load_error);
        }
        // Drops any click handler on the container.
        emptyView.setOnClickListener(null);
        // The listener is looked up at tap time, so one set after showEmpty is still used; with
        // none set, the tap is ignored.
        findViewById(R.id.tv_reload_btn).setOnClickListener(v -> {
            if (null != onReloadListener) {
                onReloadListener.onReload();
            }
        });
        emptyView.setVisibility(VISIBLE);
    }

    public interface OnReloadListener {
        void onReload();
    }

}
