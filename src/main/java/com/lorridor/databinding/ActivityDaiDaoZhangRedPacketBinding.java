/*
 * Abstract binding for the activity_dai_dao_zhang_red_packet layout. It exposes the refresh
 * layout, toolbar view and red-packet RecyclerView as final fields, and it holds the bindable
 * DaiDaoZhangRedPacketVM. The static inflateBinding and bindView methods either inflate the layout
 * or wrap a view already built from it. The non-deprecated overloads only add DataBindingUtil's
 * default component and call the deprecated ones, which use ViewDataBinding.inflateInternal or
 * bind with this layout id. A generated subclass implements setViewModel and performs the actual
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.coupon.redpacket.viewmodel.DaiDaoZhangRedPacketVM;
import com.lorridor.R;
import com.lorridor.common.smartRefreshLayout.MySmartRefreshLayout;

public abstract class ActivityDaiDaoZhangRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final View toolbar;

  @NonNull
  public final RecyclerView redPacketList;

  /**
   * Only setViewModel in the subclass assigns this. getViewModel returns it as is, and it can be
   * null.
   */
  @Bindable
  public DaiDaoZhangRedPacketVM mViewModel;

  /**
   * The subclass passes the views it resolved from the layout, plus its count of observable slots,
   * through this constructor.
   */
  public ActivityDaiDaoZhangRedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MySmartRefreshLayout refreshLayout, View toolbar,
      RecyclerView redPacketList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.redPacketList = redPacketList;
  }

  public abstract void setViewModel(@Nullable DaiDaoZhangRedPacketVM viewModel);

  @Nullable
  public DaiDaoZhangRedPacketVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDaiDaoZhangRedPacketBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only uses its layout
    // params.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDaiDaoZhangRedPacketBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDaiDaoZhangRedPacketBinding>inflateInternal(inflater, R.layout.activity_dai_dao_zhang_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDaiDaoZhangRedPacketBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDaiDaoZhangRedPacketBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityDaiDaoZhangRedPacketBinding>inflateInternal(inflater, R.layout.activity_dai_dao_zhang_red_packet, null, false, component);
  }

  public static ActivityDaiDaoZhangRedPacketBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDaiDaoZhangRedPacketBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists, without inflating again. The cast relies on the view
    // coming from this layout.
    return (ActivityDaiDaoZhangRedPacketBinding)bind(component, view, R.layout.activity_dai_dao_zhang_red_packet);
  }
}
