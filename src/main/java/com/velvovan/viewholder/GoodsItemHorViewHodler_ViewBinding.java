/*
 * Connects a GoodsItemHorViewHodler's view fields to the views of an inflated item layout and
 * later detaches them. The constructor finds each field's view in the root view by resource id and
 * stores the holder in target. unbind then clears target and every field the constructor set. The
 * two steps must run in that order, unbind only once per binding, and both on the UI thread.
 */
package com.velvovan.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class GoodsItemHorViewHodler_ViewBinding implements Unbinder {
    /**
     * Static redirect passed to PatchProxy in unbind; when PatchProxy reports the call as
     * supported, the clearing body is skipped entirely.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * The holder whose fields were filled; it becomes null after unbind, which is how a second
     * unbind is detected.
     */
    private GoodsItemHorViewHodler target;

    /**
     * Each lookup throws IllegalStateException if the id is absent from view or the view found is
     * not of the given class, and the quoted field text names that field in the message. The
     * lookups do not depend on each other, so their order does not matter.
     */
    @UiThread
    public GoodsItemHorViewHodler_ViewBinding(GoodsItemHorViewHodler goodsItemHorViewHodler, View view) {
        this.target = goodsItemHorViewHodler;
        goodsItemHorViewHodler.sdvCoverImage = Utils.findRequiredViewAsType(view, R.id.sdv_cover_image, "field 'sdvCoverImage'", SimpleDraweeView.class);
        goodsItemHorViewHodler.sdvStatusTag = Utils.findRequiredViewAsType(view, R.id.sdv_status_tag, "field 'sdvStatusTag'", SimpleDraweeView.class);
        goodsItemHorViewHodler.rlCoverImage = Utils.findRequiredViewAsType(view, R.id.rl_cover_image, "field 'rlCoverImage'", RelativeLayout.class);
        goodsItemHorViewHodler.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        goodsItemHorViewHodler.tvDiscount = Utils.findRequiredViewAsType(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        goodsItemHorViewHodler.tvRmb = Utils.findRequiredViewAsType(view, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
        goodsItemHorViewHodler.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        goodsItemHorViewHodler.tvOriginPrice = Utils.findRequiredViewAsType(view, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        goodsItemHorViewHodler.llShare = Utils.findRequiredViewAsType(view, R.id.ll_share, "field 'llShare'", RelativeLayout.class);
        goodsItemHorViewHodler.ivSaleEmpty = Utils.findRequiredViewAsType(view, R.id.iv_sale_empty, "field 'ivSaleEmpty'", ImageView.class);
        goodsItemHorViewHodler.llMain = Utils.findRequiredViewAsType(view, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        // Field names do not always follow their ids: rlUpgrade reads ll_upgrade, tvShareMoney
        // reads tv_share and tvUpgradeMoney reads tv_upgrade_earn. Rename ids and fields together
        // with care.
        goodsItemHorViewHodler.rlUpgrade = Utils.findRequiredViewAsType(view, R.id.ll_upgrade, "field 'rlUpgrade'", RelativeLayout.class);

        // Every lookup is required, so a layout without any one of these earning-row ids makes
        // construction fail, even if the holder never shows that row.
        goodsItemHorViewHodler.rlShareAndEarnLayout = Utils.findRequiredViewAsType(view, R.id.rl_share_and_earn_ly, "field 'rlShareAndEarnLayout'", RelativeLayout.class);
        goodsItemHorViewHodler.rlUpradeEarn = Utils.findRequiredViewAsType(view, R.id.rl_upgrade_earn, "field 'rlUpradeEarn'", RelativeLayout.class);
        goodsItemHorViewHodler.tvOnlyUpgradeEarn = Utils.findRequiredViewAsType(view, R.id.tv_only_upgrade_earn, "field 'tvOnlyUpgradeEarn'", TextView.class);
        goodsItemHorViewHodler.rlShareEarn = Utils.findRequiredViewAsType(view, R.id.rl_share_earn, "field 'rlShareEarn'", RelativeLayout.class);
        goodsItemHorViewHodler.tvOnlyShareEarn = Utils.findRequiredViewAsType(view, R.id.tv_only_share_earn, "field 'tvOnlyShareEarn'", TextView.class);
        goodsItemHorViewHodler.tvShareMoney = Utils.findRequiredViewAsType(view, R.id.tv_share, "field 'tvShareMoney'", TextView.class);
        goodsItemHorViewHodler.tvUpgradeMoney = Utils.findRequiredViewAsType(view, R.id.tv_upgrade_earn, "field 'tvUpgradeMoney'", TextView.class);
        goodsItemHorViewHodler.llShareAndEarn = Utils.findRequiredViewAsType(view, R.id.ll_earn_and_share, "field 'llShareAndEarn'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The guard comes first so a patched implementation can replace the whole method.
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 5933, new Class[0], Void.TYPE).isSupported) {
            GoodsItemHorViewHodler goodsItemHorViewHodler = this.target;
            if (goodsItemHorViewHodler == null) {
                // A second unbind on the same binding lands here, because the first one set target
                // to null.
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Dropping target marks this binding as spent. The holder's own fields are cleared
            // next, so it no longer refers to views of the detached layout, and any later access
            // to them sees null.
            this.target = null;
            goodsItemHorViewHodler.sdvCoverImage = null;
            goodsItemHorViewHodler.sdvStatusTag = null;
            goodsItemHorViewHodler.rlCoverImage = null;
            goodsItemHorViewHodler.tvTitle = null;
            goodsItemHorViewHodler.tvDiscount = null;
            goodsItemHorViewHodler.tvRmb = null;
            goodsItemHorViewHodler.tvPrice = null;
            goodsItemHorViewHodler.tvOriginPrice = null;
            goodsItemHorViewHodler.llShare = null;
            goodsItemHorViewHodler.ivSaleEmpty = null;
            goodsItemHorViewHodler.llMain = null;
            goodsItemHorViewHodler.rlUpgrade = null;
            goodsItemHorViewHodler.rlShareAndEarnLayout = null;
            goodsItemHorViewHodler.rlUpradeEarn = null;
            goodsItemHorViewHodler.tvOnlyUpgradeEarn = null;
            goodsItemHorViewHodler.rlShareEarn = null;
            goodsItemHorViewHodler.tvOnlyShareEarn = null;
            goodsItemHorViewHodler.tvShareMoney = null;
            goodsItemHorViewHodler.tvUpgradeMoney = null;
            goodsItemHorViewHodler.llShareAndEarn = null;
        }
    }
}
