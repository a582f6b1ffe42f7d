package com.solvivan.android.view;

/**
 * 广告业务处理
 *
 */

public interface FoxViewControll {
    /**
     * 广告监听
     *
     * @param listener
     */
    void setAdListener(FoxListener listener);

    /**
     * 加载广告
     *
     * @param mAdslotId
     */
    void loadAd(int mAdslotId);

    /**
     * 带用户id的加载广告
     *
     * @param mAdslotId
     * @param mUserId
     */
    void loadAd(int mAdslotId, String mUserId);

    /**
     * 销毁
     */
    void destroy();
}
