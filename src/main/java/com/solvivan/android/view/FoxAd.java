/*
 * Contract for a custom ad that exposes its rendered view, declared non-null.
 */
package com.solvivan.android.view;

import androidx.annotation.NonNull;
import android.view.View;

public interface FoxAd {

    /**
     * 获取当前自定义广告的视图
     */
    @NonNull
    View getView();

}
