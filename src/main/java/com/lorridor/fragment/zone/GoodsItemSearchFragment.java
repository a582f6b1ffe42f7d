/*
 * Shows keyword search results in a vertical list, fetching the first page with loadData and later
 * pages with loadMore as the user nears the end. Both requests share the isLoading flag.
 * finishLoading clears that flag and then replays a loadData that arrived mid-request, so a
 * keyword change during a load is not lost. The first load waits until the view exists and the
 * fragment is visible or has loaded once. The keyword survives recreation through the saved state
 * bundle, and each response supplies the wp cursor and isEnd for the next loadMore.
 */
package com.lorridor.fragment.zone;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.adapter.YouxuanAdapter;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.YouxuanResp;
import com.lorridor.ui.widget.EmptyFrameLayout;

public class GoodsItemSearchFragment extends BaseFragment {
    private LinearLayoutManager llm;
    private String mKeyWord;
    private String wp;
    /**
     * Set from each response; once true, scrolling no longer triggers loadMore.
     */
    private boolean isEnd;
    private YouxuanAdapter adapter;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_to_top)
    ImageView ivTop;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private View rootView;
    /**
     * Becomes true the first time the fragment is shown, after which tryLoadData loads even while
     * hidden, so reSearch still refreshes a tab that is not visible.
     */
    private boolean isDateLoad;
    private boolean isLoading = false;
    /**
     * Records that loadData was requested while a request was in flight; several such requests
     * collapse into one replay.
     */
    private boolean reloadPending = false;

    /**
     * Called on every callback path, success or failure, so isLoading never stays set; the flag is
     * cleared before the replay, otherwise loadData would just re-queue itself.
     */
    private void finishLoading() {
        isLoading = false;
        if (reloadPending) {
            reloadPending = false;
            loadData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String s = savedInstanceState.getString("keyword");
            if (!TextUtils.isEmpty(s)) {
                mKeyWord = s;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept when the view is recreated; on reuse it is detached from its
        // old parent first, since a view can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_zone_search_item, container, false);
            ButterKnife.bind(this, rootView);
            setEmptyLayout((EmptyFrameLayout) rootView.findViewById(R.id.empty_layout));
            initView();
            tryLoadData();
        } else {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null)
                viewGroup.removeView(rootView);
        }
        return rootView;
    }

    private void tryLoadData() {
        // Calls made before rootView exists do nothing and are covered by the tryLoadData inside
        // onCreateView.
        if ((getUserVisibleHint() || isDateLoad) && rootView != null) {
            loadData();
        }
    }

    public void reSearch(String keyWord, boolean isAnyWay) {
        // Ignores empty keywords, and repeats of the current keyword unless isAnyWay forces a
        // reload.
        if (!TextUtils.isEmpty(keyWord) && (!mKeyWord.equals(keyWord) || isAnyWay)) {
            mKeyWord = keyWord;
            tryLoadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkBackTop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible transition loads; isDateLoad is set after tryLoadData, so that
        // first call passes through getUserVisibleHint.
        if (!isDateLoad && isVisibleToUser) {
            tryLoadData();
            isDateLoad = true;
        }
    }


    @Override
    public void initReqAction() {
        loadData();
    }


    public static GoodsItemSearchFragment getInstance(String key) {
        GoodsItemSearchFragment f = new GoodsItemSearchFragment();
        f.mKeyWord = key;
        return f;
    }

    private void initView() {
        llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        ivTop.setOnClickListener(v -> recyclerView.scrollToPosition(0));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                checkBackTop();
                // With 10 items and last visible index 8, 8 > 10 - 3 = 7, so loadMore runs; the
                // adapter must hold more than two items first.
                if (!isEnd && adapter != null && adapter.getItemCount() > 2 && llm.findLastVisibleItemPosition() > llm.getItemCount() - 3) {//到了倒数第三项开始加载
                    loadMore();
                }
            }
        });
        recyclerView.setLayoutManager(llm);
    }

    private void checkBackTop() {
        // The back-to-top button stays hidden while the scroll offset is at or below the value
        // from getThreadPoolSize.
        ivTop.setVisibility(recyclerView.computeVerticalScrollOffset() <= XsjApp.getInstance().getThreadPoolSize() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putString("keyword", mKeyWord);
        }
    }

    private void loadData() {
        // A first-page request during any load is deferred rather than dropped.
        if (isLoading) {
            reloadPending = true;
            return;
        }
        isLoading = true;
        showProgress();
        NetworkClient.getInstance().get(586, YouxuanResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean succeed, Object object) {
                if (succeed) {
                    hideNetErrorCover();
                    YouxuanResp resp = (YouxuanResp) object;
                    wp = resp.getWp();
                    isEnd = resp.isEnd();
                    // A missing or empty list shows the empty layout and clears the loading state
                    // itself before returning early.
                    if (resp.getList() == null || resp.getList().size() < 1) {
                        llEmpty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        hideProgress();
                        finishLoading();
                        return;
                    }
                    llEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    // A new adapter replaces any previous one, so a fresh search discards earlier
                    // appended pages.
                    adapter = new YouxuanAdapter(context, true, true);
                    adapter.setEnd(resp.isEnd());
                    adapter.setGoods(resp.getList());
                    adapter.setBanners(resp.getBannerList());
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    showNetErrorCover();
                    showToast(object.toString());
                }
                hideProgress();
                finishLoading();
            }
        }, new NameValue("keywords", mKeyWord));
    }

    private void loadMore() {
        // Unlike loadData, a page request during a load is simply dropped; further scrolling will
        // request it again.
        if (isLoading) {
            return;
        }
        isLoading = true;
        NetworkClient.getInstance().get(586, YouxuanResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean succeed, Object object) {
                if (succeed) {
                    YouxuanResp resp = (YouxuanResp) object;
                    wp = resp.getWp();
                    isEnd = resp.isEnd();
                    // Uses the adapter from the last successful first-page load; the scroll check
                    // only calls loadMore once an adapter exists.
                    adapter.setEnd(resp.isEnd());
                    adapter.appendGoods(resp.getList());
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(object.toString());
                }
                finishLoading();
            }
        }, new NameValue("wp", wp), new NameValue("keywords", mKeyWord));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Stops timers held by the adapter so they do not outlive the fragment.
            adapter.cancelTimers();
        }
    }
}
