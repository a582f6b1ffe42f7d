/*
 * Abstract base holding a countdown split into days, hours, minutes and seconds; subclasses render
 * it through formatText.
 */
package com.lorridor.ui.widget.time_text_view;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class BaseCountdownTime {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected int days;
    protected int hours;
    protected int minutes;
    protected int seconds;

    abstract String formatText();
}
