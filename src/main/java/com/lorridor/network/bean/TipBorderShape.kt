/*
 * Mutable holder for a bordered tip's look, text and link; every field defaults to empty or zero.
 */
package com.lorridor.network.bean

data class TipBorderShape(var icon: String = "",
                          var borderColor: String = "",
                          var borderWidth: Float = 0F,
                          var textColor: String = "",
                          var backColor: String = "",
                          var text: String = "",
                          var link: String = "")
