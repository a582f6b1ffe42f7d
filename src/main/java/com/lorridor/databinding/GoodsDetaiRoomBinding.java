/*
 * Declares the binding for the goods_detai_room layout. It exposes a single ItemDetailRomView and
 * carries a title and a GoodsDetailVM as bindable variables. The setters are left to a subclass,
 * and the getters return the stored fields. The static methods either inflate the layout or bind
 * an existing view to it, using the default component unless one is passed.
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

import com.belrilin.modules.coupon.view.ui.ItemDetailRomView;
import com.belrilin.modules.detail.viewmodel.GoodsDetailVM;
import com.lorridor.R;

public abstract class GoodsDetaiRoomBinding extends ViewDataBinding {

    /**
     * These fields are public so a subclass setter can assign them and the getters can read them
     * back.
     */
    @Bindable
    public String mTitle;
    @Bindable
    public GoodsDetailVM mViewModel;
    @NonNull
    public final ItemDetailRomView itemDetailRomView;

    /**
     * _localFieldCount sizes the observable slots a subclass may register. The ItemDetailRomView
     * comes from that subclass's mapped bindings.
     */
    public GoodsDetaiRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemDetailRomView itemDetailRomView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDetailRomView = itemDetailRomView;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setViewModel(@Nullable GoodsDetailVM ViewModel);

    @Nullable
    public GoodsDetailVM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component set on DataBindingUtil.
     */
    @NonNull
    public static GoodsDetaiRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GoodsDetaiRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GoodsDetaiRoomBinding)inflateInternal(inflater, R.layout.goods_detai_room, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoodsDetaiRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GoodsDetaiRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Gives a detached root, because the parent is null and attachToRoot is false.
        return (GoodsDetaiRoomBinding)inflateInternal(inflater, R.layout.goods_detai_room, null, false, bindingComponent);
    }

    public static GoodsDetaiRoomBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoodsDetaiRoomBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must belong to goods_detai_room, and the cast expects bind to return a binding
        // of this type.
        return (GoodsDetaiRoomBinding)bind(bindingComponent, view, R.layout.goods_detai_room);
    }

}
