package com.lorridor;

import com.belrilin.modules.cloud.view.fragment.CloudWalletFragment;
import com.belrilin.modules.cloud.view.fragment.PublicRebateFragment;
import com.belrilin.modules.cloud.view.fragment.SendFragment;
import com.belrilin.modules.cloud.view.fragment.SingleRebateFragment;

/**
 * The tabs of the cloud dispatch page (com.belrilin.modules.cloud.view.activity.IndexActivity):
 * index, name, icon and page. Tabs 1 and 2 are shown only when the init data allows them.
 */
public enum CloudTab {
    SEND(0, R.string.cloud_tab_send, R.drawable.cloud_tab_send, SendFragment.class),
    REBATE(1, R.string.cloud_tab_rebate, R.drawable.cloud_tab_rebate, SingleRebateFragment.class),
    PUBLIC_REBATE(2, R.string.cloud_tab_public_rebate, R.drawable.cloud_tab_public_rebate, PublicRebateFragment.class),
    WALLET(3, R.string.cloud_tab_wallet, R.drawable.cloud_tab_wallet, CloudWalletFragment.class);

    private final int idx;
    private final int resName;
    private final int resIcon;
    private final Class<?> clz;

    CloudTab(int idx, int resName, int resIcon, Class<?> clz) {
        this.idx = idx;
        this.resName = resName;
        this.resIcon = resIcon;
        this.clz = clz;
    }

    public int getIdx() {
        return idx;
    }

    public int getResName() {
        return resName;
    }

    public int getResIcon() {
        return resIcon;
    }

    public Class<?> getClz() {
        return clz;
    }
}
