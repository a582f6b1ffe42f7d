/*
 * Forwards each click to onEmptyClick of the RecordListFragment$3 it was built with, unless
 * PatchProxy reports the call as handled through changeQuickRedirect, in which case nothing else
 * runs.
 */
package com.lorridor.fragment.win;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RecordListClickListener implements View.OnClickListener {
   private final RecordListFragment$3 target;
   public static ChangeQuickRedirect changeQuickRedirect;

   RecordListClickListener(RecordListFragment$3 target) {
      this.target = target;
   }

   @Override
   public void onClick(View view) {
      if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9207, new Class[]{View.class}, Void.TYPE).isSupported) {
         ;
      } else {
         this.target.onEmptyClick(view);
      }
   }
}
