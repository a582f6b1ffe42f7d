/*
 * Binds the activity's recycler list and loading view by view id and clears both fields on unbind.
 * findRequired calls fail with the quoted field name if a view is missing from the layout.
 */
package com.lorridor.activity.gold;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;
import com.lorridor.uicomoponent.appcomponent.CommonRecyclerView;

public class MineGoldActivity_ViewBinding implements Unbinder {
  public MineGoldActivity activity;

  @UiThread
  public MineGoldActivity_ViewBinding(MineGoldActivity activity) {
    // With only the activity given, lookups start from the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MineGoldActivity_ViewBinding(MineGoldActivity activity, View source) {
    this.activity = activity;

    activity.commonRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'commonRecyclerView'", CommonRecyclerView.class);
    activity.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MineGoldActivity activity = this.activity;
    // The activity reference is cleared first, so a second unbind throws here instead of clearing
    // the fields again.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.commonRecyclerView = null;
    activity.loadingView = null;
  }
}
