package com.lorridor.module.college.model;

import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.module.college.CollegeService;
import com.lorridor.module.college.bean.CourseListResp;
import com.lorridor.module.college.contract.CourseListContract;

import io.reactivex.Observable;

/**
 * Fetches one page of a category's courses; tid is sent as cid.
 */
public class CourseListModel implements CourseListContract.Model {

    @Override
    public Observable<CourseListResp> fetchList(String groupId, String tid, String wp, String courseSource) {
        return RetrofitClient.getInstance().createService(CollegeService.class).fetchItemList(groupId, tid, courseSource, wp)
                .map(ResponseMappers.<CourseListResp>unwrapper());
    }
}
