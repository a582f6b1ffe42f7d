package com.belrilin.modules.detail.event

import android.app.Activity
import com.belrilin.modules.detail.activity.BaseGoodsDetailActivity
import com.belrilin.modules.detail.activity.RfGoodsDetailActivity
import com.lorridor.mvvm.RedPacketHomeModel

/**
 * 商品详情页的事件：链接取回后领券（go_to_buy）或分享（go_to_share），右上角菜单，顶部标签切换；
 * 其余事件交给基类处理
 */
class GoodsDetailEvent : RedPacketHomeModel() {

    override fun onEvent(activity: Activity?, name: String?) {
        when (name) {
            "go_to_buy" -> (activity as? BaseGoodsDetailActivity<*, *>)?.dispatchCouponClick()
            "go_to_share" -> (activity as? BaseGoodsDetailActivity<*, *>)?.checkPddOauth()
            "topRightClick" -> (activity as? RfGoodsDetailActivity)?.togglePopupMenu()
            "tabItemClick" -> (activity as? RfGoodsDetailActivity)?.scrollToCurrentItem()
            else -> super.onEvent(activity, name)
        }
    }
}
