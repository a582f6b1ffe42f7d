package app.dk.page.home.mvvm

import com.belrilin.doukuai.bean.AuthUserDataInfo
import com.belrilin.doukuai.bean.DKHomeIndexBean
import com.belrilin.doukuai.bean.HomeRankDataRes
import com.belrilin.doukuai.service.DKHomeService
import com.lorridor.common.network.retrofit.RetrofitClient
import com.lorridor.common.network.retrofit.mapper.ResponseMappers
import com.lorridor.mvvm.BaseModel
import io.reactivex.Observable

/**
 * 抖快首页：授权用户信息、首页数据、红人和爆款视频
 */
class DKHomeModel : BaseModel() {

    private val service: DKHomeService
        get() = RetrofitClient.getInstance().createService(DKHomeService::class.java)

    fun getUserInfo(): Observable<AuthUserDataInfo> =
        service.getUserInfo().map(ResponseMappers.unwrapper<AuthUserDataInfo>())

    fun getIndexData(): Observable<DKHomeIndexBean> =
        service.getTiktokIndex().map(ResponseMappers.unwrapper<DKHomeIndexBean>())

    fun getRankData(): Observable<HomeRankDataRes> =
        service.getStarAndVideo().map(ResponseMappers.unwrapper<HomeRankDataRes>())
}
