/*
 * Abstract binding type for the goods_detail_title_view layout. It exposes a RecyclerView, a title
 * TextView and a subtitle TextView, plus a bindable GoodsTitleView holder that subclasses fill in.
 * The inflate overloads resolve through inflateInternal with this layout id, and the bind
 * overloads wrap a view that already exists.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.detail.view.GoodsTitleView;
import com.lorridor.R;

public abstract class GoodsDetailTitleViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    /**
     * Subclasses set this in setTitleView and getTitleView reads it back. The subclass reads its
     * type list and data string from here.
     */
    @Bindable
    public GoodsTitleView mTitleView;

    /**
     * Subclasses pass their observable slot count and the three views resolved from the inflated
     * layout.
     */
    public GoodsDetailTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView tvTitle, TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
    public abstract void setTitleView(@Nullable GoodsTitleView TitleView);
    @Nullable
    public GoodsTitleView getTitleView() {
        return mTitleView;
    }
    @NonNull
    public static GoodsDetailTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoodsDetailTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout params for the inflated view.
        return ViewDataBinding.<GoodsDetailTitleViewBinding>inflateInternal(inflater, R.layout.goods_detail_title_view, root, attachToRoot, component);
    }
    @NonNull
    public static GoodsDetailTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoodsDetailTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GoodsDetailTitleViewBinding>inflateInternal(inflater, R.layout.goods_detail_title_view, null, false, component);
    }
    public static GoodsDetailTitleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoodsDetailTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the goods_detail_title_view layout.
        return (GoodsDetailTitleViewBinding)bind(component, view, R.layout.goods_detail_title_view);
    }
}
