/*
 * Abstract binding type for the goods_detail_title_tag layout. It holds a bindable title string
 * and the usual inflate and bind factories. It declares no view fields, so any view reference has
 * to come from the subclass.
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

public abstract class GoodsDetailTitleTagBinding extends ViewDataBinding {
    /**
     * Subclasses set this field in setTitle and getTitle returns it. A null value is allowed.
     */
    @Bindable
    public String mTitle;

    public GoodsDetailTitleTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The base class passes the component and root straight to ViewDataBinding and keeps no
        // views of its own.
        super(_bindingComponent, _root, _localFieldCount);    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static GoodsDetailTitleTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoodsDetailTitleTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflateInternal call always uses goods_detail_title_tag, whatever root is supplied.
        return ViewDataBinding.<GoodsDetailTitleTagBinding>inflateInternal(inflater, R.layout.goods_detail_title_tag, root, attachToRoot, component);
    }
    @NonNull
    public static GoodsDetailTitleTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoodsDetailTitleTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GoodsDetailTitleTagBinding>inflateInternal(inflater, R.layout.goods_detail_title_tag, null, false, component);
    }
    public static GoodsDetailTitleTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoodsDetailTitleTagBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of binding the view against the goods_detail_title_tag layout id.
        return (GoodsDetailTitleTagBinding)bind(component, view, R.layout.goods_detail_title_tag);
    }
}
