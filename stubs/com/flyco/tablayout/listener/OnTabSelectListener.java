// Stand-in for FlycoTabLayout (com.flyco.tablayout:FlycoTabLayout_Lib; not served by any registry).
// Written from the app's call sites: told which tab the user clicked.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    /** A tab other than the current one was clicked. */
    void onTabSelect(int position);

    /** The current tab was clicked again. */
    void onTabReselect(int position);
}
