/*
 * Base type of the red packet home item binding. It exposes the contentText view and a bindable
 * RedPacketHomeItemBean, plus static inflate and bind methods for the red_packet_home_item layout.
 * Setting the bean is left to a subclass, which must also schedule the view update.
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

import com.belrilin.entity.redpacket.RedPacketHomeItemBean;
import com.lorridor.R;

public abstract class RedPacketHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  /**
   * getBean returns this field directly; it holds whatever setBean last stored and stays null
   * until then.
   */
  @Bindable
  public RedPacketHomeItemBean mBean;

  /**
   * The view is supplied already looked up, and _localFieldCount tells the base class how many
   * observable slots to allocate.
   */
  public RedPacketHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  public abstract void setBean(@Nullable RedPacketHomeItemBean Bean);

  @Nullable
  public RedPacketHomeItemBean getBean() {
    return mBean;
  }

  /**
   * The overloads without a component fall back to DataBindingUtil's default component and
   * delegate to the deprecated forms, which do the inflation.
   */
  @NonNull
  public static RedPacketHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedPacketHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedPacketHomeItemBinding>inflateInternal(inflater, R.layout.red_packet_home_item, root, attachToRoot, component);
  }

  @NonNull
  public static RedPacketHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedPacketHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RedPacketHomeItemBinding>inflateInternal(inflater, R.layout.red_packet_home_item, null, false, component);
  }

  /**
   * bind attaches to a view that already holds this layout, rather than inflating a new one.
   */
  public static RedPacketHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedPacketHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RedPacketHomeItemBinding)bind(component, view, R.layout.red_packet_home_item);
  }
}
