/*
 * One red packet home entry, holding a title and a money string that are both nullable.
 */
package com.belrilin.entity.redpacket

data class RedPacketHomeItemBean(
    val title: String? = null,
    val money: String? = null
)
