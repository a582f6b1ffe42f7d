/*
 * Account-entry repository that issues one Retrofit request. fetchAccountEntries creates the
 * account-entry service from the injected Retrofit, passes the app id and user id through in
 * order, and maps the response through ResponseMappers.unwrapper(). Retrofit must be set by the
 * injector or factory first. The hot-patch proxy is tried before the real call.
 */
package com.belrilin.modules.app.inject.nrw;

import com.belrilin.modules.app.entity.nrw.AccountEntryEntity;
import com.belrilin.modules.app.repository.nrw.AccountEntryRepository;
import com.belrilin.modules.app.services.nrw.AccountEntryService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class AccountEntryRepositoryImpl implements AccountEntryRepository {
    // Hot-patch redirect; when a patch is loaded, calls go to the patch instead.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Package-private for direct assignment by same-package injectors. It is null after
     * construction.
     */
    @Inject
    Retrofit retrofit;

    @Inject
    public AccountEntryRepositoryImpl() {
    }

    @Override
    public Observable<AccountEntryEntity> fetchAccountEntries(String appId, String userId) {
        // Both parameters are Strings, so the Class array lists String.class twice, and the return
        // is declared as Observable.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{appId, userId}, this, changeQuickRedirect, false, 868,
                new Class[]{String.class, String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        // Builds a new service proxy per call. appId and userId are passed in the order received.
        return retrofit.create(AccountEntryService.class)
                .getAccountEntries(appId, userId)
                .map(ResponseMappers.unwrapper());
    }
}
