/*
 * Abstract binding type for the goods_detail_title_view_title layout. It exposes the root
 * GoodsTitleView and a bindable GoodsDetailVM field, plus inflate and bind factories. The
 * factories resolve through inflateInternal or bind using this layout id, with the overloads that
 * take no component passing DataBindingUtil's default component.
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

import com.belrilin.modules.detail.view.GoodsTitleView;
import com.lorridor.R;

public abstract class GoodsDetailTitleViewTitleBinding extends ViewDataBinding {
    /**
     * The layout's GoodsTitleView is held as a final reference for callers. It is set once, in the
     * constructor.
     */
    @NonNull
    public final GoodsTitleView titleView;
    /**
     * Subclasses set this field in setViewModel and getViewModel returns it. It may be null.
     */
    @Bindable
    public com.belrilin.modules.detail.viewmodel.GoodsDetailVM mViewModel;

    /**
     * The subclass supplies its observable slot count and the GoodsTitleView resolved from the
     * layout.
     */
    public GoodsDetailTitleViewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GoodsTitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
    public abstract void setViewModel(@Nullable com.belrilin.modules.detail.viewmodel.GoodsDetailVM ViewModel);
    @Nullable
    public com.belrilin.modules.detail.viewmodel.GoodsDetailVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static GoodsDetailTitleViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoodsDetailTitleViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params for the inflated view.
        return ViewDataBinding.<GoodsDetailTitleViewTitleBinding>inflateInternal(inflater, R.layout.goods_detail_title_view_title, root, attachToRoot, component);
    }
    @NonNull
    public static GoodsDetailTitleViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoodsDetailTitleViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GoodsDetailTitleViewTitleBinding>inflateInternal(inflater, R.layout.goods_detail_title_view_title, null, false, component);
    }
    public static GoodsDetailTitleViewTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoodsDetailTitleViewTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a goods_detail_title_view_title inflation.
        return (GoodsDetailTitleViewTitleBinding)bind(component, view, R.layout.goods_detail_title_view_title);
    }
}
