/*
 * Shows a two-tab screen, income detail and cash detail, in a ViewPager under a header with a cash
 * figure and an optional notice. onCreate picks the initial tab from the "position" URI parameter
 * and loads the overview through request 557 with timeId "1". A non-silent load builds the pager
 * and then fills the header. Once one load has succeeded, each onResume reloads silently and
 * refreshes only the header. selectTab keeps the tab headers and the pager in sync for both tab
 * clicks and swipes.
 */
package com.lorridor.activity.fx;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belrilin.modules.app.entity.NormalEntity;
import com.belrilin.modules.app.view.ui.NormalDialog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.fragment.fx.CashDetailFragment;
import com.lorridor.fragment.fx.IncomeDetailFragment;
import com.lorridor.network.bean.InitResp;
import com.lorridor.network.bean.OverviewResp;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class CashDetailActivity extends BaseActivity{
    /**
     * Static redirect hook checked by every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeRedirect;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_cash_num)
    TextView tvCashNum;
    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.bot_01)
    View bot01;
    @BindView(R.id.ll_02)
    LinearLayout ll02;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.bot_02)
    View bot02;

    private List<Fragment> fragments;
    private Unbinder unbinder;
    /**
     * True while an overview request is in flight; further loadOverview calls return immediately
     * until the callback clears it.
     */
    private boolean requesting;
    /**
     * Initial tab choice: true selects page 0, the income fragment, and false selects page 1.
     */
    private boolean incomeTabSelected = true;

    /**
     * Becomes true only after a successful, non-null overview response. onResume checks it, so the
     * first resume after onCreate does not start a second request.
     */
    private boolean overviewLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeRedirect, false, 7342, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        if (null != mUriParams) {
            String position = mUriParams.get("position");
            // Only the exact value "1" selects the second tab; a missing or any other value keeps
            // the income tab.
            if (!TextUtils.isEmpty(position) && "1".equals(position)) {
                incomeTabSelected = false;
            }
        }

        setPageId("1035");
        // Non-silent, so the first successful response also builds the pager.
        loadOverview(false);
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 7343, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Also non-silent, so a successful response here creates a new fragment list and adapter.
        loadOverview(false);
    }

    private void showTipDialog(String desc){
        if(PatchProxy.proxy(new Object[]{desc}, this, changeRedirect, false, 7344, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        List<NormalEntity> list = new ArrayList<>();
        // A dialog with a single button, the bulb icon, a fixed title and the given text as its
        // message.
        list.add(new NormalEntity("\u6211\u77e5\u9053\u4e86"));
        NormalDialog dialog = new NormalDialog(this, list,R.drawable.ic_bulb,"\u6e29\u99a8\u63d0\u793a",desc, "");
        dialog.setOnNormalItemClickListener(new NormalDialog.OnNormalItemClickListener() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void myClick(View v, int pos, String text) {
                if(PatchProxy.proxy(new Object[]{v, new Integer(pos), text}, this, changeRedirect, false, 7352, new Class[]{View.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Any item click just closes the dialog.
                dialog.dismiss();
            }

            @Override
            public void mLongClick(View v, int pos, String text) {
            }
        });
        dialog.show();
    }

    @Override
    public boolean setRealBar() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cash_detail;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public void onResume() {
        if(PatchProxy.proxy(new Object[0], this, changeRedirect, false, 7345, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Silent reload: the header is refreshed but the existing pager and fragments are kept.
        if (overviewLoaded){
            loadOverview(true);
        }
    }

    private void loadOverview(boolean silence){
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the proxy's argument
        // array.
        if (PatchProxy.proxy(new Object[]{new Byte(silence ? (byte) 1 : (byte) 0)}, this, changeRedirect, false, 7346, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (requesting){
            return;
        }
        requesting = true;
        NetworkClient.getInstance().get(557, OverviewResp.class, new NetworkCallback() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void onResponse(boolean suc, Object data) {
                if(PatchProxy.proxy(new Object[]{new Byte(suc ? (byte) 1 : (byte) 0), data}, this, changeRedirect, false, 7353, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Drops the response once the activity is destroyed, because onDestroy may already
                // have unbound the views this callback touches.
                if (mIsDestroy){
                    return;
                }
                if (suc) {
                    hideNetErrorCover();
                    OverviewResp resp = (OverviewResp)data;
                    // A successful but null response leaves the header untouched and
                    // overviewLoaded unchanged, so later resumes still skip reloading.
                    if (resp != null) {
                        overviewLoaded = true;
                        if (!silence){
                            setupPager();
                        }
                        bindOverview(resp);
                    }
                } else {
                    // On failure the error cover is shown and the response's text is toasted;
                    // overviewLoaded keeps its previous value.
                    showNetErrorCover();
                    showToast(data.toString());
                }
                requesting = false;
            }
        },new NameValue("timeId", "1"));
    }

    private void bindOverview(OverviewResp resp){
        if (PatchProxy.proxy(new Object[]{resp}, this, changeRedirect, false, 7347, new Class[]{OverviewResp.class}, Void.TYPE).isSupported) {
            return;
        }
        tvCashNum.setText(resp.getCashNum());
        // The question text is shown only when the FAQ has a non-empty reply, and is hidden
        // otherwise.
        if (resp.getFaqBean() != null && !TextUtils.isEmpty(resp.getFaqBean().getReply())) {
            // With showalert equal to 1, the dialog also needs a logged-in user with user info.
            // The flag key is built per user id: for id 42 it is "cash_detail_42". It reads true
            // until first shown, then is stored as false.
            if (resp.getFaqBean().getShowalert() == 1){
                InitResp initResp = XsjApp.getInstance().getInitResp();
                // the tip dialog is shown only once per user
                if (XsjApp.getInstance().isLoggedIn()
                        && initResp != null && initResp.getUserInfo() != null
                        && SpUtils.getBoolean2("cash_detail_" + initResp.getUserInfo().getUserId(),true)){
                    showTipDialog(resp.getFaqBean().getReply());
                    SpUtils.putBoolean2("cash_detail_" + initResp.getUserInfo().getUserId(),false);
                }

            }
            tvQuestion.setVisibility(View.VISIBLE);
            tvQuestion.setText(resp.getFaqBean().getReply());
        }else {
            tvQuestion.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_cash, R.id.ll_01, R.id.ll_02, R.id.tv_cash_faq})
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeRedirect, false, 7348, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cash:
                // Opens the cash screen with the base context and no extra argument.
                UiHelper.openCashNum(getBaseContext(),null);
                break;
            case R.id.ll_01:
                selectTab(true);
                break;
            case R.id.ll_02:
                selectTab(false);
                break;
            case R.id.tv_cash_faq:
                // Fixed FAQ text shown by the base class's dialog, with no click handler.
                showFaqDialog("\u6bcf\u670825\u65e5\u53ef\u63d0\u73b0", "\u5f53\u6708\u6536\u5165\u987b\u5230\u6b21\u670825\u65e5\u624d\u53ef\u63d0\u73b0", null);
                break;
        }
    }

    private void setupPager(){
        if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 7349, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each call creates a new fragment list and adapter; page 0 is income and page 1 is cash,
        // matching the index selectTab uses.
        fragments = new ArrayList<>();
        fragments.add(new IncomeDetailFragment());
        fragments.add(new CashDetailFragment());
        viewPager.setAdapter(new MyViewPager(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeRedirect, false, 7354, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Swiping to page 0 highlights the income tab and any other page highlights the
                // cash tab, so the headers follow the pager.
                selectTab(position == 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Applies the tab chosen in onCreate once the adapter is set, so setCurrentItem has pages
        // to move to.
        selectTab(incomeTabSelected);
    }


    private void selectTab(boolean isIcome){
        if (PatchProxy.proxy(new Object[]{new Byte(isIcome ? (byte) 1 : (byte) 0)}, this, changeRedirect, false, 7350, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The selected tab gets 16 text size and a visible underline, the other gets 14 and a
        // hidden underline, and the pager moves to the matching page.
        if (isIcome) {
            bot01.setVisibility(View.VISIBLE);
            bot02.setVisibility(View.GONE);
            tv01.setTextSize(16);
            tv02.setTextSize(14);
            viewPager.setCurrentItem(0);
        } else {
            bot01.setVisibility(View.GONE);
            bot02.setVisibility(View.VISIBLE);
            tv01.setTextSize(14);
            tv02.setTextSize(16);
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 7351, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // unbinder stays null when the proxy skipped onCreate, hence the check.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Pager adapter with a fixed count of 2, which matches the two entries setupPager puts in
     * fragments before it sets the adapter.
     */
    private class MyViewPager extends FragmentPagerAdapter{
        public static ChangeQuickRedirect changeRedirect;

        public MyViewPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeRedirect, false, 7355, new Class[]{Integer.TYPE}, Fragment.class);
            if (result.isSupported) {
                return (Fragment) result.result;
            }
            // Returns the instance created in setupPager instead of building a new fragment, so
            // the position must be 0 or 1.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
