/*
 * Declares the binding type for the super_day_center_item layout. It exposes no views of its own,
 * only two bindable variables: a SuperDayCenterItemBean item and an ItemActionHandler presenter.
 * Subclasses implement the setters, and the getters return the stored fields. Static inflate and
 * bind methods resolve the binding by layout id, using DataBindingUtil's default component when
 * none is passed.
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

import com.college.bean.SuperDayCenterItemBean;

import common.ui.handler.ItemActionHandler;

public abstract class SuperDayCenterItemBinding extends ViewDataBinding {
    @Bindable
    public SuperDayCenterItemBean mItem;
    @Bindable
    public ItemActionHandler mPresenter;
    /**
     * Only the component, root and observable slot count are passed on, since this type holds no
     * view fields.
     */
    public SuperDayCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable SuperDayCenterItemBean Item);
    @Nullable
    public SuperDayCenterItemBean getItem() {
        return mItem;
    }
    public abstract void setPresenter(@Nullable ItemActionHandler Presenter);
    @Nullable
    public ItemActionHandler getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static SuperDayCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SuperDayCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SuperDayCenterItemBinding>inflateInternal(inflater, com.lorridor.R.layout.super_day_center_item, root, attachToRoot, component);
    }
    @NonNull
    public static SuperDayCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SuperDayCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated unattached and must be added to a container
        // by the caller.
        return ViewDataBinding.<SuperDayCenterItemBinding>inflateInternal(inflater, com.lorridor.R.layout.super_day_center_item, null, false, component);
    }
    public static SuperDayCenterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SuperDayCenterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (SuperDayCenterItemBinding)bind(component, view, com.lorridor.R.layout.super_day_center_item);
    }
}
