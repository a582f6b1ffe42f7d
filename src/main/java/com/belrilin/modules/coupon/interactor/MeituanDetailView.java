package com.belrilin.modules.coupon.interactor;

import com.belrilin.modules.coupon.entity.meituan.ShareResp;
import com.lorridor.common.base.LoadDataView;

/**
 * 美团团购落地页的分享图
 */
public interface MeituanDetailView extends LoadDataView {

    void showShare(ShareResp resp);
}
