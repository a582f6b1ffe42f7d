/*
 * Base view model for paged lists. It holds a merged observable list, an item binding that maps
 * the footer model to its layout, and paging flags. Subclasses override refreshData and
 * loadMoreData. When a page arrives, finishLoad routes to finishRefresh or finishLoadMore. Each of
 * those stores the load-more flag on the event object and posts a named event string.
 */
package com.lorridor.mvvm

import common.ui.footer.model.FooterModel as Footer

import com.lorridor.R
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

abstract class BaseListViewModel<Event : RedPacketListModel, Model : BaseModel> :
    BaseViewModel<Event, Model>() {

    /**
     * Merged list that can hold footer items alongside other items.
     */
    var items = MergeObservableList<Any>()
    // 5 is the binding variable id of the footer item
    var itemBinding = OnItemBindClass<Any>().map(
        Footer::class.java,
        5,
        R.layout.gf_common_footer
    )
    // the same OnItemBindClass, for subclasses that map their own item classes onto it
    val itemBindClass: OnItemBindClass<Any> get() = itemBinding
    var enableLoadMore: Boolean = false
    var isLastPage: Boolean = false
    var keyword: String = ""
    var footer: Footer? = null

    /**
     * Creates the footer once and reuses that instance. The contains check keeps it from being
     * inserted twice.
     */
    fun addFooter() {
        if (footer == null) {
            footer = Footer()
        }
        if (items.contains(footer)) return
        items.insertItem(footer)
    }

    fun openLink(url: String?) {
        startActivity2(url)
    }

    open fun refreshData() {

    }

    open fun loadMoreData() {

    }

    /**
     * Removes the footer only if it is in the list. The instance is kept, so addFooter can put the
     * same object back.
     */
    fun removeFooter() {
        footer?.let {
            if (items.contains(it))
                items.removeItem(footer)
        }
    }

    fun finishRefresh(isHaveMore: Boolean?) {
        getEvent().also {
            // Here a null flag means no more pages, which is the reverse of how the screens treat
            // null.
            it.setEnableLoadMore(isHaveMore ?: false)
        }
        postViewModelEvent("finishRefresh")
    }

    fun finishLoadMore(isHaveMore: Boolean?) {
        getEvent().also {
            it.setEnableLoadMore(isHaveMore ?: false)
        }
        postViewModelEvent("finishLoadMore")
    }

    /**
     * isRefresh defaults to null, so any call that does not pass true is handled as a load-more
     * finish.
     */
    fun finishLoad(isHaveMore: Boolean?, isRefresh: Boolean? = null) {
        if (isRefresh == true) {
            finishRefresh(isHaveMore)
        } else {
            finishLoadMore(isHaveMore)
        }
    }
}
