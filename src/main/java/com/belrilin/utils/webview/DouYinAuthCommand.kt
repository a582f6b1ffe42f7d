/*
 * Handles "open_douyin_auth". If the Douyin app is missing it shows a toast and stops. Otherwise
 * it either calls DouyinUtils.authorize or shows the common auth dialog, depending on
 * openPage.type.
 */
package com.belrilin.utils.webview

import android.app.Activity
import android.view.View
import com.google.auto.service.AutoService
import com.belrilin.utils.ToastUtils
import com.lorridor.XsjApp
import com.lorridor.bean.BaseUrl
import com.lorridor.bean.SqbJsResp
import lib.feature.auth.douyin.dialog.DouyinCommonAuth
import lib.base.platform.douyin.DouyinUtils

@AutoService(WebViewCommand::class)
class DouYinAuthCommand : WebViewCommand {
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
        if(!DouyinUtils.isInstalled(activity)){
            ToastUtils.showToast("您没有安装抖音普通版")
            return
        }

        try {
            // A non-zero type starts authorization directly. If openPage is null, reading type
            // throws and the catch below shows the common dialog instead.
            if(parameters.openPage.type != 0){
                // The scope stays empty unless the init response, its douyinConfig and that
                // config's authScope are all non-null.
                var scope = ""
                if(XsjApp.getInstance().initResp != null && XsjApp.getInstance().initResp.douyinConfig != null && XsjApp.getInstance().initResp.douyinConfig.authScope != null){
                    scope = XsjApp.getInstance().initResp.douyinConfig.authScope
                }
                DouyinUtils.authorize(activity,scope)
            } else {
                DouyinCommonAuth.showCommonAuth(activity)
            }
        } catch (e:Throwable){
            // Any failure in either path ends up showing the common auth dialog.
            DouyinCommonAuth.showCommonAuth(activity)
        }
    }

    /** 命令的名称 */
    override fun name(): String {
        return "open_douyin_auth"
    }
}
