package com.lorridor.ui.widget;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The drop-down that holds a filter or sort panel under a toolbar or tab.
 */
public class FilterPopupWindow extends PopupWindow {

    public FilterPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
