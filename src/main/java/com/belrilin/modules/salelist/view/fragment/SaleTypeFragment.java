/*
 * Shows the sale categories for one sale type as swipeable tabs, with one list page per category.
 * onCreate reads the type from the arguments set by getInstance and builds the presenter. The
 * first inflation of the view asks the presenter for that type's categories. The presenter's
 * setCategory callback then stores the list and builds the tab strip and pager from it. The tab
 * colours depend on the type string.
 */
package com.belrilin.modules.salelist.view.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.belrilin.modules.salelist.contract.SaleCategoryContract;
import com.belrilin.modules.salelist.model.SaleCategoryModel;
import com.belrilin.modules.salelist.presenter.SaleCategoryPresenter;
import com.lorridor.R;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.TagBar;
import com.lorridor.ui.widget.EmptyFrameLayout;

import java.util.List;

/**
 * 爆款类型列表
 */
public class SaleTypeFragment extends BaseFragment implements SaleCategoryContract.View {

    private SaleCategoryContract.Presenter presenter;
    private View rootView;
    private String type;
    /**
     * Set only by setCategory. The pager adapter reads it for the page count, titles and pages, so
     * the tabs are built only after it is assigned.
     */
    private List<TagBar> catList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment is created without arguments, type stays null.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        presenter = new SaleCategoryPresenter(new SaleCategoryModel(), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and cached. On later calls it is first detached from its
        // old parent, because a view can have only one parent and adding it again would throw.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.coupon_fragment_type_list, container, false);
            EmptyFrameLayout emptyFrameLayout = rootView.findViewById(R.id.empty_layout);
            setEmptyLayout(emptyFrameLayout);
            // Categories are requested only on first inflation, so a recreated view reuses the
            // tabs already built.
            loadData();
        } else {
            ViewGroup viewParent = (ViewGroup) rootView.getParent();
            if (viewParent != null) {
                viewParent.removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * Stores the type under the "type" key that onCreate reads back.
     */
    public static SaleTypeFragment getInstance(String type) {
        SaleTypeFragment typeFragment = new SaleTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        typeFragment.setArguments(bundle);
        return typeFragment;
    }

    private void setTabView() {

        LinearLayout ll_main = rootView.findViewById(R.id.ll_main);
        SlidingTabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
        ViewPager mViewPager = rootView.findViewById(R.id.view_pager);

        // The default background is set first, so only type "15" needs to override it below, with
        // 0 (transparent).
        ll_main.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f8f8f8));
        // The type picks the colour of the selected text and the indicator. For example, "14"
        // gives E0036D, and any unmatched type falls through to FF9A25. Type "15" turns all tab
        // text white, presumably to sit on the transparent background.
        if (type.equals("2")) {
            tabLayout.setTextSelectColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_FD1414));
            tabLayout.setIndicatorColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_FD1414));
        } else if (type.equals("14")) {
            tabLayout.setTextSelectColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_E0036D));
            tabLayout.setIndicatorColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_E0036D));
        } else if (type.equals("15")) {
            ll_main.setBackgroundColor(0);

            tabLayout.setTextUnselectColor(ContextCompat.getColor(context.getApplicationContext(), R.color.white));
            tabLayout.setTextSelectColor(ContextCompat.getColor(context.getApplicationContext(), R.color.white));
            tabLayout.setIndicatorColor(ContextCompat.getColor(context.getApplicationContext(), R.color.white));

        } else {
            tabLayout.setTextSelectColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_FF9A25));
            tabLayout.setIndicatorColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_FF9A25));
        }

        // The child fragment manager makes the pages belong to this fragment. Each page gets this
        // type, the category id at its position and goodSource "1", which makes it use the
        // per-category requests.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return SaleTypeListFragment.getInstance(type, catList.get(position).getId(), "1");
            }

            @Override
            public int getCount() {
                return catList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return catList.get(position).getName();
            }
        });
        // Binding happens after the adapter is set, so the tab titles come from getPageTitle.
        tabLayout.setViewPager(mViewPager);
    }

    private void loadData() {
        presenter.loadCategories(type);
    }

    @Override
    public void setCategory(List<TagBar> data) {
        this.catList = data;
        setTabView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Drops the presenter's pending subscriptions so no callback reaches this fragment
            // after it is destroyed.
            presenter.clearDisposables();
        }
    }


    @Override
    public void initReqAction() {
        loadData();
    }
}
