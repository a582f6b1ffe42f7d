/*
 * Declares the base binding for the super_day_detail_item_title layout. It holds the material
 * count TextView and the bound SuperDayViewModel, and leaves setViewModel to the concrete binding.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, and uses the default DataBindingComponent when none is given.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorridor.R;

import app.superday.viewmodel.SuperDayViewModel;

public abstract class SuperDayDetailItemTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView materialCountView;
    /**
     * getViewModel reads this field; setViewModel in the concrete binding writes it and flags a
     * rebind.
     */
    @Bindable
    public SuperDayViewModel mViewModel;
    public SuperDayDetailItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView materialCountView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialCountView = materialCountView;
        }
    public abstract void setViewModel(@Nullable SuperDayViewModel ViewModel);

    @Nullable
    public SuperDayViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SuperDayDetailItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot) {
        // The short forms delegate with the default component, so every path goes through the
        // four-argument and two-argument overloads below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuperDayDetailItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SuperDayDetailItemTitleBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SuperDayDetailItemTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.super_day_detail_item_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static SuperDayDetailItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a parent itself.
        return (SuperDayDetailItemTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.super_day_detail_item_title, null, false, bindingComponent);
    }
    public static SuperDayDetailItemTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SuperDayDetailItemTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; the layout id tells the library which
        // binding to build for it.
        return (SuperDayDetailItemTitleBinding)bind(bindingComponent, view, R.layout.super_day_detail_item_title);
    }
}
