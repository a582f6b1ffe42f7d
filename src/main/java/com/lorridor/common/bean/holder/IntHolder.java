/*
 * Wraps one mutable int so every holder of the same IntHolder sees each setValue; value is
 * package-visible.
 */
package com.lorridor.common.bean.holder;

import com.meituan.robust.ChangeQuickRedirect;

public class IntHolder {
    public static ChangeQuickRedirect quickRedirect;
    public final static int DEFAULT_VALUE = 1;

    int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
