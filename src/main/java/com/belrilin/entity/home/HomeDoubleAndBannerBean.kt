/*
 * Serializable holder pairing type and whRate strings with a list of BannerInfo properties, all
 * null by default.
 */
package com.belrilin.entity.home

import com.lorridor.uicomoponent.business.bean.BannerInfo
import java.io.Serializable

class HomeDoubleAndBannerBean : Serializable {

    var type: String? = null
    var whRate: String? = null
    var properties: List<BannerInfo>? = null

}
