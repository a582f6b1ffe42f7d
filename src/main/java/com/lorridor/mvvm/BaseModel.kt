/*
 * Base class for data layers that runs Retrofit `Call` or RxJava `Observable` requests and hands
 * the outcome to a `BaseObserver`. When a cache key is given, it stores serializable responses in
 * a lazily created `CacheManager` and reads them back when a request reports an error. Both
 * Observable paths add their subscriber to one `CompositeDisposable`, which `dispose` cancels as a
 * whole. They also remember the latest subscriber, so `disposeObserver` can cancel just that one.
 */
package com.lorridor.mvvm

import com.lorridor.XsjApp
import com.lorridor.common.network.retrofit.BaseObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.lorridor.common.utils.CacheManager
import com.lorridor.common.utils.LogUtil
import retrofit2.Call

abstract class BaseModel {
    /**
     * Resolved from the application context on first read and reused afterwards; the private
     * setter leaves subclasses read-only access.
     */
    var cache: CacheManager? = null
        get() {
            if (field == null) {
                field = CacheManager.get(XsjApp.getAppContext())
            }
            return field
        }
        private set
    /**
     * Collects every observer subscribed by `execute(Observable)` and `executeRx`, so `dispose`
     * and `clearDisposables` cancel all of them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    var loading = false
    /**
     * Only the most recent subscriber is kept; each new request overwrites it, so
     * `disposeObserver` cancels just the last request started.
     */
    private var disposableObserver: DisposableObserver<*>? = null

    internal fun disposeObserver() {
        if (disposableObserver != null) {
            disposableObserver?.dispose()
        }
    }

    fun dispose() {
        clearDisposables()
    }

    fun clearDisposables() {
        if (!disposables.isDisposed()) disposables.dispose()
    }

    private fun addDisposable(disposable: Disposable?) {
        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    /**
     * Clones the call before running it, because a Retrofit `Call` runs only once; the caller can
     * then pass the same call again. Returns the body, or null when the call or the body is null.
     * Exceptions from `execute` reach the caller.
     */
    suspend fun <T> execute(call: Call<T>?): T? {
        return withContext(Dispatchers.IO) {
            val response = call?.clone()?.execute()
            val result = response?.body()
            result
        }
    }

    /**
     * The observer's callbacks write `result`, `mCode` and `mMessage`. After `withContext`
     * returns, `baseObserver` gets exactly one outcome, either `onNext` with the result or
     * `logError` with the recorded code and message.
     */
    suspend fun <T> execute(
        call: Observable<T>?,
        mCacheKey: String? = null,
        baseObserver: BaseObserver<T>?
    ): T? {
        var result: T? = null
        // These defaults, 0 and an empty string, are what `baseObserver` receives when no result
        // arrived and `logError` never ran.
        var mCode = 0
        var mMessage = ""
        try {
            withContext(Dispatchers.IO) {
                LogUtil.d(TAG, "withContext:" + Thread.currentThread().name)
                val observer = call?.subscribeWith(
                    object : BaseObserver<T>() {
                        override fun onNext(response: T & Any) {
                            super.onNext(response)
                            result = response
                            if (!mCacheKey.isNullOrEmpty() && response is Serializable) {
                                // A response is stored under mCacheKey, replacing any earlier
                                // entry.
                                cache?.put(mCacheKey, response, 86400)
                            }
                        }

                        override fun logError(code: Int, message: String) {
                            super.logError(code, message)
                            // fall back to the cached value when the request fails
                            if (!mCacheKey.isNullOrEmpty()) {
                                result = cache?.getAsObject(mCacheKey) as? T
                            }
                            // A cache hit suppresses the error. For example, a failure with code
                            // 500 and a cached entry under the key ends as `onNext` with the
                            // cached value; without a key or entry, it becomes `logError(500,
                            // message)`.
                            if (result == null) {
                                mCode = code
                                mMessage = message
                            }
                        }
                    })
                disposableObserver = observer
                addDisposable(observer)
            }
        } catch (e: Throwable) {
            // Cancellation is passed on; other exceptions are only logged. With no result,
            // baseObserver then gets onError with code 0 and an empty message.
            if (e is CancellationException) throw e
            LogUtil.d(TAG, e.message)
        }
        if (result == null) {
            baseObserver?.logError(mCode, mMessage)
        } else result?.let { baseObserver?.onNext(it) }
        return result
    }

    /**
     * Asynchronous counterpart of `execute(Observable)`. It returns at once, and the caller's
     * observer receives either the response, the cached fallback, or the error.
     */
    fun <T> executeRx(
        service: Observable<T>?,
        cacheKey: String? = null,
        observer: BaseObserver<T>?
    ) {
        var entity: T? = null
        // Work runs on the io scheduler, and callbacks arrive on the main thread.
        val disposableObserver = service
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : BaseObserver<T>() {
                override fun onNext(response: T & Any) {
                    super.onNext(response)
                    // The caller is notified before the response is written to the cache.
                    observer?.onNext(response)
                    if (!cacheKey.isNullOrEmpty() && response is Serializable) {
                        cache?.put(cacheKey, response, 86400)
                    }
                }

                override fun logError(code: Int, message: String) {
                    super.logError(code, message)
                    // fall back to the cached value when the request fails
                    if (!cacheKey.isNullOrEmpty()) {
                        entity = cache?.getAsObject(cacheKey) as? T
                    }
                    // The caller sees the error only when no cached value was found under
                    // `cacheKey`.
                    if (entity == null) {
                        observer?.logError(code, message)
                    } else {
                        entity?.let { observer?.onNext(it) }
                    }
                }
            })
        // Same bookkeeping as `execute`, so this request can be cancelled on its own or with all
        // the others.
        this.disposableObserver = disposableObserver
        addDisposable(disposableObserver)
    }

    companion object {
        const val TAG = "BaseModel"
    }
}
