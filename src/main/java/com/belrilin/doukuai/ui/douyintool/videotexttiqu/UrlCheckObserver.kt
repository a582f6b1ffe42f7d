/*
 * Gives the clipboard link check its own BaseObserver, typed for DouYinPinTaiBean replies.
 */
package com.belrilin.doukuai.ui.douyintool.videotexttiqu

import com.belrilin.doukuai.bean.DouYinPinTaiBean
import com.lorridor.common.network.retrofit.BaseObserver

internal class UrlCheckObserver : BaseObserver<DouYinPinTaiBean>()
