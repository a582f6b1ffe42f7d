/*
 * Binds the thirteen views of an OrderItemViewHolder row by id in its constructor and sets them
 * back to null in unbind. ButterKnife.bind in the holder's constructor creates this binding with
 * itemView as source. The holder stays in target until unbind. A second unbind finds target null
 * and throws.
 */
package com.velvovan.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class OrderItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Passed to PatchProxy.proxy in unbind. When that call reports isSupported, nothing is
     * cleared.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private OrderItemViewHolder target;

    @UiThread
    public OrderItemViewHolder_ViewBinding(OrderItemViewHolder target, View source) {
        this.target = target;
        // Each findRequiredViewAsType throws if source lacks the id or holds another view type
        // there, and its message names the quoted field. The order item layout must therefore keep
        // all thirteen ids.
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
        target.tvPayText = Utils.findRequiredViewAsType(source, R.id.tv_pay_text, "field 'tvPayText'", TextView.class);
        target.tvPayCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'tvPayCount'", TextView.class);
        // btnRight and btnLeft are looked up as plain TextViews, so the layout may use any
        // TextView subclass for them.
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", TextView.class);
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", TextView.class);
        target.tvRestTime = Utils.findRequiredViewAsType(source, R.id.tv_rest_time, "field 'tvRestTime'", TextView.class);
        target.rlBtnView = Utils.findRequiredViewAsType(source, R.id.rl_btn_view, "field 'rlBtnView'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llShowMore = Utils.findRequiredViewAsType(source, R.id.ll_show_more, "field 'llShowMore'", LinearLayout.class);
        target.llGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_goods_info, "field 'llGoodsInfo'", LinearLayout.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_g_num, "field 'tvGoodsNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When PatchProxy reports isSupported, the body is skipped, target stays set and a later
        // unbind can still clear it.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5967, new Class[0], Void.TYPE).isSupported) {
            OrderItemViewHolder target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Nulling target before the fields is what makes a repeat unbind throw at the check
            // above rather than clear again.
            this.target = null;
            target.tvShopName = null;
            target.tvStatus = null;
            target.tvBuyNum = null;
            target.tvPayText = null;
            target.tvPayCount = null;
            target.btnRight = null;
            target.btnLeft = null;
            target.tvRestTime = null;
            target.rlBtnView = null;
            target.recyclerView = null;
            target.llShowMore = null;
            target.llGoodsInfo = null;
            target.tvGoodsNum = null;
        }
    }
}
