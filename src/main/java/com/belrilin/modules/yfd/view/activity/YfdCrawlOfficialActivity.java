/*
 * Shows the official-material crawl screen. onCreate sets up pull-to-refresh, then builds an
 * IndexPresenter over an IndexModel and requests the initial data. The presenter answers through
 * the IndexContract.View callbacks, and only showInitData, hideRefreshing and jumpToSelfCrawl act
 * on them. showInitData stores the text config that the switch dialog later reads, and shows the
 * group and zone sections only when their lists have entries. The switch dialog's confirm button
 * calls presenter.switchCrawl(1), and onDestroy disposes the presenter.
 */
package com.belrilin.modules.yfd.view.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.yfd.bean.entity.YfdInitEntity;
import com.belrilin.modules.yfd.bean.entity.YfdQrcodeEntity;
import com.belrilin.modules.yfd.bean.entity.YfdTextConfig;
import com.belrilin.modules.yfd.contract.IndexContract;
import com.belrilin.modules.yfd.view.adapter.CrawlGroupListAdapter;
import com.lorridor.R;
import com.lorridor.uicomoponent.dialog.HsAlertDialog;
import com.lorridor.uicomoponent.refreshlayout.HsRefreshLayout;
import com.lorridor.uicomoponent.refreshlayout.RefreshDefaultHandler;

import app.feature.index.module.model.IndexModel;
import app.feature.index.module.presenter.IndexPresenter;
import app.common.router.LinkRouter;

public class YfdCrawlOfficialActivity extends MVPBaseActivity implements IndexContract.View {

    /**
     * The view fields are assigned by YfdCrawlOfficialActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.ll_crawl_group)
    public LinearLayout llCrawlGroup;
    @BindView(R.id.ll_crawl_zone)
    public LinearLayout llCrawlZone;
    @BindView(R.id.recycler_crawl_group)
    public RecyclerView recyclerCrawl;
    @BindView(R.id.recycler_crawl_zone)
    public RecyclerView recyclerZone;
    @BindView(R.id.ll_switch)
    public LinearLayout llSwitch;
    @BindView(R.id.tv_switch_text)
    public TextView tvSwitchText;
    @BindView(R.id.tv_switch_btn)
    public TextView tvSwitchBtn;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.refresh_layout)
    public HsRefreshLayout refreshLayout;
    /**
     * Config from the latest init response. It stays null until the first response, and while it
     * is null the switch dialog is never shown.
     */
    public YfdTextConfig textConfig;
    /**
     * Assigned in onCreate. The refresh handler and the dialog button both use it, and both can
     * only fire after onCreate has finished.
     */
    public IndexContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("示例云发单·采集");
        // The refresh handler only reads presenter when a pull happens, so wiring it up before the
        // presenter exists is harmless.
        initView();
        presenter = new IndexPresenter(new IndexModel(), this);
        // First load. Later loads come only from pull-to-refresh through reloadData.
        presenter.getInitData();
    }

    private void initView() {
        refreshLayout.setPtrHandler(new RefreshDefaultHandler() {
            @Override
            public void onRefreshBegin(HsRefreshLayout frame) {
                reloadData(YfdCrawlOfficialActivity.this);
            }

            @Override
            public boolean checkCanDoRefresh(HsRefreshLayout frame, View content, View header) {
                // A refresh may start only when the scroll view is at its very top. Otherwise a
                // downward drag scrolls the content instead.
                return scrollView.getScrollY() == 0;
            }
        });
    }

    private void loadInitData() {
        presenter.getInitData();
    }

    /**
     * Static entry point used by the anonymous refresh handler. It forwards to the private
     * loadInitData, which asks the presenter again.
     */
    public static void reloadData(YfdCrawlOfficialActivity activity) {
        activity.loadInitData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yfd_activity_crawl_official;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public String returnPageName() {
        return "示例云发单·采集";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when onCreate never reached presenter creation.
        if (presenter != null) {
            presenter.dispose();
        }
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onEmptyData() {

    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void showError(int type, String code, String message) {

    }

    @Override
    public void showQrcode(YfdQrcodeEntity qrcodeEntity, boolean isff) {

    }

    @Override
    public void showInitData(YfdInitEntity entity) {
        // Ends the refresh spinner whether this load came from onCreate or from a pull.
        refreshLayout.refreshComplete();
        // Overwritten on every response, so the dialog always uses the latest alert text.
        textConfig = entity.getTextConfig();
        llSwitch.setVisibility(View.VISIBLE);
        // Only the value 1 shows the switch button; any other value hides it.
        if (entity.getIsCanSwap() == 1) {
            tvSwitchBtn.setVisibility(View.VISIBLE);
        } else {
            tvSwitchBtn.setVisibility(View.GONE);
        }
        tvSwitchText.setText("您的团队正在分享官方商品素材");
        tvSwitchBtn.setTextColor(ContextCompat.getColor(this, R.color.color_5B79FB));
        // The listener is replaced on each response rather than added again.
        tvSwitchBtn.setOnClickListener(view -> showSelfSwitchDialog());
        // The group section needs a non-empty list and the friend-circle flag equal to 1. For
        // example, three groups with the flag set to 0 still hide it.
        if (entity.getGroupList() != null && entity.getGroupList().size() > 0 && entity.getIsShowFriendCircleMaterialSource() == 1) {
            llCrawlGroup.setVisibility(View.VISIBLE);
            // A fresh layout manager and adapter are set on each response, so a refresh replaces
            // the list instead of appending to it.
            recyclerCrawl.setLayoutManager(new LinearLayoutManager(this));
            recyclerCrawl.setAdapter(new CrawlGroupListAdapter(this, entity.getGroupList(), true));
        } else {
            llCrawlGroup.setVisibility(View.GONE);
        }
        // Unlike the group section, the zone section depends only on its list being non-empty.
        if (entity.getZoneList() != null && entity.getZoneList().size() > 0) {
            llCrawlZone.setVisibility(View.VISIBLE);
            recyclerZone.setLayoutManager(new LinearLayoutManager(this));
            recyclerZone.setAdapter(new CrawlGroupListAdapter(this, entity.getZoneList(), true));
        } else {
            llCrawlZone.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSwitchSuccess() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void logoutSuccess() {

    }

    @Override
    public void hideRefreshing() {
        // Stops the refresh header for the presenter. showInitData also stops it itself on
        // success.
        refreshLayout.refreshComplete();
    }

    @Override
    public void jumpToSelfCrawl(int switchNum) {
        // Opens the self-material crawl screen through the router, then finishes this one so that
        // Back does not return to the official view.
        LinkRouter.open(this, "xsj://yfd/crawl/self?is_hide_yfd_swap=1");
        finish();
    }

    /**
     * 切换按钮弹窗
     */
    private void showSelfSwitchDialog() {
        // Nothing is shown before the first init response or when the alert text is empty.
        if (textConfig != null) {
            if (!TextUtils.isEmpty(textConfig.getAlertOfficialToSelf())) {
                new HsAlertDialog
                        .Builder(this)
                        .setTitleImage(R.drawable.ic_alert_switch_title)
                        .setTitle("您正在开启自定义素材采集")
                        .setContent(Html.fromHtml(textConfig.getAlertOfficialToSelf()))
                        .setContentGravity(1)
                        .setRightButton("好的，去设置我的素材", (HsAlertDialog.OnRightTopButtonClickListener) dialog -> {
                            // The dialog closes right after switchCrawl(1) is called, without
                            // waiting for any result.
                            presenter.switchCrawl(1);
                            dialog.dismiss();
                        })
                        .setLeftButton("继续使用官方素材", (HsAlertDialog.OnLeftBottomButtonClickListener) Dialog::dismiss)
                        .build()
                        .show();
            }
        }
    }
}
