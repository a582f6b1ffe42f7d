/*
 * Serializable Gson model carrying a proxy service's ip and port, both kept as strings.
 */
package com.lorridor.bean

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class YfdProxyServiceBean(
        @Expose @SerializedName("ip")
        var ip:String = "",
        @Expose @SerializedName("port")
        var port:String = ""
) : Serializable{

}
