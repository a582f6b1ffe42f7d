/*
 * Red packet home data: every field is nullable, defaults to null, and there is an optional item
 * list.
 */
package com.belrilin.entity.redpacket

data class RedPacketHomeBean(
    val description: String? = null,
    val title: String? = null,
    val link: String? = null,
    val order: String? = null,
    val money: String? = null,
    val list: List<RedPacketHomeItemBean>? = null
)
