/*
 * Wraps a single list of strings, with no other fields or logic.
 */
package com.belrilin.doukuai.bean

data class DouYinPinTaiBean(val list:List<String>)
