package lib.feature.auth.douyin.dialog

import android.app.Activity
import android.app.Dialog
import com.lorridor.databinding.DouYinAuthorizeDialogBinding
import lib.base.douyin.auth.DouYinAuthorizer

/**
 * 抖音通用授权弹窗（dou_yin_authorize_dialog）：点“立即授权”按配置的授权范围拉起抖音授权
 */
object DouyinCommonAuth {

    @JvmStatic
    fun showCommonAuth(activity: Activity) {
        val binding = DouYinAuthorizeDialogBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.authorize.setOnClickListener {
            dialog.dismiss()
            DouYinAuthorizer.toAuthorize(activity)
        }
        dialog.show()
    }
}
