/*
 * Shows the shopping cart as a list of shops and their goods, with pull-to-refresh and automatic
 * paging, check boxes at the good, shop and select-all levels, a running price total and a manage
 * mode for deleting goods. The injected presenter loads data and calls back into renderCartList,
 * appendCartList and the other view methods. Adapter rows post CartEventEntity objects on
 * EventBus, and onEventReceive routes them to the check handlers or to a quantity request. The
 * check flags stored on the adapter's entities are the only source of selection state.
 * updateSummary rebuilds checkedCartIds and totalPrice from those flags after every change, and
 * the ids feed the delete, order and recommend requests.
 */
package com.belrilin.modules.zy.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.zy.entity.CartEventEntity;
import com.belrilin.modules.zy.entity.CartGoodItemEntity;
import com.belrilin.modules.zy.entity.CartListEntity;
import com.belrilin.modules.zy.entity.CartShopItemEntity;
import com.belrilin.modules.zy.entity.CountBean;
import com.belrilin.modules.zy.entity.MultiCheckListBean;
import com.belrilin.modules.zy.entity.MultiCheckSku;
import com.belrilin.modules.zy.interactor.ZyCartListView;
import com.belrilin.modules.zy.presenter.CartPresenter;
import com.belrilin.modules.zy.view.adapter.ZyCartShopAdapter;
import com.belrilin.ui.DemiTextView;
import com.velvovan.activity.MultiPayOrderActivity;
import com.velvovan.adapter.DialogItemAdapter;
import com.velvovan.bean.RecommendBean;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.network.request.ApiEndpoints;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.utils.UiHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ZyCartActivity extends MVPBaseActivity implements ZyCartListView {
    /**
     * Event type codes read from CartEventEntity in onEventReceive; any other type value is
     * ignored.
     */
    public static final int EVENT_GOOD_CHECK = 1;
    public static final int EVENT_SHOP_CHECK = 2;
    public static final int EVENT_GOOD_NUM_CHANGE = 3;
    /**
     * onActivityResult reloads the cart for this request code whatever result code comes back,
     * including a cancel.
     */
    public static final int REQUEST_CODE_PAY = 1001;

    @Inject
    CartPresenter presenter;
    @BindView(R.id.tv_del_order)
    TextView tvDelOrder;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_clear_invalid)
    TextView tvClearInvalid;
    @BindView(R.id.tv_price)
    DemiTextView tvPrice;
    @BindView(R.id.tv_to_index)
    TextView tvToIndex;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.tv_recommend)
    TextView mTvRecommend;

    /**
     * Holds the shop list whose check flags drive checkedCartIds, totalPrice and the select-all
     * box.
     */
    private ZyCartShopAdapter shopAdapter;
    /**
     * Set from each page's isEnd; once true the scroll listener stops requesting more pages.
     */
    private boolean loadEnd;
    /**
     * Cursor returned with each page and passed to loadCartPage to fetch the following page.
     */
    private String pageCursor;
    private boolean manageMode;// 管理模式标识
    /**
     * Rebuilt by updateSummary and holds only goods that are checked and have isValid equal to 1,
     * so invalid goods are never deleted or ordered through it.
     */
    private List<Integer> checkedCartIds = new ArrayList<>();
    private double totalPrice = 0.00F;

    /**
     * True only inside setAllChecked, so the select-all listener can tell programmatic changes
     * from taps; without it every sync would rerun applyCheckAll and wipe individual selections.
     */
    private boolean suppressCheckEvent;
    /**
     * Kept in a field so onDestroy can dismiss a dialog that is still showing.
     */
    private Dialog tipDialog;

    @Override
    public void initViews() {
        super.initViews();
        // Paired with the unregister in onDestroy; row events reach onEventReceive only while
        // registered.
        EventBus.getDefault().register(this);
        // Binds the callbacks before the first request below so the results have a view to land
        // on.
        presenter.setListView(this);
        setTextTitle(getString(R.string.shopping_cart));
        setRightTextSize(16);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                boolean result;
                if (shopAdapter == null) {
                    result = true;
                } else {// 判定下拉刷新执行的条件
                    // Refresh is allowed only at the very top of the list: the first visible
                    // position is 0 and that row's top edge is at 0. While shopAdapter is still
                    // null the check simply passes.
                    result =
                        layoutManager.findFirstVisibleItemPosition() == 0 && layoutManager.getChildAt(0).getTop() == 0;
                }
                return result;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reloads from the first page; renderCartList closes the refresh header when the
                // data arrives.
                requestCartList();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 自动加载下一页数据
                if (!loadEnd && shopAdapter != null && shopAdapter.getItemCount() > 2
                    && (layoutManager.findLastVisibleItemPosition() > layoutManager.getItemCount() - 3)) {
                    loadMoreCarts();
                }
            }
        });
        // Created after the listeners are attached but before the first request, so renderCartList
        // always has an adapter to fill.
        shopAdapter = new ZyCartShopAdapter(this);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(shopAdapter);

        // 请求购物车数据
        requestCartList();
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!suppressCheckEvent) {// 手动点击才会触发此事件
                    // applyCheckAll ends in setAllChecked, which raises suppressCheckEvent, so
                    // this call cannot feed back into itself.
                    applyCheckAll(isChecked);
                }
            }
        });
    }

    @Override
    public void initReqAction() {
        // Uses the same first-page request as initViews and pull-to-refresh.
        requestCartList();
    }

    private void requestCartList() {
        // The result arrives in renderCartList, which replaces the whole list.
        presenter.loadCartList(ApiEndpoints.getApiPrefix(462));
    }

    private void loadMoreCarts() {
        // The result arrives in appendCartList, which adds shops after the existing ones.
        presenter.loadCartPage(ApiEndpoints.getApiPrefix(462), pageCursor);
    }

    @OnClick({R.id.tv_to_index, R.id.tv_del_order, R.id.tv_clear_invalid})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_index:
                UiHelper.openZiying((Context) this);
                break;
            case R.id.tv_del_order:
                // Only valid checked goods are in the list, so a selection made only of invalid
                // goods also gets the toast.
                if (checkedCartIds == null || checkedCartIds.size() < 1) {
                    showToast(getString(R.string.hs_str_no_check_select));
                } else {
                    if (manageMode) {
                        deleteCheckedGoods();
                    } else {// 立即下单
                        // Argument 0 is the first attempt; the dialog's order button repeats the
                        // request with 1.
                        submitCheckedOrder(0);
                    }
                }
                break;
            case R.id.tv_clear_invalid:
                // The presenter answers through onCountLoaded, which reloads the cart.
                clearInvalidGoods();
                break;
        }
    }

    @Subscribe
    public void onEventReceive(Object object) {
        // Any posted object reaches this subscriber; everything except CartEventEntity is dropped.
        if (object instanceof CartEventEntity) {
            CartEventEntity event = (CartEventEntity)object;
            int type = event.getType();// 事件类型
            int num = event.getNum();// 商品数量
            int parentIndex = event.getParentIndex();// 父节点(店铺)索引
            int childIndex = event.getChildIndex();// 子节点(商品)索引
            int cartId = event.getCartId();// 商品cartId
            boolean isCheck = event.isCheck();// 是否选中

            switch (type) {
                case EVENT_GOOD_CHECK:
                    setGoodChecked(parentIndex, childIndex, isCheck);
                    break;
                case EVENT_SHOP_CHECK:
                    setShopChecked(parentIndex, isCheck);
                    break;
                case EVENT_GOOD_NUM_CHANGE:
                    // The server is asked first, and the local count changes only when the
                    // presenter calls onGoodNumChanged.
                    presenter.changeItemQuantity(ApiEndpoints.getApiPrefix(458), cartId,
                        num, parentIndex, childIndex);
                    break;
            }
        }
    }

    @Override
    public void renderCartList(CartListEntity data) {
        llEmpty.setVisibility(View.GONE);
        shopAdapter.setShops(data.getList());
        loadEnd = data.isEnd();
        pageCursor = data.getWp();
        shopAdapter.setEnd(loadEnd);
        shopAdapter.notifyDataSetChanged();
        // A full reload clears every check, so the total, the id list and the select-all box all
        // start unchecked after each refresh.
        applyCheckAll(false);
        if (data.getList() != null && data.getList().size() > 0) {
            // manageMode survives reloads, so the label shows the current mode; with no shops the
            // label is blanked and the empty view shown.
            setRightText(manageMode ? R.string.complete : R.string.manager, 0);
        } else {// 在 shopAdapter.setShops 执行完成后执行
            llEmpty.setVisibility(View.VISIBLE);
            setRightText("", 0);
        }
        setRightTextViewOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the mode, restyles the bottom button between delete and settle, and
                // swaps the clear-invalid link for the price area. All checks are then cleared so
                // a selection made in one mode does not carry into the other.
                manageMode = !manageMode;
                setRightText(getString(manageMode ? R.string.complete : R.string.manager), 0);
                tvDelOrder.setBackground(ContextCompat.getDrawable(ZyCartActivity.this,
                    manageMode ? R.drawable.r30_sol_ffffff_str_ff0000_1 : R.drawable.gradient_btn_sol_act_theme));
                tvDelOrder.setTextColor(
                    ContextCompat.getColor(ZyCartActivity.this, manageMode ? R.color.hs_color_02 : R.color.hs_color_white));
                tvDelOrder.setText(getString(manageMode ? R.string.delete : R.string.settle));
                tvClearInvalid.setVisibility(manageMode ? View.VISIBLE : View.GONE);
                llPrice.setVisibility(manageMode ? View.GONE : View.VISIBLE);
                // This also runs updateSummary, which shows or hides the recommend banner for the
                // new mode.
                applyCheckAll(false);
            }
        });

        ptrFrameLayout.refreshComplete();// 在布局加载完成后一定要关闭刷新控件
    }

    @Override
    public void appendCartList(CartListEntity data) {
        // Appending keeps the current selection, and the summary is not recomputed here, so new
        // shops keep whatever check flags their entities carry.
        loadEnd = data.isEnd();
        pageCursor = data.getWp();
        shopAdapter.setEnd(loadEnd);
        shopAdapter.appendShops(data.getList());
        shopAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCountLoaded(CountBean data) {
        // The returned count is not used; the whole cart is reloaded instead.
        requestCartList();
    }

    @Override
    public void onCountChanged(CountBean data) {
        // Reached after deleteCheckedGoods; reloading also resets all checks.
        requestCartList();
    }

    @Override
    public void onGoodNumChanged(int parentIndex, int childIndex, int num) {
        // Called once the server accepts a quantity change, with the indices taken from the
        // original event.
        updateGoodNum(parentIndex, childIndex, num);
    }

    @Override
    public void showRecommend(RecommendBean recommendBean) {
        // A null bean leaves the banner in its current state.
        if (recommendBean != null) {
            String recommend = recommendBean.getRecommend();
            if (!TextUtils.isEmpty(recommend)) {
                mTvRecommend.setVisibility(View.VISIBLE);
                mTvRecommend.setText(recommend);
                mTvRecommend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link is read at click time; an empty link makes the tap do nothing.
                        if (!TextUtils.isEmpty(recommendBean.getLink())) {
                            UiHelper.openUrlFromContext(ZyCartActivity.this, recommendBean.getLink());
                        }
                    }
                });
            } else {
                mTvRecommend.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onSkuCheckResult(MultiCheckSku multi) {
        // The whole result is handed to the payment screen as an extra; every other status opens
        // the shortage dialog instead.
        if (multi.getStatus() == 3) {// 3为正常下单
            Intent intent = new Intent(this, MultiPayOrderActivity.class);
            intent.putExtra("bundle_multi_check_sku", multi);
            startActivityForResult(intent, REQUEST_CODE_PAY);
        } else {// 显示弹窗
            showCheckSkuDialog(multi);
        }
    }

    // 设置全选状态且不触发状态变化事件监听
    public void setAllChecked(boolean isChecked) {
        // The flag goes up before setChecked because the listener fires synchronously inside that
        // call.
        suppressCheckEvent = true;// 抑制选中事件触发
        checkBox.setChecked(isChecked);
        suppressCheckEvent = false;
    }

    // 全选或不选
    private void applyCheckAll(boolean isChecked) {
        if (shopAdapter == null || shopAdapter.getShops() == null) {
            return;
        }
        for (CartShopItemEntity shopBean : shopAdapter.getShops()) {
            // Invalid goods are flagged too, but updateSummary skips them when totalling.
            shopBean.setCheck(isChecked);
            for (CartGoodItemEntity goodBean : shopBean.getList()) {
                goodBean.setCheck(isChecked);
            }
        }
        setAllChecked(isChecked);
        updateSummary();
        shopAdapter.notifyDataSetChanged();
    }

    // 更新价格信息
    private void updateSummary() {
        if (shopAdapter == null) {
            return;
        }
        // Recomputed from scratch on each call. Example: two checked valid goods priced "12.50"
        // with num 2 and "3" with num 1 give totalPrice 28.0 and two ids.
        checkedCartIds.clear();
        totalPrice = 0.00F;
        for (CartShopItemEntity shopBean : shopAdapter.getShops()) {
            for (CartGoodItemEntity goodBean : shopBean.getList()) {
                if (!goodBean.isCheck() || goodBean.getIsValid() != 1) {
                    continue;
                }
                // getPrice must hold a numeric string; Double.parseDouble throws
                // NumberFormatException otherwise.
                double price = Double.parseDouble(goodBean.getPrice());// 商品单价
                int count = goodBean.getNum();// 商品数量
                totalPrice = totalPrice + price * count;
                checkedCartIds.add(goodBean.getCartId());
            }
        }
        tvPrice.setText(UrlUtils.formatPrice(totalPrice));
        // Each check change outside manage mode sends a fresh recommend request for the current
        // ids.
        if (!manageMode) {
            loadRecommend();
        } else {
            mTvRecommend.setVisibility(View.GONE);
        }

    }

    // 接收支付页面传递过来的结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PAY) {
            requestCartList();// 刷新购物车页面
        }
    }

    // 清除失效商品
    private void clearInvalidGoods() {
        presenter.fetchCartCount(ApiEndpoints.getApiPrefix(457));
    }

    // order为0时下单, 为1时认可下单
    private void submitCheckedOrder(int order) {
        // The checked ids go out as a comma-separated list; the reply comes back through
        // onSkuCheckResult.
        presenter.loadMultiCheckSku(ApiEndpoints.getApiPrefix(456), joinCheckedIds(),
            order);
    }

    // 加载推荐信息
    private void loadRecommend() {
        // An empty id string means nothing valid is checked, so the banner is hidden instead of
        // requesting.
        if(!TextUtils.isEmpty(joinCheckedIds())) {
            presenter.loadRecommendList(ApiEndpoints.getApiPrefix(445), joinCheckedIds());
        }else{
            mTvRecommend.setVisibility(View.GONE);
        }

    }

    // 删除已勾选商品
    private void deleteCheckedGoods() {
        // The presenter answers through onCountChanged, which reloads the cart.
        presenter.updateCartCount(ApiEndpoints.getApiPrefix(459), joinCheckedIds());
    }

    // 设置某个商品选中状态, 影响所属店铺的全选状态，并触发全部的全选状态改变
    private void setGoodChecked(int parentIndex, int childIndex, boolean isChecked) {
        if (shopAdapter == null) {
            return;
        }
        // Indices refer to the adapter's current list; an out-of-range index throws from List.get.
        CartShopItemEntity shopBean = shopAdapter.getShops().get(parentIndex);
        CartGoodItemEntity goodBean = shopBean.getList().get(childIndex);
        goodBean.setCheck(isChecked);
        // The shop flag and the select-all box are settled before updateSummary reads the flags.
        updateShopCheckState(parentIndex);
        shopAdapter.notifyDataSetChanged();
        updateSummary();
    }

    // 判断某个店铺的全选状态且触发全部的全选状态改变
    private void updateShopCheckState(int parentIndex) {
        // 判断是否都选中了
        for (CartGoodItemEntity goodBean : shopAdapter.getShops().get(parentIndex).getList()) {
            if (goodBean.isCheck() || goodBean.getIsValid() != 1) {
                continue;
            }
            shopAdapter.getShops().get(parentIndex).setCheck(false);// 存在未选中的状态则跳出循环
            updateAllCheckState();
            return;
        }
        shopAdapter.getShops().get(parentIndex).setCheck(true);
        updateAllCheckState();
    }

    // 判断所有的全选状态且不会触发全部的全选状态改变
    private void updateAllCheckState() {
        // A missing list counts as all checked. Every path goes through setAllChecked, so the
        // select-all listener never fires from here.
        if (shopAdapter == null || shopAdapter.getShops() == null) {
            setAllChecked(true);
            return;
        }
        for (CartShopItemEntity shopBean : shopAdapter.getShops()) {
            // One unchecked shop is enough to clear the select-all box.
            if (!shopBean.isCheck()) {
                setAllChecked(false);
                return;
            }
        }
        setAllChecked(true);
    }

    // 手动选择某个店铺， 会触发所有的全选状态改变
    private void setShopChecked(int parentIndex, boolean isChecked) {
        if (shopAdapter == null) {
            return;
        }
        CartShopItemEntity shopBean = shopAdapter.getShops().get(parentIndex);
        shopBean.setCheck(isChecked);
        // A shop tap overrides every good under it, invalid ones included.
        for (CartGoodItemEntity goodBean : shopBean.getList()) {
            goodBean.setCheck(isChecked);
        }
        updateAllCheckState();
        updateSummary();
        shopAdapter.notifyDataSetChanged();
    }

    // 更新商品数量
    private void updateGoodNum(int parentIndex, int childIndex, int count) {
        CartShopItemEntity shopBean = shopAdapter.getShops().get(parentIndex);
        // A count of 0 or less leaves the stored num unchanged, but the summary is still
        // recomputed.
        if (count > 0) {
            CartGoodItemEntity goodBean = shopBean.getList().get(childIndex);
            goodBean.setNum(count);
            shopAdapter.notifyDataSetChanged();
        }
        updateSummary();
    }

    // 显示可购数量不足弹窗
    private void showCheckSkuDialog(MultiCheckSku multi) {
        List<MultiCheckListBean> list = multi.getList();
        // With nothing to list, no dialog is shown and the tap has no visible effect.
        if (list == null || list.size() < 1) {
            return;
        }
        tipDialog = new Dialog(this, R.style.pop_style_01);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.hs_dialog_cart_tip, null);
        TextView tvMsg = dialogView.findViewById(R.id.tv_msg);
        TextView tvTip = dialogView.findViewById(R.id.tv_tip);
        TextView tvBack = dialogView.findViewById(R.id.tv_back);
        TextView tvOrder = dialogView.findViewById(R.id.tv_order);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler_view);
        tvMsg.setText(multi.getMsg());
        tvTip.setText(multi.getSubMsg());
        if (list.size() > 2) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)recyclerView.getLayoutParams();
            // With more than two items the list height is fixed at 240dp so the dialog does not
            // grow with the list; with one or two it keeps its layout height.
            layoutParams.height = DisplayUtils.getInstance(this).dp2px(240);// 多余两个时设置固定高度
            recyclerView.setLayoutParams(layoutParams);
        }
        recyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new DialogItemAdapter(list, this));
        // This replaces the sub-message set above with a formatted string that includes the item
        // count.
        tvTip.setText(String.format(getString(R.string.not_enough_num), list.size()));

        // When the listed items are as many as the checked goods, the order button and tip are
        // hidden and only the back button remains.
        if (checkedCartIds.size() == multi.getList().size()) {
            tvOrder.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
        }
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                // Going back reloads the cart, which also clears all checks.
                requestCartList();
            }
        });
        tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击去下单则直接进入下单流程
                submitCheckedOrder(1);
                tipDialog.dismiss();
            }
        });
        tipDialog.setContentView(dialogView);
        // The view was inflated with a null parent, so it gets layout params only after
        // setContentView attaches it; reading them before that call would return null.
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        // The dialog is the screen width minus 100 px, for example 980 px on a 1080 px wide
        // screen.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - 100;
        dialogView.setLayoutParams(layoutParams);
        tipDialog.getWindow().setGravity(Gravity.CENTER);
        tipDialog.show();
    }

    //组装已经选好的商品的cartId
    private String joinCheckedIds() {
        // Example: ids [5, 9, 12] give "5,9,12"; an empty list gives "".
        StringBuilder sb = new StringBuilder();
        if (checkedCartIds != null && checkedCartIds.size() > 0) {
            // The loop is 1-based, so the comma is appended after every id except the last.
            for (int i = 1; i <= checkedCartIds.size(); i++) {
                sb.append(checkedCartIds.get(i - 1));
                if (i != checkedCartIds.size()) {
                    sb.append(",");
                }
            }
        }
        return sb.toString();
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        // Injects presenter, which initViews uses straight away, so this has to run before
        // initViews.
        ViewComponentImpl.builder().appComponent(getAppComponent()).viewModule(getViewModule())
            .apiModule(getApiModule()).build().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews so this activity stops receiving row events.
        EventBus.getDefault().unregister(this);// 取消通知
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (presenter != null) {
            presenter.reset();
        }
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DACKNEW;
    }

    @Override
    public int getLayoutResId() {
        // Provides the views bound by the @BindView fields above.
        return R.layout.zy_activity_cart;
    }
}
