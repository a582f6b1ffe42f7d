/*
 * Activity that titles the screen and fills a tab host with one tab per RefuelTab value, in
 * declaration order. onCreate finds the host and then calls setupTabs. setupTabs prepares the host
 * with the support fragment manager and the real_tab_content container, then adds each tab with a
 * MenuTab indicator, its fragment class and a RefuelTabContentFactory. The indicator of the tab at
 * index 1 also opens the gas channel help URL from the app's webview config. The first tab is
 * selected last.
 */
package com.lorridor.activity.refuel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TabHost;

import com.belrilin.modules.coupon.entity.WebviewConfigEntity;
import com.belrilin.ui.MenuTab;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.RefuelTab;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.ui.widget.MyFragmentTabHost;
import com.lorridor.utils.UiHelper;

public class RefuleMainActivity extends BaseActivity {
    public static ChangeQuickRedirect quickRedirect;
    private MyFragmentTabHost tabHost;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, quickRedirect, false, 7512, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            this.setTextTitle("全国加油优惠");
            // tabHost must be assigned before setupTabs runs, because setupTabs dereferences it
            // straight away.
            this.tabHost = (MyFragmentTabHost) this.findViewById(R.id.tab_host);
            this.setupTabs();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_refule_main;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    @Override
    public void initReqAction() {
    }

    private void setupTabs() {
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 7513, new Class[0], Void.TYPE).isSupported) {
            this.tabHost.removeAllViews();
            this.tabHost.setup(this, this.getSupportFragmentManager(), R.id.real_tab_content);
            // The value 0 equals LinearLayout.SHOW_DIVIDER_NONE, so no dividers are drawn between
            // the tab indicators.
            this.tabHost.getTabWidget().setShowDividers(0);
            RefuelTab[] tabs = RefuelTab.values();

            for (int i = 0; i < tabs.length; ++i) {
                RefuelTab tab = tabs[i];
                // Each tab's tag is its localized name, the same string that setTab shows on the
                // indicator below.
                TabHost.TabSpec spec = this.tabHost.newTabSpec(this.getString(tab.getResName()));
                final MenuTab menuTab = new MenuTab(this);
                menuTab.setTab(this.getString(tab.getResName()), tab.getResIcon(), 0);
                spec.setIndicator(menuTab);
                spec.setContent(new RefuelTabContentFactory(this));
                // The tab is registered with its fragment class from getClz and no arguments
                // Bundle.
                this.tabHost.addTab(spec, tab.getClz(), null);
                // The second tab opens the gas channel help page when one is configured
                if (i == 1) {
                    menuTab.setOnClickListener(new View.OnClickListener() {
                        public static ChangeQuickRedirect quickRedirect;

                        @Override
                        public void onClick(View view) {
                            if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 7515, new Class[]{View.class}, Void.TYPE).isSupported) {
                                WebviewConfigEntity config = XsjApp.getInstance().getWebviewConfig();
                                // With no config, or with an empty URL, the click does nothing.
                                // The URL is read again on every click, so a config that loads
                                // after the tabs are built is still used.
                                if (config != null && !TextUtils.isEmpty(config.getGasChannelHelpUrl())) {
                                    UiHelper.openUrlFromContext(RefuleMainActivity.this, config.getGasChannelHelpUrl());
                                }
                            }
                        }
                    });
                }
            }

            // Selecting index 0 after every tab is added makes the first RefuelTab value the tab
            // that opens first.
            this.tabHost.setCurrentTab(0);
        }
    }

    /**
     * Ignores the tag and returns a new, empty View with this activity as context, so the factory
     * supplies no visible content of its own.
     */
    final View createTabContent(String tag) {
        return new View(this);
    }
}
