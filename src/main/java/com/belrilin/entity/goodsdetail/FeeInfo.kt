/*
 * Holds fee and allowance text and turns them into a visibility code and a yen-prefixed amount.
 */
package com.belrilin.entity.goodsdetail

import android.view.View.GONE
import android.view.View.VISIBLE

class FeeInfo(
    var allowanceText: String? = null,
    var fee: String? = null
)
{
    fun isShowAllowanceText(): Int {
        allowanceText.let {
            // Null or empty text maps to View.GONE.
            return if (it.isNullOrEmpty()) {
                GONE
            } else {
                VISIBLE
            }
        }
    }

    /**
     * 返现金额
     */
    fun returnMoney(): String {
        // A null fee still yields "¥"; fee "3.5" gives "¥3.5".
        return "¥${fee ?: ""}"
    }
}
