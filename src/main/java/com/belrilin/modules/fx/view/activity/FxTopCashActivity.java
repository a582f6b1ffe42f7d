/*
 * Shows a paged list of top cash entries with a header amount, refreshed by pulling down and
 * extended by scrolling, and starts binding and payment flows from bus events. The presenter is
 * attached in initViews and answers through the TopCashView callbacks. onTopCashLoaded replaces
 * the list and stores the end flag and the cursor from getWp, and onMoreTopCashLoaded appends the
 * page fetched with that cursor. onBindResult opens one of two in-app routes, and onChargeOrder
 * starts a Pingpp payment whose outcome returns in onActivityResult. The fields isEnd, pageCursor
 * and dataLoaded are shared by these callbacks and by the scroll and resume handlers.
 */
package com.belrilin.modules.fx.view.activity;

import android.content.Intent;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.event.BindEventBus;
import com.belrilin.modules.fx.entity.TopBindResp;
import com.belrilin.modules.fx.entity.TopCashEntity;
import com.belrilin.modules.fx.entity.event.TopCashEvent;
import com.belrilin.modules.fx.entity.event.TopPayEvent;
import com.belrilin.modules.fx.interactor.TopCashView;
import com.belrilin.modules.fx.presenter.TopCashPresenter;
import com.belrilin.modules.fx.view.adapter.TopCashListAdapter;
import com.velvovan.bean.ChargeOrderBean;
import com.pingplusplus.android.Pingpp;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.utils.UiHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class FxTopCashActivity extends MVPBaseActivity implements TopCashView {

    /**
     * Filled in initializeInjector, and it must be attached before any load, which initViews does
     * first.
     */
    @Inject
    TopCashPresenter topCashPresenter;

    /**
     * Null until initViews creates it, so both list listeners check it before use.
     */
    private TopCashListAdapter adapter;

    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrClassicFrameLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.empty_view)
    View emptyView;

    /**
     * Copied from the latest page response; once true, the scroll listener stops asking for more
     * pages.
     */
    private boolean isEnd;
    /**
     * Cursor for the next page, taken from the last response's getWp and passed unchanged to
     * loadCashByCode.
     */
    private String pageCursor;
    /**
     * Reused for every pay request, so each TopPayEvent overwrites the same two keys instead of
     * adding entries.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Becomes true once a first page has arrived; from then on every onResume reloads the first
     * page.
     */
    private boolean dataLoaded;

    @Override
    public void initViews() {
        super.initViews();
        topCashPresenter.attachView(this);
        setPageId("1037");
        // One layout manager is shared by the refresh check and the scroll listener, so both read
        // the same positions.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed when no adapter exists, or when the first item is visible
                // with its top edge exactly at the list top; the child count check keeps
                // getChildAt(0) from running on an empty list.
                return adapter == null || (layoutManager.findFirstVisibleItemPosition() == 0
                        && layoutManager.getChildCount() > 0
                        && layoutManager.getChildAt(0).getTop() == 0);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadFirstPage();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // True when the last visible position falls within the final two items, e.g. with
                // 20 items a last visible position of 18 or 19 qualifies.
                boolean isReachBottom = layoutManager.findLastVisibleItemPosition() > (layoutManager.getItemCount() - 3);
                // Needs more than two items, so a very short first page does not at once ask for a
                // second one.
                if (!isEnd && adapter != null && adapter.getItemCount() > 2 && isReachBottom) {
                    loadNextPage();
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TopCashListAdapter(this);
        recyclerView.setAdapter(adapter);
        // Runs after the adapter is set because onTopCashLoaded writes into the adapter.
        loadFirstPage();
    }

    @Override
    public void initReqAction() {
        loadFirstPage();
    }

    private void loadFirstPage() {
        if (topCashPresenter != null)
            topCashPresenter.loadTopCash();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after a first page has been delivered; before that the call is skipped.
        if (dataLoaded) loadFirstPage();
    }

    private void loadNextPage() {
        topCashPresenter.loadCashByCode(pageCursor);
    }

    private void sendPayParams() {
        topCashPresenter.loadCashWithParams(params);
    }

    private void reloadList() {
        topCashPresenter.loadTopBind();
    }

    @Override
    public void onTopCashLoaded(TopCashEntity topCashEntity) {
        dataLoaded = true;
        // Runs before the null check so the refresh header always collapses; a null entity leaves
        // the list and the empty view as they were.
        ptrClassicFrameLayout.refreshComplete();
        if (null != topCashEntity) {
            emptyView.setVisibility(View.GONE);
            isEnd = topCashEntity.isEnd();
            pageCursor = topCashEntity.getWp();
            adapter.setEnd(isEnd);
            adapter.setOverViewText(topCashEntity.getAmount());
            adapter.setItems(topCashEntity.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMoreTopCashLoaded(TopCashEntity topCashEntity) {
        if (null != topCashEntity) {
            isEnd = topCashEntity.isEnd();
            pageCursor = topCashEntity.getWp();
            adapter.setEnd(isEnd);
            // Appends rather than replaces, so earlier pages stay in the adapter.
            adapter.appendItems(topCashEntity.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBindResult(TopBindResp topBindResp) {
        if (null != topBindResp) {
            // A non-empty account string opens the amount route, otherwise the binding route; a
            // null response does nothing.
            if (!TextUtils.isEmpty(topBindResp.getAliPayAccount()))
                UiHelper.openUrlFromContext(this, "xsj://fx/topcash/num");
            else
                UiHelper.openUrlFromContext(this, "xsj://fx/topcash/bindAli");
        }
    }

    @Override
    public void onChargeOrder(ChargeOrderBean chargeOrderBean) {
        if (chargeOrderBean != null) {
            // The sign object is serialised to JSON with Gson and handed to Pingpp, whose result
            // comes back under REQUEST_CODE_PAYMENT.
            Pingpp.createPayment(this, new Gson().toJson(chargeOrderBean.getSign()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Missing result data or extras end here without any toast.
            if (null != data && data.getExtras() != null) {
                String result = data.getExtras().getString("pay_result");
                // Only the exact string "success" counts; any other value, including a missing
                // extra, takes the failure branch.
                if ("success".equals(result)) {
                    showToast("支付成功");
                    // The Handler uses the calling thread's looper, here the main thread, and
                    // reloads the first page 1000 ms later.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadFirstPage();
                        }
                    }, 1000);
                } else {
                    showToast("支付失败");
                }
            }
        }
    }

    @Subscribe
    public void onReceive(Object o) {
        // The parameter is Object, so events are sorted by instanceof, and the two checks are
        // independent.
        if (o instanceof TopCashEvent) {
            // Asks for the bind state; the answer arrives in onBindResult.
            reloadList();
        }
        if (o instanceof TopPayEvent) {
            TopPayEvent payEvent = (TopPayEvent) o;
            // Example: an event with id 42 yields billId "42" and channel "alipay".
            params.put("billId", String.valueOf(payEvent.getId()));
            params.put("channel", "alipay");
            sendPayParams();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed and sent to scrollToFinishActivity instead of the default
            // handling.
            scrollToFinishActivity();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded in case injection never ran.
        if (topCashPresenter != null)
            topCashPresenter.release();
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        getViewComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fx_activity_personal_cash;
    }

    @Override
    public boolean setRealBar() {
        return true;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.WHITE;
    }
}
