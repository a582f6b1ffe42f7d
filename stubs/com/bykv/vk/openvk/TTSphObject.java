// Stand-in for the Pangle (CSJ) ads SDK, "VK" build (not served by any registry): a loaded splash
// ad (the stand-in never loads one).
package com.bykv.vk.openvk;

import android.view.View;

public interface TTSphObject {
    View getSplashView();

    void setSplashInteractionListener(VfInteractionListener listener);

    interface VfInteractionListener {
        void onClicked(View view, int type);

        void onShow(View view, int type);

        void onSkip();

        void onTimeOver();
    }
}
