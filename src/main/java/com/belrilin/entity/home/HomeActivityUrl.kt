/*
 * Data class wrapping one nullable activityUrl, with value equality and copy.
 */
package com.belrilin.entity.home

data class HomeActivityUrl(var activityUrl: String? = null)
