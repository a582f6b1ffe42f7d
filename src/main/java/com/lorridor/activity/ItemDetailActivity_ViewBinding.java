/*
 * Binds the views of an item-detail activity's layout to that activity's fields and routes twelve
 * clickable views to its single onClick method. The constructor looks up each view by resource id
 * under a root view, casts it to the field's type and assigns it onto the target. For clickable
 * views it also keeps the view here and attaches a debouncing listener that forwards to
 * target.onClick. unbind later nulls every assigned field and detaches every listener, and may run
 * only once. Each listener body and unbind first consult the Robust PatchProxy, so a loaded patch
 * can replace them.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.coupon.view.ui.ItemDetailCouponView;
import com.belrilin.modules.coupon.view.ui.ItemDetailRomView;
import com.belrilin.modules.coupon.view.ui.ItemDetailShopInfoView;
import com.lany.banner.BannerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.FlowDetailTextView;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.ui.widget.ItemDetailScrollView;

/**
 * Implements Butterknife's Unbinder, so the activity holds this instance and calls unbind when its
 * views go away. One instance serves one target. Its state runs from construction, when every
 * field is filled, to unbind, when every field is cleared.
 */
public class ItemDetailActivity_ViewBinding implements Unbinder {
    // Robust hot-patch hook; a loaded patch can take over the guarded methods
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null from construction until unbind. unbind reads null here to mean the bindings were
     * already cleared, so nothing else should reset it.
     */
    private ItemDetailActivity target;

    /**
     * These twelve fields keep each clickable view so unbind can remove its listener. Ten of the
     * views are also assigned to a target field. The coupon and again views below exist only here.
     */
    private View viewShare;
    private View viewBack;
    private View viewRedBuy;
    private View viewToRedIndex;
    private View viewClickModel;
    private View viewUpgradeImmediately;
    private View viewCopyTkl;
    private View viewCollect;
    private View viewJumpBuy;
    private View viewMore;
    private View viewGetCoupon;
    private View viewAgain;

    /**
     * Convenience constructor that uses the window's decor view as the search root, so ids
     * anywhere in the activity's window are found. The layout must already be set on the activity:
     * every lookup is required, and a missing id fails at once rather than leaving a null field.
     */
    @UiThread
    public ItemDetailActivity_ViewBinding(ItemDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ItemDetailActivity_ViewBinding(final ItemDetailActivity target, View source) {
        this.target = target;

        // One local is reused for every clickable view. It carries the found view from the lookup
        // to the cast, to the stored field and to setOnClickListener.
        View view;
        // Butterknife finds the view by id under source and casts it to the given class. If the id
        // is absent or the view has another type, it throws, and the quoted string names the field
        // in the message. So a layout change that drops or retypes a view breaks binding right
        // here, not later at first use.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvRom = Utils.findRequiredViewAsType(source, R.id.tv_rom, "field 'tvRom'", TextView.class);
        target.llRom = Utils.findRequiredViewAsType(source, R.id.ll_rom, "field 'llRom'", LinearLayout.class);
        target.llShopScore = Utils.findRequiredViewAsType(source, R.id.ll_shop_score, "field 'llShopScore'", LinearLayout.class);
        target.tvMonthSale = Utils.findRequiredViewAsType(source, R.id.tv_month_Sales, "field 'tvMonthSale'", TextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", FlowDetailTextView.class);
        target.tvCopyTkl = Utils.findRequiredViewAsType(source, R.id.tv_copy_tkl, "field 'tvCopyTkl'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.infinite_banner, "field 'banner'", BannerView.class);
        target.sliderBanner = Utils.findRequiredViewAsType(source, R.id.slider_banner, "field 'sliderBanner'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.llShad = Utils.findRequiredViewAsType(source, R.id.ll_shad, "field 'llShad'", LinearLayout.class);
        // Clickable views take two steps: an untyped required lookup whose description names both
        // the field and the onClick method, then castView to the field's type. This lets one found
        // View serve both the field assignment and the listener.
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
        target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        // The view is stored before the listener is attached. Without this reference unbind could
        // not reach the view to detach the listener.
        viewShare = view;
        // DebouncingOnClickListener takes onClick and calls doClick, ignoring repeat clicks that
        // arrive before it re-enables itself. Rapid double taps on share therefore reach the
        // activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // Each anonymous listener class has its own static redirect field. Nothing in this
            // class assigns it, so a patch for one listener does not affect the others.
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                // PatchProxy.proxy gets the click argument, this listener, its redirect, false for
                // an instance method, a constant method number, the parameter types and a void
                // return. If the result reports isSupported, a patch has handled the click and the
                // original forward is skipped. Each listener here passes a different constant
                // number.
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 6519, new Class[]{View.class}, Void.TYPE).isSupported) {
                    // Every listener in this class forwards to the same target.onClick. The
                    // activity must tell the sources apart by the clicked view, usually its id, so
                    // a new clickable view needs a branch there too.
                    target.onClick(p0);
                }
            }
        });
        target.llImages = Utils.findRequiredViewAsType(source, R.id.ll_item_detail_image, "field 'llImages'", LinearLayout.class);
        target.rlCouponView = Utils.findRequiredViewAsType(source, R.id.coupon_view, "field 'rlCouponView'", ItemDetailCouponView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_do_share, "field 'tvShare'", TextView.class);
        target.tvPinPrice = Utils.findRequiredViewAsType(source, R.id.tv_pin_price, "field 'tvPinPrice'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ItemDetailScrollView.class);
        target.rlTopbar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopbar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewBack = view;
        // Same find, cast, store and listen pattern as the share view. Only the bound field, the
        // id and the patch method number differ.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 6523, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
        target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
        target.llDetailInfo = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetailInfo'", LinearLayout.class);
        target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", TextView.class);
        // Views read with findRequiredView and no class stay typed as plain View. The same goes
        // for botDetail, botRomGoods, detailLine, romLine and topStatusBar, so the target fields
        // for these need no cast.
        target.botBody = Utils.findRequiredView(source, R.id.bot_body, "field 'botBody'");
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.botDetail = Utils.findRequiredView(source, R.id.bot_detail, "field 'botDetail'");
        target.llShadBg = Utils.findRequiredViewAsType(source, R.id.ll_shad_bg, "field 'llShadBg'", LinearLayout.class);
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.filpper, "field 'viewFlipper'", ViewFlipper.class);
        target.rlRecView = Utils.findRequiredViewAsType(source, R.id.rl_rec_view, "field 'rlRecView'", RelativeLayout.class);
        target.tvRomGoods = Utils.findRequiredViewAsType(source, R.id.tv_rom_goods, "field 'tvRomGoods'", TextView.class);
        target.botRomGoods = Utils.findRequiredView(source, R.id.bot_rom_goods, "field 'botRomGoods'");
        target.llRomGoods = Utils.findRequiredViewAsType(source, R.id.ll_rom_goods, "field 'llRomGoods'", LinearLayout.class);
        target.llRomDetail = Utils.findRequiredViewAsType(source, R.id.rom_detail, "field 'llRomDetail'", ItemDetailRomView.class);
        target.detailLine = Utils.findRequiredView(source, R.id.view_detail_line, "field 'detailLine'");
        target.romLine = Utils.findRequiredView(source, R.id.view_rom_line, "field 'romLine'");
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_view, "field 'flowLayout'", FlowLayout.class);
        target.tvPreTip = Utils.findRequiredViewAsType(source, R.id.tv_pre_tip, "field 'tvPreTip'", TextView.class);
        target.tvRedActivity = Utils.findRequiredViewAsType(source, R.id.tv_red_activity, "field 'tvRedActivity'", TextView.class);
        target.tvRedFee = Utils.findRequiredViewAsType(source, R.id.tv_red_fee, "field 'tvRedFee'", TextView.class);
        target.tvRedAmount = Utils.findRequiredViewAsType(source, R.id.tv_red_amount, "field 'tvRedAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_red_buy, "field 'rlRedBuy' and method 'onClick'");
        target.rlRedBuy = Utils.castView(view, R.id.rl_red_buy, "field 'rlRedBuy'", RelativeLayout.class);
        viewRedBuy = view;
        // The red-buy row forwards to the same onClick. Any action for it is chosen inside the
        // activity, not here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 6524, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        target.tvRedTotal = Utils.findRequiredViewAsType(source, R.id.tv_red_total, "field 'tvRedTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_to_red_index, "field 'rlToRedIndex' and method 'onClick'");
        target.rlToRedIndex = Utils.castView(view, R.id.rl_to_red_index, "field 'rlToRedIndex'", RelativeLayout.class);
        viewToRedIndex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 6525, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        // A second BannerView bound from a different id than banner above. The two are separate
        // views and fields, and unbind clears both.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBanner'", BannerView.class);
        target.llFeeInfo = Utils.findRequiredViewAsType(source, R.id.ll_fee_info, "field 'llFeeInfo'", LinearLayout.class);
        // The description strings use the target's field names as written, such as mTvClickModel.
        // Keep them in line with the activity's fields so error messages stay accurate.
        view = Utils.findRequiredView(source, R.id.tv_click_model, "field 'mTvClickModel' and method 'onClick'");
        target.mTvClickModel = Utils.castView(view, R.id.tv_click_model, "field 'mTvClickModel'", TextView.class);
        viewClickModel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 6526, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        target.mLlShopName = Utils.findRequiredViewAsType(source, R.id.shop_view, "field 'mLlShopName'", ItemDetailShopInfoView.class);
        target.mImgBottom = Utils.findRequiredViewAsType(source, R.id.img_bottom, "field 'mImgBottom'", ImageView.class);
        target.mTvplaceOrderOeturn = Utils.findRequiredViewAsType(source, R.id.tv_place_order_return, "field 'mTvplaceOrderOeturn'", TextView.class);
        target.mTvUpgradeTip = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_tip, "field 'mTvUpgradeTip'", TextView.class);
        target.mTvUpgradeReturn = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_return, "field 'mTvUpgradeReturn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_upgrade_immediately, "field 'mTvUpgradeImmediately' and method 'onClick'");
        target.mTvUpgradeImmediately = Utils.castView(view, R.id.tv_upgrade_immediately, "field 'mTvUpgradeImmediately'", TextView.class);
        viewUpgradeImmediately = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 6527, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        target.mLlRedBlock = Utils.findRequiredViewAsType(source, R.id.ll_red_block, "field 'mLlRedBlock'", LinearLayout.class);
        target.mTvSharePrice = Utils.findRequiredViewAsType(source, R.id.tv_share_price, "field 'mTvSharePrice'", TextView.class);
        target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
        target.mTvAllowance = Utils.findRequiredViewAsType(source, R.id.tv_allowance, "field 'mTvAllowance'", TextView.class);
        // topStatusBar is a required untyped lookup. Like every lookup here, a missing id throws
        // instead of leaving the field null.
        target.topStatusBar = Utils.findRequiredView(source, R.id.top_status_bar, "field 'topStatusBar'");
        view = Utils.findRequiredView(source, R.id.ll_copy_tkl, "field 'mLlCopyTkl' and method 'onClick'");
        target.mLlCopyTkl = Utils.castView(view, R.id.ll_copy_tkl, "field 'mLlCopyTkl'", LinearLayout.class);
        viewCopyTkl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 6528, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_collect, "field 'mLlCollect' and method 'onClick'");
        target.mLlCollect = Utils.castView(view, R.id.ll_collect, "field 'mLlCollect'", LinearLayout.class);
        viewCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 6529, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        target.mImgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'mImgCollect'", ImageView.class);
        target.mTvCollectMsg = Utils.findRequiredViewAsType(source, R.id.tv_collect_msg, "field 'mTvCollectMsg'", TextView.class);
        target.tvEndText = Utils.findRequiredViewAsType(source, R.id.tv_end_text, "field 'tvEndText'", TextView.class);
        target.sdvPreTagImg = Utils.findRequiredViewAsType(source, R.id.sdv_pre_tag_img, "field 'sdvPreTagImg'", SimpleDraweeView.class);
        target.tvReservePrice = Utils.findRequiredViewAsType(source, R.id.tv_reserve_price, "field 'tvReservePrice'", TextView.class);
        target.tvReserveTip = Utils.findRequiredViewAsType(source, R.id.tv_reserve_tip, "field 'tvReserveTip'", TextView.class);
        target.rlPreTop = Utils.findRequiredViewAsType(source, R.id.rl_pre_top, "field 'rlPreTop'", RelativeLayout.class);
        target.ivPricePreIcon = Utils.findRequiredViewAsType(source, R.id.iv_price_pre_icon, "field 'ivPricePreIcon'", ImageView.class);
        target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
        // llJumpBuy follows the clickable pattern. Its listener passes yet another method number
        // to PatchProxy, so the patches for each view stay distinct.
        view = Utils.findRequiredView(source, R.id.ll_jump_buy, "field 'llJumpBuy' and method 'onClick'");
        target.llJumpBuy = Utils.castView(view, R.id.ll_jump_buy, "field 'llJumpBuy'", LinearLayout.class);
        viewJumpBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 6530, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });

        target.tvFeeInfoFee = Utils.findRequiredViewAsType(source, R.id.tv_fee_info_fee, "field 'tvFeeInfoFee'", TextView.class);
        target.llSeniorColonel = Utils.findRequiredViewAsType(source, R.id.ll_senior_colonel, "field 'llSeniorColonel'", LinearLayout.class);
        target.tvSeniorColonel = Utils.findRequiredViewAsType(source, R.id.tv_senior_colonel, "field 'tvSeniorColonel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 6520, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        target.mRlBounty = Utils.findRequiredViewAsType(source, R.id.rl_bounty, "field 'mRlBounty'", RelativeLayout.class);
        target.mLlBounty = Utils.findRequiredViewAsType(source, R.id.ll_bounty, "field 'mLlBounty'", LinearLayout.class);
        target.mTvBountyTime = Utils.findRequiredViewAsType(source, R.id.tv_bounty_time, "field 'mTvBountyTime'", TextView.class);
        target.mTvBountyPricePre = Utils.findRequiredViewAsType(source, R.id.tv_bounty_pricepre, "field 'mTvBountyPricePre'", TextView.class);
        target.mTvBountyPrice = Utils.findRequiredViewAsType(source, R.id.tv_bounty_price, "field 'mTvBountyPrice'", TextView.class);
        target.rlTopPrice = Utils.findRequiredViewAsType(source, R.id.rl_top_price, "field 'rlTopPrice'", RelativeLayout.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        target.tvReserveWithRmb = Utils.findRequiredViewAsType(source, R.id.tv_reserve_with_rmb, "field 'tvReserveWithRmb'", TextView.class);
        // Only the listener is bound for this id, and the description names just the method. The
        // activity gets no field for this view, so viewGetCoupon is the only reference to it.
        view = Utils.findRequiredView(source, R.id.tv_get_coupon, "method 'onClick'");
        viewGetCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 6521, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
        // Same listener-only binding as the coupon view. The activity reaches this view only
        // through the View passed to onClick.
        view = Utils.findRequiredView(source, R.id.tv_again, "method 'onClick'");
        viewAgain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View p0) {
                if (!PatchProxy.proxy(new Object[]{p0}, this, patchRedirect, false, 6522, new Class[]{View.class}, Void.TYPE).isSupported) {
                    target.onClick(p0);
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The patch check wraps the whole body with method number 6518 and no arguments. If a
        // patch handles the call, none of the clearing below runs here, including the reset of
        // this.target.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6518, new Class[0], Void.TYPE).isSupported) {
            ItemDetailActivity target = this.target;
            // A second call finds target already null and throws IllegalStateException, so callers
            // must unbind exactly once per binding.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // target is cleared on this instance before the fields are nulled, while the local
            // copy above is used for the clearing. This makes a repeated call fail at the check
            // even if a later step throws.
            this.target = null;

            // Each view field the constructor assigned is nulled, so the activity stops holding
            // references to the detached hierarchy. A field added to the constructor needs a
            // matching line here or it keeps its view.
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
            target.sdvPreTagImg = null;
            target.tvReservePrice = null;
            target.tvReserveTip = null;
            target.rlPreTop = null;
            target.ivPricePreIcon = null;
            target.tvRmb = null;
            target.llJumpBuy = null;
            target.tvFeeInfoFee = null;

            // The remaining fields from the later part of the constructor are cleared the same
            // way. tvReserveWithRmb is the last field the constructor assigns.
            target.llSeniorColonel = null;
            target.tvSeniorColonel = null;
            target.ivMore = null;
            target.mRlBounty = null;
            target.mLlBounty = null;
            target.mTvBountyTime = null;
            target.mTvBountyPricePre = null;
            target.mTvBountyPrice = null;
            target.rlTopPrice = null;
            target.llPrice = null;
            target.tvReserveWithRmb = null;

            // Listeners are removed because each anonymous listener captures target. A view that
            // outlives the activity would otherwise keep the activity reachable and could still
            // forward clicks to it. Each view reference is then nulled so this binding also lets
            // go.
            viewShare.setOnClickListener(null);
            viewShare = null;
            viewBack.setOnClickListener(null);
            viewBack = null;
            viewRedBuy.setOnClickListener(null);
            viewRedBuy = null;
            viewToRedIndex.setOnClickListener(null);
            viewToRedIndex = null;
            viewClickModel.setOnClickListener(null);
            viewClickModel = null;
            viewUpgradeImmediately.setOnClickListener(null);
            viewUpgradeImmediately = null;
            viewCopyTkl.setOnClickListener(null);
            viewCopyTkl = null;
            viewCollect.setOnClickListener(null);
            viewCollect = null;
            viewJumpBuy.setOnClickListener(null);
            viewJumpBuy = null;
            viewMore.setOnClickListener(null);
            viewMore = null;
            // The two listener-only views are cleared like the rest. These two calls are the only
            // place their listeners are removed, since the activity has no fields for them.
            viewGetCoupon.setOnClickListener(null);
            viewGetCoupon = null;
            viewAgain.setOnClickListener(null);
            viewAgain = null;
        }
    }
}
