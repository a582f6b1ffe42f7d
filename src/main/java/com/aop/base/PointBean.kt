/*
 * Request body that pairs the metadata with the event list already serialized to JSON.
 */
package com.aop.base

data class PointBean(
    var baseInfo: BaseInfo? = null,
    var logData: String? = null
)
