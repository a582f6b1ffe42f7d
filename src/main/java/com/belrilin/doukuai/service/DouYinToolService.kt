/*
 * Retrofit calls for the creator tools: adding or refreshing an account from an authorization
 * code, watermark and video-text lookups, a course list, and image OCR. Video extraction and OCR
 * go by task id: status and result calls take an id, and an extraction task can be cancelled by
 * id.
 */
package com.belrilin.doukuai.service

import com.belrilin.doukuai.bean.DouYinAuthBean
import com.belrilin.doukuai.bean.DouYinPinTaiBean
import com.belrilin.doukuai.bean.DouYinToolCourseList
import com.belrilin.doukuai.bean.ImageResultBean
import com.belrilin.doukuai.bean.ImageTaskIdBean
import com.belrilin.doukuai.bean.VideoTaskStatusBean
import com.belrilin.doukuai.bean.VideoTextExtractBean
import com.velvovan.bean.UploadResBean
import com.lorridor.common.bean.HttpResult
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface DouYinToolService {


    /**
     * The code is sent as a query parameter on this POST, not in a body, and a null code is left
     * out of the query.
     */
    @POST("xweb/api/1/douyin/account/add")
    fun addAccount(@Query("code") code: String?): Observable<HttpResult<DouYinAuthBean>>

    @POST("xweb/api/1/douyin/account/update")
    fun updateAccount(@Query("code") code: String?): Observable<HttpResult<DouYinAuthBean>>

    @GET("xweb/api/1/douyin/watermark/index")
    fun searchWatermark(@Query("keyword") keyword: String?): Observable<HttpResult<VideoTextExtractBean>>

    @GET("xweb/api/1/douyin/watermark/getValidPlatform")
    fun getValidPlatform(): Observable<HttpResult<DouYinPinTaiBean>>

    @GET("xweb/api/1/douyin/watermark/getValidPlatform/url")
    fun getValidPlatformUrl(): Observable<HttpResult<DouYinPinTaiBean>>

    @GET("api/1/tiktok/lesson")
    fun getTiktokLesson(): Observable<HttpResult<DouYinToolCourseList>>

    @GET("xweb/api/1/douyin/video_extract/index")
    fun searchVideoExtract(@Query("keyword") keyword: String?): Observable<HttpResult<VideoTextExtractBean>>

    @GET("xweb/api/1/douyin/video_extract/getTaskStatus")
    fun getVideoTaskStatus(@Query("taskId") taskId: String?): Observable<HttpResult<VideoTaskStatusBean>>

    /**
     * Unlike the other calls here, taskId is non-null, so this request always carries it.
     */
    @GET("xweb/api/1/douyin/video_extract/cancelTask")
    fun cancelVideoExtractTask(@Query("taskId") taskId: String): Observable<HttpResult<Any>>

    @POST("xweb/api/1/douyin/ocr/picOcr")
    fun submitPicOcr(@Query("keyword") keyword: String?): Observable<HttpResult<ImageTaskIdBean>>

    /**
     * The Kotlin parameter is named keyword but is sent as the id query parameter.
     */
    @GET("xweb/api/1/douyin/ocr/queryResult")
    fun queryOcrResult(@Query("id") keyword: String?): Observable<HttpResult<ImageResultBean>>

    /**
     * Multipart upload with one part per list entry; the absolute URL replaces the Retrofit base
     * URL for this call, and the fixed User-Agent header is added to it.
     */
    @Multipart
    @Headers("User-Agent: sampleapp4Android")
    @POST("https://www.images.example/service/image/upload")
    fun uploadImage(@Part imgs: List<MultipartBody.Part>): Observable<HttpResult<UploadResBean>>
}
