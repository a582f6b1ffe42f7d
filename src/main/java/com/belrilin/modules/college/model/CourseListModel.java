/*
 * Model for a course list filtered by group and cid. requestCourseList passes all three arguments
 * unchanged to fetchItemList and unwraps each ApiResponse into CourseListResp.
 */
package com.belrilin.modules.college.model;

import com.belrilin.modules.college.CollegeService;
import com.belrilin.modules.college.bean.CourseListResp;
import com.belrilin.modules.college.contract.CourseListContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

public class CourseListModel implements CourseListContract.Model {
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public Observable<CourseListResp> requestCourseList(String groupId, String cid, String wp) {
        // Argument order matters here, because groupId, cid and wp are sent under the query names
        // groupId, cid and wp. A supported patch returns its own Observable instead.
        PatchProxyResult ret = PatchProxy.proxy(new Object[]{groupId, cid, wp}, this, patchRedirect, false, 1972, new Class[]{String.class, String.class, String.class}, Observable.class);
        return ret.isSupported ? (Observable) ret.result :RetrofitClient.getInstance().createService(CollegeService.class).fetchItemList(groupId, cid, wp)
                .map(ResponseMappers.unwrapper());
    }
}
