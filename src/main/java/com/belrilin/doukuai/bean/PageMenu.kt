/*
 * Wraps a nullable list of Menu entries, which defaults to null.
 */
package com.belrilin.doukuai.bean

import java.io.Serializable

data class PageMenu(var list: List<Menu>? = null) : Serializable
