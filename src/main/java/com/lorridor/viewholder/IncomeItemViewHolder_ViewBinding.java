/*
 * Attaches the five annotated fields of the income-row holder to views in its row, and clears
 * them. The constructor resolves each id in the source view with a type check. unbind nulls the
 * same fields and throws if called twice.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class IncomeItemViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect quickRedirect;
    private IncomeItemViewHolder target;

    @UiThread
    public IncomeItemViewHolder_ViewBinding(IncomeItemViewHolder target, View source) {
        // Saved first, so unbind clears exactly the holder that was filled here.
        this.target = target;
        target.ivPreImg = Utils.findRequiredViewAsType(source, R.id.iv_pre_img, "field 'ivPreImg'", ImageView.class);
        target.tvPreText = Utils.findRequiredViewAsType(source, R.id.tv_pre_text, "field 'tvPreText'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // The row container is looked up under the id item, and each lookup throws if its view is
        // missing or of another class.
        target.ll = Utils.findRequiredViewAsType(source, R.id.item, "field 'll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Skipped entirely when a hot patch claims the call.
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 11038, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        IncomeItemViewHolder target = this.target;
        // The null check is what makes unbind single-use: the line after it clears target, so a
        // repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPreImg = null;
        target.tvPreText = null;
        target.tvAccount = null;
        target.tvMoney = null;
        target.ll = null;
    }
}
