/*
 * Binds an activity's layout views to its fields and sends clicks on twelve of those views to the
 * activity's one onClick method, then undoes all of it. The constructor finds each view by
 * resource id under a root view, casts it to the field's declared type and assigns it onto the
 * target. For each clickable view it also keeps its own reference, so that unbind can later detach
 * the listener. unbind clears the target's view fields and every listener, and it can succeed only
 * once per binding. Build the binding on the UI thread after the layout exists, and call unbind
 * before the activity is discarded.
 */
package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrilin.modules.coupon.view.ui.ItemDetailCouponView;
import com.belrilin.modules.coupon.view.ui.ItemDetailRomView;
import com.belrilin.modules.coupon.view.ui.ItemDetailShopInfoView;
import com.lany.banner.BannerView;
import com.lorridor.R;
import com.lorridor.ui.widget.FlowDetailTextView;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.ui.widget.ItemDetailScrollView;

/**
 * Implements Butter Knife's Unbinder, so the activity can hold this as a plain Unbinder and call
 * unbind without knowing the concrete type.
 */
public class VipItemDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind. Its nullness is the only guard against a
     * second unbind.
     */
    private VipItemDetailActivity target;

    /**
     * These twelve references exist apart from the target's fields because unbind nulls the target
     * fields first but still needs each view to clear its listener. The get-coupon and again views
     * have no target field at all, so these are their only references.
     */
    private View viewLlShare;
    private View viewIvBack;
    private View viewRlRedBuy;
    private View viewRlToRedIndex;
    private View viewTvClickModel;
    private View viewTvUpgradeImmediately;
    private View viewLlCopyTkl;
    private View viewLlCollect;
    private View viewLlJumpBuy;
    private View viewIvMore;
    private View viewTvGetCoupon;
    private View viewTvAgain;

    /**
     * Constructor for an activity. The root is the window's decor view, so every id is searched
     * across the whole window.
     */
    @UiThread
    public VipItemDetailActivity_ViewBinding(VipItemDetailActivity target) {
        // getWindow().getDecorView() needs the activity's window, and the ids below must already
        // be inflated. Call this only after the content view has been set, or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipItemDetailActivity_ViewBinding(final VipItemDetailActivity target, View source) {
        this.target = target;

        // A single local is reused for each clickable view. It holds the view between lookup,
        // cast, storage in a binding field and listener registration.
        View view;
        // findRequiredViewAsType combines the lookup and the cast. The quoted string is used only
        // to describe the binding if the view is missing or has the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvRom = Utils.findRequiredViewAsType(source, R.id.tv_rom, "field 'tvRom'", TextView.class);
        target.llRom = Utils.findRequiredViewAsType(source, R.id.ll_rom, "field 'llRom'", LinearLayout.class);
        target.llShopScore = Utils.findRequiredViewAsType(source, R.id.ll_shop_score, "field 'llShopScore'", LinearLayout.class);
        target.tvMonthSale = Utils.findRequiredViewAsType(source, R.id.tv_month_Sales, "field 'tvMonthSale'", TextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        // The title is bound as the custom FlowDetailTextView, not as a plain TextView. A layout
        // that declares a different class under tv_title fails the cast here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", FlowDetailTextView.class);
        target.tvCopyTkl = Utils.findRequiredViewAsType(source, R.id.tv_copy_tkl, "field 'tvCopyTkl'", TextView.class);
        // This is the first of two BannerView fields. It uses infinite_banner, and mBanner uses
        // banner_view, so the layout needs both ids.
        target.banner = Utils.findRequiredViewAsType(source, R.id.infinite_banner, "field 'banner'", BannerView.class);
        target.sliderBanner = Utils.findRequiredViewAsType(source, R.id.slider_banner, "field 'sliderBanner'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.llShad = Utils.findRequiredViewAsType(source, R.id.ll_shad, "field 'llShad'", LinearLayout.class);
        // Every clickable view follows the same four steps: an untyped required lookup whose
        // description names both the field and onClick, a cast into the field, storage in a
        // binding field, and then registration of the listener.
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
        target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        viewLlShare = view;
        // DebouncingOnClickListener suppresses clicks that follow one another in quick succession.
        // Any click it lets through reaches doClick with the view that was clicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All twelve listeners call the same target.onClick. The activity must tell the
                // sources apart by the view passed in, for example by its id.
                target.onClick(v);
            }
        });
        target.llImages = Utils.findRequiredViewAsType(source, R.id.ll_item_detail_image, "field 'llImages'", LinearLayout.class);
        target.rlCouponView = Utils.findRequiredViewAsType(source, R.id.coupon_view, "field 'rlCouponView'", ItemDetailCouponView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_do_share, "field 'tvShare'", TextView.class);
        target.tvPinPrice = Utils.findRequiredViewAsType(source, R.id.tv_pin_price, "field 'tvPinPrice'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ItemDetailScrollView.class);
        target.rlTopbar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopbar'", RelativeLayout.class);
        // The back button needs no special wiring and goes through the shared onClick like the
        // other clickable views. Any navigation happens in the activity, not here.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
        target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
        target.llDetailInfo = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetailInfo'", LinearLayout.class);
        target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", TextView.class);
        // Plain View fields such as botBody are bound without a class argument, so no cast can
        // fail. Any view type in the layout is accepted.
        target.botBody = Utils.findRequiredView(source, R.id.bot_body, "field 'botBody'");
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.botDetail = Utils.findRequiredView(source, R.id.bot_detail, "field 'botDetail'");
        target.llShadBg = Utils.findRequiredViewAsType(source, R.id.ll_shad_bg, "field 'llShadBg'", LinearLayout.class);
        // The id is used exactly as the layout names it. The lookup only finds the view when this
        // spelling matches the resource.
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.filpper, "field 'viewFlipper'", ViewFlipper.class);
        target.rlRecView = Utils.findRequiredViewAsType(source, R.id.rl_rec_view, "field 'rlRecView'", RelativeLayout.class);
        target.tvRomGoods = Utils.findRequiredViewAsType(source, R.id.tv_rom_goods, "field 'tvRomGoods'", TextView.class);
        target.botRomGoods = Utils.findRequiredView(source, R.id.bot_rom_goods, "field 'botRomGoods'");
        target.llRomGoods = Utils.findRequiredViewAsType(source, R.id.ll_rom_goods, "field 'llRomGoods'", LinearLayout.class);
        // The field is named like a LinearLayout, but it is bound as ItemDetailRomView. The cast
        // checks against the class given here, not against the name.
        target.llRomDetail = Utils.findRequiredViewAsType(source, R.id.rom_detail, "field 'llRomDetail'", ItemDetailRomView.class);
        target.detailLine = Utils.findRequiredView(source, R.id.view_detail_line, "field 'detailLine'");
        target.romLine = Utils.findRequiredView(source, R.id.view_rom_line, "field 'romLine'");
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_view, "field 'flowLayout'", FlowLayout.class);
        target.tvPreTip = Utils.findRequiredViewAsType(source, R.id.tv_pre_tip, "field 'tvPreTip'", TextView.class);
        target.tvRedActivity = Utils.findRequiredViewAsType(source, R.id.tv_red_activity, "field 'tvRedActivity'", TextView.class);
        target.tvRedFee = Utils.findRequiredViewAsType(source, R.id.tv_red_fee, "field 'tvRedFee'", TextView.class);
        target.tvRedAmount = Utils.findRequiredViewAsType(source, R.id.tv_red_amount, "field 'tvRedAmount'", TextView.class);
        // The red-buy, red-index, click-model and upgrade-immediately views are each bound to a
        // field and also to onClick. Their listener references are stored so that unbind can reach
        // them.
        view = Utils.findRequiredView(source, R.id.rl_red_buy, "field 'rlRedBuy' and method 'onClick'");
        target.rlRedBuy = Utils.castView(view, R.id.rl_red_buy, "field 'rlRedBuy'", RelativeLayout.class);
        viewRlRedBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvRedTotal = Utils.findRequiredViewAsType(source, R.id.tv_red_total, "field 'tvRedTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_to_red_index, "field 'rlToRedIndex' and method 'onClick'");
        target.rlToRedIndex = Utils.castView(view, R.id.rl_to_red_index, "field 'rlToRedIndex'", RelativeLayout.class);
        viewRlToRedIndex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBanner'", BannerView.class);
        target.llFeeInfo = Utils.findRequiredViewAsType(source, R.id.ll_fee_info, "field 'llFeeInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_click_model, "field 'mTvClickModel' and method 'onClick'");
        target.mTvClickModel = Utils.castView(view, R.id.tv_click_model, "field 'mTvClickModel'", TextView.class);
        viewTvClickModel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // mLlShopName is typed as ItemDetailShopInfoView, and the cast enforces that class.
        target.mLlShopName = Utils.findRequiredViewAsType(source, R.id.shop_view, "field 'mLlShopName'", ItemDetailShopInfoView.class);
        target.mImgBottom = Utils.findRequiredViewAsType(source, R.id.img_bottom, "field 'mImgBottom'", ImageView.class);
        // The field name is used exactly as the activity declares it. Renaming it there means
        // changing every matching assignment here and in unbind.
        target.mTvplaceOrderOeturn = Utils.findRequiredViewAsType(source, R.id.tv_place_order_return, "field 'mTvplaceOrderOeturn'", TextView.class);
        target.mTvUpgradeTip = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_tip, "field 'mTvUpgradeTip'", TextView.class);
        target.mTvUpgradeReturn = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_return, "field 'mTvUpgradeReturn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_upgrade_immediately, "field 'mTvUpgradeImmediately' and method 'onClick'");
        target.mTvUpgradeImmediately = Utils.castView(view, R.id.tv_upgrade_immediately, "field 'mTvUpgradeImmediately'", TextView.class);
        viewTvUpgradeImmediately = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlRedBlock = Utils.findRequiredViewAsType(source, R.id.ll_red_block, "field 'mLlRedBlock'", LinearLayout.class);
        target.mTvSharePrice = Utils.findRequiredViewAsType(source, R.id.tv_share_price, "field 'mTvSharePrice'", TextView.class);
        target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
        target.mTvAllowance = Utils.findRequiredViewAsType(source, R.id.tv_allowance, "field 'mTvAllowance'", TextView.class);
        // topStatusBar is bound untyped like the other plain View fields, so only the view's
        // presence is required.
        target.topStatusBar = Utils.findRequiredView(source, R.id.top_status_bar, "field 'topStatusBar'");
        // The copy and collect rows both send clicks to onClick. Their icon and message views,
        // bound just after, are display-only and have no listener.
        view = Utils.findRequiredView(source, R.id.ll_copy_tkl, "field 'mLlCopyTkl' and method 'onClick'");
        target.mLlCopyTkl = Utils.castView(view, R.id.ll_copy_tkl, "field 'mLlCopyTkl'", LinearLayout.class);
        viewLlCopyTkl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_collect, "field 'mLlCollect' and method 'onClick'");
        target.mLlCollect = Utils.castView(view, R.id.ll_collect, "field 'mLlCollect'", LinearLayout.class);
        viewLlCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mImgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'mImgCollect'", ImageView.class);
        target.mTvCollectMsg = Utils.findRequiredViewAsType(source, R.id.tv_collect_msg, "field 'mTvCollectMsg'", TextView.class);
        target.tvEndText = Utils.findRequiredViewAsType(source, R.id.tv_end_text, "field 'tvEndText'", TextView.class);
        target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_jump_buy, "field 'llJumpBuy' and method 'onClick'");
        target.llJumpBuy = Utils.castView(view, R.id.ll_jump_buy, "field 'llJumpBuy'", LinearLayout.class);
        viewLlJumpBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvFeeInfoFee = Utils.findRequiredViewAsType(source, R.id.tv_fee_info_fee, "field 'tvFeeInfoFee'", TextView.class);
        target.llSeniorColonel = Utils.findRequiredViewAsType(source, R.id.ll_senior_colonel, "field 'llSeniorColonel'", LinearLayout.class);
        target.tvSeniorColonel = Utils.findRequiredViewAsType(source, R.id.tv_senior_colonel, "field 'tvSeniorColonel'", TextView.class);
        // ivMore is the last clickable view that also has a target field. The two that follow
        // register only a listener.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        viewIvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The bounty views are display-only. None of them gets a listener, so unbind only nulls
        // their target fields.
        target.mRlBounty = Utils.findRequiredViewAsType(source, R.id.rl_bounty, "field 'mRlBounty'", RelativeLayout.class);
        target.mLlBounty = Utils.findRequiredViewAsType(source, R.id.ll_bounty, "field 'mLlBounty'", LinearLayout.class);
        target.mTvBountyTime = Utils.findRequiredViewAsType(source, R.id.tv_bounty_time, "field 'mTvBountyTime'", TextView.class);
        target.mTvBountyPricePre = Utils.findRequiredViewAsType(source, R.id.tv_bounty_pricepre, "field 'mTvBountyPricePre'", TextView.class);
        target.mTvBountyPrice = Utils.findRequiredViewAsType(source, R.id.tv_bounty_price, "field 'mTvBountyPrice'", TextView.class);
        // The description names only the method, because the activity has no field for this view.
        // The view is still required: a missing tv_get_coupon fails the constructor even though
        // nothing but the listener uses it.
        view = Utils.findRequiredView(source, R.id.tv_get_coupon, "method 'onClick'");
        viewTvGetCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Like tv_get_coupon, this view is reachable afterwards only through viewTvAgain. That
        // reference is what lets unbind remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_again, "method 'onClick'");
        viewTvAgain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * CallSuper means any override must call this method, so the target fields and listeners are
     * still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local first, so the field can be cleared before the view fields
        // are written. The rest of the method works on the local.
        VipItemDetailActivity target = this.target;
        // A second call finds target already null and throws. Callers must make sure each binding
        // is unbound exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is marked as unbound before any other clearing. If a later step throws, a
        // retry hits the guard above instead of clearing half the fields twice.
        this.target = null;

        // After these assignments, activity code that reads any bound field gets null. Code that
        // may run after unbind, such as delayed callbacks, has to check for null first.
        target.recyclerView = null;
        target.tvRom = null;
        target.llRom = null;
        target.llShopScore = null;
        target.tvMonthSale = null;
        target.tvOriginPrice = null;
        target.tvPrice = null;
        target.tvRecommend = null;
        target.tvTitle = null;
        target.tvCopyTkl = null;
        target.banner = null;
        target.sliderBanner = null;
        target.llEmpty = null;
        target.llShad = null;
        target.llShare = null;
        target.llImages = null;
        target.rlCouponView = null;
        target.tvShare = null;
        target.tvPinPrice = null;
        target.scrollView = null;
        target.rlTopbar = null;
        target.ivBack = null;
        target.llMenu = null;
        target.llBody = null;
        target.llDetailInfo = null;
        target.tvBody = null;
        target.botBody = null;
        target.tvDetail = null;
        target.botDetail = null;
        target.llShadBg = null;
        target.viewFlipper = null;
        target.rlRecView = null;
        target.tvRomGoods = null;
        target.botRomGoods = null;
        target.llRomGoods = null;
        target.llRomDetail = null;
        target.detailLine = null;
        target.romLine = null;
        target.flowLayout = null;
        target.tvPreTip = null;
        target.tvRedActivity = null;
        target.tvRedFee = null;
        target.tvRedAmount = null;
        target.rlRedBuy = null;
        target.tvRedTotal = null;
        target.rlToRedIndex = null;
        target.mBanner = null;
        target.llFeeInfo = null;
        target.mTvClickModel = null;
        target.mLlShopName = null;
        target.mImgBottom = null;
        target.mTvplaceOrderOeturn = null;
        target.mTvUpgradeTip = null;
        target.mTvUpgradeReturn = null;
        target.mTvUpgradeImmediately = null;
        target.mLlRedBlock = null;
        target.mTvSharePrice = null;
        target.mTvOrderPrice = null;
        target.mTvAllowance = null;
        target.topStatusBar = null;
        target.mLlCopyTkl = null;
        target.mLlCollect = null;
        target.mImgCollect = null;
        target.mTvCollectMsg = null;
        target.tvEndText = null;
        target.tvRmb = null;
        target.llJumpBuy = null;
        target.tvFeeInfoFee = null;
        target.llSeniorColonel = null;
        target.tvSeniorColonel = null;
        target.ivMore = null;
        target.mRlBounty = null;
        target.mLlBounty = null;
        target.mTvBountyTime = null;
        target.mTvBountyPricePre = null;
        target.mTvBountyPrice = null;

        // Each listener is an anonymous class that holds the binding and the final target.
        // Removing the listeners means a click after unbind no longer calls target.onClick, and
        // the views stop holding the activity through them.
        viewLlShare.setOnClickListener(null);
        viewLlShare = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewRlRedBuy.setOnClickListener(null);
        viewRlRedBuy = null;
        viewRlToRedIndex.setOnClickListener(null);
        viewRlToRedIndex = null;
        viewTvClickModel.setOnClickListener(null);
        viewTvClickModel = null;
        viewTvUpgradeImmediately.setOnClickListener(null);
        viewTvUpgradeImmediately = null;
        viewLlCopyTkl.setOnClickListener(null);
        viewLlCopyTkl = null;
        viewLlCollect.setOnClickListener(null);
        viewLlCollect = null;
        viewLlJumpBuy.setOnClickListener(null);
        viewLlJumpBuy = null;
        viewIvMore.setOnClickListener(null);
        viewIvMore = null;
        // The last two views have no target field, so this listener removal is the only cleanup
        // they need. It relies on the constructor having set every one of the twelve fields, which
        // holds because each lookup was required.
        viewTvGetCoupon.setOnClickListener(null);
        viewTvGetCoupon = null;
        viewTvAgain.setOnClickListener(null);
        viewTvAgain = null;
    }
}
