/*
 * Holds a text label and its color string, both defaulting to empty.
 */
package com.lorridor.network.bean

data class ATags(
        var textColor : String = "",
        var text : String = ""
)
