/*
 * Shows an order confirmation screen for several cart items passed in as a MultiCheckSku extra,
 * lets the user pick a delivery address and a red packet, then submits the order and hands the
 * returned charge to Pingpp for payment. initViews reads the extra, fills the goods list and the
 * coupon and amount views, then asks AddressPresenter for the default address, which comes back
 * through showDefaultAddress or showNoAddress. Per-item remarks arrive over EventBus and are kept
 * in cartRemarks, keyed by cart id, until submitOrder serialises them. Payment runs from tv_submit
 * to the pay dialog, submitOrder, onOrderCreated, and finally onActivityResult, which opens a
 * result or order-detail screen and calls scrollToFinishActivity.
 */
package com.velvovan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.zy.entity.CartEventEntity;
import com.belrilin.modules.zy.entity.CartGoodItemEntity;
import com.belrilin.modules.zy.entity.MultiCheckListBean;
import com.belrilin.modules.zy.entity.MultiCheckSku;
import com.belrilin.modules.zy.entity.ZyRedItemEntity;
import com.belrilin.modules.zy.interactor.ZyAddressView;
import com.belrilin.modules.zy.interactor.ZyCartOrderView;
import com.belrilin.modules.zy.presenter.AddressPresenter;
import com.belrilin.modules.zy.presenter.CartPresenter;
import com.belrilin.modules.zy.view.activity.ZyUseListActivity;
import com.belrilin.modules.zy.view.adapter.ZyPayShopAdapter;
import com.belrilin.ui.DemiTextView;
import com.velvovan.bean.AddressBean;
import com.velvovan.bean.ChargeOrderBean;
import com.velvovan.bean.DefAddressBean;
import com.velvovan.bean.RedInfoBean;
import com.pingplusplus.android.Pingpp;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.network.request.ApiEndpoints;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.utils.UiHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 多规格下单页
 */
public class MultiPayOrderActivity extends MVPBaseActivity implements ZyAddressView, ZyCartOrderView {

    /**
     * Filled by initializeInjector; initViews sets this activity as the view of both presenters
     * before any request is made.
     */
    @Inject
    AddressPresenter addressPresenter;
    @Inject
    CartPresenter cartOrderPresenter;

    @BindView(R.id.tv_warn)
    TextView tvWarn;
    @BindView(R.id.tv_amount)
    DemiTextView tvAmount;
    @BindView(R.id.tv_reduce_num)
    TextView tvReduceNum;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_change_address)
    RelativeLayout tvChangeAddress;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_red_status)
    TextView tvRedStatus;
    @BindView(R.id.rl_select_list)
    RelativeLayout rlSelectList;

    /**
     * Delivery address sent with the order. Null means none is chosen, and onClick then refuses to
     * open the pay dialog. It is set from the default-address response or from an address screen
     * result.
     */
    private AddressBean address;
    /**
     * Payment channel. False, the default, means alipay. It is sent as payType and also used when
     * reporting a failed payment.
     */
    private boolean useWechat;
    private int couponType;
    /**
     * Selected red packet id, sent with the order. 0 means none, which is the value initRedInfo
     * and the 105 coupon result reset it to.
     */
    private int couponId = 0;
    /**
     * orderNo, like waitTime, comes from the created order and is passed on to the result screens.
     * totalPrice is what the pay dialog shows: either amount or the after-coupon price chosen by
     * updateAmountView.
     */
    private String orderNo, totalPrice;
    private int waitTime;
    private List<MultiCheckListBean> multiCheckList;
    private RedInfoBean redInfo;
    private ZyPayShopAdapter shopAdapter;
    private String amount;
    /**
     * Rebuilt from scratch on every submitOrder call.
     */
    private List<CartIdsBean> cartIds;
    private Map<String, String> requestParams;
    /**
     * Remark per cart id. initGoodsList seeds every item with an empty string so that each cart id
     * is submitted even without a remark, and CartEventEntity events overwrite entries.
     * SparseArray keeps its keys ascending, so cartIds go out sorted by id.
     */
    private SparseArray<String> cartRemarks = new SparseArray<>();

    /**
     * Registers on EventBus, which onDestroy undoes, and sets the presenters' views before any
     * request. Without the bundle_multi_check_sku extra, nothing is shown or loaded.
     */
    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        addressPresenter.setView(this);
        cartOrderPresenter.setOrderView(this);
        if (getIntent() != null && getIntent().getSerializableExtra("bundle_multi_check_sku") != null){
            MultiCheckSku multiCheckSku= (MultiCheckSku) getIntent().getSerializableExtra("bundle_multi_check_sku");
            if (multiCheckSku != null){
                multiCheckList = multiCheckSku.getList();
                redInfo = multiCheckSku.getRedInfo();
                amount = multiCheckSku.getAmount();
                // With no red info there is nothing to choose, so the coupon row is hidden.
                if (redInfo == null){
                    rlSelectList.setVisibility(View.GONE);
                }
                if (multiCheckList != null){
                    initGoodsList();
                }
                if (TextUtils.isEmpty(multiCheckSku.getTips())){
                    tvWarn.setVisibility(View.GONE);
                }else {
                    tvWarn.setVisibility(View.VISIBLE);
                    tvWarn.setText(multiCheckSku.getTips());
                }
                // Runs after amount has been read, because updateAmountView displays it.
                initRedInfo();
                initReqAction();
            }
        }
    }

    @Override
    public void initReqAction() {
        // The answer arrives in showDefaultAddress or showNoAddress.
        addressPresenter.loadDefaultAddress(ApiEndpoints.getApiPrefix(497));
    }

    /**
     * When the account has an address, this shows it and makes it the order address. Otherwise it
     * shows the add button, which opens ManagerAddressActivity with request code 101;
     * onActivityResult handles that result.
     */
    @Override
    public void showDefaultAddress(final DefAddressBean addressBean) {
        if (addressBean.isHaveAddress()) {
            tvAddAddress.setVisibility(View.GONE);
            tvChangeAddress.setVisibility(View.VISIBLE);
            showAddress(addressBean.getAddress());
            address = addressBean.getAddress();
        } else {
            tvAddAddress.setVisibility(View.VISIBLE);
            tvChangeAddress.setVisibility(View.GONE);
            tvAddAddress.setOnClickListener((v) -> {
                Intent intent = new Intent(MultiPayOrderActivity.this, ManagerAddressActivity.class);
                intent.putExtra("from", "order");
                startActivityForResult(intent, 101);
            });
        }
    }

    /**
     * Acts only when the response says there is no address. It clears address so that submit asks
     * for one, and it wires the add button the same way showDefaultAddress does.
     */
    @Override
    public void showNoAddress(final DefAddressBean defAddressBean) {
        if (!defAddressBean.isHaveAddress()) {
            address = null;
            tvAddAddress.setVisibility(View.VISIBLE);
            tvChangeAddress.setVisibility(View.GONE);
            tvAddAddress.setOnClickListener((v) -> {
                Intent intent = new Intent(MultiPayOrderActivity.this, ManagerAddressActivity.class);
                intent.putExtra("from", "order");
                startActivityForResult(intent, 101);
            });
        }
    }

    /**
     * CartPresenter calls this after submitOrder succeeds. It keeps waitTime and orderNo for the
     * result screens, then passes the charge as JSON to Pingpp. The payment outcome comes back to
     * onActivityResult with Pingpp.REQUEST_CODE_PAYMENT.
     */
    @Override
    public void onOrderCreated(ChargeOrderBean amountBean) {
        waitTime = amountBean.getTime();
        orderNo = amountBean.getOrderNo();
        Pingpp.createPayment(this, new Gson().toJson(amountBean.getChargeId()));
    }

    /**
     * Builds the order form. cartIds is a JSON array of cart id and remark pairs taken from
     * cartRemarks, and address is the chosen address as JSON. Example: remarks {12:"", 40:"gift"}
     * become [{"cartId":12,"remark":""},{"cartId":40,"remark":"gift"}].
     */
    private void submitOrder() {
        requestParams = new HashMap<>();
        cartIds = new ArrayList<>();
        for (int i = 0; i < cartRemarks.size(); i++){
            int key = cartRemarks.keyAt(i);
            CartIdsBean cartIdsBean = new CartIdsBean(key, cartRemarks.valueAt(i));
            cartIds.add(cartIdsBean);
        }
        requestParams.put("cartIds", new Gson().toJson(cartIds));
        requestParams.put("couponId", String.valueOf(couponId));
        requestParams.put("couponType", String.valueOf(couponType));
        requestParams.put("address", new Gson().toJson(address));
        requestParams.put("payType", useWechat ? "wx" : "alipay");
        cartOrderPresenter.submitOrder(ApiEndpoints.getApiPrefix(455), requestParams);
    }


    /**
     * One element of the cartIds JSON. Gson uses the field names cartId and remark as the keys, so
     * renaming these fields changes the request.
     */
    class CartIdsBean implements Serializable {
        int cartId;
        String remark;

        public CartIdsBean(int cartId, String remark) {
            this.cartId = cartId;
            this.remark = remark;
        }
    }

    /**
     * Bottom sheet for choosing the channel and confirming payment. The icons start from the
     * current useWechat, tapping a row goes through setPayWay, and ll_pay calls submitOrder.
     */
    private void showPayDialog() {
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(getBaseContext()).inflate(
                R.layout.pop_pay_view, null);
        dialog.setContentView(view);
        LinearLayout llTime = (LinearLayout) view.findViewById(R.id.ll_time);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ImageView tvAli = (ImageView) view.findViewById(R.id.tv_check_ali);
        ImageView tvWechat = (ImageView) view.findViewById(R.id.tv_check_wechat);
        RelativeLayout rlAli = (RelativeLayout) view.findViewById(R.id.rl_check_ali);
        RelativeLayout rlWechat = (RelativeLayout) view.findViewById(R.id.rl_check_wechat);
        LinearLayout llPay = (LinearLayout) view.findViewById(R.id.ll_pay);
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        llTime.setVisibility(View.GONE);
        // totalPrice already reflects any selected coupon, as updateAmountView set it.
        tvPrice.setText(totalPrice);
        if (useWechat) {
            tvAli.setImageResource(R.drawable.ic_check_pay_way_nor);
            tvWechat.setImageResource(R.drawable.ic_check_pay_way_pro);
        } else {
            tvAli.setImageResource(R.drawable.ic_check_pay_way_pro);
            tvWechat.setImageResource(R.drawable.ic_check_pay_way_nor);
        }
        ivClose.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        rlAli.setOnClickListener((v) -> {
            setPayWay(false, tvWechat, tvAli);
        });
        rlWechat.setOnClickListener((v) -> {
            setPayWay(true, tvWechat, tvAli);
        });
        llPay.setOnClickListener((v) -> {
            submitOrder();
        });
        // Widens the inflated root to the full screen width so the sheet spans the bottom edge.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * Switches the channel only when it actually changes, swapping the selected and unselected
     * icons. Tapping the row that is already chosen does nothing.
     */
    private void setPayWay(boolean wechat, ImageView tvWechat, ImageView tvAli) {
        if (wechat) {
            if (!useWechat) {
                tvWechat.setImageResource(R.drawable.ic_check_pay_way_pro);
                tvAli.setImageResource(R.drawable.ic_check_pay_way_nor);
                useWechat = true;
            }
        } else {
            if (useWechat) {
                tvWechat.setImageResource(R.drawable.ic_check_pay_way_nor);
                tvAli.setImageResource(R.drawable.ic_check_pay_way_pro);
                useWechat = false;
            }
        }
    }

    /**
     * Receives clicks for three views through the view binding. Submit needs an address first.
     * Changing the address opens AddressListActivity with request 102. The coupon row opens
     * ZyUseListActivity with redInfo and the current couponId, using request 103.
     */
    @OnClick({R.id.tv_submit, R.id.tv_change_address, R.id.rl_select_list})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                if (address == null) {
                    showToast("请先添加收货地址");
                    return;
                }
                showPayDialog();
                break;
            case R.id.tv_change_address:
                Intent intent = new Intent(MultiPayOrderActivity.this, AddressListActivity.class);
                intent.putExtra("code_select_address_list", 10001);
                startActivityForResult(intent, 102);
                break;
            case R.id.rl_select_list:
                Intent rIntent = new Intent(MultiPayOrderActivity.this, ZyUseListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bundle_red_info", redInfo);
                rIntent.putExtra("bundle", bundle);
                rIntent.putExtra("bundle_id", couponId);
                startActivityForResult(rIntent, 103);
                break;
        }
    }

    /**
     * Sets the title. When isHaveRed is 1 and the list is non-empty, it preselects the first red
     * packet and shows the discount and the after-coupon price. When redInfo is null or isHaveRed
     * is not 1, couponId becomes 0 and the plain amount is shown. When isHaveRed is 1 but the list
     * is empty, the amount views are left as they are.
     */
    private void initRedInfo() {
        setTextTitle(getString(R.string.title_pay_order));
        setTextTitleColor(ContextCompat.getColor(this, R.color.text_color_1));
        if (redInfo != null && redInfo.getIsHaveRed() == 1) {
            List<ZyRedItemEntity> list = redInfo.getList();
            if (list != null && list.size() > 0) {
                ZyRedItemEntity zyRedItemEntity = list.get(0);
                updateAmountView(String.format(getString(R.string.red_reduce_amount), zyRedItemEntity.getAmount()), zyRedItemEntity.getAmountAfter());
                tvReduceNum.setVisibility(View.VISIBLE);
                tvReduceNum.setText(String.format(getString(R.string.red_reduce_num_format), zyRedItemEntity.getAmount()));
                couponId = zyRedItemEntity.getId();
                couponType = zyRedItemEntity.getType();
            }
        } else {
            updateAmountView("", "");
            tvReduceNum.setVisibility(View.GONE);
            couponId = 0;
        }
    }

    /**
     * Sets tvAmount, tvRedStatus and totalPrice. A non-empty status means a coupon is applied, so
     * price, the after-coupon amount, is shown and stored. An empty status shows amount, together
     * with either redInfo's value text or the no-red-packet text, depending on isHaveRed. Without
     * redInfo, only the amount is set.
     */
    private void updateAmountView(final String status, final String price) {
        // This is the default; it is replaced below only when a coupon is applied.
        totalPrice = amount;
        if (redInfo == null) {
            tvAmount.setText(amount);
        } else {
            if (!TextUtils.isEmpty(status)) {
                tvRedStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                tvRedStatus.setText(status);
                tvRedStatus.setTextColor(ContextCompat.getColor(this, R.color.color_FF0000));
                tvRedStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvAmount.setText(price);
                totalPrice = price;
            } else {
                if (redInfo.getIsHaveRed() == 1) {
                    tvRedStatus.setText(redInfo.getValue());
                    tvRedStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.zy_pay_red_normal));
                    tvRedStatus.setTextColor(ContextCompat.getColor(this, R.color.color_FF0000));
                    tvRedStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tvAmount.setText(amount);
                } else {
                    tvRedStatus.setText(getString(R.string.no_red_can_use));
                    tvRedStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    tvRedStatus.setTextColor(ContextCompat.getColor(this, R.color.color_BEBEBE));
                    tvRedStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tvAmount.setText(amount);
                }
            }
        }
    }

    /**
     * Seeds cartRemarks with every cart id from each shop's item list. It then shows the shops in
     * a RecyclerView whose layout manager refuses to scroll and whose nested scrolling is off, so
     * the list never scrolls on its own.
     */
    private void initGoodsList() {

        for(MultiCheckListBean multiCheckListBean: multiCheckList){
            if (multiCheckListBean.getList() != null && multiCheckListBean.getList().size() > 0) {
                for (CartGoodItemEntity cartGoodItemEntity : multiCheckListBean.getList()){
                    cartRemarks.put(cartGoodItemEntity.getCartId(), "");
                }
            }
        }
        LinearLayoutManager mgr = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        shopAdapter = new ZyPayShopAdapter(MultiPayOrderActivity.this);
        shopAdapter.setShopList(multiCheckList);
        shopAdapter.setUseFooter(false);
        recyclerView.setLayoutManager(mgr);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(shopAdapter);
        shopAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (data != null) {
                // A pay_result other than success is reported for tracking. After that, an empty
                // error_msg opens the pay result screen with waitTime, orderNo and totalPrice;
                // otherwise the order detail opens with its popup flag set. In both cases this
                // page then calls scrollToFinishActivity.
                if (!data.getExtras().getString("pay_result").equals("success")){
                    EventTracker.reportZiyingFailure(XsjApp.getAppContext(), "ziying_pay_fail", useWechat ? "wechat" : "alipay", data.getExtras().getString("error_msg"));
                }if (TextUtils.isEmpty(data.getExtras().getString("error_msg"))) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("waitTime", waitTime);
                    bundle.putString("orderNo", orderNo);
                    bundle.putString("totalPrice", totalPrice);
                    UiHelper.openSqbPayResult(getBaseContext(), bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    bundle.putBoolean("isShowPop", true);
                    UiHelper.openSqbOrderDetail(getBaseContext(), bundle);
                }
                scrollToFinishActivity();
            }
        } else if (requestCode == 101 || requestCode == 102) {
            if (data != null) {
                // An address picked on either address screen becomes the order address, and the
                // change row is rewired to open AddressListActivity again with request 102.
                AddressBean address = (AddressBean) data.getSerializableExtra("address");
                tvAddAddress.setVisibility(View.GONE);
                tvChangeAddress.setVisibility(View.VISIBLE);
                this.address = address;
                tvChangeAddress.setOnClickListener((v)->{
                    Intent intent = new Intent(this, AddressListActivity.class);
                    intent.putExtra("code_select_address_list", 10001);
                    startActivityForResult(intent, 102);
                });
                showAddress(address);
            }
            // Refreshes the default address after returning from either address screen, with or
            // without a result.
            reloadDefaultAddress();
        } else if (requestCode == 103) {
            // Result code 105 from the coupon list clears the coupon. Otherwise a returned
            // bundle_red_item becomes the selected coupon, and if no item came back the current
            // choice stays.
            if (resultCode == 105) {
                couponId = 0;
                tvReduceNum.setVisibility(View.GONE);
                updateAmountView("", "");
            } else {
                if (data != null && data.getSerializableExtra("bundle_red_item") != null) {
                    ZyRedItemEntity zyRedItemEntity = (ZyRedItemEntity) data.getSerializableExtra("bundle_red_item");
                    couponType = zyRedItemEntity.getType();
                    tvReduceNum.setVisibility(View.VISIBLE);
                    tvReduceNum.setText(String.format(getString(R.string.red_reduce_num_format), zyRedItemEntity.getAmount()));
                    updateAmountView(String.format(getString(R.string.red_reduce_amount), zyRedItemEntity.getAmount()), zyRedItemEntity.getAmountAfter());
                    couponId = zyRedItemEntity.getId();
                }
            }
        }
    }

    private void reloadDefaultAddress() {
        addressPresenter.refreshDefaultAddress(ApiEndpoints.getApiPrefix(497));
    }

    /**
     * The address line is province, city, area and street joined with no separators.
     */
    private void showAddress(AddressBean addressBean) {
        tvName.setText(addressBean.getName());
        tvPhone.setText(addressBean.getPhone());
        tvAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + addressBean.getAddress());
    }

    /**
     * Receives every object posted on the default bus and keeps only CartEventEntity, storing its
     * remark under its cart id. A later event for the same id replaces the earlier remark, and an
     * id that initGoodsList did not seed is added as a new entry.
     */
    @Subscribe
    public void onReceiveData(Object data) {
        if (data instanceof CartEventEntity) {
            CartEventEntity cartEventEntity = (CartEventEntity) data;
            int cartId = cartEventEntity.getCartId();
            String remark = cartEventEntity.getRemark();
            cartRemarks.put(cartId, remark);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        // Fills the @Inject presenter fields.
        getViewComponent().inject(this);
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DACKNEW;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.zy_activity_multi_pay_order;
    }
}
