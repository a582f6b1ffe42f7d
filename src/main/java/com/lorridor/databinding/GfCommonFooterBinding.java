/*
 * Declares the binding for the common footer layout, which exposes no views as fields and only
 * holds a FooterModel in a bindable item field. The inflate and bind overloads end in
 * ViewDataBinding with R.layout.gf_common_footer and supply DataBindingUtil's default component
 * when none is given. A subclass decides, through setItem, how the model is stored.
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

import common.ui.footer.model.FooterModel;

public abstract class GfCommonFooterBinding extends ViewDataBinding {


    @Bindable
    public FooterModel mItem;

    /**
     * No views are passed up; the subclass supplies the count of observed fields.
     */
    public GfCommonFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so storing the item and any rebind it triggers are left to the implementation;
     * null is accepted.
     */
    public abstract void setItem(@Nullable FooterModel item);

    @Nullable
    public FooterModel getItem() {
        return mItem;
    }

    @NonNull
    public static GfCommonFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GfCommonFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GfCommonFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the footer only takes root's layout params and is not added to
        // it.
        return ViewDataBinding.<GfCommonFooterBinding>inflateInternal(inflater, R.layout.gf_common_footer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GfCommonFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root means the caller must attach binding.getRoot() itself.
        return ViewDataBinding.<GfCommonFooterBinding>inflateInternal(inflater, R.layout.gf_common_footer, null, false, component);
    }

    public static GfCommonFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GfCommonFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from gf_common_footer.
        return (GfCommonFooterBinding)bind(component, view, R.layout.gf_common_footer);
    }
}
