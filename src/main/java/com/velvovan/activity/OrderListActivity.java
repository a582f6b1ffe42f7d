/*
 * Shows order lists in four swipeable tabs, with an optional customer-service chat entry in the
 * title bar. onCreate sets the title and, for an activated app instance, the right-hand text
 * button. It then reads the start tab from the intent and the URI parameters, and setupTabs fills
 * tagBars, attaches the pager adapter and tab strip, and selects that tab. The inner adapter reads
 * tagBars live and builds one OrderItemFragment per tab from the tag's value. The chat path sends
 * the signed-in user's details to Unicorn and opens the consult screen only after that call
 * succeeds.
 */
package com.velvovan.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.velvovan.bean.UnicornUserInfo;
import com.velvovan.fragment.OrderItemFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.bean.TagBar;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends VelvovanBaseActivity {
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.shd_view)
    public View shdView;
    /**
     * tabLayout and viewPager must already be bound when setupTabs runs in onCreate, because
     * setupTabs uses both right away.
     */
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Tab definitions in display order. The adapter's count, titles and fragments all read this
     * list, so a list index is a pager position.
     */
    private List<TagBar> tagBars = new ArrayList<>();
    /**
     * Start tab index. ViewPager clamps it to the valid range, so with four tabs a value of 7
     * selects index 3 and -2 selects index 0.
     */
    private int initialPosition = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.velvovan_activity_order_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 5531, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setTextTitle("秒杀订单");
        // The customer-service text, its size, its colour and its click handler are set only for
        // an activated app instance; otherwise none of these calls run.
        if (XsjApp.getInstance().isActivated()) {
            setRightText("客服", 0);
            setRightTextSize(15);
            setRightTextColor(R.color.color_141414);
            setRightTextViewOnclick(view -> onCustomerServiceClick(view));
        }
        // The start tab comes from the intent extra "pos", defaulting to 0. A non-empty "pos" URI
        // parameter that is a whole number then overrides it.
        if (getIntent() != null) {
            this.initialPosition = getIntent().getIntExtra("pos", 0);
        }
        // Example: an intent pos of 1 with URI pos "3" gives 3, while URI pos "abc" leaves 1.
        if (this.mUriParams != null && !TextUtils.isEmpty(this.mUriParams.get("pos"))) {
            try {
                this.initialPosition = Integer.parseInt(this.mUriParams.get("pos"));
            } catch (NumberFormatException e) {
                // Keep the position taken from the intent.
            }
        }
        // Runs after initialPosition is settled, because setupTabs ends by selecting that tab.
        setupTabs();
    }

    /**
     * Click target for the title-bar text. It passes this activity as the context that the chat
     * callback later uses to open the consult screen.
     */
    final void onCustomerServiceClick(View v) {
        startUnicornChat(this);
    }

    /**
     * Left empty, so this screen starts no request of its own at this point.
     */
    @Override
    public void initReqAction() {
    }

    @Override // android.app.Activity
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5532, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Unicorn notifications are turned off while this screen is in front and turned back on in
        // onPause, so the two calls must stay paired.
        Unicorn.toggleNotification(false);
    }

    @Override // android.app.Activity
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5533, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        Unicorn.toggleNotification(true);
    }

    /**
     * Meant to run once per onCreate: each call appends four more tags to tagBars and replaces the
     * pager adapter.
     */
    private void setupTabs() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5534, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The first tag gets a type and a title but no setValue call, so its fragment is created
        // from whatever value TagBar holds by default. Of each tag's fields, getItem passes only
        // the value to the fragments.
        TagBar tagAll = new TagBar();
        tagAll.setType(-1);
        tagAll.setTitle("全部");
        this.tagBars.add(tagAll);
        TagBar tagWaitPay = new TagBar();
        tagWaitPay.setType(0);
        tagWaitPay.setTitle("待付款");
        tagWaitPay.setValue("WAIT_PAY");
        this.tagBars.add(tagWaitPay);
        TagBar tagWaitGood = new TagBar();
        tagWaitGood.setType(10);
        tagWaitGood.setTitle("待发货");
        tagWaitGood.setValue("WAIT_DELIVER");
        this.tagBars.add(tagWaitGood);
        TagBar tagwaitRecieve = new TagBar();
        tagwaitRecieve.setType(20);
        tagwaitRecieve.setTitle("待收货");
        tagwaitRecieve.setValue("WAIT_RECEIVE");
        this.tagBars.add(tagwaitRecieve);
        // The adapter is set before setViewPager because the tab strip builds its tabs from the
        // pager's adapter.
        this.viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
        this.tabLayout.setViewPager(this.viewPager);
        // Selected last, after the strip is attached, so the strip follows the pager to this tab.
        this.viewPager.setCurrentItem(this.initialPosition);
    }

    /**
     * An inner class so it reads the activity's tagBars directly instead of keeping a list of its
     * own.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {
        public static ChangeQuickRedirect patchRedirect;

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override // androidx.fragment.app.FragmentPagerAdapter
        public Fragment getItem(int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, patchRedirect, false, 5538, new Class[]{Integer.TYPE}, Fragment.class);
            return proxyResult.isSupported ? (Fragment) proxyResult.result : OrderItemFragment.getInstance(OrderListActivity.this.tagBars.get(position).getValue());
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public int getCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5539, new Class[0], Integer.TYPE);
            // After setupTabs has run once, this is 4.
            return proxyResult.isSupported ? ((Integer) proxyResult.result).intValue() : OrderListActivity.this.tagBars.size();
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        @Nullable
        public CharSequence getPageTitle(int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, patchRedirect, false, 5540, new Class[]{Integer.TYPE}, CharSequence.class);
            // Titles come from the same list index as the fragments, so tab labels and pages stay
            // aligned.
            return proxyResult.isSupported ? (CharSequence) proxyResult.result : OrderListActivity.this.tagBars.get(position).getTitle();
        }
    }

    /**
     * Static, so the only activity reference it keeps is the context captured by the callback
     * below.
     */
    private static void startUnicornChat(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 5535, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        UserInfo userInfo = XsjApp.getInstance().getUserInfo();
        // With no signed-in user nothing happens: no chat opens and no message is shown.
        if (userInfo != null) {
            YSFUserInfo ysfUserInfo = new YSFUserInfo();
            ysfUserInfo.userId = userInfo.getUserId();
            List<UnicornUserInfo> infoList = new ArrayList<>();
            // Each entry carries a key, the value and a display label. fastjson turns the list
            // into the JSON text that Unicorn takes as extra user data.
            infoList.add(new UnicornUserInfo("real_name", userInfo.getName(), "用户名"));
            infoList.add(new UnicornUserInfo("mobile_phone", userInfo.getMobile(), "手机号"));
            infoList.add(new UnicornUserInfo("avatar", userInfo.getAvatar(), "头像"));
            infoList.add(new UnicornUserInfo("home_title", "订单列表", "页面标题"));
            ysfUserInfo.data = JSON.toJSONString(infoList);
            // The consult screen opens only after Unicorn accepts the user info. onFailed and
            // onException are empty, so a failed update leaves the user on this screen with no
            // feedback.
            Unicorn.setUserInfo(ysfUserInfo, new RequestCallback<Void>() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onSuccess(Void param) {
                    if (PatchProxy.proxy(new Object[]{param}, this, patchRedirect, false, 5537, new Class[]{Void.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // context is the activity passed in from onCustomerServiceClick. The remaining
                    // arguments give a page name and a title and pass no product.
                    UiHelper.openConsult(context, "OrderListActivity", "订单列表", (ProductDetail) null);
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
