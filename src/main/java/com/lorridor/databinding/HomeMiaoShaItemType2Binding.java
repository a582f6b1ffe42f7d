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

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.entity.home.GoodsItem;
import com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel;
import com.lorridor.ui.widget.NewFlowDetailTextView;

/**
 * Holds the views of layout home_miao_sha_item_type_2 and the two bindable variables. The views
 * are assigned once in the constructor and never replaced.
 */
public abstract class HomeMiaoShaItemType2Binding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView coverImageView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final LinearLayout discountLayout;
    @NonNull
    public final SimpleDraweeView iconView;
    @NonNull
    public final RelativeLayout couponLayout;
    @NonNull
    public final NewFlowDetailTextView titleView;
    @NonNull
    public final TextView salesView;
    @NonNull
    public final TextView couponView;
    @NonNull
    public final TextView recommendView;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final TextView ticketView;
    /**
     * Holds the last value given to setGoodsItem. It may be null, and the getter returns it
     * unchanged.
     */
    @Bindable
    public GoodsItem mGoodsItem;
    @Bindable
    public HomeMiaoShaViewModel mViewModel;

    public HomeMiaoShaItemType2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView coverImageView
        , TextView priceView
        , LinearLayout discountLayout
        , SimpleDraweeView iconView
        , RelativeLayout couponLayout
        , NewFlowDetailTextView titleView
        , TextView salesView
        , TextView couponView
        , TextView recommendView
        , LinearLayout tagLayout
        , TextView ticketView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImageView = coverImageView;
        this.priceView = priceView;
        this.discountLayout = discountLayout;
        this.iconView = iconView;
        this.couponLayout = couponLayout;
        this.titleView = titleView;
        this.salesView = salesView;
        this.couponView = couponView;
        this.recommendView = recommendView;
        this.tagLayout = tagLayout;
        this.ticketView = ticketView;
    }
    /**
     * Implementations store the item and schedule a rebind. The views update on the next binding
     * pass, not during this call.
     */
    public abstract void setGoodsItem(@Nullable GoodsItem GoodsItem);
    @Nullable
    public GoodsItem getGoodsItem() {
        return mGoodsItem;
    }
    public abstract void setViewModel(@Nullable HomeMiaoShaViewModel ViewModel);
    @Nullable
    public HomeMiaoShaViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With a null root, the layout's root layout params are not taken from a parent. Pass the
     * future parent with attachToRoot false to keep them.
     */
    @NonNull
    public static HomeMiaoShaItemType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
	@NonNull
    public static HomeMiaoShaItemType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeMiaoShaItemType2Binding>inflateInternal(inflater, com.lorridor.R.layout.home_miao_sha_item_type_2, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, the same as passing a null root and false.
     */
    @NonNull
    public static HomeMiaoShaItemType2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
	@NonNull
    public static HomeMiaoShaItemType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeMiaoShaItemType2Binding>inflateInternal(inflater, com.lorridor.R.layout.home_miao_sha_item_type_2, null, false, component);
    }
    /**
     * For a view already inflated from home_miao_sha_item_type_2, using the default component.
     */
    public static HomeMiaoShaItemType2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeMiaoShaItemType2Binding bind(@NonNull View view, @Nullable Object component) {
        return (HomeMiaoShaItemType2Binding)bind(component, view, com.lorridor.R.layout.home_miao_sha_item_type_2);
    }
}
