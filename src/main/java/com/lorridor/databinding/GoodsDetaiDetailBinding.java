/*
 * Declares the binding for the goods_detai_detail layout. It exposes the name text view and the
 * icon view, holds a title and a GoodsDetailVM as bindable variables, and offers static factories
 * that inflate that layout or bind an existing view to it. The subclass implements the setters and
 * all binding logic. The getters here only return the stored fields.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.modules.detail.viewmodel.GoodsDetailVM;
import com.lorridor.R;

public abstract class GoodsDetaiDetailBinding extends ViewDataBinding {

    @Bindable
    public String mTitle;
    @Bindable
    public GoodsDetailVM mViewModel;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView iconView;

    /**
     * _localFieldCount is how many observable slots the subclass may register; the subclass shown
     * passes 2. The two views come from the subclass's mapped bindings.
     */
    public GoodsDetaiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameView
        , ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.iconView = iconView;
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
     * Uses the default component set on DataBindingUtil, so any binding adapters configured there
     * apply.
     */
    @NonNull
    public static GoodsDetaiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GoodsDetaiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GoodsDetaiDetailBinding)inflateInternal(inflater, R.layout.goods_detai_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoodsDetaiDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false. The returned root is therefore detached
        // and gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GoodsDetaiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GoodsDetaiDetailBinding)inflateInternal(inflater, R.layout.goods_detai_detail, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated. The view must come from goods_detai_detail, because
     * bind is called with that layout id and the result is cast to this type.
     */
    public static GoodsDetaiDetailBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoodsDetaiDetailBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (GoodsDetaiDetailBinding)bind(bindingComponent, view, R.layout.goods_detai_detail);
    }

}
