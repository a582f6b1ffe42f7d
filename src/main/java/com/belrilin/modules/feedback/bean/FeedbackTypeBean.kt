/*
 * Holds the list of feedback types returned by the type request.
 */
package com.belrilin.modules.feedback.bean

class FeedbackTypeBean {
    var list: List<FeedbackTypeItemBean>? = null
}
