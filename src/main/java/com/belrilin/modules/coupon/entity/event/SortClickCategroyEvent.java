/*
 * Carries one click flag, given to the constructor and readable through the public field or
 * isClick.
 */
package com.belrilin.modules.coupon.entity.event;

public class SortClickCategroyEvent {
    public boolean isClick;

    public SortClickCategroyEvent(boolean isClick) {
        this.isClick = isClick;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
