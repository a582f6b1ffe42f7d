/*
 * Gives the status polling loop its own BaseObserver, typed for VideoTaskStatusBean replies.
 */
package com.belrilin.doukuai.ui.douyintool.videotexttiqu

import com.belrilin.doukuai.bean.VideoTaskStatusBean
import com.lorridor.common.network.retrofit.BaseObserver

internal class TaskStatusObserver : BaseObserver<VideoTaskStatusBean>()
