/*
 * Abstract binding for the end list layout. It holds two bindable inputs, an item decoration and
 * an ItemActionHandler view model, and provides static inflate and bind entry points for that
 * layout. The getters return the stored fields. The setters are abstract, so a concrete subclass
 * decides whether setting a value schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.R;

import common.module.viewmodel.ItemActionHandler;

public abstract class CollegeSuperDayEndBinding extends ViewDataBinding {

    @Bindable
    public RecyclerView.ItemDecoration mItemDecoration;
    /**
     * The implementation's executeBindings reads the list items and their item binding from this
     * field.
     */
    @Bindable
    public ItemActionHandler mViewModel;

    public CollegeSuperDayEndBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        // The local field count tells the base class how many observables it may register.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    @Nullable
    public ItemActionHandler getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CollegeSuperDayEndBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CollegeSuperDayEndBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the end list layout and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<CollegeSuperDayEndBinding>inflateInternal(inflater, R.layout.college_super_day_end, root, attachToRoot, component);
    }

    @NonNull
    public static CollegeSuperDayEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CollegeSuperDayEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CollegeSuperDayEndBinding>inflateInternal(inflater, R.layout.college_super_day_end, null, false, component);
    }

    public static CollegeSuperDayEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CollegeSuperDayEndBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the end list layout.
        return (CollegeSuperDayEndBinding)bind(component, view, R.layout.college_super_day_end);
    }

    /**
     * Implementations store the decoration; whether storing it triggers a rebind is up to them.
     */
    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration);
    public abstract void setViewModel(@Nullable ItemActionHandler ViewModel);
}
