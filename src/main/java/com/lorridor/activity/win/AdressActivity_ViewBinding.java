/*
 * Wires the views of the address screen into fields of AdressActivity and later releases them. A
 * constructor looks each view up by ID under a root view, by default the window's decor view, and
 * writes it into the matching activity field. unbind() nulls the same nine fields and the stored
 * activity. That stored reference is shared state, so unbind() works only after construction and
 * only once.
 */
package com.lorridor.activity.win;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class AdressActivity_ViewBinding implements Unbinder {
    /**
     * PatchProxy checks this patch hook in unbind(), and the clearing code there runs only when
     * the proxy reports no supported patch.
     */
    public static ChangeQuickRedirect quickRedirect;
    private AdressActivity adressActivity;

    @UiThread
    public AdressActivity_ViewBinding(AdressActivity adressActivity) {
        this(adressActivity, adressActivity.getWindow().getDecorView());
    }

    @UiThread
    public AdressActivity_ViewBinding(AdressActivity adressActivity, View view) {
        this.adressActivity = adressActivity;
        // Each lookup throws if the ID is missing or the view is not of the given class, and the
        // quoted text names the field in that error.
        adressActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        adressActivity.tvWinCode = Utils.findRequiredViewAsType(view, R.id.tv_win_code, "field 'tvWinCode'", TextView.class);
        adressActivity.etAds = Utils.findRequiredViewAsType(view, R.id.et_adress, "field 'etAds'", TextView.class);
        adressActivity.etPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'etPhone'", TextView.class);
        adressActivity.etArea = Utils.findRequiredViewAsType(view, R.id.et_area, "field 'etArea'", TextView.class);
        adressActivity.etDetail = Utils.findRequiredViewAsType(view, R.id.et_detail_adress, "field 'etDetail'", TextView.class);
        adressActivity.tvQQ = Utils.findRequiredViewAsType(view, R.id.tv_qq, "field 'tvQQ'", TextView.class);
        adressActivity.etRemark = Utils.findRequiredViewAsType(view, R.id.et_remark, "field 'etRemark'", TextView.class);
        adressActivity.llRemark = Utils.findRequiredViewAsType(view, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 7528, new Class[0], Void.TYPE).isSupported) {
            AdressActivity adressActivity = this.adressActivity;
            if (adressActivity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // The reference is cleared first, so a second call fails at the null check above.
            this.adressActivity = null;
            adressActivity.tvTitle = null;
            adressActivity.tvWinCode = null;
            adressActivity.etAds = null;
            adressActivity.etPhone = null;
            adressActivity.etArea = null;
            adressActivity.etDetail = null;
            adressActivity.tvQQ = null;
            adressActivity.etRemark = null;
            adressActivity.llRemark = null;
        }
    }
}
