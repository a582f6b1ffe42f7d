/*
 * Click listener tied to one RecommendBean. Each click calls ZyCartActivity.openRecommendLink with
 * that captured bean and the clicked view, so each bean to be opened needs its own instance.
 */
package com.belrilin.modules.zy.view.activity;

import android.view.View;

import com.velvovan.bean.RecommendBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ZyCartRecommendClickListener implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final RecommendBean recommendBean;

  private final ZyCartActivity activity;

  ZyCartRecommendClickListener(ZyCartActivity activity, RecommendBean recommendBean) {
    this.activity = activity;
    this.recommendBean = recommendBean;
  }

  @Override
   public void onClick(View view) {
    // A patch that claims the call stops the link from being opened here.
    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4437, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    activity.openRecommendLink(recommendBean, view);
  }
}
