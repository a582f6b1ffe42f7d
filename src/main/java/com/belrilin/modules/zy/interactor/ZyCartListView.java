package com.belrilin.modules.zy.interactor;

import com.belrilin.modules.zy.entity.CartListEntity;
import com.belrilin.modules.zy.entity.CountBean;
import com.belrilin.modules.zy.entity.MultiCheckSku;
import com.velvovan.bean.RecommendBean;
import com.lorridor.common.base.LoadDataView;

/*
 * Des: 购物车列表
 */
public interface ZyCartListView extends LoadDataView {
    void renderCartList(CartListEntity data);

    void appendCartList(CartListEntity data);

    void onCountLoaded(CountBean data);

    void onCountChanged(CountBean data);

    void onGoodNumChanged(int parentIndex, int childIndex, int num);

    void showRecommend(RecommendBean recommendBean);

    void onSkuCheckResult(MultiCheckSku multi);
}
