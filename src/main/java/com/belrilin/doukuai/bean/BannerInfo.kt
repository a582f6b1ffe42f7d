/*
 * Holds one banner record as a mutable data class, so equals, hashCode, copy and toString all come
 * from its constructor properties and no other logic is attached.
 */
package com.belrilin.doukuai.bean

/**
 * Every parameter has a default, so the JVM gets a no-argument constructor and callers can pass
 * only the fields they have; strings start empty, and integers start at zero, one or two depending
 * on the field.
 */
data class BannerInfo(
    var id: String = "",
    var title: String = "",
    var created: String = "",
    var updated: String = "",
    var isDeleted: Int = 0,
    var type: String = "",
    var targetId: Int = 0,
    var operatorId: Int = 0,
    var image: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var startVersion: String = "",
    var status: Int = 2,
    var channel: Int = 1,
    var gender: Int = 2,
    var w: Int = 2,
    var h: Int = 2,
    var isShare: Int = 0,
    var sort: String = "",
    var newImage: String = "",
    var link: String = "",
    var isLogin: Int = 1,
    var isJumpAli: Int = 0,
    var isOauth: Int = 0,
    var needAuth: Int = 0,
    var cpsId: String = "",
    var isAddParamrter: Int = 1,
    var shareImage: String = "",
    var shareText: String = "",
    var shareRequest: Int = 0,
    var linkParams: String = ""
)
