package core.page.mvvm.feedback.model

import android.text.TextUtils
import com.belrilin.modules.feedback.bean.FeedbackSubmitBean
import com.belrilin.modules.feedback.bean.FeedbackTypeBean
import com.belrilin.modules.feedback.service.FeedbackService
import com.lorridor.common.bean.HttpResult
import com.lorridor.common.network.retrofit.RetrofitClient
import com.lorridor.common.network.retrofit.mapper.ResponseMappers
import com.lorridor.mvvm.BaseModel
import io.reactivex.Observable

/**
 * Requests of the feedback page. presetId is the type id the page was opened with ("" for none).
 */
class FeedbackModel(private val presetId: String) : BaseModel() {

    fun presetTypeId(): String = presetId

    fun requestFeedbackTypes(): Observable<FeedbackTypeBean> =
        RetrofitClient.getInstance().createService(FeedbackService::class.java)
            .feedbackTypes
            .map(ResponseMappers.unwrapper<FeedbackTypeBean>())

    // the image keys go to the server as one comma-separated field
    fun requestSubmit(bean: FeedbackSubmitBean): Observable<HttpResult<*>> =
        RetrofitClient.getInstance().createService(FeedbackService::class.java)
            .submitFeedback(bean.type, bean.title, TextUtils.join(",", bean.image ?: emptyList<String>()))
}
