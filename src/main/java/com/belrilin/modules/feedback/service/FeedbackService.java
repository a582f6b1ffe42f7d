/*
 * Declares Retrofit endpoints for feedback and related data, each returning an RxJava Observable
 * that performs the call when subscribed. Feedback types load by GET, feedback is submitted as a
 * form, images are uploaded as multipart, and alert tabs are fetched per site.
 */
package com.belrilin.modules.feedback.service;

import com.belrilin.modules.feedback.bean.FeedbackTypeBean;
import com.lorridor.bean.Double11Tab;

import com.lorridor.common.bean.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface FeedbackService {
    @GET("api/1/opinion/initData")
    Observable<HttpResult<FeedbackTypeBean>> getFeedbackTypes();

    /**
     * The three arguments are sent as form-encoded fields named type, title and image, so the
     * image is sent as a string field rather than a file.
     */
    @FormUrlEncoded
    @POST("api/1/opinion/opinion")
    Observable<HttpResult> submitFeedback(@Field("type") String type,@Field("title") String title,@Field("image") String image);

    /**
     * A full URL in the POST annotation replaces the client's base URL, and the response is left
     * as a plain Object rather than being wrapped in HttpResult.
     */
    @Headers({
            "User-Agent: " + "exampleapp4Android"
    })
    @Multipart
    @POST("http://www.image-host.example/service/image/upload")
    Observable<Object> uploadImage(@Part MultipartBody.Part image);

    /**
     * The site number is appended as a query parameter named site.
     */
    @GET("api/1/ad/getAlert")
    Observable<HttpResult<List<Double11Tab>>> getAlertTabs(@Query("site") int site);
}
