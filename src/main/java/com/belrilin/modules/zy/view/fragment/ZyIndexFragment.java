package com.belrilin.modules.zy.view.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.belrilin.entity.event.EventSendZyCid;
import com.belrilin.listener.OnRecyclerViewScrollStateChange;
import com.belrilin.modules.zy.entity.CategoryListEntity;
import com.belrilin.modules.zy.entity.CountBean;
import com.velvovan.bean.CategoryBean;
import com.velvovan.bean.UnicornUserInfo;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Category pager page with cart and customer-service badges. Item fragments get this fragment
 * through the adapter and report their scroll state back via setScrollState.
 */
public class ZyIndexFragment extends BaseFragment implements OnRecyclerViewScrollStateChange {

    private View rootView;
    @BindView(R.id.tv_server_num)
    TextView tvServerNum;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_cart_num)
    TextView tvCart;
    @BindView(R.id.rl_load_error)
    LinearLayout llError;
    @BindView(R.id.tv_reload_btn)
    TextView tvReloadBtn;
    @BindView(R.id.fl_cart)
    FrameLayout rlCart;
    private List<CategoryBean> categoryList;
    private int eventPosition = -1;
    Unbinder unbinder;

    /**
     * Kept in a field so one listener instance is the one handed to
     * Unicorn.addUnreadCountChangeListener.
     */
    private UnreadCountChangeListener mUnreadCountChangeListener = this::onUnreadChanged;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageId("1008");
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated view is cached across view recreation. On reuse it is first detached from
        // its old parent, because a view that still has a parent cannot be added to another
        // container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.zy_fragment_index, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            statusBar = rootView.findViewById(R.id.status_bar);
            initStatusBar();
            statusBar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f8f8f8));
            // Runs only on first inflation, so the listener is added once per cached root view.
            Unicorn.addUnreadCountChangeListener(mUnreadCountChangeListener, true);
            // Seeds the badge right away rather than waiting for a change callback.
            updateXnMsg(Unicorn.getUnreadCount());
            getCategory();
            tvReloadBtn.setOnClickListener(this::onReloadClicked);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }


    final void onReloadClicked(View view) {
        getCategory();
    }


    private void getCategory() {

        showLoading();
        NetworkClient.getInstance().get(453, CategoryListEntity.class, this::onCategoryLoaded);
    }

    /**
     * Network callback that may arrive after the fragment is gone, hence the alive check before
     * touching views. On failure the error panel is shown and data's text is toasted.
     */
    final void onCategoryLoaded(boolean isSuccess, Object data) {

        if (isFragmentAlive()) {
            if (isSuccess) {
                llError.setVisibility(View.GONE);
                CategoryListEntity entity = (CategoryListEntity) data;

                viewPager.setAdapter(new MyPageAdapter(getChildFragmentManager(), entity.getList()));
                tabLayout.setViewPager(viewPager, entity.getList());
                categoryList = entity.getList();
                // Select the tab whose cid matches the stored value, or the first tab
                String share = XsjApp.getInstance().getShareUrl();
                // Defaults to the first tab when the stored value is empty or matches no category.
                // The cid is compared as a string, so cid 12 matches "12".
                int position = 0;
                for (int i = 0; i < categoryList.size(); i++) {
                    if (!TextUtils.isEmpty(share) && share.equals("" + categoryList.get(i).getCid())) {
                        position = i;
                        break;
                    }
                }

                // Tab strip and pager are both updated so the indicator and the page agree.
                tabLayout.setCurrentTab(position);
                tabLayout.onPageSelected(position);
                viewPager.setCurrentItem(position);
            } else {
                llError.setVisibility(View.VISIBLE);
                showToast(data.toString());
            }
            hideLoading();
        }

    }

    /**
     * Ignored until categories have loaded. The matching index is only recorded here and is
     * applied in onResume while the page is visible. If no cid matches, eventPosition keeps its
     * earlier value.
     */
    @Subscribe
    public void onReciver(EventSendZyCid cid) {
        if (cid == null || categoryList == null) {
            return;
        }
        tabLayout.setCurrentTab(1);
        tabLayout.onPageSelected(1);
        viewPager.setCurrentItem(1);
        if (categoryList != null && categoryList.size() > 0) {
            for (int i = 0; i < categoryList.size(); i++) {
                if (!TextUtils.isEmpty(cid.getCid()) &&
                        cid.getCid().equals("" + categoryList.get(i).getCid())) {
                    eventPosition = i;
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getCartCount();
        Unicorn.toggleNotification(false);
        if (getUserVisibleHint()) {
            // eventPosition -1 means no pending switch. It is reset after use so the switch
            // happens once.
            if (tabLayout != null && tabLayout.getChildCount() > 0 && eventPosition > -1) {
                tabLayout.setCurrentTab(eventPosition);
                tabLayout.onPageSelected(eventPosition);
                viewPager.setCurrentItem(eventPosition);
                eventPosition = -1;
            }
        }
    }

    @Override
    public void initReqAction() {

    }

    private void getCartCount() {
        NetworkClient.getInstance().get(461, CountBean.class, this::onCartCountLoaded);
    }

    final void onCartCountLoaded(boolean isSuccess, Object data) {
        if (isFragmentAlive()) {
            if (isSuccess) {
                CountBean bean = (CountBean) data;
                updateCart(bean.getCount());
            }
        }
    }

    /**
     * The badge caps at 99, so 150 shows "99". Zero or negative hides it with INVISIBLE, which
     * keeps its space in the layout.
     */
    private void updateCart(int cartNum) {

        if (isAdded() && tvCart != null) {
            if (cartNum > 0) {
                tvCart.setVisibility(View.VISIBLE);
                if (cartNum > 99) {
                    cartNum = 99;
                }
                tvCart.setText(String.valueOf(cartNum));
            } else {
                tvCart.setVisibility(View.INVISIBLE);
            }
        }
    }


    final void onUnreadChanged(int number) {
        updateXnMsg(number);
    }

    /**
     * Same 99 cap and hiding rule as the cart badge. The null check covers unread callbacks
     * arriving after unbind.
     */
    private void updateXnMsg(int num) {

        if (tvServerNum != null) {
            if (num > 0) {
                tvServerNum.setVisibility(View.VISIBLE);
                if (num > 99) {
                    num = 99;
                }
                tvServerNum.setText(String.valueOf(num));
            } else {
                tvServerNum.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * After unbind the bound fields are null, which the null checks in updateCart, updateXnMsg and
     * setScrollState rely on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holds the list from the last successful load; a reload installs a new adapter rather than
     * changing this list.
     */
    private class MyPageAdapter extends FragmentPagerAdapter {
        private List<CategoryBean> categories;

        public MyPageAdapter(FragmentManager fm, List<CategoryBean> indexList) {
            super(fm);
            categories = indexList;
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public Fragment getItem(int position) {
            return ZyIndexItemFragment.getInstance(categories.get(position).getCid(), ZyIndexFragment.this);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position).getTitle();
        }
    }

    /**
     * Every id here must also have its click wiring in the generated binding class.
     */
    @OnClick({R.id.tv_search, R.id.fl_cart, R.id.rl_server, R.id.iv_filter_activity, R.id.sdv_red_pack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                UiHelper.openHsSearch(context, 4);
                EventTracker.reportEventWithParams(getContext(), "click_btn_search", new NameValue("place", "2"));
                EventTracker.reportSingleValueEvent(context, "ziying_search_click", "from", "zy_index");
                break;
            case R.id.fl_cart:
                UiHelper.openZyCart(context, "zy_index", null);
                break;
            case R.id.rl_server:
                setUnicornUserInfo(context);
                break;
            case R.id.iv_filter_activity:
                UiHelper.openUrlFromContext(getContext(), "xsj://zy/activity/category");
                break;
            case R.id.sdv_red_pack:
                UiHelper.openBlankBundleFifth(context, null);
                break;
        }
    }

    /**
     * State 0 is treated as idle; currentState holds the last reported state.
     */
    int currentState = 0;
    TranslateAnimation translateAnimation;

    // Slides the cart button out while the list scrolls and back in when it stops
    @Override
    public void setScrollState(int state) {
        // Animates only on a change between idle and non-idle. Repeated non-zero states just
        // update currentState, so the button is not re-animated mid-scroll. Idle slides it back
        // from 50dp right; any other state slides it 50dp right, and setFillAfter keeps it at the
        // end position.
        if (rlCart != null)
            if (rlCart.getVisibility() == View.VISIBLE) {
                if (currentState != 0 && state != 0) {
                    currentState = state;
                } else {
                    currentState = state;
                    if (state == 0) {
                        translateAnimation = new TranslateAnimation(DisplayUtils.getInstance(context).dp2px(50), 0, 0, 0);
                    } else {
                        translateAnimation = new TranslateAnimation(0, DisplayUtils.getInstance(context).dp2px(50), 0, 0);
                    }
                    translateAnimation.getStartOffset();
                    translateAnimation.setFillAfter(true);
                    rlCart.startAnimation(translateAnimation);
                    translateAnimation.setDuration(200);
                    translateAnimation.start();
                }
            }
    }


    /**
     * Does nothing when there is no user info. The consult screen opens only after Unicorn accepts
     * the user info. Failures and exceptions are dropped, so the tap then has no visible effect.
     */
    private static void setUnicornUserInfo(Context context) {

        UserInfo mUserInfo = XsjApp.getInstance().getUserInfo();
        if (mUserInfo != null) {
            YSFUserInfo userInfo = new YSFUserInfo();
            userInfo.userId = mUserInfo.getUserId();
            List<UnicornUserInfo> list = new ArrayList<>();
            list.add(new UnicornUserInfo("real_name", mUserInfo.getName(), "用户名"));
            list.add(new UnicornUserInfo("mobile_phone", mUserInfo.getMobile(), "手机号"));
            list.add(new UnicornUserInfo("avatar", mUserInfo.getAvatar(), "头像"));
            list.add(new UnicornUserInfo("home_title", "首页", "页面标题"));
            // The user fields are sent as a JSON array of UnicornUserInfo entries.
            userInfo.data = JSON.toJSONString(list);
            Unicorn.setUserInfo(userInfo, new RequestCallback() {
                @Override
                public void onSuccess(Object param) {
                    trackHomeOpen((Void) param);
                }

                public void trackHomeOpen(Void param) {
                    UiHelper.openConsult(context, "ZyIndexFragment", "首页", null);
                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        }
    }

}
