package ext.dimen

import android.content.res.Resources

/**
 * dp 转像素，按系统屏幕密度取整
 */
val Int.dpInt: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
