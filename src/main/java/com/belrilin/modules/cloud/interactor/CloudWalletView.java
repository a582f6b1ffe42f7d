package com.belrilin.modules.cloud.interactor;

import com.lorridor.common.base.LoadDataView;
import com.lorridor.network.bean.cloud.BillResp;

/**
 * Wallet tab: balance and records; later pages are appended.
 */
public interface CloudWalletView extends LoadDataView {

    void setRecordList(BillResp resp);

    void setMoreRecordList(BillResp resp);
}
