package com.solvivan.android.view.imageloader;

/**
 * 图片加载结果回调
 */
public interface FoxImageLoaderCalback {
    void finish();

    void failed();
}
