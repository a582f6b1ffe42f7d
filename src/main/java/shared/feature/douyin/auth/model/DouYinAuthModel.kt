package shared.feature.douyin.auth.model

import com.belrilin.doukuai.bean.DouYinAuthBean
import com.belrilin.doukuai.service.DouYinToolService
import com.lorridor.common.network.retrofit.RetrofitClient
import com.lorridor.common.network.retrofit.mapper.ResponseMappers
import com.lorridor.mvvm.BaseModel
import io.reactivex.Observable

/**
 * 抖音授权回调：用授权码添加账号，或更新已有账号的授权
 */
class DouYinAuthModel : BaseModel() {

    private val service: DouYinToolService
        get() = RetrofitClient.getInstance().createService(DouYinToolService::class.java)

    fun authorizeDouYin(code: String?): Observable<DouYinAuthBean> =
        service.addAccount(code).map(ResponseMappers.unwrapper<DouYinAuthBean>())

    fun authorizeDouYinAlt(code: String?): Observable<DouYinAuthBean> =
        service.updateAccount(code).map(ResponseMappers.unwrapper<DouYinAuthBean>())
}
