/*
 * Handles "openJDApp" by forwarding baseUrl.url to OpenJdUtils.openJdOrJx as both the full and the
 * short URL, with parameters.jxurl as the scheme and an empty sku id.
 */
package com.belrilin.utils.webview

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.google.auto.service.AutoService
import com.belrilin.utils.openjd.OpenJdUtils
import com.lorridor.bean.BaseUrl
import com.lorridor.bean.SqbJsResp

@AutoService(WebViewCommand::class)
class OpenJDCommand : WebViewCommand {
    /**
     * 执行命令
     *
     * @param parameters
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
        // A null base URL or an empty url returns without opening anything.
        if (baseUrl == null || TextUtils.isEmpty(baseUrl!!.url)) return
        // form 0 selects the JD type, which prefers the mall package; any other form value selects
        // Jx, which prefers the pingou scheme.
        if (parameters.form == 0) {
            OpenJdUtils.openJdOrJx(
                activity,
                OpenJdUtils.JD,
                baseUrl.url,
                baseUrl.url,
                parameters.jxurl,
                ""
            )
        } else {
            OpenJdUtils.openJdOrJx(
                activity,
                OpenJdUtils.Jx,
                baseUrl.url,
                baseUrl.url,
                parameters.jxurl,
                ""
            )
        }
    }

    /** 命令的名称 */
    override fun name(): String {
        return "openJDApp"
    }
}
