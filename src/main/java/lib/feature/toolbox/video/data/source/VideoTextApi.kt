package lib.feature.toolbox.video.data.source

import com.belrilin.doukuai.bean.DouYinPinTaiBean
import com.belrilin.doukuai.bean.VideoTaskStatusBean
import com.belrilin.doukuai.bean.VideoTextExtractBean
import com.belrilin.doukuai.service.DouYinToolService
import com.lorridor.common.network.retrofit.RetrofitClient
import com.lorridor.common.network.retrofit.mapper.ResponseMappers
import com.lorridor.mvvm.BaseModel
import io.reactivex.Observable

/**
 * 视频文案提取：支持的平台、提交提取任务、查询和取消任务
 */
class VideoTextApi : BaseModel() {

    private val service: DouYinToolService
        get() = RetrofitClient.getInstance().createService(DouYinToolService::class.java)

    fun getValidPlatform(): Observable<DouYinPinTaiBean> =
        service.getValidPlatform().map(ResponseMappers.unwrapper<DouYinPinTaiBean>())

    fun checkUrlPlatform(): Observable<DouYinPinTaiBean> =
        service.getValidPlatformUrl().map(ResponseMappers.unwrapper<DouYinPinTaiBean>())

    fun submitTask(url: String?): Observable<VideoTextExtractBean> =
        service.searchVideoExtract(url).map(ResponseMappers.unwrapper<VideoTextExtractBean>())

    fun queryTaskStatus(taskId: String?): Observable<VideoTaskStatusBean> =
        service.getVideoTaskStatus(taskId).map(ResponseMappers.unwrapper<VideoTaskStatusBean>())

    fun cancelTask(taskId: String): Observable<Any> =
        service.cancelVideoExtractTask(taskId).map(ResponseMappers.unwrapper<Any>())
}
