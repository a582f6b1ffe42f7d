package app.model.hotvideo

import com.belrilin.doukuai.bean.HotVideoResp
import com.belrilin.doukuai.service.DKHomeService
import com.lorridor.common.network.retrofit.RetrofitClient
import com.lorridor.common.network.retrofit.mapper.ResponseMappers
import com.lorridor.mvvm.BaseModel
import io.reactivex.Observable

/**
 * 热门视频榜单：wp 为翻页游标，空串取第一页
 */
class HotVideoRankModel : BaseModel() {

    fun fetchHotVideoRank(wp: String?): Observable<HotVideoResp> =
        RetrofitClient.getInstance().createService(DKHomeService::class.java)
            .getHotVideoRank(wp).map(ResponseMappers.unwrapper<HotVideoResp>())
}
