package com.lorridor.activity.cloud;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class GetRobotActivity_ViewBinding implements Unbinder {
  private GetRobotActivity target;

  @UiThread
  public GetRobotActivity_ViewBinding(GetRobotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetRobotActivity_ViewBinding(GetRobotActivity target, View source) {
    this.target = target;

    target.tvEditNick = Utils.findRequiredViewAsType(source, R.id.tv_edit_name, "field 'tvEditNick'", TextView.class);
    target.tvRobotName = Utils.findRequiredViewAsType(source, R.id.tv_robot_name, "field 'tvRobotName'", TextView.class);
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetRobotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEditNick = null;
    target.tvRobotName = null;
    target.ptrFrameLayout = null;
    target.recyclerView = null;
  }
}
