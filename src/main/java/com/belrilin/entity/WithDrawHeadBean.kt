/*
 * Carries noApplyTotal as text, a haveWithdrawFail count defaulting to 0, and two TopTips.
 */
package com.belrilin.entity

data class WithDrawHeadBean(
        var noApplyTotal: String? = "",
        var haveWithdrawFail: Int = 0,
        var topTips: TopTips? = null,
        var middleTips: TopTips? = null

)
