/*
 * Passes checked-state changes from a CompoundButton to SearchResultFragment.filterCheckedChanged,
 * with the button and its new state. A PatchProxy check comes first, and a patch that takes the
 * call stops the forward.
 */
package com.belrilin.modules.coupon.view.fragment;

import android.widget.CompoundButton;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SearchResultFragmentCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final SearchResultFragment fragment;

    SearchResultFragmentCheckedChangeListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The boolean travels in PatchProxy's Object array as a Byte of 1 or 0, while the type
        // array still declares Boolean.TYPE; for example, checked true becomes Byte 1.
        if (!PatchProxy.proxy(new Object[]{compoundButton, new Byte((byte) (isChecked ? 1 : 0))}, this, changeQuickRedirect, false, 3097, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            this.fragment.filterCheckedChanged(compoundButton, isChecked);
        }
    }
}
