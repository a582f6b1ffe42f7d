/*
 * Connects the fields of an OrderDetailActivity to the views of its layout and later clears them.
 * The constructors look up each view by resource id under a root view and assign it straight into
 * the activity's fields, so the activity can use those fields as soon as the binder exists. unbind
 * then sets the same fields to null and drops the activity reference. Construction must come
 * first, and unbind can do its work only once, because a second call finds the reference already
 * cleared and throws.
 */
package com.velvovan.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

/**
 * Implements Unbinder so that whoever creates the binder can keep it and call unbind when the
 * views are no longer needed.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Handed to PatchProxy at the top of unbind; the method's own body runs only when the returned
     * result is not marked as supported.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The bound activity. The constructor sets it and unbind nulls it, and that null is how a
     * second unbind call is detected.
     */
    private OrderDetailActivity target;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // The window's decor view is the search root, so each id below can sit anywhere in the
        // activity's window, not only in its content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        // Stored before the lookups run; if any lookup throws, the constructor fails and no binder
        // is returned.
        this.target = target;
        // Each findRequiredViewAsType call finds the view by id under source and casts it to the
        // given class. A missing view, or a view of another class, throws IllegalStateException
        // with a message that uses the quoted description, such as field 'btnLeft'.
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", TextView.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", TextView.class);
        target.ivStatusImg = Utils.findRequiredViewAsType(source, R.id.iv_status_img, "field 'ivStatusImg'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'tvNeedPay'", TextView.class);
        target.tvPayEndTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_end_time, "field 'tvPayEndTime'", TextView.class);
        target.rlOrderStatus = Utils.findRequiredViewAsType(source, R.id.rl_order_status, "field 'rlOrderStatus'", RelativeLayout.class);
        target.ivTransLogo = Utils.findRequiredViewAsType(source, R.id.iv_trans_logo, "field 'ivTransLogo'", ImageView.class);
        target.tvTransCompany = Utils.findRequiredViewAsType(source, R.id.tv_trans_company, "field 'tvTransCompany'", TextView.class);
        target.tvTransOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_trans_order_num, "field 'tvTransOrderNum'", TextView.class);
        target.rlTransInfo = Utils.findRequiredViewAsType(source, R.id.rl_trans_info, "field 'rlTransInfo'", RelativeLayout.class);
        target.icPosition = Utils.findRequiredViewAsType(source, R.id.ic_position, "field 'icPosition'", ImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
        target.tvPayText = Utils.findRequiredViewAsType(source, R.id.tv_pay_text, "field 'tvPayText'", TextView.class);
        target.tvPayCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'tvPayCount'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvCopyOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_copy_order_num, "field 'tvCopyOrderNum'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
        // bgView and shdView are plain View fields, so findRequiredView only checks that the view
        // exists and applies no cast.
        target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
        target.shdView = Utils.findRequiredView(source, R.id.shd_view, "field 'shdView'");
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.llBom = Utils.findRequiredViewAsType(source, R.id.ll_bom, "field 'llBom'", LinearLayout.class);
        target.tvShowDetailTrans = Utils.findRequiredViewAsType(source, R.id.tv_show_detail_trans, "field 'tvShowDetailTrans'", TextView.class);
        target.tvBuyRemark = Utils.findRequiredViewAsType(source, R.id.tv_buy_remark, "field 'tvBuyRemark'", TextView.class);
        target.llBuyRemark = Utils.findRequiredViewAsType(source, R.id.ll_buy_remark, "field 'llBuyRemark'", LinearLayout.class);
        target.tvServerOnLineTime = Utils.findRequiredViewAsType(source, R.id.tv_server_online_time, "field 'tvServerOnLineTime'", TextView.class);
        target.rlServer = Utils.findRequiredViewAsType(source, R.id.rl_server, "field 'rlServer'", RelativeLayout.class);
        // Field names and ids differ here: pdRecycler is bound from recycler_pay_detail and
        // goodsRecycler from good_recycler_view. If either id is renamed, this line must change to
        // match.
        target.pdRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_pay_detail, "field 'pdRecycler'", RecyclerView.class);
        target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.good_recycler_view, "field 'goodsRecycler'", RecyclerView.class);
        target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'tvLeftTime'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // When PatchProxy marks the call as supported, the patched code handles unbind and nothing
        // below runs, including the double-unbind check.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5530, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        OrderDetailActivity target = this.target;
        // A second unbind finds the reference already nulled and fails loudly rather than clearing
        // nothing without notice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that the binder no longer holds the activity, even if the binder itself
        // is kept afterwards.
        this.target = null;
        // Every field bound in the constructor is set back to null so the activity holds no views
        // after unbind. A field added to the constructor needs a matching line here.
        target.btnLeft = null;
        target.btnRight = null;
        target.ivStatusImg = null;
        target.tvStatus = null;
        target.tvNeedPay = null;
        target.tvPayEndTime = null;
        target.rlOrderStatus = null;
        target.ivTransLogo = null;
        target.tvTransCompany = null;
        target.tvTransOrderNum = null;
        target.rlTransInfo = null;
        target.icPosition = null;
        target.tvPhone = null;
        target.tvName = null;
        target.tvAddress = null;
        target.rlAddress = null;
        target.tvBuyNum = null;
        target.tvPayText = null;
        target.tvPayCount = null;
        target.tvOrderNum = null;
        target.tvCopyOrderNum = null;
        target.tvOrderTime = null;
        target.tvPayWay = null;
        target.tvPayTime = null;
        target.tvCompleteTime = null;
        target.bgView = null;
        target.shdView = null;
        target.llTop = null;
        target.llBom = null;
        target.tvShowDetailTrans = null;
        target.tvBuyRemark = null;
        target.llBuyRemark = null;
        target.tvServerOnLineTime = null;
        target.rlServer = null;
        target.pdRecycler = null;
        target.goodsRecycler = null;
        target.tvLeftTime = null;
    }
}
