/*
 * Binds the views of RefundDetailActivity by looking up each required id in a source view and
 * storing the result in the activity's fields, and unbind() reverses this by nulling every one of
 * those fields. The one-argument constructor uses the activity window's decor view as the source,
 * so ids are searched across the whole window hierarchy. Each lookup goes through ButterKnife's
 * Utils, which throws when the id is absent or the view is not of the requested type, so the
 * layout must contain every id listed here. unbind() may succeed only once; a second call throws
 * IllegalStateException.
 */
package com.velvovan.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

/**
 * Implements Unbinder so the caller can release all view references with one unbind() call,
 * typically when the activity is destroyed.
 */
public class RefundDetailActivity_ViewBinding implements Unbinder {
    /**
     * Static and shared by all instances; passed into every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the bound activity until unbind(); null means the bindings have already been cleared.
     */
    private RefundDetailActivity target;

    @UiThread
    public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundDetailActivity_ViewBinding(RefundDetailActivity target, View source) {
        // The target is kept before any lookup so that unbind() can later reach the same activity;
        // if a lookup below throws, construction fails and the activity's remaining fields stay
        // unset.
        this.target = target;
        // The quoted field name is only used in the exception message when the id is missing or
        // has the wrong type.
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", TextView.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", TextView.class);
        target.llBom = Utils.findRequiredViewAsType(source, R.id.ll_bom, "field 'llBom'", LinearLayout.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvStatusTime = Utils.findRequiredViewAsType(source, R.id.tv_status_time, "field 'tvStatusTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'llAddressInfo'", LinearLayout.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvCompanyNum = Utils.findRequiredViewAsType(source, R.id.tv_company_num, "field 'tvCompanyNum'", TextView.class);
        target.llTransInfo = Utils.findRequiredViewAsType(source, R.id.ll_trans_info, "field 'llTransInfo'", LinearLayout.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.tvReasonDetail = Utils.findRequiredViewAsType(source, R.id.tv_reason_detail, "field 'tvReasonDetail'", TextView.class);
        target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
        target.llInputInfo = Utils.findRequiredViewAsType(source, R.id.ll_input_info, "field 'llInputInfo'", LinearLayout.class);
        target.tvBackPrice = Utils.findRequiredViewAsType(source, R.id.tv_back_price, "field 'tvBackPrice'", TextView.class);
        target.llBackMoney = Utils.findRequiredViewAsType(source, R.id.ll_back_money, "field 'llBackMoney'", LinearLayout.class);
        target.llHistoryInfo = Utils.findRequiredViewAsType(source, R.id.ll_history_info, "field 'llHistoryInfo'", LinearLayout.class);
        target.sdvCoverImage = Utils.findRequiredViewAsType(source, R.id.sdv_cover_image, "field 'sdvCoverImage'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        // Requested as RelativeLayout, so the view at this id must be a RelativeLayout or a
        // subclass, or the lookup throws.
        target.llItemBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_item_base_info, "field 'llItemBaseInfo'", RelativeLayout.class);
        target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
        target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
        target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
        target.tvRefundNo = Utils.findRequiredViewAsType(source, R.id.tv_refund_no, "field 'tvRefundNo'", TextView.class);
        // Cast only to TextView, so any TextView subclass at this id satisfies the lookup.
        target.etExpressNo = Utils.findRequiredViewAsType(source, R.id.et_express_no, "field 'etExpressNo'", TextView.class);
        // Uses the untyped lookup, so any View at this id is accepted and no cast is checked.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.tvBuyRemark = Utils.findRequiredViewAsType(source, R.id.tv_buy_remark, "field 'tvBuyRemark'", TextView.class);
        // The field and id names differ here, so search by R.id.tv_warn, not by the field name,
        // when changing the layout.
        target.tvWarrn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarrn'", TextView.class);
        target.tvServerOnLineTime = Utils.findRequiredViewAsType(source, R.id.tv_server_online_time, "field 'tvServerOnLineTime'", TextView.class);
        target.rlServer = Utils.findRequiredViewAsType(source, R.id.rl_server, "field 'rlServer'", RelativeLayout.class);
        target.llBuyRemark = Utils.findRequiredViewAsType(source, R.id.ll_buy_remark, "field 'llBuyRemark'", LinearLayout.class);
        target.llRefundAnn = Utils.findRequiredViewAsType(source, R.id.ll_refund_ann, "field 'llRefundAnn'", LinearLayout.class);
        target.tvRefundAnn = Utils.findRequiredViewAsType(source, R.id.tv_refund_ann, "field 'tvRefundAnn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When PatchProxy reports the call as supported, the whole body is skipped and nothing is
        // cleared.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5624, new Class[0], Void.TYPE).isSupported) {
            RefundDetailActivity target = this.target;
            // A repeated unbind() lands here because the first call set this.target to null.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Cleared before the fields so the binding object itself no longer references the
            // activity, and any later call fails fast.
            this.target = null;
            // Nulling each view field drops the activity's references to the view hierarchy; code
            // that touches these fields after unbind() gets null.
            target.btnLeft = null;
            target.btnRight = null;
            target.llBom = null;
            target.tvStatus = null;
            target.tvStatusTime = null;
            target.tvName = null;
            target.tvPhone = null;
            target.tvAddress = null;
            target.llAddressInfo = null;
            target.tvCompany = null;
            target.tvCompanyNum = null;
            target.llTransInfo = null;
            target.tvReason = null;
            target.tvReasonDetail = null;
            target.llReason = null;
            target.llInputInfo = null;
            target.tvBackPrice = null;
            target.llBackMoney = null;
            target.llHistoryInfo = null;
            target.sdvCoverImage = null;
            target.tvTitle = null;
            target.tvSpec = null;
            target.llItemBaseInfo = null;
            target.tvRefundReason = null;
            target.tvRefundPrice = null;
            target.tvRefundTime = null;
            target.tvRefundNo = null;
            target.etExpressNo = null;
            target.emptyView = null;
            target.tvBuyRemark = null;
            target.tvWarrn = null;
            target.tvServerOnLineTime = null;
            target.rlServer = null;
            target.llBuyRemark = null;
            target.llRefundAnn = null;
            target.tvRefundAnn = null;
        }
    }
}
