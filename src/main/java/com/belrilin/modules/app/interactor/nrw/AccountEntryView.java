package com.belrilin.modules.app.interactor.nrw;

import com.belrilin.modules.app.entity.nrw.AccountEntryEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * Account entry list: the first page replaces the list, later pages are appended.
 */
public interface AccountEntryView extends LoadDataView {

    void setAccountEntry(AccountEntryEntity accountEntryEntity);

    void addAccountEntry(AccountEntryEntity accountEntryEntity);
}
