/*
 * Shows a keyword search over goods as a paged vertical list, fetched with NetworkClient request
 * 584 and a "keywords" parameter. loadData fetches the first page and installs a fresh adapter.
 * loadMore runs when scrolling nears the end and appends the next page, sending the cursor from
 * the previous response as "wp". Both share isLoading and requestSeq, so a newer first-page load
 * makes the callbacks of older requests return early. The keyword comes from getInstance or saved
 * state, and the inflated view is cached in rootView and reused across view recreations.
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

public class MarktingItemSearchFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_to_top)
    ImageView ivTop;

    private LinearLayoutManager llm;
    private YouxuanAdapter adapter;
    /**
     * Cursor taken from the last successful response's getWp and sent as "wp" by loadMore; null
     * until the first page arrives.
     */
    private String nextCursor;
    private boolean isLoading = false;
    /**
     * Only loadData increments this; loadMore captures the current value, so its responses are
     * dropped once a newer first-page load has started.
     */
    private int requestSeq;
    /**
     * Copied from each response; while true the scroll listener stops calling loadMore.
     */
    private boolean isEnd;
    private View rootView;
    private String mKeyWord;
    /**
     * Set on the first visible transition; after that tryLoadData loads even when the fragment is
     * not the visible page.
     */
    private boolean isDateLoad;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String keyword = savedInstanceState.getString("keyword");
            // Only a non-empty saved keyword replaces the one set by getInstance.
            if (!TextUtils.isEmpty(keyword)) {
                mKeyWord = keyword;
            }
        }
    }

    @Override
    public void initReqAction() {
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and bound only once; on later calls the cached view is detached
        // from its old parent, since a view can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_zone_search_item, container, false);
            ButterKnife.bind(this, rootView);
            setEmptyLayout((EmptyFrameLayout) rootView.findViewById(R.id.empty_layout));
            initView();
            // Covers a visibility hint that arrived before the view existed: setUserVisibleHint
            // already set isDateLoad, and tryLoadData skipped because rootView was null.
            tryLoadData();

        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    private void tryLoadData() {
        // Loads only once a view exists and the fragment is, or has once been, visible.
        if ((getUserVisibleHint() || isDateLoad) && rootView != null) {
            loadData();
        }
    }


    /**
     * Reloads only for a non-empty keyword that differs from the current one, or when refresh
     * forces it; reSearch("a", false) with mKeyWord "a" does nothing.
     */
    public void reSearch(String keyword, boolean refresh) {
        if (!TextUtils.isEmpty(keyword)) {
            if (!mKeyWord.equals(keyword) || refresh) {
                mKeyWord = keyword;
                tryLoadData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the back-to-top button for the scroll position kept while paused.
        checkBackTop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only on the first visible transition; super has already stored the hint, so
        // tryLoadData sees it as visible.
        if (!isDateLoad && isVisibleToUser) {
            tryLoadData();
            isDateLoad = true;
        }
    }

    public static MarktingItemSearchFragment getInstance(String keyword) {
        MarktingItemSearchFragment fragment = new MarktingItemSearchFragment();
        // The keyword is set on the field rather than in arguments; onSaveInstanceState keeps it
        // across recreation.
        fragment.mKeyWord = keyword;
        return fragment;
    }

    private void initView() {
        llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        ivTop.setOnClickListener(this::scrollToTop);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                checkBackTop();
                // Fires when the last visible index is within the final two rows: with 20 items,
                // index 18 > 17 loads more, and index 17 does not.
                if (!isEnd && adapter != null && adapter.getItemCount() > 2 && llm.findLastVisibleItemPosition() > llm.getItemCount() - 3) {
                    loadMore();
                }
            }
        });
        recyclerView.setLayoutManager(llm);
    }

    final void scrollToTop(View view) {
        recyclerView.scrollToPosition(0);
    }

    private void checkBackTop() {
        // The button shows only once the vertical scroll offset passes the app-wide threshold.
        ivTop.setVisibility(recyclerView.computeVerticalScrollOffset() > XsjApp.getInstance().getBackTopOffset() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putString("keyword", mKeyWord);
        }
    }

    private void loadData() {
        // isLoading is shared with loadMore. A new first-page load supersedes any request in
        // flight, whose response is then dropped. The callback clears it on both success and failure.
        final int seq = ++requestSeq;
        isLoading = true;
        showProgress();
        NetworkClient.getInstance().get(
                584,
                YouxuanResp.class,
                new NetworkCallback() {
                    @Override
                    public void onResponse(boolean success, Object result) {
                        // A newer loadData has started, so this response is dropped without
                        // touching the views, progress or isLoading.
                        if (seq != requestSeq) {
                            return;
                        }
                        if (success) {
                            YouxuanResp youxuanResp = (YouxuanResp) result;
                            nextCursor = youxuanResp.getWp();
                            isEnd = youxuanResp.isEnd();
                            hideNetErrorCover();

                            // A null or empty list shows the empty layout, but an adapter is still
                            // installed below.
                            if (youxuanResp.getList() == null || youxuanResp.getList().size() == 0) {
                                llEmpty.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                llEmpty.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                            // Each first-page load builds a new adapter, which discards earlier
                            // pages; loadMore appends to this instance.
                            adapter = new YouxuanAdapter(context, false, true);
                            adapter.setEnd(youxuanResp.isEnd());
                            adapter.setGoods(youxuanResp.getList());
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            // On failure the result object's text is shown as the message and the
                            // error cover replaces the list.
                            showToast(result.toString());
                            showNetErrorCover();
                        }
                        hideProgress();
                        isLoading = false;
                    }
                },
                new NameValue("keywords", mKeyWord));
    }

    private void loadMore() {
        // Prevents overlapping page requests, including while a first-page load is in flight.
        if (isLoading) {
            return;
        }
        isLoading = true;
        final int seq = requestSeq;
        NetworkClient.getInstance().get(
                584,
                YouxuanResp.class,
                new NetworkCallback() {
                    @Override
                    public void onResponse(boolean success, Object result) {
                        // A first-page load has superseded this request; its own callback is left
                        // to clear isLoading.
                        if (seq != requestSeq) {
                            return;
                        }
                        if (success) {
                            YouxuanResp youxuanResp = (YouxuanResp) result;
                            nextCursor = youxuanResp.getWp();
                            isEnd = youxuanResp.isEnd();

                            // The adapter is non-null here because the scroll listener calls
                            // loadMore only when one exists.
                            adapter.setEnd(youxuanResp.isEnd());
                            adapter.appendGoods(youxuanResp.getList());
                            adapter.notifyDataSetChanged();
                        } else {
                            // Cursor and isEnd stay unchanged, so the next qualifying scroll
                            // requests the same page again.
                            showToast(result.toString());
                        }
                        isLoading = false;
                    }
                },
                new NameValue("wp", nextCursor),
                new NameValue("keywords", mKeyWord));
    }

}
