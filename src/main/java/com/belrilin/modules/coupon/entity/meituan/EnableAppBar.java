/*
 * Simple flag object carrying one boolean, set at construction and changeable through setEnable.
 */
package com.belrilin.modules.coupon.entity.meituan;

public class EnableAppBar {
    boolean isEnable;

    public EnableAppBar(boolean enable) {
        isEnable = enable;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }
}
