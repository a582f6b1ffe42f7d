/*
 * Holds one ranked entry; every field has an empty or zero default, so construction needs no
 * arguments.
 */
package com.belrilin.doukuai.bean

data class StarRankBean(
    var avatar:String="",
    var douyin_user_id:Int=0,

    var fans_incr:String="",
    var followerCount:String="",
    var identityType:Int=0,
    var nickname:String="",
    var onbillbaord_times:String="",
    var rank:Int=0,
    var link:String="",
    var totalFavorited:String="",
)
