/*
 * Event wrapping one String text, set at construction and replaceable through setText.
 */
package com.belrilin.event;

import com.meituan.robust.ChangeQuickRedirect;

public class TextEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    String text;
    public TextEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
