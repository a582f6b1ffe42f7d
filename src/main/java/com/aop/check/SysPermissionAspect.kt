/*
 * Intercepts methods annotated with Permission and runs each one only when the annotation's
 * permissions are held. Otherwise it asks for them, but only once per page type. The around advice
 * moves to the main thread and checks the foreground activity. If the permissions are missing, it
 * records the annotation's page type in shared preferences, then shows a tip dialog or goes
 * straight to the system request. A grant runs the original call. A refusal shows a toast and, for
 * dialog type 4, notifies certain location fragments and may report a locate_alert event. A
 * companion object holds the single instance, created when the class loads.
 */
package com.aop.check

import android.app.Activity
import android.util.Log
import android.widget.Toast
import app.core.common.utils.DeviceInfoUtil
import app.core.common.utils.SharedPreferencesUtils
import com.aop.base.BaseAspect
import com.belrilin.annotation.aspectj.check.Permission
import com.belrilin.modules.app.view.dialog.PermissionTipDialog
import com.belrilin.modules.app.view.dialog.PermissionType
import com.belrilin.modules.coupon.view.fragment.MeituanSearchResultFragment
import com.belrilin.modules.locallife.view.fragment.LocalLifeHomeFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorridor.common.BaseApplication
import com.lorridor.common.utils.Foreground
import com.lorridor.common.utils.PermissionManager
import com.lorridor.common.utils.SpUtils
import com.lorridor.fragment.refuel.DiscountsRefuelFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.aspectj.lang.NoAspectBoundException
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect

@Aspect
class SysPermissionAspect : BaseAspect() {

    /**
     * Simple class name, used as the log tag in reportLocateAlert.
     */
    private val tag = javaClass.simpleName

    /**
     * The pointcut binds the matched method's Permission annotation to the permission parameter,
     * so its values are read directly instead of through reflection.
     */
    @Around("execution(@com.belrilin.annotation.aspectj.check.Permission * *(..)) && @annotation(permission)")
    fun aroundJoinPoint(joinPoint: ProceedingJoinPoint, permission: Permission) {
        try {
            // The advice returns to the caller right after launching. The intercepted method runs
            // later on the main thread, or not at all, and its return value never reaches the
            // caller.
            GlobalScope.launch(Dispatchers.Main) {
                val currentActivity = Foreground.get().currentActivity
                // The spread operator passes the annotation's permission array as varargs. The
                // check uses whatever activity is in the foreground at that moment, which may be
                // null.
                if (PermissionManager.hasPermissions(
                        currentActivity,
                        *permission.value
                    )
                ) {
//                    已授权，直接执行正常逻辑
                    proceed(joinPoint)
                } else {
//                    没有授权
//                    记录已请求过授权，只回调一次
                    val string = getPermissionInfo(permission)
                    // A non-empty value means this page type was already handled. While the
                    // permissions stay missing, later calls neither run the method nor prompt
                    // again.
                    if (string.isNotEmpty()) {
                        return@launch
                    }
                    // The page type is recorded before any dialog or request. A dismissed or
                    // refused prompt therefore still counts as the single attempt.
                    putPermissionInfo(permission)
//                    判断是否需要弹框提示
                    if (permission.isNeedShowDialog) {
                        // Maps the dialog type to a tip category. For example, 3 gives CAMERA,
                        // while 0 or 6 fall through to EXTERNAL_STORAGE.
                        val type = when (permission.permissionDialogType) {
                            1 -> {
                                PermissionType.EXTERNAL_STORAGE
                            }
                            2 -> {
                                PermissionType.PHONE_STATE
                            }
                            3 -> {
                                PermissionType.CAMERA
                            }
                            4 -> {
                                PermissionType.LOCATION
                            }
                            5 -> {
                                PermissionType.RECORD
                            }
                            else -> {
                                PermissionType.EXTERNAL_STORAGE
                            }
                        }
                        PermissionTipDialog().buildDialog(currentActivity,
                            type,
                            object : PermissionTipDialog.OnPermissionDialogCallback {
                                // The user declined in the tip dialog, so no system request is
                                // made. The never-ask tip is shown instead of the plain denied
                                // tip.
                                override fun onReject() {
                                    // Only the location dialog type reports the refusal;
                                    // notifyLocationFail applies its own type-4 check.
                                    if (permission.permissionDialogType == 4) {
                                        reportLocateAlert(joinPoint)
                                    }
                                    notifyLocationFail(
                                        joinPoint = joinPoint,
                                        permission = permission)
                                    Toast.makeText(BaseApplication.baseContext,
                                        permission.permissionDeniedWithNeverAskTip,
                                        Toast.LENGTH_LONG).show()
                                }

                                // Only on confirm does the system permission request start, with
                                // the same join point, so a grant can still run the original call.
                                override fun onConfirm() {
//                                觉得授权，执行权限请求
                                   reqPermission(
                                       joinPoint = joinPoint,
                                       currentActivity = currentActivity,
                                       permission = permission)
                                }
                            }).show()
                    } else {
//                        不需要弹框提示，执行权限请求
                        reqPermission(
                            joinPoint = joinPoint,
                            currentActivity = currentActivity,
                            permission = permission)
                    }

                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Does nothing unless the type is 4 and joinPoint.getThis() is one of these three fragments.
     */
    fun notifyLocationFail(joinPoint: ProceedingJoinPoint, permission: Permission) {
//        4 为定位类型弹框
        if (joinPoint.getThis() is DiscountsRefuelFragment && permission.permissionDialogType == 4) {
            val discountsRefuelFragment = joinPoint.getThis() as DiscountsRefuelFragment
            discountsRefuelFragment.getLocationFail()
        } else if (joinPoint.getThis() is MeituanSearchResultFragment && permission.permissionDialogType == 4) {
            val meituanSearchResultFragment = joinPoint.getThis() as MeituanSearchResultFragment
            meituanSearchResultFragment.getLocationFail()
        } else if (joinPoint.getThis() is LocalLifeHomeFragment && permission.permissionDialogType == 4) {
            val localLifeHomeFragment = joinPoint.getThis() as LocalLifeHomeFragment
            localLifeHomeFragment.getLocationFail(1)
        }
    }

    /**
     * Requests all of the annotation's permissions through PermissionManager. The listener's three
     * outcomes mirror the dialog callbacks: run the call, or notify and toast.
     */
    fun reqPermission(joinPoint: ProceedingJoinPoint, currentActivity: Activity?, permission: Permission) {
        val permissionListener = object : PermissionManager.PermissionListener {
            override fun onGranted(permissionName: String) {
//                允许获取权限，执行正常逻辑
                proceed(joinPoint)
                // After the original call has run, type 4 also broadcasts a true location_success
                // event on the bus.
                if (permission.permissionDialogType == 4) {
                    LiveEventBus.get("location_success", Boolean::class.java)
                        .post(true)
                }
            }

            // A report is sent only when the denied permission is fine location, regardless of the
            // dialog type. The toast here uses the plain denied tip.
            override fun onDenied(permissionName: String) {
//                拒绝授权后只展示一次吐司即不再进入
                if ("android.permission.ACCESS_FINE_LOCATION" == permissionName) {
//                                需要定位定位上报一下
                    reportLocateAlert(joinPoint)
                }
                notifyLocationFail(joinPoint = joinPoint,
                    permission = permission)
                Toast.makeText(BaseApplication.baseContext,
                    permission.permissionDeniedTip,
                    Toast.LENGTH_LONG).show()
            }

            // Unlike onDenied, this path sends no locate_alert report.
            override fun onDeniedWithNeverAsk(permissionName: String) {
//                拒绝授权即不再进入
                notifyLocationFail(joinPoint = joinPoint,
                    permission = permission)
                Toast.makeText(BaseApplication.baseContext,
                    permission.permissionDeniedWithNeverAskTip,
                    Toast.LENGTH_LONG).show()
            }
        }
        // The activity is passed as given and may be null if nothing was in the foreground when
        // the advice ran.
        PermissionManager.requestPermissions(currentActivity,
            permissionListener,
            *permission.value)
    }

    /**
     * Called from both the dialog rejection and the system denial paths. The join point is used
     * only for logging the intercepted object.
     */
    fun reportLocateAlert(joinPoint: ProceedingJoinPoint) {
        val map = mutableMapOf<String, String>()
        // As in httpPoint, the device id is only read once the privacy agreement has been accepted.
        val isPrivacy = SpUtils.getBoolean2("sp_app_privacy_agreement_dialog", false)
                && SpUtils.getInt2("sp_app_is_privacy_agreement", 0) == 1
        val channel = if (isPrivacy) DeviceInfoUtil.getDeviceId(BaseApplication.baseContext) else ""
        // The device id (empty before the agreement) is sent under the key click_btn_refuse with
        // the event locate_alert.
        map["click_btn_refuse"] = channel
        httpPoint("locate_alert", map)
        Log.d(tag, joinPoint.getThis().toString())
        Log.d(tag, "$map")
        Log.d(tag, "locate_alert")
    }


    /**
     * Stores the page type as both key and value. A later read therefore returns a non-empty
     * string for that page type.
     */
    private suspend fun putPermissionInfo(permission: Permission) {
        withContext(Dispatchers.IO) {
            SharedPreferencesUtils.putString(permission.permissionPageType, permission.permissionPageType)
        }
    }

    /**
     * The default of an empty string marks a page type that has never been recorded. The IO
     * dispatcher keeps the preferences read off the main thread.
     */
    private suspend fun getPermissionInfo(permission: Permission): String {
        var string = ""
        withContext(Dispatchers.IO) {
            string = SharedPreferencesUtils.getString(permission.permissionPageType, "")
        }
        return string
    }

    companion object {
        @JvmField
        var sInstance: SysPermissionAspect? = null
        @JvmField
        var initError: Throwable? = null

        /**
         * Runs when the companion object is first initialized. A failure is kept in initError
         * rather than thrown, so getInstance can report it later.
         */
        init {
            try {
                createInstance()
            } catch (t: Throwable) {
                initError = t
            }
        }

        @JvmStatic
        fun createInstance() {
            sInstance = SysPermissionAspect()
        }

        @JvmStatic
        fun getInstance(): SysPermissionAspect {
            // Returns the shared instance. If creation failed, it throws NoAspectBoundException
            // with the aspect's class name and the stored cause.
            return if (sInstance != null) {
                sInstance!!
            } else throw NoAspectBoundException("com.aop.check.SysPermissionAspect", initError)
        }

        @JvmStatic
        fun hasInstance(): Boolean {
            // True only if createInstance succeeded, or was called again later.
            return sInstance != null
        }
    }
}
