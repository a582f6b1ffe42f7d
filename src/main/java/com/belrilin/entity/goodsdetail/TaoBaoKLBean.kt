/*
 * Immutable value with three nullable strings; being a data class gives it equality and copy.
 */
package com.belrilin.entity.goodsdetail

data class TaoBaoKLBean(
    val tkl: String?,
    val type: String?,
    val url: String?
)
