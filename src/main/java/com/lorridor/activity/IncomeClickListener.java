/*
 * Forwards view clicks to IncomeActitiy.onIncomeClick on the activity given at construction,
 * unless a patch registered in changeQuickRedirect handles the click first.
 */
package com.lorridor.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IncomeClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final IncomeActitiy incomeActivity;


    IncomeClickListener(IncomeActitiy mActitiy) {
        this.incomeActivity = mActitiy;
    }

    @Override
    public void onClick(View view) {
        // A supported patch replaces the whole body, so no forwarding happens.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6405, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.incomeActivity.onIncomeClick(view);
    }
}
