package lib.doukuai.account.data.model

import com.belrilin.doukuai.bean.DouYinMyAccountEntity
import com.belrilin.doukuai.service.DouYinMyAccountService
import com.lorridor.common.network.retrofit.RetrofitClient
import com.lorridor.common.network.retrofit.mapper.ResponseMappers
import com.lorridor.mvvm.BaseModel
import io.reactivex.Observable

/**
 * 我的抖音账号：列表、添加前校验、设为默认、删除
 */
class DouYinMyAccountModel : BaseModel() {

    private val service: DouYinMyAccountService
        get() = RetrofitClient.getInstance().createService(DouYinMyAccountService::class.java)

    fun fetchAccounts(): Observable<DouYinMyAccountEntity> =
        service.getAccount().map(ResponseMappers.unwrapper<DouYinMyAccountEntity>())

    fun checkAddAccount(): Observable<Any> = service.checkAddAccount().map(ResponseMappers.checker())

    fun setDefault(openId: String?): Observable<Any> =
        service.setDefaultAccount(openId).map(ResponseMappers.checker())

    fun deleteAccount(openId: String?): Observable<Any> =
        service.deleteAccount(openId).map(ResponseMappers.checker())
}
