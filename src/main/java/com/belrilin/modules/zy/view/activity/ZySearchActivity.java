/*
 * Search screen for items: the user types a keyword and submits it with the keyboard's search
 * action or the search button. The keyword opens the result screen through UiHelper and is saved
 * to search history under type 2. The type 2 history is reloaded into a flow layout of tappable
 * chips at start, after each search, after clearing and on every resume. Tapping a chip opens
 * results for its text. activityId from the intent goes with every search.
 */
package com.belrilin.modules.zy.view.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.database.history.SearchHistoryTable;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class ZySearchActivity extends MVPBaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.ll_status_bar)
    LinearLayout llStatusBar;

    @BindView(R.id.iv_search_back)
    ImageView btnSearchBack;
    @BindView(R.id.et_search_key)
    EditText etSearchKey;
    @BindView(R.id.iv_search_clean)
    ImageView ivSearchClean;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.fl_hot_search_history)
    FlowLayout flHotSearchHistory;
    @BindView(R.id.ll_history_info)
    LinearLayout llHistory;
    @BindView(R.id.ll_history)
    LinearLayout llHistoryView;
    /**
     * Stays null unless the intent has a non-empty bundle_activity_id. It is passed unchanged to
     * every result screen.
     */
    private String activityId;

    public static ChangeQuickRedirect quickRedirect;
    /**
     * Holds the last submitted trimmed keyword. The clean button resets it to an empty string.
     */
    private String keyword;

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 4477, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initViews();
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("bundle_activity_id"))) {
            activityId = getIntent().getStringExtra("bundle_activity_id");
        }
        refreshSearchHistory();
        etSearchKey.setHint("搜索会场商品");
        // Returns true only for IME_ACTION_SEARCH, which consumes that action. Other actions
        // return false and keep their default handling.
        etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this, quickRedirect, false, 4483, new Class[]{TextView.class, int.class, KeyEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
        etSearchKey.setFocusableInTouchMode(true);
        etSearchKey.requestFocus();
        etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, quickRedirect, false, 4484, new Class[]{CharSequence.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The clean icon becomes INVISIBLE rather than GONE when the field is empty, so it
                // keeps its space and the row does not shift as text appears or disappears.
                if (TextUtils.isEmpty(s)) {
                    ivSearchClean.setVisibility(View.INVISIBLE);
                } else {
                    ivSearchClean.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initReqAction() {

    }

    @OnClick({R.id.iv_search_back, R.id.tv_search, R.id.iv_search_clean, R.id.tv_clear, R.id.ll_history})
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 4478, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_search_back:
                scrollToFinishActivity();
                break;

            case R.id.tv_clear:
                // Type 2 is the same one passed to addSearch and getSearchContents in this class,
                // so this clears the entries this screen lists.
                SearchHistoryTable.getInstance().clearByType(2);
                showToast("搜索历史已清空");
                refreshSearchHistory();
                break;

            case R.id.tv_search:
                performSearch();
                break;

            case R.id.iv_search_clean:
                // Setting empty text also fires onTextChanged, which hides the clean icon.
                etSearchKey.setText("");
                keyword = "";
                break;
            case R.id.ll_history:
                // Tapping the history area only hides the soft keyboard. It does not start a
                // search.
                hideKeyboard();
                break;
        }
    }

    private void performSearch() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 4479, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The text is trimmed, so input made only of spaces counts as empty and is rejected with a
        // toast.
        keyword = etSearchKey.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索词");
            return;
        }
        // The result screen opens before the keyword is stored. The chip list is then rebuilt, so
        // the new entry is already there when the user comes back.
        UiHelper.openZySearchResult(this, keyword, activityId);
        SearchHistoryTable.getInstance().addSearch(keyword, 2);
        refreshSearchHistory();
    }

    private void hideKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 4480, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(etSearchKey.getWindowToken(), 0);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 4481, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Reloads on every return so the chips reflect any history change made while this screen
        // was hidden.
        refreshSearchHistory();
    }

    private void refreshSearchHistory() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 4482, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The reload is posted with a 10 ms delay on a Handler bound to the calling thread's
        // looper. It therefore runs after the current callback returns, not inside it. Every
        // caller in this class runs on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 4485, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                final List<String> list = SearchHistoryTable.getInstance().getSearchContents(2);
                final List<String> addedList = new ArrayList<>();
                // A null or empty list hides the whole history section instead of showing an empty
                // flow layout.
                if (list != null && list.size() > 0) {
                    llHistoryView.setVisibility(View.VISIBLE);
                    // Old chips are removed first so that repeated refreshes do not stack copies.
                    flHotSearchHistory.removeAllViews();
                    // Skip duplicate entries
                    for (int index = 0; index < list.size(); index++) {
                        // addedList holds the texts already shown. For example, [a, b, a] yields
                        // chips a and b in first-seen order. contains is a linear scan, so this
                        // check grows with the square of the list length.
                        if (!addedList.contains(list.get(index))) {
                            // Inflated with the flow layout as parent but not attached, so it gets
                            // that parent's layout params. addView below attaches it.
                            View view = mInflater.inflate(R.layout.search_text_item, flHotSearchHistory, false);
                            final String content = list.get(index);
                            ((TextView) view.findViewById(R.id.tv_search_content)).setText(list.get(index));
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (PatchProxy.proxy(new Object[]{v}, this, quickRedirect, false, 4486, new Class[]{View.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // A chip tap opens results directly. It does not re-add the
                                    // keyword to history or refresh the list.
                                    UiHelper.openZySearchResult(ZySearchActivity.this, content, activityId);
                                }
                            });
                            flHotSearchHistory.addView(view);
                            addedList.add(list.get(index));
                        }
                    }
                } else {
                    llHistoryView.setVisibility(View.GONE);
                }
            }
        }, 10);
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DACKNEW;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.zy_activity_search;
    }
}
