/*
 * Callbacks on top of LoadDataView; callers report the outcome through onRedSuccess or
 * onRedFailed.
 */
package com.belrilin.modules.app.interactor.nrw;

import com.lorridor.common.base.LoadDataView;

public interface UserRedView extends LoadDataView {
    /**
     * red success
     **/
    void onRedSuccess();

    void onRedFailed();
}
