/*
 * Metadata sent with every tracking post; os defaults to "Android".
 */
package com.aop.base

data class BaseInfo(
    var _hst: String? = null,
    var _did: String? = null,
    var app_version: String? = null,
    var time: String? = null,
    var user: String? = null,
    var os: String? = "Android"
)
