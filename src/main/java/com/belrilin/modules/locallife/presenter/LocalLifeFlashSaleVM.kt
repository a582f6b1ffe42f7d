/*
 * Holds the tab strip of the flash-sale screen and tells the view which pager page to show.
 * initModel reads cityId, lat and lng from the headers and then loads the show list. The first
 * show goes into selectedTab and the rest into tabs, so page 0 belongs to selectedTab and page i +
 * 1 to tabs[i]. Selections move the isSelect flags and post "setCurrentItem"; "initViewPager" is
 * posted once tabs load.
 */
package com.belrilin.modules.locallife.presenter

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.feature.locallife.mvvm.event.LocalLifeEvent
import app.feature.locallife.mvvm.model.LocalLifeModel
import com.belrilin.entity.locallife.SekillTabBean
import com.lorridor.R
import com.lorridor.mvvm.BaseViewModel
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind

class LocalLifeFlashSaleVM : BaseViewModel<LocalLifeEvent, LocalLifeModel>() {
    var cityId = ""
    var lat = ""
    var lng = ""
    var selectedTab: ObservableField<SekillTabBean> = ObservableField()
    /**
     * Pager page to show: 0 is selectedTab, and any n of 1 or more is tabs[n - 1].
     */
    val selectedIndex = ObservableField<Int>(0)
    var tabs: ObservableArrayList<SekillTabBean> = ObservableArrayList()
    /**
     * Each tab row gets this view model and its position in tabs, which is the index onTabSelected
     * takes for list tabs.
     */
    var tabItemBinding: OnItemBind<SekillTabBean> =
        OnItemBind { binding, position, bean: SekillTabBean ->
            binding.clearExtras()
                .set(11, R.layout.item_local_life_flash_sale_tab)
                .bindExtra(
                    21, this
                )
                .bindExtra(
                    15,
                    position
                )
        }

    fun loadShowList() = viewModelScope.launch {
        val observable = getModel().getSeckillShowList(cityId)
        executeLoading(observable)?.let {
            // the first show is kept apart as the selected tab, the rest fill the tab list
            tabs.clear()
            // An empty result leaves the tabs empty and the pager is not set up.
            if (it.isEmpty()) return@let
            // For shows [A, B, C], tabs become [B, C], while A is marked selected and stored in
            // selectedTab.
            tabs.addAll(it.subList(1, it.size))
            it[0].isSelect.set(true)
            selectedTab.set(it[0])
            notifyTabsLoaded()
        }
    }

    fun notifyTabsLoaded() {
        postViewModelEvent("initViewPager")
    }

    fun openSearch() {
        val bundle = Bundle()
        // cityId, lng and lat are passed only when they hold numbers.
        cityId.toIntOrNull()?.let { bundle.putInt("cityId", it) }
        lng.toDoubleOrNull()?.let { bundle.putDouble("lng", it) }
        lat.toDoubleOrNull()?.let { bundle.putDouble("lat", it) }
        startActivityWithBundle("xsj://app/local_life/search", bundle)
    }

    fun selectTab(index: Int) {
        selectedIndex.set(index)
        postViewModelEvent("setCurrentItem")
    }

    override fun createModel(): LocalLifeModel {
        return LocalLifeModel()
    }

    override fun createEvent(): LocalLifeEvent {
        return LocalLifeEvent()
    }

    override fun initModel() {
        super.initModel()
        // Missing headers or keys give empty strings, which openSearch then leaves out of the
        // bundle.
        cityId = getHeaders()?.get("cityId") ?: ""
        lat = getHeaders()?.get("lat") ?: ""
        lng = getHeaders()?.get("lng") ?: ""
        loadShowList()
    }

    // index -1 stands for the separate first tab; list tabs are shifted by one page
    fun onTabSelected(index: Int) {
        // Both branches clear every flag but the new one, so only one show is marked at a time.
        if (index == -1) {
            selectedTab.get()?.isSelect?.set(true)
            for (item in tabs) {
                item.isSelect.set(false)
            }
            selectTab(0)
        } else {
            selectedTab.get()?.isSelect?.set(false)
            for (item in tabs) {
                item.isSelect.set(false)
            }
            tabs[index].isSelect.set(true)
            // Index 1 marks tabs[1] and moves the pager to page 2; an index outside tabs throws
            // after the flags are cleared and before any event is posted.
            selectTab(index + 1)
        }
    }
}
