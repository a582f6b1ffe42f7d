/*
 * Shows course search results in a vertical list that pages forward as the user scrolls. The query
 * comes from the "q" uri parameter or from the search field, and each search is recorded in search
 * history before the presenter is asked for results. The presenter calls back into the two result
 * methods: one replaces the list and shows an empty view when nothing comes back, and the other
 * appends a page. Both store the next-page cursor and the end flag, which the scroll listener
 * reads to decide whether to request more. The presenter is disposed when the activity is
 * destroyed.
 */
package com.lorridor.module.college.view.activity;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.hs_business_module.base.BaseModuleActivity;
import com.lorridor.module.college.R;
import com.lorridor.module.college.bean.CourseListResp;
import com.lorridor.module.college.contract.CourseSearchContract;
import com.lorridor.module.college.view.adapter.CourseItemAdapter;

import com.lorridor.module.college.model.CourseSearchModel;
import com.lorridor.module.college.presenter.CourseSearchPresenter;
import com.lorridor.common.database.history.SearchHistoryTable;
import com.lorridor.common.utils.DisplayUtils;

/**
 * 课程的搜索结果页面
 */
public class SearchCourseResultActivity extends BaseModuleActivity implements CourseSearchContract.View {
    /**
     * Built in onCreate and tied to this view, so it is null until then; onDestroy checks for null
     * before disposing it.
     */
    public CourseSearchContract.Presenter presenter;

    public RecyclerView recyclerView;

    /**
     * This one manager is also queried by the scroll listener for the last visible position, so it
     * must stay the manager set on the list.
     */
    public LinearLayoutManager layoutManager = new LinearLayoutManager(this);

    public CourseItemAdapter adapter;

    public EditText searchInput;

    /**
     * Paging cursor copied from the last response's getWp and passed back to the presenter by
     * loadMore; null until the first result arrives.
     */
    public String pageCursor;

    /**
     * Overwritten from the field text on every search, so loadMore pages the most recently
     * submitted query.
     */
    public String keyword;

    /**
     * Set from the last response's isEnd; while true the scroll listener makes no further page
     * requests.
     */
    public boolean endReached;

    /**
     * Default source. A non-empty "courseSource" uri parameter replaces it.
     */
    public String courseSource = "1";

    /**
     * Shown instead of the list when a replacing result is null or has an empty list.
     */
    public LinearLayout emptyView;

    @Override
    public int getLayoutResId() {
        return R.layout.college_activity_course_search_result;
    }

    @Override
    public View getStatusBar() {
        return findViewById(R.id.status_bar);
    }

    @Override
    public void initReqAction() {
        // Runs the same search as the field and button, so an empty field only produces the prompt
        // toast.
        search();
    }

    public ImageView toTopButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchInput = findViewById(R.id.et_search_key);
        recyclerView = findViewById(R.id.recycler_view);
        toTopButton = findViewById(R.id.iv_to_top);
        emptyView = findViewById(R.id.ll_empty);

        presenter = new CourseSearchPresenter(new CourseSearchModel(), this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CourseItemAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shows the back-to-top button once the list has scrolled past two screen heights;
                // for example, with a 1920 px screen it appears after 3840 px of offset.
                toTopButton.setVisibility(recyclerView.computeVerticalScrollOffset() > DisplayUtils.getInstance(SearchCourseResultActivity.this).getScreenHeight() * 2 ? View.VISIBLE : View.GONE);
                // load the next page when close to the end of the list
                if (!endReached && adapter != null && adapter.getItemCount() > 2 &&
                        layoutManager.findLastVisibleItemPosition() > layoutManager.getItemCount() - 3) {
                    // Requires more than two items and a last visible position within the final
                    // two rows: with 20 items, position 18 or 19 triggers this, and nothing is
                    // tracked to stop repeat calls while a request is in flight.
                    loadMore();
                }
            }
        });
        // Guard keeps the top spacing from being added twice if this setup ever runs again on the
        // same list.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new TopSpacingDecoration());
        }
        searchInput.setHint("搜索您想要的课程");
        if (mUriParams != null) {
            keyword = mUriParams.get("q");
            // The default source is only replaced by a non-empty value; a missing or empty
            // parameter keeps "1".
            if (!TextUtils.isEmpty(mUriParams.get("courseSource"))) {
                courseSource = mUriParams.get("courseSource");
            }
            // Only a non-empty "q" fills the field and searches at once; the cursor is moved to
            // the end so typing continues after the prefilled text.
            if (!TextUtils.isEmpty(keyword)) {
                searchInput.setText(mUriParams.get("q"));
                searchInput.setSelection(searchInput.length());
                search();
            }
        }
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed; other editor actions return false and
            // keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        findViewById(R.id.iv_search_back).setOnClickListener((v) -> {
            finish();
        });
        findViewById(R.id.tv_search).setOnClickListener((v) -> {
            search();
        });
    }

    private void search() {
        // Trimming means input made only of spaces counts as empty and is rejected with a toast
        // before history or the presenter is touched.
        keyword = searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索内容");
            return;
        }
        SearchHistoryTable.getInstance().addSearch(keyword, 4);
        presenter.search(keyword, courseSource);
    }

    private void loadMore() {
        // Sends the stored keyword, the cursor from the last response and the current source, so
        // the cursor must come from a response to the same query.
        presenter.loadMoreSearch(keyword, pageCursor, courseSource);
    }

    /**
     * Hides the soft keyboard using the search field's window token, and does nothing if the field
     * or the input method service is missing.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (searchInput != null && imm != null) {
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Releases the presenter's pending work so no result reaches this activity after it is
            // gone.
            presenter.dispose();
        }
    }

    /**
     * Gives every row, the first included, a top gap of the space_16px dimension, read from
     * resources on each call.
     */
    public class TopSpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.top = getResources().getDimensionPixelOffset(R.dimen.space_16px);
        }
    }

    @Override
    public void showMoreSearchResult(CourseListResp courseListResp) {
        // Null, missing or empty lists switch to the empty view and return early, leaving the
        // cursor, end flag and adapter contents unchanged.
        if (courseListResp == null || courseListResp.getList() == null ||
                courseListResp.getList().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        // Replaces the adapter's list with the response list rather than appending to it.
        adapter.setItems(courseListResp.getList());
        adapter.setHasMore(!courseListResp.isEnd());
        pageCursor = courseListResp.getWp();
        endReached = courseListResp.isEnd();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSearchResult(CourseListResp courseListResp) {
        // Appends to the current list; unlike the replacing path there is no null check on the
        // response here.
        adapter.appendItems(courseListResp.getList());
        adapter.setHasMore(!courseListResp.isEnd());
        pageCursor = courseListResp.getWp();
        endReached = courseListResp.isEnd();
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public String returnPageName() {
        return "商学院搜索结果页面";
    }
}
