/*
 * Passes a click on the bottom item's button to BottomItemViewHolder.onUseClick, along with the
 * dialog and FootItemEntity captured when bindData built this listener.
 */
package com.belrilin.modules.app.view.viewholder.newwelfare;

import android.app.Dialog;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.WelfareBean;

public final class BottomItemClickListener implements android.view.View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final BottomItemViewHolder holder;
  private final Dialog dialog;
  private final WelfareBean.FootItemEntity entity;
  BottomItemClickListener(BottomItemViewHolder holder, Dialog dialog, WelfareBean.FootItemEntity entity) {
    this.holder = holder;
    this.dialog = dialog;
    this.entity = entity;
  }

  @Override
  public void onClick(View view) {
    // When an installed patch reports the call as supported, it has handled the click and the
    // holder is skipped.
    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1486, new Class[]{View.class}, Void.TYPE).isSupported) {
      holder.onUseClick(dialog, entity, view);
    }
  }
  }
