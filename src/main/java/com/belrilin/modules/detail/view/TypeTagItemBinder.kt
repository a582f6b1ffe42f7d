package com.belrilin.modules.detail.view

import com.lorridor.R
import me.tatarka.bindingcollectionadapter2.OnItemBind
import p.b.a.g_2

/**
 * Every tag uses the same layout, whatever its position or text.
 */
object TypeTagItemBinder : OnItemBind<String> {
    override fun a(itemBinding: g_2<Any>, position: Int, item: String?) {
        // 11 is the data-binding variable id of the tag item
        itemBinding.a().a(11, R.layout.goods_detail_title_tag)
    }
}
