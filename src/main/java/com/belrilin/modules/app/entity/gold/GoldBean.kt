/*
 * Holds a gold amount as a nullable string that defaults to empty.
 */
package com.belrilin.modules.app.entity.gold

data class GoldBean(
        var gold: String? = ""
) {
}
