/*
 * Runs the course search entry screen: the user types a keyword and submits it with the keyboard's
 * search action or the search button, and earlier keywords appear as tappable chips. Submitting
 * opens the result screen through UiHelper, stores the keyword in SearchHistoryTable under history
 * type 4, then schedules a redraw of the history. Redraws are posted after a short Handler delay
 * to SearchHistoryLoader, which calls showHistory; it reads the stored keywords, skips repeats and
 * fills the flow layout, or hides the history block when nothing is stored. Tapping a chip goes
 * through SearchHistoryClickListener to searchFromHistory.
 */
package com.belrilin.modules.college.view.activity;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrilin.domain.base.MVPBaseActivity;
import com.lorridor.R;
import com.lorridor.common.database.history.SearchHistoryTable;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchCourseActivity extends MVPBaseActivity {
    @BindView(R.id.et_search_key)
    EditText etSearchKey;
    @BindView(R.id.fl_hot_search_history)
    FlowLayout flHotSearchHistory;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;

    @Override
    public void initViews() {
        super.initViews();
        etSearchKey.setHint(getString(R.string.find_course_hint));
        // Returning true for the IME search action consumes the event so the editor skips its
        // default handling; any other action returns false and is handled normally.
        etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });

        // The field is made focusable in touch mode before focus is requested, so requestFocus
        // succeeds on touch input and the cursor lands in the search box when the screen opens.
        etSearchKey.setFocusableInTouchMode(true);
        etSearchKey.requestFocus();
    }

    private void performSearch() {
        // Trimming first means input of only spaces counts as empty and stops at the toast instead
        // of opening a search.
        final String keyword = etSearchKey.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索词");
            return;
        }

        // The result screen is opened before the keyword is saved; the history type 4 used here
        // must match the value given to clearByType and getSearchContents, or the entry would not
        // appear in this list.
        UiHelper.openCollegeSearchResult(SearchCourseActivity.this, keyword);
        SearchHistoryTable.getInstance().addSearch(keyword, 4);
        refreshHistory();
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @OnClick({R.id.iv_search_back, R.id.tv_search, R.id.tv_clear, R.id.ll_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_back:               //返回键
                finish();
                break;
            case R.id.tv_search:                    //搜索
                performSearch();
                break;
            case R.id.tv_clear:                     //清空历史记录
                // Only type 4 entries are cleared, and the refresh afterwards makes showHistory
                // find an empty list and hide the history block.
                SearchHistoryTable.getInstance().clearByType(4);
                showToast("搜索历史已清空");
                refreshHistory();
                break;
            case R.id.ll_history:
                // Tapping the history block only dismisses the soft keyboard; chip taps are
                // handled by each chip's own listener.
                hideKeyboard();
                break;
        }
    }

    private void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // getSystemService can return null, in which case the hide call is skipped rather than
        // throwing.
        if (null != manager) {
            manager.hideSoftInputFromWindow(etSearchKey.getWindowToken(), 0);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_course_search;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redrawing on every resume picks up keywords saved while another screen was in front,
        // including the result screen, which also writes history.
        refreshHistory();
    }

    private void refreshHistory() {
        // The 10 ms post runs the redraw on a later pass of the calling thread's message loop
        // instead of inside the current callback; each call makes a new Handler, so it must be
        // called on a thread with a Looper.
        new Handler().postDelayed(new SearchHistoryLoader(this), 10);
    }

    /**
     * Package-private so SearchHistoryLoader can call it; the null check covers a posted run that
     * arrives after unbind has set llHistory to null.
     */
    void showHistory() {
        if (llHistory == null) {
            return;
        }
        List<String> searchContents = SearchHistoryTable.getInstance().getSearchContents(4);
        // addList records keywords already placed so each distinct keyword gets one chip: stored
        // entries java, kotlin, java produce two chips, java then kotlin, in first-seen order.
        List<String> addList = new ArrayList<>();

        if (searchContents != null && searchContents.size() > 0) {
            llHistory.setVisibility(View.VISIBLE);

            // Old chips are removed first so repeated refreshes do not stack duplicate rows.
            flHotSearchHistory.removeAllViews();
            for (int i = 0; i < searchContents.size(); i++) {
                if (addList.contains(searchContents.get(i))) {
                    continue;
                }
                // Inflating with the parent but attachToRoot false applies the flow layout's
                // layout params without adding the view; addView adds it once text and listener
                // are set.
                View inflate = mInflater.inflate(R.layout.search_text_item, flHotSearchHistory, false);
                final String keyword = searchContents.get(i);
                TextView label = inflate.findViewById(R.id.tv_search_content);
                label.setText(searchContents.get(i));
                // Each chip gets its own listener holding its own keyword, so the click does not
                // depend on the loop variable.
                inflate.setOnClickListener(new SearchHistoryClickListener(this, keyword));
                flHotSearchHistory.addView(inflate);
                addList.add(searchContents.get(i));
            }
        } else {
            llHistory.setVisibility(View.GONE);
        }

    }

    /**
     * Package-private entry used by SearchHistoryClickListener; unlike performSearch it does not
     * write the keyword to history itself.
     */
    final void searchFromHistory(final String keyword, View v) {
        UiHelper.openCollegeSearchResult(SearchCourseActivity.this, keyword);
    }
}
