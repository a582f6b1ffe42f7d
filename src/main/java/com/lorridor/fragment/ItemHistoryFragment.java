/*
 * Shows a paged list of items from the local browsing history. loadData() reads up to 20 item ids
 * from HistoryItemTable at the current offset and posts them in one request. The CouponItems in
 * the reply get their publish times from the same table and then either replace or extend the
 * adapter's list. Pulling to refresh resets the paging state and reloads from offset zero.
 * Scrolling near the end of the list fetches the next page. Scrolling up past the third row shows
 * a back-to-top button. The listeners and the network callback share the offsets, isEnd,
 * isLoading, isLoadMore and loadSeq fields. initViews() must run before loadData(), because
 * loadData() uses tvEmpty, the adapter and the refresh layout.
 */
package com.lorridor.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.adapter.ItemActivityListAdapter;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.CouponItem;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.database.history.HistoryItemTable;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.HistoryItemResp;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.Arrays;
import java.util.List;

public class ItemHistoryFragment extends BaseFragment {
    private static final int PAGE_COUNT = 20;
    public static ChangeQuickRedirect changeQuickRedirect;
    private ItemActivityListAdapter adapter;
    /**
     * Set when a page yields fewer than 20 ids or none at all. While it is true, loadData() does
     * nothing, until a pull-to-refresh clears it.
     */
    private boolean isEnd;
    /**
     * Keeps requests from overlapping. It is set when a load starts and cleared when the matching
     * response arrives, or at once when the history has no ids left.
     */
    private boolean isLoading;
    private ImageView ivBackToTop;
    private PtrClassicFrameLayout ptrClassicFrameLayout;
    private RecyclerView recyclerView;
    private View rootView;
    private LinearLayoutManager slm;
    private TextView tvEmpty;
    /**
     * Number of history ids already used. It grows by each page's id count, and only after a
     * successful response, so it goes 0, 20, 40 and so on.
     */
    private int offsets = 0;
    /**
     * False makes the next successful response replace the adapter's list; true makes it append.
     */
    private boolean isLoadMore = false;
    /**
     * Increased on every load that actually starts. Each callback compares the value it captured
     * with this field, so only the newest request's response is applied.
     */
    private int loadSeq = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only delegates to the superclass; all setup happens in onCreateView.
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8779, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 8780, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // The inflated view is cached, so views are set up and the first load starts only once per
        // fragment instance.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_history, container, false);
            this.isLoadMore = false;
            this.offsets = 0;
            initViews(this.rootView);
            loadData();
        } else {
            // A View can have only one parent, so the cached view is first taken off its old
            // container before it is returned for reattachment.
            ViewGroup parent = (ViewGroup) this.rootView.getParent();
            if (parent != null) {
                parent.removeView(this.rootView);
            }
        }
        return this.rootView;
    }

    @Override
    public void initReqAction() {
        // Calls loadData(), which does nothing while a load is running or after the end has been
        // reached.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8781, new Class[0], Void.TYPE).isSupported) {
            loadData();
        }
    }

    private void initViews(View rootView) {
        if (!PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 8782, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.tvEmpty = (TextView) rootView.findViewById(R.id.tv_empty);
            // Stays hidden until a load finds no history ids and the adapter holds no coupons.
            this.tvEmpty.setVisibility(View.GONE);
            this.ivBackToTop = (ImageView) rootView.findViewById(R.id.iv_back_top);
            this.ivBackToTop.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8785, new Class[]{View.class}, Void.TYPE).isSupported) {
                        // Hides the button at once; onScroll shows it again only when the user
                        // scrolls up past the third row.
                        ItemHistoryFragment.this.ivBackToTop.setVisibility(View.GONE);
                        ItemHistoryFragment.this.recyclerView.smoothScrollToPosition(0);
                        // The smooth scroll may still be moving after 600 ms. The hard
                        // scrollToPosition(0) then makes sure the list ends up at the top.
                        ItemHistoryFragment.this.recyclerView.postDelayed(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8786, new Class[0], Void.TYPE).isSupported) {
                                    ItemHistoryFragment.this.recyclerView.scrollToPosition(0);
                                }
                            }
                        }, 600);
                    }
                }
            });
            this.ptrClassicFrameLayout = (PtrClassicFrameLayout) rootView.findViewById(R.id.ptr_frame_layout);
            this.recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            this.slm = new LinearLayoutManager(getActivity());
            this.ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    boolean canRefresh = false;
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 8787, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                    if (proxyResult.isSupported) {
                        return ((Boolean) proxyResult.result).booleanValue();
                    }
                    // Refresh is allowed only when the list has at least one row and the first row
                    // sits flush at the top (getTop() == 0). An empty list can't be pulled to
                    // refresh.
                    if (ItemHistoryFragment.this.adapter.getItemCount() >= 1 && ItemHistoryFragment.this.slm.findFirstVisibleItemPosition() == 0) {
                        View firstChildView = ItemHistoryFragment.this.slm.findViewByPosition(0);
                        if (firstChildView != null && firstChildView.getTop() == 0) {
                            canRefresh = true;
                        }
                    }
                    return canRefresh;
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    if (!PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 8788, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                        // Resets paging so the next load reads from offset 0 and replaces the
                        // list. isLoading is cleared so an in-flight load can't block this one,
                        // and the loadSeq bump inside loadData() makes that older response get
                        // ignored.
                        ItemHistoryFragment.this.offsets = 0;
                        ItemHistoryFragment.this.isEnd = false;
                        ItemHistoryFragment.this.isLoadMore = false;
                        ItemHistoryFragment.this.isLoading = false;
                        ItemHistoryFragment.this.loadData();
                    }
                }
            });
            this.ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
            this.recyclerView.setLayoutManager(this.slm);
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 8789, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 8790, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        super.onScrolled(recyclerView, dx, dy);
                        int firstVisiblePosition = ItemHistoryFragment.this.slm.findFirstVisibleItemPosition();
                        // Fetches the next page once the last visible row is within the final
                        // three rows. For example, with 20 rows, a last visible index of 18 or 19
                        // is greater than 17 and starts the load.
                        if (!ItemHistoryFragment.this.isEnd && !ItemHistoryFragment.this.isLoading && ItemHistoryFragment.this.slm.findLastVisibleItemPosition() > ItemHistoryFragment.this.adapter.getItemCount() - 3) {
                            ItemHistoryFragment.this.isLoadMore = true;
                            ItemHistoryFragment.this.loadData();
                        }
                        // Runs on every scroll event, whether or not a page load started.
                        ItemHistoryFragment.this.onScroll(firstVisiblePosition, dy);
                    }
                }
            });
            this.adapter = new ItemActivityListAdapter(getActivity());
            // Sets the adapter to hide the today tag and show history times.
            this.adapter.setTodayTagHidden(true);
            this.adapter.setShowHistoryTime(true);
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    public ItemActivityListAdapter getAdapter() {
        return this.adapter;
    }

    private void loadData() {
        // After the patch-hook check, returns early while a load is running or once the end is
        // reached. Callers rely on this to call it freely from scroll and refresh events.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8783, new Class[0], Void.TYPE).isSupported && !this.isLoading && !this.isEnd) {
            this.isLoading = true;
            // The value is captured for the callback's staleness check before the request is
            // queued.
            final int seq = ++this.loadSeq;
            // Reads at most 20 ids starting at the current offset; a null or empty list means the
            // history is used up.
            final List itemIds = HistoryItemTable.getInstance().getItemsPage(20, this.offsets);
            if (itemIds != null && itemIds.size() > 0) {
                this.tvEmpty.setVisibility(View.GONE);
                RequestParams params = new RequestParams();
                // The ids are sent as one string in Arrays.toString form, for example "[11, 12,
                // 13]" for three ids.
                params.put("ids", Arrays.toString(itemIds.toArray()));
                NetworkClient.getInstance().enqueue2(520, HttpType.POST, HistoryItemResp.class, new NetworkCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(boolean suc, Object object) {
                        if (!PatchProxy.proxy(new Object[]{new Byte(suc ? (byte) 1 : 0), object}, this, changeQuickRedirect, false, 8791, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                            // A stale response returns without touching isLoading or the refresh
                            // layout, because the newer load that replaced it owns those.
                            if (seq != ItemHistoryFragment.this.loadSeq) {
                                return;
                            }
                            if (suc) {
                                ItemHistoryFragment.this.hideNetErrorCover();
                                HistoryItemResp resp = (HistoryItemResp) object;
                                // The end is judged by how many ids were read, not by how many
                                // items came back. For example, 13 ids means there is no further
                                // page.
                                ItemHistoryFragment.this.isEnd = itemIds.size() < 20;
                                ItemHistoryFragment.this.adapter.setNoMore(ItemHistoryFragment.this.isEnd);
                                if (resp.getCouponItems() != null && resp.getCouponItems().size() > 0) {
                                    for (CouponItem item : resp.getCouponItems()) {
                                        // Fills each returned item's publish time from the local
                                        // history table before the adapter sees it.
                                        HistoryItemTable.getInstance().loadPublishTime(item);
                                    }
                                    // A first page or a refresh replaces the list, and a
                                    // scroll-triggered page appends to it. An empty reply leaves
                                    // the adapter's list unchanged.
                                    if (!ItemHistoryFragment.this.isLoadMore) {
                                        ItemHistoryFragment.this.adapter.setCoupons(resp.getCouponItems());
                                    } else {
                                        ItemHistoryFragment.this.adapter.appendCoupons(resp.getCouponItems());
                                    }
                                }
                                ItemHistoryFragment.this.adapter.notifyDataSetChanged();
                                // The offset moves past every id sent, even ids the reply didn't
                                // include, so those ids are never requested again.
                                ItemHistoryFragment.this.offsets = ItemHistoryFragment.this.offsets + itemIds.size();
                            } else {
                                // On failure, offsets and isEnd stay as they were, so the next
                                // load asks for the same page again.
                                ItemHistoryFragment.this.showNetErrorCover();
                                ItemHistoryFragment.this.showToast(object.toString());
                            }
                            // Runs on both success and failure, so the next load can start and the
                            // pull-to-refresh header is closed.
                            ItemHistoryFragment.this.isLoading = false;
                            ItemHistoryFragment.this.ptrClassicFrameLayout.refreshComplete();
                        }
                    }
                }, params.toNameValuePairs());
            } else {
                // No ids were left: paging stops and isLoading is cleared without any request
                // being sent.
                this.isEnd = true;
                this.isLoading = false;
                this.adapter.setNoMore(this.isEnd);
                this.adapter.notifyDataSetChanged();
                // The empty message appears only when nothing has been loaded at all, not merely
                // when the last page turns out empty.
                if (this.adapter.getCouponCount() < 1) {
                    this.tvEmpty.setText(R.string.empty_no_goods);
                    this.tvEmpty.setVisibility(View.VISIBLE);
                }
                this.ptrClassicFrameLayout.refreshComplete();
            }
        }
    }

    /**
     * Shows the back-to-top button while scrolling up with the first visible row past index 2; any
     * other scroll hides it. For example, first visible 5 with dy -12 shows it, and dy 8 hides it.
     */
    public void onScroll(int firstVisibleItem, int dy) {
        if (!PatchProxy.proxy(new Object[]{new Integer(firstVisibleItem), new Integer(dy)}, this, changeQuickRedirect, false, 8784, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            if (dy < 0 && firstVisibleItem > 2) {
                this.ivBackToTop.setVisibility(View.VISIBLE);
            } else {
                this.ivBackToTop.setVisibility(View.GONE);
            }
        }
    }
}
