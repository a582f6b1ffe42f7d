package com.belrilin.modules.cloud.interactor;

import com.lorridor.common.base.LoadDataView;
import com.lorridor.network.bean.cloud.BillResp;

/**
 * Charge records: the first page replaces the list, later pages are appended.
 */
public interface CloudRecordView extends LoadDataView {

    void showBills(BillResp resp);

    void showMoreBills(BillResp resp);
}
