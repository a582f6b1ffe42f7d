package com.belrilin.modules.coupon.interactor;

import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.coupon.entity.baokuan.BaoKuanDetailEntity;
import com.belrilin.modules.coupon.entity.baokuan.PopListEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * 爆款聊天室的回调
 */
public interface BaoKuanView extends LoadDataView {

    void showDetail(BaoKuanDetailEntity entity);

    /**
     * 详情加载失败
     */
    void showError2(int code, String message);

    /**
     * 分享素材；获取失败时为 null
     */
    void share(ZoneShareEntity entity);

    void showPopList(PopListEntity entity);

    void appendPopList(PopListEntity entity);

    /**
     * 点赞成功
     */
    void setLiked();
}
