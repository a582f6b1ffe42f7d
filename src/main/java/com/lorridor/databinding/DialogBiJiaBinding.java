/*
 * Declares the binding for the dialog_bi_jia layout, which exposes no view fields and no
 * variables. The static inflate and bind methods let callers create the layout or wrap a view that
 * is already inflated. The variants without a component pass DataBindingUtil's default component
 * to those that take one.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorridor.R;

public abstract class DialogBiJiaBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; the subclass supplies the root and the local field count.
     */
    public DialogBiJiaBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogBiJiaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBiJiaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate variant ends either here or at the parentless call below, and both use the
        // same layout id.
        return ViewDataBinding.<DialogBiJiaBinding>inflateInternal(inflater, R.layout.dialog_bi_jia, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBiJiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBiJiaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogBiJiaBinding>inflateInternal(inflater, R.layout.dialog_bi_jia, null, false, component);
    }
    public static DialogBiJiaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBiJiaBinding bind(@NonNull View view, @Nullable Object component) {
        // Used for a view already inflated from this layout; no new view is created.
        return (DialogBiJiaBinding)bind(component, view, R.layout.dialog_bi_jia);
    }
}
