package com.belrilin.modules.app.repository.nrw;

import com.belrilin.modules.app.entity.nrw.AccountEntryEntity;

import io.reactivex.Observable;

/**
 * Account entries of the new-user red packets, one page per call.
 */
public interface AccountEntryRepository {

    /**
     * @param status entry status (1 pending, 2 settled, 3 refunded)
     * @param wp     cursor of the page, empty for the first page
     */
    Observable<AccountEntryEntity> fetchAccountEntries(String status, String wp);
}
