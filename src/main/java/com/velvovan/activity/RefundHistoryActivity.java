/*
 * Shows the negotiation history for one work order as a pull-to-refresh list. onCreate reads the
 * work order number from the intent, builds the RecyclerView, its adapter and the refresh handler,
 * then loads; the adapter must exist before loadHistory's callback runs, which is why setup comes
 * first. loadHistory is the single load path, reached from onCreate, initReqAction and a pull
 * gesture, and the isLoading flag drops any call made while a request is pending. The network
 * callback fills the adapter or shows an error cover, then clears the flag, hides progress and
 * ends the refresh. Image taps reported by the adapter are turned into a gallery of large-image
 * URLs.
 */
package com.velvovan.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.velvovan.adapter.RefundListAdapter;
import com.velvovan.bean.ImageBean;
import com.velvovan.bean.RefundHistoryResp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.utils.UiHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing the adapter's image-click listener lets the adapter hand tapped image lists
 * straight back to this activity.
 */
public class RefundHistoryActivity extends VelvovanBaseActivity implements RefundListAdapter.OnImageItemClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Created in initRecyclerView and filled only by the network callback in loadHistory.
     */
    private RefundListAdapter adapter;
    private boolean isDataLoaded;
    /**
     * True from the moment a request is sent until its callback runs; it guards against parallel
     * requests.
     */
    private boolean isLoading;
    /**
     * Read once from the intent and sent as the only request parameter.
     */
    private String workOrderNo;
    private String orderNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every method here first asks PatchProxy and runs its own body only when the call is not
        // reported as supported.
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5625, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            setTextTitle("协商历史");
            // Setup and the first load run only when an intent is present.
            if (getIntent() != null) {
                // getStringExtra returns null when the extra is missing, and that null is then
                // sent as the workOrderNo value.
                this.workOrderNo = getIntent().getStringExtra("bundle_work_order_no");
                initRecyclerView();
                loadHistory();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.velvovan_activity_refund_history;
    }

    @Override
    public void initReqAction() {
        // Goes through the same guarded loadHistory, so it does nothing while a request is
        // pending.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5626, new Class[0], Void.TYPE).isSupported) {
            loadHistory();
        }
    }

    private void initRecyclerView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5627, new Class[0], Void.TYPE).isSupported) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            this.recyclerView.setLayoutManager(layoutManager);
            this.adapter = new RefundListAdapter(getBaseContext());
            // The handler decides when a pull gesture may start and what it triggers.
            this.ptrFrameLayout.setPtrHandler(new PtrHandler() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    boolean canRefresh = false;
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 5630, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                    if (proxy.isSupported) {
                        return ((Boolean) proxy.result).booleanValue();
                    } else if (RefundHistoryActivity.this.adapter == null || (layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0 && layoutManager.getChildCount() > 0 && layoutManager.getChildAt(0).getTop() == 0)) {
                        canRefresh = true;
                    }
                    return canRefresh;
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    if (!PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 5631, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                        // If a load is already running, loadHistory returns at once and the header
                        // stays open until that running request's callback calls refreshComplete.
                        RefundHistoryActivity.this.loadHistory();
                    }
                }
            });
            // Without this, onImageClick would never be called.
            this.adapter.setListener(this);
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    private void loadHistory() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5628, new Class[0], Void.TYPE).isSupported) {
            // Drops the call while a request is pending, so a pull during the first load starts no
            // second request.
            if (!this.isLoading) {
                this.isLoading = true;
                // Progress is hidden in the callback on both the success and the failure path.
                showProgress();
                // The response is parsed into RefundHistoryResp, and workOrderNo is passed as the
                // single name-value parameter.
                NetworkClient.getInstance().get(481, RefundHistoryResp.class, new NetworkCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(boolean isSuccess, Object retObj) {
                        // The callback does nothing after the activity is destroyed, so no view is
                        // touched then; the boolean is boxed as a Byte only for the PatchProxy
                        // argument array.
                        if (!PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), retObj}, this, changeQuickRedirect, false, 5632, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported && !RefundHistoryActivity.this.mIsDestroy) {
                            if (isSuccess) {
                                RefundHistoryActivity.this.hideNetErrorCover();
                                RefundHistoryResp response = (RefundHistoryResp) retObj;
                                // Each success replaces the list with the full history and marks
                                // the adapter as ended, since one response carries the whole list.
                                RefundHistoryActivity.this.adapter.setData(response.getHistory());
                                RefundHistoryActivity.this.adapter.setEnd(true);
                                RefundHistoryActivity.this.adapter.notifyDataSetChanged();
                            } else {
                                // On failure, retObj's text is shown as a toast over the error
                                // cover.
                                RefundHistoryActivity.this.showNetErrorCover();
                                RefundHistoryActivity.this.showToast(retObj.toString());
                            }
                            // Reset on both paths so later refreshes are accepted, and
                            // refreshComplete closes the pull header whichever path ran.
                            RefundHistoryActivity.this.isLoading = false;
                            RefundHistoryActivity.this.hideProgress();
                            RefundHistoryActivity.this.ptrFrameLayout.refreshComplete();
                        }
                    }
                }, new NameValue("workOrderNo", this.workOrderNo));
            }
        }
    }

    @Override
    public void onImageClick(List<ImageBean> list, int index) {
        if (!PatchProxy.proxy(new Object[]{list, new Integer(index)}, this, changeQuickRedirect, false, 5629, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // Order is kept while mapping, so index still points at the tapped image; an empty
            // list yields an empty URL list.
            List<String> urlList = new ArrayList<>();
            for (ImageBean item : list) {
                urlList.add(item.getBigImage());
            }
            UiHelper.openGalleryStrings(getBaseContext(), urlList, index);
        }
    }
}
