/*
 * Wires GoodsDetailActivity's view fields to views found by id in a layout, and routes taps on
 * nine of those views to the activity's single onClick method through debounced listeners. The
 * constructor looks up every view at once, so binding stops with an exception at the first
 * required id the layout lacks. The nine clickable views are also kept in this object so that
 * unbind can remove their listeners. unbind may run only once per binding; after it, every bound
 * field of the activity is null.
 */
package com.velvovan.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvovan.weiget.DetailTimeCountDownView;
import com.lany.banner.BannerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.ui.widget.ItemDetailScrollView;

/**
 * Implements Unbinder so whoever holds it can release every binding through one unbind call
 * without knowing the activity's fields.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Static redirect hook shared by every instance and by the anonymous listeners below; whenever
   * PatchProxy.proxy reports a call as supported, the rest of that method is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The activity being bound; the constructor sets it and unbind nulls it, and unbind uses that
   * null to detect a second call.
   */
  private GoodsDetailActivity target;

  /**
   * Each click field below holds a view that was given a listener, only so unbind can detach it
   * later; nothing else reads these fields.
   */
  private View shadowClickView;

  private View shareClickView;

  private View backClickView;

  private View cartClickView;

  private View serverClickView;

  private View againClickView;

  private View buyNowClickView;

  private View homePageClickView;

  /**
   * The add-to-cart view has no matching activity field, so this is the only reference to it that
   * the binding keeps.
   */
  private View addCartClickView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window; the
   * activity's content view must already be set, or the required lookups throw.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so lookups can be limited to a subtree; target is final because every
   * listener captures it and calls target.onClick later.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // One reused local for the views that also need a listener; each is saved into its click field
    // before the next lookup overwrites it.
    View view;
    // findRequiredView throws when the id is absent; the description string only names the field
    // and method in that error message. The shadow view is stored as a plain View, so no cast
    // check applies.
    view = Utils.findRequiredView(source, R.id.shd_view, "field 'shadView' and method 'onClick'");
    target.shadView = view;
    shadowClickView = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick runs, so a double tap
    // does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A supported redirect swallows the tap here. Otherwise every clickable view lands in the
        // same target.onClick, so the activity must branch on the id of p0 to tell them apart.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5402, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup with a type check and throws if the view found is
    // not of the given class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.infinite_banner, "field 'banner'", BannerView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.sliderBanner = Utils.findRequiredViewAsType(source, R.id.slider_banner, "field 'sliderBanner'", LinearLayout.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.filpper, "field 'viewFlipper'", ViewFlipper.class);
    // This id came from the GDT module's R; the app's merged R declares it too.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ItemDetailScrollView.class);
    target.tvDoShare = Utils.findRequiredViewAsType(source, R.id.tv_do_share, "field 'tvDoShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
    // When a field and a listener share a view, castView checks the type of the view already found
    // instead of searching a second time.
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5403, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu, "field 'llBottomMenu'", LinearLayout.class);
    target.llShadBg = Utils.findRequiredViewAsType(source, R.id.ll_shad_bg, "field 'llShadBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5404, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_cart, "field 'flCart' and method 'onClick'");
    target.flCart = Utils.castView(view, R.id.fl_cart, "field 'flCart'", FrameLayout.class);
    cartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5405, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.flowLayoutIng = Utils.findRequiredViewAsType(source, R.id.flow_view_ing, "field 'flowLayoutIng'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
    target.sdvShopLogo = Utils.findRequiredViewAsType(source, R.id.sdv_shop_logo, "field 'sdvShopLogo'", SimpleDraweeView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvJumpShop = Utils.findRequiredViewAsType(source, R.id.tv_jump_shop, "field 'tvJumpShop'", TextView.class);
    target.recRecycleView = Utils.findRequiredViewAsType(source, R.id.rec_recycle_view, "field 'recRecycleView'", RecyclerView.class);
    target.recDetailImage = Utils.findRequiredViewAsType(source, R.id.rec_detail_image, "field 'recDetailImage'", RecyclerView.class);
    target.llItemDetail = Utils.findRequiredViewAsType(source, R.id.ll_item_detail, "field 'llItemDetail'", LinearLayout.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_server, "field 'llServer' and method 'onClick'");
    target.llServer = Utils.castView(view, R.id.ll_server, "field 'llServer'", LinearLayout.class);
    serverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5406, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onClick'");
    target.tvAgain = Utils.castView(view, R.id.tv_again, "field 'tvAgain'", TextView.class);
    againClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5407, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llShad = Utils.findRequiredViewAsType(source, R.id.ll_shad, "field 'llShad'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_view, "field 'flowLayout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onClick'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    buyNowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5408, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCart'", TextView.class);
    target.mTvBelriLinFactory = Utils.findRequiredViewAsType(source, R.id.tv_belrilin_factory, "field 'mTvBelriLinFactory'", TextView.class);
    target.mLlTypeOne = Utils.findRequiredViewAsType(source, R.id.ll_type_one, "field 'mLlTypeOne'", LinearLayout.class);
    // The layout element for this id must be a DetailTimeCountDownView or a subclass, or the type
    // check throws while binding.
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'countDownView'", DetailTimeCountDownView.class);
    target.mRlTypeThree = Utils.findRequiredViewAsType(source, R.id.rl_type_three, "field 'mRlTypeThree'", RelativeLayout.class);
    target.mTvZyDay = Utils.findRequiredViewAsType(source, R.id.tv_zy_day, "field 'mTvZyDay'", TextView.class);
    target.mTvZyHour = Utils.findRequiredViewAsType(source, R.id.tv_zy_hour, "field 'mTvZyHour'", TextView.class);
    target.mTvZyMinue = Utils.findRequiredViewAsType(source, R.id.tv_zy_minue, "field 'mTvZyMinue'", TextView.class);
    target.mTvZyDiscount = Utils.findRequiredViewAsType(source, R.id.tv_zy_discount, "field 'mTvZyDiscount'", TextView.class);
    target.mTvZyPrice = Utils.findRequiredViewAsType(source, R.id.tv_zy_price, "field 'mTvZyPrice'", TextView.class);
    target.mTvZyOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_zy_origin_price, "field 'mTvZyOriginPrice'", TextView.class);
    target.mTvSkPrice = Utils.findRequiredViewAsType(source, R.id.tv_sk_price, "field 'mTvSkPrice'", TextView.class);
    target.mTvSkOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_sk_origin_price, "field 'mTvSkOriginPrice'", TextView.class);
    target.mTvSkStartDesc = Utils.findRequiredViewAsType(source, R.id.tv_sk_start_desc, "field 'mTvSkStartDesc'", TextView.class);
    target.mTvSkFlashPrice = Utils.findRequiredViewAsType(source, R.id.tv_sk_flash_price, "field 'mTvSkFlashPrice'", TextView.class);
    // Only the id drives the lookup; the field name in the description string appears only if the
    // lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.ll_zy_home_page, "field 'mLlHomePage' and method 'onClick'");
    target.mLlHomePage = Utils.castView(view, R.id.ll_zy_home_page, "field 'mLlHomePage'", LinearLayout.class);
    homePageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5409, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
    // topStatusBar is kept as a plain View, so any element type in the layout is accepted.
    target.topStatusBar = Utils.findRequiredView(source, R.id.top_status_bar, "field 'topStatusBar'");
    target.tvFlowTag = Utils.findRequiredViewAsType(source, R.id.tv_flow_tag, "field 'tvFlowTag'", TextView.class);
    target.rlTimeLess = Utils.findRequiredViewAsType(source, R.id.rl_time_less, "field 'rlTimeLess'", RelativeLayout.class);
    target.tvNormalOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_origin_price, "field 'tvNormalOriginPrice'", TextView.class);
    target.llFeeBack = Utils.findRequiredViewAsType(source, R.id.ll_fee_back, "field 'llFeeBack'", LinearLayout.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.rlRedView = Utils.findRequiredViewAsType(source, R.id.rl_red_view, "field 'rlRedView'", RelativeLayout.class);
    target.tvMoreRed = Utils.findRequiredViewAsType(source, R.id.tv_more_red, "field 'tvMoreRed'", TextView.class);
    // The element under this id must be the FlowLayout class or a subclass, or the type check
    // fails.
    target.flRedView = Utils.findRequiredViewAsType(source, R.id.red_flow_view, "field 'flRedView'", FlowLayout.class);
    target.llSeven = Utils.findRequiredViewAsType(source, R.id.ll_seven, "field 'llSeven'", LinearLayout.class);
    target.tvSeven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'tvSeven'", TextView.class);
    target.mRlBounty = Utils.findRequiredViewAsType(source, R.id.rl_bounty, "field 'mRlBounty'", RelativeLayout.class);
    target.mLlBounty = Utils.findRequiredViewAsType(source, R.id.ll_bounty, "field 'mLlBounty'", LinearLayout.class);
    target.mTvBountyTime = Utils.findRequiredViewAsType(source, R.id.tv_bounty_time, "field 'mTvBountyTime'", TextView.class);
    target.mTvBountyPricePre = Utils.findRequiredViewAsType(source, R.id.tv_bounty_pricepre, "field 'mTvBountyPricePre'", TextView.class);
    target.mTvBountyPrice = Utils.findRequiredViewAsType(source, R.id.tv_bounty_price, "field 'mTvBountyPrice'", TextView.class);
    target.sdvSevenLogo = Utils.findRequiredViewAsType(source, R.id.sdv_seven_logo, "field 'sdvSevenLogo'", SimpleDraweeView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rat_bar, "field 'ratingBar'", RatingBar.class);
    target.commentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", RecyclerView.class);
    target.tvNoEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_no_evaluate, "field 'tvNoEvaluate'", TextView.class);
    // Bound for its click only: the description names no field and no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "method 'onClick'");
    addCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5410, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and the listeners that capture the activity; a
   * subclass that overrides it must call super, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // If the redirect reports support, nothing is released and this.target stays set.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5401, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Local copy, so the field can be nulled first while the activity's fields are still
    // reachable.
    GoodsDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so once this point is passed any later call throws instead of
    // repeating the release.
    this.target = null;

    // Nulling every bound field drops the activity's references to the views; the list follows the
    // constructor's assignments except for the add-cart view, which has no field.
    target.shadView = null;
    target.banner = null;
    target.rlMain = null;
    target.sliderBanner = null;
    target.viewFlipper = null;
    target.scrollView = null;
    target.tvDoShare = null;
    target.llShare = null;
    target.llBottomMenu = null;
    target.llShadBg = null;
    target.ivBack = null;
    target.rlTopBar = null;
    target.tvRmb = null;
    target.tvPrice = null;
    target.flCart = null;
    target.tvOriginPrice = null;
    target.flowLayoutIng = null;
    target.listView = null;
    target.sdvShopLogo = null;
    target.tvShopName = null;
    target.tvSaleNum = null;
    target.tvJumpShop = null;
    target.recRecycleView = null;
    target.recDetailImage = null;
    target.llItemDetail = null;
    target.tvServer = null;
    target.llServer = null;
    target.llBaseInfo = null;
    target.tvAgain = null;
    target.llEmpty = null;
    target.llShad = null;
    target.tvTitle = null;
    target.flowLayout = null;
    target.tvBuyNow = null;
    target.tvCart = null;
    target.mTvBelriLinFactory = null;
    target.mLlTypeOne = null;
    target.countDownView = null;
    target.mRlTypeThree = null;
    target.mTvZyDay = null;
    target.mTvZyHour = null;
    target.mTvZyMinue = null;
    target.mTvZyDiscount = null;
    target.mTvZyPrice = null;
    target.mTvZyOriginPrice = null;
    target.mTvSkPrice = null;
    target.mTvSkOriginPrice = null;
    target.mTvSkStartDesc = null;
    target.mTvSkFlashPrice = null;
    target.mLlHomePage = null;
    target.topStatusBar = null;
    target.tvFlowTag = null;
    target.rlTimeLess = null;
    target.tvNormalOriginPrice = null;
    target.llFeeBack = null;
    target.tvCommission = null;
    target.rlRedView = null;
    target.tvMoreRed = null;
    target.flRedView = null;
    target.llSeven = null;
    target.tvSeven = null;
    target.mRlBounty = null;
    target.mLlBounty = null;
    target.mTvBountyTime = null;
    target.mTvBountyPricePre = null;
    target.mTvBountyPrice = null;
    target.sdvSevenLogo = null;
    target.ratingBar = null;
    target.commentList = null;
    target.tvNoEvaluate = null;

    // Removing each listener drops the view's reference back to the activity through the captured
    // target; each click field is then nulled so the binding holds no view at all.
    shadowClickView.setOnClickListener(null);
    shadowClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    cartClickView.setOnClickListener(null);
    cartClickView = null;
    serverClickView.setOnClickListener(null);
    serverClickView = null;
    againClickView.setOnClickListener(null);
    againClickView = null;
    buyNowClickView.setOnClickListener(null);
    buyNowClickView = null;
    homePageClickView.setOnClickListener(null);
    homePageClickView = null;
    // Add-cart is detached like the others even though the activity never had a field for it.
    addCartClickView.setOnClickListener(null);
    addCartClickView = null;
  }
}
