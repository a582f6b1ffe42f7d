package app.feature.coupon.redpacket.data.api

import com.belrilin.entity.redpacket.RedPacketHomeBean
import com.belrilin.modules.coupon.redpacket.services.RedPacketService
import com.lorridor.common.network.retrofit.RetrofitClient
import com.lorridor.common.network.retrofit.mapper.ResponseMappers
import com.lorridor.mvvm.BaseModel
import io.reactivex.Observable

/**
 * Requests of the red packet home screen.
 */
class RedPacketHomeApi : BaseModel() {

    fun getRedHomeInfo(): Observable<RedPacketHomeBean> =
        RetrofitClient.getInstance().createService(RedPacketService::class.java)
            .getPopupInfo()
            .map(ResponseMappers.unwrapper<RedPacketHomeBean>())
}
