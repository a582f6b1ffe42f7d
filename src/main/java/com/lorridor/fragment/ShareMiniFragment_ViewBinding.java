/*
 * Connects ShareMiniFragment's layout to its fields and its click handler. The constructor looks
 * up sdv and tvShareContent and attaches a debounced listener to each of the five action views,
 * and every listener forwards to target.onClick. unbind reverses this by clearing the fields and
 * listeners, and it may succeed only once per binding. Each listener and unbind first call
 * PatchProxy.proxy and return early when it reports the call as supported.
 */
package com.lorridor.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ShareMiniFragment_ViewBinding implements Unbinder {
  /**
   * Passed to every PatchProxy.proxy call in this class and in each listener.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Kept so that unbind can clear the fragment's fields. unbind sets it to null, which marks the
   * binding as cleared.
   */
  private ShareMiniFragment target;

  /**
   * The five action views are kept only so that unbind can remove their listeners.
   */
  private View llWechat;

  private View llMiniProgram;

  private View llZone;

  private View llSave;

  private View llMore;

  @UiThread
  public ShareMiniFragment_ViewBinding(final ShareMiniFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted description when the id is missing or the view
    // has another type, so a layout mismatch fails at bind time.
    target.sdv = Utils.findRequiredViewAsType(source, R.id.sdv, "field 'sdv'", SimpleDraweeView.class);
    target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tv_share_content, "field 'tvShareContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_mini_program, "method 'onClick'");
    llMiniProgram = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        // When the proxy reports support, the click is handled there and the fragment's onClick is
        // skipped.
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 8904, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    llWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 8905, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zone, "method 'onClick'");
    llZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 8906, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onClick'");
    llSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 8907, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onClick'");
    llMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 8908, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8903, new Class[0], void.class).isSupported) {
      return;
    }
    ShareMiniFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv = null;
    target.tvShareContent = null;

    // Removing the listeners drops the references the anonymous listeners hold to target, so the
    // fragment can no longer be reached through these views.
    llMiniProgram.setOnClickListener(null);
    llMiniProgram = null;
    llWechat.setOnClickListener(null);
    llWechat = null;
    llZone.setOnClickListener(null);
    llZone = null;
    llSave.setOnClickListener(null);
    llSave = null;
    llMore.setOnClickListener(null);
    llMore = null;
  }
}
