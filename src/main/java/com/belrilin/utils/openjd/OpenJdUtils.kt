package com.belrilin.utils.openjd

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.kepler.jd.Listener.OpenAppAction
import com.kepler.jd.login.KeplerApiManager
import com.kepler.jd.sdk.bean.KeplerAttachParameter
import com.lorridor.common.BaseApplication
import com.lorridor.common.utils.LogUtil
import app.common.router.LinkRouter

class OpenJdUtils {

    companion object {
        const val TAG = "openJdUtils"
        /**
         * Values for the type argument: JD prefers the mall package, and every other value,
         * including Jx, takes the pingou-first branch.
         */
        const val JD = 0
        const val Jx = 1

        @JvmStatic
        fun openJdOrJx(
                context: Context,
                type: Int = JD,
                url: String,
                shortUrl: String,
                jxScheme: String? = null,
                skuId: String? = null
        ) {
            try {
                // With JD, openJx is used only when the mall package is missing and handleLink
                // accepts the pingou scheme. If neither app is available, the flow still goes to
                // openJd, which then relies on the SDK's status 3 callback.
                when (type) {
                    JD -> {
                        //先判断有没有京东普通版
                        val hasJDCommon = LinkRouter.isInstalled(BaseApplication.getInstance(), "com.jingdong.app.mall")
                        //如果没有普通版，判断有没有京喜
                        if (!hasJDCommon && LinkRouter.handleLink(
                                        BaseApplication.getInstance(),
                                        "openapp.jdpingou://"
                                )
                        ) {
                            openJx(context, skuId ?: "", shortUrl, jxScheme)
                        } else {
                            //如果有京东普通版，则打开普通版
                            openJd(context, url, shortUrl, jxScheme)
                        }
                    }
                    else -> {
                        //先判断有没有京东普通版，再判断有没有京喜
                        if (LinkRouter.isInstalled(
                                        BaseApplication.getInstance(),
                                        "com.jingdong.app.mall"
                                ) && !LinkRouter.handleLink(BaseApplication.getInstance(), "openapp.jdpingou://")
                        ) {
                            //只有普通版，使用普通版打开
                            openJd(context, url, shortUrl, jxScheme)
                        } else {
                            //否则使用京喜打开
                            openJx(context, skuId ?: "", shortUrl, jxScheme)
                        }
                    }
                }
            } catch (e: Throwable) {
                // Failures such as startActivity finding no handler for jxScheme end here and are
                // only logged.
                LogUtil.d(TAG, e.message)
            }
        }

        /**
         *  调用sdk进行连接
         */
        private fun openJd(context: Context, url: String, shortUrl: String, jxScheme:String? = null) {
            val parameter = KeplerAttachParameter()
            // The SDK reports its progress through onStatus. Only status 3 is acted on, by opening
            // shortUrl, and every other status is ignored.
            KeplerApiManager.getWebViewService().openAppWebViewPage(
                    context, url, parameter,
                    object:OpenAppAction{
                        override fun onStatus(status: Int, msg: String?) {
                            when(status){
                                3->{
                                    //没安装的话，打开h5
                                    LinkRouter.openUrl(context, shortUrl)
                                }
                            }
                        }
                    }
            )
        }


        private fun openJx(context: Context, skuId: String, shortUrl: String, jxScheme:String? = null) {
            val intent = Intent(Intent.ACTION_VIEW)
                // A null or empty scheme opens shortUrl instead and returns before the intent is
                // started.
                if(jxScheme.isNullOrEmpty()){
                    LinkRouter.openUrl(context,shortUrl)
                    return
                }
                intent.data = Uri.parse(jxScheme)
                context.startActivity(intent)
        }

    }

}
