/*
 * Holds a list of account items plus authorized and unauthorized info text.
 */
package com.belrilin.doukuai.bean

data class DouYinMyAccountEntity(val authorizedInfoInfo:String,
val list:List<DouYinMyAccountItemEntity>,
val unauthorizedInfo:String)
