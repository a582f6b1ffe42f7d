/*
 * Wires an IndexFragment to views found under a root view: the constructor looks up five required
 * views, stores four of them in the fragment's fields, and routes clicks on three of them to the
 * fragment's OnClick. Views with listeners are also kept here so that unbind can detach those
 * listeners. Call unbind once per binding, because a second call throws.
 */
package com.velvovan.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorridor.R;
import com.lorridor.ui.widget.tablayout.TabLayout;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, which nulls it first so that a repeat call is
   * detected.
   */
  private IndexFragment fragment;

  private View chatServiceView;

  private View cartView;

  private View miniShareView;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment fragment, View source) {
    this.fragment = fragment;

    fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'",
        ViewPager.class);
    fragment.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'",
        ImageView.class);
    // The description string is used in the error raised if the id is missing from source.
    View view = Utils.findRequiredView(source, R.id.iv_chat_service,
        "field 'ivChatService' and method 'OnClick'");
    fragment.ivChatService = Utils.castView(view, R.id.iv_chat_service, "field 'ivChatService'",
        ImageView.class);
    chatServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'OnClick'");
    fragment.ivCart = Utils.castView(view, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.OnClick(p0);
      }
    });
    fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'",
        TabLayout.class);
    // Only a click listener is bound here, and no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_mini_share, "method 'OnClick'");
    miniShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment fragment = this.fragment;
    if(fragment ==null)throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.viewPager = null;
    fragment.ivSearch = null;
    fragment.ivChatService = null;
    fragment.ivCart = null;
    fragment.tabLayout = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // classes that capture it.
    chatServiceView.setOnClickListener(null);
    chatServiceView = null;
    cartView.setOnClickListener(null);
    cartView = null;
    miniShareView.setOnClickListener(null);
    miniShareView = null;
  }
}
