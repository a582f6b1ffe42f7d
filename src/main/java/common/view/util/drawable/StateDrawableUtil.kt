package common.view.util.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

/**
 * 按 enabled 状态切换背景
 */
object StateDrawableUtil {

    @JvmStatic
    fun createStateList(disabled: Drawable, enabled: Drawable): StateListDrawable {
        val drawable = StateListDrawable()
        drawable.addState(intArrayOf(android.R.attr.state_enabled), enabled)
        drawable.addState(intArrayOf(-android.R.attr.state_enabled), disabled)
        return drawable
    }
}
