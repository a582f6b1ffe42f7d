/*
 * Runs the checkout screen for buying a single item. It reads goods details, promotions, the base
 * amount and coupon ("red") info from the launching Intent, then fetches the default shipping
 * address. The user picks a payment channel, and child screens supply the address and the coupon
 * through onActivityResult. submitOrder sends the order request, and its callback hands the
 * returned charge to Pingpp. The Pingpp result then decides between the success and fail pages.
 * Fields such as address, couponId, couponType, payWithWechat, totalPrice, orderNo and waitTime
 * carry state between these callbacks.
 */
package com.velvovan.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.belrilin.modules.zy.entity.ZyRedItemEntity;
import com.belrilin.modules.zy.view.activity.ZyUseListActivity;
import com.velvovan.bean.AddressBean;
import com.velvovan.bean.ChargeOrderBean;
import com.velvovan.bean.CheckSkuBean;
import com.velvovan.bean.DefAddressBean;
import com.velvovan.bean.PromotionBean;
import com.velvovan.bean.RedInfoBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pingplusplus.android.Pingpp;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.utils.UiHelper;

import java.util.List;

import rx.Subscription;

/**
 * Description:订单支付界面
 */

public class PayOrderActivity extends BaseActivity{

    /**
     * When this static field is non-null, each method first asks PatchProxy whether it supports
     * that method's index. If it does, the call is dispatched through PatchProxy and the body
     * below is skipped. While it stays null, the bodies always run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.sdv_cover_image)
    SimpleDraweeView sdvCoverImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_params)
    TextView tvParams;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_check_wechat)
    ImageView tvCheckWechat;
    @BindView(R.id.tv_check_ali)
    ImageView tvCheckAli;
    @BindView(R.id.rl_check_ali)
    RelativeLayout rlCheckAli;
    @BindView(R.id.rl_check_wechat)
    RelativeLayout rlCheckWechat;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rl_select_list)
    RelativeLayout rlSelectList;
    @BindView(R.id.tv_red_status)
    TextView tvRedStatus;
    @BindView(R.id.tv_rmb)
    TextView tvRmb;
    @BindView(R.id.tv_change_address)
    RelativeLayout tvChangeAddress;
    @BindView(R.id.tv_warn)
    TextView tvWarn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.shd_view)
    View shadView;
    /**
     * Holds the binding returned by ButterKnife.bind in onCreate.
     */
    Unbinder unbinder;
    @BindView(R.id.ed_buy_remark)
    EditText etRemak;
    private PopupWindow popupWindow;

    /**
     * Set from the charge response, then passed to both the success page and the fail page.
     */
    private String orderNo;
    /**
     * Comes from ChargeOrderBean.getTime and is passed only to the success page.
     */
    private int waitTime;
    /**
     * The payable amount last shown in tvPayPrice. updateRedAndPrice sets it, and it goes to the
     * success page.
     */
    private String totalPrice;
    /**
     * The address sent with the order. submitOrder refuses to run while it is null.
     * MyAddressNetworkCallBack clears it when the server reports no address.
     */
    private AddressBean address;
    /**
     * Blocks repeat submits. submitOrder sets it to true, and the charge callback sets it back to
     * false whether or not the request succeeded.
     */
    private boolean isSubmitting;
    // 是否选择在微信支付
    private boolean payWithWechat = false;
    private String addressId;

    /**
     * Goods details copied from the Intent by loadOrderData. title, skuId, num and goodsId are
     * reused as order request values.
     */
    private String coverImage;
    private String title;
    private String price;
    private String num;
    private String spec;
    private String skuId;
    private boolean isProcessing;
    private Subscription subscription;
    private List<PromotionBean> promotions;
    private String activityId;
    /**
     * Base payable amount from CheckSkuBean. It is shown whenever no coupon is applied.
     */
    private String amount;
    private String goodsId;
    private String tips;
    /**
     * Coupon info from CheckSkuBean. When it is null the coupon row is hidden, and
     * updateRedAndPrice shows only amount.
     */
    private RedInfoBean redInfo;
    /**
     * Read only when bundle_promotion is present. Otherwise it stays null but is still passed as
     * the fromType request value.
     */
    private String fromType;

    private long defaultDelay = 10000;
    /**
     * 0 means no coupon is selected. It is sent as text with the order and passed to the coupon
     * list so the current choice can be marked.
     */
    private int couponId = 0;
    /**
     * Sent with the order next to couponId. It is reset to 0 only when the coupon list returns
     * result code 105.
     */
    private int couponType = 0;


    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.velvovan_activity_order_pay;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5545, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5545, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // Views are bound before anything touches them. The Intent extras are read before
        // initView, because initView reads redInfo and updateRedAndPrice reads amount.
        super.onCreate(savedInstanceState);
        setStatusBar();
        unbinder = ButterKnife.bind(this);

        if (getIntent() != null) {
            if (getIntent().getSerializableExtra("bundle_promotion") != null) {
                CheckSkuBean checkSkuBean = (CheckSkuBean) getIntent().getSerializableExtra("bundle_promotion");
                fromType = getIntent().getStringExtra("fromType");
                if (checkSkuBean != null) {
                    promotions = checkSkuBean.getPromotion();
                    // The promotion list is shown only when it has at least one entry; otherwise
                    // the RecyclerView keeps its layout visibility.
                    if (promotions != null && promotions.size() > 0) {
                        showPromotions(promotions);
                    }
                    amount = checkSkuBean.getAmount();
                    redInfo = checkSkuBean.getRedInfo();
                    if (redInfo == null) {
                        rlSelectList.setVisibility(View.GONE);
                    }
                }
            }
        }
        // initView applies the preselected coupon, loadOrderData fills the goods card, and
        // loadDefaultAddress starts the async address request.
        initView();
        loadOrderData();
        loadDefaultAddress();
    }

    /**
     * Re-runs the default address request, which is the same call made at the end of onCreate.
     */
    @Override
    public void initReqAction() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5546, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 5546, new Class[0], Void.TYPE);
        } else {
            loadDefaultAddress();
        }
    }

    /**
     * 根据红包使用情况，更新红包状态及金额
     *
     * @param status      红包使用状态，空字符串则使用后台默认红包
     * @param amountAfter 使用红包后的支付金额
     */
    private void updateRedAndPrice(String status, String amountAfter) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{status, amountAfter}, this, changeQuickRedirect, false, 5547, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{status, amountAfter}, this, changeQuickRedirect, false, 5547, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        // Three cases. With no red info only the base amount is shown. A non-empty status shows
        // that text at 14sp and the after-coupon amount. An empty status restores the default row
        // at 12sp with the base amount. totalPrice keeps the amount shown for the success page.
        totalPrice = amount;
        if (redInfo == null) {
            tvPayPrice.setText(amount);
        } else if (!TextUtils.isEmpty(status)) {
            tvRedStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            tvRedStatus.setText(status);
            tvRedStatus.setTextColor(ContextCompat.getColor(this, R.color.color_FF0000));
            tvRedStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);

            tvPayPrice.setText(amountAfter);
            totalPrice = amountAfter;
        } else {
            // With isHaveRed equal to 1, the row shows redInfo's value on a red-outline drawable.
            // Any other value shows the no-red string in grey on white.
            if (redInfo.getIsHaveRed() == 1) {
                tvRedStatus.setText(redInfo.getValue());
                tvRedStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.zy_pay_red_normal));
                tvRedStatus.setTextColor(ContextCompat.getColor(this, R.color.color_FF0000));
                tvRedStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);

                tvPayPrice.setText(amount);
            } else {
                tvRedStatus.setText(getString(R.string.no_red_can_use));
                tvRedStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                tvRedStatus.setTextColor(ContextCompat.getColor(this, R.color.color_BEBEBE));
                tvRedStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);

                tvPayPrice.setText(amount);
            }
        }
    }

    private void showPromotions(List<PromotionBean> promotions) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{promotions}, this, changeQuickRedirect, false, 5548, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{promotions}, this, changeQuickRedirect, false, 5548, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Lays the promotions out in a vertical list, using the base context for both the layout
        // manager and PayActivityAdapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setVisibility(View.VISIBLE);

        PayActivityAdapter adapter = new PayActivityAdapter(getBaseContext(), promotions);
        recyclerView.setAdapter(adapter);
    }

    private void loadDefaultAddress() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5549, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 5549, new Class[0], Void.TYPE);
            return;
        }
        // Progress stays shown until MyDefAddressNetworkCallBack runs, and it hides it on every
        // outcome.
        showProgress();
        NetworkClient.getInstance().get(497, DefAddressBean.class, new MyDefAddressNetworkCallBack());
    }

    private void showAddress(AddressBean address) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{address}, this, changeQuickRedirect, false, 5550, new Class[]{AddressBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{address}, this, changeQuickRedirect, false, 5550, new Class[]{AddressBean.class}, Void.TYPE);
            return;
        }
        // address must be non-null here. The full address is built by joining province, city, area
        // and street with no separator, so "A", "B", "C" and "D" give "ABCD".
        tvName.setText(address.getName());
        tvPhone.setText(address.getPhone());
        tvAddress.setText(address.getProvince() + address.getCity() + address.getArea() + address.getAddress());
    }

    private void loadOrderData() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5551, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 5551, new Class[0], Void.TYPE);
            return;
        }
        // All goods fields come from string extras. A missing extra leaves the field null.
        if (getIntent() != null) {
            coverImage = getIntent().getStringExtra("bundle_cover_image");
            title = getIntent().getStringExtra("bundle_title");
            price = getIntent().getStringExtra("bundle_price");
            num = getIntent().getStringExtra("bundle_num");
            spec = getIntent().getStringExtra("bundle_spec");
            skuId = getIntent().getStringExtra("bundle_sku_id");
            activityId = getIntent().getStringExtra("bundle_activity_id");
            goodsId = getIntent().getStringExtra("bundle_goods_id");
            FrescoUtils.loadImage(sdvCoverImage, coverImage);
            tvTitle.setText(title);
            tvParams.setText(spec);
            // bundle_price is parsed as a double, so it must be numeric text. UrlUtils.formatPrice
            // then reformats it, and the result is placed into the rmb_num format string.
            price = UrlUtils.formatPrice(Double.parseDouble(price));
            tvPrice.setText(String.format(getString(R.string.rmb_num), price));
            // The quantity is shown with an "x" prefix, so a num of "2" displays as "x2".
            tvBuyNum.setText("x" + num);
            tips = getIntent().getStringExtra("bundle_tips");
            // The warning line is hidden when bundle_tips is null or empty, and shown with that
            // text otherwise.
            if (TextUtils.isEmpty(tips)) {
                tvWarn.setVisibility(View.GONE);
            } else {
                tvWarn.setVisibility(View.VISIBLE);
                tvWarn.setText(tips);
            }
        }
    }

    /**
     * ButterKnife routes taps on the pay button, the change-address row and the coupon row here.
     */
    @OnClick({R.id.tv_pay, R.id.tv_change_address, R.id.rl_select_list})
    public void onClick(View view) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 5552, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{view}, this, changeQuickRedirect, false, 5552, new Class[]{View.class}, Void.TYPE);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_pay:
                // Passes the current payWithWechat field, so the channel is whatever selectPayWay
                // last set.
                submitOrder(payWithWechat);
                break;
            case R.id.tv_change_address:
                // Request code 102 returns the picked address to onActivityResult.
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("code_select_address_list", 10001);
                startActivityForResult(intent, 102);
                break;
            case R.id.rl_select_list:
                // The coupon list gets redInfo inside a nested Bundle plus the current couponId.
                // Its result comes back under request code 103.
                Intent intentToUseList = new Intent(this, ZyUseListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bundle_red_info", redInfo);
                intentToUseList.putExtra("bundle", bundle);
                intentToUseList.putExtra("bundle_id", couponId);
                startActivityForResult(intentToUseList, 103);
                break;
            default:
                break;
        }
    }

    private void initView() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5553, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 5553, new Class[0], Void.TYPE);
            return;
        }
        setTextTitle("订单支付");
        setTextTitleColor(getResources().getColor(R.color.text_color_1));

        // The two channel rows act as a pair of radio buttons through selectPayWay.
        rlCheckAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayWay(false);
            }
        });
        rlCheckWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayWay(true);
            }
        });

        // When a coupon is available, the first entry of redInfo's list is applied as the default
        // choice, and its id and type become the ones sent with the order.
        if (redInfo != null && redInfo.getIsHaveRed() == 1) {
            List<ZyRedItemEntity> selectedList = redInfo.getList();
            if (selectedList != null && selectedList.size() > 0) {
                ZyRedItemEntity selectedItem = selectedList.get(0);
                // The red_reduce_amount format string receives the item's reduction amount, and
                // the item's after-coupon amount becomes the payable price.
                updateRedAndPrice(String.format(getString(R.string.red_reduce_amount), selectedItem.getAmount()), selectedItem.getAmountAfter());
                couponId = selectedItem.getId();
                couponType = selectedItem.getType();
            }
        } else {
            // With no usable coupon, empty arguments make updateRedAndPrice show the default row
            // and the base amount.
            updateRedAndPrice("", "");
            couponId = 0;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 5554, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 5554, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        // The Pingpp result is handled only when data is non-null. A result other than "success"
        // is reported with the channel taken from payWithWechat.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (data != null) {
                if (!data.getExtras().getString("pay_result").equals("success")) {
                    if (payWithWechat) {
                        EventTracker.reportZiyingFailure(XsjApp.getAppContext(), "ziying_pay_fail", "wechat", data.getExtras().getString("error_msg"));
                    } else {
                        EventTracker.reportZiyingFailure(XsjApp.getAppContext(), "ziying_pay_fail", "alipay", data.getExtras().getString("error_msg"));
                    }
                }
                // The next page is chosen by error_msg alone. If it is empty or missing, the
                // success page opens with waitTime, orderNo and totalPrice. Otherwise the fail
                // page opens with orderNo and isShowPop set to true.
                if (TextUtils.isEmpty(data.getExtras().getString("error_msg"))) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("waitTime", waitTime);
                    bundle.putString("orderNo", orderNo);
                    bundle.putString("totalPrice", totalPrice);
                    UiHelper.startPaySuccessActivity(getBaseContext(), bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    bundle.putBoolean("isShowPop", true);
                    UiHelper.startPayFailActivity(getBaseContext(), bundle);
                }
                // Closes this screen after either page has been started.
                scrollToFinishActivity();
            }
        } else if (requestCode == 101 || requestCode == 102) {
            if (data != null) {
                AddressBean addressbean = (AddressBean) data.getSerializableExtra("address");
                tvAddAddress.setVisibility(View.GONE);
                tvChangeAddress.setVisibility(View.VISIBLE);
                addressId = addressbean.getAddressId();
                address = addressbean;
                // Opens the same address list with request 102 that the ButterKnife onClick path
                // opens.
                tvChangeAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(PayOrderActivity.this, AddressListActivity.class);
                        intent.putExtra("code_select_address_list", 10001);
                        startActivityForResult(intent, 102);
                    }
                });
                showAddress(addressbean);
            }
            // Runs even when data is null. If the server then reports no address, address is
            // cleared and the add prompt comes back.
            refreshDefaultAddress();
        } else if (requestCode == 103) {
            // Result code 105 resets couponId and couponType to 0 and restores the default coupon
            // row. Otherwise, a returned bundle_red_item replaces the current coupon and updates
            // the price.
            if (resultCode == 105) {
                couponId = 0;
                couponType = 0;
                updateRedAndPrice("", "");
            } else if (data != null) {
                if (data.getSerializableExtra("bundle_red_item") != null) {
                    ZyRedItemEntity selectedItem = (ZyRedItemEntity) data.getSerializableExtra("bundle_red_item");
                    updateRedAndPrice(String.format(getString(R.string.red_reduce_amount), selectedItem.getAmount()), selectedItem.getAmountAfter());
                    couponId = selectedItem.getId();
                    couponType = selectedItem.getType();
                }
            }
        }
    }

    private void refreshDefaultAddress() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5555, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 5555, new Class[0], Void.TYPE);
            return;
        }
        // Sends the same request as loadDefaultAddress, but MyAddressNetworkCallBack acts only
        // when there is no address. A selected address is kept as long as one exists, and the
        // network error cover is not toggled.
        showProgress();
        NetworkClient.getInstance().get(497, DefAddressBean.class, new MyAddressNetworkCallBack());
    }

    /**
     * 提交订单
     * <p>
     * paytype:支付方式，可选 wx（微信）或 alipay（支付宝）
     */
    private void submitOrder(boolean payWithWechat) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Byte(payWithWechat ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5556, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{new Byte(payWithWechat ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5556, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Returns quietly while a previous order request is still pending.
        if (isSubmitting) {
            return;
        }

        // An address is required, because its name and its JSON form are both sent with the order.
        if (address == null) {
            showToast("请先添加收货地址");
            return;
        }
        // The request values are name/value pairs. The address goes as Gson JSON, payType is "wx"
        // or "alipay", and couponId and couponType are sent as text, so 0 becomes "0".
        NameValue[] noOfPersons = new NameValue[]{
                new NameValue("receiver", address.getName()),
                new NameValue("address", new Gson().toJson(address)),
                new NameValue("goodsId", goodsId),
                new NameValue("goodsName", title),
                new NameValue("skuId", skuId),
                new NameValue("count", num),
                new NameValue("payType", payWithWechat ? "wx" : "alipay"),
                new NameValue("activityId", activityId),
                new NameValue("remark", etRemak.getText().toString()),
                new NameValue("couponId", String.valueOf(couponId)),
                new NameValue("couponType", String.valueOf(couponType)),
                new NameValue("fromType", fromType),
        };
        // The flag is set before the request, so later taps return early until
        // MyChargeOrderNetworkCallBack clears it.
        isSubmitting = true;
        showProgress();
        NetworkClient.getInstance().get(498, ChargeOrderBean.class, new MyChargeOrderNetworkCallBack(), noOfPersons);
        // The click event is reported with the goods title once the request has been issued.
        EventTracker.reportSingleValueEvent(XsjApp.getAppContext(), "ziying_pay_click", "activitiy_title", title);

    }

    /**
     * 选择支付方式， payWithWechat false ----> alipay , true ---> wechat
     *
     * @param payWithWechat
     */
    private void selectPayWay(boolean payWithWechat) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Byte(payWithWechat ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5557, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{new Byte(payWithWechat ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5557, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // The check icons and the field change only when the tapped channel differs from the
        // current one. The field starts as false, so alipay is used until the WeChat row is
        // tapped.
        if (payWithWechat && !this.payWithWechat) {
            tvCheckWechat.setImageResource(R.drawable.ic_check_pay_way_pro);
            tvCheckAli.setImageResource(R.drawable.ic_check_pay_way_nor);
            this.payWithWechat = true;
        }
        if (!payWithWechat && this.payWithWechat) {
            tvCheckWechat.setImageResource(R.drawable.ic_check_pay_way_nor);
            tvCheckAli.setImageResource(R.drawable.ic_check_pay_way_pro);
            this.payWithWechat = false;
        }
    }

    /**
     * Handles the first address load. With an address, it shows the address and stores it along
     * with its id. Without one, it shows an add prompt that opens ManagerAddressActivity with
     * from=order under request 101. A failure shows the network error cover and a toast of t's
     * text.
     */
    private class MyDefAddressNetworkCallBack implements NetworkCallback {

        @Override
        public void onResponse(boolean success, Object t) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), t}, this, changeQuickRedirect, false, 5561, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE)) {
                PatchProxy.accessDispatchVoid(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), t}, this, changeQuickRedirect, false, 5561, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE);
                return;
            }
            if (success) {
                // Removes an error cover left over from an earlier failed load, since
                // initReqAction can run this request again.
                hideNetErrorCover();
                DefAddressBean defAddressBean = (DefAddressBean) t;
                if (defAddressBean.isHaveAddress()) {
                    tvAddAddress.setVisibility(View.GONE);
                    tvChangeAddress.setVisibility(View.VISIBLE);
                    showAddress(defAddressBean.getAddress());
                    addressId = defAddressBean.getAddress().getAddressId();
                    address = defAddressBean.getAddress();
                } else {
                    tvAddAddress.setVisibility(View.VISIBLE);
                    tvChangeAddress.setVisibility(View.GONE);
                    tvAddAddress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(PayOrderActivity.this, ManagerAddressActivity.class);
                            intent.putExtra("from", "order");
                            startActivityForResult(intent, 101);
                        }
                    });
                }
            } else {
                showNetErrorCover();
                showToast(t.toString());
            }
            // Runs on every outcome so the spinner started by loadDefaultAddress always goes away.
            hideProgress();
        }
    }

    /**
     * Handles the refresh after returning from an address screen. On success it changes state only
     * when the server reports no address: it clears address and brings back the add prompt. A
     * failure only shows a toast.
     */
    private class MyAddressNetworkCallBack implements NetworkCallback {

        @Override
        public void onResponse(boolean success, Object t) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), t}, this, changeQuickRedirect, false, 5563, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE)) {
                PatchProxy.accessDispatchVoid(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), t}, this, changeQuickRedirect, false, 5563, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE);
                return;
            }
            if (success) {
                DefAddressBean defAddressBean = (DefAddressBean) t;
                if (!defAddressBean.isHaveAddress()) {
                    address = null;
                    tvAddAddress.setVisibility(View.VISIBLE);
                    tvChangeAddress.setVisibility(View.GONE);
                    tvAddAddress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(PayOrderActivity.this, ManagerAddressActivity.class);
                            intent.putExtra("from", "order");
                            startActivityForResult(intent, 101);
                        }
                    });
                }
            } else {
                showToast(t.toString());
            }
            hideProgress();
        }
    }

    /**
     * Handles the order response. On success it stores waitTime and orderNo for the result
     * routing, then passes the charge id, serialized with Gson to JSON, to Pingpp.createPayment.
     * Pingpp's result comes back through onActivityResult under Pingpp.REQUEST_CODE_PAYMENT.
     */
    private class MyChargeOrderNetworkCallBack implements NetworkCallback {

        @Override
        public void onResponse(boolean success, Object t) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), t}, this, changeQuickRedirect, false, 5565, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE)) {
                PatchProxy.accessDispatchVoid(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), t}, this, changeQuickRedirect, false, 5565, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE);
                return;
            }
            if (success) {
                ChargeOrderBean chargeOrderBean = (ChargeOrderBean) t;
                waitTime = chargeOrderBean.getTime();
                orderNo = chargeOrderBean.getOrderNo();
                Pingpp.createPayment(PayOrderActivity.this, new Gson().toJson(chargeOrderBean.getChargeId()));
            } else {
                showToast(t.toString());
            }
            // The flag is cleared after both success and failure, so the user can tap pay again
            // after an error.
            isSubmitting = false;
            hideProgress();
        }
    }
}
