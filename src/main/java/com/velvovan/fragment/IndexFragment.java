package com.velvovan.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.belrilin.modules.zy.entity.CountBean;
import com.belrilin.modules.zy.view.fragment.IndexCategoryFragment;
import com.velvovan.bean.ShopListResp;
import com.velvovan.bean.UnicornUserInfo;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.umeng.analytics.MobclickAgent;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.ui.widget.SelfTopInd;
import com.lorridor.ui.widget.tablayout.TabLayout;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Home screen with two tabs, kept in sync with a ViewPager, plus unread badges on the chat-service
 * and cart icons.
 */
public class IndexFragment extends BaseFragment {
    private View rootView;
    Unbinder unbinder;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_chat_service)
    ImageView ivChatService;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private MyViewPageAdapter adapter;
    private Badge badge;
    private Badge cartBadge;
    private SelfTopInd hotInd;
    private SelfTopInd preInd;
    private List<SelfTopInd> indList;
    private int currentPos;
    private UnreadCountChangeListener mUnreadCountChangeListener = this::onUnreadCountChanged;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation and bound only once. On reuse it is
        // first detached from its old parent, because a view with a parent cannot be added to
        // another one.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.velvovan_fragment_index, container, false);
            statusBar = rootView.findViewById(R.id.status_bar);
            ButterKnife.bind(this, rootView);
            initStatusBar();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Runs on every onCreateView, including when the cached view is reused.
        initView();
        loadData();
        return rootView;
    }

    @Override
    public void initReqAction() {
        loadData();
    }

    private void getCartCount() {
        NetworkClient.getInstance().get(461, CountBean.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object object) {
                // The reply can arrive after the fragment has left its activity. The badge is only
                // touched while it is still added.
                if (isAdded() && !isDetached()) {
                    if (success) {
                        CountBean bean = (CountBean) object;
                        updateCart(bean.getCount());
                    }
                }
            }
        });
    }

    private void loadData() {
        NetworkClient.getInstance().get(454, ShopListResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object object) {
                if (!success) {
                    showNetErrorCover();
                    showToast(object.toString());
                } else {
                    hideNetErrorCover();
                    ShopListResp resp = (ShopListResp) object;
                    // The counters are written only while the bound views exist. The hot count
                    // goes to tab 0 and the pre count to tab 1.
                    if (tabLayout != null) {
                        hotInd.setNewNum(resp.getCountBean().getHot());
                        preInd.setNewNum(resp.getCountBean().getPre());
                    }
                }
            }
        }, new NameValue("type", "1"));

    }


    @Override
    public void onResume() {
        super.onResume();
        getCartCount();
        // Unicorn notifications are off while this screen is visible and are turned back on in
        // onPause.
        Unicorn.toggleNotification(false);
    }

    private void initView() {
        ivSearch.setOnClickListener(this::onSearchClick);
        // Clears tabs left from an earlier initView so the two tabs are not added twice.
        if (tabLayout != null && tabLayout.getTabCount() > 0) {
            tabLayout.removeAllTabs();
        }

        // Order must match tab and pager positions, since the tab listeners index indList by
        // tab.getPosition().
        indList = new ArrayList<>();
        hotInd = new SelfTopInd(getContext(), "大牌秒杀");
        preInd = new SelfTopInd(getContext(), "活动预告");
        // The first tab starts highlighted because the pager opens on page 0.
        hotInd.setSelect();
        indList.add(hotInd);
        indList.add(preInd);

        tabLayout.addTab(tabLayout.newTab().setCustomView(hotInd));
        tabLayout.addTab(tabLayout.newTab().setCustomView(preInd));
        adapter = new MyViewPageAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab selection moves the pager and pager paging selects the tab, so either
                // control keeps the other in step.
                viewPager.setCurrentItem(tab.getPosition());
                indList.get(tab.getPosition()).setSelect();
                // Position 1 is the preview tab.
                if (tab.getPosition() == 1) {
                    MobclickAgent.onEvent(context, "ziying_activity_pre");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                indList.get(tab.getPosition()).reset();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
                currentPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Must be paired with the removal in onDestroyView. The current count is applied right
        // away, because the listener reports only later changes.
        Unicorn.addUnreadCountChangeListener(mUnreadCountChangeListener, true);
        updateXnMsg(Unicorn.getUnreadCount());

    }

    final void onSearchClick(View v) {
        UiHelper.openSearch(context, 4);
        EventTracker.reportSingleValueEvent(context, "ziying_search_click", "from", "zy_index");
    }


    private void updateCart(int num) {
        if (!isAdded() || ivCart == null) {
            return;
        }
        // A count of zero or less hides the badge. The badge is created once, on the first
        // positive count, and reused after that.
        if (num > 0) {
            if (cartBadge == null) {
                cartBadge = new QBadgeView(context)
                        .bindTarget(ivCart)
                        .setBadgeNumber(num);
            } else {
                cartBadge.setBadgeNumber(num);
            }
            cartBadge.setBadgeGravity(Gravity.END | Gravity.TOP)
            ;
        } else if (cartBadge != null) {
            cartBadge.hide(false);
        }
    }

    final void onUnreadCountChanged(int count) {
        updateXnMsg(count);
    }

    private void updateXnMsg(int num) {
        if (num > 0) {

            if (badge == null) {
                badge = new QBadgeView(getContext())
                        .bindTarget(ivChatService)
                        .setBadgeNumber(num);
            } else {
                badge.setBadgeNumber(num);
            }
            badge.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            // Two-digit counts get a wider offset, for example 12 gives 8 and 7 gives 5.
            badge.setGravityOffset(num > 9 ? 8 : 5, 5, true);
        } else if (badge != null) {
            badge.hide(false);
        }
    }

    /**
     * One handler serves all three icons. The click wiring is set up in the generated binding.
     */
    @OnClick({R.id.iv_chat_service, R.id.iv_cart, R.id.iv_mini_share})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_chat_service:
//              智能在线客服
                setUnicornUserInfo(context);
                break;
            case R.id.iv_mini_share:
                UiHelper.openLink(getContext(), "xsj://app/mine/shareImage?show_share_type=1");
                break;
            case R.id.iv_cart:
//                购物车
                UiHelper.openCart(context, "zy_index", (Bundle) null);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when no user is logged in. The service page opens only after the user info is
     * accepted, and on failure or exception nothing opens.
     */
    private static void setUnicornUserInfo(Context context) {
        final Context moreActX = context;
        UserInfo currentUser = XsjApp.getInstance().getUserInfo();
        if (currentUser == null)
            return;

        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = currentUser.getUserId();
        List<UnicornUserInfo> list = new ArrayList<>();
        // Each entry is a key, a value and a display label, sent as one JSON string in
        // userInfo.data.
        list.add(new UnicornUserInfo("real_name", currentUser.getName(), "用户名"));
        list.add(new UnicornUserInfo("mobile_phone", currentUser.getMobile(), "手机号"));
        list.add(new UnicornUserInfo("avatar", currentUser.getAvatar(), "头像"));
        list.add(new UnicornUserInfo("home_title", "首页", "页面标题"));
        userInfo.data = JSON.toJSONString(list);
        Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                UiHelper.openCustomerService(moreActX, "IndexFragment", "首页", (ProductDetail) null);
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable throwable) {

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        Unicorn.toggleNotification(true);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away so count changes no longer reach this fragment.
        Unicorn.addUnreadCountChangeListener(mUnreadCountChangeListener, false);
        super.onDestroyView();

    }

    /**
     * The page count must stay equal to the number of tabs added in initView.
     */
    private class MyViewPageAdapter extends FragmentPagerAdapter {
        public MyViewPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Page 0 is the category list. Any other position builds an IndexItemFragment for that
            // position.
            return position == 0 ? new IndexCategoryFragment() : IndexItemFragment.getInstance(position, 0);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }


}
