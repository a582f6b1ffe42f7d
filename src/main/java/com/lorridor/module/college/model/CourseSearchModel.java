package com.lorridor.module.college.model;

import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.module.college.CollegeService;
import com.lorridor.module.college.bean.CourseListResp;
import com.lorridor.module.college.contract.CourseSearchContract;

import io.reactivex.Observable;

/**
 * Fetches one page of the courses matching a keyword.
 */
public class CourseSearchModel implements CourseSearchContract.Model {

    @Override
    public Observable<CourseListResp> fetchSearch(String key, String wp, String courseSource) {
        return RetrofitClient.getInstance().createService(CollegeService.class).searchCourses(key, courseSource, wp)
                .map(ResponseMappers.<CourseListResp>unwrapper());
    }
}
