/*
 * Plain data holder for a lesson group; every field defaults to empty, zero or null.
 */
package com.belrilin.doukuai.bean

data class LessonList(
    var desc: String = "",
    var id: String = "",
    var isLock: Int = 0,
    var link: String = "",
    var list: List<Lesson>? = null,
    var showStyle: Int = 0,
    var title: String = "",
    var unlockCondition: String = ""
)
