/*
 * Connects the views of the address-entry screen to fields of InputAdressActivity and releases
 * them. Binding happens in the constructor, where each of eight views is found by ID below a root
 * view and stored. The text inputs are typed as EditText, and the title, code and apply views as
 * TextView. unbind() undoes this by nulling the same fields and the kept activity reference, after
 * which any further unbind() call throws.
 */
package com.lorridor.activity.win;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class InputAdressActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * The constructor sets this and unbind() nulls it; a null value here is what marks the
     * bindings as already cleared.
     */
    private InputAdressActivity inputAdressActivity;

    @UiThread
    public InputAdressActivity_ViewBinding(InputAdressActivity inputAdressActivity) {
        this(inputAdressActivity, inputAdressActivity.getWindow().getDecorView());
    }

    @UiThread
    public InputAdressActivity_ViewBinding(InputAdressActivity inputAdressActivity, View view) {
        this.inputAdressActivity = inputAdressActivity;
        inputAdressActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        inputAdressActivity.tvWinCode = Utils.findRequiredViewAsType(view, R.id.tv_win_code, "field 'tvWinCode'", TextView.class);
        // From here on the inputs are requested as EditText, so a layout that puts a plain
        // TextView under these IDs fails at this point.
        inputAdressActivity.etAds = Utils.findRequiredViewAsType(view, R.id.et_adress, "field 'etAds'", EditText.class);
        inputAdressActivity.etPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'etPhone'", EditText.class);
        inputAdressActivity.etArea = Utils.findRequiredViewAsType(view, R.id.et_area, "field 'etArea'", EditText.class);
        inputAdressActivity.etDetail = Utils.findRequiredViewAsType(view, R.id.et_detail_adress, "field 'etDetail'", EditText.class);
        inputAdressActivity.etRemark = Utils.findRequiredViewAsType(view, R.id.et_remark, "field 'etRemark'", EditText.class);
        inputAdressActivity.tvApply = Utils.findRequiredViewAsType(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When PatchProxy reports the call as supported by a loaded patch, the whole body is
        // skipped and no field is cleared.
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 7543, new Class[0], Void.TYPE).isSupported) {
            InputAdressActivity inputAdressActivity = this.inputAdressActivity;
            if (inputAdressActivity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.inputAdressActivity = null;
            inputAdressActivity.tvTitle = null;
            inputAdressActivity.tvWinCode = null;
            inputAdressActivity.etAds = null;
            inputAdressActivity.etPhone = null;
            inputAdressActivity.etArea = null;
            inputAdressActivity.etDetail = null;
            inputAdressActivity.etRemark = null;
            inputAdressActivity.tvApply = null;
        }
    }
}
