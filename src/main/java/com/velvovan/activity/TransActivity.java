/*
 * Shows shipment tracking for an order: the carrier, the tracking number and a list of tracking
 * entries. onCreate reads an order number or a work order number from the intent. initReqAction
 * then picks one of two request ids and sends the chosen number as a named parameter. On success,
 * the callback fills the text views, sets up a copy action for the tracking number and gives the
 * entry list to a TransAdapter. On failure, it shows the error cover and the empty view.
 */
package com.velvovan.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvovan.adapter.TransAdapter;
import com.velvovan.bean.TransResp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;

public class TransActivity extends VelvovanBaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_trans_company)
    TextView tvTransCompany;
    @BindView(R.id.tv_trans_no)
    TextView tvTransNo;
    @BindView(R.id.tv_copy_order_num)
    TextView tvCopyOrderNum;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    TextView tvEmptyView;
    /**
     * Read from the intent extra "orderNo". When it is non-empty, it takes priority over
     * workOrderNo.
     */
    private String orderNo;
    /**
     * Read from the "bundle_work_order_no" extra, and used only when orderNo is empty.
     */
    private String workOrderNo;

    @Override
    public int getLayoutResId() {
        return R.layout.velvovan_activity_order_trans;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5676, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            // The layout manager is in place before any request, so the adapter set in the
            // callback can lay out right away.
            this.setupRecyclerView();
            // Without an intent nothing is read or requested. A later initReqAction then finds
            // both numbers null and sends nothing.
            if (this.getIntent() != null) {
                this.orderNo = this.getIntent().getStringExtra("orderNo");
                this.workOrderNo = this.getIntent().getStringExtra("bundle_work_order_no");
                this.initReqAction();
            }

        }
    }

    @Override
    public void initReqAction() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5677, new Class[0], Void.TYPE).isSupported) {
            // Example: orderNo "A1" with workOrderNo "W2" sends request 491 with orderNo=A1. An
            // empty orderNo lets "W2" through to request 478. If both are empty, no request is
            // made and no spinner appears.
            if (!TextUtils.isEmpty(this.orderNo)) {
                this.requestTrackingInfo(this.orderNo, "orderNo", 491);
            } else if (!TextUtils.isEmpty(this.workOrderNo)) {
                this.requestTrackingInfo(this.workOrderNo, "workOrderNo", 478);
            }

        }
    }

    private void setupRecyclerView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5678, new Class[0], Void.TYPE).isSupported) {
            // This setup step also sets the screen title.
            this.setTextTitle("订单跟踪");
            LinearLayoutManager layoutManage = new LinearLayoutManager(this.getBaseContext());
            layoutManage.setOrientation(LinearLayoutManager.VERTICAL);
            this.recyclerView.setLayoutManager(layoutManage);
        }
    }

    private void requestTrackingInfo(String orderNo, String param, int requestId) {
        if (!PatchProxy.proxy(new Object[]{orderNo, param, new Integer(requestId)}, this, changeQuickRedirect, false, 5679, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            this.showProgress();
            // The NameValue built from param and the number travels with the request, for example
            // ("workOrderNo", "W2") for request 478.
            NetworkClient.getInstance().get(requestId, TransResp.class, new NetworkCallback() {
                public ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(boolean success, Object result) {
                    // A destroyed activity drops the response before touching any view, including
                    // the spinner.
                    if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, changeQuickRedirect, false, 5680, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported && !TransActivity.this.mIsDestroy) {
                        if (success) {
                            TransActivity.this.hideNetErrorCover();
                            TransResp transResp = (TransResp) result;
                            // A successful but null response changes nothing except the error
                            // cover and the spinner.
                            if (transResp != null) {
                                if (TransActivity.this.mIsDestroy) {
                                    return;
                                }

                                TransActivity.this.tvTransNo.setText(transResp.getExpressNo());
                                TransActivity.this.tvTransCompany.setText(transResp.getExpressCompany());
                                // The listener is replaced on each response, so copying always
                                // uses the tracking number of the latest response.
                                TransActivity.this.tvCopyOrderNum.setOnClickListener(v -> copyExpressNo(transResp, v));
                                // A null or empty entry list hides the list, but the adapter below
                                // is still built with that list.
                                if (transResp.getTransBean() != null && transResp.getTransBean().size() > 0) {
                                    TransActivity.this.recyclerView.setVisibility(View.VISIBLE);
                                } else {
                                    TransActivity.this.recyclerView.setVisibility(View.GONE);
                                }


                                TransAdapter transAdapter = new TransAdapter(TransActivity.this.getBaseContext(), transResp.getTransBean());
                                transAdapter.setUseFooter(false);
                                TransActivity.this.recyclerView.setAdapter(transAdapter);
                                // The empty view is hidden after any non-null successful response,
                                // even when the list was hidden for having no entries.
                                TransActivity.this.tvEmptyView.setVisibility(View.GONE);
                            }
                        } else {
                            TransActivity.this.showNetErrorCover();
                            // On failure the empty view is shown and result's text appears as a
                            // toast, so result must not be null here.
                            TransActivity.this.tvEmptyView.setVisibility(View.VISIBLE);
                            TransActivity.this.showToast(result.toString());
                        }

                        TransActivity.this.hideProgress();
                    }
                }

                // Copies the express number from the response captured when the listener was set,
                // not the text currently in the view.
                final void copyExpressNo(TransResp transResp, View view) {
                    TransActivity.this.copyContents(transResp.getExpressNo());
                }
            }, new NameValue(param, orderNo));
        }
    }
}
