/*
 * Contract for a delivered ad: read-only access to its landing, exposure-report and click-report
 * URLs, images, extra texts and spec type, plus release and view binding.
 */
package com.solvivan.android.view.holder;

import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract interface IFoxBaseAd
{
  public abstract String getActivityUrl();
  
  public abstract String getReportExposureUrl();
  
  public abstract String getReportClickUrl();
  
  public abstract String getImageUrl();
  
  public abstract List<String> getImageUrlList();
  
  public abstract String getExtTitle();
  
  public abstract String getExtDesc();

  public abstract int getSpecType();
  
  public abstract void destroy();
  
  /**
   * Binds the given views inside viewGroup so that clicks reach the listener.
   */
  public abstract void registerViewForInteraction(@NonNull ViewGroup viewGroup, @NonNull List<View> views, ViewForInteractionListener listener);
  /***
   * 视图交互事件的监听
   */
  public static abstract interface ViewForInteractionListener
  {
    /**
     * Receives the clicked view together with the ad it belongs to.
     */
    public abstract void onClick(View view, IFoxBaseAd ad);
  }
}
