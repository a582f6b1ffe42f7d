package base.feature.withdraw.data.model

import com.belrilin.entity.WithDrawBean
import com.belrilin.entity.WithDrawHeadBean
import com.belrilin.modules.withdraw.service.WithdrawService
import com.lorridor.common.network.retrofit.RetrofitClient
import com.lorridor.common.network.retrofit.mapper.ResponseMappers
import com.lorridor.mvvm.BaseModel
import io.reactivex.Observable

/**
 * Requests of the withdraw (commission bill) screen: the overview head and the bill list, one
 * page per wp cursor.
 */
class WithDrawModel : BaseModel() {

    fun getWithdrawHead(): Observable<WithDrawHeadBean> =
        RetrofitClient.getInstance().createService(WithdrawService::class.java)
            .getFeeOverview()
            .map(ResponseMappers.unwrapper<WithDrawHeadBean>())

    fun getWithdrawList(wp: String?): Observable<WithDrawBean> =
        RetrofitClient.getInstance().createService(WithdrawService::class.java)
            .getWithdrawData(wp)
            .map(ResponseMappers.unwrapper<WithDrawBean>())
}
