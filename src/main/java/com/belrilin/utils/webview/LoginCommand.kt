/*
 * Handles the bridge command "login" by passing the activity to LinkRouter.login and ignores every
 * other argument it receives.
 */
package com.belrilin.utils.webview

import android.app.Activity
import android.view.View
import com.google.auto.service.AutoService
import com.lorridor.bean.BaseUrl
import com.lorridor.bean.SqbJsResp
import app.common.router.LinkRouter

@AutoService(WebViewCommand::class)
class LoginCommand : WebViewCommand {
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
        LinkRouter.login(activity)
    }

    /** 命令的名称 */
    override fun name(): String {
        return "login"
    }
}
