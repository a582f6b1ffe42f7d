/*
 * Declares the binding for the dialog_new_mine_dao_shi layout, exposing its HsButton and a
 * bindable DaoShiData value. The subclass implements setViewModel, while getViewModel returns the
 * stored field directly. Static inflate and bind methods create or wrap the layout. Each variant
 * without a component passes DataBindingUtil's default component to the variant that takes one.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorridor.R;
import com.lorridor.uicomoponent.button.HsButton;

import common.page.mine.dialog.model.DaoShiData;

public abstract class DialogNewMineDaoShiBinding extends ViewDataBinding {
    @NonNull
    public final HsButton btn;
    /**
     * Written through the subclass's setViewModel; getViewModel returns whatever was last stored,
     * or null before any set.
     */
    @Bindable
    public DaoShiData mViewModel;

    public DialogNewMineDaoShiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HsButton btn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
    }

    /**
     * Declared abstract here; this class stores nothing itself and leaves the storing to the
     * subclass.
     */
    public abstract void setViewModel(@Nullable DaoShiData viewModel);

    @Nullable
    public DaoShiData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogNewMineDaoShiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNewMineDaoShiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<DialogNewMineDaoShiBinding>inflateInternal(inflater, R.layout.dialog_new_mine_dao_shi, root, attachToRoot, component);
    }
    @NonNull
    public static DialogNewMineDaoShiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNewMineDaoShiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogNewMineDaoShiBinding>inflateInternal(inflater, R.layout.dialog_new_mine_dao_shi, null, false, component);
    }
    public static DialogNewMineDaoShiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogNewMineDaoShiBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout.
        return (DialogNewMineDaoShiBinding)bind(component, view, R.layout.dialog_new_mine_dao_shi);
    }
}
