/*
 * Binds the wallet fragment's RecyclerView and pull-to-refresh layout by id from the inflated
 * root, and clears both fields on unbind.
 */
package com.belrilin.modules.cloud.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CloudWalletFragment_ViewBinding implements Unbinder {
  private CloudWalletFragment fragment;

  @UiThread
  public CloudWalletFragment_ViewBinding(CloudWalletFragment fragment, View source) {
    this.fragment = fragment;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in the message.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    fragment.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudWalletFragment fragment = this.fragment;
    // A second unbind throws, because the first one nulls the fragment reference before clearing
    // the views.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.recyclerView = null;
    fragment.ptrFrameLayout = null;
  }
}
