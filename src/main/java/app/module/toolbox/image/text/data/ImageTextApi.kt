package app.module.toolbox.image.text.data

import com.belrilin.doukuai.bean.ImageResultBean
import com.belrilin.doukuai.bean.ImageTaskIdBean
import com.belrilin.doukuai.service.DouYinToolService
import com.lorridor.common.network.retrofit.RetrofitClient
import com.lorridor.common.network.retrofit.mapper.ResponseMappers
import com.lorridor.mvvm.BaseModel
import com.velvovan.bean.UploadResBean
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * 图片文字提取：上传图片、按图片地址提交识别任务、查询识别结果
 */
class ImageTextApi : BaseModel() {

    private val service: DouYinToolService
        get() = RetrofitClient.getInstance().createService(DouYinToolService::class.java)

    /**
     * imagePath 为本地图片文件路径
     */
    fun upload(imagePath: String): Observable<UploadResBean> {
        val file = File(imagePath)
        val part = MultipartBody.Part.createFormData(
            "file", file.name, RequestBody.create(MediaType.parse("image/*"), file)
        )
        return service.uploadImage(listOf(part)).map(ResponseMappers.unwrapper<UploadResBean>())
    }

    fun createTask(imageUrl: String?): Observable<ImageTaskIdBean> =
        service.submitPicOcr(imageUrl).map(ResponseMappers.unwrapper<ImageTaskIdBean>())

    fun queryResult(taskId: String?): Observable<ImageResultBean> =
        service.queryOcrResult(taskId).map(ResponseMappers.unwrapper<ImageResultBean>())
}
