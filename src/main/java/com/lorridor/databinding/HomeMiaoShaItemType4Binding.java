/*
 * Declares the binding type for the home_miao_sha_item_type_4 layout. It holds that layout's image
 * view and RecyclerView plus the GoodsItem and HomeMiaoShaViewModel variables. A concrete subclass
 * receives the two views through the constructor and implements the abstract setters, which store
 * a variable and schedule a rebind. The static inflate and bind methods match the type-3 card: the
 * overloads without a component fall back to DataBindingUtil's default component, and the
 * deprecated ones pass the given component through to ViewDataBinding.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HomeMiaoShaItemType4Binding extends ViewDataBinding {
    // variables
    @Bindable
    public com.belrilin.entity.home.GoodsItem mGoodsItem;
    @Bindable
    public com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel mViewModel;
    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView image;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The two views arrive already located in the inflated layout. Because the fields are final,
     * they stay the same for the life of the binding.
     */
    public HomeMiaoShaItemType4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView image, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.image = image;
        this.recyclerView = recyclerView;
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
    public static HomeMiaoShaItemType4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeMiaoShaItemType4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomeMiaoShaItemType4Binding>inflateInternal(inflater, com.lorridor.R.layout.home_miao_sha_item_type_4, root, attachToRoot, component);
    }
    @NonNull
    public static HomeMiaoShaItemType4Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeMiaoShaItemType4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomeMiaoShaItemType4Binding>inflateInternal(inflater, com.lorridor.R.layout.home_miao_sha_item_type_4, null, false, component);
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one; the
     * cast in the overload it calls assumes that layout.
     */
    public static HomeMiaoShaItemType4Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeMiaoShaItemType4Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (HomeMiaoShaItemType4Binding)bind(component, view, com.lorridor.R.layout.home_miao_sha_item_type_4);
    }
    
}
