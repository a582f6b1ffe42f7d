/*
 * Binds TeamDetialFragment's views from the inflated layout. Sixteen fields are filled, and six of
 * those views also get a debouncing click listener that passes the clicked view to the fragment's
 * single onViewClicked method. The six clickable views are kept here so unbind can remove their
 * listeners. unbind then nulls every field and every clickable-view reference, and it may run only
 * once.
 */
package com.belrilin.modules.fx.view.fragment;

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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class TeamDetialFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TeamDetialFragment fragment;
  /**
   * References to the six clickable views, held only so unbind can detach their listeners; views
   * without listeners are not kept.
   */
  private View monthForecastView;
  private View registrationTimeView;
  private View todayForecastView;
  private View moreOrderView;
  private View filterView;
  private View tutorOnlyView;

    @UiThread
    public TeamDetialFragment_ViewBinding(final TeamDetialFragment fragment, View source) {
        this.fragment = fragment;
        // Reused for each clickable view: it is found first, then cast into the field and stored,
        // and finally given a listener.
        View view;

        // findRequiredView throws if the id is missing, and castView then throws if the view is
        // not a TextView. The quoted text names the field and method in the error message.
        view = Utils.findRequiredView(source, R.id.tv_month_forecast, "field 'mTvMonthForecast' and method 'onViewClicked'");
        fragment.mTvMonthForecast = Utils.castView(view, R.id.tv_month_forecast, "field 'mTvMonthForecast'", TextView.class);
    monthForecastView=view;
    // DebouncingOnClickListener shares one enabled flag across instances and re-enables it by
    // posting to the main thread. A second tap on any of these views before that post runs is
    // therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Inside the anonymous listener, this refers to the listener itself, while
        // changeQuickRedirect is the outer class's static field.
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3883, new Class[]{View.class}, Void.TYPE).isSupported) {
          // The captured fragment is final, and the listener keeps it reachable until unbind
          // removes the listener.
          fragment.onViewClicked(v);
        }
      }
    });
        view = Utils.findRequiredView(source, R.id.tv_registration_time, "field 'mTvRegistrationTime' and method 'onViewClicked'");
        fragment.mTvRegistrationTime = Utils.castView(view, R.id.tv_registration_time, "field 'mTvRegistrationTime'", TextView.class);
    registrationTimeView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3884, new Class[]{View.class}, Void.TYPE).isSupported) {
          fragment.onViewClicked(v);
        }
      }
    });
        view = Utils.findRequiredView(source, R.id.tv_today_forecast, "field 'mTvTodayForecast' and method 'onViewClicked'");
        fragment.mTvTodayForecast = Utils.castView(view, R.id.tv_today_forecast, "field 'mTvTodayForecast'", TextView.class);
    todayForecastView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3885, new Class[]{View.class}, Void.TYPE).isSupported) {
          fragment.onViewClicked(v);
        }
      }
    });
        view = Utils.findRequiredView(source, R.id.tv_more_order, "field 'mTvMoreOrder' and method 'onViewClicked'");
        fragment.mTvMoreOrder = Utils.castView(view, R.id.tv_more_order, "field 'mTvMoreOrder'", TextView.class);
    moreOrderView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3886, new Class[]{View.class}, Void.TYPE).isSupported) {
          fragment.onViewClicked(v);
        }
      }
    });
        // The views below have no click handling, so only the field is filled and no reference is
        // kept here.
        fragment.mLlSortBar = Utils.findRequiredViewAsType(source, R.id.ll_sort_bar, "field 'mLlSortBar'", LinearLayout.class);
        fragment.mTvtotalCount = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'mTvtotalCount'", TextView.class);
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        fragment.mTvMyInviter = Utils.findRequiredViewAsType(source, R.id.tv_my_inviter, "field 'mTvMyInviter'", TextView.class);
        fragment.mLlMyInviter = Utils.findRequiredViewAsType(source, R.id.ll_my_inviter, "field 'mLlMyInviter'", LinearLayout.class);
        fragment.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
        fragment.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        fragment.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        fragment.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        fragment.mWarningTip = Utils.findRequiredViewAsType(source, R.id.tv_warning_tip, "field 'mWarningTip'", TextView.class);
        // The filter and tutor-only views follow the same pattern and reach the same
        // onViewClicked, which receives the clicked view to tell them apart.
        view = Utils.findRequiredView(source, R.id.tv_filter, "field 'mTvFilter' and method 'onViewClicked'");
        fragment.mTvFilter = Utils.castView(view, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    filterView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3887, new Class[]{View.class}, Void.TYPE).isSupported) {
          fragment.onViewClicked(v);
        }
      }
    });
        view = Utils.findRequiredView(source, R.id.tv_see_tutor_only, "field 'tvSeeTutorOnly' and method 'onViewClicked'");
        fragment.tvSeeTutorOnly = Utils.castView(view, R.id.tv_see_tutor_only, "field 'tvSeeTutorOnly'", TextView.class);
    tutorOnlyView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3888, new Class[]{View.class}, Void.TYPE).isSupported) {
          fragment.onViewClicked(v);
        }
      }
    });
    }

    @Override
    @CallSuper
    public void unbind() {
        // When a patch handles unbind, none of the clearing below happens.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3882, new Class[0], Void.TYPE).isSupported) {
            TeamDetialFragment fragment = this.fragment;
            // Calling unbind twice throws instead of nulling fields that were already cleared.
            if (fragment == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.fragment = null;

            fragment.mTvMonthForecast = null;
            fragment.mTvRegistrationTime = null;
            fragment.mTvTodayForecast = null;
            fragment.mTvMoreOrder = null;
            fragment.mLlSortBar = null;
            fragment.mTvtotalCount = null;
            fragment.mRecyclerView = null;
            fragment.mTvMyInviter = null;
            fragment.mLlMyInviter = null;
            fragment.ptrFrameLayout = null;
            fragment.llEmpty = null;
            fragment.ivIcon = null;
            fragment.tvText = null;
            fragment.mWarningTip = null;
            fragment.mTvFilter = null;
            fragment.tvSeeTutorOnly = null;
      // Removing the listeners ends their hold on the captured fragment, so these views no longer
      // keep it reachable; the stored references are then cleared.
      monthForecastView.setOnClickListener(null);
      monthForecastView=null;
      registrationTimeView.setOnClickListener(null);
      registrationTimeView=null;
      todayForecastView.setOnClickListener(null);
      todayForecastView=null;
      moreOrderView.setOnClickListener(null);
      moreOrderView=null;
      filterView.setOnClickListener(null);
      filterView=null;
      tutorOnlyView.setOnClickListener(null);
      tutorOnlyView=null;
        }

    }
}
