/*
 * Shows one product's detail page and drives its buy, collect, share and menu actions. onCreate
 * reads the item identifiers from mUriParams and calls loadItemData, which requests the item
 * through NetworkClient. When the result arrives, bindItemDetail fills the ButterKnife-bound
 * views: banner, prices, coupon, bounty, tags, red-packet block, shop info and the flipping user
 * list. bindItemDetail then attaches a scroll listener that fades in the top bar and highlights
 * one of three section tabs. The collect and buy requests share the requesting flag, so only one
 * of them runs at a time. The collect request sends requestParams, which bindItemDetail fills, and
 * onResume reloads everything when the auth flag has changed since it was last recorded.
 */
package com.lorridor.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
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
import com.belrilin.utils.AppHelper;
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
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.listener.OnWechatListener;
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

/**
 * Implements OnWechatListener only through an empty callback, so the interface adds no behaviour
 * to this screen.
 */
public class VipItemDetailActivity extends BaseActivity implements OnWechatListener
{
   @BindView(R.id.iv_back)
   ImageView ivBack;
   @BindView(R.id.iv_more)
   ImageView ivMore;
   @BindView(R.id.ll_menu)
   LinearLayout llMenu;
   @BindView(R.id.top_status_bar)
   View topStatusBar;
   @BindView(R.id.rl_top_bar)
   RelativeLayout rlTopbar;
   @BindView(R.id.infinite_banner)
   BannerView banner;
   @BindView(R.id.shop_view)
   ItemDetailShopInfoView mLlShopName;
   @BindView(R.id.tv_end_text)
   TextView tvEndText;
   @BindView(R.id.tv_month_Sales)
   TextView tvMonthSale;//显示交易数量
   @BindView(R.id.tv_price)
   TextView tvPrice;//显示现价
   @BindView(R.id.tv_origin_price)
   TextView tvOriginPrice;//显示原价
   @BindView(R.id.tv_recommend)
   TextView tvRecommend;//显示保证金
   @BindView(R.id.tv_rmb)
   TextView tvRmb;
   @BindView(R.id.tv_pre_tip)
   TextView tvPreTip;
   @BindView(R.id.tv_title)
   FlowDetailTextView tvTitle;
   @BindView(R.id.view_detail_line)
   View detailLine;
   @BindView(R.id.rom_detail)
   ItemDetailRomView llRomDetail;
   @BindView(R.id.view_rom_line)
   View romLine;
   @BindView(R.id.ll_body)
   LinearLayout llBody;
   @BindView(R.id.ll_detail)
   LinearLayout llDetailInfo;//显示商品详情
   @BindView(R.id.ll_rom)
   LinearLayout llRom;//推荐理由
   @BindView(R.id.ll_item_detail_image)
   LinearLayout llImages;
   @BindView(R.id.ll_rom_goods)
   LinearLayout llRomGoods;
   @BindView(R.id.scrollView)
   ItemDetailScrollView scrollView;
   @BindView(R.id.tv_body)
   TextView tvBody;
   @BindView(R.id.tv_detail)
   TextView tvDetail;
   @BindView(R.id.tv_rom_goods)
   TextView tvRomGoods;
   @BindView(R.id.ll_jump_buy)
   LinearLayout llJumpBuy;
   @BindView(R.id.rl_rec_view)
   RelativeLayout rlRecView;
   @BindView(R.id.coupon_view)
   ItemDetailCouponView rlCouponView;
   @BindView(R.id.tv_rom)
   TextView tvRom;
   @BindView(R.id.bot_body)
   View botBody;
   @BindView(R.id.bot_detail)
   View botDetail;
   @BindView(R.id.bot_rom_goods)
   View botRomGoods;
   @BindView(R.id.recycler_view)
   RecyclerView recyclerView;
   @BindView(R.id.tv_click_model)
   TextView mTvClickModel;
   @BindView(R.id.tv_collect_msg)
   TextView mTvCollectMsg;
   @BindView(R.id.rl_red_buy)
   RelativeLayout rlRedBuy;
   @BindView(R.id.rl_to_red_index)
   RelativeLayout rlToRedIndex;
   @BindView(R.id.tv_red_total)
   TextView tvRedTotal;
   @BindView(R.id.tv_red_amount)
   TextView tvRedAmount;
   @BindView(R.id.filpper)
   ViewFlipper viewFlipper;
   @BindView(R.id.tv_pin_price)
   TextView tvPinPrice;
   @BindView(R.id.tv_red_fee)
   TextView tvRedFee;
   @BindView(R.id.tv_do_share)
   TextView tvShare;
   @BindView(R.id.img_bottom)
   ImageView mImgBottom;

   @BindView(R.id.img_collect)
   ImageView mImgCollect;
   @BindView(R.id.ll_shop_score)
   LinearLayout llShopScore;
   @BindView(R.id.ll_red_block)
   LinearLayout mLlRedBlock;
   @BindView(R.id.tv_red_activity)
   TextView tvRedActivity;
   @BindView(R.id.slider_banner)
   LinearLayout sliderBanner;
   @BindView(R.id.ll_empty)
   LinearLayout llEmpty;
   @BindView(R.id.ll_shad)
   LinearLayout llShad;
   @BindView(R.id.ll_shad_bg)
   LinearLayout llShadBg;
   @BindView(R.id.banner_view)
   BannerView mBanner;
   @BindView(R.id.ll_fee_info)
   LinearLayout llFeeInfo;
   @BindView(R.id.ll_senior_colonel)
   LinearLayout llSeniorColonel;
   @BindView(R.id.tv_senior_colonel)
   TextView tvSeniorColonel;
   @BindView(R.id.tv_fee_info_fee)
   TextView tvFeeInfoFee;
   @BindView(R.id.tv_copy_tkl)
   TextView tvCopyTkl;
   @BindView(R.id.ll_copy_tkl)
   LinearLayout mLlCopyTkl;
   @BindView(R.id.tv_order_price)
   TextView mTvOrderPrice;
   @BindView(R.id.tv_share_price)
   TextView mTvSharePrice;
   @BindView(R.id.tv_place_order_return)
   TextView mTvplaceOrderOeturn;
   @BindView(R.id.tv_upgrade_tip)
   TextView mTvUpgradeTip;
   @BindView(R.id.tv_upgrade_return)
   TextView mTvUpgradeReturn;
   @BindView(R.id.tv_upgrade_immediately)
   TextView mTvUpgradeImmediately;
   @BindView(R.id.tv_allowance)//津贴
           TextView mTvAllowance;
   @BindView(R.id.rl_bounty)
           RelativeLayout mRlBounty;
   @BindView(R.id.tv_bounty_time)
           TextView mTvBountyTime;
   @BindView(R.id.ll_bounty)
   LinearLayout mLlBounty;
   @BindView(R.id.tv_bounty_price)
   TextView mTvBountyPrice;
   @BindView(R.id.tv_bounty_pricepre)
   TextView mTvBountyPricePre;
   @BindView(R.id.ll_share)
   LinearLayout llShare;
   @BindView(R.id.ll_collect)
   LinearLayout mLlCollect;
   @BindView(R.id.flow_view)
   FlowLayout flowLayout;

   /**
    * Both animations are loaded in initViews; nothing in this class starts them.
    */
   Animation animIn, animOut;
   /**
    * updateTabSelection sets the active tab label to the bold face and the other two to the normal
    * face.
    */
   private final Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
   private final Typeface normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
   /**
    * Bottom edge of the top bar, read in bindScrollListener. It is subtracted from section tops so
    * that a section scrolled to lands just below the bar, not under it.
    */
   int topBarBottom = 0;

   /**
    * Sent as goodSource in the load and buy requests and as type in the collect parameters, and
    * passed to the shop view and to shareItem.
    */
   private String goodSource = "4";
   /**
    * Set true by bindItemDetail once a response is bound; until then the share button does
    * nothing.
    */
   private Boolean hasLoaded = false;
   private BaseImageAdapter imageAdapter;
   private LinearLayoutManager layoutManager;
   /**
    * Set to the screen width by initBanner and left at zero when no banner is built. The scroll
    * listener checks it is above zero before dividing by it.
    */
   private int bannerWidth;
   private Unbinder unbinder;
   /**
    * Kept from the last bind so that the click-to-view button can build the image list later, on
    * demand.
    */
   private List<String> detailImages;//保存商品详情的图片路径
   /**
    * Request type for the detail load; loadItemData replaces it with 630 when pinGouFlag is "1".
    */
   int requestType = 545;
   /**
    * Local collect state: set from the server on bind and flipped on each confirmed toggle.
    */
   private boolean collected = false;
   /**
    * Guard shared by toggleCollect and jumpToBuy. While one request is in flight, a second tap on
    * either action returns at once; each request's callback clears the flag.
    */
   private boolean requesting;
   /**
    * Five slots filled by bindItemDetail in the order id, type, title, price, originalPrice. The
    * collect request sends them as they stand at tap time.
    */
   private NameValuePair[] requestParams = new NameValue[5];
   /**
    * Auth flag recorded at creation and after each reload; onResume compares it to the live value.
    */
   private boolean lastLoginState;
   private Double11Tab tipInfo;
   /**
    * True only when the response's tip has a non-empty image and isShow equals 1.
    */
   private boolean hasTipInfo;
   private List<UserList> userList;

   /**
    * A transparent status bar is why initViews sizes topStatusBar to the status-bar height,
    * keeping the top bar below it.
    */
   @Override public boolean setStatusBarTran()
   {
      return true;
   }


   @Override public BackButtonStyle getBackButton()
   {
      return BackButtonStyle.DARK;
   }

   @Override public int getLayoutResId()
   {
      return R.layout.activity_vip_item_detail;
   }

   @Override public boolean hasToolbar()
   {
      return false;
   }

   @Override public void initReqAction()
   {

   }

   /**
    * Binding must come first, because initViews and loadItemData touch bound views. The auth
    * snapshot is taken before the first load so that onResume can tell whether the state changed
    * while the screen was away.
    */
   @Override public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      unbinder = ButterKnife.bind(this);
      lastLoginState = XsjApp.getInstance().isTaobaoAuth();

      // Without URI parameters, itemId, activityId, positionId, opsRequestMisc and prePage stay
      // null and are sent as such.
      if (mUriParams != null) {
         itemId = mUriParams.get("itemId");
         activityId = mUriParams.get("activityId");
         positionId = mUriParams.get("positionId");
         opsRequestMisc = mUriParams.get("ops_request_misc");
         prePage = mUriParams.get("prepage");
      }
      // initViews resets the top-bar alpha and sets the RecyclerView's layout manager, so it must
      // run before any response can be bound.
      initViews();
      loadItemData();
      // Both recommendation-goods views start hidden; nothing later in this class shows them.
      llRomDetail.setVisibility(View.GONE);
      llRomGoods.setVisibility(View.GONE);
      NameValuePair[] params =
              { new NameValue("goodSource", goodSource), new NameValue("prepage", prePage) };
   }

   /**
    * Builds the overflow menu once, lazily from showMenu. Being focusable and outside-touchable,
    * the popup closes when the user taps outside it, and each entry runs its action and then
    * dismisses it.
    */
   private void initMenuPopup()
   {
      View menu = LayoutInflater.from(getBaseContext()).inflate(R.layout.view_detail_menu_pop, null);
      menu.findViewById(R.id.tv_pop_index).setOnClickListener(view -> onPopIndexClick(view));
      menu.findViewById(R.id.tv_pop_mine).setOnClickListener(view -> onPopMineClick(view));
      menu.findViewById(R.id.tv_pop_share).setOnClickListener(view -> onPopShareClick(view));
      menuPopup = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      menuPopup.setTouchable(true);
      menuPopup.setFocusable(true);
      menuPopup.setOutsideTouchable(true);
   }

   /**
    * Opens the home route in the app's own URL scheme, then closes the menu.
    */
   final void onPopIndexClick(View view)
   {
      UiHelper.openUrlFromContext(getApplicationContext(), "xsj://index");
      dismissMenu();
   }

   /**
    * Opens the "mine" route, then closes the menu.
    */
   final void onPopMineClick(View view)
   {
      UiHelper.openUrlFromContext(getApplicationContext(), "xsj://action_mine");
      dismissMenu();
   }

   /**
    * Runs the same share flow as the copy button, then closes the menu.
    */
   final void onPopShareClick(View view)
   {
      shareItem();
      dismissMenu();
   }

   /**
    * Stays null until the first showMenu, so the popup view is only inflated when the menu is
    * first used.
    */
   private PopupWindow menuPopup;

   private void showMenu()
   {
      if (menuPopup == null) {
         initMenuPopup();
      }
      // Anchors the popup directly under the more-menu icon.
      menuPopup.showAsDropDown(ivMore);
   }

   /**
    * Callers reach this only after showMenu has created the popup: the popup entries exist only
    * inside it, and the icon toggle checks for a non-null, showing popup first.
    */
   private void dismissMenu()
   {
      menuPopup.dismiss();
   }


   /**
    * Single handler for the bound click targets. The coupon button, the buy bar and the red-packet
    * buy row all lead to jumpToBuy, and back and retry both scroll-to-finish the activity.
    */
   @OnClick({ R.id.iv_back, R.id.ll_share, R.id.tv_get_coupon, R.id.tv_again, R.id.tv_click_model, R.id.iv_more,
           R.id.ll_collect, R.id.ll_copy_tkl, R.id.ll_jump_buy, R.id.rl_red_buy, R.id.rl_to_red_index,
           R.id.tv_upgrade_immediately })
   public void onClick(View view)
   {
      switch (view.getId()) {
         case R.id.iv_back:
            scrollToFinishActivity();
            break;
         case R.id.tv_click_model:
            // Builds the detail image list only on this tap; with no images the section is hidden
            // instead.
            if (detailImages != null && detailImages.size() > 0) {
               llDetailInfo.setVisibility(View.VISIBLE);
               showImageList(detailImages);
            } else {
               llDetailInfo.setVisibility(View.GONE);
            }
            break;
         case R.id.tv_again:
            scrollToFinishActivity();
            break;
         case R.id.ll_share:
            // When the app reports that authorisation is needed, the auth dialog opens and the
            // share step is skipped entirely. Otherwise sharing goes ahead only after the detail
            // has loaded.
            if (XsjApp.getInstance().needsAuth()) {
               AuthVerifyDialog.getInstance(this).show();
               return;
            }
            if (hasLoaded) {
               UiHelper.openUrlFromContext(this, "xsj://action_main");
            }
            break;
         case R.id.iv_more:
            // Toggles the menu: the first tap or a tap while it is hidden shows it, and a tap
            // while it is shown dismisses it.
            if (menuPopup == null || !menuPopup.isShowing()) {
               showMenu();
            } else {
               dismissMenu();
            }
            break;
         case R.id.ll_collect:
            toggleCollect();
            break;
         case R.id.ll_copy_tkl:
            shareItem();
            break;
         case R.id.ll_jump_buy:
         case R.id.tv_get_coupon:
            jumpToBuy();
            break;
         case R.id.tv_upgrade_immediately:
            // Three destinations by role: agents open the privilege URL, other users of that type
            // open the role-upgrade route, and everyone else opens the income route.
            if (XsjApp.getInstance().isLorridorUser()) {
               if (XsjApp.getInstance().isAgent()) {
                  UiHelper.openEquity(getBaseContext(), XsjApp.getInstance().getPrivilegeUrl());
               } else {
                  UiHelper.openUrlFromContext(getBaseContext(), "xsj://hs_scheme/hs_fx/update_role");
               }
            } else {
               UiHelper.openUrlFromContext(getBaseContext(), "xsj://income");
            }
            break;
         case R.id.rl_red_buy:
            jumpToBuy();
            break;
         case R.id.rl_to_red_index:
            UiHelper.openBlankBundleFourth(getBaseContext(), null);
            break;
         default:
            break;
      }
   }

   /**
    * Sent as pddSearchId in loadItemData.
    */
   private String pddSearchId;

   /**
    * Sends the collect toggle with requestParams and shows progress, and the reply goes to
    * onCollectResult. The requesting flag makes repeated taps while waiting do nothing.
    */
   private void toggleCollect()
   {
      if (requesting) {
         return;
      }
      requesting = true;
      showProgress();
      try {
         NetworkClient.getInstance().get(636, ItemDetailBean.class,
                 (success, data) -> onCollectResult(success, data), requestParams);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Clears the flag and progress before the destroyed check, so they are reset even when the UI
    * is gone. On a successful call, isCollect true confirms the toggle and false shows a failure
    * toast; an unsuccessful call changes nothing on screen.
    */
   final void onCollectResult(boolean success, Object data)
   {
      requesting = false;
      hideProgress();
      if (mIsDestroy) {
         return;
      }
      if (success) {
         ItemDetailBean itemDetailBean = (ItemDetailBean) data;
         if (itemDetailBean.isCollect()) {
            // Flips the local state instead of reading it from the reply. For example, an item not
            // collected before the tap becomes collected and shows the filled icon.
            collected = collected ? false : true;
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

   /**
    * Copied from the detail response in bindItemDetail and sent back unchanged in the buy request.
    */
   private String linkParams;

   //打开商品
   private void jumpToBuy()
   {
      if (requesting) {
         return;
      }
      requesting = true;
      showLoading();
      RequestParams param = new RequestParams();
      param.put("itemId", itemId);
      param.put("activityId", activityId);
      param.put("goodSource", goodSource);
      param.put("linkParams", linkParams);
      NetworkClient.getInstance()
              .enqueue2(663, HttpType.POST, ItemDetailResp.class,
                      (success, data) -> onJumpResult(success, data), param.toNameValuePairs());
   }

   /**
    * On a destroyed screen it returns before touching any view.
    */
   final void onJumpResult(boolean success, Object data)
   {
      if (mIsDestroy) {
         return;
      }
      if (success) {
         ItemDetailResp response = (ItemDetailResp) data;
         if (response != null) {
            // If the device can resolve the shopping app's URL scheme and a full URL is present,
            // opens it with an ACTION_VIEW intent. Otherwise it falls back to the short URL
            // through UiHelper, and if both are empty nothing opens.
            if (UiHelper.canResolveUrl(this, "vipshop://") && !TextUtils.isEmpty(response.getUrl())) {
               Intent intent = new Intent(Intent.ACTION_VIEW);
               intent.setData(Uri.parse(response.getUrl()));
               startActivity(intent);
            } else {
               if (!TextUtils.isEmpty(response.getShortUrl())) {
                  UiHelper.openUrlFromContext(this, response.getShortUrl());
               }
            }
         }
      } else {
         // On failure the callback's data is shown as the toast text through toString.
         showToast(data.toString());
      }
      requesting = false;
      hideLoading();
   }


   /**
    * Called at the end of each successful bind, after layout has produced the top-bar bottom. A
    * reload therefore re-reads topBarBottom and replaces the scroll listener.
    */
   private void bindScrollListener()
   {
      topBarBottom = rlTopbar.getBottom();

      scrollView.setOnScrollChanged(new ItemDetailScrollView.OnScrollChanged() {
         @Override public void onScrollChanged(int l, int t, int oldl, int oldt)
         {
            // Fades the top bar in over the banner's height. With bannerWidth 1080 and t 540, the
            // alpha is 540*255/1080 = 127; past the banner, the alpha keeps its last value.
            if (bannerWidth > 0 && t >= 0 && t <= bannerWidth) {
               if (rlTopbar != null) {
                  rlTopbar.getBackground().setAlpha(t * 255 / bannerWidth);
               }
            }

            // Switches to dark icons and shows the tab menu once the integer alpha passes 150.
            // With bannerWidth 1080 that first happens at t 640 (163200/1080 = 151), while t 639
            // still gives 150.
            if (bannerWidth > 0 && t * 255 / bannerWidth > 150 && ivBack != null) {
               llMenu.setVisibility(View.VISIBLE);
               ivBack.setImageResource(R.drawable.back_dark);
               ivMore.setImageResource(R.drawable.ic_detail_more_menu_scroll);
            } else {
               llMenu.setVisibility(View.GONE);
               ivBack.setImageResource(R.drawable.arrows_nav_white);
               ivMore.setImageResource(R.drawable.ic_detail_more_menu_normal);
            }

            // Picks the tab from where the scroll sits relative to the two divider lines, offset
            // by the bar height. A scroll exactly on either boundary matches no branch and leaves
            // the previous tab highlighted.
            if (scrollView.getScrollY() < (detailLine.getTop() - topBarBottom)) {
               updateTabSelection(1);
            } else if (scrollView.getScrollY() < (romLine.getTop() - topBarBottom) && scrollView.getScrollY() > (
                    detailLine.getTop() - topBarBottom)) {
               updateTabSelection(2);
            } else if (scrollView.getScrollY() > (romLine.getTop() - topBarBottom)) {
               updateTabSelection(3);
            }
         }

         public void onScrollEnd(boolean done)
         {

         }
      });

      // Tapping a tab label jumps the scroll view to its section and marks that tab at once,
      // without waiting for the scroll callback.
      llDetailInfo.setOnClickListener(v -> {
         scrollToDetail(v);
      });

      llBody.setOnClickListener(v -> {
         scrollToBody(v);
      });
      llRomGoods.setOnClickListener(v -> {
         scrollToRom(v);
      });
   }

   /**
    * Targets the top of the image block rather than the divider line, offset by the bar height so
    * the images start below the bar.
    */
   final void scrollToDetail(View view)
   {
      scrollView.scrollTo(0, llImages.getTop() - topBarBottom);
      updateTabSelection(2);
   }

   /**
    * Scrolls to the very top and marks the first tab.
    */
   final void scrollToBody(View view)
   {
      scrollView.scrollTo(0, 0);
      updateTabSelection(1);
   }

   /**
    * Scrolls to the recommendation divider, offset by the bar height, and marks the third tab.
    */
   final void scrollToRom(View view)
   {
      scrollView.scrollTo(0, romLine.getTop() - topBarBottom);
      updateTabSelection(3);
   }

   /**
    * Clears all three indicators and bold faces first, so exactly one tab is marked for index 1 to
    * 3. Any other index leaves all three unmarked.
    */
   private void updateTabSelection(int index)
   {
      botDetail.setVisibility(View.INVISIBLE);
      botBody.setVisibility(View.INVISIBLE);
      botRomGoods.setVisibility(View.INVISIBLE);
      tvBody.setTypeface(normalTypeface);
      tvRomGoods.setTypeface(normalTypeface);
      tvDetail.setTypeface(normalTypeface);

      if (index == 1) {
         botBody.setVisibility(View.VISIBLE);
         tvBody.setTypeface(boldTypeface);
      } else if (index == 2) {
         botDetail.setVisibility(View.VISIBLE);
         tvDetail.setTypeface(boldTypeface);
      } else if (index == 3) {
         botRomGoods.setVisibility(View.VISIBLE);
         tvRomGoods.setTypeface(boldTypeface);
      }
   }

   /**
    * Hides progress when the screen stops, so a pending load does not leave the indicator showing
    * when the user returns.
    */
   @Override public void onStop()
   {
      super.onStop();
      hideProgress();
   }

   /**
    * Reveals the list and hides the click-to-view button only when images exist, but sets a new
    * adapter either way.
    */
   private void showImageList(List<String> detailImages)
   {
      if (detailImages != null && detailImages.size() > 0) {
         recyclerView.setVisibility(View.VISIBLE);
         mTvClickModel.setVisibility(View.GONE);
      }
      imageAdapter = new BaseImageAdapter(getBaseContext(), detailImages);
      recyclerView.setAdapter(imageAdapter);
   }

   /**
    * Sizes the status-bar spacer, starts the top-bar background fully transparent, and loads the
    * float animations. The RecyclerView's layout manager refuses vertical scrolling, so only the
    * outer ItemDetailScrollView scrolls the images.
    */
   private void initViews()
   {
      RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) topStatusBar.getLayoutParams();
      l.height = DisplayUtils.getInstance(this).getStatusBarHeight();
      topStatusBar.setLayoutParams(l);
      rlTopbar.getBackground().setAlpha(0);
      layoutManager = new LinearLayoutManager(getBaseContext()) {
         @Override public boolean canScrollVertically()
         {
            return false;
         }
      };

      layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      recyclerView.setLayoutManager(layoutManager);

      animIn = AnimationUtils.loadAnimation(getBaseContext(), R.anim.float_view_in);
      animOut = AnimationUtils.loadAnimation(getBaseContext(), R.anim.float_view_out);
   }

   /**
    * A null response binds nothing. A response without item info shows the empty state and skips
    * the banner, prices and scroll listener.
    */
   private void bindItemDetail(ItemDetailResp itemDetailResp)
   {
      if (itemDetailResp != null) {
         linkParams = itemDetailResp.getLinkParams();
         // The bottom-left button becomes a home shortcut once data has loaded, which matches the
         // share button now opening the main route.
         mImgBottom.setImageResource(R.drawable.ic_item_shouye);
         tvShare.setText("首页");
         hasLoaded = true;
         pinGouTypeValue = itemDetailResp.getIsPinGou();
         if (!TextUtils.isEmpty(itemDetailResp.getPinGouUrl())) {
            pinGouUrlValue = itemDetailResp.getPinGouUrl();
         }
         // The server's favourite status sets the starting collect icon and label, which toggles
         // then flip.
         collected = itemDetailResp.isFavoriteStatus();
         if (collected) {
            mImgCollect.setImageResource(R.drawable.ic_collect);
            mTvCollectMsg.setText("已收藏");
         } else {
            mImgCollect.setImageResource(R.drawable.ic_cancle_collect);
            mTvCollectMsg.setText("收藏");
         }
         if (itemDetailResp.getTipInfo() != null) {
            tipInfo = itemDetailResp.getTipInfo();
            if (!TextUtils.isEmpty(tipInfo.getImg()) && tipInfo.getIsShow() == 1) {
               hasTipInfo = true;
            }
         }
         ItemInfo itemInfo = itemDetailResp.getItemInfo();
         ShopInfo shopInfo = itemDetailResp.getShopInfo();
         userList = itemDetailResp.getUserList();
         if (itemInfo != null) {
            // The banner uses the gallery images, or else wraps the single main image in a
            // one-element list; with neither, initBanner is not called and bannerWidth stays zero.
            if (itemInfo.getAuctionImages() != null && itemInfo.getAuctionImages().size() > 0) {
               initBanner(itemInfo.getAuctionImages());
            } else if (!TextUtils.isEmpty(itemInfo.getImage())) {
               List<String> data = new ArrayList<>();
               data.add(itemInfo.getImage());
               initBanner(data);
            }
            AppHelper.bindText(tvEndText, itemInfo.getDiscount());
            // When pinGouFlag is "1" the share button is disabled and its reward reads zero.
            if (!TextUtils.isEmpty(pinGouFlag) && "1".equals(pinGouFlag)) {
               mLlCopyTkl.setEnabled(false);
               mTvSharePrice.setText("￥0");
            } else {
               mLlCopyTkl.setEnabled(true);
            }
            // The fee labels depend on role. Non-agents of this user type see a promotion to
            // upgrade. Secondary agents see only the senior fee row. Other agents see their fee
            // plus the higher fee reachable by promotion.
            if (XsjApp.getInstance().isLorridorUser()) {
               llFeeInfo.setVisibility(View.VISIBLE);
               tvCopyTkl.setVisibility(View.VISIBLE);
               mTvSharePrice.setVisibility(View.VISIBLE);
               tvPinPrice.setVisibility(View.VISIBLE);
               mTvOrderPrice.setVisibility(View.VISIBLE);
               tvCopyTkl.setText("分享奖");
               if (!TextUtils.isEmpty(pinGouFlag) && "1".equals(pinGouFlag)) {
                  mTvSharePrice.setText("￥0");
               } else {
                  mTvSharePrice.setText(String.format("￥%s", itemInfo.getFee()));
               }
               tvPinPrice.setText("下单返");
               mTvOrderPrice.setText(String.format("￥%s", itemInfo.getFee()));
               if (XsjApp.getInstance().isAgent()) {
                  mTvplaceOrderOeturn.setText("下单返");
                  if (XsjApp.getInstance().isSecondaryAgent()) {
                     llFeeInfo.setVisibility(View.GONE);
                     llSeniorColonel.setVisibility(View.VISIBLE);
                     tvSeniorColonel.setText(String.format("￥%s", itemInfo.getFee()));
                  } else {
                     tvFeeInfoFee.setText(String.format("￥%s", itemInfo.getFee()));
                     mTvUpgradeTip.setText("最高可返");
                     mTvUpgradeReturn.setText(String.format("￥%s", itemInfo.getUpFee()));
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
                  mTvUpgradeReturn.setText("￥" + itemInfo.getUpFee());
                  mTvUpgradeImmediately.setText("立即升级");
               }
            } else {
               llFeeInfo.setVisibility(View.GONE);
               tvCopyTkl.setVisibility(View.VISIBLE);
               mTvSharePrice.setVisibility(View.GONE);
               tvPinPrice.setVisibility(View.VISIBLE);
               mTvOrderPrice.setVisibility(View.GONE);
               tvCopyTkl.setText("分享");
               // A coupon counts as absent when the amount is empty, "0" or "0.0". The string
               // compare means "0.00" would still be treated as a coupon.
               if (TextUtils.isEmpty(itemInfo.getAmount()) || itemInfo.getAmount().equals("0") || itemInfo.getAmount()
                       .equals("0.0")) {
                  tvPinPrice.setText(getString(R.string.get_coupon_to_buy));
               } else {
                  tvPinPrice.setText(String.format(getString(R.string.get_coupon_to_buy_with_num), itemInfo.getAmount()));
               }
            }
            //津贴
            if (!TextUtils.isEmpty(itemInfo.getAllowanceText())) {
               mTvAllowance.setVisibility(View.VISIBLE);
               BountyBean bounty = itemInfo.getBounty();
               if (bounty != null && !TextUtils.isEmpty(bounty.getPricePre()) && !TextUtils.isEmpty(
                       bounty.getPrice())) {
                  Spanned spanned =
                          Html.fromHtml(itemInfo.getAllowanceText() + "+<strong>" + "<font color=#EF9C00>" +
                                  bounty.getPricePre() + bounty.getPrice() + "</font>" + "</strong>");
                  mTvAllowance.setText(spanned);
               } else {
                  mTvAllowance.setText(itemInfo.getAllowanceText());
               }
            }

            PreInfoBean preInfoBean = itemInfo.getPreInfoBean();
            // Presale means a pre-info whose flag equals 1. It is checked first, so a presale item
            // never shows the plain pre-tip branch below.
            boolean isPreSell = preInfoBean != null ? preInfoBean.getIsPreCell() == 1 : false;
            if (isPreSell) {
               tvPreTip.setVisibility(View.VISIBLE);
               tvPreTip.setText(preInfoBean.getTailPriceTime());
               tvPreTip.setTextColor(ContextCompat.getColor(this, R.color.color_9116FE));
               tvPreTip.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F4E7FF));
               tvPinPrice.setText("立付定金");
               mTvOrderPrice.setVisibility(View.VISIBLE);
               mTvOrderPrice.setText(String.format(getString(R.string.rmb_num), preInfoBean.getReservePrice()));
               llJumpBuy.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_item_detailjump_buy));
            } else if (itemInfo.getPreTipBean() != null && itemInfo.getPreTipBean().getIsPre() == 1) {
               tvPreTip.setVisibility(View.VISIBLE);
               tvPreTip.setText(itemInfo.getPreTipBean().getText());
               tvCopyTkl.setVisibility(View.VISIBLE);
               mTvSharePrice.setVisibility(View.GONE);
               tvPinPrice.setVisibility(View.VISIBLE);
               mTvOrderPrice.setVisibility(View.GONE);
               tvCopyTkl.setText("分享");
               llJumpBuy.setBackground(getResources().getDrawable(R.drawable.self_green_btn_right));
               tvPinPrice.setText(itemInfo.getPreTipBean().getBtnText());
            }
            // The coupon card follows the same absent-coupon test as above; when shown, tapping it
            // goes through onBuyClick to the buy request.
            if (TextUtils.isEmpty(itemInfo.getAmount()) || itemInfo.getAmount().equals("0") || itemInfo.getAmount()
                    .equals("0.0")) {
               rlCouponView.setVisibility(View.GONE);
            } else {
               rlCouponView.setCouponData(itemInfo.getAmount(), itemInfo.getCouponDate());
               rlCouponView.setClickCouponCallBack(() -> {
                  onBuyClick();
               });
            }

            // Stored for the click-to-view handler; here only the section and its tab are shown or
            // hidden, and the images are not yet bound.
            detailImages = itemInfo.getDetailImages();
            if (detailImages != null && detailImages.size() > 0) {
               llImages.setVisibility(View.VISIBLE);
               llDetailInfo.setVisibility(View.VISIBLE);
            } else {
               llImages.setVisibility(View.GONE);
               llDetailInfo.setVisibility(View.GONE);
            }
            // The first activity logo, when present and non-empty, becomes the title icon;
            // otherwise an empty icon string is passed.
            String xsj_icon = "";
            if (itemInfo.getActLogo() != null && itemInfo.getActLogo().size() > 0 && !TextUtils.isEmpty(
                    itemInfo.getActLogo().get(0))) {
               xsj_icon = itemInfo.getActLogo().get(0);
            }
            tvTitle.setTextSize(16f);
            if (itemInfo.getTags() != null && itemInfo.getTags().size() > 0) {
               tvTitle.setIcon2AndText(itemInfo.getTags(), itemInfo.getTitle(), xsj_icon);
            } else {
               tvTitle.setIconAndText("", itemInfo.getTitle(), xsj_icon);
            }
            // The bounty row appears whenever a bounty exists, and its time and price parts hide
            // individually when empty.
            BountyBean bounty = itemInfo.getBounty();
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
            // A long press copies the title, and returning true stops a click from also firing.
            tvTitle.setOnLongClickListener(v -> {
               onTitleLongClick(itemInfo, v);
               return true;
            });
            // The id prefers the response's top-level item id and falls back to the item info's;
            // empty values become "".
            if (!TextUtils.isEmpty(itemDetailResp.getItemId())) {
               requestParams[0] = new NameValue("id",
                       TextUtils.isEmpty(itemDetailResp.getItemId()) ? "" : itemDetailResp.getItemId());
            } else {
               requestParams[0] = new NameValue("id",
                       TextUtils.isEmpty(itemInfo.getItemId()) ? "" : itemInfo.getItemId());
            }
            requestParams[1] = new NameValue("type", goodSource);
            requestParams[2] = new NameValue("title", TextUtils.isEmpty(itemInfo.getTitle()) ? "" :
                    itemInfo.getTitle());
            requestParams[3] =
                    new NameValue("price", TextUtils.isEmpty(itemInfo.getPrice()) ? "" : itemInfo.getPrice());
            requestParams[4] = new NameValue("originalPrice",
                    TextUtils.isEmpty(itemInfo.getOriginPrice()) ? "" : itemInfo.getOriginPrice());
            // Presale shows the total presale price in the secondary price line; otherwise it
            // shows the original price through its format string.
            tvOriginPrice.setText(isPreSell ? String.format(getString(R.string.pre_sale_price_format),
                    preInfoBean.getTotalPrice()) : String.format(getString(R.string.origin_price_format),
                    itemInfo.getOriginPrice()));
            // For normal items this drops the first character of the price string, so "￥19.9"
            // would display as "19.9". Presale shows the end price instead.
            tvPrice.setText(isPreSell ? preInfoBean.getEndPrice() :
                    (TextUtils.isEmpty(itemInfo.getPrice()) ? "" : itemInfo.getPrice().substring(1)));

            // Monthly sales hide for empty, "0" or "0.0", the same string test used for coupons.
            if (TextUtils.isEmpty(itemInfo.getMonthSales()) || itemInfo.getMonthSales().equals("0") || itemInfo
                    .getMonthSales().equals("0.0")) {
               tvMonthSale.setVisibility(View.GONE);
            } else {
               tvMonthSale.setText(
                       String.format(getBaseContext().getString(R.string.coupon_monthSale), itemInfo.getMonthSales()));
            }

            if (TextUtils.isEmpty(itemInfo.getDeposit())) {
               tvRecommend.setVisibility(View.GONE);
            } else {
               tvRecommend.setVisibility(View.VISIBLE);
               tvRecommend.setText(itemInfo.getDeposit());
            }

            // Long-pressing the recommendation text opens a single-entry dialog to copy it; with
            // no text the section is hidden.
            tvRom.setText(itemInfo.getRecommend());
            final String recommend = itemInfo.getRecommend();
            if (!TextUtils.isEmpty(recommend)) {
               llRom.setVisibility(View.VISIBLE);
               tvRom.setOnLongClickListener(new View.OnLongClickListener() {
                  @Override public boolean onLongClick(View v)
                  {
                     showCopyDialog(recommend, "推荐语");
                     return true;
                  }
               });
            } else {
               llRom.setVisibility(View.GONE);
            }

            // Tags are rebuilt from scratch on each bind and limited to one line. Each tag's
            // colours go through Color.parseColor, which throws IllegalArgumentException on a
            // string it cannot parse.
            if (itemInfo.getaTags() != null && itemInfo.getaTags().size() > 0) {
               flowLayout.setVisibility(View.VISIBLE);
               flowLayout.reset();
               flowLayout.setMaxLine(1);
               for (ShapeBean shapeBean : itemInfo.getaTags()) {
                  View tag = LayoutInflater.from(this).inflate(R.layout.view_atag_view, flowLayout, false);
                  TextView text = (TextView) tag.findViewById(R.id.tv_text);
                  text.setTextColor(Color.parseColor(shapeBean.getTextColor()));
                  text.setText(shapeBean.getText());
                  text.setBackground(
                          ShapeDrawableUtils.getInstance(this).createRoundDrawable(Color.parseColor(shapeBean.getBaseColor()),
                                  shapeBean.getCorner()));
                  flowLayout.addView(tag);
               }
               flowLayout.invalidate();
            }
            // The red-packet block shows when the fee is non-zero or draw info exists. Within it,
            // the buy row needs the fee and the index row needs the draw info, and each hides when
            // its own condition fails.
            boolean isValid = !TextUtils.isEmpty(itemInfo.getRpFee()) && !"0".equals(itemInfo.getRpFee()) && !"0.0".equals(
                    itemInfo.getRpFee());
            boolean canDraw = !TextUtils.isEmpty(itemInfo.getRpDrawInfo());
            if (isValid || canDraw) {
               mLlRedBlock.setVisibility(View.VISIBLE);
               tvRedActivity.setText("红包");
               if (isValid) {
                  tvRedFee.setText(String.format(getString(R.string.item_detail_fee), itemInfo.getFee()));
                  tvRedAmount.setText(String.format(getString(R.string.item_detail_red), itemInfo.getRpFee()));
               } else {
                  rlRedBuy.setVisibility(View.GONE);
               }
               if (canDraw) {
                  tvRedTotal.setText(itemInfo.getRpDrawInfo());
               } else {
                  rlToRedIndex.setVisibility(View.GONE);
               }
            }
            // The shop view receives the shop info, which may be null, together with goodSource
            // and style 1.
            mLlShopName.setViewDataWithStyle(shopInfo, goodSource, 1);
            //viewflipper
            viewFlipper.removeAllViews();
            // The flipper was emptied just above, so a reload replaces the user entries instead of
            // appending duplicates.
            if (userList != null && userList.size() > 0) {
               for (UserList ul : userList) {
                  View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.view_item_flipper, null);
                  TextView floatStr = (TextView) view.findViewById(R.id.tv_float_str);
                  SimpleDraweeView floatImg = (SimpleDraweeView) view.findViewById(R.id.sdv_float_img);
                  FrescoUtils.loadImage(floatImg, ul.getImage());
                  floatStr.setText(ul.getStr());
                  viewFlipper.addView(view);
               }
            }
            // Registered only after every view is bound, so the divider positions it measures
            // belong to the filled layout.
            bindScrollListener();
         } else {
            // Reached when the response has no item info; the shadow and empty views cover the
            // page.
            llShad.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.VISIBLE);
         }
      }
   }

   /**
    * Copies the title to the clipboard with a confirmation toast, using AppHelper.
    */
   final boolean onTitleLongClick(ItemInfo itemInfo, View v)
   {
      AppHelper.copyTextWithMessage(VipItemDetailActivity.this, itemInfo.getTitle(), "标题已复制");
      return true;
   }

   /**
    * Shows a one-entry list, whose label is built from the type, so any tap on it copies the given
    * text.
    */
   private void showCopyDialog(final String text, String type)
   {
      String[] items = { "复制" + type, };
      AlertDialog.Builder builder = new AlertDialog.Builder(VipItemDetailActivity.this);
      builder.setItems(items, new DialogInterface.OnClickListener() {
         @Override public void onClick(DialogInterface dialog, int which)
         {
            copyText(text);
         }
      });
      builder.show();
   }

   /**
    * Builds six query pairs. activityId and ops_request_misc become "" when empty, while itemId,
    * positionId and pddSearchId are sent as they are, possibly null.
    */
   private void loadItemData()
   {
      showProgress();
      if (TextUtils.isEmpty(activityId)) activityId = "";
      NameValue[] params = new NameValue[6];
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
      // Only the exact value "1" switches the request type.
      if (!TextUtils.isEmpty(pinGouFlag) && "1".equals(pinGouFlag)) {
         requestType = 630;
      }
      NetworkClient.getInstance()
              .get(requestType, ItemDetailResp.class, (success, data) -> onLoadResult(success, data), params);
      // A cached middle banner is shown immediately. With no cache, loading is started through
      // BannerHelper and nothing is shown on this pass.
      MiddleBannerResp resp = (MiddleBannerResp) CacheManager.getInstance(this).get("save_banner_data");
      if (resp != null) {
         List<MiddleDetialResp> list = resp.getItemDetail();
         if (list != null) {
            BannerHelper.setupBanner(this, mBanner, 3, list);
         }
      } else {
         BannerHelper.loadMiddleBanner(getApplicationContext());
      }
   }

   /**
    * Ignores results for a destroyed screen. On success it hides the shadow and posts the bind to
    * the UI thread; on failure it shows the empty state.
    */
   final void onLoadResult(boolean success, Object data)
   {
      if (mIsDestroy) {
         return;
      }
      if (success) {
         hideProgress();
         ItemDetailResp itemDetailResp = (ItemDetailResp) data;
         llShad.setVisibility(View.GONE);
         runOnUiThread(() -> onDataReady(itemDetailResp));
      } else {
         hideProgress();
         llShad.setVisibility(View.VISIBLE);
         llEmpty.setVisibility(View.VISIBLE);
      }
   }

   final void onDataReady(ItemDetailResp itemDetailResp)
   {
      bindItemDetail(itemDetailResp);
   }

   /**
    * Makes the banner a square as wide as the screen, for example 1080 by 1080. That width also
    * becomes the scroll distance over which the top bar fades in.
    */
   private void initBanner(List<String> images)
   {
      sliderBanner.setVisibility(View.VISIBLE);
      ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
      int width = DisplayUtils.getInstance(getBaseContext()).getScreenWidth();
      layoutParams.width = width;
      layoutParams.height = width;
      banner.setLayoutParams(layoutParams);
      bannerWidth = width;
      banner.setAdapter(new com.lany.banner.BannerAdapter(images) {
         @Override public void bindImage(SimpleDraweeView simpleDraweeView, Object o)
         {
            loadBannerImage(simpleDraweeView, (String) o);
         }

         public void loadBannerImage(SimpleDraweeView simpleDraweeView, String o)
         {
            FrescoUtils.loadImage(simpleDraweeView, o);
         }
      });
   }

   private void copyTaoCommand(String command)
   {
      AppHelper.copyTextWithMessage(VipItemDetailActivity.this, command, "淘口令已复制");
   }

   /**
    * Plain clipboard copy, used by the recommendation dialog.
    */
   private void copyText(String commend)
   {
      AppHelper.copyText(VipItemDetailActivity.this, commend);
   }

   /**
    * Reloads when the auth flag differs from the recorded one. Negating the recorded flag then
    * makes it equal the current value, since a boolean that differs can only be its opposite.
    */
   @Override public void onResume()
   {
      super.onResume();
      if (XsjApp.getInstance().isTaobaoAuth() != lastLoginState) {
         loadItemData();
         lastLoginState = !lastLoginState;
      }
   }

   /**
    * Opens the item through UiHelper with its id, activity, source and request code 533.
    */
   private void shareItem()
   {
      UiHelper.openItemWithOptions(this, itemId, activityId, goodSource, 533);
   }

   /**
    * Stops the banner and flipper only when the banner view is non-null, then releases the
    * ButterKnife bindings last.
    */
   @Override public void onDestroy()
   {
      super.onDestroy();
      if (banner != null) {
         banner.reset();
         viewFlipper.stopFlipping();
      }
      if (unbinder != null) {
         unbinder.unbind();
      }
   }

   @Override public void callback(boolean success)
   {
   }

   /**
    * Filled from URI parameters in onCreate and reused by loadItemData, jumpToBuy and shareItem.
    */
   private String itemId;
   private String activityId;
   /**
    * Compared against "1" in three places: the request type, the share-button state and the share
    * reward.
    */
   private String pinGouFlag;
   /**
    * Both values are copied from the response in bindItemDetail; the URL keeps its previous value
    * when the response's URL is empty.
    */
   private int pinGouTypeValue = 0;
   private String pinGouUrlValue = "";
   private String prePage;
   private String extraFlag;
   private String positionId;
   private String opsRequestMisc;

   /**
    * Coupon-card callback; it goes through the same requesting guard as the buy bar.
    */
   final void onBuyClick()
   {
      jumpToBuy();
   }
}
