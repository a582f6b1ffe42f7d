/*
 * Declares the six typed views and the `bottomView` variable for the
 * `goods_detail_bottom_view_layout` layout, plus static factories to inflate or bind it. The
 * overloads without a component delegate to the deprecated ones with
 * `DataBindingUtil.getDefaultComponent()`. Those call `inflateInternal` or `bind` with this
 * layout's id. A concrete subclass supplies the views from its mapped bindings and implements
 * `setBottomView`.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.modules.detail.view.GoodsDetailBottomView;
import com.lorridor.R;

public abstract class GoodsDetailBottomViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView labelText;
    /**
     * Set through the subclass's `setBottomView`; `getBottomView` returns it and gives null until
     * one is set.
     */
    @Bindable
    public GoodsDetailBottomView mBottomView;

    /**
     * `_localFieldCount` goes to `ViewDataBinding` as the number of observable slots; the views
     * are stored as passed, in this parameter order.
     */
    public GoodsDetailBottomViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, LinearLayout containerLayout, TextView priceText, ImageView badgeView,
        LinearLayout actionLayout, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.priceText = priceText;
        this.badgeView = badgeView;
        this.actionLayout = actionLayout;
        this.labelText = labelText;
    }

    /**
     * Implementations store the value and schedule a binding pass, so the views update later
     * rather than inside this call.
     */
    public abstract void setBottomView(@Nullable GoodsDetailBottomView bottomView);

    @Nullable
    public GoodsDetailBottomView getBottomView() {
        return mBottomView;
    }

    @NonNull
    public static GoodsDetailBottomViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards the parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodsDetailBottomViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout into `root` (attached when `attachToRoot` is true) and returns the
        // binding made for it.
        return ViewDataBinding.<GoodsDetailBottomViewLayoutBinding>inflateInternal(inflater, R.layout.goods_detail_bottom_view_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoodsDetailBottomViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodsDetailBottomViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null root and no attaching, the view is returned unparented and its root layout
        // parameters are not resolved against a parent.
        return ViewDataBinding.<GoodsDetailBottomViewLayoutBinding>inflateInternal(inflater, R.layout.goods_detail_bottom_view_layout, null, false, bindingComponent);
    }

    public static GoodsDetailBottomViewLayoutBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsDetailBottomViewLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root view of `goods_detail_bottom_view_layout`; the result is cast to this
        // type.
        return (GoodsDetailBottomViewLayoutBinding)bind(bindingComponent, view, R.layout.goods_detail_bottom_view_layout);
    }
}
