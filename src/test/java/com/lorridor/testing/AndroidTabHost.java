package com.lorridor.testing;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets Android's own TabHost run under Robolectric (robolectric.properties): Robolectric's shadow keeps the
 * tabs in a list and adds their indicators to the TabHost itself, so they lie on top of each other outside
 * the TabWidget and none is ever selected.
 */
@Implements(TabHost.class)
public class AndroidTabHost extends ShadowViewGroup {

    /** Android's own TabSpec, which the real TabHost reads. */
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
