/*
 * Holds the state the toolbox pages share: whether the user is authorized, and the course list,
 * whose rows all bind to one layout with this view model as a variable. initModel fetches user
 * info once and sets authorized only when status is 1. Each onResumeX asks for lessons, but the
 * request runs only while the list is still empty, so a list with rows is fetched once per view
 * model. openItem starts the page at a course's link.
 */
package com.belrilin.doukuai.ui.douyintool

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.viewModelScope
import com.belrilin.doukuai.bean.DouYinToolCourseItem
import com.belrilin.doukuai.service.DKHomeService
import com.belrilin.doukuai.service.DouYinToolService
import com.lorridor.BR
import com.lorridor.R
import com.lorridor.mvvm.BaseModel
import com.lorridor.mvvm.BaseViewModel
import com.lorridor.common.network.retrofit.RetrofitClient
import com.lorridor.common.network.retrofit.mapper.ResponseMappers
import com.lorridor.mvvm.RedPacketHomeModel
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

abstract class BaseToolBoxViewModel<Event : RedPacketHomeModel, Model : BaseModel> :
    BaseViewModel<Event, Model>() {

    var authorized = ObservableField(false)

    var hasCourses = ObservableField(false)

    val courseItems: ObservableList<DouYinToolCourseItem> = ObservableArrayList()

    // 11 为条目变量的 BR id
    val itemBinding = ItemBinding.of(OnItemBind<DouYinToolCourseItem> { itemBinding, _, item ->
        itemBinding.clearExtras().set(11, R.layout.douyin_tool_seatwork_item).bindExtra(BR.viewModel, this)
    })

    private fun httpGetLesson() = viewModelScope.launch {
        if (courseItems.isNotEmpty()) return@launch
        execute(
            RetrofitClient.getInstance().createService(DouYinToolService::class.java)
                .getTiktokLesson().map(
                    ResponseMappers.unwrapper()
                ), baseObserver = LessonListObserver()
        )?.apply {
            courseItems.clear()
            courseItems.addAll(list)
            // An empty response sets hasCourses to false and leaves the list empty, so the next
            // resume requests the lessons again.
            if (courseItems.isNotEmpty())
                hasCourses.set(true)
            else
                hasCourses.set(false)
        }
    }

    override fun onResumeX() {
        super.onResumeX()
        httpGetLesson()
    }

    fun openItem(item: DouYinToolCourseItem) {
        startActivity2(item.link)
    }

    override fun initModel() {
        super.initModel()
        viewModelScope.launch {
            execute(
                RetrofitClient.getInstance().createService(DKHomeService::class.java)
                    .getUserInfo()
                    .map(ResponseMappers.unwrapper())
            )?.let { userInfo ->
                authorized.set(userInfo.status == 1)
            }
        }
    }
}
