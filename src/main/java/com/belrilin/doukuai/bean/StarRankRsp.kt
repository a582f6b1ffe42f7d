/*
 * Wraps a nullable StarRankBean list with date strings and an isEnd flag.
 */
package com.belrilin.doukuai.bean

data class StarRankRsp(
    var createdDate:String="",
    var date:String="",
    var isEnd:Boolean=false,
    var wp:String="",
    var list:List<StarRankBean>?=null,
){
    /**
     * Returns date as stored, with no formatting applied.
     */
    fun getFormatData():String{
        return date

    }
}
