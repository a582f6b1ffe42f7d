/*
 * Declares a single-load screen where Presenter.loadData pairs with Model.fetchMakeMoney, whose
 * MakeMoneyEntity the view shows, with showError carrying a message string for failures.
 */
package com.belrilin.modules.app.contract;

import com.belrilin.modules.app.entity.MakeMoneyEntity;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import io.reactivex.Observable;

public interface MakeMoneyContract {

    interface View extends LoadDataView {

        public void showMakeMoney(MakeMoneyEntity entity);

        public void showError(String msg);

    }

    interface Model {

        Observable<MakeMoneyEntity> fetchMakeMoney();

    }

    interface Presenter extends ViewPresent {

        public void loadData();

    }

}
