package com.belrilin.utils.share;

/**
 * ShareHelper 保存、分享图片时的进度与提示回调
 */
public interface ProgressCallBack {
    void showProgress();

    void hideProgress();

    void showMessage(String message);
}
