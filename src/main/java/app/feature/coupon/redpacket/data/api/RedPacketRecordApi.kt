package app.feature.coupon.redpacket.data.api

import com.belrilin.entity.WithDrawBean
import com.belrilin.modules.coupon.redpacket.services.RedPacketService
import com.lorridor.common.network.retrofit.RetrofitClient
import com.lorridor.common.network.retrofit.mapper.ResponseMappers
import com.lorridor.mvvm.BaseModel
import io.reactivex.Observable

/**
 * Requests of the red packet record list, one page per wp cursor.
 */
class RedPacketRecordApi : BaseModel() {

    fun getRedRecordInfo(wp: String?): Observable<WithDrawBean> =
        RetrofitClient.getInstance().createService(RedPacketService::class.java)
            .getRedRecordInfo(wp)
            .map(ResponseMappers.unwrapper<WithDrawBean>())
}
