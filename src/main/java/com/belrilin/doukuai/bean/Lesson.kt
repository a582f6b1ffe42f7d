/*
 * Describes one lesson entry; every field has a default, so an instance can be built with no
 * arguments.
 */
package com.belrilin.doukuai.bean

data class Lesson(
    var containVideo: Int = 0,
    var id: String = "",
    var image: String = "",
    var isLock: Int = 0,
    var learnCount: String = "",
    var link: String = "",
    var subTitle: String = "",
    var shareCount: String = "",
    var title: String = "",
    var resourceType: Int = 0,
    var unlockCondition: String = ""
)
