/*
 * Main screen of the cloud module, built on the MVP base activity. initViews sets the title, shows
 * or hides the notification bar and asks IndexPresenter to load initial data. The presenter calls
 * back onInitLoaded, which stores the CloudInitEntity, may show a full-screen image dialog and
 * then builds the bottom tabs. The tabs read that stored entity to decide which rebate tabs
 * appear. The presenter is filled by initializeInjector and has its requests cancelled in
 * onDestroy.
 */
package com.belrilin.modules.cloud.view.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.cloud.entity.CloudInitEntity;
import com.belrilin.modules.cloud.entity.DialogInfo;
import com.belrilin.modules.cloud.interactor.IndexView;
import com.belrilin.modules.cloud.presenter.IndexPresenter;
import com.belrilin.ui.MenuTab;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.CloudTab;
import com.lorridor.R;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.ui.widget.MyFragmentTabHost;
import com.lorridor.utils.UiHelper;

import javax.inject.Inject;

public class IndexActivity extends MVPBaseActivity implements HasComponent, IndexView {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Bound by IndexActivity_ViewBinding; null after unbind.
     */
    @BindView(R.id.tab_host)
    MyFragmentTabHost mTabHost;
    @BindView(R.id.rl_push)
    RelativeLayout rlPush;
    /**
     * Set through getViewComponent().inject(this) in initializeInjector, so it is null before that
     * call.
     */
    @Inject
    IndexPresenter presenter;
    /**
     * Null until onInitLoaded receives a non-null entity; setupTabs and getInitEntity read it.
     */
    private CloudInitEntity initEntity;

    @Override
    public Object getComponent() {
        // Routes through getViewComponent9 so the patch proxy can supply the component.
        return this.getViewComponent9();
    }

    @Override
    public void initViews() {
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1830, new Class[0], Void.TYPE).isSupported) {
            super.initViews();
            this.setPageId("1114");
            this.setTextTitle("示例云发单系统");
            this.updatePushBar();
            // The view is attached before loading so the presenter's onInitLoaded callback has a
            // target; presenter must already be injected or this throws NullPointerException.
            this.presenter.setView(this);
            this.presenter.loadIndex();
        }
    }

    /**
     * Called by the presenter once initial data arrives; a null entity leaves the screen without
     * tabs.
     */
    @Override
    public void onInitLoaded(CloudInitEntity entity) {
        if (!PatchProxy.proxy(new Object[]{entity}, this, quickRedirect, false, 1831, new Class[]{CloudInitEntity.class}, Void.TYPE).isSupported) {
            if (entity != null) {
                this.initEntity = entity;
                // The dialog is shown only when dialog info exists and its isShow flag equals
                // exactly 1; any other value, including 0 or 2, skips it.
                if (entity.getDialogInfo() != null && entity.getDialogInfo().getIsShow() == 1) {
                    this.showIndexDialog(entity.getDialogInfo());
                }

                // Runs after initEntity is stored because setupTabs filters tabs using it.
                this.setupTabs();
            }

        }
    }

    public CloudInitEntity getInitEntity() {
        return this.initEntity;
    }

    /**
     * No request action is needed here; loading starts from initViews instead.
     */
    @Override
    public void initReqAction() {
    }

    /**
     * Builds a dialog from the tip layout, stretches its ll_main container to the full screen
     * width and height, and loads info's image into the drawee. Root and image get separate click
     * listeners, both holding the dialog.
     */
    private void showIndexDialog(DialogInfo info) {
        if (!PatchProxy.proxy(new Object[]{info}, this, quickRedirect, false, 1832, new Class[]{DialogInfo.class}, Void.TYPE).isSupported) {
            final Dialog dialog = new Dialog(this, R.style.pop_style_01);
            View view = LayoutInflater.from(this).inflate(R.layout.cloud_dialog_index_tip, null);
            dialog.setContentView(view);
            LinearLayout layout = (LinearLayout)view.findViewById(R.id.ll_main);
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            layoutParams.width = DisplayUtils.getInstance(this.getApplicationContext()).getScreenWidth();
            layoutParams.height = DisplayUtils.getInstance(this.getApplicationContext()).getScreenHeight();
            layout.setLayoutParams(layoutParams);
            SimpleDraweeView imageView = (SimpleDraweeView)view.findViewById(R.id.sdv_image);
            FrescoUtils.loadImage(imageView, info.getImage());
            // Taps on the root view outside the image go to a listener holding only the dialog.
            view.setOnClickListener(new DialogClickListener(dialog));
            // The image listener also gets the info so the click can use its link.
            imageView.setOnClickListener(new IndexDialogClickListener(this, info, dialog));
            // Touching outside the dialog window also cancels it.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    /**
     * Static, so a listener holding only the dialog can close it; the view argument is unused.
     */
    static final void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Opens info's link through UiHelper in this activity's context and then dismisses the dialog,
     * so the dialog closes after the link is opened.
     */
    final void onDialogImageClick(DialogInfo info, Dialog dialog, View view) {
        UiHelper.openUrlFromContext(this, info.getLink());
        dialog.dismiss();
    }

    /**
     * Clears and sets up the tab host, then adds one tab per CloudTab value in declaration order,
     * skipping rebate tabs the init data hides, and selects the first tab added.
     */
    private void setupTabs() {
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1833, new Class[0], Void.TYPE).isSupported) {
            // Existing child views are removed first, so a repeated load does not stack old views
            // with new ones.
            this.mTabHost.removeAllViews();
            this.mTabHost.setup(this, this.getSupportFragmentManager(), R.id.real_tab_content);
            // 0 is LinearLayout's SHOW_DIVIDER_NONE, so no dividers appear between tab indicators.
            this.mTabHost.getTabWidget().setShowDividers(0);
            CloudTab[] tabs = CloudTab.values();
            int tabCount = tabs.length;
            int index = 0;

            while(true) {
                while(true) {
                    if (index >= tabCount) {
                        // Index 0 is the first tab actually added, not necessarily the first
                        // CloudTab value.
                        this.mTabHost.setCurrentTab(0);
                        return;
                    }

                    CloudTab tab = tabs[index];
                    // Rebate tabs are skipped when the init data hides them
                    if (this.initEntity == null || (this.initEntity.getIsShowRebate() != 0 || tab.getIdx() != 1) && (this.initEntity.getIsShowPublicRebate() != 0 || tab.getIdx() != 2)) {
                        // The tab's tag is its localized name, so two tabs with the same name
                        // resource would share a tag.
                        TabHost.TabSpec spec = this.mTabHost.newTabSpec(this.getString(tab.getResName()));
                        MenuTab menuTab = new MenuTab(this);
                        menuTab.setTab(this.getString(tab.getResName()), tab.getResIcon(), 0);
                        spec.setIndicator(menuTab);
                        // Each tab's content comes from a factory holding this activity; the
                        // fragment class from getClz fills the real_tab_content container.
                        spec.setContent(new IndexTabContentFactory(this));
                        this.mTabHost.addTab(spec, tab.getClz(), null);
                    }

                    ++index;
                }
            }
        }
    }

    /**
     * Returns a fresh empty View on every call; the tag is ignored.
     */
    final View createPlaceholderView(String tag) {
        return new View(this);
    }

    /**
     * Shows the push prompt bar only while notifications are disabled, sizing it to cover the
     * status bar plus a fixed band.
     */
    private void updatePushBar() {
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1834, new Class[0], Void.TYPE).isSupported) {
            if (!AppHelper.isNotificationEnabled(this)) {
                this.rlPush.setVisibility(View.VISIBLE);
                // The cast requires rlPush's parent to be a FrameLayout; any other parent layout
                // throws ClassCastException here.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)this.rlPush.getLayoutParams();
                // Status bar height plus the converted 45: if getStatusBarHeight gives 72 and
                // dp2px(45) gives 135, the bar is 207 px tall.
                layoutParams.height = DisplayUtils.getInstance(this.getApplicationContext()).getStatusBarHeight() + DisplayUtils.getInstance(this.getApplicationContext()).dp2px(45);
                this.rlPush.setLayoutParams(layoutParams);
            } else {
                this.rlPush.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Both clicks arrive through the debouncing listeners set in IndexActivity_ViewBinding.
     */
    @OnClick({R.id.tv_open_push, R.id.iv_close_push})
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 1835, new Class[]{View.class}, Void.TYPE).isSupported) {
            switch(view.getId()) {
                case R.id.iv_close_push:
                    // Closing only hides the bar for now; updatePushBar shows it again on the next
                    // initViews if notifications are still off.
                    this.rlPush.setVisibility(View.GONE);
                    break;
                case R.id.tv_open_push:
                    // The bar is hidden right after opening settings, whatever the user then
                    // chooses there.
                    AppHelper.openNotificationSettings(this);
                    this.rlPush.setVisibility(View.GONE);
                default:
            }

        }
    }

    @Override
    public void initializeInjector() {
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1836, new Class[0], Void.TYPE).isSupported) {
            // Base setup runs first so getViewComponent has a component to return when inject is
            // called next.
            super.initializeInjector();
            this.getViewComponent().inject(this);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.cloud_activity_new_index;
    }

    /**
     * Returns the component from a supported patch result, otherwise the base activity's view
     * component.
     */
    public ViewComponent getViewComponent9() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1837, new Class[0], ViewComponent.class);
        return result.isSupported ? (ViewComponent) result.result : this.getViewComponent();
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1838, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            // The presenter may still be null if injection never ran, so it is checked before
            // cancelling requests.
            if (this.presenter != null) {
                this.presenter.cancelRequests();
            }

        }
    }
}
