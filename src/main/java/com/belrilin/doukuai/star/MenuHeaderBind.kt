/*
 * Binds the MenuInfo header row of the star rank list to the rank list header layout, after
 * clearing extras left by other row types.
 */
package com.belrilin.doukuai.star

import com.belrilin.doukuai.bean.MenuInfo
import com.lorridor.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

object MenuHeaderBind : OnItemBind<MenuInfo> {
    override fun onItemBind(itemView: ItemBinding<Any>, position: Int, item: MenuInfo?) {
        itemView.clearExtras().apply {
            set(11, R.layout.view_rank_list_header)
        }
    }

}
