/*
 * Supplies a JzvdStd video player that inflates R.layout.jz_custom_video in place of the default
 * player layout.
 */
package com.belrilin.doukuai.ui.douyintool.videotexttiqu

import android.content.Context
import android.util.AttributeSet

import cn.jzvd.JzvdStd

import com.lorridor.R

class CustomJzVideoView : JzvdStd {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.jz_custom_video
    }
}
