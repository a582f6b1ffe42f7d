/*
 * Hosts a two-tab ViewPager of order lists and an optional tip banner. getInstance sets the
 * self-operated flag and the sort type, and onSaveInstanceState and onCreate carry them across
 * recreation. onCreateView reads "order_num" from the arguments, binds views with ButterKnife, and
 * then runs initViews before initData. initViews builds the tab list and the banner, and initData
 * attaches ItemActivityPagerAdapter; getCount and getPageTitle read the tab list, so it must exist
 * first. getItem turns a tab's type and the stored fields into a parameter map for
 * FxOrderListFragment.getInstance.
 */
package com.lorridor.fragment.fx;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.OrderType;
import com.lorridor.bean.OwePresellBean;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.ui.widget.tablayout.TabLayout;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaobaoListFragment extends BaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Built in initViews; each entry's title labels a tab, and its type goes into that page's
     * parameters.
     */
    private List<OrderType> tagBars;
    private ItemActivityPagerAdapter adapter;
    /**
     * Rebuilt on every getItem call, so it only holds the map of the page created most recently.
     */
    private Map<String, Object> params;
    private View rootView;

    private String mSortType;   //排序方式
    /**
     * Replaced by the "order_num" argument whenever arguments exist, which leaves it null if that
     * key is absent.
     */
    private String orderNo = "";  //订单编号
    private boolean isZiying = false;   //是否自营订单

    public TaobaoListFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the framework recreates is built through the empty constructor, so the values
        // getInstance set are read back here.
        if (savedInstanceState != null) {
            isZiying = savedInstanceState.getBoolean("state_is_ziying", isZiying);
            mSortType = savedInstanceState.getString("state_sort_type", mSortType);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("state_is_ziying", isZiying);
        outState.putString("state_sort_type", mSortType);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 9091, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        Bundle bb = getArguments();
        if (bb != null) {
            orderNo = bb.getString("order_num");
        }
        // Same reuse pattern as elsewhere: a kept view is detached from its old parent before
        // being returned again.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_taobao_order, container, false);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        }
        // Binding, initViews and initData run on every call, even when the view is reused, so the
        // tabs, banner listener and adapter are rebuilt each time.
        ButterKnife.bind(this, rootView);
        initViews();
        initData();
        return rootView;
    }

    /**
     * Sets fields directly instead of arguments, so these values outlive recreation only through
     * onSaveInstanceState. The boolean is boxed as a Byte for the proxy call.
     */
    public static TaobaoListFragment getInstance(boolean isZiyingOrder, String sort) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(isZiyingOrder ? (byte) 1 : (byte) 0), sort}, null, changeQuickRedirect, true, 9092, new Class[]{boolean.class, String.class}, TaobaoListFragment.class);
        if (result.isSupported) {
            return (TaobaoListFragment) result.result;
        }
        TaobaoListFragment fragment = new TaobaoListFragment();
        fragment.isZiying = isZiyingOrder;
        fragment.mSortType = sort;
        return fragment;
    }

    /**
     * No request is issued here.
     */
    @Override
    public void initReqAction() {

    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9093, new Class[0], void.class).isSupported) {
            return;
        }
        tagBars = new ArrayList<>();
        OrderType firstTabBar = new OrderType();
        firstTabBar.setTitle("我的订单");
        // Types 1 and 2 become each page's orderType, and the order of the adds fixes them at tab
        // positions 0 and 1.
        firstTabBar.setType(1);
        tagBars.add(firstTabBar);

        OrderType secondTabBar = new OrderType();
        secondTabBar.setTitle(getString(R.string.other_order));
        secondTabBar.setType(2);
        tagBars.add(secondTabBar);
        OwePresellBean tip = XsjApp.getInstance().getOwePresell();
        // Without a tip from the application object, tvTip keeps the visibility set in the layout.
        if (tip != null) {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(tip.getTitle());
            tvTip.setOnClickListener(view -> onTipClicked(tip, view));
        }

    }

    final void onTipClicked(OwePresellBean tip,View view) {
        UiHelper.openUrlFromContext(context,tip.getLink());
    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9094, new Class[0], void.class).isSupported) {
            return;
        }
        // The child fragment manager ties the pages to this fragment's lifecycle.
        adapter = new ItemActivityPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setVisibility(View.VISIBLE);
        // Creates one tab per page, titled by getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        adapter.notifyDataSetChanged();
    }

    private class ItemActivityPagerAdapter extends FragmentPagerAdapter {
        public static ChangeQuickRedirect patchRedirect;

        private FragmentManager fragmentManager;

        ItemActivityPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }


        @Override
        public void finishUpdate(ViewGroup container) {
            if (PatchProxy.proxy(new Object[]{container}, this, patchRedirect, false, 9096, new Class[]{ViewGroup.class}, void.class).isSupported) {
                return;
            }
            try {
                // A NullPointerException from the superclass is logged and swallowed instead of
                // propagating out of the pager update.
                super.finishUpdate(container);
            } catch (NullPointerException nullPointerException) {
                LogUtils.logWarning("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, patchRedirect, false, 9097, new Class[]{int.class}, CharSequence.class);
            if (result.isSupported) {
                return (CharSequence) result.result;
            }
            // position indexes tagBars directly, so it must be 0 or 1.
            return tagBars.get(position).getTitle();
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 9098, new Class[0], int.class);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            return tagBars.size();
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, patchRedirect, false, 9099, new Class[]{int.class}, Fragment.class);
            if (result.isSupported) {
                return (Fragment) result.result;
            }
            // FragmentPagerAdapter calls getItem only when it holds no fragment for that position,
            // so each page captures these values once. Later changes to mSortType or orderNo do
            // not reach pages that already exist.
            params = new HashMap<>();
            // isWeiquan false and orderStatus 1 are fixed for both tabs; only orderType differs
            // between them (1 or 2).
            params.put("isWeiquan", false);
            params.put("orderType", tagBars.get(position).getType());
            params.put("orderSort", mSortType);
            params.put("orderStatus", 1);
            params.put("order_num", orderNo);
            params.put("bundle_ziying_order", isZiying);
            return FxOrderListFragment.getInstance(params);
        }


    }
}
