/*
 * Models one row as mutable fields plus ObservableField flags for data binding. The return methods
 * turn type, status and stateShow into display values: signed amount text, color ints resolved
 * through the app context, and View visibility constants.
 */
package com.belrilin.entity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.lorridor.R
import com.lorridor.XsjApp

class WithDrawItemBean {
    var timeStamp: Long = 0
    var id: String? = ""
    var title: String? = ""
    var logtime: String? = ""
    var amount: String? = ""
    var type: String? = ""
    var stateShow: String? = ""
    var icon: String? = ""
    var jump: String? = ""
    var status: String? = ""    //红包的本身是否超时 4 是超时 其余未超时

    var subtitle: String? = ""

    // 是否需要在Item 底部添加分割线
    val isShowLine = ObservableField<Boolean>(false)
    // 是否需要在底部去加 Item Head
    val isShowHead = ObservableField<Boolean>(false)
    val isShowCheckMore = ObservableField<Boolean>(false)

    /**
     * Default row background; each row can swap it through the observable.
     */
    val itemBg = ObservableField<Int>(R.drawable.bg_ffffff_8dp)
    val headTitle = ObservableField<String>("")


    fun redIsShiXiao(): Boolean {
        return status != null && status == "4"
    }

    /**
     * Uses type as the sign prefix, and a null type adds nothing: type "+" with amount "5.00"
     * gives "+5.00".
     */
    fun returnMoney(): String {
        return "${if (type == null) "" else type}$amount"
    }

    /**
     * Only type "+" selects color_FF0000; "-", null or any other value falls back to color_141414.
     */
    fun returnMoneyColor(): Int {
        return if (type == "+") {
            ContextCompat.getColor(XsjApp.getAppContext(), R.color.color_FF0000)
        } else {
            ContextCompat.getColor(XsjApp.getAppContext(), R.color.color_141414)
        }
    }

    /**
     * The status check comes first, so an expired row with type "+" still gets color_969696.
     */
    fun returnRedMoneyColor(): Int {
        return if (status == "4") {
            ContextCompat.getColor(XsjApp.getAppContext(), R.color.color_969696)
        } else if (type == "+") {
            ContextCompat.getColor(XsjApp.getAppContext(), R.color.color_DD6C53)
        } else {
            ContextCompat.getColor(XsjApp.getAppContext(), R.color.color_141414)
        }
    }

    fun returnShowTip(): Int {
        return if (stateShow == "提现失败") {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Null, empty or the failure label hide this tip, so it is never visible together with the one
     * from returnShowTip.
     */
    fun returnShowTip1(): Int {
        return if (stateShow == null || stateShow!!.isEmpty() || stateShow == "提现失败") {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
