/*
 * Shows a tab strip and pager of category pages, with a drop-down menu that mirrors the tabs. The
 * category list is requested only once three flags agree: the view exists, the activity is created
 * and the fragment is visible to the user. tryLoadData checks these flags and is called from
 * onCreateView, onActivityCreated and setUserVisibleHint, so the request goes out on whichever of
 * those calls completes the set. A non-empty result builds the pager adapter and the menu, and the
 * two are kept on the same index in both directions. From onCreate to onDestroy the fragment
 * listens on EventBus: a CourseBean opens a share sheet, and a SelectZoneEntity of type 2 jumps to
 * the tab whose cid matches.
 */
package com.lorridor.fragment.zone;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.flyco.tablayout.SlidingTabLayout;
import com.belrilin.modules.app.entity.SingShareEntity;
import com.belrilin.modules.app.entity.zone.CategoryEntity;
import com.belrilin.modules.app.entity.zone.CategoryListEntity;
import com.belrilin.modules.app.entity.zone.SelectZoneEntity;
import com.belrilin.modules.app.view.adapter.SingleShareAdapter;
import com.belrilin.modules.app.view.ui.SingleShareDialog;
import com.belrilin.ui.popupwindow.GoodProvincePopWindow;
import com.belrilin.utils.AppHelper;
import com.lorridor.R;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.CourseBean;
import com.lorridor.bean.MoreMenuBean;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.ui.FragmentUserVisibleController;
import com.lorridor.utils.WechatShareUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The UserVisibleCallback methods below pass straight through to userVisibleController, which
 * keeps its own visibility state apart from the isVisibleToUser field.
 */
public class CollegeFragment extends BaseFragment implements FragmentUserVisibleController.UserVisibleCallback {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.rl_load_error)
    LinearLayout rlReload;

    /**
     * A new adapter is built by each addTabs call.
     */
    private ItemActivityPagerAdapter adapter;

    /**
     * Cached so that later onCreateView calls reuse the same inflated and bound view instead of
     * inflating again.
     */
    private View rootView;
    /**
     * Set true only after a non-empty category list arrives. After a failure it stays false, so a
     * later visibility or lifecycle call tries again.
     */
    private boolean isDataLoad; // 数据是否已加载的标志
    private boolean isVisibleToUser;  // fragment是否显示的标志
    private boolean isActivityCreated; // 布局是否已加载标志
    private FragmentUserVisibleController userVisibleController;

    @BindView(R.id.rl_more_menu)
    RelativeLayout mRlMoreMenu;
    /**
     * Stays null until setPopData runs after a successful load.
     */
    private GoodProvincePopWindow mPopWindow;
    /**
     * Holds one entry per category, in tab order, so a menu index is also a tab and page index.
     */
    private List<MoreMenuBean> mPopDataList;
    private boolean isLoading;
    /**
     * The pager adapter reads this list live for its count, pages and titles, so it must be
     * non-null before the adapter is attached.
     */
    private List<CategoryEntity> tagBars;

    public CollegeFragment() {
        // setUserVisibleHint forwards to the controller and can be called before onCreate, so the
        // controller is created here in the constructor.
        userVisibleController = new FragmentUserVisibleController(this, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so onReceived can run while the view is absent; it
        // checks viewPager and tagBars for null.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated without attaching, because the framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.fragment_college, container, false);
            ButterKnife.bind(this, rootView);
            rlReload.setOnClickListener(this::onRetryClick);
            // On first creation isActivityCreated is still false, so this usually does nothing and
            // onActivityCreated makes the attempt.
            tryLoadData();
        } else {
            // The cached view may still be attached to its previous parent. Returning it while
            // attached would make the framework throw when it adds the view to the new container.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
               parent.removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * The retry button skips the flag check and requests the list directly.
     */
    final void onRetryClick(View v){
        getCategory();
    }

    @Override
    public void initReqAction() {

    }

    private void tryLoadData() {
        // A successful load sets isDataLoad, which blocks any repeat request from later visibility
        // or lifecycle calls.
        if (!isDataLoad && isVisibleToUser && isActivityCreated) {
            getCategory();
        }
    }

    private void getCategory(){
        // The result comes back through onCreategoryResult as a success flag plus either the
        // parsed entity or an error value.
        NetworkClient.getInstance().get(615, CategoryListEntity.class, this::onCategoryResult);
    }

    final void onCategoryResult(boolean isOk, Object object){
        // The response can arrive after the fragment has left its activity; touching views,
        // context or toasts then would fail.
        if (!isAdded() || isDetached()) {
            return;
        }
        if (isOk) {
            CategoryListEntity data = (CategoryListEntity) object;
            // A null or empty list is treated like a failure: the reload panel is shown and
            // isDataLoad stays false.
            if (data != null && data.getList() != null
                    && data.getList().size() > 0) {
                isDataLoad = true;
                rlReload.setVisibility(View.GONE);

                tagBars = data.getList();
                addTabs();
                setPopData(tagBars);
            } else {
                rlReload.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure the object carries the message, shown through its toString.
            showToast(object.toString());
            rlReload.setVisibility(View.VISIBLE);
        }
    }

    private void setPopData(List<CategoryEntity> list) {
        // With an empty list there are no tabs to mirror, so the menu and its button listener are
        // not set up.
        if (list == null || list.size() <= 0 || null == tabLayout) {
            return;
        }
        mPopDataList = new ArrayList<>();
        for (CategoryEntity item : list) {
            mPopDataList.add(new MoreMenuBean(item.getName(), false));
        }
        // Preselects the first entry to match tab 0, which addTabs has just selected.
        mPopDataList.get(0).setSeleted(true);
        mPopWindow = new GoodProvincePopWindow(context, mPopDataList);
        mPopWindow.setOnItemClickListener(this::onPopItemSelected);

        // The more-menu button gets its listener only here, so before a successful load tapping it
        // does nothing.
        mRlMoreMenu.setOnClickListener(this::onMoreMenuClick);
    }

    final void onPopItemSelected(View view, int index) {
        // Moving the tab also moves the bound pager, which can fire the page listener and repeat
        // the same selection.
        tabLayout.setCurrentTab(index);
        setPopSelect(index);
        mPopWindow.updateItems(mPopDataList);
    }

    final void onMoreMenuClick(View view){
        // Opens or closes the menu anchored on the tab strip, with a vertical offset of minus
        // dp2px(43).
        mPopWindow.toggleDropDown(tabLayout, 0, -DisplayUtils.getInstance(context).dp2px(43));
    }

    /**
     * Leaves exactly one entry selected. The position stays in range because the menu list and the
     * tabs come from the same list.
     */
    private void setPopSelect(int position) {
        if (null == mPopDataList || mPopDataList.size() <= 0) {
            return;
        }
        for (MoreMenuBean item : mPopDataList) {
            item.setSeleted(false);
        }
        mPopDataList.get(position).setSeleted(true);
    }

    private void addTabs() {

        // Uses the child fragment manager, so the page fragments are owned by this fragment rather
        // than by the activity.
        adapter = new ItemActivityPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // setViewPager reads page count and titles from the adapter, so the adapter must already
        // be set.
        tabLayout.setViewPager(viewPager);
        // Forces page 0 and tab 0 to be the selected state on both widgets before the menu is
        // built with its first entry selected.
        viewPager.setCurrentItem(0);
        tabLayout.setCurrentTab(0);
        tabLayout.onPageSelected(0);

        // This listener keeps the menu's checked entry in step with swipes and with programmatic
        // page changes from onReceived.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages can be selected inside addTabs before setPopData has built the menu list,
                // so those early calls are skipped.
                if (null == mPopDataList || mPopDataList.size() <= 0) {
                    return;
                }
                setPopSelect(position);
                mPopWindow.updateItems(mPopDataList);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userVisibleController.activityCreated();
        // The flag is set and the load is attempted only after the controller has been told,
        // because tryLoadData depends on this flag.
        isActivityCreated = true;
        tryLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        userVisibleController.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        userVisibleController.pause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisibleController.setUserVisibleHint(isVisibleToUser);
        // This field is the load gate used by tryLoadData, separate from the controller's value
        // that isVisibleToUser() returns.
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser) {
        userVisibleController.setWaitingShowToUser(waitingShowToUser);
    }

    @Override
    public boolean isWaitingShowToUser() {
        return userVisibleController.isWaitingShowToUser();
    }

    @Override
    public boolean isVisibleToUser() {
        return userVisibleController.isVisibleToUser();
    }


    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        // Lets the controller set the framework hint without going through this class's override,
        // which would update the flag and trigger loading.
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each page is a CollegeItemFragment built from its category's cid and open type.
     * FragmentPagerAdapter keeps created pages in the fragment manager, so getItem runs only for a
     * page that does not exist yet.
     */
    private class ItemActivityPagerAdapter extends FragmentPagerAdapter {

        ItemActivityPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tagBars.size();
        }

        @Override
        public Fragment getItem(int position) {
            return CollegeItemFragment.getInstance(tagBars.get(position).getCid(),tagBars.get(position).getOpenType());
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tagBars.get(position).getName();
        }
    }


    /**
     * Reports the shared item's id to the server; onShareResult ignores the response.
     */
    private void doShare(String itemId) {
        NetworkClient.getInstance().get(585, BaseResp.class, CollegeFragment::onShareResult,
                new NameValue("id", itemId));
    }

    static final void onShareResult(boolean isOK, Object content){

    }

    /**
     * @param channel 分享渠道：0 微信好友，1 朋友圈，小于 0 为系统分享
     * @param bean    需要分享的内容
     */
    public void shareToWxWithImg(int channel, final CourseBean bean) {
        // A null bean returns before anything is reported or shared.
        if (bean == null) return;
        // The share is reported before sharing on every channel.
        doShare(bean.getId());

        // A negative channel opens the system chooser with only the URL as plain text.
        if (channel < 0) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, bean.getUrl());
            startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
        } else {
            final int ch = channel;

            // getImage() must be non-null on the WeChat path, since it is read here and again
            // below.
            final String imgUrl = bean.getImage().getSmallImg();
            final String title = bean.getTitle();
            final String targetUrl = bean.getUrl(); //目标网址
            final String desc = bean.getContents();

            // An empty image URL skips the fetch and shares straight away without a thumbnail; the
            // description is not copied in that case.
            if (!TextUtils.isEmpty(bean.getImage().getSmallImg())) {

                // FULL_FETCH lets the pipeline go to the network if needed, and the decoded bitmap
                // is scaled down to about 150 by 150.
                ImageRequest imageRequest =
                        ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl))
                                .setAutoRotateEnabled(true)
                                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                                .setResizeOptions(new ResizeOptions(150, 150))
                                .build();

                DataSource<CloseableReference<CloseableImage>>
                        dataSource = Fresco.getImagePipeline()
                        .fetchDecodedImage(imageRequest, getContext());
                // The description goes to the clipboard before the thumbnail fetch starts.
                copyContent(desc);
                // Both callbacks share, then close the data source in finally.
                // CallerThreadExecutor runs them on the thread that delivers the result, and the
                // bitmap must be used before onNewResultImpl returns.
                dataSource.subscribe(new BaseBitmapDataSubscriber() {
                    @Override
                    public void onNewResultImpl(@Nullable Bitmap bp) {
                        try {
                            WechatShareUtils.shareWebpage(getActivity(), ch, title, desc, targetUrl, imgUrl, bp, null);
                        } catch (Throwable e) {
                            LogUtils.logThrowable(e);
                        } finally {
                            dataSource.close();
                        }
                    }

                    @Override
                    public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                        try {
                            // When the thumbnail cannot be loaded, the share still goes out
                            // without a bitmap.
                            WechatShareUtils.shareWebpage(getActivity(), ch, title, desc, targetUrl, imgUrl, null, null);
                        } catch (Throwable e) {
                            LogUtils.logThrowable(e);
                        } finally {
                            dataSource.close();
                        }
                    }
                }, CallerThreadExecutor.getInstance());
            } else {
                try {
                    WechatShareUtils.shareWebpage(getActivity(), ch, title, desc, targetUrl, imgUrl, null, null);
                } catch (Throwable e) {
                    LogUtils.logThrowable(e);
                }
            }
        }
    }

    private void showBottomDialog(final CourseBean bean) {
        List<SingShareEntity> list = new ArrayList<>();
        // List order sets the positions used below: 0 maps to channel 0, 1 to channel 1, and 2 to
        // channel -1, the system chooser.
        SingShareEntity one = new SingShareEntity("微信好友", R.drawable.share_wechat_sheet);
        SingShareEntity two = new SingShareEntity("朋友圈", R.drawable.share_wechat_zone_sheet);
        SingShareEntity three = new SingShareEntity("更多", R.drawable.share_sheet_more);
        list.add(one);
        list.add(two);
        list.add(three);
        final SingleShareDialog shareDialog = new SingleShareDialog(context, list);
        shareDialog.setOneItemClickListener(new SingleShareAdapter.OnMyItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                switch (pos) {
                    case 0:
                        shareToWxWithImg(0, bean);
                        break;
                    case 1:
                        shareToWxWithImg(1, bean);
                        break;
                    case 2:
                        shareToWxWithImg(-1, bean);
                        break;
                }
                // The dialog is dismissed after any tap, including a position the switch does not
                // handle.
                shareDialog.dismiss();
            }

            @Override
            public void onItemLongClick(View view, int pos) {

            }
        });
        shareDialog.show();
    }

    private void copyContent(String content) {
        AppHelper.copyText(context, content);
    }


    @Subscribe
    public void onReceived(Object event) {
        // Because the parameter type is Object, this subscriber receives every event posted on the
        // default bus, and the instanceof checks pick out the two handled types.
        if (event instanceof CourseBean) {
            showBottomDialog((CourseBean) event);
        } else if (event instanceof SelectZoneEntity) {
            SelectZoneEntity entity = (SelectZoneEntity) event;
            // Only type 2 is handled. viewPager is null before binding, and tagBars is null before
            // the first successful load.
            if (viewPager == null || tagBars == null || entity.getType() != 2) {
                return;
            }
            int cid = entity.getCid();
            int selectPos = -1;
            // Null entries are skipped and the first matching cid wins. For example, with cids 3,
            // 7, 7 and cid 7 the pager goes to position 1. With no match the page stays unchanged.
            for (int i = 0; i < tagBars.size(); i++) {
                if (tagBars.get(i) != null && tagBars.get(i).getCid() == cid) {
                    selectPos = i;
                    break;
                }
            }
            if (selectPos >= 0) {
                // Changing the page fires the listener from addTabs, which moves the menu
                // selection as well.
                viewPager.setCurrentItem(selectPos);
            }
        }
    }
}
