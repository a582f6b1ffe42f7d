/*
 * Declares the binding type for a center list item layout. It holds three views taken from the
 * layout and three bindable variables (an Extra, a position and a GoodsDetailVM), whose setters a
 * subclass implements. Static inflate and bind factories each return an instance tied to
 * R.layout.goods_detai_center_recycleview_item.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.entity.goodsdetail.Extra;
import com.belrilin.modules.detail.viewmodel.GoodsDetailVM;
import com.lorridor.R;

public abstract class GoodsDetaiCenterRecycleviewItemBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView draweeImage;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    /**
     * The getters return these fields as stored; they are null until a value is assigned.
     */
    @Bindable
    public Extra mExtra;
    @Bindable
    public Integer mPosition;
    @Bindable
    public GoodsDetailVM mViewModel;

    /**
     * The subclass passes in the views it found in the layout, and _localFieldCount goes to
     * ViewDataBinding as the number of observable slots.
     */
    public GoodsDetaiCenterRecycleviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView draweeImage, ImageView imageView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.draweeImage = draweeImage;
        this.imageView = imageView;
        this.titleView = titleView;
    }
    /**
     * Implemented by a subclass; the matching getter returns mExtra.
     */
    public abstract void setExtra(@Nullable Extra item);
    @Nullable
    public Extra getExtra() {
        return mExtra;
    }

    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable GoodsDetailVM ViewModel);
    @Nullable
    public GoodsDetailVM getViewModel() {
        return mViewModel;
    }

  /**
   * Uses DataBindingUtil's default component. The four-argument overload inflates into root,
   * attaches only when attachToRoot is true, and casts the result to this type.
   */
  @NonNull
    public static GoodsDetaiCenterRecycleviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated
    @NonNull
    public static GoodsDetaiCenterRecycleviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GoodsDetaiCenterRecycleviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.goods_detai_center_recycleview_item, root, attachToRoot, bindingComponent);
    }
  @NonNull
    public static GoodsDetaiCenterRecycleviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, also with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated
    @NonNull
    public static GoodsDetaiCenterRecycleviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GoodsDetaiCenterRecycleviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.goods_detai_center_recycleview_item, null, false, bindingComponent);
    }
  /**
   * Binds a view that has already been inflated. The cast assumes the view came from
   * R.layout.goods_detai_center_recycleview_item.
   */
  public static GoodsDetaiCenterRecycleviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated
    public static GoodsDetaiCenterRecycleviewItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GoodsDetaiCenterRecycleviewItemBinding)bind(bindingComponent, view, R.layout.goods_detai_center_recycleview_item);
    }

}
