/*
 * Describes one linked account and builds its remaining-days display text.
 */
package com.belrilin.doukuai.bean

data class DouYinMyAccountItemEntity(val authDays:String,
                                     val avatar:String,
                                     val douyinId:String,
                                     val isDefault:Boolean,
                                     val isInvalidation:Boolean,
                                     val nickName:String,
                                     val openId:String) {
    /**
     * When isInvalidation is true, authDays is ignored and fixed text is returned; otherwise
     * authDays is embedded in an HTML font tag.
     */
    fun setAuthDayText():String{
        return if (isInvalidation){
            "已过期"
        }else{
            "剩余<font color=#141414>${authDays}</font>天"
        }
    }
}
