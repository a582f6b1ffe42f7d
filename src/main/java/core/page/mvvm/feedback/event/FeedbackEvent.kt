package core.page.mvvm.feedback.event

import android.app.Activity
import com.belrilin.modules.feedback.FeedbackActivity
import com.lorridor.mvvm.RedPacketHomeModel

/**
 * Events of the feedback page: "add_image" opens the picker for the images still allowed.
 */
class FeedbackEvent : RedPacketHomeModel() {
    private var selectedCount = 0

    fun addImage(selectedCount: Int) {
        this.selectedCount = selectedCount
    }

    override fun onEvent(activity: Activity?, name: String?) {
        if ("add_image" == name && activity is FeedbackActivity) {
            activity.addImage(selectedCount)
            return
        }
        super.onEvent(activity, name)
    }
}
