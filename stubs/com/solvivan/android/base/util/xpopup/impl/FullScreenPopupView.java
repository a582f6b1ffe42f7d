// Stand-in for XPopup (com.lxj.xpopup, not served by Maven Central), which the Fox ad SDK carries
// repackaged as com.solvivan.android.base.util.xpopup: only what the SDK's download popup uses.
package com.solvivan.android.base.util.xpopup.impl;

import android.content.Context;

import com.solvivan.android.base.util.xpopup.core.BasePopupView;

/**
 * A popup whose content fills the screen.
 */
public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
    }
}
