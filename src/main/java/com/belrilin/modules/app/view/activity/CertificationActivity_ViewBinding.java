/*
 * Binds CertificationActivity's views and clicks. The constructor finds each view by id under a
 * root view, assigns it to the activity's fields, and gives five views a listener that calls the
 * activity's onClick. unbind undoes this by nulling those fields, detaching the listeners and
 * dropping its own references, and it can succeed only once. Each listener body and unbind run
 * only when PatchProxy.proxy reports the call as not supported.
 */
package com.belrilin.modules.app.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class CertificationActivity_ViewBinding implements Unbinder {
    /**
     * The shown code never assigns this. It is passed to the PatchProxy.proxy call in unbind.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set in the constructor and nulled by unbind. A null value marks the bindings as already
     * cleared.
     */
    private CertificationActivity activity;
    /**
     * Kept so that unbind can detach their listeners. Three of these views have no matching field
     * in the activity.
     */
    private View shdViewRef;
    private View nextStepRef;
    private View sexRef;
    private View validityRef;
    private View addressRef;

    @UiThread
    public CertificationActivity_ViewBinding(CertificationActivity target) {
        // Uses the window's decor view as the root, so the whole window is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
        this.activity = target;
        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted text names the field in that error message.
        target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
        target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'mEtRealName'", EditText.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
        target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'mEtIdNumber'", EditText.class);
        target.mTvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'mTvValidity'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mEtAddressDetial = Utils.findRequiredViewAsType(source, R.id.et_address_detial, "field 'mEtAddressDetial'", EditText.class);
        // shd_view is both a bound field and a click source, so the same view is stored twice.
        this.shdViewRef = Utils.findRequiredView(source, R.id.shd_view, "field 'shdView' and method 'onClick'");
        target.shdView = this.shdViewRef;
        // The debouncing listener drops a click that follows another too quickly, then hands the
        // view to doClick.
        this.shdViewRef.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View clicked) {
                // The activity's onClick runs only when the proxy reports the call as not
                // supported.
                if (!PatchProxy.proxy(new Object[]{clicked}, this, patchRedirect, false, 1006, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(clicked);
                }
            }
        });
        this.nextStepRef = Utils.findRequiredView(source, R.id.tv_next_step, "field 'mTvNextStep' and method 'onClick'");
        // castView reuses the view found just above and checks that it is a TextView.
        target.mTvNextStep = Utils.castView(this.nextStepRef, R.id.tv_next_step, "field 'mTvNextStep'", TextView.class);
        this.nextStepRef.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View clicked) {
                if (!PatchProxy.proxy(new Object[]{clicked}, this, patchRedirect, false, 1007, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(clicked);
                }
            }
        });
        // ll_sex, ll_validity and ll_address are bound only for clicks; they have no field in the
        // activity.
        this.sexRef = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClick'");
        this.sexRef.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View clicked) {
                if (!PatchProxy.proxy(new Object[]{clicked}, this, patchRedirect, false, 1008, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(clicked);
                }
            }
        });
        this.validityRef = Utils.findRequiredView(source, R.id.ll_validity, "method 'onClick'");
        this.validityRef.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View clicked) {
                if (!PatchProxy.proxy(new Object[]{clicked}, this, patchRedirect, false, 1009, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(clicked);
                }
            }
        });
        this.addressRef = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
        this.addressRef.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View clicked) {
                if (!PatchProxy.proxy(new Object[]{clicked}, this, patchRedirect, false, 1010, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(clicked);
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1005, new Class[0], Void.TYPE).isSupported) {
            CertificationActivity target = this.activity;
            // A second unbind finds activity null and throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // Cleared first, so the null check above rejects any later call.
                this.activity = null;
                target.mTvReason = null;
                target.mEtRealName = null;
                target.mTvSex = null;
                target.mEtIdNumber = null;
                target.mTvValidity = null;
                target.mTvAddress = null;
                target.mEtAddressDetial = null;
                target.shdView = null;
                target.mTvNextStep = null;
                // Detaching the listener stops the view from holding the listener, which holds the
                // activity, after unbind.
                this.shdViewRef.setOnClickListener((View.OnClickListener) null);
                this.shdViewRef = null;
                this.nextStepRef.setOnClickListener((View.OnClickListener) null);
                this.nextStepRef = null;
                this.sexRef.setOnClickListener((View.OnClickListener) null);
                this.sexRef = null;
                this.validityRef.setOnClickListener((View.OnClickListener) null);
                this.validityRef = null;
                this.addressRef.setOnClickListener((View.OnClickListener) null);
                this.addressRef = null;
            }
        }
    }
}
