/*
 * Declares the typed binding for the super_day_head_view layout, which has no child views with ids
 * and one variable, an ItemActionHandler view model. Subclasses implement setViewModel, and the
 * static inflate and bind methods create or attach an instance for that layout through
 * ViewDataBinding.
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

import common.viewmodel.superday.ItemActionHandler;

public abstract class SuperDayHeadViewBinding extends ViewDataBinding {
    /**
     * Set through the subclass's setViewModel and read when the head view is refreshed; it stays
     * null until set.
     */
    @Bindable
    public ItemActionHandler mViewModel;

    /**
     * No views are passed in because the layout declares none with ids; _localFieldCount sizes the
     * table of observable slots.
     */
    public SuperDayHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ItemActionHandler viewModel);

    @Nullable
    public ItemActionHandler getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, the parent only lends layout parameters and the root stays
     * detached.
     */
    @NonNull
    public static SuperDayHeadViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SuperDayHeadViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ((SuperDayHeadViewBinding)ViewDataBinding.<SuperDayHeadViewBinding>inflateInternal(inflater, R.layout.super_day_head_view, root, attachToRoot, component));
    }

    /**
     * Inflates with no parent, so the view is added to a container later by the caller.
     */
    @NonNull
    public static SuperDayHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SuperDayHeadViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((SuperDayHeadViewBinding)ViewDataBinding.<SuperDayHeadViewBinding>inflateInternal(inflater, R.layout.super_day_head_view, null, false, component));
    }

    public static SuperDayHeadViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from super_day_head_view instead of inflating it again.
     */
    @Deprecated
    public static SuperDayHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (SuperDayHeadViewBinding)bind(component, view, R.layout.super_day_head_view);
    }
}
