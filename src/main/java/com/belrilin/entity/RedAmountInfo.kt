/*
 * Holds tip, titles, avatar, amount and link as nullable strings defaulting to empty.
 */
package com.belrilin.entity

data class RedAmountInfo(
        var tip: String? = "",
        var title: String? = "",
        var avatar: String? = "",
        var amount: String? = "",
        var link: String? = "",
        var subtitle: String? = ""
)
