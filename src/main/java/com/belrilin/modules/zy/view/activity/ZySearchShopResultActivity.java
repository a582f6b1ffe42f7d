/*
 * Runs a keyword search through the injected presenter and shows the returned shops in a vertical
 * list that loads more pages as the user nears its end. initViews connects the presenter to this
 * view and sets up the list and the input box. A search can start from the q URI parameter, the
 * search button, the keyboard's search action or initReqAction. The presenter answers a first page
 * with setShopList, which replaces the list, and a later page with addShopList, which appends to
 * it. Both callbacks store the wp cursor and the end flag, which the scroll listener and loadMore
 * read to ask for the next page of the same keyword.
 */
package com.belrilin.modules.zy.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.zy.entity.FilterListEntity;
import com.belrilin.modules.zy.interactor.ZyShopListView;
import com.belrilin.modules.zy.presenter.ZyShopListPresenter;
import com.belrilin.modules.zy.view.adapter.ZySearchShopAdapter;
import com.lorridor.R;
import com.lorridor.common.network.request.ApiEndpoints;

import javax.inject.Inject;

/**
 * 搜索会场结果页
 */

public class ZySearchShopResultActivity extends MVPBaseActivity implements ZyShopListView {

    @Inject
    ZyShopListPresenter presenter;
    @BindView(R.id.iv_search_back)
    ImageView btnSearchBack;
    @BindView(R.id.et_search_key)
    EditText etSearchKey;
    @BindView(R.id.iv_search_clean)
    ImageView ivSearchClean;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ZySearchShopAdapter adapter;
    /**
     * Paging cursor from the latest response; loadMore sends it back with the keyword to fetch the
     * page that follows.
     */
    private String wp;
    /**
     * Taken from the latest response; while it is true the scroll listener requests no more pages.
     */
    private boolean end;
    private String keyword;

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The presenter must have its view before any request below can report back, including the
        // search started from the URI parameter.
        presenter.setView(this);
        btnSearchBack.setOnClickListener(this::onBackClicked);
        tvSearch.setOnClickListener(this::onSearchClicked);
        adapter = new ZySearchShopAdapter(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 滑过倒数第三项时加载下一页
                if(!end && adapter!=null && adapter.getItemCount()>2) {
                    // Example: with 20 rows, count-3 is 17, so loadMore fires once the last
                    // visible position reaches 18 or 19. The adapter must hold at least three
                    // items for this check to run.
                    int last=layoutManager.findLastVisibleItemPosition();
                    int count=layoutManager.getItemCount();
                    if (last > count-3) {
                        loadMore();
                    }
                }
            }
        });
        // A non-empty q parameter fills the box, puts the cursor after the text and searches at
        // once. Otherwise the box stays empty until the user searches.
        if (mUriParams != null) {
            keyword = mUriParams.get("q");
            if (!TextUtils.isEmpty(keyword)) {
                etSearchKey.setText(keyword);
                etSearchKey.setSelection(keyword.length());
                search();
            }
        }
        etSearchKey.setHint("搜索会场");
        etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed here; any other action returns
                // false so the editor handles it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean setStatusBarTran() {
        return true;
    }

    final void onBackClicked(View view) {
        finish();
    }

    final void onSearchClicked(View view) {
        search();
    }

    @Override
    public void initReqAction() {
        search();
    }

    @Override
    public void setShopList(FilterListEntity data) {
        // A null response leaves the rows, the cursor and the end flag as they were.
        if (data == null) {
            return;
        }
        wp = data.getWp();
        end = data.isEnd();
        adapter.setEnd(end);
        adapter.setShops(data.getList());
        // A first page always jumps back to the top, so the scroll position from an earlier result
        // is not kept.
        recyclerView.scrollToPosition(0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addShopList(FilterListEntity data) {
        if (data == null) {
            return;
        }
        // The cursor and end flag move forward, so the next loadMore asks for the page after this
        // one.
        wp = data.getWp();
        end = data.isEnd();
        adapter.appendShops(data.getList());
        adapter.setEnd(end);
        adapter.notifyDataSetChanged();
    }

    private void search() {
        // The trimmed text becomes keyword, and loadMore pages that keyword until the next search.
        // Blank input shows a toast and sends no request, and keyword keeps its previous value.
        String input = etSearchKey.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            showToast("请输入搜索词");
        } else {
            keyword = input;
            presenter.loadShopList(ApiEndpoints.getApiPrefix(442), keyword);
        }
    }

    private void loadMore() {
        // Uses the stored keyword, not the box's current text, so edits that have not been
        // searched do not change the next page.
        presenter.loadMoreShopList(ApiEndpoints.getApiPrefix(442), keyword, wp);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.unsubscribe();
        }
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        // Builds the component from the base activity's modules and fills the @Inject presenter
        // that initViews and the request methods call.
        ViewComponentImpl.builder()
                .viewModule(getViewModule())
                .apiModule(getApiModule())
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.zy_activity_search_shop_result;
    }
}
