/*
 * Callback contract that reports the position of a selected item.
 */
package com.lorridor.ui.ScrollIndicator.base;

public interface TabSelectedListener {
    void onItemSelected(int position);
}
