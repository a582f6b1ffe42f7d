/*
 * Binds the views of FxTeamSearchActivity by id and sends clicks on the clean, search and back
 * views to its onViewClicked. The constructor fills the activity's fields from a root view, which
 * is the window's decor view when none is given. It keeps each clickable view so unbind can detach
 * its listener later. Every click callback and unbind first call PatchProxy.proxy, and when that
 * call reports isSupported the normal body is skipped.
 */
package com.belrilin.modules.fx.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.tablayout.TabLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FxTeamSearchActivity_ViewBinding implements Unbinder {
  /**
   * Passed to PatchProxy.proxy on unbind; each click listener has its own static field of the same
   * kind.
   */
  public static ChangeQuickRedirect patchRedirect;
  
  /**
   * Non-null while bindings are live; unbind clears it and uses null to reject a second call.
   */
  private FxTeamSearchActivity target;
  
  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewSearchClean;
  
  private View viewSearch;
  
  private View viewSearchBack;
  
  @UiThread
  public FxTeamSearchActivity_ViewBinding(FxTeamSearchActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public FxTeamSearchActivity_ViewBinding(final FxTeamSearchActivity target, View source) {
    this.target = target;
    // A required lookup fails when the id is missing from the layout or the view has the wrong
    // type, so a layout change shows up here at bind time.
    target.mEtSearchValue = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'mEtSearchValue'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.iv_search_clean, "field 'mImgSearchClean' and method 'onViewClicked'");
    target.mImgSearchClean = Utils.castView(view, R.id.iv_search_clean, "field 'mImgSearchClean'", ImageView.class);
    this.viewSearchClean = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap triggers a single
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
          public static ChangeQuickRedirect patchRedirect;
          
          @Override
          public void doClick(View v) {
            // The click reaches the activity only when PatchProxy reports the call as not
            // supported.
            if (!PatchProxy.proxy(new Object[] { v }, this, patchRedirect, false, 3676, new Class[] { View.class }, void.class).isSupported)
              target.onViewClicked(v); 
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    this.viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public static ChangeQuickRedirect patchRedirect;
          
          @Override
          public void doClick(View v) {
            if (!PatchProxy.proxy(new Object[] { v }, this, patchRedirect, false, 3677, new Class[] { View.class }, void.class).isSupported)
              target.onViewClicked(v); 
          }
        });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // The source parameter is reused for the back view, so this lookup must come after every other
    // lookup that needs the root.
    source = Utils.findRequiredView(source, R.id.iv_search_back, "method 'onViewClicked'");
    this.viewSearchBack = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
          public static ChangeQuickRedirect patchRedirect;
          
          @Override
          public void doClick(View v) {
            if (!PatchProxy.proxy(new Object[] { v }, this, patchRedirect, false, 3678, new Class[] { View.class }, void.class).isSupported)
              target.onViewClicked(v); 
          }
        });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    // When PatchProxy handles the call, none of the fields below are cleared.
    if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3675, new Class[0], void.class).isSupported) {
      FxTeamSearchActivity fxTeamSearchActivity = this.target;
      // Clears the activity's view fields and detaches the three click listeners; a second call
      // finds target null and throws.
      if (fxTeamSearchActivity != null) {
        this.target = null;
        fxTeamSearchActivity.mEtSearchValue = null;
        fxTeamSearchActivity.mImgSearchClean = null;
        fxTeamSearchActivity.mTvSearch = null;
        fxTeamSearchActivity.mTabLayout = null;
        fxTeamSearchActivity.mViewPager = null;
        fxTeamSearchActivity.mRecyclerView = null;
        fxTeamSearchActivity.ptrFrameLayout = null;
        fxTeamSearchActivity.llEmpty = null;
        fxTeamSearchActivity.ivIcon = null;
        fxTeamSearchActivity.tvText = null;
        this.viewSearchClean.setOnClickListener(null);
        this.viewSearchClean = null;
        this.viewSearch.setOnClickListener(null);
        this.viewSearch = null;
        this.viewSearchBack.setOnClickListener(null);
        this.viewSearchBack = null;
        return;
      } 
      throw new IllegalStateException("Bindings already cleared.");
    } 
  }
}
