/*
 * Observer handed to execute when WatermarkVM checks the clipboard against supported platforms.
 */
package com.belrilin.doukuai.ui.douyintool.qushuiyin

import com.belrilin.doukuai.bean.DouYinPinTaiBean
import com.lorridor.common.network.retrofit.BaseObserver

class CheckUrlObserver : BaseObserver<DouYinPinTaiBean>()
