/*
 * Gson-mapped, Serializable banner entry holding the image, share image and share text, size, link
 * with its parameters, and login, auth and share flags stored as ints or strings.
 */
package com.lorridor.bean

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Some JSON keys differ from the property names: image fills imageSrc and isOauth fills needAuth.
 * Integer fields default to 0.
 */
data class BannerInfo1(
        @SerializedName("id")
        var id: String? = null,

        @SerializedName("image")
        var imageSrc: String? = null,

        /**
         * 分享时的图片
         */
        @SerializedName("shareImage")
        var shareImage: String? = null,

        @SerializedName("w")
        var width: Int = 0,

        @SerializedName("h")
        var height: Int = 0,

        @SerializedName("isShare")
        var isShare: String? = null,

        @SerializedName("link")
        var link: String? = null,

        @SerializedName("isOauth")
        var needAuth: Int = 0,

        @SerializedName("isLogin")
        var isLogin: Int = 0,

        @SerializedName("shareText")
        var shareText: String? = null,

        @SerializedName("shareRequest")
        var shareRequest: Int = 0,

        @SerializedName("linkParams")
        var linkParams: String? = null,

        @SerializedName("cpsId")
        var cpsId: String? =null,

        @SerializedName("title")
        var title: String? = "",

        // boolean
        @Expose
        @SerializedName("isAddParamrter")
        var isAddParamrter: Int = 0

) : Serializable {

    /**
     * Prints only imageSrc, width, height and link under the label BannerInfo; each
     * '\''.toString() just adds a single quote around the string values.
     */
    override fun toString(): String {
        return "BannerInfo{" +
                "imageSrc='" + imageSrc + '\''.toString() +
                ", width=" + width +
                ", height=" + height +
                ", link='" + link + '\''.toString() +
                '}'.toString()
    }
}
