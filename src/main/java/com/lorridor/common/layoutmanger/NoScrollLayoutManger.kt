package com.lorridor.common.layoutmanger

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 竖向列表、自身不滚动，嵌在外层滚动容器里时由外层滚动
 */
class NoScrollLayoutManger(context: Context?) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean = false
}
