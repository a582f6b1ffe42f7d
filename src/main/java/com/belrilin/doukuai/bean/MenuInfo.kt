/*
 * Serializable holder for four text strings, each defaulting to empty.
 */
package com.belrilin.doukuai.bean

import java.io.Serializable

data class MenuInfo(
    var text: String = "",
    var textOne: String = "",
    var textTwo: String = "",
    var textThree: String = ""
) : Serializable
