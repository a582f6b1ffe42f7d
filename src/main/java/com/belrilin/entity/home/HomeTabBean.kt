/*
 * Tab model whose ObservableFields let bound views react to changes in selection and countdown.
 */
package com.belrilin.entity.home

import androidx.databinding.ObservableField

class HomeTabBean {

    var tag: String? =null
    var title: String? =null
    val isSelect  =
            ObservableField(false)
    val isCountDown =
            ObservableField(false)
    val countDownTitle =
            ObservableField("")


    /**
     * Returns the given text while isCountDown is true; otherwise returns tag, or "" when tag is
     * null.
     */
    fun returnTagText(text: String): String {
        return if (isCountDown.get() == true) {
            text
        } else {
            tag ?: ""
        }
    }
}
