/*
 * Declares the abstract binding for the home_miao_sha_item_type_1 layout, a goods card. It holds
 * final references to the card's images, text views, divider and spacer. It also holds two
 * bindable values, a goods item and a view model, with abstract setters that the subclass
 * implements. The static inflate and bind helpers load or wrap that layout through
 * ViewDataBinding. They use the default binding component unless one is given, and return the
 * concrete binding for the layout.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.entity.home.GoodsItem;
import com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel;
import com.lorridor.R;
import com.lorridor.ui.widget.NewFlowDetailTextView;

public abstract class HomeMiaoShaItemType1Binding extends ViewDataBinding {
    @Bindable
    public GoodsItem mGoodsItem;
    @Bindable
    public HomeMiaoShaViewModel mViewModel;
    @NonNull
    public final SimpleDraweeView coverImageView;
    @NonNull
    public final SimpleDraweeView iconView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final NewFlowDetailTextView titleView;
    @NonNull
    public final TextView tabView;
    @NonNull
    public final TextView channelTitleView;
    @NonNull
    public final TextView watchCountView;
    @NonNull
    public final TextView recommendView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View spacerView;
    /**
     * Stores the view references in the order the subclass passes them; they are final, so each
     * must be the matching view of the inflated layout.
     */
    public HomeMiaoShaItemType1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView coverImageView, SimpleDraweeView iconView, TextView priceView, NewFlowDetailTextView titleView, TextView tabView, TextView channelTitleView, TextView watchCountView, TextView recommendView, View dividerView, View spacerView) {
        super(_bindingComponent, _root, _localFieldCount);
                this.coverImageView = coverImageView;
                this.iconView = iconView;
                this.priceView = priceView;
                this.titleView = titleView;
                this.tabView = tabView;
                this.channelTitleView = channelTitleView;
                this.watchCountView = watchCountView;
                this.recommendView = recommendView;
                this.dividerView = dividerView;
                this.spacerView = spacerView;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind rather than updating
     * views at once.
     */
    public abstract void setGoodsItem(@Nullable GoodsItem GoodsItem);
    public abstract void setViewModel(@Nullable HomeMiaoShaViewModel ViewModel);
    @Nullable
    public GoodsItem getGoodsItem() {
        return mGoodsItem;
    }
    @Nullable
    public HomeMiaoShaViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static HomeMiaoShaItemType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMiaoShaItemType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the card is added to root; otherwise root only provides layout
        // parameters.
        return ViewDataBinding.<HomeMiaoShaItemType1Binding>inflateInternal(inflater, R.layout.home_miao_sha_item_type_1, root, attachToRoot, component);
    }

    @NonNull
    public static HomeMiaoShaItemType1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMiaoShaItemType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeMiaoShaItemType1Binding>inflateInternal(inflater, R.layout.home_miao_sha_item_type_1, null, false, component);
    }

    /**
     * Wraps an already inflated card view instead of creating a new one.
     */
    public static HomeMiaoShaItemType1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMiaoShaItemType1Binding bind(@NonNull View view, @Nullable Object component) {
        return (HomeMiaoShaItemType1Binding)bind(component, view, R.layout.home_miao_sha_item_type_1);
    }

}
