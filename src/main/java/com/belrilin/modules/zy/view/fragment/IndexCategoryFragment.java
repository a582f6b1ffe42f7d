/*
 * Shows a tabbed pager of categories fetched from the network, with one IndexItemFragment page per
 * category and a tab strip kept in step with the pager. The root view is inflated once and then
 * reused. The first inflation also wires the views, starts the category request and registers a
 * broadcast receiver that refetches while the list is still empty. The response handler fills
 * categoryList, builds the adapter and picks the opening tab from the app's share URL. An EventBus
 * event can pick a category by cid; its index is parked in eventPosition and applied on the next
 * visible onResume.
 */
package com.belrilin.modules.zy.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belrilin.entity.event.EventSendZyCid;
import com.belrilin.event.BindEventBus;
import com.belrilin.modules.zy.entity.CategoryListEntity;
import com.velvovan.bean.CategoryBean;
import com.velvovan.fragment.IndexItemFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.utils.UiHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class IndexCategoryFragment extends BaseFragment {
    /**
     * Robust patch hook passed to each PatchProxy.proxy call in this class; when a patch reports a
     * call as supported, that method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Categories from the last successful response, null until one arrives; the tab tracker, the
     * refresh receiver and onReciver all read it.
     */
    private List<CategoryBean> categoryList;
    private View rootView;
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    private TextView mImgFilter;
    private IndexCategoryReceiver receiver;
    /**
     * Tab index chosen by an EventSendZyCid event and waiting for onResume; -1 means no jump is
     * pending.
     */
    private int eventPosition = -1;


    public IndexCategoryFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If a patch handles the call, the view it returns is used instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4713, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            // Inflate and wire only once; later calls reuse the same view hierarchy, so tabs and
            // pages survive view recreation.
            if (this.rootView == null) {
                this.rootView = inflater.inflate(R.layout.velvovan_fragment_category, container, false);
                this.initView();
                this.getCategory();
                this.receiver = new IndexCategoryReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("refresh_index_item_action");
                // Registration happens only on the first inflation and is undone in onDestroy, so
                // it occurs once per fragment instance.
                this.context.registerReceiver(this.receiver, filter);
            } else {
                // A reused view may still be attached to its previous container, and Android
                // throws when a view that has a parent is added again, so it is detached first.
                ViewGroup vp = (ViewGroup) this.rootView.getParent();
                if (vp != null) {
                    vp.removeView(this.rootView);
                }
            }

            return this.rootView;
        }
    }

    @Override
    public void initReqAction() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4714, new Class[0], Void.TYPE).isSupported) {
            // Re-requests the category list; a successful response rebuilds the adapter from the
            // new data.
            this.getCategory();
        }
    }

    @Override
    public void onResume() {
        if(!PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,4715,new Class[0],Void.TYPE).isSupported){
            super.onResume();
            // The pending jump is applied only when the fragment is visible and the tab strip
            // already has children; eventPosition is then reset, so each jump happens once.
            if(getUserVisibleHint() && tabLayout != null && tabLayout.getChildCount() > 0 && eventPosition > -1){
                // The tab strip and the pager are moved together so that the highlighted tab
                // matches the page shown.
                tabLayout.setCurrentTab(eventPosition);
                tabLayout.onPageSelected(eventPosition);
                viewPager.setCurrentItem(eventPosition);
                eventPosition = -1;
            }
        }
    }

    private void initView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4716, new Class[0], Void.TYPE).isSupported) {
            this.viewPager = (ViewPager) this.rootView.findViewById(R.id.view_pager);
            this.tabLayout = (SlidingTabLayout) this.rootView.findViewById(R.id.tab_layout);
            this.mImgFilter = (TextView) this.rootView.findViewById(R.id.iv_filter);
            this.mImgFilter.setOnClickListener(new IndexCategoryClickListener(this));
            this.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onTabSelect(int position) {
                    if (!PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4722, new Class[]{int.class}, Void.TYPE).isSupported) {
                        // Reports the tapped category's title; position indexes categoryList,
                        // which is the same list the tabs were built from.
                        EventTracker.reportSingleValueEvent(IndexCategoryFragment.this.context, "ziying_category_click", "category_title", IndexCategoryFragment.this.categoryList.get(position).getTitle());
                    }
                }

                @Override
                public void onTabReselect(int position) {

                }
            });

        }
    }

    /**
     * Opens a fixed in-app URL through UiHelper, using this fragment's context.
     */
    final void openShopList(View view) {
        UiHelper.openUrlFromContext(this.getContext(), "xsj://zy_shop_list");
    }

    @Subscribe
    public void onReciver(EventSendZyCid eventSendZyCid) {
        // Switches to tab 1 at once, then looks in categoryList for the event's cid compared as a
        // string; the first match is stored for onResume. Example: cid "12" with cids 5, 12, 30
        // gives eventPosition 1. An empty cid or no match leaves eventPosition unchanged.
        if (!PatchProxy.proxy(new Object[]{eventSendZyCid}, this, changeQuickRedirect, false, 4717, new Class[]{EventSendZyCid.class}, Void.TYPE).isSupported && eventSendZyCid != null) {
            tabLayout.setCurrentTab(1);
            tabLayout.onPageSelected(1);
            viewPager.setCurrentItem(1);
            if(this.categoryList != null && this.categoryList.size() > 0){
                for(int i = 0; i < this.categoryList.size(); i++){
                    if(!TextUtils.isEmpty(eventSendZyCid.getCid()) && eventSendZyCid.getCid().equals(this.categoryList.get(i).getCid() + "")){
                        eventPosition = i;
                        return;
                    }
                }
            }
        }
    }


    private void getCategory() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4718, new Class[0], Void.TYPE).isSupported) {
            // Asynchronous GET parsed into CategoryListEntity; the callback object is built with
            // this fragment.
            NetworkClient.getInstance().get(453, CategoryListEntity.class, new IndexCategoryResponseCallback(this));
        }
    }

    final void handleCategoryResponse(boolean isSuccess, Object result) {
        // Responses that arrive after the fragment is removed are dropped, since its views and
        // child fragment manager are no longer usable.
        if (!this.isDetached() && this.isAdded()) {
            if (isSuccess) {
                this.hideNetErrorCover();
                // On success the payload is a CategoryListEntity; a null list leaves the pager as
                // it was.
                List<CategoryBean> list = ((CategoryListEntity) result).getList();
                this.categoryList = ((CategoryListEntity) result).getList();
                if (list != null) {
                    viewPager.setAdapter(new MyViewPageAdapter(this.getChildFragmentManager(), list));
                    tabLayout.setViewPager(viewPager, list);
                    String url = XsjApp.getInstance().getShareUrl();
                    // The opening tab defaults to 0 and becomes the first category whose cid, as a
                    // string, equals the app's share URL. Example: share URL "30" with cids 5, 12,
                    // 30 selects tab 2, while an empty URL keeps tab 0.
                    int currentTab = 0;
                    for(int i=0;i<categoryList.size();i++){
                        if(!TextUtils.isEmpty(url) && url.equals(categoryList.get(i).getCid() + "")){
                            currentTab = i;
                            break;
                        }
                    }
                    tabLayout.setCurrentTab(currentTab);
                    tabLayout.onPageSelected(currentTab);
                    viewPager.setCurrentItem(currentTab);
                }
            } else {
                // On failure the result's text is shown as a toast over the error cover.
                this.showNetErrorCover();
                this.showToast(result.toString());
            }

        }
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4719, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            // Undoes the registration from the first onCreateView; the receiver is null if no view
            // was ever created.
            if (this.context != null && this.receiver != null) {
                this.context.unregisterReceiver(this.receiver);
            }

        }
    }

    /**
     * Refetches categories on the refresh broadcast, but only while the fragment is attached and
     * no categories have loaded yet, so a filled list is not reloaded this way.
     */
    class IndexCategoryReceiver extends BroadcastReceiver {
        public static ChangeQuickRedirect changeQuickRedirect;

        IndexCategoryReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 4723, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported && intent != null && IndexCategoryFragment.this.isAdded() && !IndexCategoryFragment.this.isDetached() && "refresh_index_item_action".equals(intent.getAction()) && (IndexCategoryFragment.this.categoryList == null || IndexCategoryFragment.this.categoryList.size() < 1)) {
                IndexCategoryFragment.this.getCategory();
            }

        }
    }

    /**
     * Builds one page per category, in list order; getPageTitle and getCount read the same list.
     */
    class MyViewPageAdapter extends FragmentPagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        private List<CategoryBean> categories;


        public MyViewPageAdapter(FragmentManager fm, List<CategoryBean> categories) {
            super(fm);
            this.categories = categories;
        }

        @Override
        public Fragment getItem(final int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4724, new Class[]{Integer.TYPE}, Fragment.class);
            if (result.isSupported) {
                return (Fragment) result.result;
            } else {
                // Each page is a new IndexItemFragment for the category's cid.
                // FragmentPagerAdapter reuses pages it already holds, so this runs only for
                // positions without a retained fragment.
                return IndexItemFragment.getInstance(0, this.categories.get(position).getCid());
            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4725, new Class[]{Integer.TYPE}, CharSequence.class);
            return result.isSupported ? (CharSequence) result.result : this.categories.get(position).getTitle();
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4726, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            } else {
                return this.categories.size();
            }
        }
    }
}
