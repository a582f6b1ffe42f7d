package lib.base.douyin.auth

import android.app.Activity
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.lorridor.XsjApp

/**
 * 拉起抖音授权；type 作为 state 带回授权回调（0 添加账号，1 更新账号）
 */
object DouYinAuthorizer {

    @JvmStatic
    fun authorize(activity: Activity?, scope: String, type: Int): Boolean {
        if (activity == null) return false
        val request = Authorization.Request()
        request.scope = scope
        request.state = type.toString()
        return DouYinOpenApiFactory.create(activity).authorize(request)
    }

    /**
     * 未授权时从工具页拉起授权：按配置的授权范围添加账号
     */
    @JvmStatic
    fun toAuthorize(activity: Activity?): Boolean =
        authorize(activity, XsjApp.getInstance().initResp?.douyinConfig?.authScope.orEmpty(), 0)
}
