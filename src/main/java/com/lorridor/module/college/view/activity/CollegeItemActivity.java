/*
 * Shows one group's course categories as swipeable tabs, with one course list page per category.
 * onCreate restores groupId, cid, title and courseSource from saved state and lets URI parameters
 * override them. It then sets the title and a search button and asks the presenter for the group's
 * categories. showCategories builds the pager from the response, hides the tab strip when only one
 * category exists, and opens the tab whose category id equals cid. onSaveInstanceState writes the
 * same four keys back.
 */
package com.lorridor.module.college.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorridor.hs_business_module.base.BaseModuleActivity;
import com.lorridor.module.college.R;
import com.lorridor.module.college.bean.CollegeCategoryResp;
import com.lorridor.module.college.contract.CollegeItemContract;
import com.lorridor.module.college.view.fragment.CourseListFragment;
import com.google.android.material.tabs.TabLayout;

import app.common.router.LinkRouter;
import com.lorridor.module.college.model.CollegeItemModel;
import com.lorridor.module.college.presenter.CollegeItemPresenter;

import java.util.List;

/**
 * 一级课程分类
 */
public class CollegeItemActivity extends BaseModuleActivity implements CollegeItemContract.View {

    /**
     * Group whose categories are loaded; it is also passed to every tab's course list.
     */
    public String groupId;
    /**
     * Category id to open first; when it is empty or unmatched, the first tab is shown.
     */
    public String cid;
    public String title;
    public String courseSource;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public CollegeItemContract.Presenter presenter;




    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.college_activity_college_item;
    }

    @Override
    public View getStatusBar() {
        return findViewById(R.id.status_bar);
    }

    @Override
    public void initReqAction() {
        loadCategories();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CollegeItemPresenter(this, new CollegeItemModel());
        if(savedInstanceState != null){
            groupId = savedInstanceState.getString("groupId");
            cid = savedInstanceState.getString("cid");
            title = savedInstanceState.getString("title");

            courseSource = savedInstanceState.getString("courseSource");
        }
        // URI parameters are read after the saved state, so when both are present the URI values
        // win.
        if(mUriParams != null){
            groupId = mUriParams.get("groupId");
            cid = mUriParams.get("cid");
            title = mUriParams.get("title");

            courseSource = mUriParams.get("courseSource");
        }

        setTextTitle(title);
        setRightBackground(R.drawable.ic_search_44_44);
        // The search button opens the course search page and passes the current course source on
        // to it.
        setRightImageOnclick(
                v -> {
                    LinkRouter.open(
                            this,
                            "xsj://app/college/search?courseSource="+courseSource
                    );
                }
        );
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        loadCategories();
    }

    @Override
    public String returnPageName() {
        return "高手课堂";
    }

    /**
     * Skips the request when no presenter exists; called from both onCreate and initReqAction.
     */
    private void loadCategories(){
        if(presenter != null){
            presenter.loadCategories(groupId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter != null){
            presenter.dispose();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(outState != null) {
            outState.putString("groupId", groupId);
            outState.putString("cid", cid);
            outState.putString("title", title);

            outState.putString("courseSource", courseSource);
        }
    }


    @Override
    public void showCategories(CollegeCategoryResp respData) {
        // Nothing is built for a null or empty category list, so the pager stays without an
        // adapter.
        if(respData != null && respData.getList() != null && respData.getList().size() != 0){
            if(respData.getList().size() == 1){
                // 只有1个的时候，隐藏tabs
                tabLayout.setVisibility(View.GONE);
            }
            CourseTabPagerAdapter courseTabPagerAdapter = new CourseTabPagerAdapter(getSupportFragmentManager(), respData.getList());
            viewPager.setAdapter(courseTabPagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
            // Finds the first category whose id equals cid; for example, a cid matching the third
            // entry selects index 2, and no match keeps 0.
            int defaultIndex = 0;
            if(!TextUtils.isEmpty(cid)){
                for(int i = 0; i < respData.getList().size(); i++){
                    if(cid.equals(respData.getList().get(i).getCategoryId())){
                        defaultIndex = i;
                        break;
                    }
                }
            }
            viewPager.setCurrentItem(defaultIndex);
        }
    }

    /**
     * Builds one CourseListFragment per category, reading groupId and courseSource from the
     * activity at the moment each fragment is created.
     */
    public class CourseTabPagerAdapter extends FragmentPagerAdapter {

        public List<CollegeCategoryResp.Category2> tabs;
        public CourseTabPagerAdapter(FragmentManager fm, List<CollegeCategoryResp.Category2> tabs) {
            super(fm);
            this.tabs = tabs;
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public Fragment getItem(int position) {

            // FragmentPagerAdapter calls this only when no fragment exists yet for the position,
            // so later changes to groupId or courseSource do not reach tabs already created.
            return CourseListFragment.getInstance(groupId, tabs.get(position).getCategoryId(), courseSource);
        }

        @androidx.annotation.Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).getTitle();
        }
    }
}
