/*
 * Shows paged course search results for a keyword that either arrives as the q parameter in
 * mUriParams or is typed into the screen's own search box. performSearch saves the keyword to
 * history type 4 and asks the presenter for the first page; the presenter answers through
 * showSearchResults, which replaces the list, or showMoreSearchResults, which appends to it. Both
 * store the returned cursor and end flag, and the scroll listener calls loadMore with that cursor
 * near the bottom until the end flag is set. onDestroy has the presenter clear its disposables.
 */
package com.belrilin.modules.college.view.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.college.bean.CourseListResp;
import com.belrilin.modules.college.contract.CourseSearchContract;
import com.belrilin.modules.college.model.CourseSearchModel;
import com.belrilin.modules.college.presenter.CourseSearchPresenter;
import com.belrilin.modules.college.view.adapter.CourseItemAdapter;
import com.belrilin.utils.AppHelper;
import com.lorridor.R;
import com.lorridor.common.database.history.SearchHistoryTable;

public class SearchCourseResultActivity extends MVPBaseActivity implements CourseSearchContract.View {
    @BindView(R.id.et_search_key)
    EditText etSearchKey;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_to_top)
    ImageView ivTop;

    /**
     * Created in onCreate with this activity as its view, so results come back through the two
     * show methods.
     */
    private CourseSearchContract.Presenter presenter;
    private CourseItemAdapter adapter;

    private String keyword;
    /**
     * Paging cursor copied from the last response's wp value and sent with the next loadMore; null
     * after an empty first page.
     */
    private String cursor;
    /**
     * Copied from the response's end flag; while true the scroll listener stops asking for more
     * pages.
     */
    private boolean endReached;
    /**
     * Built at field init with this activity as context and shared with the scroll listener to
     * find the last visible row.
     */
    private LinearLayoutManager layoutManager = new LinearLayoutManager(SearchCourseResultActivity.this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CourseSearchPresenter(new CourseSearchModel(), SearchCourseResultActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CourseItemAdapter(SearchCourseResultActivity.this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Back-to-top visibility is recomputed on every scroll event, before the paging
                // check.
                AppHelper.updateBackToTopVisibility(ivTop, recyclerView);

                // Loads more once the last visible position is within the final two rows: with 20
                // items, positions 18 and 19 exceed 20 - 3 = 17 and call loadMore. Lists of two or
                // fewer items never page from here.
                if (!endReached && adapter != null && adapter.getItemCount() > 2 && layoutManager.findLastVisibleItemPosition() > layoutManager.getItemCount() - 3) {
                    SearchCourseResultActivity.this.loadMore();
                }
            }
        });

        // Adding the decoration only when none is present keeps a second spacing decoration from
        // stacking on the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new Type2temDecoration());
        }

        etSearchKey.setHint(getString(R.string.find_course_hint));

        // mUriParams comes from the base class; a non-empty q value is put in the box with the
        // cursor at its end and searched at once.
        if (mUriParams != null) {
            keyword = mUriParams.get("q");
            if (!TextUtils.isEmpty(keyword)) {
                etSearchKey.setText(mUriParams.get("q"));
                etSearchKey.setSelection(etSearchKey.length());
                performSearch();
            }
        }

        etSearchKey.setOnEditorActionListener(new SearchCourseEditorListener(this));
    }

    /**
     * Returns true only for the IME search action, which runs a search and consumes the event;
     * package-private so a listener in this package can call it.
     */
    final boolean handleEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
            return true;
        }
        return false;
    }

    private void performSearch() {
        // The keyword field is overwritten from the box on each submit, and loadMore pages with
        // whatever value it last holds.
        keyword = etSearchKey.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索内容");
            return;
        }
        SearchHistoryTable.getInstance().addSearch(keyword, 4);

        // Asks for a fresh first page; cursor and endReached keep their old values until
        // showSearchResults replaces them.
        presenter.search(keyword);
    }

    private void loadMore() {
        // Sends the stored keyword with the stored cursor, so it continues from the page most
        // recently delivered to one of the show methods.
        presenter.searchWithFilter(keyword, cursor);
    }

    @Override
    public void showSearchResults(CourseListResp resp) {
        // A null response or an empty list shows the empty view, clears the items and cursor and
        // marks the end as reached.
        if (resp == null || resp.getList() == null || resp.getList().size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
            adapter.setItems(new java.util.ArrayList<>());
            cursor = null;
            endReached = true;
            adapter.notifyDataSetChanged();
            return;
        }
        llEmpty.setVisibility(View.GONE);

        // A non-empty first page replaces any earlier rows, so results from a new search never mix
        // with the previous one.
        adapter.setItems(resp.getList());
        // The adapter gets the end flag too, alongside the activity's own copy in endReached that
        // gates the scroll listener.
        adapter.setEnd(resp.isEnd());
        cursor = resp.getWp();
        endReached = resp.isEnd();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreSearchResults(CourseListResp resp) {
        // Later pages append instead of replacing; cursor and end flag advance the same way as for
        // the first page, so the next loadMore continues from here.
        adapter.appendItems(resp.getList());
        adapter.setEnd(resp.isEnd());
        cursor = resp.getWp();
        endReached = resp.isEnd();
        adapter.notifyDataSetChanged();
    }

    private void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // etSearchKey is checked as well because unbind sets it to null.
        if (etSearchKey != null && null != manager) {
            manager.hideSoftInputFromWindow(etSearchKey.getWindowToken(), 0);
        }
    }

    @Override
    public void initReqAction() {
        // Reruns performSearch with whatever the box holds, so an empty box only shows the toast.
        performSearch();
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a screen destroyed before onCreate created the presenter.
        if (presenter != null) {
            presenter.clearDisposables();
        }
    }

    @OnClick({R.id.iv_search_back, R.id.tv_search, R.id.iv_to_top, R.id.ll_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_back:               //返回键
                finish();
                break;
            case R.id.tv_search:                    //搜索
                performSearch();
                // The search button also hides the keyboard after submitting, which the IME action
                // path does not do.
                hideKeyboard();
                break;
            case R.id.iv_to_top:                    //返回顶部
                // Jumps straight to the first row without animating.
                recyclerView.scrollToPosition(0);
                break;
            // Other bound targets, such as ll_empty, arrive here and take no action.
            default:
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_course_search_result;
    }

    /**
     * Adds R.dimen.space_16px of top spacing above every item, the first included, reading the
     * dimension on each offset query.
     */
    class Type2temDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.top = getResources().getDimensionPixelOffset(R.dimen.space_16px);
        }
    }
}
