package com.lorridor.ui.photodraweeview;

import android.view.View;

/**
 * A single tap inside the shown photo; x and y are the tap's position as fractions of the photo's
 * width and height.
 */
public interface OnPhotoTapListener {
    void onPhotoTap(View view, float x, float y);
}
