/*
 * Wraps a nullable StarMenu list, which stays null unless assigned.
 */
package com.belrilin.doukuai.bean

data class StarRankMenuRep(
    var list:List<StarMenu>?=null
)
