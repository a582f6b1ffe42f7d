/*
 * Binds the views of an InputExpressActivity layout onto its fields and clears them again. The
 * two-argument constructor looks up each required view in the source view by resource id and casts
 * it to the field's type. The one-argument form uses the activity window's decor view as that
 * source. unbind() may succeed only once: it drops the target reference and nulls every field, and
 * a second call throws IllegalStateException.
 */
package com.velvovan.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class InputExpressActivity_ViewBinding implements Unbinder {

    /**
     * Robust patch dispatcher slot, passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Activity whose fields are filled; null after unbind, which is how a repeated unbind is
     * detected.
     */
    private InputExpressActivity target;

    @UiThread
    public InputExpressActivity_ViewBinding(InputExpressActivity target) {
        // Binding against the decor view covers the whole window, including views from the content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputExpressActivity_ViewBinding(InputExpressActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name goes into the error message.
        target.sdvCoverImage = Utils.findRequiredViewAsType(source, R.id.sdv_cover_image, "field 'sdvCoverImage'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.llItemBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_item_base_info, "field 'llItemBaseInfo'", RelativeLayout.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.rlCompany = Utils.findRequiredViewAsType(source, R.id.rl_company, "field 'rlCompany'", RelativeLayout.class);
        target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", EditText.class);
        target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When the patch dispatcher reports the call as handled, the original body below is
        // skipped.
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 5418, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        InputExpressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind fails the null check above.
        this.target = null;

        target.sdvCoverImage = null;
        target.tvTitle = null;
        target.tvSpec = null;
        target.llItemBaseInfo = null;
        target.tvCompany = null;
        target.rlCompany = null;
        target.etNo = null;
        target.llSubmit = null;
    }
}
