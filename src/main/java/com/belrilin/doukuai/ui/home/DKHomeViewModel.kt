/*
 * Backs the home screen with bindable state. A user-info request runs first, and when it returns
 * it starts the index request; that request fills the header, banners, menus and course lists,
 * sets the guide flag, then launches the rank request for hot stars and videos. Refresh runs the
 * same chain without the loading indicator, while the first load from initModel shows it. The
 * guide and account-manager flags combine stored preference values with the loaded index and are
 * set again on resume. The click handlers open rank screens from the current foreground activity,
 * or pass link data on to sharing or navigation.
 */
package com.belrilin.doukuai.ui.home

import android.content.Intent

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.belrilin.annotation.aspectj.point.dk.DKMainClick
import com.belrilin.doukuai.bean.AuthUserDataInfo
import com.belrilin.doukuai.bean.BannerInfo
import com.belrilin.doukuai.bean.DKHomeIndexBean
import com.belrilin.doukuai.bean.HotUserInfo
import com.belrilin.doukuai.bean.Lesson
import com.belrilin.doukuai.bean.LessonList
import com.belrilin.doukuai.bean.PageMenu
import com.belrilin.doukuai.bean.VideoInfo
import com.belrilin.doukuai.star.StarRankActivity
import com.belrilin.doukuai.ui.hotvideo.HotVideoRankActivity
import com.lorridor.R
import com.lorridor.XsjApp
import com.lorridor.common.utils.Foreground
import com.lorridor.mvvm.BaseListViewModel

import app.dk.page.home.mvvm.DKHomeEvent
import app.dk.page.home.mvvm.DKHomeModel
import com.lorridor.common.utils.SpUtils
import com.lorridor.utils.ShareUtils

import kotlinx.coroutines.launch

import me.tatarka.bindingcollectionadapter2.OnItemBind

class DKHomeViewModel: BaseListViewModel<DKHomeEvent, DKHomeModel>() {

    /**
     * Each index load replaces this value, then overwrites its headImg, nickName and status from
     * authUserInfo, so user info has to arrive before the index.
     */
    var homeIndex = ObservableField<DKHomeIndexBean>()

    var authUserInfo = ObservableField<AuthUserDataInfo>()

    var banners = ObservableArrayList<BannerInfo>()

    var menus = ObservableArrayList<PageMenu>()

    var showAccountManager = ObservableBoolean(true)

    var showGuide = ObservableBoolean(true)

    var guideIcon = ObservableField("")

    var loading2 = ObservableBoolean(true)

    override fun loadMoreData() {
        super.loadMoreData()
    }

    override fun refreshData() {
        super.refreshData()
        // Passing true skips showLoading, and the user-info result then chains into
        // loadIndexData(true).
        loadUserInfo(true)
    }

    /**
     * hotStarItemBind reads hotStars.size when each item is bound, so every star row gets the list
     * size at that moment.
     */
    var hotStars = ObservableArrayList<HotUserInfo>()

    // raw data-binding variable ids: 11 item, 16 position, 17 list size, 21 view model
    var hotStarItemBind = OnItemBind<HotUserInfo> { itemBinding, position, item ->
        itemBinding.clearExtras().set(11, R.layout.item_home_star_view).bindExtra(16, position).bindExtra(17, hotStars.size).bindExtra(21, this)
    }

    var hotVideos = ObservableArrayList<VideoInfo>()

    var hotVideoItemBind = OnItemBind<VideoInfo> { itemBinding, position, item ->
        itemBinding.clearExtras().set(11, R.layout.item_home_video_view).bindExtra(16, position).bindExtra(21, this)
    }

    var courseLists = ObservableArrayList<LessonList>()

    var courseItemBind = OnItemBind<LessonList> { itemBinding, position, item ->
        itemBinding.clearExtras().set(11, R.layout.item_home_course_view).bindExtra(16, position).bindExtra(21, this)
    }

    /**
     * Holds one entry per LessonList in courseLists, in the same order, so index i in both lists
     * refers to the same course group.
     */
    var courseChildren = ObservableArrayList<List<Lesson>>()

    var courseChildItemBind = OnItemBind<Lesson> { itemBinding, position, item ->
        itemBinding.clearExtras().set(11, R.layout.item_home_course_child_view).bindExtra(16, position).bindExtra(21, this)
    }

    private fun loadRankData () = viewModelScope.launch {
        val result = execute(getModel().getRankData())
        // A null result changes nothing, and a null starList or videoList leaves that list's
        // earlier contents in place.
        result?.let { rank ->
            val starList = rank.starList
            starList?.let {
                hotStars.clear()
                hotStars.addAll(it)
            }
            val videoList = rank.videoList
            videoList?.let {
                hotVideos.clear()
                hotVideos.addAll(it)
            }
        }
    }

    @DKMainClick(eventKey = "", eventName = "click_doukuai_pubwindow")
    fun dkGuide () {
        // Does nothing until an index with a bottomTip has loaded. The flag is stored before
        // sharing, so the next onResumeX keeps the guide hidden.
        homeIndex.get()?.bottomTip?.let { bottomTip ->
            SpUtils.putInt2("dk_home_guide", 1)
            ShareUtils.share(-1, bottomTip.isLogin, bottomTip.cpsId,
                    bottomTip.linkParams, bottomTip.shareImage, bottomTip.shareText, bottomTip.shareRequest,
                    bottomTip.link, bottomTip.isAddParamrter, XsjApp.getContext());
        }
    }

    @DKMainClick(eventKey = "", eventName = "click_doukuai_talentlist")
    fun toHotStarRank () {
        // Both the intent and the launch use whichever activity is in the foreground at click
        // time.
        val intent = Intent(Foreground.requireInstance().currentActivity, StarRankActivity::class.java)
        Foreground.requireInstance().currentActivity.startActivity(intent)
    }

    @DKMainClick(eventKey = "", eventName = "click_doukuai_videolist")
    fun toHotVideoRank () {
        val intent = Intent(Foreground.requireInstance().currentActivity, HotVideoRankActivity::class.java)
        Foreground.requireInstance().currentActivity.startActivity(intent)
    }

    override fun onResumeX() {
        super.onResumeX()
        showAccountManager.set(SpUtils.getInt2("dk_account_manager", 0) != 1)
        // For example, a stored value of 1 hides the guide. A stored 0 before any index has loaded
        // also hides it, because homeIndex is null. A stored 0 with a bottomTip present shows it.
        showGuide.set(SpUtils.getInt2("dk_home_guide", 0) != 1 && homeIndex.get()?.bottomTip != null)
    }


    fun loadUserInfo(isRefresh: Boolean) = viewModelScope.launch {
        if (!isRefresh) {
            showLoading()
        }
        // The index load starts only inside this block, so the header fields copied in
        // loadIndexData always come from this result.
        execute(getModel().getUserInfo())?.let {
            authUserInfo.set(it)
            hideLoading()
            loadIndexData(isRefresh)
        }
    }

    fun loadIndexData(isRefresh: Boolean) = viewModelScope.launch {
        if (!isRefresh) {
            showLoading()
        }
        execute(getModel().getIndexData())?.let {
            homeIndex.set(it)
            // A missing user or field falls back to an empty string, or to 0 for status.
            homeIndex.get()?.headImg?.set(authUserInfo.get()?.avatar ?: "")
            homeIndex.get()?.nickName?.set(authUserInfo.get()?.nickName ?: "")
            homeIndex.get()?.status?.set(authUserInfo.get()?.status ?: 0)
            banners.clear()
            it.banners?.let { banners.addAll(it) }
            menus.clear()
            it.column?.let { menus.addAll(it) }
            // Both lists are cleared before refilling, so an index without lessonList leaves the
            // course section empty instead of keeping old rows.
            courseLists.clear()
            courseChildren.clear()
            it.lessonList?.let {
                courseLists.addAll(it)
                courseChildren.clear()
                for (child in it) {
                    courseChildren.add(child.list)
                }
            }
            guideIcon.set(it.bottomTip?.icon ?: "")
            showGuide.set(SpUtils.getInt2("dk_home_guide", 0) != 1 && it.bottomTip != null)
            // The rank load runs in its own coroutine, so data_load_over and finishRefresh fire
            // without waiting for it.
            loadRankData()
            postViewModelEvent("data_load_over")
            finishRefresh(false)
            hideLoading()
        }
    }
    
    override fun initModel() {
        super.initModel()
        // Passing false makes the first load show the loading indicator, which each step hides
        // once its data arrives.
        loadUserInfo(false)
    }

    override fun createModel(): DKHomeModel {
        return DKHomeModel()
    }

    override fun createEvent(): DKHomeEvent {
        return DKHomeEvent()
    }

    @DKMainClick(eventKey = "course_id", eventName = "click-doukuai-college_course")
    fun toCourseDetail(lesson: Lesson) {
        startActivity2(lesson.link)
    }

    @DKMainClick(eventKey = "cat1_id", eventName = "click-doukuai-college_cat")
    fun toCourseHome(lessonList: LessonList) {
        startActivity2(lessonList.link)
    }
    
}
