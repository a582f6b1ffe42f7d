/*
 * Shows one product's detail screen. onCreate reads the URI parameters, requests the item detail
 * and, for goodSource "1", a list of coupon items; bindItemDetail then fills the banner, price,
 * coupon, presale, red-packet, tag, shop and flipper sections from the response. The buttons all
 * go through onClick: copy-command, collect and buy each start a network request, and the shared
 * requesting flag lets only one of them run at a time until its callback clears it. The buy
 * response is opened by openItemUrl, which picks an app scheme, an SDK web page or a plain URL
 * from goodSource and the returned links. A scroll listener fades the top bar and highlights the
 * tab of the section in view, and onResume reloads the detail whenever the auth state differs from
 * the one recorded last.
 */
package com.lorridor.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.coupon.view.ui.ItemDetailCouponView;
import com.belrilin.modules.coupon.view.ui.ItemDetailRomView;
import com.belrilin.modules.coupon.view.ui.ItemDetailShopInfoView;
import com.belrilin.ui.dialog.Double11Dialog2;
import com.belrilin.utils.AppHelper;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.velvovan.bean.ItemDetailBean;
import com.lany.banner.BannerView;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.adapter.BaseImageAdapter;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.BountyBean;
import com.lorridor.bean.Double11Tab;
import com.lorridor.bean.ItemInfo;
import com.lorridor.bean.PreInfoBean;
import com.lorridor.bean.ShapeBean;
import com.lorridor.bean.ShopInfo;
import com.lorridor.bean.UserList;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.listener.OnWechatListener;
import com.lorridor.network.bean.CouponItemResp;
import com.lorridor.network.bean.ItemDetailResp;
import com.lorridor.network.bean.MiddleBannerResp;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.ui.widget.FlowDetailTextView;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.ui.widget.ItemDetailScrollView;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;
import com.lorridor.utils.BannerHelper;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class ItemDetailActivity extends BaseActivity implements OnWechatListener {
    /**
     * Preference key read with a default of true; onCreate requests coupon items only when it is
     * true and goodSource is "1".
     */
    private static final String SP_GOODS_PUSH = "sp_goods_push";
    /**
     * Both typefaces are built once and reused by highlightTab, which makes the selected tab label
     * bold and the other two normal.
     */
    private final Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
    private final Typeface normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
    /**
     * Bottom edge of the top bar in pixels, read in bindScrollListeners. Tab scroll targets and
     * highlight thresholds subtract it, so a section's start lands just under the bar rather than
     * behind it.
     */
    int topBarBottom = 0;
    Animation floatInAnim;
    Animation floatOutAnim;
    /**
     * Square image carousel at the top of the page. showBanner sizes it to the screen width, and
     * that width drives the top-bar fade.
     */
    @BindView(R.id.infinite_banner)
    BannerView banner;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.bot_detail)
    View botDetail;
    @BindView(R.id.bot_body)
    View botBody;
    @BindView(R.id.bot_rom_goods)
    View botRomGoods;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.slider_banner)
    LinearLayout sliderBanner;
    @BindView(R.id.ll_item_detail_image)
    LinearLayout llImages;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.top_status_bar)
    View topStatusBar;
    @BindView(R.id.tv_do_share)
    TextView tvShare;
    @BindView(R.id.ll_shop_score)
    LinearLayout llShopScore;
    @BindView(R.id.tv_copy_tkl)
    TextView tvCopyTkl;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_rom_goods)
    TextView tvRomGoods;
    @BindView(R.id.ll_body)
    LinearLayout llBody;
    @BindView(R.id.tv_body)
    TextView tvBody;
    /**
     * Coupon block; bindItemDetail fills it when the item has a non-zero amount and routes its tap
     * to onBuyClick.
     */
    @BindView(R.id.coupon_view)
    ItemDetailCouponView rlCouponView;
    @BindView(R.id.tv_month_Sales)
    TextView tvMonthSale;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.shop_view)
    ItemDetailShopInfoView mLlShopName;
    @BindView(R.id.ll_rom)
    LinearLayout llRom;
    @BindView(R.id.tv_rom)
    TextView tvRom;
    @BindView(R.id.view_rom_line)
    View romLine;
    @BindView(R.id.view_detail_line)
    View detailLine;
    /**
     * Recommended-coupon-items section; onCouponResponse fills it or hides it together with its
     * tab llRomGoods.
     */
    @BindView(R.id.rom_detail)
    ItemDetailRomView llRomDetail;
    /**
     * Placeholder that reveals the detail image list when tapped, and is hidden once
     * showDetailImages has images to show.
     */
    @BindView(R.id.tv_click_model)
    TextView mTvClickModel;
    @BindView(R.id.ll_detail)
    LinearLayout llDetailInfo;
    @BindView(R.id.flow_view)
    FlowLayout flowLayout;
    @BindView(R.id.filpper)
    ViewFlipper viewFlipper;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopbar;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Shade layer: hidden when the detail arrives and shown together with llEmpty when the request
     * fails or the item is missing.
     */
    @BindView(R.id.ll_shad)
    LinearLayout llShad;
    @BindView(R.id.ll_rom_goods)
    LinearLayout llRomGoods;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.sdv_pre_tag_img)
    SimpleDraweeView sdvPreTagImg;
    /**
     * Entries for the view flipper, replaced on every bind.
     */
    private List<UserList> userList;
    private BaseImageAdapter imageAdapter;
    /**
     * Built in initViews with vertical scrolling turned off, so the outer scroll view moves the
     * detail image list.
     */
    private LinearLayoutManager layoutManager;
    @BindView(R.id.ll_collect)
    LinearLayout mLlCollect;
    @BindView(R.id.img_collect)
    ImageView mImgCollect;
    @BindView(R.id.tv_collect_msg)
    TextView mTvCollectMsg;
    @BindView(R.id.ll_shad_bg)
    LinearLayout llShadBg;
    @BindView(R.id.tv_upgrade_return)
    TextView mTvUpgradeReturn;
    @BindView(R.id.tv_upgrade_immediately)
    TextView mTvUpgradeImmediately;
    @BindView(R.id.tv_share_price)
    TextView mTvSharePrice;
    @BindView(R.id.tv_order_price)
    TextView mTvOrderPrice;
    @BindView(R.id.tv_upgrade_tip)
    TextView mTvUpgradeTip;
    @BindView(R.id.tv_place_order_return)
    TextView mTvplaceOrderOeturn;
    @BindView(R.id.ll_jump_buy)
    LinearLayout llJumpBuy;
    @BindView(R.id.rl_to_red_index)
    RelativeLayout rlToRedIndex;
    @BindView(R.id.rl_red_buy)
    RelativeLayout rlRedBuy;
    @BindView(R.id.tv_red_activity)
    TextView tvRedActivity;
    @BindView(R.id.tv_red_fee)
    TextView tvRedFee;
    @BindView(R.id.tv_red_amount)
    TextView tvRedAmount;
    @BindView(R.id.tv_red_total)
    TextView tvRedTotal;
    @BindView(R.id.ll_red_block)
    LinearLayout mLlRedBlock;
    @BindView(R.id.ll_copy_tkl)
    LinearLayout mLlCopyTkl;
    @BindView(R.id.iv_price_pre_icon)
    ImageView ivPricePreIcon;
    @BindView(R.id.img_bottom)
    ImageView mImgBottom;
    /**
     * Middle banner, set up from the cached banner data in requestItemDetail.
     */
    @BindView(R.id.banner_view)
    BannerView mBanner;
    @BindView(R.id.rl_pre_top)
    RelativeLayout rlPreTop;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_pre_tip)
    TextView tvPreTip;
    @BindView(R.id.tv_end_text)
    TextView tvEndText;
    @BindView(R.id.ll_bounty)
    LinearLayout mLlBounty;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_pin_price)
    TextView tvPinPrice;
    @BindView(R.id.ll_fee_info)
    LinearLayout llFeeInfo;
    @BindView(R.id.tv_fee_info_fee)
    TextView tvFeeInfoFee;
    @BindView(R.id.rl_top_price)
    RelativeLayout rlTopPrice;
    @BindView(R.id.tv_rmb)
    TextView tvRmb;
    @BindView(R.id.tv_allowance)
    TextView mTvAllowance;
    @BindView(R.id.rl_bounty)
    RelativeLayout mRlBounty;
    @BindView(R.id.tv_bounty_time)
    TextView mTvBountyTime;
    @BindView(R.id.tv_bounty_price)
    TextView mTvBountyPrice;
    @BindView(R.id.tv_bounty_pricepre)
    TextView mTvBountyPricePre;
    @BindView(R.id.ll_senior_colonel)
    LinearLayout llSeniorColonel;
    @BindView(R.id.tv_senior_colonel)
    TextView tvSeniorColonel;
    @BindView(R.id.rl_rec_view)
    RelativeLayout rlRecView;
    @BindView(R.id.scrollView)
    ItemDetailScrollView scrollView;
    @BindView(R.id.tv_reserve_price)
    TextView tvReservePrice;
    @BindView(R.id.tv_reserve_tip)
    TextView tvReserveTip;
    @BindView(R.id.tv_reserve_with_rmb)
    TextView tvReserveWithRmb;
    @BindView(R.id.tv_title)
    FlowDetailTextView tvTitle;
    /**
     * Single-flight guard shared by requestCopyTkl, requestCollect and requestBuy. While one of
     * them waits for its response, the others return at once. Each response callback clears it.
     */
    private boolean requesting;
    /**
     * Item id from the URI. It is sent with the detail, coupon, copy, buy and share requests and
     * reported in the click events.
     */
    private String itemId;
    private String pddSearchId;
    private String pddSourceId;
    /**
     * Set from the detail response. The value 1 sends goodSource "3" purchases down the group-buy
     * app path in openItemUrl; any other value uses the SDK web page.
     */
    private int pinGouType = 0;
    private String activityId;
    private String positionId;
    /**
     * Page the user came from, taken from the "prepage" parameter and reported in the browse
     * event. It may be null.
     */
    private String prePage;
    private boolean isSuper;
    private List<String> detailImages;
    /**
     * Tip dialog data from the detail response. tipPending marks that the dialog has not yet been
     * shown for the current tip.
     */
    private Double11Tab tipInfo;
    private boolean tipPending;
    /**
     * Forwarded to the detail request as "ops_request_misc". An empty string is sent when it is
     * absent.
     */
    private String opsRequestMisc;
    /**
     * When equal to "1", this switches the detail request id to 630, disables the copy-command
     * button and shows the share price as zero.
     */
    private String abSingle;
    /**
     * Zero until showBanner runs. The scroll handler skips the fade and uses a progress of 0 while
     * it is zero, which also keeps it from dividing by zero.
     */
    private int bannerWidth;
    /**
     * Defaults to "1". The values "2" and "3" each get their own branches, and any other value
     * follows the "1" branches.
     */
    private String goodSource = "1";
    /**
     * True for goodSource "2" and "3". The share button then opens the main screen instead of
     * requesting the copy command.
     */
    private Boolean showHome = false;
    /**
     * Opaque value copied from the detail response and echoed back in the copy-command and buy
     * requests.
     */
    private String linkParams;
    /**
     * Built lazily by showMenu on first use and reused after that.
     */
    private PopupWindow moreMenu;
    /**
     * Request id for the item detail: 545 by default, or 630 once abSingle is "1".
     */
    int requestId = 545;
    /**
     * Local collect state. It is seeded from the server on each bind and flipped by
     * onCollectResponse after a successful toggle.
     */
    private boolean collected = false;
    /**
     * The five id/type/title/price/originalPrice pairs are filled by bindItemDetail and sent as
     * the collect request's query. The collect request sends whatever the last bind stored.
     */
    private NameValuePair[] trackParams = new NameValue[5];
    /**
     * Auth state recorded at creation and flipped on each refresh. onResume compares it with the
     * current state to decide whether to reload.
     */
    private boolean loggedIn;
    private Unbinder unbinder;

    @Override
    public boolean setStatusBarTran() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Binding has to come before initViews and every other view access below, because all
        // @BindView fields are null until then.
        super.onCreate(savedInstanceState);
        setPageId("1001");
        unbinder = ButterKnife.bind(this);
        // Recorded so onResume can tell when authorization changed while the user was away from
        // this screen.
        loggedIn = XsjApp.getInstance().isTaobaoAuth();

        // Without URI parameters every id stays null and goodSource keeps its default "1".
        if (mUriParams != null) {
            itemId = mUriParams.get("itemId");
            activityId = mUriParams.get("activityId");
            positionId = mUriParams.get("positionId");
            String isSuperValue = mUriParams.get("isSuper");
            String goodSourceValue = mUriParams.get("goodSource");
            opsRequestMisc = mUriParams.get("ops_request_misc");
            abSingle = mUriParams.get("isAbSingle");
            prePage = mUriParams.get("prepage");
            pddSearchId = mUriParams.get("pddSearchId");
            pddSourceId = mUriParams.get("pddSourceId");
            // An empty or missing value keeps the default "1".
            if (!TextUtils.isEmpty(goodSourceValue)) {
                goodSource = goodSourceValue;
            }
            // Only the exact string "1" turns the flag on; null and any other value leave it
            // false.
            isSuper = isSuperValue != null && isSuperValue.equals("1");
        }

        // initViews must run before the detail request so the status-bar spacer, the top-bar alpha
        // and the layout manager are ready when the response is bound.
        initViews();
        requestItemDetail();

        // The coupon-item request runs only for goodSource "1" with the preference on. Otherwise
        // both the recommended section and its tab are hidden at once, so no empty tab shows.
        if ("1".equals(goodSource) && SpUtils.getBoolean2(SP_GOODS_PUSH, true)) {
            requestCouponItem(itemId);
        } else {
            llRomDetail.setVisibility(View.GONE);
            llRomGoods.setVisibility(View.GONE);
        }
        EventTracker.reportSingleValueEvent(this, "item_detail_click", "item_platform_type", goodSource);
        NameValuePair nvp[] = {new NameValue("goodSource", goodSource), new NameValue("prepage", prePage)};
        EventTracker.reportEventWithParams(this, "browse_app_commoditydetail", nvp);
    }

    /**
     * Inflates the three-entry menu, and each entry's handler closes the popup after acting.
     * Focusable plus outside-touchable lets a tap outside or the back key dismiss it.
     */
    private void initMenuPopup() {
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.view_detail_menu_pop, null);
        view.findViewById(R.id.tv_pop_index).setOnClickListener(this::onIndexClick);
        view.findViewById(R.id.tv_pop_mine).setOnClickListener(this::onMineClick);
        view.findViewById(R.id.tv_pop_share).setOnClickListener(this::onShareClick);
        moreMenu = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        moreMenu.setTouchable(true);
        moreMenu.setFocusable(true);
        // Before Android M, a PopupWindow dismisses on outside touches only when it has a
        // background, so an empty BitmapDrawable is set on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            moreMenu.setBackgroundDrawable(new BitmapDrawable());
        }
        moreMenu.setOutsideTouchable(true);
    }

    final void onIndexClick(View v) {
        UiHelper.openScheme(getApplicationContext(), "xsj://index");
        dismissMenu();
    }

    final void onMineClick(View v) {
        UiHelper.openScheme(getApplicationContext(), "xsj://action_mine");
        dismissMenu();
    }

    /**
     * Same share path and event as the copy-command button in onClick, followed by closing the
     * menu.
     */
    final void onShareClick(View v) {
        shareItem();

        //分享统计
        EventTracker.reportEventWithParams(getBaseContext(), "click_app_commoditydetail_toshare", new NameValue("comID", itemId));
        dismissMenu();
    }

    /**
     * Creates the popup on first use and anchors it below the more icon.
     */
    private void showMenu() {
        if (moreMenu == null) {
            initMenuPopup();
        }
        moreMenu.showAsDropDown(ivMore);
    }

    /**
     * Only reached from a menu entry or when the menu is showing, so moreMenu has already been
     * built.
     */
    private void dismissMenu() {
        moreMenu.dismiss();
    }

    @OnClick({R.id.tv_click_model, R.id.tv_again, R.id.ll_share, R.id.iv_more, R.id.ll_collect, R.id.ll_jump_buy, R.id.tv_get_coupon, R.id.ll_copy_tkl, R.id.iv_back,
            R.id.tv_upgrade_immediately, R.id.rl_red_buy, R.id.rl_to_red_index})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                scrollToFinishActivity();
                break;
            case R.id.tv_click_model:
                // Detail images load only when this placeholder is tapped. With no images, the
                // whole detail section is hidden instead.
                if (detailImages != null && detailImages.size() > 0) {
                    llDetailInfo.setVisibility(View.VISIBLE);
                    showDetailImages(detailImages);
                } else {
                    llDetailInfo.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_again:
                scrollToFinishActivity();
                break;
            case R.id.ll_share:
                // Users who still need authorization get the verify dialog first. Otherwise
                // goodSource "2" and "3" open the main screen, and the rest request the copy
                // command.
                if (XsjApp.getInstance().needsAuth()) {
                    AuthVerifyDialog.getInstance(this).show();
                } else {
                    if (showHome) {
                        UiHelper.openScheme(this, "xsj://action_main");
                    } else {
                        requestCopyTkl();
                    }
                }
                break;
            case R.id.iv_more:
                // Toggles the popup: it opens when it has not been built or is hidden, and closes
                // otherwise.
                if (moreMenu == null || !moreMenu.isShowing()) {
                    showMenu();
                } else {
                    dismissMenu();
                }
                break;
            case R.id.ll_collect:
                // The event is sent only when adding to the collection, judged by the state before
                // the toggle. requestCollect runs in both directions.
                if (!collected) {
                    //取消收藏不统计
                    EventTracker.reportEventWithParams(getBaseContext(), "click_app_commoditydetail_collect", new NameValue("comID", itemId));
                }
                requestCollect();
                break;
            case R.id.ll_copy_tkl:
                shareItem();
                //分享统计
                EventTracker.reportEventWithParams(getBaseContext(), "click_app_commoditydetail_toshare", new NameValue("comID", itemId));
                break;
            case R.id.ll_jump_buy:
                requestBuy();
                EventTracker.reportEventWithParams(getBaseContext(), "click_app_commoditydetail_buy", new NameValue("comID", itemId));
                break;
            // Taking the coupon uses the same buy request as the buy button; only the reported
            // event differs.
            case R.id.tv_get_coupon:
                requestBuy();
                EventTracker.reportEventWithParams(getBaseContext(), "click_app_commoditydetail_getcoupon", new NameValue("comID", itemId));
                break;
            case R.id.tv_upgrade_immediately:
                // Partner users who are agents open the privilege web page, other partner users
                // open the role-upgrade scheme, and everyone else opens the income scheme.
                if (XsjApp.getInstance().isLorridorUser()) {
                    if (XsjApp.getInstance().isAgent()) {
                        UiHelper.openWebUrl(getBaseContext(), XsjApp.getInstance().getPrivilegeUrl());
                    } else {
                        UiHelper.openScheme(getBaseContext(), "xsj://hs_scheme/hs_fx/update_role");
                    }
                } else {
                    UiHelper.openScheme(getBaseContext(), "xsj://income");
                }
                break;
            case R.id.rl_red_buy:
                requestBuy();
                break;
            case R.id.rl_to_red_index:
                UiHelper.openRedIndex(getBaseContext(), null);
                break;

        }
    }

    /**
     * Posts request 664 with the item and link parameters. onCopyTklResponse copies the returned
     * command. A second tap while any guarded request is pending is ignored.
     */
    private void requestCopyTkl() {
        if (requesting) {
            return;
        }
        requesting = true;
        showLoading();

        RequestParams requestParams = new RequestParams();
        requestParams.put("itemId", itemId);
        requestParams.put("activityId", activityId);
        requestParams.put("goodSource", goodSource);
        requestParams.put("linkParams", linkParams);

        NetworkClient.getInstance()
                .sendRequest(664, HttpType.POST, ItemInfo.class, this::onCopyTklResponse, requestParams.toNameValuePairs());
    }

    /**
     * Once the activity is destroyed, returns without touching views. Otherwise it copies only a
     * non-empty command, shows the error text on failure, and then clears the guard and the
     * loading view.
     */
    final void onCopyTklResponse(boolean ok, Object content) {
        if (mIsDestroy){
            return;
        }
        if (ok) {
            ItemInfo itemInfo = (ItemInfo) content;
            if (itemInfo != null && !TextUtils.isEmpty(itemInfo.getTkl())) {
                copyTkl(itemInfo.getTkl());
                EventTracker.reportEventWithParams(getBaseContext(), "click_app_commoditydetail_copyword", new NameValue("comID", itemId));
            }
        } else {
            showToast(content.toString());
        }
        requesting = false;
        hideLoading();
    }

    @Override
    public void initReqAction() {
    }

    /**
     * One GET (636) with trackParams serves both adding and removing. The server reports whether
     * the toggle succeeded, and onCollectResponse flips the local state to match.
     */
    private void requestCollect() {
        if (requesting) {
            return;
        }
        requesting = true;
        showProgress();
        try {
            NetworkClient.getInstance().get(636, ItemDetailBean.class, this::onCollectResponse, trackParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isCollect reports that the toggle succeeded, not the new state. Example: collected false,
     * response true → collected becomes true with the filled icon; the next successful response
     * turns it back to false. A false response only shows a failure toast.
     */
    final void onCollectResponse(boolean ok, Object data) {
        requesting = false;
        hideProgress();
        if (mIsDestroy){
            return;
        }
        if (ok) {
            ItemDetailBean itemDetailBean = (ItemDetailBean) data;
            boolean isCollect = itemDetailBean.isCollect();
            if (isCollect) {
                collected = !collected;
                if (collected) {
                    mImgCollect.setImageResource(R.drawable.ic_collect);
                    mTvCollectMsg.setText("已收藏");
                    showToast("收藏成功");
                } else {
                    mImgCollect.setImageResource(R.drawable.ic_cancle_collect);
                    mTvCollectMsg.setText("收藏");
                    showToast("已取消收藏");
                }
            } else {
                showToast("收藏失败");
            }
        }
    }

    private void requestBuy() {
        // The auth dialog blocks buying only for goodSource "1". Other sources go straight to
        // request 663, guarded by the shared requesting flag.
        if (XsjApp.getInstance().needsAuth() && "1".equals(goodSource)) {
            AuthVerifyDialog.getInstance(ItemDetailActivity.this).show();
        } else {
            if (requesting) {
                return;
            }
            requesting = true;
            showLoading();
            RequestParams requestParams = new RequestParams();
            requestParams.put("itemId", itemId);
            requestParams.put("activityId", activityId);
            requestParams.put("goodSource", goodSource);
            requestParams.put("linkParams", linkParams);
            requestParams.put("pddSourceId", pddSourceId);
            NetworkClient.getInstance()
                    .sendRequest(663, HttpType.POST, ItemDetailResp.class, this::onBuyResponse, requestParams.toNameValuePairs());
        }

    }

    /**
     * After a successful response the returned long, short and group-buy links go to openItemUrl.
     * A null response body only clears the guard.
     */
    final void onBuyResponse(boolean ok, Object content) {
        if (mIsDestroy){
            return;
        }
        if (ok) {
            ItemDetailResp itemDetailResp = (ItemDetailResp) content;
            if (itemDetailResp != null) {
                openItemUrl(itemDetailResp.getUrl(), itemDetailResp.getShortUrl(), itemDetailResp.getPinGouUrl());
            }
        } else {
            showToast(content.toString());
        }
        requesting = false;
        hideLoading();
    }

    /**
     * Does nothing without a main URL. A short link starting with the in-app scheme is opened
     * in-app whatever the source. Example: goodSource "2" with the target app installed → an
     * ACTION_VIEW intent on url; without it → the short link as a scheme; without that → nothing.
     */
    private void openItemUrl(String url, String shortUrl, String pinGouUrl) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (!TextUtils.isEmpty(shortUrl) && shortUrl.startsWith("xsj://hs_pdd")) {
            UiHelper.openScheme(this, shortUrl);
        } else {
            if ("3".equals(goodSource)) {
                // Group-buy items open pinGouUrl in the external app when its scheme is available
                // and the URL is non-empty, and fall back to the short link. If both are missing,
                // nothing opens.
                if (pinGouType == 1) {
                    if (UiHelper.isSchemeAvailable(this, "openapp.jdpingou://") && !TextUtils.isEmpty(pinGouUrl)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(pinGouUrl));
                        startActivity(intent);
                    } else if (!TextUtils.isEmpty(shortUrl)) {
                        UiHelper.openScheme(this, shortUrl);
                    }
                } else {
                    // Other goodSource "3" items open in the SDK's in-app web page. Its callback
                    // passes the short link to handleTypedUrl, which acts only on one status
                    // value.
                    KeplerAttachParameter attachParameter = new KeplerAttachParameter();
                    KeplerApiManager.getWebViewService().openAppWebViewPage(this, url, attachParameter,
                            (status, openUrl) -> handleTypedUrl(shortUrl, status, openUrl));
                }
            } else if ("2".equals(goodSource)) {
                if (UiHelper.isSchemeAvailable(this, "pinduoduo://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(shortUrl)) {
                    UiHelper.openScheme(this, shortUrl);
                }
            } else {
                // Every other source goes through showTipOrOpen, so a pending tip dialog can take
                // the place of the first purchase.
                showTipOrOpen(url);
            }
            //获取优惠券的来源统计
            EventTracker.reportSingleValueEvent(getBaseContext(), "get_coupon_click", "item_platform_type", goodSource);
        }
    }

    /**
     * Opens the captured short link only for status 3 with a non-empty link. The URL passed back
     * by the SDK is not used.
     */
    final void handleTypedUrl(String value, int status, String source) {
        if (status == 3 && !TextUtils.isEmpty(value)) {
            UiHelper.openScheme(this, value);
        }
    }

    /**
     * Runs at the end of every successful bind. It reads the top bar's bottom edge, installs the
     * scroll handler and wires the three tab taps.
     */
    private void bindScrollListeners() {
        topBarBottom = rlTopbar.getBottom();

        scrollView.setOnScrollChanged(new ItemDetailScrollView.OnScrollChanged() {
            public void onScrollStateChanged(boolean state) {
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Alpha follows scroll across the banner's height. Example: bannerWidth 1080, t
                // 540 → 540*255/1080 = 127, about half opaque. Past the banner the alpha keeps its
                // last value.
                if (bannerWidth > 0 && t >= 0 && t <= bannerWidth) {
                    if(rlTopbar != null){
                        rlTopbar.getBackground().setAlpha(t * 255 / bannerWidth);
                    }
                }
                // Progress uses the same 0–255 scale. Example: with bannerWidth 1080, t 639 gives
                // 150 (still light icons) and t 640 gives 151, which shows the tab menu and
                // switches to dark icons.
                int progress = bannerWidth > 0 ? t * 255 / bannerWidth : 0;
                if (progress > 150 && ivBack != null) {
                    llMenu.setVisibility(View.VISIBLE);
                    ivBack.setImageResource(R.drawable.ic_toolbar_back_44);
                    ivMore.setImageResource(R.drawable.ic_detail_more_menu_scroll);
                } else {
                    llMenu.setVisibility(View.GONE);
                    ivBack.setImageResource(R.drawable.arrows_nav_white);
                    ivMore.setImageResource(R.drawable.ic_detail_more_menu_normal);
                }
                // Above the detail divider highlights tab 1, between the two dividers tab 2, and
                // past the recommended divider tab 3. A scroll exactly on a boundary matches no
                // branch and leaves the highlight as it was.
                if (scrollView.getScrollY() < detailLine.getTop() - topBarBottom) {
                    highlightTab(1);
                } else if (scrollView.getScrollY() < romLine.getTop() - topBarBottom && scrollView.getScrollY() > detailLine.getTop() - topBarBottom) {
                    highlightTab(2);
                } else if (scrollView.getScrollY() > romLine.getTop() - topBarBottom) {
                    highlightTab(3);
                }
            }
        });

        //详情
        llDetailInfo.setOnClickListener(this::onDetailTabClick);

        //产品
        llBody.setOnClickListener(this::onBodyTabClick);

        llRomGoods.setOnClickListener(this::onRomTabClick);
    }

    /**
     * Scrolls so the top of the image list sits right under the top bar, then highlights tab 2
     * without waiting for the scroll callback.
     */
    final void onDetailTabClick(View v) {
        scrollView.scrollTo(0, llImages.getTop() - topBarBottom);
        highlightTab(2);
    }

    final void onBodyTabClick(View v) {
        scrollView.scrollTo(0, 0);
        highlightTab(1);
    }

    final void onRomTabClick(View v) {
        scrollView.scrollTo(0, romLine.getTop() - topBarBottom);
        highlightTab(3);
    }

    /**
     * Clears all three tabs first, so exactly one is highlighted for indexes 1–3. Any other index
     * leaves all three plain.
     */
    private void highlightTab(int tabIndex) {
        botDetail.setVisibility(View.INVISIBLE);
        botBody.setVisibility(View.INVISIBLE);
        botRomGoods.setVisibility(View.INVISIBLE);
        tvBody.setTypeface(normalTypeface);
        tvRomGoods.setTypeface(normalTypeface);
        tvDetail.setTypeface(normalTypeface);
        if (tabIndex == 1) {
            botBody.setVisibility(View.VISIBLE);
            tvBody.setTypeface(boldTypeface);
        } else if (tabIndex == 2) {
            botDetail.setVisibility(View.VISIBLE);
            tvDetail.setTypeface(boldTypeface);
        } else if (tabIndex == 3) {
            botRomGoods.setVisibility(View.VISIBLE);
            tvRomGoods.setTypeface(boldTypeface);
        }
    }

    /**
     * The first purchase after a qualifying tip shows the dialog instead of opening the link, and
     * clears the flag so the next tap opens the URL. Example: tipPending true → dialog; tap again
     * → progress plus BannerHelper.openUrl.
     */
    private void showTipOrOpen(String url) {
        if (tipPending && tipInfo != null) {
            Double11Dialog2 dialog = new Double11Dialog2(this, tipInfo);
            dialog.show();
            tipPending = false;
        } else {
            showProgress();
            BannerHelper.openUrl(this, url);
        }
    }

    /**
     * Hides the progress that showTipOrOpen starts before leaving for the link, so it is gone when
     * the user comes back.
     */
    @Override
    public void onStop() {
        super.onStop();
        hideProgress();
    }

    /**
     * GET 602 for the coupon-item list of this item, answered in onCouponResponse.
     */
    public void requestCouponItem(String itemId) {
        NetworkClient.getInstance().get(602, CouponItemResp.class, this::onCouponResponse, new NameValue("itemId", itemId));
    }

    /**
     * The section is shown and filled only for a non-empty list. An empty list, a null list or a
     * failed request hides both the section and its tab.
     */
    final void onCouponResponse(boolean ok, Object data) {
        if (mIsDestroy){
            return;
        }
        if (ok) {
            CouponItemResp resp = (CouponItemResp) data;
            if (resp.getCouponItems() != null && resp.getCouponItems().size() > 0) {
                llRomDetail.setVisibility(View.VISIBLE);
                llRomDetail.setRomData(resp.getCouponItems());
            } else {
                llRomDetail.setVisibility(View.GONE);
                llRomGoods.setVisibility(View.GONE);
            }
        } else {
            llRomDetail.setVisibility(View.GONE);
            llRomGoods.setVisibility(View.GONE);
        }
    }

    /**
     * A new adapter is built on every call, so a repeated tap rebinds the list from the given
     * images.
     */
    private void showDetailImages(List<String> detailImages) {
        if (detailImages != null && detailImages.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            mTvClickModel.setVisibility(View.GONE);
        }
        imageAdapter = new BaseImageAdapter(getBaseContext(), detailImages);
        recyclerView.setAdapter(imageAdapter);
    }

    private void initViews() {
        // Sizes the spacer to the status-bar height, because the screen draws under a transparent
        // status bar.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topStatusBar.getLayoutParams();
        params.height = DisplayUtils.getInstance(this).getStatusBarHeight();
        topStatusBar.setLayoutParams(params);
        // The top bar starts fully transparent over the banner; the scroll handler raises its
        // alpha.
        rlTopbar.getBackground().setAlpha(0);
        // Vertical scrolling is turned off so the outer ItemDetailScrollView alone scrolls the
        // page, including the detail images.
        layoutManager = new LinearLayoutManager(getBaseContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        floatInAnim = AnimationUtils.loadAnimation(getBaseContext(), R.anim.float_view_in);
        floatOutAnim = AnimationUtils.loadAnimation(getBaseContext(), R.anim.float_view_out);
    }

    /**
     * Fills every section from one response and may run again after an auth change. Fields and
     * listeners are overwritten, and the flipper is refilled with its users each time.
     */
    @SuppressLint({"NewApi", "WrongConstant"})
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void bindItemDetail(ItemDetailResp itemResponse) {
        // A null response changes nothing here. The shade was already hidden by
        // onItemDetailResult, so the page stays as it was.
        if (itemResponse == null) {
            return;
        }
        linkParams = itemResponse.getLinkParams();
        // goodSource "3" hides the shop row; "2" and "3" turn the share button into a home button;
        // other sources keep the copy-command button.
        if ("3".equals(goodSource)) {
            mLlShopName.setVisibility(View.GONE);
            mImgBottom.setImageResource(R.drawable.ic_item_shouye);
            tvShare.setText("首页");
            showHome = true;
        } else if ("2".equals(goodSource)) {
            mLlShopName.setVisibility(View.VISIBLE);
            mImgBottom.setImageResource(R.drawable.ic_item_shouye);
            tvShare.setText("首页");
            showHome = true;
        } else {
            mLlShopName.setVisibility(View.VISIBLE);
            mImgBottom.setImageResource(R.drawable.ic_copy_tkl_v2);
            tvShare.setText("复制口令");
            showHome = false;
        }
        pinGouType = itemResponse.getIsPinGou();
        collected = itemResponse.isFavoriteStatus();
        if (collected) {
            mImgCollect.setImageResource(R.drawable.ic_collect);
            mTvCollectMsg.setText("已收藏");
        } else {
            mImgCollect.setImageResource(R.drawable.ic_cancle_collect);
            mTvCollectMsg.setText("收藏");
        }
        // tipPending is only set here when the tip has an image and isShow is 1. showTipOrOpen is
        // what clears it.
        if (itemResponse.getTipInfo() != null) {
            tipInfo = itemResponse.getTipInfo();
            if (!TextUtils.isEmpty(tipInfo.getImg()) && tipInfo.getIsShow() == 1) {
                tipPending = true;
            }
        }

        ItemInfo item = itemResponse.getItemInfo();
        ShopInfo shopInfo = itemResponse.getShopInfo();
        userList = itemResponse.getUserList();
        // Without item info the shade and empty view are shown instead, and the scroll listeners
        // are not installed.
        if (item != null) {
            List<String> banners = item.getAuctionImages();
            // Auction images are preferred, then the single main image. With neither, the banner
            // stays hidden and bannerWidth stays 0, so the top bar never fades in.
            if (banners != null && banners.size() > 0) {
                showBanner(banners);
            } else if (!TextUtils.isEmpty(item.getImage())) {
                List<String> bannerList = new ArrayList<>();
                bannerList.add(item.getImage());
                showBanner(bannerList);
            }
            // abSingle "1" turns off the copy-command button and shows a zero share price. The
            // partner branch below repeats the zero so it is not overwritten by the fee.
            if (!TextUtils.isEmpty(abSingle) && "1".equals(abSingle)) {
                mLlCopyTkl.setEnabled(false);
                mTvSharePrice.setText("￥0");
            } else {
                mLlCopyTkl.setEnabled(true);
            }
            // There are three role layouts. Partner agents see the fee, and secondary agents see
            // it in their own row. Other partner users see the upgrade offer. Everyone else sees
            // only the share and coupon-buy labels.
            if (XsjApp.getInstance().isLorridorUser()) {
                llFeeInfo.setVisibility(View.VISIBLE);
                tvCopyTkl.setVisibility(View.VISIBLE);
                mTvSharePrice.setVisibility(View.VISIBLE);
                tvPinPrice.setVisibility(View.VISIBLE);
                mTvOrderPrice.setVisibility(View.VISIBLE);
                tvCopyTkl.setText("分享奖");
                if (!TextUtils.isEmpty(abSingle) && "1".equals(abSingle)) {
                    mTvSharePrice.setText("￥0");
                } else {
                    mTvSharePrice.setText(String.format("￥%s", item.getFee()));
                }
                tvPinPrice.setText("下单返");
                mTvOrderPrice.setText(String.format("￥%s", item.getFee()));
                if (XsjApp.getInstance().isAgent()) {
                    // 代言人
                    mTvplaceOrderOeturn.setText("下单返");
                    if (XsjApp.getInstance().isSecondaryAgent()) {
                        llFeeInfo.setVisibility(View.GONE);
                        llSeniorColonel.setVisibility(View.VISIBLE);
                        tvSeniorColonel.setText(String.format("￥%s", item.getFee()));
                    } else {
                        tvFeeInfoFee.setText(String.format("￥%s", item.getFee()));
                        mTvUpgradeTip.setText("最高可返");
                        mTvUpgradeReturn.setText(String.format("￥%s", item.getUpFee()));
                        mTvUpgradeImmediately.setText("立即晋升");
                    }
                } else {
                    tvCopyTkl.setText("分享好友");
                    tvCopyTkl.setVisibility(View.VISIBLE);
                    mTvSharePrice.setVisibility(View.GONE);
                    tvPinPrice.setText("领券购买");
                    tvPinPrice.setVisibility(View.VISIBLE);
                    mTvOrderPrice.setVisibility(View.GONE);
                    mTvplaceOrderOeturn.setText("升级返");
                    mTvUpgradeTip.setText("成为合伙人可返");
                    mTvUpgradeReturn.setText("￥" + item.getUpFee());
                    mTvUpgradeImmediately.setText("立即升级");
                }
            } else {
                llFeeInfo.setVisibility(View.GONE);
                tvCopyTkl.setVisibility(View.VISIBLE);
                mTvSharePrice.setVisibility(View.GONE);
                tvPinPrice.setVisibility(View.VISIBLE);
                mTvOrderPrice.setVisibility(View.GONE);

                tvCopyTkl.setText("分享");
                // An amount of "0" or "0.0" counts as no coupon, the same test the coupon block
                // uses below.
                if (!TextUtils.isEmpty(item.getAmount()) && !item.getAmount().equals("0") && !item.getAmount().equals("0.0")) {
                    tvPinPrice.setText(String.format(getString(R.string.get_coupon_to_buy_with_num), item.getAmount()));
                } else {
                    tvPinPrice.setText(getString(R.string.get_coupon_to_buy));
                }
            }

            // When the bounty has both a prefix and a price, they are appended in bold color after
            // a "+" through Html.fromHtml. Otherwise the allowance text is shown plain.
            if (!TextUtils.isEmpty(item.getAllowanceText())) {
                mTvAllowance.setVisibility(View.VISIBLE);
                BountyBean bounty = item.getBounty();
                if (bounty != null && !TextUtils.isEmpty(bounty.getPricePre()) && !TextUtils.isEmpty(bounty.getPrice())) {
                    Spanned spanned = Html.fromHtml(item.getAllowanceText() + "+" + "<strong><font color=" + "#EF9C00" + ">" + bounty.getPricePre() + bounty.getPrice() + "</font></strong>");
                    mTvAllowance.setText(spanned);
                } else {
                    mTvAllowance.setText(item.getAllowanceText());
                }
            }
            //判断是不是预售逻辑
            boolean bPreSell = false;
            PreInfoBean preInfoBean = item.getPreInfoBean();
            // A preInfoBean flag of 1 marks a presale item. Its tail-price time, deposit label and
            // presale styling replace the normal price layout.
            if (preInfoBean != null && preInfoBean.getIsPreCell() == 1) {
                bPreSell = true;
            }
            //判断是预售商品
            if (bPreSell) {
                tvPreTip.setVisibility(View.VISIBLE);
                tvPreTip.setText(preInfoBean.getTailPriceTime());
                tvPreTip.setTextColor(ContextCompat.getColor(this, R.color.color_9116FE));
                tvPreTip.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F4E7FF));

                tvPinPrice.setText("立付定金");
                mTvOrderPrice.setVisibility(View.VISIBLE);
                bindPresale(preInfoBean);
            } else {
                // Non-presale items may still carry a pre-tip. It replaces the role-based bottom
                // bar with a share label and the tip's own button text.
                if (item.getPreTipBean() != null && item.getPreTipBean().getIsPre() == 1) {
                    tvPreTip.setVisibility(View.VISIBLE);
                    tvPreTip.setText(item.getPreTipBean().getText());

                    tvCopyTkl.setVisibility(View.VISIBLE);
                    mTvSharePrice.setVisibility(View.GONE);
                    tvPinPrice.setVisibility(View.VISIBLE);
                    mTvOrderPrice.setVisibility(View.GONE);
                    tvCopyTkl.setText("分享");
                    llJumpBuy.setBackground(getResources().getDrawable(R.drawable.self_green_btn_right));
                    tvPinPrice.setText(item.getPreTipBean().getBtnText());

                }
            }

            // The coupon block shows only for a non-zero amount, and tapping it starts the same
            // buy request as the buy button.
            if (!TextUtils.isEmpty(item.getAmount()) && !item.getAmount().equals("0") && !item.getAmount().equals("0.0")) {
                rlCouponView.setCouponData(item.getAmount(), item.getCouponDate());
                rlCouponView.setClickCouponCallBack(this::onBuyClick);
            } else {
                rlCouponView.setVisibility(View.GONE);
            }

            detailImages = item.getDetailImages();
            if (detailImages != null && detailImages.size() > 0) {
                llImages.setVisibility(View.VISIBLE);
                llDetailInfo.setVisibility(View.VISIBLE);
            } else {
                llImages.setVisibility(View.GONE);
                llDetailInfo.setVisibility(View.GONE);
            }
            String actLogo = "";
            // Only the first non-empty activity logo is used; an empty string means the title has
            // no logo.
            if (item.getActLogo() != null && item.getActLogo().size() > 0 && !TextUtils.isEmpty(item.getActLogo().get(0))) {
                actLogo = item.getActLogo().get(0);
            }
            tvTitle.setTextSize(16);
            if (item.getTags() != null && item.getTags().size() > 0) {
                tvTitle.setIcon2AndText(item.getTags(), item.getTitle(), actLogo);
            } else {
                tvTitle.setIconAndText("", item.getTitle(), actLogo);
            }

            // A bounty shows its block, with the time and price rows each hidden when empty. A
            // missing prefix leaves the earlier text in place.
            BountyBean bounty = item.getBounty();
            if (bounty != null) {
                mRlBounty.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bounty.getTime())) {
                    mTvBountyTime.setVisibility(View.VISIBLE);
                    mTvBountyTime.setText(bounty.getTime());
                } else {
                    mTvBountyTime.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bounty.getPrice())) {
                    mLlBounty.setVisibility(View.VISIBLE);
                    mTvBountyPrice.setText(bounty.getPrice());
                } else {
                    mLlBounty.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bounty.getPricePre())) {
                    mTvBountyPricePre.setText(bounty.getPricePre());
                }
            } else {
                mRlBounty.setVisibility(View.GONE);
            }

            tvTitle.setOnLongClickListener(v -> copyTitle(item, v));

            //收藏需要
            if (!TextUtils.isEmpty(itemResponse.getItemId())) {
                trackParams[0] = new NameValue("id", TextUtils.isEmpty(itemResponse.getItemId()) ? "" : itemResponse.getItemId());
            } else {
                trackParams[0] = new NameValue("id", TextUtils.isEmpty(item.getItemId()) ? "" : item.getItemId());
            }
            trackParams[1] = new NameValue("type", goodSource);
            trackParams[2] = new NameValue("title", TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            trackParams[3] = new NameValue("price", TextUtils.isEmpty(item.getPrice()) ? "" : item.getPrice());
            trackParams[4] = new NameValue("originalPrice", TextUtils.isEmpty(item.getOriginPrice()) ? "" : item.getOriginPrice());

            // Presale items swap the price icon for the end text and show the deposit header, with
            // its introduction row hidden when empty.
            if (bPreSell) {
                ivPricePreIcon.setVisibility(View.GONE);
                tvEndText.setVisibility(View.VISIBLE);
                tvEndText.setText(preInfoBean.getEndText());

                rlPreTop.setVisibility(View.VISIBLE);
                tvReservePrice.setText(preInfoBean.getReservePrice());
                if (TextUtils.isEmpty(preInfoBean.getPreIntroduce())) {
                    tvReserveTip.setVisibility(View.GONE);
                } else {
                    tvReserveTip.setVisibility(View.VISIBLE);
                    tvReserveTip.setText(preInfoBean.getPreIntroduce());
                }
            }
            // Presale shows the total price and the end price. Other items show the original price
            // and the price with its first character dropped, for example "¥19.9" shows as "19.9".
            tvOriginPrice.setText(bPreSell ? String.format(getString(R.string.pre_sale_price_format), preInfoBean.getTotalPrice()) : String.format(getString(R.string.origin_price_format), item.getOriginPrice()));
            tvPrice.setText(bPreSell ? preInfoBean.getEndPrice() : item.getPrice().substring(1));
            tvMonthSale.setText(String.format(getBaseContext().getString(R.string.coupon_monthSale), item.getMonthSales()));

            if (TextUtils.isEmpty(item.getDeposit())) {
                tvRecommend.setVisibility(View.GONE);
            } else {
                tvRecommend.setVisibility(View.VISIBLE);
                tvRecommend.setText(item.getDeposit());
            }

            tvRom.setText(item.getRecommend());
            final String recommend = item.getRecommend();
            // The recommendation row is hidden for goodSource "3" even when text exists. A long
            // press on it offers to copy the text.
            if (!TextUtils.isEmpty(recommend)) {
                if ("3".equals(goodSource)) {
                    llRom.setVisibility(View.GONE);
                } else {
                    llRom.setVisibility(View.VISIBLE);
                }
                tvRom.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showCopyDialog(recommend, "推荐语");
                        return true;
                    }
                });
            } else {
                llRom.setVisibility(View.GONE);
            }

            // Each tag takes its text color, background color and corner radius from the response.
            // The layout is reset before filling and limited to one line.
            if (item.getaTags() != null && item.getaTags().size() > 0) {
                flowLayout.setVisibility(View.VISIBLE);
                flowLayout.reset();
                flowLayout.setMaxLine(1);

                for (ShapeBean shapeBean : item.getaTags()) {
                    View textView = LayoutInflater.from(this).inflate(R.layout.view_atag_view, flowLayout, false);
                    TextView tvText = (TextView) textView.findViewById(R.id.tv_text);
                    tvText.setTextColor(Color.parseColor(shapeBean.getTextColor()));
                    tvText.setText(shapeBean.getText());
                    tvText.setBackground(ShapeDrawableUtils.getInstance(this).createRoundDrawable(Color.parseColor(shapeBean.getBaseColor()), shapeBean.getCorner()));
                    flowLayout.addView(textView);
                }
                flowLayout.invalidate();
            }

            //红包
            boolean hasFee = !TextUtils.isEmpty(item.getRpFee()) && !"0".equals(item.getRpFee()) && !"0.0".equals(item.getRpFee());
            boolean hasTime = !TextUtils.isEmpty(item.getRpDrawInfo());

            if (hasFee || hasTime) {
                mLlRedBlock.setVisibility(View.VISIBLE);
                tvRedActivity.setText("红包");
                if (hasFee) {
                    tvRedFee.setText(String.format(getString(R.string.item_detail_fee), item.getFee()));
                    tvRedAmount.setText(String.format(getString(R.string.item_detail_red), item.getRpFee()));
                } else {
                    rlRedBuy.setVisibility(View.GONE);
                }
                if (hasTime) {
                    tvRedTotal.setText(item.getRpDrawInfo());
                } else {
                    rlToRedIndex.setVisibility(View.GONE);
                }
            }

            mLlShopName.setViewData(shopInfo,goodSource);

            // The flipper is emptied before refilling, so a rebind does not stack the earlier
            // users' rows.
            viewFlipper.removeAllViews();

            if (userList != null && userList.size() > 0) {
                for (UserList tmpUser : userList) {
                    View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.view_item_flipper, null);
                    TextView textView = (TextView) view.findViewById(R.id.tv_float_str);
                    SimpleDraweeView draweeView = (SimpleDraweeView) view.findViewById(R.id.sdv_float_img);
                    FrescoUtils.loadImage(draweeView, tmpUser.getImage());
                    textView.setText(tmpUser.getStr());
                    viewFlipper.addView(view);
                }
            }
            // Installed after the content is set, so the divider positions the tab logic reads
            // belong to the filled layout.
            bindScrollListeners();
        } else {
            llShad.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns true so the long press is consumed and no click fires after it.
     */
    final boolean copyTitle(ItemInfo itemInfo, View v) {
        AppHelper.copyTextWithMessage(this, itemInfo.getTitle(), "标题已复制");
        return true;
    }

    /**
     * Applies presale styling. Fixed backgrounds and margins come first, and then any colors
     * present in DetailSetting override them; each color string is parsed with Color.parseColor.
     */
    @SuppressLint("WrongConstant")
    private void bindPresale(PreInfoBean bean) {
        mTvOrderPrice.setText(String.format(getString(R.string.rmb_num), bean.getReservePrice()));

        rlTopPrice.setBackground(ContextCompat.getDrawable(getBaseContext(), R.drawable.bg_item_detail_presell_top));
        rlPreTop.setBackground(ContextCompat.getDrawable(getBaseContext(), R.drawable.bg_item_detail_presell_top));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llPrice.getLayoutParams();
        layoutParams.bottomMargin = DisplayUtils.getInstance(getBaseContext()).dp2px(8);
        llPrice.setLayoutParams(layoutParams);

        if (bean.getDetailSetting() != null) {
            PreInfoBean.DetailSetting setting = bean.getDetailSetting();
            if (setting.getMainTextClr() != null) {
                tvEndText.setTextColor(Color.parseColor(setting.getMainTextClr()));
                tvPrice.setTextColor(Color.parseColor(setting.getMainTextClr()));
                tvRmb.setTextColor(Color.parseColor(setting.getMainTextClr()));
                tvPreTip.setTextColor(Color.parseColor(setting.getMainTextClr()));
            }
            if (setting.getSubTextClr() != null) {
                tvReservePrice.setTextColor(Color.parseColor(setting.getSubTextClr()));
                tvReserveWithRmb.setTextColor(Color.parseColor(setting.getSubTextClr()));
                tvReserveTip.setTextColor(Color.parseColor(setting.getSubTextClr()));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setStroke(DisplayUtils.getInstance(getBaseContext()).dp2px((float) 0.5), Color.parseColor(setting.getSubTextClr()));
                gradientDrawable.setCornerRadius(DisplayUtils.getInstance(getBaseContext()).dp2px((float) 2));
                tvReserveTip.setBackground(gradientDrawable);
            }
            // One background color fills the pre-tip background and the end-text chip; the chip
            // also gets rounded corners.
            if (setting.getSubTextBkClr() != null) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(Color.parseColor(setting.getSubTextBkClr()));
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                tvPreTip.setBackground(gradientDrawable);
                GradientDrawable gradientDrawable1 = new GradientDrawable();
                gradientDrawable1.setColor(Color.parseColor(setting.getSubTextBkClr()));
                gradientDrawable1.setCornerRadius(DisplayUtils.getInstance(getBaseContext()).dp2px((float) 2));
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                tvEndText.setBackground(gradientDrawable1);
            }
            // The header gradient needs both colors. It then replaces the fixed presale background
            // on both the header and the price bar.
            if (setting.getPreSellBk1() != null && setting.getPresellBk2() != null) {
                int[] bgColor = {Color.parseColor(setting.getPreSellBk1()), Color.parseColor(setting.getPresellBk2())};
                GradientDrawable gradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, bgColor);
                rlPreTop.setBackground(gradientDrawable2);
                rlTopPrice.setBackground(gradientDrawable2);
            }
            if (setting.getPreLogoImg() != null) {
                FrescoUtils.loadImage(sdvPreTagImg, setting.getPreLogoImg());
            }
        }


    }

    /**
     * One-entry dialog: the label is built from the given title, and choosing it copies the
     * content.
     */
    private void showCopyDialog(final String copyContent, String copyTitle) {
        String[] copys = {"复制" + copyTitle};
        new AlertDialog.Builder(this).setItems(copys, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                copyText(copyContent);
            }
        }).show();
    }

    /**
     * Shows progress and sends the detail GET with six parameters. A missing activityId becomes ""
     * and is saved back so later requests send it too.
     */
    private void requestItemDetail() {
        showProgress();
        if (TextUtils.isEmpty(activityId)) {
            activityId = "";
        }
        NameValue params[] = new NameValue[6];
        params[0] = new NameValue("itemId", itemId);
        params[1] = new NameValue("activityId", activityId);
        params[2] = new NameValue("goodSource", goodSource);
        if (!TextUtils.isEmpty(opsRequestMisc)) {
            params[3] = new NameValue("ops_request_misc", opsRequestMisc);
        } else {
            params[3] = new NameValue("ops_request_misc", "");
        }
        params[4] = new NameValue("positionId", positionId);
        params[5] = new NameValue("pddSearchId", pddSearchId);

        // Once abSingle is "1", the id stays 630 for every later reload from onResume.
        if (!TextUtils.isEmpty(abSingle) && "1".equals(abSingle)) {
            requestId = 630;
        }
        NetworkClient.getInstance().get(requestId, ItemDetailResp.class, this::onItemDetailResult, params);

        // The middle banner comes from the cache when present. Otherwise BannerHelper loads it for
        // later screens and this banner stays unset for now.
        MiddleBannerResp bannerResp = (MiddleBannerResp) CacheManager.getInstance(this).getObject("save_banner_data");
        if (bannerResp != null) {
            List<MiddleDetialResp> itemDetailResps = bannerResp.getItemDetail();
            if (itemDetailResps != null) {
                BannerHelper.setupBanner(this, mBanner, 3, itemDetailResps);
            }
        } else {
            BannerHelper.loadMiddleBanner(getApplicationContext());
        }
    }

    /**
     * 商品详情拉取结束
     */
    final void onItemDetailResult(boolean ok, Object result) {
        if (mIsDestroy) {
            return;
        }
        // Success hides the shade, and the rest runs through renderItemDetail on the UI thread.
        // Failure shows the shade and the empty view.
        if (ok) {
            hideProgress();
            ItemDetailResp itemDetailResp = (ItemDetailResp) result;
            llShad.setVisibility(View.GONE);
            runOnUiThread(() -> renderItemDetail(itemDetailResp));
        } else {
            hideProgress();
            llShad.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    final void renderItemDetail(ItemDetailResp itemDetailResp){
        bindItemDetail(itemDetailResp);
    }

    /**
     * The carousel is made square at the screen width, and that width is saved as bannerWidth for
     * the scroll fade.
     */
    private void showBanner(List<String> bannerImages) {
        sliderBanner.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        int screenWidth = DisplayUtils.getInstance(getBaseContext()).getScreenWidth();
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth;
        banner.setLayoutParams(layoutParams);
        bannerWidth = screenWidth;
        banner.setAdapter(new com.lany.banner.BannerAdapter(bannerImages) {
            @Override
            public void bindImage(SimpleDraweeView simpleDraweeView, Object item) {
                loadImage(simpleDraweeView, (String) item);
            }

            public void loadImage(SimpleDraweeView iv, String url) {
                FrescoUtils.loadImage(iv, url);
            }
        });
    }

    private void copyTkl(String text) {
        AppHelper.copyTextWithMessage(this, text, "淘口令已复制");
    }

    private void copyText(String text) {
        AppHelper.copyText(this, text);
    }

    @Override
    public void callback(boolean ok) {
    }

    /**
     * Reloads only when the auth state changed, then flips the recorded value. Example: created
     * unauthorized (false), the user authorizes elsewhere and returns → true ≠ false → reload, and
     * loggedIn becomes true.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (XsjApp.getInstance().isTaobaoAuth() != loggedIn) {
            requestItemDetail();
            loggedIn = !loggedIn;
        }
    }

    /**
     * Opens the share screen with this item's ids and source; the ids may be null when the URI
     * lacked them.
     */
    private void shareItem() {
        UiHelper.openItemShare(this, itemId, activityId, goodSource, 533, pddSearchId, pddSourceId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_item_detail;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DARK;
    }

    @Override
    public void onDestroy() {
        // Stops the banner, and stops the flipper only when the banner is bound, before unbinding
        // views.
        super.onDestroy();
        if (banner != null) {
            banner.reset();
            viewFlipper.stopFlipping();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Callback given to the coupon view, so tapping the coupon follows the same auth check and
     * guard as the buy button.
     */
    final void onBuyClick(){
        requestBuy();
    }
}
