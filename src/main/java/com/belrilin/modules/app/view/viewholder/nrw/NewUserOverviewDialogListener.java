/*
 * Handles a button press in a dialog by handing the dialog and the pressed button index to
 * dismissTipDialog of the NewUserOverviewViewHolder captured at construction.
 */
package com.belrilin.modules.app.view.viewholder.nrw;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewUserOverviewDialogListener implements DialogInterface.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final NewUserOverviewViewHolder holder;

  NewUserOverviewDialogListener(NewUserOverviewViewHolder holder) {
    this.holder = holder;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    // The int index is boxed into the argument array and declared as Integer.TYPE; if the redirect
    // handles the call, dismissTipDialog is skipped.
    if(PatchProxy.proxy(new Object[]{dialog, which}, this, changeQuickRedirect, false, 1507, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
    	return;
    }
    this.holder.dismissTipDialog(dialog, which);
  }
}
