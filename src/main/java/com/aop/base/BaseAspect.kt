/*
 * Builds one tracking event, adds device and user metadata and a signature, and posts it in the
 * background to a tracking endpoint. Data flows from httpPoint's arguments into a LogData list,
 * then into a JSON string. That string is signed together with an encoded time, wrapped with
 * BaseInfo in a PointBean and sent through PointService. The companion flag isSubmit is shared by
 * every instance and can switch all submissions off. proceed runs an intercepted join point and
 * swallows whatever it throws.
 */
package com.aop.base

import com.aop.service.PointService
import com.google.gson.Gson
import com.lorridor.XsjApp
import com.lorridor.common.network.retrofit.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lib.common.core.model.HttpResult
import lib.common.core.network.api.ApiRequestManager
import lib.common.core.network.retrofit.RetrofitClient
import lib.common.core.network.retrofit.scheduler.IoExecutor
import lib.common.core.util.CountDownTicker
import lib.common.core.util.DeviceUtils
import lib.common.core.util.SignUtils
import lib.common.core.util.SpHelper
import org.aspectj.lang.ProceedingJoinPoint

open class BaseAspect {
    companion object {
        //是否开启日志提交
        var isSubmit = true
        /**
         * Codes "1" to "6" map to fixed source labels; null or any other value falls through to
         * the fallback label.
         */
        fun getSource(type: String?): String {
            when (type) {
                "1" -> {
                    return "淘宝"
                }
                "2" -> {
                    return "拼多多"
                }
                "3" -> {
                    return "京东"
                }
                "4" -> {
                    return "唯品会"
                }
                "5" -> {
                    return "苏宁"
                }
                "6" -> {
                    return "考拉"
                }
            }
            return "其他"
        }
    }

    /**
     * Kept per instance, so a subclass can point its posts at another endpoint before calling
     * httpPoint.
     */
    var pointUrl = "https://act.tracking.example/track/app"

    fun httpPoint(eventName: String, params: Map<String, String>? = null) {
        if (!isSubmit) return
        val data = LogData(
            eventName,
            params
        )
        val dataList = arrayListOf<LogData>()
        dataList.add(data)
        // Serialized as a one-element JSON array and sent as a plain string inside PointBean, not
        // as nested JSON.
        val logData = Gson().toJson(dataList)
        val time = CountDownTicker.encode(System.currentTimeMillis().toString())
        val dialogShown = SpHelper.getBoolean("sp_app_privacy_agreement_dialog", false)
        val agreement = SpHelper.getInt(
            "sp_app_is_privacy_agreement",
            0
        )
        // the device id is only read once the privacy agreement has been accepted
        val isPrivacy = dialogShown && agreement == 1
        // Empty unless the dialog flag is true and the agreement value is exactly 1; for example,
        // agreement 0 gives "".
        val deviceId = if (isPrivacy) DeviceUtils.getDeviceId(XsjApp.getAppContext()) else ""
        // Signs the exact JSON string plus the encoded time, the same two values sent in the body,
        // so neither may change after this line.
        val sign = SignUtils.sign(logData + time)
        val uid = ApiRequestManager.getInstance()?.userId ?: ""
        val baseInfo = BaseInfo(
            sign,
            deviceId,
            5121.toString(),
            time,
            uid
        )
        // The request runs on IoExecutor and results arrive on the main thread; the observer
        // overrides only delegate to BaseObserver, so the response is not used here.
        RetrofitClient.getInstance()
            .create(PointService::class.java)
            .postPoint(pointUrl, PointBean(baseInfo, logData))
            .subscribeOn(Schedulers.from(IoExecutor()))
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(object :
                BaseObserver<HttpResult<Any>>() {
                override fun onError(exception: Throwable) {
                    super.onError(exception)
                }

                override fun onNext(data: HttpResult<Any>) {
                    super.onNext(data)
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                }
            })
    }

    /**
     * Any Throwable from the intercepted call is printed and swallowed, and proceed's return value
     * is discarded.
     */
    fun proceed(joinPoint: ProceedingJoinPoint) {
        try {
            joinPoint.proceed()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
