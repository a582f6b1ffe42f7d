/*
 * Declares the binding for the goods_detai_recycleview_item layout, whose only bound view is a
 * SimpleDraweeView. It holds one bindable text value and offers static factories that inflate that
 * layout or bind an existing view to it. The subclass stores the text and hands it to the image
 * loader. The getter only returns the stored field.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;

public abstract class GoodsDetaiRecycleviewItemBinding extends ViewDataBinding {

    /**
     * The subclass passes this string to the image loader; it is not text shown on screen.
     */
    @Bindable
    public String mText;
    @NonNull
    public final SimpleDraweeView imageView;

    /**
     * The image view comes from the subclass's mapped bindings, so the base class exposes it
     * before the subclass constructor finishes.
     */
    public GoodsDetaiRecycleviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static GoodsDetaiRecycleviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GoodsDetaiRecycleviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GoodsDetaiRecycleviewItemBinding)inflateInternal(inflater, R.layout.goods_detai_recycleview_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoodsDetaiRecycleviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GoodsDetaiRecycleviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root.
        return (GoodsDetaiRecycleviewItemBinding)inflateInternal(inflater, R.layout.goods_detai_recycleview_item, null, false, bindingComponent);
    }

    public static GoodsDetaiRecycleviewItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoodsDetaiRecycleviewItemBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from goods_detai_recycleview_item, the layout id passed to bind.
        return (GoodsDetaiRecycleviewItemBinding)bind(bindingComponent, view, R.layout.goods_detai_recycleview_item);
    }

}
