/*
 * Groups the home screen's lists and nested info objects into one data class, plus observable
 * fields for data binding.
 */
package com.belrilin.doukuai.bean

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

data class DKHomeIndexBean(
    var banners: MutableList<BannerInfo>? = null,
    var lessonList: MutableList<LessonList>? = null,
    var column: MutableList<PageMenu>? = null,
    var authUser: AuthUserDataInfo = AuthUserDataInfo(),
    var hot_music_info: HotMusicInfo? = HotMusicInfo(),
    var hot_star_info: HotStarInfo? = HotStarInfo(),
    var hot_video_info: HotVideoInfo? = HotVideoInfo(),
    var bottomTip: BottomTip? = null
) {
    /**
     * Declared in the body, so the generated equals, hashCode, copy and toString ignore these
     * observable fields.
     */
    var status = ObservableInt(0)
    var nickName = ObservableField<String>("")
    var headImg = ObservableField<String>("")
}
