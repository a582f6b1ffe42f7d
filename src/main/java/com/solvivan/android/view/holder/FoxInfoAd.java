package com.solvivan.android.view.holder;

import androidx.annotation.NonNull;
import android.view.View;

/**
 * Anything that can hand back a view for the host layout.
 */
public interface FoxInfoAd {

    /**
     * get the Ads view
     *
     * @return View
     */
    @NonNull
    View getView();

}
