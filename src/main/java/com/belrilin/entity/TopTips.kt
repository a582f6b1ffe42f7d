/*
 * Holds show text and jump target; returnShow maps a null show to empty.
 */
package com.belrilin.entity

data class TopTips(
    var show: String? = "",
    var jump: String? = "",
){
    fun returnShow(): String {
        if (show == null) {
            return ""
        } else {
            return show.toString()
        }
    }
}
