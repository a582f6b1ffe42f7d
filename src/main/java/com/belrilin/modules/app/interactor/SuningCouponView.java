package com.belrilin.modules.app.interactor;

import com.belrilin.modules.app.entity.SuningCategoryEntity;
import com.belrilin.modules.app.entity.SuningCouponLinkEntity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.coupon.entity.SuningListEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * Suning coupon page and its category lists.
 */
public interface SuningCouponView extends LoadDataView {

    void setCategoryAndBanners(SuningCategoryEntity category);

    void setShareInfo(ZoneShareEntity entity);

    void setCouponLink(SuningCouponLinkEntity entity);

    void setDataView(SuningListEntity entity);

    void setMoreDataView(SuningListEntity entity);
}
