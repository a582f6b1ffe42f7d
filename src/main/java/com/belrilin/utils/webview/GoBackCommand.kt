/*
 * Handles "goback": it steps back in the web view's history when it can and finishes the activity
 * when the history is empty.
 */
package com.belrilin.utils.webview

import android.app.Activity
import android.view.View
import com.github.lzyzsds.tbsjsbridges.BridgeWebView
import com.google.auto.service.AutoService
import com.lorridor.bean.BaseUrl
import com.lorridor.bean.SqbJsResp

@AutoService(WebViewCommand::class)
class GoBackCommand : WebViewCommand {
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
        // If the view is not a BridgeWebView, nothing happens at all; the activity is not finished
        // either.
        if (view is BridgeWebView) {
            if (view.canGoBack()) {
                view.goBack()
            } else {
                activity.finish()
            }
        }
    }

    /** 命令的名称 */
    override fun name(): String {
        return "goback"
    }
}
