package com.belrilin.modules.detail.model

import com.belrilin.entity.RankListDetialBean
import com.belrilin.modules.detail.service.RankListDetialService
import com.lorridor.common.network.retrofit.RetrofitClient
import com.lorridor.common.network.retrofit.mapper.ResponseMappers
import com.lorridor.mvvm.BaseModel
import io.reactivex.Observable

/**
 * 榜单详情的接口：wp 为分页游标，cid 为榜单分类
 */
class RankListDetialModel : BaseModel() {
    private val service: RankListDetialService = RetrofitClient.getInstance().createService(RankListDetialService::class.java)

    fun getItemRank(wp: String?, cid: String?): Observable<RankListDetialBean> {
        return service.getItemRank(wp, cid).map(ResponseMappers.unwrapper<RankListDetialBean>())
    }
}
