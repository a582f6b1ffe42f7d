package core.data.coupon.redpacket.remote.repository

import com.belrilin.entity.WithDrawBean
import com.belrilin.modules.coupon.redpacket.services.RedPacketService
import com.lorridor.common.network.retrofit.RetrofitClient
import com.lorridor.common.network.retrofit.mapper.ResponseMappers
import com.lorridor.mvvm.BaseModel
import io.reactivex.Observable

/**
 * Requests of the pending (待到账) red packet list, one page per wp cursor.
 */
class RedPacketRepository : BaseModel() {

    fun getRedRecordInfo(wp: String?): Observable<WithDrawBean> =
        RetrofitClient.getInstance().createService(RedPacketService::class.java)
            .getRedDaiInfo(wp)
            .map(ResponseMappers.unwrapper<WithDrawBean>())
}
