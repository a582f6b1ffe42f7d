/*
 * Runs the Douyin authorization request in the view model's coroutine scope and reports the
 * result. Type 0 calls authorizeDouYin and any other type calls authorizeDouYinAlt. On an error
 * the server message is shown and the page closes. A returned bean shows success or failure and
 * also closes the page. Only success posts true on the dou_yin_auth_success bus event.
 */
package com.belrilin.doukuai.ui.douyinauthorization

import androidx.lifecycle.viewModelScope
import com.belrilin.doukuai.bean.DouYinAuthBean
import com.belrilin.utils.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorridor.common.network.retrofit.BaseObserver
import com.lorridor.mvvm.BaseViewModel
import shared.feature.douyin.auth.model.DouYinAuthModel
import com.lorridor.mvvm.RedPacketHomeModel
import kotlinx.coroutines.launch

class DouYinAuthorizationVM : BaseViewModel<RedPacketHomeModel, DouYinAuthModel>() {

    fun httpAuth(code: String, type: Int) = viewModelScope.launch {
        execute(
            (if (type == 0) getModel().authorizeDouYin(code) else getModel().authorizeDouYinAlt(code)),
            baseObserver = object : BaseObserver<DouYinAuthBean>() {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showToast(msg)
                    finishActivity()
                }
            }
        )?.apply {
            // Status is compared with the string "1"; any other value counts as failure.
            if (status == "1") {
                ToastUtils.showToast("授权成功")
                LiveEventBus.get("dou_yin_auth_success", Boolean::class.java).post(true)
            } else {
                ToastUtils.showToast("授权失败")
            }
            finishActivity()
        }
    }

    override fun createEvent(): RedPacketHomeModel = RedPacketHomeModel()

    override fun createModel(): DouYinAuthModel = DouYinAuthModel()
}
