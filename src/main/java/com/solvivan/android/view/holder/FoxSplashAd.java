/*
 * Lets a caller take a loaded splash ad's View and set its image scale type and a time count.
 */
package com.solvivan.android.view.holder;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

/**
 * 开屏接口
 */
public interface FoxSplashAd {

  /**
   * Gets the view.
   *
   * @return view
   */
  @NonNull
  View getView();

  void setScaleType(ImageView.ScaleType scaleType);

  void setCountTtime(int timeCount);
}
