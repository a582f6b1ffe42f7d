package com.belrilin.modules.app.contract;

import com.belrilin.modules.app.entity.CallMeEntity;
import com.belrilin.modules.app.entity.SuningCategoryEntity;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import io.reactivex.Observable;

/**
 * The call-back ("好省电话") screen: banners, amount and notice, and the submitted request.
 */
public interface CallMeContract {

    interface View extends LoadDataView {
        void showBanners(SuningCategoryEntity entity);

        void showAmountAndNotice(CallMeEntity entity);

        void openCallTips(CallMeEntity entity);
    }

    interface Model {
        Observable<SuningCategoryEntity> getSuningCategory();

        Observable<CallMeEntity> getCallMeInfo();

        Observable<CallMeEntity> submitCallMe(String mobile, String url, String xlatsSign);
    }

    interface Presenter extends ViewPresent {
        void loadCategories();

        void loadCallMeInfo();

        void submitCallMe(String mobile, String url, String xlatsSign);
    }
}
