/*
 * Abstract binding type for the goods_detail_price_view layout. It holds final references to the
 * price row's views and a bindable view-model field, and it offers static factories. Each inflate
 * overload ends in inflateInternal with this layout id, while the bind overloads wrap a view that
 * already exists. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorridor.R;
import com.lorridor.uicomoponent.weight.FlowLayout;

public abstract class GoodsDetailPriceViewBinding extends ViewDataBinding {
    @NonNull
    public final FlowLayout flowView;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final RelativeLayout rlPrice;
    @NonNull
    public final TextView tvOriginPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRmb;
    @Bindable
    public com.belrilin.modules.detail.viewmodel.GoodsDetailVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The view
     * arguments must already be resolved from the inflated hierarchy.
     */
    public GoodsDetailPriceViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlowLayout flowView, LinearLayout llPrice, RelativeLayout rlPrice
        , TextView tvOriginPrice, TextView tvPrice, TextView tvRmb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowView = flowView;
        this.llPrice = llPrice;
        this.rlPrice = rlPrice;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
        this.tvRmb = tvRmb;
    }
    public abstract void setViewModel(@Nullable com.belrilin.modules.detail.viewmodel.GoodsDetailVM ViewModel);
    @Nullable
    public com.belrilin.modules.detail.viewmodel.GoodsDetailVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static GoodsDetailPriceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, using the default component set on DataBindingUtil,
        // which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoodsDetailPriceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments behave as in LayoutInflater. When attachToRoot is
        // false, root only supplies layout params and the view is not added to it.
        return ViewDataBinding.<GoodsDetailPriceViewBinding>inflateInternal(inflater, R.layout.goods_detail_price_view, root, attachToRoot, component);
    }
    @NonNull
    public static GoodsDetailPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoodsDetailPriceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root carries no parent layout params until it
        // is added somewhere.
        return ViewDataBinding.<GoodsDetailPriceViewBinding>inflateInternal(inflater, R.layout.goods_detail_price_view, null, false, component);
    }
    public static GoodsDetailPriceViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoodsDetailPriceViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a goods_detail_price_view inflation for the cast to the
        // price binding to hold.
        return (GoodsDetailPriceViewBinding)bind(component, view, R.layout.goods_detail_price_view);
    }
}
