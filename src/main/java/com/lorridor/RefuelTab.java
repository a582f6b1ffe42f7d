package com.lorridor;

import androidx.fragment.app.Fragment;

import com.lorridor.fragment.refuel.DiscountsRefuelFragment;
import com.lorridor.fragment.refuel.MyOrderRefuelFragment;

/**
 * Tabs of the refuel page (RefuleMainActivity), in display order. The HELP tab opens the gas
 * channel help page when tapped instead of showing its fragment, so it has no page of its own.
 */
public enum RefuelTab {
    DISCOUNTS(0, R.string.refuel_tab_discounts, R.drawable.refuel_tab_discounts, DiscountsRefuelFragment.class),
    HELP(1, R.string.refuel_tab_help, R.drawable.refuel_tab_help, Fragment.class),
    ORDER(2, R.string.refuel_tab_order, R.drawable.refuel_tab_order, MyOrderRefuelFragment.class);

    private final int idx;
    private final int resName;
    private final int resIcon;
    private final Class<?> clz;

    RefuelTab(int idx, int resName, int resIcon, Class<?> clz) {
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
