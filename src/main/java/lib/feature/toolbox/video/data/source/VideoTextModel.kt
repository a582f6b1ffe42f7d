package lib.feature.toolbox.video.data.source

import androidx.fragment.app.Fragment
import com.belrilin.doukuai.ui.douyintool.videotexttiqu.VideoTextExtractFragment
import com.lorridor.mvvm.RedPacketHomeModel

/**
 * 视频文案提取页的事件：任务完成后在页面上播放视频
 */
class VideoTextModel : RedPacketHomeModel() {

    override fun handleAction(fragment: Fragment?, name: String?) {
        if ("startVideo" == name && fragment is VideoTextExtractFragment) {
            fragment.startVideo()
            return
        }
        super.handleAction(fragment, name)
    }
}
