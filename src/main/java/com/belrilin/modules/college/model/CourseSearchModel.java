/*
 * Model for course search. requestSearchResults sends the search key and wp to searchCourses and
 * unwraps the response into CourseListResp, the same type the course list uses.
 */
package com.belrilin.modules.college.model;

import com.belrilin.modules.college.CollegeService;
import com.belrilin.modules.college.bean.CourseListResp;
import com.belrilin.modules.college.contract.CourseSearchContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

public class CourseSearchModel implements CourseSearchContract.Model {
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public Observable<CourseListResp> requestSearchResults(String key, String wp) {
        // A supported patch returns its own Observable. Otherwise the search request is sent only
        // when the result is subscribed.
        PatchProxyResult ret = PatchProxy.proxy(new Object[]{key, wp}, this, patchRedirect, false, 1973, new Class[]{String.class, String.class}, Observable.class);
        return ret.isSupported ? (Observable) ret.result :RetrofitClient.getInstance().createService(CollegeService.class).searchCourses(key, wp)
                .map(ResponseMappers.unwrapper());
    }
}
