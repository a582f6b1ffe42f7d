/*
 * Turns a web page's openPage request into a deep link: it checks that the target app is
 * installed, picks a scheme path by type, and opens it via DouyinUtils.
 */
package com.belrilin.utils.webview

import android.app.Activity
import android.view.View
import com.google.auto.service.AutoService
import com.belrilin.utils.ToastUtils
import com.lorridor.bean.BaseUrl
import com.lorridor.bean.SqbJsResp
import lib.base.platform.douyin.DouyinUtils

/**
 * AutoService registers this class as a WebViewCommand provider for ServiceLoader lookup.
 */
@AutoService(WebViewCommand::class)
class DouYinOpenCommand : WebViewCommand {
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
        // If the app is not installed, only a toast appears and nothing is opened.
        if(!DouyinUtils.isInstalled(activity)){
            ToastUtils.showToast("您没有安装抖音普通版")
            return
        }

        when(parameters.openPage?.type){
            1->{
                DouyinUtils.openScheme("snssdk1128://music/detail/${parameters.openPage.id}")
            }
            2->{
                DouyinUtils.openScheme("snssdk1128://aweme/detail/${parameters.openPage.id}")
            }
            3->{
                DouyinUtils.openScheme("snssdk1128://user/profile/${parameters.openPage.id}")
            }
            4->{
                DouyinUtils.openScheme("snssdk1128://challenge/detail/${parameters.openPage.id}")
            }
            5->{
                DouyinUtils.openScheme("snssdk1128://search/trending")
            }
            else->{
                // A null openPage or an unknown type opens the bare scheme.
                DouyinUtils.openScheme("snssdk1128://")
            }
        }
    }

    /** 命令的名称 */
    override fun name(): String {
        return "open_douyin"
    }
}
