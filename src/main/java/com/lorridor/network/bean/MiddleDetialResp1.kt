/*
 * Carries one activity entry as read from JSON by Gson, with each property bound to a JSON key
 * through @SerializedName. Every constructor parameter has a default, so Kotlin generates a
 * no-argument constructor and keys missing from the JSON keep null or zero. Implementing
 * Serializable lets instances go through Java serialization.
 */
package com.lorridor.network.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isLogin, isOauth and shareRequest are Ints rather than Booleans, so callers test them against 1;
 * a missing key reads as 0.
 */
data class MiddleDetialResp1(
    @SerializedName("id")
    var id: String? = null,//活动 id
    @SerializedName("image")
    var image: String? = null,//活动图片（非必需）
    @SerializedName("imageUrl")
    var imageUrl: String? = null,//活动图片URL（非必需）
    @SerializedName("isLogin")
    var isLogin: Int = 0,//0不需要 1需要（去登录或者刷新用户信息时登陆用）
    @SerializedName("link")
    var link: String? = null,//活动页地址
    @SerializedName("shareImage")
    var shareImage: String? = null,//分享图片url
    @SerializedName("isOauth")
    var isOauth: Int = 0,//0无需授权 1需要授权（进详情页判断）
    @SerializedName("whRate")
    var whRate: Double = 0.0,//宽高比（非必需）
    @SerializedName("shareText")
    var shareText: String? = null,//分享文案（非必需）
    @SerializedName("shareRequest")
    var shareRequest: Int = 0,//是否需要自定义分享 1需要（分享时优先调该接口，获取分享内容）
    @SerializedName("linkParams")
    var linkParams: String? = null,//首页活动入口优先级，1-无，2-端外(拼在link里)，3-端内pv
    @SerializedName("cpsId")
    var cpsId: String? = null,//端内 pv 的值
    @SerializedName("isAddParamrter")
    var isAddParamrter: Int = 0,
    @SerializedName("title")
    var title: String? = null//活动标题
) : Serializable
