/*
 * Ad listener that also receives a NativeADView through onNativeADView.
 */
package com.seldeno.sdk.comm.pi;

import com.seldeno.sdk.ads.nativ.NativeADView;

public interface INativeADViewAdListener extends IAdListener {

	void onNativeADView(NativeADView view);

}
