/*
 * Holds the menu entries shown on the home screen. Each entry is bound to the item_home_menu
 * layout with this view model as an extra, so an item's click can call toToolsLink. updateMenus
 * replaces the contents of the observable list in place, which lets a bound adapter see the
 * change.
 */
package com.belrilin.doukuai.ui.home

import androidx.databinding.ObservableArrayList
import com.lorridor.mvvm.RedPacketListModel
import com.lorridor.utils.ShareUtils
import app.mvvm.list.menu.model.MenuListModel
import com.belrilin.annotation.aspectj.point.dk.DKMainClick
import com.belrilin.doukuai.bean.Menu
import com.belrilin.doukuai.bean.PageMenu
import com.lorridor.R
import com.lorridor.XsjApp
import com.lorridor.mvvm.BaseListViewModel
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.ItemBinding

class DKMenuViewModel() : BaseListViewModel<RedPacketListModel, MenuListModel>() {
    var menus = ObservableArrayList<Menu>()

    /**
     * When the page's list is null, the current entries are kept. An empty list clears them.
     */
    fun updateMenus(pageMenu: PageMenu) {
        pageMenu.list?.let {
            menus.clear()
            menus.addAll(it)
        }
    }

    override fun createModel(): MenuListModel {
        return MenuListModel()
    }

    override fun createEvent(): RedPacketListModel {
        return RedPacketListModel()
    }

    var itemBinding3 = object : OnItemBind<Menu> {
        override fun onItemBind(itemBinding: ItemBinding<Any>, position: Int, item: Menu?) {
            // variable 11 takes the item layout, variable 21 receives this view model
            itemBinding.clearExtras().set(11, R.layout.item_home_menu)
                .bindExtra(21, this@DKMenuViewModel)
        }
    }

    @DKMainClick(eventKey = "kingkong_title", eventName = "click_doukuai_kingkong")
    fun toToolsLink(item: Menu) {
        // Passes every sharing and link field of the tapped entry straight to ShareUtils.share,
        // along with the application instance.
        ShareUtils.share(
            item.needAuth,
            item.isLogin,
            item.cpsId, item.linkParams,
            item.shareImage, item.shareText, item.shareRequest,
            item.link, item.isAddParamrter, XsjApp.getInstance()
        )
    }
}
