package com.belrilin.modules.detail.view

import com.lorridor.R
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * Every tag uses the same layout, whatever its position or text.
 */
object TypeTagItemBinder : OnItemBind<String> {
    override fun onItemBind(itemBinding: ItemBinding<Any>, position: Int, item: String?) {
        // 11 is the data-binding variable id of the tag item
        itemBinding.clearExtras().set(11, R.layout.goods_detail_title_tag)
    }
}
