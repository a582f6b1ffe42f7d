package app.module.toolbox.image.text.data

import androidx.fragment.app.Fragment
import com.belrilin.doukuai.ui.douyintool.imagetexttiqu.ImageTextExtractFragment
import com.lorridor.mvvm.RedPacketHomeModel

/**
 * 图片文字提取页的事件：已授权时打开图片选择
 */
class ImageTextExtractModel : RedPacketHomeModel() {

    override fun handleAction(fragment: Fragment?, name: String?) {
        if ("add_image" == name && fragment is ImageTextExtractFragment) {
            fragment.addImage()
            return
        }
        super.handleAction(fragment, name)
    }
}
