/*
 * Stores and reads typed key-value pairs in one app-private SharedPreferences file, opened through
 * BaseApplication.context. Each public function suspends, moves its work to Dispatchers.IO and
 * reaches the file through the lazily cached sharedPreferences getter, so it must be called from a
 * coroutine. Every write except remove queues its change with apply.
 */
package com.lorridor.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.lorridor.common.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SharedPreferencesKtUtils {
    /**
     * 获得SP文件名称
     *
     * @return SP存储文件名
     */
    var fileName: String = "sf_data" // SP默认名称

    /**
     * Cached instance, filled on the first read of sharedPreferences from the current fileName, so
     * changing fileName after that still uses the first file.
     */
    private var preferences: SharedPreferences? = null

    //获取SharedPreferences
    private val sharedPreferences: SharedPreferences
        get() {
            if (preferences == null) {
                preferences = BaseApplication.context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            }
            return preferences!!
        }

    /**
     * 更改某一属性值
     */
    suspend fun putString(key: String, values: String) {
        withContext(Dispatchers.IO) {
            // apply changes the in-memory values at once and saves to disk later, giving no
            // success result to the caller.
            sharedPreferences.edit().putString(key, values).apply()
        }
    }

    suspend fun putLong(key: String, values: Long) {
        withContext(Dispatchers.IO) {
            sharedPreferences.edit().putLong(key, values).apply()
        }
    }

    suspend fun putBoolean(key: String, values: Boolean) {
        withContext(Dispatchers.IO) {
            sharedPreferences.edit().putBoolean(key, values).apply()
        }
    }

    suspend fun putFloat(key: String?, values: Long) {
        withContext(Dispatchers.IO) {
            // The Long is converted and stored as a float, so it must be read back with getFloat,
            // not getLong.
            sharedPreferences.edit().putFloat(key, values.toFloat()).apply()
        }
    }

    suspend fun putInt(key: String?, value: Int) {
        withContext(Dispatchers.IO) {
            sharedPreferences.edit().putInt(key, value).apply()
        }
    }

    /**
     * 根据key得到相应类型的值，不存在时返回默认值;
     */
    suspend fun getBoolean(key: String, defValue: Boolean): Boolean {
        return withContext(Dispatchers.IO) {
            sharedPreferences.getBoolean(key, defValue)
        }
    }

    suspend fun getLong(key: String, defValue: Long): Long {
        return withContext(Dispatchers.IO) {
            sharedPreferences.getLong(key, defValue)
        }
    }

    suspend fun getInt(key: String?, defValue: Int): Int {
        return withContext(Dispatchers.IO) {
            sharedPreferences.getInt(key, defValue)
        }
    }

    suspend fun getString(key: String, defValue: String): String {
        return withContext(Dispatchers.IO) {
            // The elvis fallback turns the platform's nullable String into a non-null result,
            // returning defValue when null comes back.
            sharedPreferences.getString(key, defValue) ?: defValue
        }
    }

    suspend fun getFloat(key: String, defValue: Float): Float {
        return withContext(Dispatchers.IO) {
            sharedPreferences.getFloat(key, defValue)
        }
    }

    /**
     * 判断是否包含某个key
     */
    suspend fun containKey(key: String): Boolean {
        return withContext(Dispatchers.IO) {
            sharedPreferences.contains(key)
        }
    }

    /**
     * 移除某个key值已经对应的值
     *
     * @param key 要移除值对应的key
     */
    suspend fun remove(key: String) {
        withContext(Dispatchers.IO) {
            // commit writes to disk before returning, blocking the IO thread, and its Boolean
            // success result is dropped.
            sharedPreferences.edit().remove(key).commit()
        }
    }
}
