/*
 * A plain data holder whose counts are kept as strings; only identityType, onbillbaord_times and
 * rank are Ints, and they default to zero.
 */
package com.belrilin.doukuai.bean

data class HotUserInfo(
    var avatar: String = "",
    var douyin_user_id: String = "",
    var userId: String = "",
    var nickname: String = "",
    var identityType: Int = 0,
    var fans_incr: String = "",//增加数
    var followerCount: String = "", //总粉数
    var totalFavorited: String = "",//作品赞
    var onbillbaord_times: Int = 0,   //上榜次数
    var rank: Int = 0
)
{
    /**
     * Puts a plus sign before fans_incr as stored, so a fans_incr of "12" yields "+12".
     */
    fun getfansIncr():String
    {
        return "+"+fans_incr
    }
}
