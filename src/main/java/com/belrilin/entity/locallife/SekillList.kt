/*
 * Carries a list of shop items with an end flag, countdown timestamp and tag tip.
 */
package com.belrilin.entity.locallife

data class SekillList(
    val end: Boolean,
    val lists: List<SekillListItem>? = null,
    val wp: String? = null,
    val distanceEndTimeStamp: Long = 0,
    val showTagTip: String? = null
)
