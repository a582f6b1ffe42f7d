/*
 * Shows a paged list of income records with pull-to-refresh and loading on scroll, and stores the
 * notice from a separate overview request. onCreate binds views, wires the refresh header and
 * scroll listener in initView, then requests the overview and the first page; initReqAction sends
 * the same two requests. The first page is requested with no cursor, and onInitialLoadResult
 * rebuilds the adapter from it. Later pages send the saved wp cursor, and onLoadMoreResult appends
 * them. isLoading is set before every list request and cleared only at the end of the two result
 * methods, so it keeps list requests from overlapping.
 */
package com.lorridor.activity.fx;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.adapter.IncomeDetailAdapter;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.IncomeDetailResp;
import com.lorridor.network.bean.OverviewResp;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class FxIncomeDetailActivty extends BaseActivity {
    /**
     * Static hook read by each PatchProxy.proxy guard in this class. When the result reports
     * isSupported, the original body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_text)
    TextView tvText;

    /**
     * Stays null until a first-page response arrives with a body. While it is null, pulling down
     * always refreshes, scrolling never pages, and later pages are dropped.
     */
    private IncomeDetailAdapter adapter;

    private boolean isFirstLoad;
    /**
     * Shared by the first-page and next-page paths. A pending request of either kind blocks both.
     */
    private boolean isLoading;
    /**
     * Copied from the latest response. Once true, onScrolled stops calling loadMore until a
     * refresh brings back a response where it is false.
     */
    private boolean isEnd;
    /**
     * Paging cursor taken from the last response and sent as "wp" by loadMore. A refresh
     * overwrites it with the first page's cursor.
     */
    private String wp;
    private boolean isDestroyed;

    private String notice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7415, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            ButterKnife.bind(this);
            initView();
            loadOverview();
            loadIncomeDetail();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_income_detail;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public void initReqAction() {
        // Sends the same two requests as onCreate. If a list request is still pending,
        // loadIncomeDetail only ends the refresh animation.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7416, new Class[0], Void.TYPE).isSupported) {
            loadOverview();
            loadIncomeDetail();
        }
    }

    /**
     * 同时加载收入概览接口
     */
    private void loadOverview() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7417, new Class[0], Void.TYPE).isSupported) {
            // Only a successful, non-null response reaches applyOverview. On failure the error
            // cover is shown and result.toString() is toasted, which needs a non-null result.
            NetworkClient.getInstance().get(557, OverviewResp.class, new NetworkCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(boolean ok, Object result) {
                    if (!PatchProxy.proxy(new Object[]{new Byte(ok ? (byte) 1 : (byte) 0), result}, this, changeQuickRedirect, false, 7426, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
                        if (ok) {
                            hideNetErrorCover();
                            OverviewResp resp = (OverviewResp) result;
                            if (resp == null) {
                                return;
                            }
                            applyOverview(resp);
                        } else {
                            showNetErrorCover();
                            showToast(result.toString());
                        }
                    }
                }
            }, new NameValue("timeId", "1"));
        }
    }

    /**
     * 保存收入说明
     *
     * @param resp 响应
     */
    private void applyOverview(OverviewResp resp) {
        if (!PatchProxy.proxy(new Object[]{resp}, this, changeQuickRedirect, false, 7418, new Class[]{OverviewResp.class}, Void.TYPE).isSupported) {
            notice = resp.getNotice();
        }
    }

    private void initView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7419, new Class[0], Void.TYPE).isSupported) {
            setTextTitle("收入");
            //设置显示收入金额说明的按钮
            setRightBackground(R.drawable.ic_faq_black);
            setRightImageOnclick(new FxIncomeDetailClickForwarder(this));

            // The same layout manager is captured by both listeners below and set on the list at
            // the end. Their position checks therefore read the list's actual layout.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            ptrFrameLayout.setPtrHandler(new PtrHandler() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 7427, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                    if (result.isSupported) {
                        return ((Boolean) result.result).booleanValue();
                    }
                    // Pulling down refreshes when no adapter exists yet, so a failed or empty
                    // first load can be retried. Otherwise the first item must sit exactly at the
                    // top. For example, with item 1 as the first visible position, the pull
                    // scrolls the list instead.
                    return adapter == null ||
                            (layoutManager.findFirstVisibleItemPosition() == 0 &&
                                    layoutManager.getChildCount() > 0 &&
                                    layoutManager.getChildAt(0).getTop() == 0);
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    if (!PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 7428, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                        // A refresh always restarts from the first page, without the wp cursor.
                        loadIncomeDetail();
                    }
                }
            });
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, Integer.valueOf(dx), Integer.valueOf(dy)}, this, changeQuickRedirect, false, 7429, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Pages when the last visible position falls among the final two items.
                        // With 20 items, position 18 is greater than 17 and triggers a page;
                        // position 17 does not. At least three adapter items are needed. Repeated
                        // scroll events are absorbed by the isLoading check in loadMore.
                        if (!isEnd && adapter != null && adapter.getItemCount() > 2 && layoutManager.findLastVisibleItemPosition() > layoutManager.getItemCount() - 3) {
                            loadMore();
                        }
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, Integer.valueOf(newState)}, this, changeQuickRedirect, false, 7430, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }
                }
            });
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * The title, explanation and formula are fixed text passed to showFaqDialog. v and the stored
     * notice are not read.
     */
    final void showConceptDialog(View v) {
        String title = "收入概念释义";
        String context = " 可提现收入：可提现的实际收入。当月的结算收入在次月22日可发起提现。\n" +
                " 总结算收入：当月确认收货订单所带来的收入的总金额。\n" +
                " 退款维权金额：当月确认收货后发起退款并成功的订单收入。这部分收入不计入可提现收入。";
        String msg = "可提现收入 = 总结算收入 - 退款维权金额\n";
        showFaqDialog(title, context, msg);
    }

    private void showEmptyState() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7420, new Class[0], Void.TYPE).isSupported) {
            // Hiding the whole pull-to-refresh container makes pulling impossible until
            // onInitialLoadResult shows it again.
            ptrFrameLayout.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(R.drawable.ic_order_empty);
            tvText.setText(getString(R.string.no_income_tip));
        }
    }

    private void loadMore() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7421, new Class[0], Void.TYPE).isSupported) {
            // Skips while any list request is pending. Without this, each scroll event near the
            // end would resend the same wp cursor.
            if (!isLoading) {
                isLoading = true;
                // Same request as the first page plus the cursor, so the server returns the next
                // page.
                NetworkClient.getInstance().get(558, IncomeDetailResp.class, new FxIncomeDetailResponseForwarder(this), new NameValue("wp", wp));
            }
        }
    }

    /**
     * @param ok  是否成功
     * @param result 结果
     */
    final void onLoadMoreResult(boolean ok, Object result) {
        if (ok) {
            IncomeDetailResp resp = (IncomeDetailResp) result;
            // A page is dropped when there is no adapter to append to. isLoading is still cleared
            // below, so the next scroll can retry.
            if (resp != null && adapter != null) {
                adapter.addBeans(resp.getList());
                adapter.setEnd(resp.isEnd());
                isEnd = resp.isEnd();
                wp = resp.getWp();
                adapter.notifyDataSetChanged();
            }
        } else {
            // On failure wp is unchanged, so the next scroll near the end asks for the same page
            // again.
            showToast(result.toString());
        }
        isLoading = false;
    }

    /**
     * 初始化数据
     */
    private void loadIncomeDetail() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7422, new Class[0], Void.TYPE).isSupported) {
            // When a request is already pending, this only calls refreshComplete. That stops the
            // pull header from spinning with no response to end it.
            if (!isLoading) {
                isLoading = true;
                showProgress();
                // No wp parameter is sent, so this fetches the first page.
                NetworkClient.getInstance().get(558, IncomeDetailResp.class, new IncomeDetailCallback(this));
            } else {
                ptrFrameLayout.refreshComplete();
            }
        }
    }

    final void onInitialLoadResult(boolean ok, Object result) {
        if (ok) {
            IncomeDetailResp resp = (IncomeDetailResp) result;
            // A null body, a null list or an empty list all show the empty state. Any non-null
            // body still rebuilds the adapter below.
            if (resp != null && resp.getList() != null && resp.getList().size() > 0) {
                ptrFrameLayout.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
            } else {
                showEmptyState();
            }
            if (resp != null) {
                // Each first-page response creates a new adapter, so a refresh discards pages
                // appended by loadMore instead of merging with them.
                adapter = new IncomeDetailAdapter(getBaseContext());
                adapter.setUseFooter(false);
                adapter.setBeans(resp.getList());
                adapter.setEnd(resp.isEnd());
                isEnd = resp.isEnd();
                wp = resp.getWp();
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        } else {
            showToast(result.toString());
        }
        // Runs on success and failure alike, so the progress indicator and the refresh header
        // always end and the next request is allowed.
        isLoading = false;
        hideProgress();
        ptrFrameLayout.refreshComplete();
    }

}
