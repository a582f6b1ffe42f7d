/*
 * Event carrying a boolean flag and an int count together; both are set in the constructor and can
 * be changed later through setters.
 */
package com.belrilin.event;

import com.meituan.robust.ChangeQuickRedirect;

public class FlagCountEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean flag;
    private int count;

    public FlagCountEvent(boolean flag, int count) {
        this.flag = flag;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
