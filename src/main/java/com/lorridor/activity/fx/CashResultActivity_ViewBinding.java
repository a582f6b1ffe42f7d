/*
 * Binds the cash result screen's six views to fields of CashResultActivity and clears them in
 * unbind. No view gets a click listener here, so unbind only nulls fields.
 */
package com.lorridor.activity.fx;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class CashResultActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private CashResultActivity target;

    @UiThread
    public CashResultActivity_ViewBinding(CashResultActivity target) {
        // The decor view is the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashResultActivity_ViewBinding(CashResultActivity target, View source) {
        this.target = target;

        // A missing or mistyped view makes this throw IllegalStateException quoting the field.
        target.ivResultImg = Utils.findRequiredViewAsType(source, R.id.iv_result_img, "field 'ivResultImg'", ImageView
                .class);
        target.tvResultTip = Utils.findRequiredViewAsType(source, R.id.tv_result_tip, "field 'tvResultTip'", TextView
                .class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvWrongTip = Utils.findRequiredViewAsType(source, R.id.tv_wrong_tip, "field 'tvWrongTip'", TextView.class);
        target.tvShwoDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_detail, "field 'tvShwoDetail'",
                TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A loaded patch that reports isSupported skips the clearing below.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7392, new Class[0], Void.TYPE).isSupported) {
            CashResultActivity target = this.target;
            // A repeated unbind throws because target is already null.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.ivResultImg = null;
            target.tvResultTip = null;
            target.tvNum = null;
            target.tvWrongTip = null;
            target.tvShwoDetail = null;
            target.tvBack = null;
        }
    }
}
