/*
 * Gson maps the JSON keys id and type onto these nullable fields.
 */
package com.belrilin.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OpenPage {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("type")
    var type: Int? = 0
}
