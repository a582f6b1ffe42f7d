/*
 * Click listener for the auth button of a TaoBaoUnionViewHolder row. It keeps the ListBean bound
 * to that row and passes it, with the clicked view, to onAuthClick.
 */
package com.belrilin.modules.app.view.viewholder;

import android.view.View;

import com.belrilin.modules.app.entity.PlatformOauthListEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TaoBaoUnionClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TaoBaoUnionViewHolder holder;
    private final PlatformOauthListEntity.ListBean bean;

    TaoBaoUnionClickListener(TaoBaoUnionViewHolder holder, PlatformOauthListEntity.ListBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1479, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    // In the shown code, bindListBean creates this listener only after rejecting a null bean, so
    // onAuthClick receives a non-null bean.
    this.holder.onAuthClick(this.bean, v);
  }
}
