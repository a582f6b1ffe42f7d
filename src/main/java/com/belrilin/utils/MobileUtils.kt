package com.belrilin.utils

import android.os.Build
import android.text.TextUtils
import android.util.Log

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object MobileUtils {
    private const val TAG = "MobileUtils"
    /**
     * Stays null until the first check call; once it is set, detection never runs again.
     */
    private var sName: String? = null
    private var sVersion: String? = null
    const val ROM_FLYME = "FLYME"
    const val ROM_EMUI = "EMUI"
    private const val KEY_VERSION_EMUI = "ro.build.version.emui"
    const val ROM_OPPO = "OPPO"
    private const val KEY_VERSION_OPPO = "ro.build.version.opporom"
    const val ROM_MIUI = "MIUI"
    private const val KEY_VERSION_MIUI = "ro.miui.ui.version.name"
    const val ROM_VIVO = "VIVO"
    private const val KEY_VERSION_VIVO = "ro.vivo.os.version"
    const val ROM_SMARTISAN = "SMARTISAN"
    private const val KEY_VERSION_SMARTISAN = "ro.smartisan.version"
    const val ROM_QIKU = "QIKU"
    /**
     * Neither "QIKU" nor "360" is a name the property probes assign, so this is true only when the
     * uppercased Build.MANUFACTURER matches one of them.
     */
    fun is360(): Boolean {
        return (check(ROM_QIKU)
                || check("360"))
    }

    fun isEmui(): Boolean {
        return check(ROM_EMUI)
    }

    fun isMiui(): Boolean {
        return check(ROM_MIUI)
    }

    val isVivo: Boolean
        get() = check(ROM_VIVO)

    fun isOppo(): Boolean {
        return check(ROM_OPPO)
    }

    fun isFlyme(): Boolean {
        return check(ROM_FLYME)
    }

    val isSmartisan: Boolean
        get() = check(ROM_SMARTISAN)

    /**
     * check("") is called only for its side effect of filling the cache; its Boolean result is
     * ignored.
     */
    fun getVersion(): String? {
        if (sVersion == null) {
            check("")
        }
        return sVersion
    }

    fun getName(): String? {
        if (sName == null) {
            check("")
        }
        return sName
    }

    /**
     * The probes run in a fixed order: MIUI, EMUI, OPPO, VIVO, Smartisan, then a FLYME match in
     * Build.DISPLAY, and the first hit wins. For example, if only ro.vivo.os.version returns
     * "3.0", sName becomes "VIVO", sVersion becomes "3.0", and isVivo is true.
     */
    fun check(rom: String): Boolean {
        if (sName != null) {
            return sName == rom
        }
        sVersion = getProp(KEY_VERSION_MIUI)
        if (!TextUtils.isEmpty(sVersion)) {
            sName = ROM_MIUI
        } else {
            sVersion = getProp(KEY_VERSION_EMUI)
            if (!TextUtils.isEmpty(sVersion)) {
                sName = ROM_EMUI
            } else {
                sVersion = getProp(KEY_VERSION_OPPO)
                if (!TextUtils.isEmpty(sVersion)) {
                    sName = ROM_OPPO
                } else {
                    sVersion = getProp(KEY_VERSION_VIVO)
                    if (!TextUtils.isEmpty(sVersion)) {
                        sName = ROM_VIVO
                    } else {
                        sVersion = getProp(KEY_VERSION_SMARTISAN)
                        if (!TextUtils.isEmpty(sVersion)) {
                            sName = ROM_SMARTISAN
                        } else {
                            sVersion = Build.DISPLAY
                            if (sVersion!!.toUpperCase().contains(ROM_FLYME)) {
                                sName = ROM_FLYME
                            } else {
                                // In the fallback, sName is the uppercased manufacturer, so for a
                                // manufacturer "acme", check("ACME") returns true while every
                                // named ROM check returns false.
                                sVersion = "unknown"
                                sName = Build.MANUFACTURER.toUpperCase()
                            }
                        }
                    }
                }
            }
        }
        return sName == rom
    }

    /**
     * Returns only the first line of output, or null if the command fails with an IOException.
     * Null and empty results both count as absent in check.
     */
    fun getProp(name: String): String? {
        var line: String? = null
        var input: BufferedReader? = null
        var p: Process? = null
        try {
            p = Runtime.getRuntime().exec("getprop $name")
            input = BufferedReader(InputStreamReader(p.getInputStream()), 1024)
            line = input!!.readLine()
            input!!.close()
        } catch (ex: IOException) {
            Log.e(TAG, "Unable to read prop $name", ex)
        } finally {
            if (input != null) {
                try {
                    input!!.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // The process is destroyed in every case, including after a failed read.
            p?.destroy()
        }
        return line
    }
}
