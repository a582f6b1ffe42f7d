/*
 * Click listener that forwards each tap to the fragment's package-private jumpToIndex, which opens
 * a fixed scheme URL.
 */
package com.belrilin.modules.app.view.fragment;

import android.view.View;

/**
 * 描述:跳转至首页
 */
public final class JumpIndexClickListener implements View.OnClickListener {

    private final CollectItemFragment fragment;

    JumpIndexClickListener(CollectItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.jumpToIndex(view);
    }
}
