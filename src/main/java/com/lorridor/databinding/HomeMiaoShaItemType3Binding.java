/*
 * Declares the binding type for the home_miao_sha_item_type_3 layout: it holds the GoodsItem and
 * HomeMiaoShaViewModel variables and offers static ways to inflate the layout or attach to an
 * existing view. The setters are abstract, so a concrete subclass decides how a new value marks
 * work and triggers a rebind, while the getters just return the stored fields. Each overload
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HomeMiaoShaItemType3Binding extends ViewDataBinding {
    // variables
    @Bindable
    public com.belrilin.entity.home.GoodsItem mGoodsItem;
    @Bindable
    public com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel mViewModel;

    /**
     * Passes the watched-field count straight to ViewDataBinding; this type keeps no view
     * references of its own.
     */
    public HomeMiaoShaItemType3Binding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setGoodsItem(@Nullable com.belrilin.entity.home.GoodsItem GoodsItem);
    @Nullable
    public com.belrilin.entity.home.GoodsItem getGoodsItem() {
        return mGoodsItem;
    }
    public abstract void setViewModel(@Nullable com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel ViewModel);
    @Nullable
    public com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static HomeMiaoShaItemType3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeMiaoShaItemType3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomeMiaoShaItemType3Binding>inflateInternal(inflater, com.lorridor.R.layout.home_miao_sha_item_type_3, root, attachToRoot, component);
    }
    @NonNull
    public static HomeMiaoShaItemType3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeMiaoShaItemType3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomeMiaoShaItemType3Binding>inflateInternal(inflater, com.lorridor.R.layout.home_miao_sha_item_type_3, null, false, component);
    }
    public static HomeMiaoShaItemType3Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeMiaoShaItemType3Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes that view is the root of a home_miao_sha_item_type_3 layout.
        return (HomeMiaoShaItemType3Binding)bind(component, view, com.lorridor.R.layout.home_miao_sha_item_type_3);
    }
    
}
