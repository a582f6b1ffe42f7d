/*
 * Shows one goods item and drives the buy and add-to-cart flow. onCreate takes the activity and
 * goods ids, and loadGoodsDetail fetches the item. bindItem then fills the banner, price block,
 * shop, comments, attribute rows and tags, and posts handler message 2 to fetch the rotating user
 * strip. The buy and add-to-cart buttons fetch SKU data through requestSku, reshape it in
 * prepareSkuData and initSkuModel, and show a BabyPopWindow. The popup's onItemClick leads to
 * checkAndAddSku, which either adds the item to the cart or opens the next page. The shared
 * requesting flag lets only one of these SKU, check or cart requests run at a time, and scroll
 * events slide the cart button out and back using a 100 ms idle timer.
 */
package com.velvovan.activity;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.zy.entity.CountBean;
import com.belrilin.modules.zy.entity.FlashSaleEntity;
import com.belrilin.modules.zy.entity.SevenReturnEntity;
import com.belrilin.modules.zy.view.adapter.ZyEvaluateAdapter;
import com.velvovan.Sku.GoodsDetailsModel;
import com.velvovan.Sku.SkuHelper;
import com.velvovan.Sku.SkuModel;
import com.velvovan.Sku.SkuSelection;
import com.velvovan.Sku.SkuState;
import com.velvovan.Sku.SkuTagClickListener;
import com.velvovan.Sku.model.GoodsModel;
import com.velvovan.Sku.model.SkuBean;
import com.velvovan.Sku.view.BabyPopWindow;
import com.velvovan.adapter.IndexFragmentItemAdapter;
import com.velvovan.adapter.SkuTagAdapter;
import com.velvovan.adapter.TypeListAdapter;
import com.velvovan.bean.BarrageResp;
import com.velvovan.bean.CheckSkuBean;
import com.velvovan.bean.CommentItemBean;
import com.velvovan.bean.IndexItemBean;
import com.velvovan.bean.KeyValueBean;
import com.velvovan.bean.UnicornUserInfo;
import com.velvovan.weiget.DetailTimeCountDownView;
import com.lany.banner.BannerView;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.adapter.BaseImageAdapter;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.BountyBean;
import com.lorridor.bean.UserList;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.bean.TimeBean;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.ui.widget.ItemDetailScrollView;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Implements BabyPopWindow.OnItemClickListener so that the SKU popup can report the chosen count
 * and spec string back through onItemClick.
 */
public class GoodsDetailActivity extends BaseActivity implements BabyPopWindow.OnItemClickListener {
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.infinite_banner)
    BannerView banner;
    @BindView(R.id.rec_recycle_view)
    RecyclerView recRecycleView;
    @BindView(R.id.tv_more_red)
    TextView tvMoreRed;
    @BindView(R.id.rec_detail_image)
    RecyclerView recDetailImage;
    @BindView(R.id.ll_shad)
    LinearLayout llShad;
    @BindView(R.id.ll_shad_bg)
    LinearLayout llShadBg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.ll_zy_home_page)
    LinearLayout mLlHomePage;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.flow_view)
    TextView flowLayout;
    @BindView(R.id.flow_view_ing)
    TextView flowLayoutIng;
    @BindView(R.id.slider_banner)
    LinearLayout sliderBanner;
    @BindView(R.id.sdv_shop_logo)
    SimpleDraweeView sdvShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.rat_bar)
    RatingBar ratingBar;
    @BindView(R.id.comment_list)
    RecyclerView commentList;
    @BindView(R.id.tv_no_evaluate)
    TextView tvNoEvaluate;
    @BindView(R.id.tv_do_share)
    TextView tvDoShare;
    @BindView(R.id.tv_rmb)
    TextView tvRmb;
    @BindView(R.id.tv_jump_shop)
    TextView tvJumpShop;
    @BindView(R.id.red_flow_view)
    FlowLayout flRedView;
    @BindView(R.id.list_view)
    RecyclerView listView;
    @BindView(R.id.rl_red_view)
    RelativeLayout rlRedView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_fee_back)
    LinearLayout llFeeBack;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.sdv_seven_logo)
    SimpleDraweeView sdvSevenLogo;
    @BindView(R.id.tv_seven)
    TextView tvSeven;
    @BindView(R.id.ll_base_info)
    RelativeLayout llBaseInfo;
    @BindView(R.id.filpper)
    ViewFlipper viewFlipper;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.ll_item_detail)
    LinearLayout llItemDetail;
    @BindView(R.id.ll_server)
    LinearLayout llServer;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.ll_seven)
    LinearLayout llSeven;
    @BindView(R.id.fl_cart)
    FrameLayout flCart;
    @BindView(R.id.tv_cart_num)
    TextView tvCart;
    @BindView(R.id.ll_bottom_menu)
    LinearLayout llBottomMenu;
    @BindView(R.id.top_status_bar)
    View topStatusBar;
    @BindView(R.id.ll_type_one)
    LinearLayout mLlTypeOne;
    @BindView(R.id.tv_zy_price)
    TextView mTvZyPrice;
    @BindView(R.id.tv_zy_origin_price)
    TextView mTvZyOriginPrice;
    @BindView(R.id.count_down_view)
    DetailTimeCountDownView countDownView;
    @BindView(R.id.tv_zy_hour)
    TextView mTvZyHour;
    @BindView(R.id.tv_zy_minue)
    TextView mTvZyMinue;
    @BindView(R.id.tv_zy_day)
    TextView mTvZyDay;
    @BindView(R.id.tv_zy_discount)
    TextView mTvZyDiscount;
    @BindView(R.id.rl_type_three)
    RelativeLayout mRlTypeThree;
    @BindView(R.id.tv_sk_price)
    TextView mTvSkPrice;
    @BindView(R.id.tv_sk_origin_price)
    TextView mTvSkOriginPrice;
    @BindView(R.id.tv_sk_start_desc)
    TextView mTvSkStartDesc;
    @BindView(R.id.tv_sk_flash_price)
    TextView mTvSkFlashPrice;
    @BindView(R.id.tv_normal_origin_price)
    TextView tvNormalOriginPrice;
    @BindView(R.id.shd_view)
    View shadView;
    @BindView(R.id.ll_bounty)
    LinearLayout mLlBounty;
    @BindView(R.id.rl_bounty)
    RelativeLayout mRlBounty;
    @BindView(R.id.tv_bounty_time)
    TextView mTvBountyTime;
    @BindView(R.id.tv_bounty_price)
    TextView mTvBountyPrice;
    @BindView(R.id.tv_bounty_pricepre)
    TextView mTvBountyPricePre;
    @BindView(R.id.rl_time_less)
    RelativeLayout rlTimeLess;
    @BindView(R.id.tv_belrilin_factory)
    TextView mTvBelriLinFactory;

    /**
     * Held so that onDestroy can release the ButterKnife view bindings.
     */
    private Unbinder unbinder;
    /**
     * Sent with requests 507 and 509 and put into share and checkout bundles. Intent extras are
     * read first, and URI params are used only when both ids from the intent are empty.
     */
    private String activityId;
    private String goodsId;
    /**
     * Set by onClick just before requestSku. It is read only after the check request succeeds, and
     * it decides between addToCartRequest and opening the next page.
     */
    private boolean addToCart;
    /**
     * Bound to the application's main looper, so handleMessage runs on the UI thread.
     */
    private Handler handler;
    /**
     * Set to true at the start of loadDetailImages, so the detail image list is attached at most
     * once even though scroll events keep firing at the bottom of the page.
     */
    private boolean detailImagesShown;
    /**
     * Filled from getStanStartTime in bindItem and multiplied by 1000 to get the length of the
     * countdown timer.
     */
    private long countdownSeconds;
    /**
     * Only one countdown runs at a time. bindItem cancels any earlier timer before it creates a
     * new one, and onDestroy cancels the current one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Replaced wholesale by bindItem with the item's detail image URLs. The scroll listener checks
     * it for null and for being empty before it loads anything.
     */
    List<String> detailImages = new ArrayList<>();
    /**
     * Holds the latest SKU payload, which comes either from request 509 or from the list returned
     * when request 508 rejects a selection. prepareSkuData reads only this field.
     */
    public SkuBean goodsInfo;
    private IndexItemBean goodsItem;
    /**
     * Holds the attribute properties and the price and stock table. The table is keyed by value
     * ids joined with ';'. initSkuModel recreates it on every run.
     */
    private SkuSelection skuTable;
    /**
     * Holds the popup state: labels, tag adapters, expanded SKU map and the popup window itself.
     * initSkuModel replaces it, so showSkuPopup finds no popup and builds a fresh one each time.
     */
    SkuState skuSelector;
    /**
     * Set only from URI params and passed on unchanged in the checkout bundle.
     */
    private String fromType;
    /**
     * A one-shot 100 ms timer that restarts on every scroll event. When it runs out without being
     * restarted, onFinish slides the cart back in. The 1 ms tick interval has no effect because
     * onTick is empty.
     */
    private CountDownTimer scrollIdleTimer = new CountDownTimer(100, 1) {

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            slideCart(0);
        }
    };
    TranslateAnimation cartAnimation;
    /**
     * Records the last position passed to slideCart, so that repeated calls with the same value do
     * not restart the animation. 0 means the cart sits in place, and any other value means it is
     * shifted right.
     */
    int cartState = 0;
    /**
     * Mirrors the flag from onScrollingChanged. While it is true, onScrollChanged leaves the idle
     * timer alone.
     */
    boolean scrolling = false;
    /**
     * Delimiter from the SKU payload. initSkuModel uses it to split each spec-group name into one
     * value per attribute.
     */
    private String separator;
    private Badge cartBadge;
    private Badge serverBadge;
    /**
     * Registered in initStatusBar2 and unregistered in onDestroy by passing false to the same
     * Unicorn call.
     */
    private UnreadCountChangeListener unreadListener = new GoodsDetailUnreadCountListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setPageId("1014");
        // The handler is created before the detail request starts, because the request's success
        // path posts message 2 to it.
        handler = new ActivityHandler(XsjApp.getAppContext().getMainLooper());
        unbinder = ButterKnife.bind(this);
        if (getIntent() != null) {
            activityId = getIntent().getStringExtra("activity_id");
            goodsId = getIntent().getStringExtra("goods_id");
        }
        // The URI params act only as a fallback: when either id came from the intent, the URI
        // values are ignored, and fromType then stays null.
        if (mUriParams != null && TextUtils.isEmpty(activityId) && TextUtils.isEmpty(goodsId)) {
            activityId = mUriParams.get("activityId");
            goodsId = mUriParams.get("goodsId");
            fromType = mUriParams.get("fromType");
        }
        // The status bar is sized and the unread-count badge seeded before the network load, so
        // that the layout is ready when bindItem runs.
        initStatusBar2();
        loadGoodsDetail();
    }

    @Override
    public void initReqAction() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.velvovan_activity_goods_detail;
    }

    /**
     * One ButterKnife handler covers every clickable view in the layout, told apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_again, R.id.ll_share, R.id.ll_zy_home_page, R.id.ll_server, R.id.tv_add_cart,
            R.id.tv_buy_now, R.id.fl_cart, R.id.shd_view})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the dim shade hides only the shade view. The SKU popup is not dismissed
            // here.
            case R.id.shd_view:
                shadView.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                scrollToFinishActivity();
                break;
            case R.id.tv_again:
                scrollToFinishActivity();
                break;
            // The share click is reported only when the detail has loaded. The share page itself
            // opens either way, because shareGoods needs only the ids.
            case R.id.ll_share: {
                shareGoods();
                if (goodsItem != null) {
                    EventTracker.reportSingleValueEvent(this, "ziying_share_click", "activitiy_title", goodsItem.getGoodsTitle());
                }
                break;
            }
            case R.id.ll_zy_home_page:
                UiHelper.openZiying(this);
                break;
            case R.id.ll_server: {
                openCustomerService(goodsItem, this);
                break;
            }
            // addToCart must be set before requestSku, because the later check callback reads it
            // to decide between adding to the cart and checking out.
            case R.id.tv_add_cart:
                addToCart = true;
                requestSku(view);
                if (goodsItem != null && !TextUtils.isEmpty(goodsItem.getGoodsTitle())) {
                    EventTracker.reportSingleValueEvent(this, "ziying_buycar_click", "activitiy_title", goodsItem.getGoodsTitle());
                }
                break;
            case R.id.tv_buy_now:
                addToCart = false;
                requestSku(view);
                if (goodsItem != null) {
                    EventTracker.reportSingleValueEvent(this, "ziying_buy_click", "activitiy_title", goodsItem.getGoodsTitle());
                }
                break;
            // A null Bundle is passed, so the cart page gets only its source tag.
            case R.id.fl_cart:
                UiHelper.openZyCart(this, "zy_item_detail", (Bundle) null);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back hides the shade and then falls through to the default key handling, which reaches
        // onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            shadView.setVisibility(View.GONE);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fetches the users for the rotating strip with request 504. Failures, empty lists and
     * responses that arrive after destruction are ignored. ActivityHandler triggers it once the
     * goods detail has loaded.
     */
    private void requestBarrage() {
        NetworkClient.getInstance().get(504, BarrageResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean ok, Object anyObj) {
                if (!ok) {
                    return;
                }
                final BarrageResp resp = (BarrageResp) anyObj;
                if (resp != null && resp.getUserList() != null && resp.getUserList().size() > 0 && !mIsDestroy) {
                    showUserFlipper(resp.getUserList());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so the badge reflects cart changes made on other pages.
        loadCartCount();
        // Unicorn message notifications are switched off while this screen is in front, and
        // onPause switches them back on.
        Unicorn.toggleNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        Unicorn.toggleNotification(true);
    }

    private void initStatusBar2() {
        //设置状态栏高度
        RelativeLayout.LayoutParams piecelayoutParams = (RelativeLayout.LayoutParams) topStatusBar.getLayoutParams();
        // Gives the spacer view the device's status bar height, so that content under a hidden
        // toolbar does not sit beneath the status bar.
        piecelayoutParams.height = DisplayUtils.getInstance(this).getStatusBarHeight();

        topStatusBar.setLayoutParams(piecelayoutParams);

        // Registered before the badge is seeded, so that any change after the first read still
        // reaches the badge.
        Unicorn.addUnreadCountChangeListener(unreadListener, true);
        setServerBadge(Unicorn.getUnreadCount());
    }

    /**
     * Routes one of three ways: users for whom isLorridorUser is false go to the income scheme,
     * agents go to the equity page with their privilege URL, and everyone else goes to the
     * role-update scheme.
     */
    private void navigateIncome() {
        if (!XsjApp.getInstance().isLorridorUser()) {
            UiHelper.openUrlFromContext(getBaseContext(), "xsj://income");
            return;
        }
        if (XsjApp.getInstance().isAgent()) {
            UiHelper.openEquity(getBaseContext(), XsjApp.getInstance().getPrivilegeUrl());
        } else {
            UiHelper.openUrlFromContext(getBaseContext(), "xsj://hs_scheme/hs_fx/update_role");
        }
    }

    /**
     * Reports the share click, then opens the share route with both ids and the api number 477 in
     * the bundle.
     */
    private void shareGoods() {
        EventTracker.reportSingleValueEvent(XsjApp.getAppContext(), "ziying_good_share_click", "ziying_activity_id", goodsId);
        Bundle bundle = new Bundle();
        bundle.putString("activityId", activityId);
        bundle.putString("goodsId", goodsId);
        bundle.putInt("api", 477);
        UiHelper.openUrlWithBundle(getBaseContext(), "xsj://sqb_share", bundle);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super, then hides the shade. Views are still bound
        // at this point, because unbinding happens in onDestroy.
        this.finish();
        shadView.setVisibility(View.GONE);
    }

    /**
     * Fetches the item with request 507. The progress indicator shown here is hidden in every
     * callback path except the early return after destruction.
     */
    private void loadGoodsDetail() {
        showProgress();
        NetworkClient.getInstance().get(507, IndexItemBean.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean ok, Object anyObj) {
                // The llShad check covers the case where onDestroy has already unbound the views
                // but the response still arrives.
                if (mIsDestroy || llShad == null) {
                    return;
                }
                if (ok) {
                    IndexItemBean itemBean = (IndexItemBean) anyObj;
                    // goodsItem must be assigned before bindItem runs, because bindFeeAndTags
                    // reads the field rather than its parameter.
                    goodsItem = itemBean;
                    bindItem(itemBean);
                    // Posting the message, instead of calling requestBarrage directly, defers the
                    // strip request until the binding work on the UI thread has finished.
                    Message msg = Message.obtain(handler);
                    msg.what = 2;
                    msg.sendToTarget();
                    llShad.setVisibility(View.GONE);
                } else {
                    // On failure, the shade and the empty view cover the page, and the error
                    // object's text is shown as a toast.
                    llShad.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.VISIBLE);
                    showToast(anyObj.toString());
                }
                hideProgress();
            }
        }, new NameValue("activityId", activityId), new NameValue("goodsId", goodsId));
    }

    /**
     * Sends the current user's profile and item context to Unicorn, then opens the consult page
     * only after the upload succeeds. Failures and exceptions from the upload are dropped. Nothing
     * happens when no user is logged in.
     */
    private static void openCustomerService(final IndexItemBean itemBean, final Context context) {
        final UserInfo userInfo = XsjApp.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }

        YSFUserInfo ysfUserInfo = new YSFUserInfo();
        ysfUserInfo.userId = userInfo.getUserId();
        // Each entry holds a key, a value and a display label. fastjson serialises the list as a
        // JSON array into ysfUserInfo.data.
        List<UnicornUserInfo> aList = new ArrayList<>();
        aList.add(new UnicornUserInfo("real_name", userInfo.getName(), "用户名"));
        aList.add(new UnicornUserInfo("mobile_phone", userInfo.getMobile(), "手机号"));
        aList.add(new UnicornUserInfo("avatar", userInfo.getAvatar(), "头像"));
        // Item fields are added only when present: an empty shop name, title or goods id is
        // skipped, and so is an activity id of 0.
        if (itemBean != null) {
            if (!TextUtils.isEmpty(itemBean.getShopName())) {
                aList.add(new UnicornUserInfo("venue_name", itemBean.getShopName(), "会场名称"));
            }
            if (itemBean.getActivityId() != 0) {
                aList.add(new UnicornUserInfo("venue_id", "" + itemBean.getActivityId(), "会场ID"));
            }
            if (!TextUtils.isEmpty(itemBean.getGoodsTitle())) {
                aList.add(new UnicornUserInfo("good_name", itemBean.getGoodsTitle(), "商品标题"));
            }
            if (!TextUtils.isEmpty(itemBean.getGoodsId())) {
                aList.add(new UnicornUserInfo("good_id", itemBean.getGoodsId(), "商品ID"));
            }
        }
        ysfUserInfo.data = JSON.toJSONString(aList);
        Unicorn.setUserInfo(ysfUserInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                UiHelper.openConsult(context, "GoodsDetailActivity", "详情页", (ProductDetail) null);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    private void bindItem(IndexItemBean itemBean) {
        if (mIsDestroy) {
            return;
        }
        if (itemBean.getFee() != null) {
            String fee = itemBean.getFee();
        }
        if (itemBean.getUpFee() != null) {
            String tmp = String.format(getString(R.string.ziying_money_format), itemBean.getUpFee());
        }
        bindTitle(itemBean);
        // The bounty row is shown whenever a bounty object exists. Its time text and price
        // sub-block are hidden individually when empty, and an empty pricePre leaves the previous
        // text in place.
        BountyBean bounty = itemBean.getBounty();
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
        // With no cover images, bindBanner is skipped and the slider keeps whatever visibility the
        // layout gives it.
        if (itemBean.getCoverImage() != null && itemBean.getCoverImage().size() > 0) {
            bindBanner(itemBean.getCoverImage());
        }

        // Flattens the list of attribute maps into one row per entry, in map iteration order. For
        // example, [{color: red}, {size: M, weight: 1kg}] becomes three rows.
        List<KeyValueBean> keyValueBeen = new ArrayList<>();
        for (Map map : itemBean.getSkuInfo()) {
            Map<String, String> skuMap = map;
            Set entrySet = skuMap.entrySet();
            for (Iterator iterator = entrySet.iterator(); iterator.hasNext(); ) {
                Map.Entry entry = (Map.Entry) iterator.next();
                KeyValueBean bean = new KeyValueBean();
                bean.setKey((String) entry.getKey());
                bean.setValue((String) entry.getValue());
                keyValueBeen.add(bean);

            }
        }
        if (!TextUtils.isEmpty(itemBean.getLabel())) {
            mTvBelriLinFactory.setVisibility(View.VISIBLE);
            mTvBelriLinFactory.setText(itemBean.getLabel());
        } else {
            mTvBelriLinFactory.setVisibility(View.GONE);
        }
        bindSkuInfo(keyValueBeen);
        bindShop(itemBean);
        bindComments(itemBean.getScore(), itemBean.getComments());
        // Assigned before setScrollListener, so the first bottom-of-page scroll already sees the
        // images.
        detailImages = itemBean.getDetailImages();
        setScrollListener();
        bindFeeAndTags(itemBean);
        countdownSeconds = itemBean.getStanStartTime();
        // Chooses one of three price layouts from the entity's status. With no entity, none of
        // these visibility changes are made and no countdown starts.
        final FlashSaleEntity entity = itemBean.getFlashSaleEntity();
        if (entity != null) {
            int status = entity.getStatus();
            // Status 1 shows the third layout with start text and flash price. Its promotion tag
            // goes into tvFlowTag, and no timer is started.
            if (status == 1) {
                setFirstTag(tvFlowTag, itemBean.getPromotion());
                mLlTypeOne.setVisibility(View.GONE);
                rlTimeLess.setVisibility(View.GONE);
                countDownView.setVisibility(View.GONE);
                mRlTypeThree.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(itemBean.getPrice())) {
                    mTvSkPrice.setText(itemBean.getPrice());
                }
                mTvSkOriginPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                if (!TextUtils.isEmpty(itemBean.getSellPrice())) {
                    mTvSkOriginPrice.setText(String.format(getString(R.string.product_price_no_space), itemBean.getSellPrice()));
                }
                if (!TextUtils.isEmpty(entity.getStartDesc())) {
                    mTvSkStartDesc.setText(entity.getStartDesc());
                }
                if (!TextUtils.isEmpty(entity.getPrice())) {
                    mTvSkFlashPrice.setText(entity.getPrice());
                }
            } else if (status == 2) {
                setFirstTag(flowLayoutIng, itemBean.getPromotion());
                mLlTypeOne.setVisibility(View.GONE);
                rlTimeLess.setVisibility(View.GONE);
                countDownView.setVisibility(View.VISIBLE);
                mRlTypeThree.setVisibility(View.GONE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // Runs for countdownSeconds seconds and ticks every second. For example, 90
                // seconds gives a 90,000 ms timer whose ticks pass about 90, 89 and so on down to
                // 1.
                countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The isFinishing check stops view updates while the activity is closing,
                        // until onDestroy cancels the timer.
                        if (isFinishing()) {
                            return;
                        }
                        long sec = millisUntilFinished / 1000;
                        countDownView.setTime(sec);
                    }

                    @Override
                    public void onFinish() {

                    }
                };
                countDownTimer.start();
            } else {
                setFirstTag(flowLayout, itemBean.getPromotion());
                mLlTypeOne.setVisibility(View.VISIBLE);
                rlTimeLess.setVisibility(View.VISIBLE);
                countDownView.setVisibility(View.GONE);
                mRlTypeThree.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(itemBean.getDiscount())) {
                    mTvZyDiscount.setText(itemBean.getDiscount() + "折");
                }
                if (!TextUtils.isEmpty(itemBean.getPrice())) {
                    mTvZyPrice.setText(itemBean.getPrice());
                }
                mTvZyOriginPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                if (!TextUtils.isEmpty(itemBean.getSellPrice())) {
                    mTvZyOriginPrice.setText(String.format(getString(R.string.product_price_no_space), itemBean.getSellPrice()));
                }

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (isFinishing()) {
                            return;
                        }
                        // Whole seconds remaining are passed to TimeUtils. For example, 3,600,500
                        // ms remaining becomes 3600 seconds.
                        TimeBean timeBean = TimeUtils.secondsToTimeBean(millisUntilFinished / 1000);
                        mTvZyDay.setText(timeBean.getDay());
                        mTvZyHour.setText(timeBean.getHour());
                        mTvZyMinue.setText(timeBean.getMin());
                    }

                    @Override
                    public void onFinish() {
                    }
                };
                countDownTimer.start();
            }
        }
    }

    /**
     * Shows the fee row only when the fee is non-empty, fills the red tag row and sets up the
     * return-policy row. It reads goodsItem directly, so it depends on loadGoodsDetail having
     * assigned that field first.
     */
    private void bindFeeAndTags(IndexItemBean itemBean) {
        if (TextUtils.isEmpty(itemBean.getFee())) {
            llFeeBack.setVisibility(View.GONE);
        } else {
            llFeeBack.setVisibility(View.VISIBLE);
            tvCommission.setText(String.format(getString(R.string.rmb_num), itemBean.getFee()));
        }
        List<String> tags = itemBean.getRedTags();
        if (tags != null && tags.size() > 0) {
            rlRedView.setVisibility(View.VISIBLE);
            // Old tag views are removed before new ones are added, so binding again does not stack
            // tags. setMaxLine(1) limits the tags to a single row.
            flRedView.removeAllViews();
            flRedView.setMaxLine(1);
            try {
                flRedView.setVisibility(View.VISIBLE);
                for (String tag : tags) {
                    TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.view_shape_text, flRedView, false);
                    textView.setBackground(ContextCompat.getDrawable(this, R.drawable.r2_ffeeee));
                    textView.setText(tag);
                    flRedView.addView(textView);
                }
                flRedView.invalidate();

            } catch (Exception e) {
                // If inflating or adding a tag throws, the tag row is made INVISIBLE rather than
                // GONE, so its space stays reserved.
                flRedView.setVisibility(View.INVISIBLE);
            }

        } else {
            rlRedView.setVisibility(View.GONE);
        }
        // The click listener is set even when the tag row is hidden.
        tvMoreRed.setOnClickListener(new GoodsDetailClickListener(this));
        SevenReturnEntity sevenEntity = goodsItem.getSevenReturnEntity();
        if (sevenEntity != null) {
            llSeven.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(sevenEntity.getIcon())) {
                sdvSevenLogo.setVisibility(View.VISIBLE);
                FrescoUtils.loadImage(sdvSevenLogo, sevenEntity.getIcon());
            } else {
                sdvSevenLogo.setVisibility(View.GONE);
            }
            // An empty title hides the whole return-policy row, even when an icon was loaded just
            // above.
            if (!TextUtils.isEmpty(sevenEntity.getTitle())) {
                llSeven.setVisibility(View.VISIBLE);
                tvSeven.setText(sevenEntity.getTitle());
            } else {
                llSeven.setVisibility(View.GONE);
            }
        } else {
            llSeven.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the activity list for the current item with fromType "item". It needs goodsItem to be
     * loaded because it reads the activity id from it.
     */
    final void openActivityList(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_activity_id", "" + goodsItem.getActivityId());
        bundle.putString("fromType", "item");
        UiHelper.openBlankBundleFifth(this, bundle);
    }

    @BindView(R.id.tv_flow_tag)
    TextView tvFlowTag;

    /**
     * Shows only the first entry of the list. The view is hidden when the list is null or empty.
     */
    private void setFirstTag(TextView textView, List<String> list) {
        if (list != null && list.size() > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(list.get(0));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    private void setScrollListener() {
        scrollView.setOnScrollChanged(new ItemDetailScrollView.OnScrollChanged() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Bottom detection: the page counts as reached when scrollY is at least the
                // content height minus the viewport height. For example, 3000 px of content in an
                // 1800 px view triggers at scrollY 1200.
                if (scrollView.getScrollY() >= (scrollView.getChildAt(0).getHeight() - scrollView.getHeight())) {
                    if (!detailImagesShown && detailImages != null && detailImages.size() > 0) {
                        loadDetailImages();
                    }
                }
                // For scroll movement that arrives without a scrolling-state change, the cart is
                // slid out and the idle timer restarted. Cancelling before starting resets the
                // timer's 100 ms window.
                if (!scrolling) {
                    scrollIdleTimer.cancel();
                    slideCart(2);
                    scrollIdleTimer.start();
                }
            }

            @Override
            public void onScrollingChanged(boolean scrolling) {
                GoodsDetailActivity.this.scrolling = scrolling;
                // The null check matters after onDestroy, which sets scrollIdleTimer to null. When
                // scrolling stops, the timer starts, and 100 ms later the cart slides back.
                if (scrollIdleTimer != null) {
                    if (scrolling) {
                        scrollIdleTimer.cancel();
                        slideCart(2);
                    } else {
                        scrollIdleTimer.start();
                    }
                }
            }
        });
    }

    @BindView(R.id.scrollView)
    ItemDetailScrollView scrollView;

    /**
     * Animates the cart button horizontally by 50 dp: position 0 slides it from the offset back to
     * its place, and any other value slides it out to the offset. Nothing happens when the cart
     * view is missing or not visible.
     */
    public void slideCart(int position) {
        if (flCart != null && flCart.getVisibility() == View.VISIBLE) {
            if (cartState == position) {
                return;
            }
            cartState = position;
            if (position == 0) {
                cartAnimation = new TranslateAnimation(DisplayUtils.getInstance(this).dp2px(50), 0, 0, 0);
            } else {
                cartAnimation = new TranslateAnimation(0, DisplayUtils.getInstance(this).dp2px(50), 0, 0);
            }
            cartAnimation.getStartOffset();
            // setFillAfter keeps the button at the end position after the animation ends, so a
            // slid-out cart stays out until slideCart(0) runs.
            cartAnimation.setFillAfter(true);
            flCart.startAnimation(cartAnimation);
            cartAnimation.setDuration(200);
            cartAnimation.start();
        }
    }

    /**
     * Fills the title, price, sale number and struck-through original price. It also reports the
     * detail page view with both ids and the title.
     */
    private void bindTitle(IndexItemBean itemBean) {
        tvTitle.setText(itemBean.getGoodsTitle());
        tvPrice.setText(itemBean.getPrice());
        if (itemBean.getUser() != null) {
            // bindShop runs later in bindItem and overwrites tvSaleNum with the shop summary.
            tvSaleNum.setText(String.valueOf(itemBean.getUser().getNum()));
        }
        tvOriginPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (!TextUtils.isEmpty(itemBean.getSellPrice())) {
            tvOriginPrice.setText(String.format(getString(R.string.product_price_no_space), itemBean.getSellPrice()));
            tvNormalOriginPrice.setText(String.format(getString(R.string.product_price_no_space), itemBean.getSellPrice()));
        }
        List<NameValuePair> valuePairs = new ArrayList<>();
        valuePairs.add(new NameValue("ziying_activity_id", activityId));
        valuePairs.add(new NameValue("ziying_goodId", goodsId));
        valuePairs.add(new NameValue("activitiy_title", itemBean.getGoodsTitle()));
        EventTracker.reportEventWithPairs(XsjApp.getAppContext(), "ziying_coupon_detail_page", valuePairs);
    }

    //加载商品详情图
    private void loadDetailImages() {
        // The flag is set first, so scroll events that arrive during setup cannot attach a second
        // adapter.
        detailImagesShown = true;
        // Vertical scrolling is disabled inside the list, so the surrounding scroll view moves the
        // whole page and the list lays out at full height.
        LinearLayoutManager manager = new LinearLayoutManager(getBaseContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(OrientationHelper.VERTICAL);
        recDetailImage.setLayoutManager(manager);
        BaseImageAdapter adapter = new BaseImageAdapter(getBaseContext(), detailImages);
        recDetailImage.setNestedScrollingEnabled(false);
        recDetailImage.setAdapter(adapter);
    }

    /**
     * Fills the shop header and a three-column grid of the shop's items.
     */
    private void bindShop(IndexItemBean itemBean) {
        FrescoUtils.loadImage(sdvShopLogo, itemBean.getLogo());
        tvShopName.setText(itemBean.getShopName());
        // The discount, minimum price and item total are placed into the summary in red. For
        // example, values 5, 9.9 and 120 read "5折起 | 最低9.9元 | 全场120款".
        tvSaleNum.setText(Html.fromHtml(String.format("<font color=\"#ff0000\">%1$s</font>折起 | 最低<font color=\"#ff0000\">%2$s</font>元 | 全场<font color=\"#ff0000\">%3$s</font>款", itemBean.getDiscount(), itemBean.getMinPrice(), itemBean.getTotal())));
        // Both scroll directions are disabled, so the grid lays out fully inside the page's scroll
        // view.
        GridLayoutManager manager = new GridLayoutManager(getBaseContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        Bundle bundle = new Bundle();
        bundle.putString("activity_id", "" + itemBean.getActivityId());
        // The whole shop block opens the blank-bundle page with this activity id, which is passed
        // as a string.
        llBaseInfo.setOnClickListener(new GoodsDetailBundleClickListener(this, bundle));
        IndexFragmentItemAdapter adapter = new IndexFragmentItemAdapter(getBaseContext(), itemBean.getItemListBeans(), 3);
        recRecycleView.setLayoutManager(manager);
        recRecycleView.setNestedScrollingEnabled(false);
        recRecycleView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Called from the click listener with the bundle built in bindShop. The view argument is not
     * read.
     */
    final void openBundlePage(Bundle bundle, View view) {
        UiHelper.openBlankBundle(getBaseContext(), bundle);
    }

    private void bindComments(float score, List<CommentItemBean> commonItemBeen) {
        ratingBar.setRating(score);
        // Secondary progress is set to 100 only when the score is above zero.
        if (score > 0) ratingBar.setSecondaryProgress(100);
        // A null or empty comment list shows the "no evaluation" text instead of the list.
        if (commonItemBeen == null || commonItemBeen.size() == 0) {
            commentList.setVisibility(View.GONE);
            tvNoEvaluate.setVisibility(View.VISIBLE);
        } else {
            commentList.setVisibility(View.VISIBLE);
            tvNoEvaluate.setVisibility(View.GONE);
            commentList.setLayoutManager(new LinearLayoutManager(this));
            commentList.setAdapter(new ZyEvaluateAdapter(this, commonItemBeen));
            commentList.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Shows the flattened attribute rows in a non-scrolling vertical list.
     */
    private void bindSkuInfo(List<KeyValueBean> skuList) {
        TypeListAdapter adapter = new TypeListAdapter(getBaseContext(), skuList);
        LinearLayoutManager manager = new LinearLayoutManager(getBaseContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(OrientationHelper.VERTICAL);
        listView.setLayoutManager(manager);
        listView.setNestedScrollingEnabled(false);
        listView.setAdapter(adapter);
    }

    /**
     * Appends one inflated row per user to the flipper. Nothing is removed first, so each call
     * adds to the rows already there.
     */
    private void showUserFlipper(List<UserList> userList) {
        if (userList == null || userList.size() <= 0) {
            return;
        }
        for (UserList user : userList) {
            View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.view_item_flipper, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_float_str);
            SimpleDraweeView img = (SimpleDraweeView) view.findViewById(R.id.sdv_float_img);
            FrescoUtils.loadImage(img, user.getImage());
            tv.setText(user.getStr());
            viewFlipper.addView(view);
        }
    }

    private void bindBanner(List<String> imgUrl) {
        sliderBanner.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Makes the banner a square as wide as the screen.
        layoutParams.height = layoutParams.width = DisplayUtils.getInstance(getBaseContext()).getScreenWidth();

        banner.setLayoutParams(layoutParams);
        banner.setAdapter(new com.lany.banner.BannerAdapter<String>(imgUrl) {

            @Override
            public void bindImage(SimpleDraweeView sdv, String item) {
                FrescoUtils.loadImage(sdv, item);
            }
        });
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flipper stop is guarded by the banner check, because both are bound views that could
        // be missing.
        if (banner != null) {
            banner.reset();
            viewFlipper.stopFlipping();
        }
        // Unbinding runs before the timers are cancelled. The timers guard their view writes with
        // isFinishing, which is true by then.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Setting the field to null makes the scroll listener's null check skip the timer after
        // destruction.
        if (scrollIdleTimer != null) {
            scrollIdleTimer.cancel();
            scrollIdleTimer = null;
        }
        // Passing false unregisters the listener that initStatusBar2 added.
        Unicorn.addUnreadCountChangeListener(unreadListener, false);
    }

    ///////////////////////////购物车/////////////////////////////
    private boolean requesting = false;

    /**
     * Fetches SKU data with request 509 for the current ids. A call made while any SKU, check or
     * cart request is running is dropped. The flag is cleared on every path.
     */
    private void requestSku(final View view) {
        if (requesting) {
            return;
        }
        requesting = true;
        showProgress();
        NetworkClient.getInstance().get(509, SkuBean.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean ok, Object anyObj) {
                // After destruction, the flag is reset but the progress indicator is not hidden,
                // because the view layer is already gone.
                if (mIsDestroy || shadView == null) {
                    requesting = false;
                    return;
                }
                if (!ok) {
                    showToast(anyObj.toString());
                } else {
                    SkuBean skuBean = (SkuBean) anyObj;
                    // goodsInfo and separator are stored before prepareSkuData, because
                    // initSkuModel splits spec names with this separator.
                    goodsInfo = skuBean;
                    separator = goodsInfo.getSeparator();
                    prepareSkuData(view);
                }
                requesting = false;
                hideProgress();
            }
        }, new NameValue("activityId", activityId), new NameValue("goodsId", goodsId));
    }

    /**
     * Turns goodsInfo into a GoodsDetailsModel by reusing its fields, builds the selector model
     * from it, then shows the popup anchored at the given view.
     */
    private void prepareSkuData(View view) {
        List<GoodsDetailsModel.RowsBean.GoodsBean.ModelAliasSKUBean> skuList = new ArrayList<>();
        List<GoodsDetailsModel.RowsBean.GoodsSpecBean> specBeen = new ArrayList<>();
        List<GoodsDetailsModel.RowsBean.GoodsParameterBean> parameterBeen = new ArrayList<>();
        // Each price-table entry becomes a spec group. Its key is the joined spec name, and its
        // detail carries the count (in both code and label), the image, the price as unit, the
        // supply SKU id as extra, the SKU id as tip and the max buy count as alias.
        for (Map.Entry<String, GoodsModel> entry : goodsInfo.getTotal().entrySet()) {
            GoodsDetailsModel.RowsBean.GoodsSpecBean bean = new GoodsDetailsModel.RowsBean.GoodsSpecBean();
            GoodsDetailsModel.RowsBean.GoodsSpecBean.SpecValueBean detail = new GoodsDetailsModel.RowsBean.GoodsSpecBean.SpecValueBean();
            detail.setCode(entry.getValue().getCount());
            detail.setImage(entry.getValue().getImg());
            detail.setLabel(entry.getValue().getCount());
            detail.setUnit(entry.getValue().getPrice());
            detail.setExtra(entry.getValue().getSupplySkuId());
            detail.setTip(entry.getValue().getSkuId());
            detail.setAlias(goodsInfo.getMaxBuyCount());
            bean.setSpecName(entry.getKey());
            bean.setDetail(detail);
            specBeen.add(bean);
        }
        // Each attribute map entry becomes one SKU attribute named by its key, holding its value
        // list. Each value also becomes a separate name and value parameter.
        for (int i = 0; i < goodsInfo.getInfo().size(); i++) {
            Map<String, List<String>> skuInfos = goodsInfo.getInfo().get(i);
            for (Map.Entry<String, List<String>> entry : skuInfos.entrySet()) {
                GoodsDetailsModel.RowsBean.GoodsBean.ModelAliasSKUBean bean = new GoodsDetailsModel.RowsBean.GoodsBean.ModelAliasSKUBean();
                bean.setAliases(entry.getValue());
                bean.setSkuName(entry.getKey());
                skuList.add(bean);
                for (String value : entry.getValue()) {
                    GoodsDetailsModel.RowsBean.GoodsParameterBean goodsParameterBean = new GoodsDetailsModel.RowsBean.GoodsParameterBean();
                    goodsParameterBean.setName(entry.getKey());
                    goodsParameterBean.setValue(value);
                    parameterBeen.add(goodsParameterBean);
                }
            }
        }
        GoodsDetailsModel.RowsBean.GoodsBean goodsBeen = new GoodsDetailsModel.RowsBean.GoodsBean();
        // These GoodsBean fields carry other data: the subtitle holds the head image and the brand
        // name holds the base price. initSkuModel reads them back for the default SKU.
        goodsBeen.setTitle("--");
        goodsBeen.setSubtitle(goodsInfo.getHeadImage());
        goodsBeen.setBrandName(goodsInfo.getBasePrice());
        goodsBeen.setSkuList(skuList);
        GoodsDetailsModel.RowsBean rowsBeen = new GoodsDetailsModel.RowsBean();
        rowsBeen.setGoodsBean(goodsBeen);
        rowsBeen.setSpecGroups(specBeen);
        rowsBeen.setParameters(parameterBeen);
        GoodsDetailsModel model = new GoodsDetailsModel();
        model.setRows(rowsBeen);
        // The max buy count must be an integer string. parseInt runs here, outside initSkuModel's
        // try block.
        initSkuModel(model, Integer.parseInt(goodsInfo.getMaxBuyCount()));
        showSkuPopup(view);

    }

    /**
     * Builds the default SKU from the base price, head image and max count. It then creates one
     * property per attribute with numbered value ids, and fills the price table keyed by those
     * ids.
     */
    private void initSkuModel(GoodsDetailsModel model, int maxNumber) {
        skuSelector = new SkuState();
        skuTable = new SkuSelection();
        SkuModel defaultSku = new SkuModel();
        GoodsDetailsModel.RowsBean.GoodsBean goodsBean = model.getRows().getGoodsBean();
        defaultSku.setPrice(Double.parseDouble(goodsBean.getBrandName()));
        defaultSku.setPicture(goodsBean.getSubtitle());
        defaultSku.setStock(maxNumber);
        skuSelector.setDefaultSku(defaultSku);
        try {
            //开始遍历规格信息将数据导入选择器模型中
            for (int index = 0; index < model.getRows().getGoodsBean().getSkuList().size(); index++) {
                //规格名与属性值都为空时停止遍历
                if (isEmptySku(model, index)) {
                    break;
                }
                //去除重复数据
                model.getRows().getGoodsBean().getSkuList().get(index).setAliases(SkuHelper.distinct(model.getRows().getGoodsBean().getSkuList().get(index).getAliases()));
                //创建属性
                SkuSelection.SkuProperty item = new SkuSelection.SkuProperty();
                //设置属性名称
                item.setName(model.getRows().getGoodsBean().getTitle());
                //遍历属性值插入到属性的内部
                for (int valueIndex = 0; valueIndex < model.getRows().getGoodsBean().getSkuList().get(index).getAliases().size(); valueIndex++) {
                    // Value ids are the attribute index times 10 plus the value's position
                    // starting at 1. Attribute 0 gets 1, 2, 3, and so on, and attribute 1 gets 11,
                    // 12, and so on. Ids stay distinct only while each attribute has at most ten
                    // values.
                    item.getValues().add(valueIndex, new SkuSelection.SkuProperty.SkuValue(index, (index * 10) + (valueIndex + 1),
                            model.getRows().getGoodsBean().getSkuList().get(index).getAliases().get(valueIndex)));
                }
                //将创建好的属性插入到选择器模型中
                skuTable.getProperties().add(index, item);

                //产生选择器的标签名称
                String tag = model.getRows().getGoodsBean().getSkuList().get(index).getSkuName();
                skuSelector.getLabels().add(index, tag);
            }

            //构造SKU的价格及库存表
            for (int index = 0; index < model.getRows().getSpecGroups().size(); index++) {
                List<String> data = new ArrayList<>();
                // Splits the spec-group name into one value per attribute and drops empty pieces.
                // The j-th piece is then matched against attribute j's values.
                String[] temp = SkuHelper.split(model.getRows().getSpecGroups().get(index).getSpecName(), separator);
                for (int j = 0; j < temp.length; j++) {
                    if (temp[j].length() != 0) {
                        data.add(temp[j]);
                    }
                }
                StringBuilder sBuilder = new StringBuilder();
                for (int j = 0; j < data.size(); j++) {
                    for (int k = 0; k < model.getRows().getGoodsBean().getSkuList().get(j).getAliases().size(); k++) {
                        if (TextUtils.equals(data.get(j), model.getRows().getGoodsBean().getSkuList().get(j).getAliases().get(k))) {
                            // For example, the pieces ["red", "M"], with attribute 0 values [blue,
                            // red] and attribute 1 values [S, M, L], append "2;" and "12;". The
                            // final key is "2;12".
                            sBuilder.append((k + 1) + (j * 10) + ";");
                        }
                    }
                }
                // Pieces that match no value add nothing. When nothing matches, the group gets no
                // table entry, and the trailing ';' is cut from any non-empty key.
                if (sBuilder.length() != 0) {
                    String key = sBuilder.substring(0, sBuilder.length() - 1);
                    skuTable.getSkuMap().put(key, new SkuModel(model.getRows().getSpecGroups().get(index).getDetail()));
                }
            }
        } catch (Exception e) {
            LogUtils.logNotice("SQB_TAG", "sku error");
        }
    }

    /**
     * Builds one tag adapter per property, the expanded SKU map, the click listeners, the stock
     * marks and the popup window, but only when the current selector has no popup yet. After that,
     * it refreshes the selection state and shows the popup if it is not already open.
     */
    private void showSkuPopup(View anchor) {
        if (skuSelector.getPopWindow() == null) {
            skuSelector.getGroups().clear();
            //清空原有的选项
            skuSelector.getItems().clear();
            for (int i = 0; i < skuTable.getProperties().size(); i++) {
                //创建规格适配器，这里直接传入规格的属值对象数组
                SkuTagAdapter adapter = new SkuTagAdapter(skuTable.getProperties().get(i).getValues());
                skuSelector.getItems().add(adapter);
            }
            //初始化规格表
            skuSelector.setSkuMap(SkuHelper.expandSkuMap(skuTable.getSkuMap()));
            for (String key : skuSelector.getSkuMap().keySet()) {
            }
            for (SkuTagAdapter adapter : skuSelector.getItems()) {
                adapter.setOnClickListener(new SkuTagClickListener(skuSelector, adapter));
            }
            //同步规格对象的库存量
            syncSkuStock();
            BabyPopWindow popupView = new BabyPopWindow(this, skuSelector);
            skuSelector.setPopWindow(popupView);
        }
        SkuHelper.updateSelection(skuSelector);
        // The popup and shade are shown only when the popup is not already open and an anchor view
        // was given.
        if (!skuSelector.getPopWindow().isPopupShowing() && anchor != null) {
            skuSelector.getPopWindow().showPopup(anchor);
            shadView.setVisibility(View.VISIBLE);
        }
        skuSelector.getPopWindow().setOnItemClickListener(this);
    }

    /**
     * Marks each tag value with state 2 when the expanded map has no entry for its id as a string
     * (for example "12"), or when that entry's stock is zero or below.
     */
    private void syncSkuStock() {
        for (int index = 0; index < skuSelector.getItems().size(); index++) {
            for (SkuSelection.SkuProperty.SkuValue value : skuSelector.getItems().get(index).getItems()) {
                //没有对应SKU或库存为0时标记状态2
                if (skuSelector.getSkuMap().get("" + value.getSkuId()) == null || skuSelector.getSkuMap().get("" + value.getSkuId()).getStock() <= 0) {
                    if (skuSelector.getSkuMap().get("" + value.getSkuId()) == null) {
                    }
                    value.setSelectState(2);
                }
            }
        }
    }

    /**
     * True only when the attribute has an empty name and also no values. An attribute that has
     * just one of the two still counts as present.
     */
    private boolean isEmptySku(GoodsDetailsModel model, int index) {
        boolean result = false;
        if (TextUtils.isEmpty(model.getRows().getGoodsBean().getSkuList().get(index).getSkuName())
                && (model.getRows().getGoodsBean().getSkuList().get(index).getAliases() == null ||
                model.getRows().getGoodsBean().getSkuList().get(index).getAliases().size() == 0)) {
            result = true;
        }
        return result;
    }

    @Override
    public void onItemClick(String count, String spec) {
        // A count of "-1001" makes the popup click do nothing. Any other count goes on to the
        // check request.
        if (!count.equals("-1001")) {
            checkAndAddSku(count, spec);
        }
    }

    /**
     * Checks the selected SKU and count with request 508. Status 1 dismisses the popup and either
     * adds to the cart or opens the next page with a checkout bundle. Any other status shows the
     * server message and rebuilds the popup from the SKU list returned with it.
     */
    private void checkAndAddSku(final String count, final String spec) {
        final SkuModel selected = skuSelector.getSelectedSku();
        if (requesting) {
            return;
        }
        final SkuModel selectedSku = skuSelector.getSelectedSku();
        NameValue values[] = new NameValue[4];
        values[0] = new NameValue("goodsId", goodsId);
        values[1] = new NameValue("skuId", selectedSku.getSpecName());
        values[2] = new NameValue("count", count);
        values[3] = new NameValue("activityId", "" + goodsItem.getActivityId());
        requesting = true;
        showProgress();
        NetworkClient.getInstance().get(508, CheckSkuBean.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean ok, Object anyObj) {
                // The flag is cleared first, so that addToCartRequest's own guard lets its request
                // start.
                requesting = false;
                hideProgress();
                if (!ok) {
                    showToast(anyObj.toString());
                } else {
                    CheckSkuBean skuBean = (CheckSkuBean) anyObj;
                    if (skuBean.isStatus() == 1) {
                        shadView.setVisibility(View.GONE);
                        skuSelector.getPopWindow().dismissPopup();
                        Bundle bundle = new Bundle();
                        bundle.putString("bundle_title", goodsItem.getGoodsTitle());
                        bundle.putString("bundle_price", "" + selected.getPrice());
                        bundle.putString("bundle_cover_image", selected.getPicture());
                        bundle.putString("bundle_num", count);
                        bundle.putString("bundle_spec", spec);
                        bundle.putString("bundle_sku_id", selected.getSpecName());
                        bundle.putString("bundle_activity_id", activityId);
                        // The goods id in the bundle comes from the SKU payload's supply goods id,
                        // not from the goodsId field.
                        bundle.putString("bundle_goods_id", goodsInfo.getSupplyGoodsId());
                        bundle.putSerializable("bundle_promotion", skuBean);
                        bundle.putString("bundle_tips", skuBean.getTips());
                        bundle.putString("fromType", fromType);
                        if (addToCart) {
                            addToCartRequest(activityId, selected.getSpecName(), count);
                        } else {
                            UiHelper.openBlankBundleAlt(getBaseContext(), bundle);
                        }
                        return;
                    } else {
                        try {
                            if (!TextUtils.isEmpty(skuBean.getMsg())) {
                                showToast(skuBean.getMsg());
                            }
                            // The rebuild reuses the separator stored by the last requestSku,
                            // because this path sets only goodsInfo. The popup is re-anchored at
                            // the buy button whichever button started the flow.
                            goodsInfo = skuBean.getSkuList();
                            shadView.setVisibility(View.GONE);
                            skuSelector.getPopWindow().dismissPopup();
                            prepareSkuData(tvBuyNow);
                        } catch (Exception e) {
                            LogUtils.logMessage("catch error");
                        }
                    }
                }
            }
        }, values);
    }

    /**
     * Adds the SKU with request 460, updates the badge from the returned cart count and shows a
     * success toast. It is skipped while another request runs or after destruction.
     */
    private void addToCartRequest(final String activityId, String specId, String count) {
        if (requesting || mIsDestroy) {
            return;
        }
        showLoading();
        requesting = true;
        NameValue[] values = new NameValue[3];
        values[0] = new NameValue("activityId", activityId);
        values[1] = new NameValue("skuId", specId);
        values[2] = new NameValue("count", count);
        NetworkClient.getInstance().get(460, CountBean.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean ok, Object anyObj) {
                if (!ok) {
                    showToast(anyObj.toString());
                } else {
                    CountBean bean = (CountBean) anyObj;
                    updateCartCount(bean.getCount());
                    showToast("加入购物车成功");
                }
                requesting = false;
                hideLoading();
            }
        }, values);
    }

    /**
     * Hides the dim shade when asked to through this overridden hook.
     */
    @Override
    public void hideShadow() {
        shadView.setVisibility(View.GONE);
    }

    @Override
    public boolean getScrollToFinish() {
        return true;
    }

    /**
     * Fetches the cart count with request 461. Failures leave the badge unchanged, and the
     * isDestroyed check skips updating views on a destroyed activity.
     */
    private void loadCartCount() {
        NetworkClient.getInstance().get(461, CountBean.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean ok, Object anyObj) {
                if (isDestroyed()) {
                    return;
                }
                if (ok) {
                    CountBean bean = (CountBean) anyObj;
                    updateCartCount(bean.getCount());
                }
            }
        });
    }

    private void updateCartCount(int count) {
        if (mIsDestroy) {
            return;
        }
        if (tvCart != null) {
            if (count > 0) {
                tvCart.setVisibility(View.VISIBLE);
                // Counts above 99 show as 99, so 150 displays "99". A count of zero or below makes
                // the badge INVISIBLE, which keeps its space in the layout.
                if (count > 99) {
                    count = 99;
                }
                tvCart.setText(String.valueOf(count));
            } else {
                tvCart.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Lets the unread-count listener update the service badge.
     */
    final void refreshServerBadge(int unreadCount) {
        setServerBadge(unreadCount);
    }

    private void setServerBadge(int unreadCount) {
        if (mIsDestroy) {
            return;
        }
        if (llServer != null) {
            if (unreadCount > 0) {
                // The badge is created on the first positive count and reused afterwards. A count
                // of zero hides it without removing it.
                if (serverBadge == null) {
                    serverBadge = new QBadgeView(this).bindTarget(llServer)
                            .setBadgeNumber(unreadCount)
                            .setBadgeBackgroundColor(ContextCompat.getColor(this, R.color.color_FF0000));//背景红
                } else {
                    serverBadge.setBadgeNumber(unreadCount);
                }
                serverBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
            } else {
                if (serverBadge != null) {
                    serverBadge.hide(false);
                }
            }
        }
    }

    /**
     * Inner handler that reacts only to message 2, which requests the user strip. Other message
     * codes are ignored.
     */
    private class ActivityHandler extends Handler {
        ActivityHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    requestBarrage();
                    break;
            }
        }
    }
}
