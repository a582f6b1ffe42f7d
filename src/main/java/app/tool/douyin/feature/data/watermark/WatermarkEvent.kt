package app.tool.douyin.feature.data.watermark

import androidx.fragment.app.Fragment
import com.belrilin.doukuai.ui.douyintool.qushuiyin.WatermarkFragment
import com.lorridor.mvvm.RedPacketHomeModel

/**
 * 去水印页的事件：去水印成功后在页面上播放视频
 */
class WatermarkEvent : RedPacketHomeModel() {

    override fun handleAction(fragment: Fragment?, name: String?) {
        if ("startVideo" == name && fragment is WatermarkFragment) {
            fragment.startVideo()
            return
        }
        super.handleAction(fragment, name)
    }
}
