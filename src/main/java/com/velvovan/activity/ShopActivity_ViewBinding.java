/*
 * Binds ShopActivity's view fields to views found in a source view and routes taps on six views to
 * the activity's onClick. The constructor looks up each view by id and assigns it to the matching
 * target field. For clickable views it also keeps the view in a private field, so unbind can
 * detach its listener. unbind reverses this: it drops the target reference, nulls each field the
 * constructor set and removes the six click listeners. A binding can be unbound only once.
 */
package com.velvovan.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.ui.widget.DrawableCenterTextView;
import com.lorridor.uicomoponent.weight.FlowLayout;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the binding as already cleared.
   */
  private ShopActivity target;

  /**
   * Kept so unbind can remove the click listeners. The activity has no field for the search view,
   * so viewIvSearch is the only reference to it.
   */
  private View viewIvChatService;
  private View viewIvCart;
  private View viewTvSaleNum;
  private View viewTvSortNew;
  private View viewTvPrice;
  private View viewIvSearch;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the found view is cast into its target field, saved in its
    // private field, then given a listener.
    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", ImageView.class);
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rl_tool_bar, "field 'rlToolBar'", RelativeLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", LinearLayout.class);
    target.sdvLogo = Utils.findRequiredViewAsType(source, R.id.sdv_logo, "field 'sdvLogo'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sdv1 = Utils.findRequiredViewAsType(source, R.id.sdv1, "field 'sdv1'", SimpleDraweeView.class);
    target.sdv2 = Utils.findRequiredViewAsType(source, R.id.sdv2, "field 'sdv2'", SimpleDraweeView.class);
    target.sdv3 = Utils.findRequiredViewAsType(source, R.id.sdv3, "field 'sdv3'", SimpleDraweeView.class);
    target.sdv4 = Utils.findRequiredViewAsType(source, R.id.sdv4, "field 'sdv4'", SimpleDraweeView.class);
    target.sdv5 = Utils.findRequiredViewAsType(source, R.id.sdv5, "field 'sdv5'", SimpleDraweeView.class);
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.ll_icon, "field 'llIcon'", LinearLayout.class);
    target.tvMonthSales = Utils.findRequiredViewAsType(source, R.id.tv_month_Sales, "field 'tvMonthSales'", TextView.class);
    target.flowView = Utils.findRequiredViewAsType(source, R.id.flow_view, "field 'flowView'", FlowLayout.class);
    target.tvRec = Utils.findRequiredViewAsType(source, R.id.tv_rec, "field 'tvRec'", TextView.class);
    target.tvAnn = Utils.findRequiredViewAsType(source, R.id.tv_ann, "field 'tvAnn'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.tvAgain = Utils.findRequiredViewAsType(source, R.id.tv_again, "field 'tvAgain'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llShad = Utils.findRequiredViewAsType(source, R.id.ll_shad, "field 'llShad'", LinearLayout.class);
    // DebouncingOnClickListener disables clicks after a tap until a task posted to the view
    // re-enables them, so a rapid double tap reaches onClick once. All six listeners forward the
    // tapped view to the same target.onClick.
    view = Utils.findRequiredView(source, R.id.iv_chat_service, "field 'ivChatService' and method 'onClick'");
    target.ivChatService = Utils.castView(view, R.id.iv_chat_service, "field 'ivChatService'", ImageView.class);
    viewIvChatService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target here is the constructor parameter captured by the listener. It stays set even
        // after unbind clears this.target, which is why unbind also removes the listeners.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'onClick'");
    target.ivCart = Utils.castView(view, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    viewIvCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivMultiShare = Utils.findRequiredViewAsType(source, R.id.iv_multi_share, "field 'ivMultiShare'", ImageView.class);
    target.vTemp = Utils.findRequiredView(source, R.id.v_temp, "field 'vTemp'");
    target.rlDescc = Utils.findRequiredViewAsType(source, R.id.rl_descc, "field 'rlDescc'", LinearLayout.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvSec = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'tvSec'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sale_num, "field 'tvSaleNum' and method 'onClick'");
    // The three sort controls must be DrawableCenterTextView instances; castView throws if the
    // layout uses another class.
    target.tvSaleNum = Utils.castView(view, R.id.tv_sale_num, "field 'tvSaleNum'", DrawableCenterTextView.class);
    viewTvSaleNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_new, "field 'tvSortNew' and method 'onClick'");
    target.tvSortNew = Utils.castView(view, R.id.tv_sort_new, "field 'tvSortNew'", DrawableCenterTextView.class);
    viewTvSortNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", DrawableCenterTextView.class);
    viewTvPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llRedMain = Utils.findRequiredViewAsType(source, R.id.ll_red_main, "field 'llRedMain'", LinearLayout.class);
    target.redRecyclerView = Utils.findRequiredViewAsType(source, R.id.red_recycler_view, "field 'redRecyclerView'", RecyclerView.class);
    target.mTvBelriLinFactory = Utils.findRequiredViewAsType(source, R.id.tv_belrilin_factory, "field 'mTvBelriLinFactory'", TextView.class);
    // The search icon is wired for clicks only and assigned to no target field. It therefore
    // appears in unbind's listener cleanup but not in its field clearing.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local before nulling it, so the rest of the method can still clear the
    // activity's fields. A second call finds null and throws.
    ShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field the constructor set, so the activity no longer holds these views after
    // unbinding.
    target.statusBar = null;
    target.ivBack = null;
    target.tvShare = null;
    target.rlToolBar = null;
    target.toolBar = null;
    target.sdvLogo = null;
    target.tvTitle = null;
    target.sdv1 = null;
    target.sdv2 = null;
    target.sdv3 = null;
    target.sdv4 = null;
    target.sdv5 = null;
    target.llIcon = null;
    target.tvMonthSales = null;
    target.flowView = null;
    target.tvRec = null;
    target.tvAnn = null;
    target.appBar = null;
    target.recyclerView = null;
    target.tvTitleTop = null;
    target.tvAgain = null;
    target.llEmpty = null;
    target.llShad = null;
    target.ivChatService = null;
    target.ivCart = null;
    target.ivMultiShare = null;
    target.vTemp = null;
    target.rlDescc = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMin = null;
    target.tvSec = null;
    target.llTime = null;
    target.tvSaleNum = null;
    target.tvSortNew = null;
    target.tvPrice = null;
    target.llRedMain = null;
    target.redRecyclerView = null;
    target.mTvBelriLinFactory = null;

    // Removes each listener set in the constructor, so a tap after unbind cannot reach the
    // activity's onClick.
    viewIvChatService.setOnClickListener(null);
    viewIvChatService = null;
    viewIvCart.setOnClickListener(null);
    viewIvCart = null;
    viewTvSaleNum.setOnClickListener(null);
    viewTvSaleNum = null;
    viewTvSortNew.setOnClickListener(null);
    viewTvSortNew = null;
    viewTvPrice.setOnClickListener(null);
    viewTvPrice = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
