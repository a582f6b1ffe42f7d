package com.belrilin.modules.salelist.contract;

import com.lorridor.bean.TagBar;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;
import com.lorridor.network.bean.CouponItemResp;

import java.util.List;

import io.reactivex.Observable;

/**
 * 特卖分类
 */
public interface SaleCategoryContract {
    interface View extends LoadDataView {
        void setCategory(List<TagBar> data);
    }

    interface Presenter extends ViewPresent {
        void loadCategories(String saleId);
    }

    interface Model {
        Observable<CouponItemResp> fetchCategories(String saleId);
    }
}
