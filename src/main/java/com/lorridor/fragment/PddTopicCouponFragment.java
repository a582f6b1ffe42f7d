/*
 * Shows a pull-to-refresh, paged list of coupon items for one category type, with optional
 * recommend and notice text, text colors and a gradient background taken from a config in the
 * arguments. onCreate reads the type and the config, onCreateView inflates or reuses the root view
 * and wires it up in initView, and loadData fetches the first page through NetworkClient with
 * request id 621 and installs a fresh adapter. Scrolling near the end of the list calls loadMore,
 * which sends back the paging cursor wp from the previous response and appends the results to the
 * same adapter. Both loaders share the isLoading flag, so only one request runs at a time, and
 * isEnd stops further paging.
 */
package com.lorridor.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.adapter.ChannelAdapter;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.network.bean.CategoryConfigResp;
import com.lorridor.network.bean.CouponItemResp;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * combine with the special topic of pdd coupon
 */
public class PddTopicCouponFragment extends BaseFragment {
    /**
     * Static redirect consulted by PatchProxy at the start of each method; while it is null, every
     * method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept across view recreation, so onCreateView can reattach the same tree instead of inflating
     * and wiring it again.
     */
    private View rootView;
    /**
     * Null until the first page with at least one item arrives; while it is null, paging is off
     * and pull-to-refresh is always allowed.
     */
    private ChannelAdapter adapter;
    private RecyclerView recyclerView;
    private PtrClassicFrameLayout ptrClassicFrameLayout;
    /**
     * Category key from the arguments. It is sent as the "type" request parameter and used in the
     * adapter's source tag, and the value "2" skips the rounded list background.
     */
    private String type;
    /**
     * Paging cursor taken from the latest response and sent with the next loadMore; it is null
     * before any response has arrived.
     */
    private String wp;
    /**
     * Optional display config read from the "config" argument; getInstance puts only "type" in the
     * arguments, so fragments built there keep this null.
     */
    private CategoryConfigResp mConfigResp;
    /**
     * Set when a request starts and cleared in its callback; while it is true, both loadData and
     * loadMore return without sending anything.
     */
    private boolean isLoading;
    /**
     * Mirrors the server's end flag; once it is true, the scroll listener stops calling loadMore
     * until a refresh reports otherwise.
     */
    private boolean isEnd;
    private LinearLayoutManager mManager;
    private TextView mRecommend;
    private RelativeLayout mLlMain;
    private TextView mNotice;
    private ImageView ivTop;

    /**
     * On a repeat call the cached rootView is first removed from its old parent, because a view
     * can have only one parent and the container would reject it otherwise. loadData runs on every
     * call, so each recreation of the view reloads the first page.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 8868, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_pdd_topic_coupon, container, false);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        loadData();
        return rootView;
    }

    /**
     * Overrides the BaseFragment request hook by reloading the first page; the isLoading guard
     * drops the request if one is already running.
     */
    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8869, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        loadData();
    }

    /**
     * Packs only the type string into the arguments, where onCreate reads it back under the same
     * "type" key.
     */
    public static PddTopicCouponFragment getInstance(String type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{type}, null, changeQuickRedirect, true, 8870, new Class[]{String.class}, PddTopicCouponFragment.class);
        if (proxyResult.isSupported) {
            return (PddTopicCouponFragment) proxyResult.result;
        }

        PddTopicCouponFragment fragment = new PddTopicCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * getSerializable returns null when no "config" argument exists, which leaves mConfigResp null
     * and skips all config styling in initView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8871, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
            mConfigResp = (CategoryConfigResp) getArguments().getSerializable("config");
        }
    }

    /**
     * Must run after rootView is inflated, since every lookup below searches inside it.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8872, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        recyclerView = rootView.findViewById(R.id.recycler_view);
        ptrClassicFrameLayout = rootView.findViewById(R.id.ptr_frame_layout);
        mRecommend = rootView.findViewById(R.id.tv_recommend);
        mLlMain = rootView.findViewById(R.id.ll_main);
        mNotice = rootView.findViewById(R.id.tv_notice);
        ivTop = rootView.findViewById(R.id.iv_to_top);
        // The back-to-top button jumps straight to item 0 without animation; its visibility is
        // updated in onScrolled.
        ivTop.setOnClickListener(view -> recyclerView.scrollToPosition(0));

        // Each config value is applied only when it is non-empty, so missing values keep the
        // layout's defaults. Color.parseColor throws IllegalArgumentException for a string it
        // cannot parse, such as a color name it does not know.
        if (mConfigResp != null) {
            if (!TextUtils.isEmpty(mConfigResp.getRecommend())) {
                mRecommend.setVisibility(View.VISIBLE);
                mRecommend.setText(mConfigResp.getRecommend());
            }

            if (!TextUtils.isEmpty(mConfigResp.getRecommendTextclr())) {
                int color = Color.parseColor(mConfigResp.getRecommendTextclr());
                mRecommend.setTextColor(color);
            }

            if (!TextUtils.isEmpty(mConfigResp.getNotice())) {
                mNotice.setVisibility(View.VISIBLE);
                mNotice.setText(mConfigResp.getNotice());
            }

            if (!TextUtils.isEmpty(mConfigResp.getNoticeTextClr())) {
                int color = Color.parseColor(mConfigResp.getNoticeTextClr());
                mNotice.setTextColor(color);
            }

            // The gradient needs both colors. If only one is set, or the helper returns null, the
            // layout's own background stays.
            if (!TextUtils.isEmpty(mConfigResp.getClr()) && !TextUtils.isEmpty(mConfigResp.getClr2())) {
                Drawable drawable = ShapeDrawableUtils.getInstance(context).createSimpleGradientDrawable(
                        mConfigResp.getClr(), mConfigResp.getClr2());
                if (drawable != null) {
                    mLlMain.setBackground(drawable);
                }
            }
        }

        // Any type other than "2", null included, gives the list an F8F8F8 background with corner
        // radii 12, 12, 0, 0.
        if (!"2".equals(type)) {
            Drawable drawable = ShapeDrawableUtils.getInstance(context).createCornerRadiiDrawable(ContextCompat.getColor(getActivity(), R.color.color_F8F8F8), 12, 12, 0, 0);
            recyclerView.setBackground(drawable);
        }

        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            public static ChangeQuickRedirect patchRedirect;

            // Being at position 0 is not enough on its own, because item 0 may be partly scrolled
            // off; getY() == 0 makes sure its top edge sits at the top of the list before the pull
            // gesture is allowed to refresh.
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{frame, content, header}, this, patchRedirect, false, 8878, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }

                // refresh is allowed when nothing is loaded yet or the list is scrolled to its top
                return adapter == null || (mManager != null && mManager.findFirstVisibleItemPosition() == 0 && mManager.getChildCount() > 0 && mManager.getChildAt(0).getY() == 0);
            }

            // Starts a first-page reload; if a load is already running, loadData only closes the
            // refresh header, so the spinner does not hang.
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                if (PatchProxy.proxy(new Object[]{frame}, this, patchRedirect, false, 8879, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    return;
                }

                loadData();
            }
        });


        // The manager is created after the refresh handler is set, which is why checkCanDoRefresh
        // tolerates a null mManager.
        mManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, patchRedirect, false, 8880, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button is updated on every scroll event, before the paging
                // checks, so it still updates when paging is off.
                AppHelper.updateBackToTopVisibility(ivTop, recyclerView);

                if (isEnd || adapter == null) {
                    return;
                }

                // With 20 items (positions 0 to 19), getItemCount() - 3 is 17, so loadMore fires
                // once position 18 or 19 is visible. Lists of two items or fewer never page, and
                // repeated scroll events are absorbed by isLoading.
                if (adapter.getItemCount() > 2) {
                    if (mManager.findLastVisibleItemPosition() > mManager.getItemCount() - 3) {
                        loadMore();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, patchRedirect, false, 8881, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Loads the first page with only the type parameter and no wp, so the server starts from the
     * beginning.
     */
    private void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8873, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // A refresh pulled during a running load still needs its header closed, or the pull
        // indicator would stay open.
        if (isLoading) {
            if (ptrClassicFrameLayout != null) {
                ptrClassicFrameLayout.refreshComplete();
            }
            return;
        }

        showProgress();
        isLoading = true;

        NameValue typePair = new NameValue("type", type);
        NameValue[] nameValues = new NameValue[]{typePair};
        // The callback touches views only while the fragment is added, attached and not stopped. A
        // success with an empty item list still updates isEnd and wp, but it keeps the current
        // adapter and its items.
        NetworkClient.getInstance().get(621, CouponItemResp.class, (success, data) -> {
            if (isAdded() && !isDetached() && !isStop()) {
                if (success) {
                    hideNetErrorCover();
                    CouponItemResp couponItemResp = (CouponItemResp) data;
                    isEnd = couponItemResp.isEnd();
                    wp = couponItemResp.getWp();
                    if (couponItemResp.getCouponItems() != null && couponItemResp.getCouponItems().size() > 0) {
                        // A new adapter on each successful first-page load drops all earlier
                        // pages; for type "3" the source tag becomes "type3".
                        adapter = new ChannelAdapter(context, type);
                        adapter.setSourceTag("type" + type);
                        recyclerView.setAdapter(adapter);
                        adapter.setCoupons(couponItemResp.getCouponItems());
                        adapter.setEnd(isEnd);
                        adapter.notifyDataSetChanged();
                    }
                } else {

                    showNetErrorCover();
                    // The failure payload's string form is shown as the toast text.
                    showToast(data.toString());

                }

                ptrClassicFrameLayout.refreshComplete();
                hideProgress();
                isLoading = false;
            } else {
                // When the fragment is gone or stopped, only the flags, the progress indicator and
                // the header are reset; no list view is touched.
                isLoading = false;
                hideProgress();
                if (ptrClassicFrameLayout != null) {
                    ptrClassicFrameLayout.refreshComplete();
                }
            }
        }, nameValues);

    }

    /**
     * Needs an adapter from a first-page load, since new items are appended to it.
     */
    private void loadMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8874, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (isLoading || adapter == null) {
            return;
        }

        isLoading = true;
        NameValue typePair = new NameValue("type", type);
        // Sends the cursor from the last response so the server returns the next page.
        NameValue wpPair = new NameValue("wp", wp);
        NameValue[] nameValues = new NameValue[]{typePair, wpPair};

        // Unlike loadData, the parameters pass through BaseFragment's getUriParams before they are
        // sent.
        NetworkClient.getInstance().get(621, CouponItemResp.class, (success, data) -> {
            if (isAdded() && !isDetached() && !isStop()) {
                if (success) {
                    CouponItemResp couponItemResp = (CouponItemResp) data;
                    isEnd = couponItemResp.isEnd();
                    wp = couponItemResp.getWp();
                    // The end flag reaches the adapter even when the page holds no items, so the
                    // list can show its end state.
                    adapter.setEnd(isEnd);
                    if (couponItemResp.getCouponItems() != null && couponItemResp.getCouponItems().size() > 0) {
                        adapter.appendCoupons(couponItemResp.getCouponItems());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // On failure, wp and isEnd stay as they were, so the next scroll near the
                    // bottom retries the same page.
                    showToast(data.toString());
                }
                hideProgress();
                isLoading = false;

            } else {
                isLoading = false;
                hideProgress();
            }
        }, getUriParams(nameValues));


    }
}
