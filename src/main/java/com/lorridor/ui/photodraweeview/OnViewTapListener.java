package com.lorridor.ui.photodraweeview;

import android.view.View;

/**
 * A single tap anywhere on the view (in view pixels), also outside the photo.
 */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
