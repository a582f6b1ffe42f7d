/*
 * Shows the user's collected items in a tabbed pager, with one CollectItemFragment page per source
 * type, and drives a shared edit bar for selecting, deleting and sharing them. The activity and
 * its pages exchange state over EventBus. The activity posts IntPairEvent when edit mode or the
 * tab changes, and FlagCountEvent when select-all is toggled. It receives CollectListEvent with a
 * page's items, and from these it rebuilds the selection, the select-all icon and the selected
 * count. Delete and share join the selected ids into a comma list and send it with collectType
 * through NetworkClient. A confirmed delete posts ListPageEvent with the removed items. Page
 * numbers in events are the tab index plus one.
 */
package com.belrilin.modules.app.view.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.DaggerViewComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.event.BindEventBus;
import com.belrilin.event.CollectListEvent;
import com.belrilin.event.FlagCountEvent;
import com.belrilin.event.IntPairEvent;
import com.belrilin.event.ListPageEvent;
import com.belrilin.modules.app.entity.CollectListEntity;
import com.belrilin.modules.app.entity.CollectShareEntity;
import com.belrilin.modules.app.entity.CollectTypeEntity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.app.view.fragment.CollectItemFragment;
import com.lorridor.common.view.viewpage.NoScrollViewPager;
import com.belrilin.utils.share.ZoneShareHelper;
import com.velvovan.bean.ItemDetailBean;
import com.lorridor.R;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.EventTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CollectListActivity extends MVPBaseActivity implements HasComponent {


    public final static int ACTION_NONE= 0;
    /**
     * Action codes for performBatchAction: 1 deletes, while sharing is passed as the plain value
     * 2.
     */
    public final static int ACTION_DELETE= 1;
    /**
     * Static, so it is shared by every instance of this activity. It is reset to false on each tab
     * switch and on each edit-mode toggle.
     */
    public static boolean selectAll = false;

    /**
     * Tab definitions in page order. The list index is the pager position, and each entry's source
     * value becomes that fragment's goodSource argument.
     */
    private List<CollectTypeEntity> typeList;

    private MyViewPagerAdapter pagerAdapter;

    private ViewComponent viewComponent;

    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.img_state)
    ImageView mImgState;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;
    @BindView(R.id.rl_delete)
    RelativeLayout mRlDelete;
    @BindView(R.id.tv_share_wechat)
    TextView mShareWechat;


    /**
     * 0 while browsing, 1 while managing. It is sent as the first value of every IntPairEvent.
     */
    public int editMode = 0;
    /**
     * Zero-based selected tab. Events carry currentTab + 1, so the first tab is sent as 1.
     */
    int currentTab = 0;

    /**
     * Latest items received from a page through CollectListEvent. They are split into
     * selectedItems and unselectedItems on each event.
     */
    private List<CollectListEntity.ListBean> allItems = new ArrayList();
    private List<CollectListEntity.ListBean> selectedItems = new ArrayList<>();
    private List<CollectListEntity.ListBean> unselectedItems = new ArrayList<>();

    /**
     * True while a share request is in flight. shareCollects returns early while it is set, and
     * onShareResult clears it.
     */
    private boolean sharing;
    /**
     * Position value from the latest CollectListEvent, sent as the type parameter of delete and
     * share requests.
     */
    private int collectType ;


    @Override
    public Object getComponent() {
        // Returns null until initializeInjector has built the component.
        return getViewComponent4();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageId("1055");
        setTextTitle(getString(R.string.my_collection));
        setRightText(R.string.management, 0);
        setRightTextColor(R.color.color_141414);
        setRightTextSize(16);
    }

    @Override
    public void initViews() {
        super.initViews();
        typeList = new ArrayList<>();
        typeList.add(new CollectTypeEntity("淘宝", 1));
        typeList.add(new CollectTypeEntity("拼多多", 2));
        typeList.add(new CollectTypeEntity("京东", 3));
        pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // There are three tabs, so a limit of 3 keeps every other page in memory and none is
        // destroyed on a tab switch.
        mViewPager.setOffscreenPageLimit(3);
        pagerAdapter.notifyDataSetChanged();
        mTabLayout.setViewPager(mViewPager);


        // The tab listener is attached only below, so this initial selection posts no IntPairEvent
        // and reports no tracking event.
        mTabLayout.setCurrentTab(0);
        mTabLayout.onPageSelected(0);
        updateSelectAllImage();
        updateTotalCount(0);

        setRightTextViewOnclick(this::onManageClicked);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            // a tab was selected
            @Override
            public void onTabSelect(int position) {
                // A tab switch clears select-all and the shown count, then posts the current edit
                // mode with the new page number, position + 1.
                currentTab = position;
                selectAll = false;
                updateSelectAllImage();
                updateTotalCount(0);
                EventBus.getDefault().post(new IntPairEvent(editMode, currentTab + 1));
                // Position 1 and position 2 get their own tracking labels. Position 0, and any
                // other position, keeps the first label.
                String origin = "tb";
                if (position == 1) {
                    origin = "pdd";
                } else if (position == 2) {
                    origin = "jd";
                }
                EventTracker.reportEventWithParams(CollectListActivity.this, "click_app_collectcommoditylist_commimf_origine",
                        new NameValue("origine", origin));
            }

            // reselecting a tab needs no handling
            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    /**
     * Registered as the title bar's right-text click handler in initViews.
     */
    void onManageClicked(View v) {
        toggleEditMode();
    }

    private void updateSelectAllImage() {
        if (selectAll) {
            mImgState.setImageResource(R.drawable.ic_checked);
        } else {
            mImgState.setImageResource(R.drawable.ic_uncheck);
        }
    }

    private void toggleEditMode() {
        // 0 becomes 1, and any other value becomes 0.
        editMode = editMode == 0 ? 1 : 0;
        if (editMode == 1) {
            setRightText(R.string.finish, 0);
            mRlDelete.setVisibility(View.VISIBLE);
            EventTracker.reportEventWithParams(this, "click_app_collectcommoditylist_manage");
        } else {
            setRightText(R.string.management, 0);
            mRlDelete.setVisibility(View.GONE);
        }
        // Both directions clear select-all and the count, and both post the new mode with the
        // current page number.
        selectAll = false;
        updateSelectAllImage();
        updateTotalCount(0);
        EventBus.getDefault().post(new IntPairEvent(editMode, currentTab + 1));
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    public ViewComponent getViewComponent4() {
        return viewComponent;
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        // Built from the base activity's app component and modules. Injection must follow so that
        // injected fields are set before use.
        viewComponent = DaggerViewComponent.builder()
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .apiModule(getApiModule())
                .build();
        viewComponent.inject(this);
    }

    /**
     * Builds one CollectItemFragment per typeList entry, passing the entry's source value under
     * the goodSource key. Titles come from the same entries, so tab order follows typeList order.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            CollectItemFragment fragment = new CollectItemFragment();
            Bundle bundle = new Bundle();
            // For example, position 1 reads the second entry, whose source value is 2.
            bundle.putInt("goodSource", typeList.get(position).getGoodSource());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return typeList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return typeList.get(position).getName();
        }
    }

    @OnClick({R.id.img_state, R.id.tv_share_wechat, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_state:
                // Only the icon changes here. The count is refreshed when the next
                // CollectListEvent reaches onEventMainThread.
                selectAll = !selectAll;
                updateSelectAllImage();
                EventBus.getDefault().post(new FlagCountEvent(selectAll, currentTab + 1));
                EventTracker.reportEventWithParams(this, "click_app_managecollectcommodity_selectall");
                break;
            case R.id.tv_delete:
                performBatchAction(ACTION_DELETE);
                break;
            case R.id.tv_share_wechat:
                performBatchAction(2);
                break;
        }

    }

    // action 1 deletes the selected items, action 2 shares them
    private void performBatchAction(final int action) {
        // Joins the selected ids with commas. For example, ids 5, 8 and 13 become "5,8,13".
        final StringBuilder builder = new StringBuilder();
        // With an empty selection nothing happens: no request is sent and no toast is shown.
        if (selectedItems != null && selectedItems.size() > 0) {
            for (int i = 0; i < selectedItems.size(); i++) {
                // The last id is appended without a trailing comma.
                if (i == selectedItems.size() - 1) {
                    builder.append(selectedItems.get(i).getId());
                } else {
                    builder.append(selectedItems.get(i).getId()).append(",");
                }
            }
            if (action == ACTION_DELETE) {
                // The type sent is collectType from the latest CollectListEvent, not currentTab.
                deleteCollects(builder.toString(), collectType);
                EventTracker.reportEventWithParams(this, "click_app_managecollectcommodity_uncollection",
                        new NameValue("comID", builder.toString()));
            } else if (action == 2) {
                // Sharing is capped at nine items. A tenth selected item triggers a toast, and
                // nothing is sent.
                if (selectedItems.size() > 9) {
                    showToast("最多分享9个商品");
                } else {
                    shareCollects(builder.toString(), collectType);
                    EventTracker.reportEventWithParams(this, "click_app_managecollectcommodity_share",
                            new NameValue("comID", builder.toString()));
                }

            }
        }
    }

    @Override
    public void initReqAction() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CollectListEvent event) {
        // Replaces the cached list and rebuilds both selection lists from each item's isSelect
        // flag.
        allItems = event.getItems();
        selectedItems.clear();
        unselectedItems.clear();
        collectType = event.getPosition();
        // When the event carries null items, the lists stay cleared and the icon, selectAll and
        // the count keep their previous values.
        if (allItems != null) {
            int selectedCount = 0;
            for (CollectListEntity.ListBean itemDetailBean : allItems) {
                if (itemDetailBean.isSelect()) {
                    selectedCount++;
                    selectedItems.add(itemDetailBean);
                } else {
                    unselectedItems.add(itemDetailBean);
                }
            }
            // The icon is checked only when every item is selected. With four items, 0 or 2
            // selected gives unchecked and 4 gives checked. An empty list counts 0 and stays
            // unchecked.
            if (selectedCount == 0) {
                mImgState.setImageResource(R.drawable.ic_uncheck);
                selectAll = false;
            } else if (selectedCount == allItems.size()) {
                mImgState.setImageResource(R.drawable.ic_checked);
                selectAll = true;
            } else {
                mImgState.setImageResource(R.drawable.ic_uncheck);
                selectAll = false;
            }
            updateTotalCount(selectedCount);
        }

    }

    private void updateTotalCount(int selectedCount) {
        // The have_been_selected string is formatted with the count, then parsed as HTML, so any
        // markup in the resource is rendered.
        String selectedText = String.format(getString(R.string.have_been_selected), selectedCount);
        mTvTotalCount.setText(Html.fromHtml(selectedText));
    }

    private void deleteCollects(String ids, int type) {
        // Sends the id list and type as named parameters. The reply is parsed as ItemDetailBean
        // and passed to onDeleteResult.
        NetworkClient.getInstance().get(637,
                ItemDetailBean.class,
                this::onDeleteResult,
                new NameValue("id", ids),
                new NameValue("type", "" + type));
    }

    /**
     * A successful request needs a true isResult before anything is removed. A false result shows
     * a failure toast, and a failed request shows the response's text.
     */
    final void onDeleteResult(boolean isOk, Object response) {
        if (isOk) {
            ItemDetailBean itemDetailBean = (ItemDetailBean) response;
            if(itemDetailBean.isResult()){
                // selectedItems is read when the reply arrives, so it holds whatever selection the
                // last CollectListEvent produced.
                EventBus.getDefault().post(new ListPageEvent(selectedItems, collectType));
                showToast("已取消收藏");
            }else{
                showToast("删除失败");
            }

        } else {
            showToast(response.toString());
        }
    }

    private void shareCollects(String ids, int type) {
        // A second tap while a request is pending is ignored, so the request and progress
        // indicator are not duplicated.
        if (sharing) {
            return;
        }
        sharing = true;
        showProgress();
        NetworkClient.getInstance().get(638,
                CollectShareEntity.class,
                this::onShareResult,
                new NameValue("id", ids),
                new NameValue("type", "" + type));

    }

    void onShareResult(boolean isOk, Object response) {
        // Cleared before the result is checked, so a share can be retried after a failure.
        sharing = false;
        hideProgress();
        if (isOk) {
            CollectShareEntity collectShareEntity = (CollectShareEntity) response;
            ZoneShareEntity shareEntity = new ZoneShareEntity();
            // The images returned by the server become the share content for the full share
            // dialog.
            shareEntity.setShareImages(collectShareEntity.getList());
            ZoneShareHelper.create(this, shareEntity).showFullShareDialog("collect_share_wechat");
        } else {
            showToast(response.toString());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_collect_list;
    }
}
