/*
 * Shows a tabbed coupon screen. The request for this screen's type returns a list of tags, and
 * each tag becomes a ViewPager page holding a TopicItemCouponFragment for that tag's id. The
 * arguments bundle supplies the type and an optional CategoryConfigResp, which styles the tabs,
 * the recommend and notice texts and the gradient background once tags arrive. initData registers
 * the app bar listener and starts the request; onCouponDataLoaded then hands the tags to
 * setTagBars, which rebuilds the pager adapter. Child pages read mIsFold to decide whether
 * pull-to-refresh may start.
 */
package com.lorridor.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorridor.R;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.TagBar;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.network.bean.CategoryConfigResp;
import com.lorridor.network.bean.CouponItemResp;
import com.lorridor.ui.ScrollIndicator.base.OnPageChangedListener;
import com.lorridor.ui.ScrollIndicator.base.TabSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class TopicCouponFragment extends BaseFragment implements OnPageChangedListener, TabSelectedListener {

    @BindView(R.id.tl_1)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_main)
    LinearLayout mLlMain;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_recommend)
    TextView mRecommend;
    @BindView(R.id.tv_notice)
    TextView mNotice;
    /**
     * Kept across view recreation, so the same inflated layout is returned again instead of a new
     * one being inflated.
     */
    private View rootView;
    private ItemFragmentAdapter adapter;
    private List<TagBar> tagbars;
    /**
     * Styling config from the arguments; when it is null, setTagBars skips all styling and only
     * builds the tabs.
     */
    private CategoryConfigResp mConfigResp;

    /**
     * Sent as the type parameter of the tag request and passed on unchanged to every page
     * fragment.
     */
    private String type;

    //判断是否展开
    public boolean mIsFold = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read on every view creation, before initData uses type in the request.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            mConfigResp = (CategoryConfigResp) bundle.getSerializable("config");
        }

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_topic_coupon, container, false);
        } else {
            // A reused view may still sit under the container it was last added to, and Android
            // throws if a view that already has a parent is added again, so it is detached first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        // Binding must come before initData, which touches appBarLayout.
        ButterKnife.bind(this, rootView);
        initData();

        return rootView;
    }

    public static TopicCouponFragment getInstance() {
        return new TopicCouponFragment();
    }

    @Override
    public void initReqAction() {
        initData();
    }

    private void initData() {
        appBarLayout.addOnOffsetChangedListener(this::onAppBarOffsetChanged);
        NetworkClient.getInstance().get(550, CouponItemResp.class, this::onCouponDataLoaded, new NameValue("type", type));
    }

    final void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset){
        // Offset 0 means the app bar is fully shown; any offset other than 0, for example -40,
        // sets mIsFold to false, which blocks pull-to-refresh in the child pages.
        if (verticalOffset == 0)
            mIsFold = true;
        else
            mIsFold = false;
    }

    final void onCouponDataLoaded(boolean isSuccess, Object data){
        // Drops results that arrive after the fragment has left its activity or stopped, so no
        // view is touched then.
        if (isAdded() && !isDetached() && !isStop()) {
            if (isSuccess) {
                hideNetErrorCover();
                CouponItemResp response = (CouponItemResp) data;
                // An empty or missing tag list leaves the current tabs and pages as they are.
                if (response.getTags() != null && response.getTags().size() > 0) {
                    setTagBars(response.getTags());
                }
            } else {
                showNetErrorCover();
                // On failure, data carries the message that is shown in the toast.
                showToast(data.toString());
            }
        }
    }

    private void setTagBars(List<TagBar> tagBars) {
        // Each style field is applied only when it is non-empty; a non-empty value that
        // Color.parseColor cannot read makes it throw IllegalArgumentException.
        if (mConfigResp != null) {
            if (!TextUtils.isEmpty(mConfigResp.getTextselectclr())) {
                int select = Color.parseColor(mConfigResp.getTextselectclr());
                tabLayout.setTextSelectColor(select);
            }
            if (!TextUtils.isEmpty(mConfigResp.getTextnormalclr())) {
                int normal = Color.parseColor(mConfigResp.getTextnormalclr());
                tabLayout.setTextUnselectColor(normal);
            }
            if (!TextUtils.isEmpty(mConfigResp.getRecommend())) {
                mRecommend.setVisibility(View.VISIBLE);
                mRecommend.setText(mConfigResp.getRecommend());
            }
            if (!TextUtils.isEmpty(mConfigResp.getRecommendTextclr())) {
                int recommend = Color.parseColor(mConfigResp.getRecommendTextclr());
                mRecommend.setTextColor(recommend);
            }

            if (!TextUtils.isEmpty(mConfigResp.getNotice())) {
                mNotice.setVisibility(View.VISIBLE);
                mNotice.setText(mConfigResp.getNotice());
            }
            if (!TextUtils.isEmpty(mConfigResp.getNoticeTextClr())) {
                int notice = Color.parseColor(mConfigResp.getNoticeTextClr());
                mNotice.setTextColor(notice);
            }

            // The gradient needs both colours; with only one of them set, the background is left
            // unchanged.
            if (!TextUtils.isEmpty(mConfigResp.getClr()) && !TextUtils.isEmpty(mConfigResp.getClr2())) {
                Drawable drawable = ShapeDrawableUtils.getInstance(context).createSimpleGradientDrawable(mConfigResp.getClr(), mConfigResp.getClr2());
                if (drawable != null)
                    mLlMain.setBackground(drawable);
            }
        }

        List<String> titles = new ArrayList<>();
        for (TagBar bar : tagBars) {
            titles.add(bar.getName());
        }
        // tagbars must be set before the adapter is attached, because getCount, getItem and
        // getPageTitle all read it.
        this.tagbars = tagBars;
        // A new adapter on each load replaces the old page set; getChildFragmentManager keeps the
        // pages owned by this fragment.
        adapter = new ItemFragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        // Selects and marks the first tab, so the indicator starts on page 0.
        tabLayout.setCurrentTab(0);
        tabLayout.onPageSelected(0);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onItemSelected(int position) {
        // Moves the pager when a tab reports a selection.
        viewPager.setCurrentItem(position);
    }


    /**
     * Pages are built from tagbars: position n uses the id and name of the nth tag.
     */
    private class ItemFragmentAdapter extends FragmentPagerAdapter {
        public ItemFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its tag id as cid, plus this screen's type.
            return TopicItemCouponFragment.getInstance(tagbars.get(position).getId(), type);
        }

        @Override
        public int getCount() {
            return tagbars.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tagbars.get(position).getName();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
