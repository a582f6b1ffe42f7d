/*
 * Connects AgentApplyActivity's annotated fields and its click handler to views in the activity's
 * layout, and releases them again. The constructor looks up each required view by id, cast to the
 * field's type, and attaches debouncing click listeners to the three buttons, each forwarding to
 * target.onClick. unbind clears the target and every field and detaches those listeners. Each
 * listener body and unbind first ask PatchProxy.proxy whether a redirect handles the call, and run
 * their own code only when the result says it is not supported. Construction has to happen after
 * the activity's content view is set, because required lookups fail when an id is absent.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class AgentApplyActivity_ViewBinding implements Unbinder {
    /**
     * Redirect hook handed to PatchProxy.proxy by unbind; each anonymous listener declares its
     * own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private AgentApplyActivity target;
    /**
     * Button views kept so unbind can remove their click listeners.
     */
    private View viewSubmit;
    private View viewSubmitAgain;
    private View viewJumpFx;

    @UiThread
    public AgentApplyActivity_ViewBinding(AgentApplyActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentApplyActivity_ViewBinding(final AgentApplyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.llInputInfo = Utils.findRequiredViewAsType(source, R.id.ll_input_info, "field 'llInputInfo'", LinearLayout.class);
        target.llApplyFail = Utils.findRequiredViewAsType(source, R.id.ll_apply_fail, "field 'llApplyFail'", LinearLayout.class);
        target.llApplySuccess = Utils.findRequiredViewAsType(source, R.id.ll_apply_success, "field 'llApplySuccess'", LinearLayout.class);
        target.llApplyWait = Utils.findRequiredViewAsType(source, R.id.ll_apply_wait, "field 'llApplyWait'", LinearLayout.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_agent_account, "field 'etAccount'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_agent_password, "field 'etPassword'", EditText.class);
        target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_agent_wechat, "field 'etWechat'", EditText.class);
        target.etQQ = Utils.findRequiredViewAsType(source, R.id.et_agent_qq, "field 'etQQ'", EditText.class);
        target.etReason = Utils.findRequiredViewAsType(source, R.id.et_agent_reason, "field 'etReason'", EditText.class);
        viewSubmit = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        // DebouncingOnClickListener ignores clicks that follow too quickly, so a double tap on
        // submit produces one onClick.
        viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                // target.onClick runs only when PatchProxy reports that no redirect took the call;
                // the same guard appears in the other two listeners.
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6171, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(v);
                }
            }
        });
        viewSubmitAgain = Utils.findRequiredView(source, R.id.tv_submit_again, "method 'onClick'");
        viewSubmitAgain.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6172, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(v);
                }
            }
        });
        viewJumpFx = Utils.findRequiredView(source, R.id.tv_jump_fx, "method 'onClick'");
        viewJumpFx.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6173, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(v);
                }
            }
        });
    }

    /**
     * A second call throws IllegalStateException because the first call sets target to null.
     * Nulling the fields and listeners stops the activity and binding from holding its views after
     * unbinding.
     */
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6170, new Class[0], Void.TYPE).isSupported) {
            AgentApplyActivity target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.target = null;
                target.llInputInfo = null;
                target.llApplyFail = null;
                target.llApplySuccess = null;
                target.llApplyWait = null;
                target.etAccount = null;
                target.etPassword = null;
                target.etWechat = null;
                target.etQQ = null;
                target.etReason = null;
                viewSubmit.setOnClickListener(null);
                viewSubmit = null;
                viewSubmitAgain.setOnClickListener(null);
                viewSubmitAgain = null;
                viewJumpFx.setOnClickListener(null);
                viewJumpFx = null;
            }
        }
    }
}
