/*
 * One tracking event with its type and optional string parameters, serialized by Gson.
 */
package com.aop.base

data class LogData(
    var eventType: String? = null,
    var params: Map<String, String>? = null
)
