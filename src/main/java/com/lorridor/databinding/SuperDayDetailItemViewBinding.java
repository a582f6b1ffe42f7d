/*
 * Declares the base binding for the super_day_detail_item_view layout. Its two bindable variables
 * are a SuperDayViewModel and a SuperDayDetailItemBean, and the concrete binding supplies their
 * setters. It has no view fields of its own. Its static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id, and use the default
 * DataBindingComponent unless one is given.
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

import com.college.bean.SuperDayDetailItemBean;
import com.lorridor.R;

import app.superday.viewmodel.SuperDayViewModel;

public abstract class SuperDayDetailItemViewBinding extends ViewDataBinding {
    @Bindable
    public SuperDayViewModel mViewModel;
    @Bindable
    public SuperDayDetailItemBean mItemBean;
    /**
     * Takes no view arguments: the only bound view is the root, which the concrete binding keeps.
     */
    public SuperDayDetailItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        }
    /**
     * The concrete setters store the value, flag it dirty and request a rebind; the getters here
     * only read the fields.
     */
    public abstract void setItemBean(@Nullable SuperDayDetailItemBean ItemBean);


    @Nullable
    public SuperDayDetailItemBean getItemBean() {
        return mItemBean;
    }
    public abstract void setViewModel(@Nullable SuperDayViewModel ViewModel);

    @Nullable
    public SuperDayViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SuperDayDetailItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot) {
        // Delegates with the default component; the deprecated overloads do the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuperDayDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SuperDayDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SuperDayDetailItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.super_day_detail_item_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static SuperDayDetailItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller places the returned root.
        return (SuperDayDetailItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.super_day_detail_item_view, null, false, bindingComponent);
    }
    public static SuperDayDetailItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SuperDayDetailItemViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library check the view and build the binding for it.
        return (SuperDayDetailItemViewBinding)bind(bindingComponent, view, R.layout.super_day_detail_item_view);
    }
}
