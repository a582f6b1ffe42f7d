package com.lorridor.common.base;

/**
 * 加载数据的页面：显示/隐藏加载中、出错提示和网络错误遮罩。
 */
public interface LoadDataView {

    void showLoading();

    void hideLoading();

    void showError(int errorCode, String errorMsg);

    void showNetErrorCover();

    void hideNetErrorCover();
}
