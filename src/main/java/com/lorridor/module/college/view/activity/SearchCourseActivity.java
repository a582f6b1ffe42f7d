/*
 * Lets the user type a course search term and keeps a tappable history of past terms. Submitting
 * from the keyboard or the search button trims the input and opens the search result route with
 * the keyword and course source. It then stores the keyword in history and redraws the history
 * chips. History is kept under type 4 in a shared search history table; onResume and the clear
 * button redraw it, and tapping a chip reopens that search.
 */
package com.lorridor.module.college.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorridor.hs_business_module.base.BaseModuleActivity;
import com.lorridor.uicomoponent.R;
import com.lorridor.uicomoponent.weight.FlowLayout;

import app.common.router.LinkRouter;
import com.lorridor.common.database.history.SearchHistoryTable;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程搜索页
 */
public class SearchCourseActivity extends BaseModuleActivity {

    public EditText searchInput;
    public FlowLayout historyLayout;
    public LinearLayout historyContainer;

    /**
     * Read from the URI parameters and forwarded unchanged to the result route.
     */
    public String courseSource;

    @Override
    public int getLayoutResId() {
        return com.lorridor.module.college.R.layout.college_activity_course_search;
    }

    @Override
    public View getStatusBar() {
        return findViewById(com.lorridor.module.college.R.id.status_bar);
    }

    /**
     * Called once from onCreate; it binds the views and listeners and puts focus in the search
     * input.
     */
    public void initActView() {
        if(mUriParams != null){
            courseSource = mUriParams.get("courseSource");
        }
        searchInput = findViewById(com.lorridor.module.college.R.id.et_search_key);
        historyLayout = findViewById(com.lorridor.module.college.R.id.fl_hot_search_history);
        historyContainer = findViewById(com.lorridor.module.college.R.id.ll_history);
        searchInput.setHint("搜索您想要的课程");
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning true consumes it, and
                // other actions fall through to default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    performSearch();
                    return true;
                }
                return false;
            }
        });
        searchInput.setFocusableInTouchMode(true);
        searchInput.requestFocus();
        //返回
        findViewById(com.lorridor.module.college.R.id.iv_search_back).setOnClickListener(v -> {
            finish();
        });
        //搜索按钮
        findViewById(com.lorridor.module.college.R.id.tv_search).setOnClickListener(v -> {
            performSearch();
        });
        //删除历史
        findViewById(com.lorridor.module.college.R.id.tv_clear).setOnClickListener(v -> {
            // Clears the entries stored under type 4, the same value used when adding and reading
            // history on this page.
            SearchHistoryTable.getInstance().clearByType(4);
            showToast("搜索历史已清空");
            refreshHistory();
        });
        //点击历史收起键盘
        findViewById(com.lorridor.module.college.R.id.ll_history).setOnClickListener(v -> {
            hideKeyboard();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActView();
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    /**
     * 执行搜索相关操作
     */
    private void performSearch() {
        final String keyword = searchInput.getText().toString().trim();
        // Whitespace-only input trims to empty and only shows a toast; nothing is opened or
        // stored.
        if(TextUtils.isEmpty(keyword)){
            showToast("请输入搜索词");
        }else {
            //展示搜索结果
            openSearchResult(keyword);
            //更新搜索历史
            SearchHistoryTable.getInstance().addSearch(keyword, 4);
            //刷新搜索历史
            refreshHistory();
        }
    }

    private void openSearchResult(String keyword){
        LinkRouter.open(
                this,
                "xsj://app/college/searchResult?q="+ URLEncoder.encode(keyword)+"&courseSource=" + courseSource
        );
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        InputMethodManager im = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
        if(im != null){
            im.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the history on every return to the page, such as coming back from the results
        // screen.
        refreshHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 刷新历史搜索内容
     */
    private void refreshHistory() {
        // Runs 10 ms later on a Handler bound to the calling thread's looper; the check below
        // skips the work if the container is not bound.
        new Handler().postDelayed(() -> {
            if(historyContainer == null){
                return;
            }
            List<String> mHistoryList = SearchHistoryTable.getInstance().getSearchContents(4);
            List<String> cacheList = new ArrayList<>();
            if (mHistoryList != null && mHistoryList.size() > 0) {
                historyContainer.setVisibility(View.VISIBLE);
                // Old chips are removed before rebuilding; when history is empty, only the
                // container is hidden and the old chips stay in the layout.
                historyLayout.removeAllViews();
                for (int index = 0; index < mHistoryList.size(); index++) {

                    // cacheList drops repeated terms; a history of ["java","ui","java"] gives two
                    // chips, in first-seen order.
                    if (cacheList.contains(mHistoryList.get(index))) {
                        continue;
                    }

                    // This layout and id come from the uicomoponent R imported at the top, not
                    // from the college module's R.
                    View view = mInflater.inflate(R.layout.search_text_item, historyLayout, false);
                    final String searchWords = mHistoryList.get(index);
                    TextView tv = view.findViewById(R.id.tv_search_content);
                    tv.setText(mHistoryList.get(index));
                    // searchWords is captured per chip, so each tap reopens its own keyword
                    // through openSearchResult without adding it to history again.
                    view.setOnClickListener(v -> openSearchResult(searchWords));
                    historyLayout.addView(view);//重新添加
                    cacheList.add(mHistoryList.get(index));//缓存当前的单元

                }
            } else {
                historyContainer.setVisibility(View.GONE);
            }

        }, 10);
    }

    @Override
    public String returnPageName() {
        return "商学院搜索页面";
    }
}
