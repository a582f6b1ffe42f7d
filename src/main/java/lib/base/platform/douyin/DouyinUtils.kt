package lib.base.platform.douyin

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lorridor.XsjApp
import com.lorridor.common.utils.UrlUtils
import lib.base.douyin.auth.DouYinAuthorizer

/**
 * 抖音（普通版）相关：是否已安装、按 snssdk1128:// 链接打开抖音的页面、拉起授权
 */
object DouyinUtils {
    private const val DOUYIN_PACKAGE = "com.ss.android.ugc.aweme"

    @JvmStatic
    fun isInstalled(context: Context): Boolean = UrlUtils.isAppInstalled(context, DOUYIN_PACKAGE)

    /**
     * 从应用上下文打开，所以带 FLAG_ACTIVITY_NEW_TASK；没有能处理该链接的应用时什么也不做
     */
    @JvmStatic
    fun openScheme(scheme: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            XsjApp.getAppContext().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * 按授权范围 scope 拉起抖音授权（添加账号）
     */
    @JvmStatic
    fun authorize(activity: Activity, scope: String): Boolean = DouYinAuthorizer.authorize(activity, scope, 0)
}
