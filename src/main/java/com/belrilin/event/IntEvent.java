/*
 * Event wrapping one int value, given at construction and replaceable through setValue.
 */
package com.belrilin.event;

import com.meituan.robust.ChangeQuickRedirect;

public class IntEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int value;

    public IntEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
