/*
 * Connects the fragment's view fields and sort-header clicks to a root view, and undoes that
 * connection later. The constructor looks up each required view by id and casts it to the field's
 * type. For the three sort header views it also keeps the view and installs a debouncing click
 * listener that forwards to the fragment's onClick. unbind nulls every bound field, removes the
 * three listeners and drops the target, so a second call throws IllegalStateException.
 */
package com.belrilin.modules.coupon.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.DrawableCenterTextView;

public class SuningSearchResultFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Fragment being bound; unbind sets it to null, which marks the binding as already cleared.
   */
  private SuningSearchResultFragment target;

  @UiThread
  public SuningSearchResultFragment_ViewBinding(SuningSearchResultFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if the layout lacks this id, so every listed view must
    // exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.tv_sale_num, "field 'tvSaleNum' and method 'onClick'");
    target.tvSaleNum = Utils.castView(view, R.id.tv_sale_num, "field 'tvSaleNum'", DrawableCenterTextView.class);
    // Kept so unbind can remove the listener it installs here.
    saleNumView = view;
    // Repeated rapid taps are collapsed by the debouncing base class. All three listeners call the
    // same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3149, new Class[]{View.class}, Void.TYPE).isSupported) {
          target.onClick(v);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_sale_num, "field 'tvSortDiscount' and method 'onClick'");
    target.tvSortDiscount = Utils.castView(view, R.id.tv_sort_sale_num, "field 'tvSortDiscount'", DrawableCenterTextView.class);
    sortDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3150, new Class[]{View.class}, Void.TYPE).isSupported) {
          target.onClick(v);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", DrawableCenterTextView.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3151, new Class[]{View.class}, Void.TYPE).isSupported) {
          target.onClick(v);
        }
      }
    });
    // These views are only assigned, with no listeners attached.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty1 = Utils.findRequiredViewAsType(source, R.id.tv_empty1, "field 'tvEmpty1'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llEmptyText = Utils.findRequiredViewAsType(source, R.id.ll_empty_text, "field 'llEmptyText'", LinearLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_to_top, "field 'ivTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3148, new Class[0], Void.TYPE).isSupported) {
      SuningSearchResultFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing target before nulling the fields makes any later unbind call fail fast.
      this.target = null;

      target.tvSaleNum = null;
      target.tvSortDiscount = null;
      target.tvPrice = null;
      target.recyclerView = null;
      target.tvEmpty1 = null;
      target.tvEmpty = null;
      target.llEmptyText = null;
      target.ivTop = null;

      // Removes the listeners, which hold the target, then drops the view references.
      saleNumView.setOnClickListener(null);
      saleNumView = null;
      sortDiscountView.setOnClickListener(null);
      sortDiscountView = null;
      priceView.setOnClickListener(null);
      priceView = null;
    }
  }

  /**
   * References to the three clickable views, held between construction and unbind.
   */
  private View saleNumView;
  private View sortDiscountView;
  private View priceView;
}
