/*
 * One selectable feedback type, whose isSelect flag is observable so data binding can show the
 * selected state.
 */
package com.belrilin.modules.feedback.bean

import androidx.databinding.ObservableField

class FeedbackTypeItemBean {
    var id: String? = null
    var name: String? = null
    var desc: String? = null
    val isSelect = ObservableField<Boolean>(false)
}
