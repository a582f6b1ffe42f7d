/*
 * Declares the typed binding for view_rank_list_header with a single bindable MenuInfo variable.
 * The concrete subclass implements setMenuInfo. The static inflate and bind helpers load or attach
 * the layout through ViewDataBinding, using DataBindingUtil's default component unless one is
 * given.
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

import com.belrilin.doukuai.bean.MenuInfo;
import com.lorridor.R;

public abstract class ViewRankListHeaderBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter; getMenuInfo returns whatever was last set, including null.
     */
    @Bindable
    public MenuInfo menuInfo;

    public ViewRankListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind of the header
     * texts.
     */
    public abstract void setMenuInfo(@Nullable MenuInfo menuInfo);

    @Nullable
    public MenuInfo getMenuInfo() {
        return menuInfo;
    }

    @NonNull
    public static ViewRankListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRankListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ViewRankListHeaderBinding) (androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.view_rank_list_header, root, attachToRoot, component)));
    }

    @NonNull
    public static ViewRankListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRankListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates a detached header; the caller must add the root view to a parent.
        return ((ViewRankListHeaderBinding) (androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.view_rank_list_header, null, false, component)));
    }

    public static ViewRankListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRankListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view, so the view must come from view_rank_list_header.
        return (ViewRankListHeaderBinding)bind(component, view, R.layout.view_rank_list_header);
    }
}
