package app.dk.page.home.mvvm

import android.app.Activity
import com.belrilin.doukuai.ui.home.DKMainActivity
import com.lorridor.mvvm.RedPacketListModel

/**
 * 抖快首页的事件：数据加载完后稍等再收起骨架屏
 */
class DKHomeEvent : RedPacketListModel() {

    override fun onEvent(activity: Activity?, name: String?) {
        if ("data_load_over" == name && activity is DKMainActivity) {
            activity.hideLoadingAfterDelay()
            return
        }
        super.onEvent(activity, name)
    }
}
