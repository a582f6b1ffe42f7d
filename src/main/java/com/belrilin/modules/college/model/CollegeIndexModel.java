/*
 * Model for the college index. requestIndex builds the CollegeService from the shared
 * RetrofitClient and uses ResponseMappers.unwrapper to map the ApiResponse wrapper to its
 * CollegeIndexResp payload.
 */
package com.belrilin.modules.college.model;

import com.belrilin.modules.college.CollegeService;
import com.belrilin.modules.college.bean.CollegeIndexResp;
import com.belrilin.modules.college.contract.CollegeIndexContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

public class CollegeIndexModel implements CollegeIndexContract.Model {
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public Observable<CollegeIndexResp> requestIndex(String wp) {
        // If a patch handles the call, its Observable is returned as is. Otherwise the request
        // runs only when the returned Observable is subscribed.
        PatchProxyResult ret = PatchProxy.proxy(new Object[]{wp}, this, patchRedirect, false, 1970, new Class[]{String.class}, Observable.class);
        return ret.isSupported ? (Observable) ret.result :RetrofitClient.getInstance().createService(CollegeService.class).fetchIndex(wp)
                .map(ResponseMappers.unwrapper());
    }
}
