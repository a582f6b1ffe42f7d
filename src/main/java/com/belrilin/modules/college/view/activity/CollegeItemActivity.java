/*
 * Shows one course group as swipeable category tabs, each page a course list fragment for that
 * group and category. onCreate takes groupId, cid and title from the saved state and then from the
 * URI parameters, and asks the presenter for categories. showCategories then builds the pager and
 * opens the tab that matches cid. onSaveInstanceState writes the three values back so a recreated
 * activity can reload the same group.
 */
package com.belrilin.modules.college.view.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.college.bean.CollegeCategoryResp;
import com.belrilin.modules.college.contract.CollegeItemContract;
import com.belrilin.modules.college.model.CollegeItemModel;
import com.belrilin.modules.college.presenter.CollegeItemPresenter;
import com.belrilin.modules.college.view.fragment.CourseListFragment;
import com.lorridor.R;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class CollegeItemActivity extends MVPBaseActivity implements CollegeItemContract.View {
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    private String groupId;
    /**
     * Category id of the tab to open first; an empty or unmatched value means the first tab.
     */
    private String cid;
    private String title;
    private CollegeItemContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CollegeItemPresenter(this, new CollegeItemModel());
        if (savedInstanceState != null) {
            groupId = savedInstanceState.getString("groupId");
            cid = savedInstanceState.getString("cid");
            title = savedInstanceState.getString("title");
        }
        // Read after the saved state, so when URI parameters exist their values replace the
        // restored ones.
        if (mUriParams != null) {
            groupId = mUriParams.get("groupId");
            cid = mUriParams.get("cid");
            title = mUriParams.get("title");
        }
        setPageId("1084");
        setTextTitle(title);
        setRightBackground(R.drawable.ic_search_44_44);
        setRightImageOnclick(new CollegeItemClickListener(this));

        tabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        loadCategories();
    }

    final void openSearch(View view) {
        UiHelper.openCollegeSearch((Context) this);
    }

    @Override
    public void showCategories(CollegeCategoryResp resp) {
        // With no categories nothing is built, and the pager is left without an adapter.
        if (resp == null || resp.getList() == null || resp.getList().size() == 0) {
            return;
        }
        // A single category hides the tab strip, since there is nothing to switch to; its page
        // still shows.
        if (resp.getList().size() == 1) {
            tabLayout.setVisibility(View.GONE);
        }
        MuPageAdapter adapter = new MuPageAdapter(getSupportFragmentManager(), resp.getList());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);

        // Select the tab of the requested category, the first one otherwise
        int position = 0;
        // Linear search by category id: for ids A, B, C and cid B the position becomes 1, and a
        // cid not in the list keeps 0.
        if (!TextUtils.isEmpty(cid)) {
            for (int i = 0; i < resp.getList().size(); i++) {
                if (cid.equals(resp.getList().get(i).getCategoryId())) {
                    position = i;
                    break;
                }
            }
        }
        // Both the tab strip and the pager are moved, so the highlighted tab and the shown page
        // agree.
        tabLayout.setCurrentTab(position);
        tabLayout.onPageSelected(position);
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putString("groupId", groupId);
            outState.putString("cid", cid);
            outState.putString("title", title);
        }
    }

    private void loadCategories() {
        if (presenter != null) {
            presenter.loadCategories(groupId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clearDisposables();
        }
    }

    @Override
    public void initReqAction() {
        loadCategories();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_college_item;
    }


    /**
     * An inner class, so getItem reads the activity's current groupId for each page it creates.
     */
    class MuPageAdapter extends FragmentPagerAdapter {
        private List<CollegeCategoryResp.CategoryItem> categories;

        MuPageAdapter(FragmentManager fm, List<CollegeCategoryResp.CategoryItem> categories) {
            super(fm);
            this.categories = categories;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the fragment manager holds no fragment for
            // the position yet, so a page keeps its first fragment.
            return CourseListFragment.getInstance(groupId, categories.get(position).getCategoryId());
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position).getTitle();
        }

        @Override
        public int getCount() {
            return categories.size();
        }

    }
}
