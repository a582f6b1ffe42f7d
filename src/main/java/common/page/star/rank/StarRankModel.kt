package common.page.star.rank

import com.belrilin.doukuai.bean.StarCategoryResp
import com.belrilin.doukuai.bean.StarRankMenuRep
import com.belrilin.doukuai.bean.StarRankRsp
import com.belrilin.doukuai.star.StarRankService
import com.lorridor.common.network.retrofit.RetrofitClient
import com.lorridor.common.network.retrofit.mapper.ResponseMappers
import com.lorridor.mvvm.BaseModel
import io.reactivex.Observable

/**
 * 达人榜单的请求：菜单、分类和榜单列表
 */
class StarRankModel : BaseModel() {

    private val service: StarRankService
        get() = RetrofitClient.getInstance().createService(StarRankService::class.java)

    fun fetchMenus(): Observable<StarRankMenuRep> =
        service.getMenu().map(ResponseMappers.unwrapper<StarRankMenuRep>())

    fun fetchCategories(params: HashMap<String, Any>): Observable<StarCategoryResp> =
        service.fetchCategories(params).map(ResponseMappers.unwrapper<StarCategoryResp>())

    fun fetchRank(params: HashMap<String, Any>): Observable<StarRankRsp> =
        service.fetchRank(params).map(ResponseMappers.unwrapper<StarRankRsp>())
}
