/*
 * Binds the eleven views of the ManagerAddressActivity layout onto its fields and clears them on
 * unbind. The two-argument constructor looks up each view in the source view by resource id. It
 * casts ten of them to the field's widget type; shdView is taken as a plain View with no cast.
 * ButterKnife.bind(this) in the activity reaches this class by the _ViewBinding naming convention,
 * and the activity calls unbind from onDestroy. unbind may succeed only once: it drops the target
 * reference and nulls every field, and a second call throws IllegalStateException.
 */
package com.velvovan.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ManagerAddressActivity_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect quickRedirect;
    /**
     * Activity whose fields are filled; null after unbind, which is how a repeated unbind is
     * detected.
     */
    private ManagerAddressActivity target;

    @UiThread
    public ManagerAddressActivity_ViewBinding(ManagerAddressActivity target) {
        // Binding against the decor view covers the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagerAddressActivity_ViewBinding(ManagerAddressActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name goes into the error message.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPlace = Utils.findRequiredViewAsType(source, R.id.et_place, "field 'etPlace'", TextView.class);
        target.ivMoreTip = Utils.findRequiredViewAsType(source, R.id.iv_more_tip, "field 'ivMoreTip'", ImageView.class);
        target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
        target.rlAddressPlace = Utils.findRequiredViewAsType(source, R.id.rl_address_place, "field 'rlAddressPlace'", RelativeLayout.class);
        target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
        target.tvDelAdd = Utils.findRequiredViewAsType(source, R.id.tv_del_add, "field 'tvDelAdd'", TextView.class);
        // findRequiredView only checks that the view exists, because the field is declared as
        // View.
        target.shdView = Utils.findRequiredView(source, R.id.shd_view, "field 'shdView'");
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
        target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When the patch dispatcher reports the call as handled, the original body below is
        // skipped.
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 5437, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ManagerAddressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind fails the null check above.
        this.target = null;

        target.etName = null;
        target.etPhone = null;
        target.etPlace = null;
        target.ivMoreTip = null;
        target.tvChoose = null;
        target.rlAddressPlace = null;
        target.etDetailAddress = null;
        target.tvDelAdd = null;
        target.shdView = null;
        target.rlMain = null;
        target.llSave = null;
    }
}
