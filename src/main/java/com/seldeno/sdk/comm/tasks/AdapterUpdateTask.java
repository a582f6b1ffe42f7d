/*
 * Runnable that builds an adapter for the layout's nextRation via AdNetworkAdapter.handleOne and
 * installs it with setAdapter, skipping if the layout was collected.
 */
package com.seldeno.sdk.comm.tasks;

import com.seldeno.sdk.comm.adapters.AdNetworkAdapter;
import com.seldeno.sdk.comm.view.BaseAdView;

import java.lang.ref.SoftReference;

public class AdapterUpdateTask implements Runnable {

    public SoftReference<BaseAdView> layoutRef;

    public AdapterUpdateTask(BaseAdView layout) {
        layoutRef = new SoftReference<BaseAdView>(layout);
    }

    @Override
    public void run() {
        BaseAdView layout = layoutRef.get();
        if (null != layout) {
            layout.setAdapter(AdNetworkAdapter.handleOne(layout, layout.nextRation));
        }
    }
}
