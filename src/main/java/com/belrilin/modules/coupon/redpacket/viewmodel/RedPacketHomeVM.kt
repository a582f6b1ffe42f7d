/*
 * Loads the red packet home data into bindable state for a list screen. initModel triggers
 * loadHomeInfo, and each result replaces both the row list and the header object. Every row is
 * bound to the one item layout, so the list has a single view type.
 */
package com.belrilin.modules.coupon.redpacket.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.lorridor.mvvm.RedPacketHomeModel
import app.feature.coupon.redpacket.data.api.RedPacketHomeApi
import com.belrilin.entity.redpacket.RedPacketHomeBean
import com.belrilin.entity.redpacket.RedPacketHomeItemBean
import com.lorridor.R
import com.lorridor.mvvm.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind

class RedPacketHomeVM : BaseViewModel<RedPacketHomeModel, RedPacketHomeApi>() {
    var homeInfo: ObservableField<RedPacketHomeBean> = ObservableField()
    var items: ObservableArrayList<RedPacketHomeItemBean> = ObservableArrayList()
    // 11 is a data binding variable id
    var itemBinding: OnItemBind<RedPacketHomeItemBean> = OnItemBind { itemBinding, _, t -> itemBinding.clearExtras().set(11, R.layout.red_packet_home_item) }


    override fun createEvent(): RedPacketHomeModel = RedPacketHomeModel()

    override fun createModel(): RedPacketHomeApi = RedPacketHomeApi()

    override fun initModel() {
        super.initModel()
        loadHomeInfo()
    }

    /**
     * Items are cleared before they are refilled, so a repeated call replaces the rows rather than
     * appending to them. If execute yields null, the `?.also` block is skipped and the previous
     * rows and homeInfo stay as they were.
     */
    fun loadHomeInfo(): Job = viewModelScope.launch {
        execute(getModel()?.getRedHomeInfo(), true)?.also {
            items.clear()
            it.list?.also { items.addAll(it) }
            homeInfo.set(it)
        }
    }

    fun openRecordPage() {
        startActivity2("xsj://red/red_packet_record")
    }
}
