package com.belrilin.utils.webview

import android.app.Activity
import android.view.View
import com.lorridor.bean.BaseUrl
import com.lorridor.bean.SqbJsResp

/**
 * 网页发来的一条命令：name() 为命令名，execute 执行它；function 为回调网页的方法
 */
interface WebViewCommand {
    fun execute(parameters: SqbJsResp, baseUrl: BaseUrl?, activity: Activity, view: View, function: Any)

    fun name(): String
}
