/*
 * Retrofit definitions for the course endpoints. Every call is a GET whose parameters go into the
 * query string, and each returns an Observable of the raw ApiResponse wrapper, which the model
 * classes unwrap. Retrofit leaves out any query parameter whose value is null.
 */
package com.belrilin.modules.college;

import com.belrilin.modules.college.bean.CollegeCategoryResp;
import com.belrilin.modules.college.bean.CollegeIndexResp;
import com.belrilin.modules.college.bean.CollegeShareCardBean;
import com.belrilin.modules.college.bean.CourseListResp;
import com.lorridor.common.bean.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CollegeService {

    @GET("api/5/college/index")
    Observable<ApiResponse<CollegeIndexResp>> fetchIndex(@Query("wp") String wp);

    @GET("api/5/college/searchCourse")
    Observable<ApiResponse<CourseListResp>> searchCourses(@Query("key") String key, @Query("wp") String wp);

    @GET("api/5/college/itemList")
    Observable<ApiResponse<CourseListResp>> fetchItemList(@Query("groupId") String groupId, @Query("cid") String cid, @Query("wp") String wp);

    @GET("api/5/college/category")
    Observable<ApiResponse<CollegeCategoryResp>> fetchCategories(@Query("groupId") String groupId);

    /**
     * The course id is sent under the query name id.
     */
    @GET("api/5/college/shareCourse")
    Observable<ApiResponse<CollegeShareCardBean>> fetchShareCard(@Query("id") String courseId);
}
