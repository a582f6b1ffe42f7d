/*
 * Supplies the text colour for a home icon: a set iconFontColor string is parsed as a colour,
 * otherwise a fixed app colour resource is used.
 */
package com.belrilin.entity.home

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.lorridor.R
import com.lorridor.XsjApp

class Icon {
    var image: String? = null
    var iconShadeColor_1: String? = null
    var iconShadeColor_2: String? = null
    var iconFontColor: String? = null

    /**
     * A null or empty iconFontColor both take the resource fallback; any other value goes to
     * Color.parseColor, for example "#FF0000".
     */
    fun returnTextColor(): Int {
        return if (iconFontColor.isNullOrEmpty()) {
            ContextCompat.getColor(XsjApp.getAppContext(), R.color.color_C60AB1)
        } else {
            Color.parseColor(iconFontColor)
        }
    }
}
