// Stand-in for XPopup (com.lxj.xpopup, not served by Maven Central), which the Fox ad SDK carries
// repackaged as com.solvivan.android.base.util.xpopup: only what the SDK's download popup uses.
package com.solvivan.android.base.util.xpopup;

import android.content.Context;

import com.solvivan.android.base.util.xpopup.core.BasePopupView;

/**
 * Entry point: a Builder collects the popup's options and applies them to a custom popup.
 */
public class XPopup {

    public static class Builder {
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private boolean hasShadowBg = true;

        public Builder(Context context) {
        }

        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        /** Popups here never dismiss by themselves; kept for the callers' chain. */
        public Builder autoDismiss(boolean value) {
            return this;
        }

        /** Popups here can't be dragged; kept for the callers' chain. */
        public Builder enableDrag(boolean value) {
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            hasShadowBg = value;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.dismissOnBackPressed = dismissOnBackPressed;
            popupView.dismissOnTouchOutside = dismissOnTouchOutside;
            popupView.hasShadowBg = hasShadowBg;
            return popupView;
        }
    }
}
