/*
 * Shows one tag's coupon list in a RecyclerView, with pull-to-refresh and endless scrolling. The
 * cid and type arguments go into every request. loadData fetches the first page and builds a new
 * ChannelAdapter, while loadMore sends the wp cursor from the previous response and appends the
 * next page. isLoading keeps at most one request running, and the server's isEnd flag stops
 * further paging. Pull-to-refresh is allowed only when the list sits at its very top and the
 * parent TopicCouponFragment, if there is one, reports its app bar fully shown.
 */
package com.lorridor.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belrilin.utils.AppHelper;
import com.lorridor.R;
import com.lorridor.adapter.ChannelAdapter;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.network.bean.CouponItemResp;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class TopicItemCouponFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private PtrClassicFrameLayout ptrClassicFrameLayout;
    private ImageView ivTop;

    private View rootView;
    /**
     * Server flag from the last response; once it is true, the scroll listener stops calling
     * loadMore.
     */
    private boolean isEnd;
    //逻辑判断有没有正在加载
    private boolean isLoading;
    private String cid;
    private String type;
    /**
     * Paging cursor from the last response, sent back as the wp parameter by loadMore.
     */
    private String wp;
    /**
     * Stays null until the first non-empty response; loadMore and the refresh check both depend on
     * that.
     */
    private ChannelAdapter adapter;

    private LinearLayoutManager mManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view and its listeners are built only once; a reused view is just detached from its
        // old parent, since Android refuses to add a view that already has one.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_topic_recycle, container, false);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Runs on every view creation, reused or not; if a request is still running, loadData does
        // nothing.
        loadData();

        return rootView;
    }

    public static TopicItemCouponFragment getInstance(String cid, String type) {
        TopicItemCouponFragment fragment = new TopicItemCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read in onCreate, which runs before onCreateView, so type is already known
        // when initView picks the background.
        if (getArguments() != null) {
            cid = getArguments().getString("cid");
            type = getArguments().getString("type");
        }
    }

    private void initView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        ivTop = (ImageView) rootView.findViewById(R.id.iv_to_top);
        ivTop.setOnClickListener(this::onToTopClicked);
        ptrClassicFrameLayout = (PtrClassicFrameLayout) rootView.findViewById(R.id.ptr_frame_layout);

        // Every type except "2" gets the color_F8F8F8 rounded background; type "2" keeps the
        // layout's own background.
        if (!"2".equals(type)) {
            Drawable drawable = ShapeDrawableUtils.getInstance(context).createCornerRadiiDrawable(ContextCompat.getColor(getActivity(), R.color.color_F8F8F8), 12, 12, 0, 0);
            recyclerView.setBackground(drawable);
        }

        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                boolean isFold = true;
                // Without a TopicCouponFragment parent, the app bar check defaults to allowing a
                // refresh.
                if (getParentFragment() != null && getParentFragment() instanceof TopicCouponFragment)
                    isFold = ((TopicCouponFragment) getParentFragment()).mIsFold;
                // Refresh may start when nothing has loaded yet, or when item 0 is the first
                // visible child, its top is at y 0 and the parent's app bar is fully shown; a list
                // scrolled by even one pixel returns false.
                if (adapter == null || (mManager != null && mManager.findFirstVisibleItemPosition() == 0 && mManager.getChildCount() > 0 && mManager.getChildAt(0).getY() == 0 && isFold)) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // With a request already running, the pull indicator is closed at once, and the
                // following loadData call returns without sending a new request.
                if (isLoading) {
                    frame.refreshComplete();
                }
                loadData();
            }
        });

        mManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shows or hides the back-to-top button on each scroll.
                AppHelper.updateBackToTopVisibility(ivTop, recyclerView);
                // Paging triggers near the end of the list: with 20 items, getItemCount minus 3 is
                // 17, so loadMore runs once the last visible position reaches 18 or 19. The
                // more-than-two-items check keeps very short lists from paging.
                if (!isEnd && adapter != null && adapter.getItemCount() > 2) {
                    if (mManager.findLastVisibleItemPosition() > mManager.getItemCount() - 3)
                        loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    final void onToTopClicked(View view){
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void initReqAction() {
        loadData();
    }

    /**
     * 请求数据方法
     */
    private void loadData() {
        // The guard keeps a refresh from overlapping another request; onLoadDataResult clears the
        // flag on every path.
        if (!isLoading) {
            showProgress();
            isLoading = true;
            NameValue typeValue = new NameValue("type", type);
            NameValue cidValue = new NameValue("cid", cid);
            NetworkClient.getInstance().get(514, CouponItemResp.class, this::onLoadDataResult, typeValue, cidValue);
        }
    }

    final void onLoadDataResult(boolean isSuccess, Object data){
        if (isAdded() && !isDetached() && !isStop()) {
            if (isSuccess) {
                hideNetErrorCover();
                CouponItemResp response = (CouponItemResp) data;
                // isEnd and wp are taken even from an empty response, so an empty first page still
                // resets the cursor.
                isEnd = response.isEnd();
                wp = response.getWp();
                if (response.getCouponItems() != null && response.getCouponItems().size() > 0) {
                    // Each successful non-empty load builds a fresh adapter that replaces the
                    // whole list, discarding any pages added by loadMore; an empty response keeps
                    // the previous list on screen.
                    adapter = new ChannelAdapter(context, type);
                    adapter.setSourceTag("type" + type);
                    recyclerView.setAdapter(adapter);
                    adapter.setCoupons(response.getCouponItems());
                    adapter.setEnd(isEnd);
                    adapter.notifyDataSetChanged();
                }
            } else {
                showNetErrorCover();
                showToast(data.toString());
            }
            // The pull indicator, the progress and isLoading are reset on success and failure
            // alike, so a failed request does not block later loads.
            ptrClassicFrameLayout.refreshComplete();
            hideProgress();
            isLoading = false;
        } else {
            isLoading = false;
            hideProgress();
            // ptrClassicFrameLayout is only set once initView has run, hence the null check here.
            if (ptrClassicFrameLayout != null) {
                ptrClassicFrameLayout.refreshComplete();
            }
        }
    }

    /**
     * 加载更多方法
     */
    private void loadMore() {
        // Needs a loaded adapter, since the result is appended to it, and no request already
        // running.
        if (!isLoading && adapter != null) {
            isLoading = true;
            NameValue typeValue = new NameValue("type", type);
            NameValue wpValue = new NameValue("wp", wp);
            NameValue cidValue = new NameValue("cid", cid);
            NetworkClient.getInstance().get(514, CouponItemResp.class, this::onLoadMoreResult, getUriParams(typeValue, wpValue, cidValue));
        }
    }

    final void onLoadMoreResult(boolean isSuccess, Object data){
        if (isAdded() && !isDetached() && !isStop()) {
            if (isSuccess) {
                CouponItemResp response = (CouponItemResp) data;
                isEnd = response.isEnd();
                wp = response.getWp();
                // setEnd records the new end flag first, and notifyDataSetChanged runs even when
                // the page was empty.
                adapter.setEnd(isEnd);

                if (response.getCouponItems() != null && response.getCouponItems().size() > 0) {
                    adapter.appendCoupons(response.getCouponItems());
                }
                adapter.notifyDataSetChanged();
            } else {
                // A failed page leaves wp unchanged, so the next scroll near the end asks for the
                // same page again.
                showToast(data.toString());
            }
            hideProgress();
            isLoading = false;
        } else {
            // When the fragment is gone, only the flag and the progress are reset; the adapter is
            // left untouched.
            isLoading = false;
            hideProgress();
        }
    }

}
