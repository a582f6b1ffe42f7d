/*
 * Binds the String footer row of the star rank list to the list footer layout, clearing extras
 * left by earlier rows.
 */
package com.belrilin.doukuai.star

import com.lorridor.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

object FooterBind : OnItemBind<String> {
    override fun onItemBind(itemView: ItemBinding<Any>, position: Int, item: String?) {
        itemView.clearExtras().apply {
            set(11, R.layout.include_list_footer)
        }
    }

}
