/*
 * Handles "oauthSuccess". It starts a fresh init request, finishes the activity, and then opens
 * the phone-binding route if the stored sp_oauth_success value is "sjhb"; otherwise it only logs.
 * requestInit is asynchronous through NetworkClient, so its callback can arrive after the activity
 * has finished, and it uses XsjApp.getContext() rather than the activity.
 */
package com.belrilin.utils.webview

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.google.auto.service.AutoService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorridor.XsjApp
import com.lorridor.bean.BaseUrl
import com.lorridor.bean.SqbJsResp
import com.lorridor.common.network.callback.NetworkCallback
import com.lorridor.network.bean.InitResp
import com.lorridor.common.utils.ApiCacheManager
import com.lorridor.common.network.request.NetworkClient
import com.lorridor.common.utils.LogUtil
import com.lorridor.common.utils.SpUtils
import com.lorridor.init.InitResponseApplier
import app.common.router.LinkRouter

@AutoService(WebViewCommand::class)
class OauthSuccessCommand :
    WebViewCommand {


    /**
     * Reloads the init configuration and announces completion.
     */
    private fun requestInit() {
        NetworkClient.getInstance().get(
            519,
            InitResp::class.java,
            object : NetworkCallback {
                override fun onResponse(success: Boolean, msgOrBean: Any) {
                    if (success) {
                        // On success the payload is assumed to be an InitResp; it is applied
                        // before any listener is notified.
                        val initResp = msgOrBean as InitResp
                        InitResponseApplier.applyInitResp(initResp, XsjApp.getContext())
                        // The API cache config is replaced only when the response carries one.
                        if (initResp.cacheManager != null) {
                            ApiCacheManager.getInstance().updateConfig(initResp.cacheManager)
                        }
                        // Observers of notification_init_finsh receive true only after a
                        // successful reload; nothing is posted on failure.
                        LiveEventBus
                            .get("notification_init_finsh", Boolean::class.java)
                            .post(true)
                    } else {
                        // On failure, msgOrBean's text is shown to the user as a short toast.
                        Toast.makeText(XsjApp.getContext(), msgOrBean.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }


    /**
     * 执行命令
     *
     * @param activity 交互者所在的activity
     * @param view 交互者所在的view
     * @param function 回调js方法 FUNCTION
     */
    override fun execute(
        parameters: SqbJsResp,
        baseUrl: BaseUrl?,
        activity: Activity,
        view: View,
        function: Any
    ) {
        // "sqb" is the default when the key is absent; only "sjhb" triggers phone binding.
        val from = SpUtils.getString("sp_oauth_success", "sqb")
        requestInit()
        // The activity is finished right after the request starts, not after the response arrives.
        activity.finish()
        if ("sjhb" == from) {
            //授权后绑定手机
            LinkRouter.openUrl(activity, "xsj://app/phone/bindNew")
        } else {
            LogUtil.d("AuthDialog", "showAuthDialog onSuccess is 授权成功")
        }
    }

    /** 命令的名称 */
    override fun name(): String {
        return "oauthSuccess"
    }
}
