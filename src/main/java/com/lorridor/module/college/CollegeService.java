/*
 * Retrofit interface declaring the college GET endpoints. Each call returns an RxJava Observable
 * that emits the HttpResult wrapper around a response bean parsed by Gson. The wp query value
 * taken by the index, search and item list calls has a namesake field in CollegeIndexResp and
 * CourseListResp.
 */
package com.lorridor.module.college;

import com.lorridor.module.college.bean.CollegeCategoryResp;
import com.lorridor.module.college.bean.CollegeIndexResp;
import com.belrilin.modules.college.bean.CollegeShareCardBean;
import com.lorridor.module.college.bean.CourseListResp;

import com.lorridor.common.bean.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CollegeService {

    @GET("api/5/college/index")
    Observable<HttpResult<CollegeIndexResp>> fetchIndex(@Query("wp") String wp);

    /**
     * searchCourses and fetchItemList both yield CourseListResp, so both carry its list, isEnd and
     * wp fields.
     */
    @GET("api/5/college/searchCourse")
    Observable<HttpResult<CourseListResp>> searchCourses(@Query("key") String key,@Query("courseSource") String courseSource,@Query("wp") String wp);

    @GET("api/5/college/itemList")
    Observable<HttpResult<CourseListResp>> fetchItemList(@Query("groupId") String groupId,@Query("cid") String cid, @Query("courseSource")String courseSource,@Query("wp") String wp);

    /**
     * Only groupId is sent; the wp and courseSource parameters used by the list calls are absent
     * here.
     */
    @GET("api/5/college/category")
    Observable<HttpResult<CollegeCategoryResp>> fetchCategories(@Query("groupId") String groupId);

    /**
     * The share card bean comes from the com.belrilin package imported above, unlike the other
     * response types.
     */
    @GET("api/5/college/shareCourse")
    Observable<HttpResult<CollegeShareCardBean>> fetchShareCard(@Query("id") String id);
}
