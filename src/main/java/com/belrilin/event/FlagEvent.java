/*
 * Event wrapping a single boolean flag, set in the constructor and changeable through setFlag.
 */
package com.belrilin.event;

import com.meituan.robust.ChangeQuickRedirect;

public class FlagEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    boolean flag;

    public FlagEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
