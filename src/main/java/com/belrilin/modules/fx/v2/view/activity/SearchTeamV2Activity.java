/*
 * Team search screen: it hosts a TeamListFragment and feeds it a keyword query whenever the user
 * submits trimmed, non-empty text. The text can come from the keyboard's search action or from the
 * search button. Blank input only shows a toast, and both submit paths hide the soft keyboard and
 * go through search(). A single query map lives for the whole activity, so each search replaces
 * the keyword entry and sends the same map object again.
 */
package com.belrilin.modules.fx.v2.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.fx.v2.view.fragment.TeamListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.common.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class SearchTeamV2Activity extends MVPBaseActivity {
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.et_search_key)
    EditText etSearch;
    @BindView(R.id.iv_search_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_search_clean)
    ImageView ivSearchClean;

    private TeamListFragment teamListFragment;

    /**
     * Only ever holds the keyword entry from the latest search.
     */
    private Map<String, Object> queryParams = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy reports a redirect, the call is dispatched there and the body below,
        // super.onCreate included, is skipped.
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, patchRedirect, false, 3517, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, patchRedirect, false, 3517, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);

        etSearch.setHint(getString(R.string.find_fx_team_search_hint));
        etSearch.setOnEditorActionListener(this::onEditorAction);
        tvSearch.setOnClickListener(this::onSearchClick);
        ivBack.setOnClickListener(this::onBackClick);
        ivSearchClean.setOnClickListener(this::onCleanClick);

        // Created with no arguments and added without a query; it first receives parameters on the
        // first search.
        teamListFragment = new TeamListFragment();
        addFragment(R.id.container_view, teamListFragment);
    }

    /**
     * Only the search IME action is consumed; for blank input it is still reported as handled
     * after the toast.
     */
    final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String content = etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden through the editor's window token, and only while the
                // input method is active.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }

                search(content);
            } else {
                showToast(getString(R.string.please_input_search_value));
            }
            handled = true;
        }
        return handled;
    }

    /**
     * Same non-empty check as the keyboard path; here the keyboard is hidden after the search has
     * been started.
     */
    final void onSearchClick(View v) {
        String content = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            search(content);
            hideKeyboard();
        } else {
            showToast(getString(R.string.please_input_search_value));
        }
    }

    final void onBackClick(View v) {
        super.onBackPressed();
    }

    final void onCleanClick(View v) {
        // Clears the field only; the list keeps the results of the last search.
        etSearch.setText("");
    }

    @Override
    public void initReqAction() {

    }

    private void search(String content) {
        if (PatchProxy.isSupport(new Object[]{content}, this, patchRedirect, false, 3518, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{content}, this, patchRedirect, false, 3518, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Example: typing "  Li " and searching sends {keyword=Li}, because the text was trimmed
        // by the caller.
        queryParams.put("keyword",content); //关键字
        teamListFragment.setParams(queryParams);
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fx_activity_search_team;
    }

    private void hideKeyboard() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 3519, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 3519, new Class[0], Void.TYPE);
            return;
        }
        // A failure while hiding the keyboard is only logged, so the search already sent to the
        // fragment stands.
        try {
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        } catch (Exception e) {
            LogUtils.logMessage("隐藏键盘失败");
        }
    }
}
