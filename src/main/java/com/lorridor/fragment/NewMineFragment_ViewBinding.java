/*
 * Binds the views of an inflated layout to fields on a NewMineFragment, and later releases them.
 * The constructor looks up each view by resource id inside the given source view, checks that it
 * has the field's declared type, and writes it straight into the target. unbind nulls the same
 * fields and drops the binder's own reference to the target. That target reference is the state
 * the two share: binding happens once, at construction, and unbind works once, after which any
 * further call throws.
 */
package com.lorridor.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.MineScrollView;

/**
 * Implements Unbinder, which gives the owner one unbind call that drops every view reference this
 * binder wrote into the fragment.
 */
public class NewMineFragment_ViewBinding implements Unbinder {
    /**
     * Static and null unless assigned; when set, PatchProxy may route unbind to it instead of the
     * code below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fragment whose fields were filled; null means unbind has already run.
     */
    private NewMineFragment target;

    /**
     * Runs on the UI thread because it reads the view tree. Each findRequiredViewAsType call fails
     * with an exception whose message carries the quoted field description if the id is absent
     * from source or the view there is not of the given class, so the layout must hold every id
     * below with a matching view type.
     */
    @UiThread
    public NewMineFragment_ViewBinding(NewMineFragment target, View source) {
        this.target = target;

        target.tvSet = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tvSet'", ImageView.class);
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", SimpleDraweeView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.ivRole = Utils.findRequiredViewAsType(source, R.id.iv_role, "field 'ivRole'", SimpleDraweeView.class);
        target.llUserNameRole = Utils.findRequiredViewAsType(source, R.id.ll_user_name_role, "field 'llUserNameRole'", LinearLayout.class);
        target.tvLoginRegister = Utils.findRequiredViewAsType(source, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvCopyCode = Utils.findRequiredViewAsType(source, R.id.tv_copy_code, "field 'tvCopyCode'", TextView.class);
        target.tvShowState = Utils.findRequiredViewAsType(source, R.id.tv_show_state, "field 'tvShowState'", TextView.class);
        // The field is bound as a LinearLayout, so the element with id tv_has_code must be a
        // LinearLayout or a subclass of it, whatever the field name suggests.
        target.tvHasCode = Utils.findRequiredViewAsType(source, R.id.tv_has_code, "field 'tvHasCode'", LinearLayout.class);
        target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
        target.llToday = Utils.findRequiredViewAsType(source, R.id.ll_today, "field 'llToday'", LinearLayout.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.llMonth = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
        target.tvLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_last_month, "field 'tvLastMonth'", TextView.class);
        target.llLastMonth = Utils.findRequiredViewAsType(source, R.id.ll_last_month, "field 'llLastMonth'", LinearLayout.class);
        target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
        target.ivClosePush = Utils.findRequiredViewAsType(source, R.id.iv_close_push, "field 'ivClosePush'", ImageView.class);
        target.tvOpenPush = Utils.findRequiredViewAsType(source, R.id.tv_open_push, "field 'tvOpenPush'", TextView.class);
        target.rlPush = Utils.findRequiredViewAsType(source, R.id.rl_push, "field 'rlPush'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Bound with the custom MineScrollView class, so a plain ScrollView at scroll_view would
        // fail the type check.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MineScrollView.class);
        target.llStatusBar = Utils.findRequiredViewAsType(source, R.id.ll_status_bar, "field 'llStatusBar'", RelativeLayout.class);
        target.tvHasNoCode = Utils.findRequiredViewAsType(source, R.id.tv_has_no_code, "field 'tvHasNoCode'", TextView.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        // The field name and the id differ here: llAgentInfo is filled from rl_card_view, which
        // must be a LinearLayout.
        target.llAgentInfo = Utils.findRequiredViewAsType(source, R.id.rl_card_view, "field 'llAgentInfo'", LinearLayout.class);
        target.ivApplyCode = Utils.findRequiredViewAsType(source, R.id.iv_apply_code, "field 'ivApplyCode'", ImageView.class);
        // DemiTextView is a custom TextView type; the layout must declare this exact class or a
        // subclass of it.
        target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", DemiTextView.class);
        target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
        target.mTvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'mTvWithdraw'", TextView.class);
        target.mRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'mRmb'", TextView.class);
        target.flTopView = Utils.findRequiredViewAsType(source, R.id.fl_top_view, "field 'flTopView'", FrameLayout.class);
        target.ivTutorPrivilege = Utils.findRequiredViewAsType(source, R.id.iv_tutor_privilege, "field 'ivTutorPrivilege'", ImageView.class);
        target.llTutorAndCodeApply = Utils.findRequiredViewAsType(source
                , R.id.ll_tutor_code_apply, "field 'llTutorAndCodeApply'", LinearLayout.class);
        target.mSdvMine = Utils.findRequiredViewAsType(source, R.id.sdv_ad_mine, "field 'mSdvMine'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // If a patch redirect is registered and reports it handled the call, the normal clearing
        // below is skipped entirely.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8867, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The reference is copied to a local before the null check so the fields can still be
        // cleared after this.target is set to null.
        NewMineFragment target = this.target;
        if (target == null) {
            // A second unbind call lands here, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first is what turns later unbind calls into the exception above.
        this.target = null;

        // Nulling each field stops the fragment from holding on to the old view tree once its
        // views are gone; any code that reads these fields after unbind will get null.
        target.tvSet = null;
        target.ivUserIcon = null;
        target.tvUserName = null;
        target.ivRole = null;
        target.llUserNameRole = null;
        target.tvLoginRegister = null;
        target.tvCode = null;
        target.tvCopyCode = null;
        target.tvShowState = null;
        target.tvHasCode = null;
        target.tvToday = null;
        target.llToday = null;
        target.tvMonth = null;
        target.llMonth = null;
        target.tvLastMonth = null;
        target.llLastMonth = null;
        target.ivCard = null;
        target.ivClosePush = null;
        target.tvOpenPush = null;
        target.rlPush = null;
        target.recyclerView = null;
        target.scrollView = null;
        target.llStatusBar = null;
        target.tvHasNoCode = null;
        target.llCode = null;
        target.llAgentInfo = null;
        target.ivApplyCode = null;
        target.mTvIncome = null;
        target.mTvNotice = null;
        target.mTvWithdraw = null;
        target.mRmb = null;
        target.flTopView = null;
        target.ivTutorPrivilege = null;
        target.llTutorAndCodeApply = null;
        target.mSdvMine = null;
    }
}
