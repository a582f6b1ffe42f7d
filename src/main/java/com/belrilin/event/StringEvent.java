/*
 * Event wrapping one String value, set in the constructor and replaceable through setValue; a null
 * is stored as given.
 */
package com.belrilin.event;

import com.meituan.robust.ChangeQuickRedirect;

public class StringEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String value;

    public StringEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
