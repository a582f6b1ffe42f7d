/*
 * Hosts a FindCategoryFragment for one category chosen by the URI parameters. onCreate reads "cid"
 * and "title", sets the title, puts the fragment into R.id.container, and reports a
 * "page_secode_show" event.
 */
package com.lorridor.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.fragment.FindCategoryFragment;
import com.lorridor.common.utils.EventTracker;

public class FindCategoryActivity extends BaseActivity {

    private String cid;
    private String title;

    private FindCategoryFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cid = mUriParams.get("cid");
        title = mUriParams.get("title");
        setTextTitle(title);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Uses replace rather than add, so any fragment already in the container is swapped out
        // instead of stacked.
        ft.replace(R.id.container, getItemFragment());
        ft.commit();

        // 曝光
        EventTracker.reportSimpleEvent(XsjApp.getContext(), "page_secode_show");

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
    }

    /**
     * Creates the fragment on the first call only, with cid under the "cat" argument. Later calls
     * return the same instance, so cid must be set before the first call.
     */
    public FindCategoryFragment getItemFragment() {
        if (fragment == null) {
            fragment = new FindCategoryFragment();
            Bundle args = new Bundle();
            args.putString("cat", cid);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

}
