/*
 * View model for the star ranking screen. On init it loads the rank menus, then the categories of
 * the first menu, and exposes them as bindable fields. It talks to the screen by posting string
 * events that the screen must handle, and passes tab picks on to StarRankEvent. Each category load
 * cancels the one before it.
 */
package com.belrilin.doukuai.star

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.belrilin.doukuai.bean.StarCategory
import com.belrilin.doukuai.bean.StarMenu
import com.lorridor.R
import com.lorridor.mvvm.BaseListViewModel
import common.page.star.rank.StarRankEvent
import common.page.star.rank.StarRankModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class StarRankActVM  : BaseListViewModel<StarRankEvent,StarRankModel>() {

    var title = ObservableField("")
    var visible = ObservableBoolean(false)
    var empty = ObservableBoolean(false)

    /**
     * This is a plain list, not an observable one, so the screen learns of new items only through
     * the star_rank_menu_init event.
     */
    var menus = arrayListOf<StarMenu>()

    var singleCategory = ObservableBoolean(false)

    var subtitle = ObservableField("")

    var ruleTitle = ObservableField("")

    /**
     * This is an observable list, so the bound tab adapter sees clear and addAll; loadStarCategory
     * replaces its content wholesale.
     */
    var categories = ObservableArrayList<StarCategory>()

    private var categoryJob: Job? = null
    var categoryItemBind = object : OnItemBind<StarCategory> {
        override fun onItemBind(
            itemBinding: ItemBinding<Any>,
            position: Int,
            item: StarCategory
        ) {
            // 11, 21 and 15 are variable ids of the generated binding class
            itemBinding.clearExtras()
                .set(11, R.layout.item_rank_tab)
                .bindExtra(21, this@StarRankActVM)
                .bindExtra(15,position)
        }
    }

    fun openShare() = viewModelScope.launch {

    }

    fun showCategoryPop(){
        postViewModelEvent("star_category_pop")
    }

    fun showRule(){
        postViewModelEvent("star_rule")
    }

    /**
     * The loading state is shown only for a first load, not for a refresh. Menus are appended, and
     * the first menu's type drives the category request.
     */
    fun loadStarMenu(isRefresh: Boolean) = viewModelScope.launch {
        if (!isRefresh) {
            showLoading()
        }
        val result = execute(getModel().fetchMenus())
        result?.also {result->
            result.list?.let {
                menus.addAll(it)
                it.firstOrNull()?.let { menu -> loadStarCategory(menu.type) }
                postViewModelEvent("star_rank_menu_init")
            }
            hideLoading()
        }
    }
    private fun selectCategory(pos : Int) {
        getEvent().selectTab(pos)
        postViewModelEvent("star_category_pos")
    }
    /**
     * Every flag is cleared before one is set, so exactly one tab ends up selected. p must be a
     * valid index: with 3 categories, p = 1 selects the middle one and p = 3 throws.
     */
    fun setSelectedCategory(p:Int){
        categories.forEach {  category->
            category.isSelect.set(false)
        }
        categories[p].isSelect.set(true)
    }

    fun onTabSelected(p:Int){
        // The flags are already updated when star_category_pos is posted.
        setSelectedCategory(p)
        selectCategory(p)
    }

    override fun createModel() = StarRankModel()

    override fun createEvent(): StarRankEvent {
        return StarRankEvent()
    }

    override fun initModel() {
        super.initModel()
        loadStarMenu(false)
    }


    fun loadStarCategory(type: Int) = viewModelScope.launch {
        val param = HashMap<String, Any>()
        param["type"]=type
        val result = execute(getModel().fetchCategories(param))
        result?.also { result->
            result.list?.let {
                categories.clear()
                categories.addAll(it)
            }
            // These flags are computed from categories even when the reply had no list, so they
            // keep the old content. For example, size 1 gives singleCategory true and empty false.
            singleCategory.set(categories.size <= 1)
            empty.set(if(categories.size==0) true else false)
            postViewModelEvent("star_rank_category_init")
        }
    }.also { categoryJob?.cancel(); categoryJob = it }


}
