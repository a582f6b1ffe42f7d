package com.belrilin.modules.app.services.nrw;

import com.belrilin.modules.app.entity.nrw.AccountEntryEntity;
import com.lorridor.common.bean.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoint of the red packet account entries.
 */
public interface AccountEntryService {

    @GET("api/6/newuser/accountList")
    Observable<ApiResponse<AccountEntryEntity>> getAccountEntries(
            @Query("status") String status,
            @Query("wp") String wp
    );
}
