package app.tool.douyin.feature.data.watermark

import com.belrilin.doukuai.bean.DouYinPinTaiBean
import com.belrilin.doukuai.bean.VideoTextExtractBean
import com.belrilin.doukuai.service.DouYinToolService
import com.lorridor.common.network.retrofit.RetrofitClient
import com.lorridor.common.network.retrofit.mapper.ResponseMappers
import com.lorridor.mvvm.BaseModel
import io.reactivex.Observable

/**
 * 去水印：支持的平台、剪贴板链接的平台校验、按链接去水印
 */
class WatermarkModel : BaseModel() {

    private val service: DouYinToolService
        get() = RetrofitClient.getInstance().createService(DouYinToolService::class.java)

    fun getValidPlatform(): Observable<DouYinPinTaiBean> =
        service.getValidPlatform().map(ResponseMappers.unwrapper<DouYinPinTaiBean>())

    fun checkUrlPlatform(): Observable<DouYinPinTaiBean> =
        service.getValidPlatformUrl().map(ResponseMappers.unwrapper<DouYinPinTaiBean>())

    fun extractVideo(url: String?): Observable<VideoTextExtractBean> =
        service.searchWatermark(url).map(ResponseMappers.unwrapper<VideoTextExtractBean>())
}
