/*
 * Passes a click to BigKillViewHolder.onUseClick, along with the dialog and ListEntity that
 * bindData captured when it created this listener.
 */
package com.belrilin.modules.app.view.viewholder.newwelfare;

import android.app.Dialog;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.RedDialogResp;

public final class BigKillClickListener implements android.view.View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final BigKillViewHolder holder;
  private final Dialog dialog;
  private final RedDialogResp.ListEntity entity;
  BigKillClickListener(BigKillViewHolder holder, Dialog dialog, RedDialogResp.ListEntity entity) {
    this.holder = holder;
    this.dialog = dialog;
    this.entity = entity;
  }

  @Override
  public void onClick(View view) {
    // The Robust proxy check runs first. When a patch reports the call as supported, the patch has
    // already handled the click, so the holder is not called.
    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1483, new Class[]{View.class}, Void.TYPE).isSupported) {
      holder.onUseClick(dialog, entity, view);
    }
  }
  }
