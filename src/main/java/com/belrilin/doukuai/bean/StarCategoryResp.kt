/*
 * Wraps a nullable list of StarCategory entries, which defaults to null.
 */
package com.belrilin.doukuai.bean

import java.io.Serializable

data class StarCategoryResp(var list: List<StarCategory>? = null):Serializable
