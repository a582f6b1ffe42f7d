/*
 * Looks up CollegeItemFragment's five bound views by id in the given root view and assigns them to
 * its fields, then clears them again on unbind. Four are type-checked through
 * findRequiredViewAsType, and locView is fetched as a plain View. A missing id makes the
 * constructor throw, so the layout must contain all five.
 */
package com.lorridor.fragment.zone;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CollegeItemFragment_ViewBinding implements Unbinder {
  /**
   * Passed to PatchProxy.proxy in unbind; when that call reports isSupported, unbind returns early
   * and leaves every field bound.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private CollegeItemFragment collegeItemFragment;

  @UiThread
  public CollegeItemFragment_ViewBinding(CollegeItemFragment collegeItemFragment, View source) {
    this.collegeItemFragment = collegeItemFragment;
    collegeItemFragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    collegeItemFragment.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
    collegeItemFragment.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    collegeItemFragment.locView = Utils.findRequiredView(source, R.id.loc_view, "field 'locView'");
    collegeItemFragment.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_to_top, "field 'ivTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9277, new Class[0], void.class).isSupported) {
      return;
    }
    CollegeItemFragment collegeItemFragment = this.collegeItemFragment;
    // Unbinding twice throws, because the first call clears the stored fragment reference before
    // nulling the view fields.
    if (collegeItemFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.collegeItemFragment = null;
      collegeItemFragment.recyclerView = null;
      collegeItemFragment.ptrClassicFrameLayout = null;
      collegeItemFragment.llEmpty = null;
      collegeItemFragment.locView = null;
      collegeItemFragment.ivTop = null;
    }
  }
}
