/*
 * Model for the category list of one group. requestCategories sends groupId to the category
 * endpoint and uses ResponseMappers.unwrapper to unwrap the ApiResponse into CollegeCategoryResp.
 */
package com.belrilin.modules.college.model;

import com.belrilin.modules.college.CollegeService;
import com.belrilin.modules.college.bean.CollegeCategoryResp;
import com.belrilin.modules.college.contract.CollegeItemContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

public class CollegeItemModel implements CollegeItemContract.Model {
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public Observable<CollegeCategoryResp> requestCategories(String groupId) {
        // A supported patch supplies the Observable instead. On the normal path the service is
        // created on each call, and nothing is sent until the result is subscribed.
        PatchProxyResult ret = PatchProxy.proxy(new Object[]{groupId}, this, patchRedirect, false, 1971, new Class[]{String.class}, Observable.class);
        return ret.isSupported ? (Observable) ret.result : RetrofitClient.getInstance().createService(CollegeService.class).fetchCategories(groupId)
                .map(ResponseMappers.unwrapper());
    }
}
