/*
 * Menu record pairing an id, numeric type and name with optional MenuInfo.
 */
package com.belrilin.doukuai.bean

data class StarMenu(var id: Int = 0, var type: Int = 0, var name: String = "", var text: MenuInfo? = null)
