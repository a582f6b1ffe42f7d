/*
 * Backs a tool-box list in which each row's layout is chosen by its index: rows 0, 1 and 2 each
 * get their own layout, and any later row falls back to the first one.
 */
package com.belrilin.doukuai.ui.douyintool

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import app.doukuai.ui.douyintool.toolbox.DouYinToolBoxRepository
import com.lorridor.mvvm.RedPacketHomeModel
import com.lorridor.BR
import com.lorridor.R
import com.lorridor.mvvm.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

class DouYinToolBoxVM : BaseViewModel<RedPacketHomeModel, DouYinToolBoxRepository>() {
    override fun createEvent(): RedPacketHomeModel {
        return RedPacketHomeModel()
    }

    override fun initModel() {
        super.initModel()
    }

    override fun createModel(): DouYinToolBoxRepository {
        return DouYinToolBoxRepository()
    }

    val position:ObservableField<Int> = ObservableField(0)
    val items: ObservableList<String> = ObservableArrayList()
    /**
     * clearExtras runs first because this one ItemBinding is reused for every row. The row index
     * is then passed to the layout as the pos extra.
     */
    val itemBinding = ItemBinding.of<String> { itemBinding, position, item ->
        // 11 is the binding variable that receives the item
        itemBinding.clearExtras().set(11, getItemLayoutOf(position)).bindExtra(BR.pos, position as Any)
    }

    /**
     * For example, position 5 reaches else and gets dou_yin_tool_box_item, the same layout as
     * position 0.
     */
    private fun getItemLayoutOf(position: Int):Int{
        return when(position){
            0->R.layout.dou_yin_tool_box_item
            1->R.layout.dou_yin_tool_box_item_1
            2->R.layout.dou_yin_tool_box_item_2
            else -> R.layout.dou_yin_tool_box_item
        }
    }
}
