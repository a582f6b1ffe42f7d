/*
 * A base Android view model that drives its screen by posting short string commands on a LiveData
 * the screen observes. Any data a command needs, such as a start target, bundle, copy text or
 * dialog builder, is first stored on a lazily created Event object. Network calls go through a
 * lazily created Model. By default, success clears the loading state and hides the spinner, while
 * failure does the same and also shows a toast; a caller-supplied observer replaces both. The
 * model is disposed when the observed owner is destroyed for good, when finishing or when cleared.
 */
package com.lorridor.mvvm

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.belrilin.entity.CpsBean
import com.lorridor.R
import com.lorridor.XsjApp
import com.lorridor.common.dialog.CommonDialogFragment
import com.lorridor.common.network.retrofit.BaseObserver
import com.lorridor.common.utils.LogUtil

import io.reactivex.Observable

/**
 * Subclasses supply createModel and createEvent, which are called on the first getModel or
 * getEvent rather than at construction.
 */
abstract class BaseViewModel<Event : RedPacketHomeModel, Model : BaseModel> : AndroidViewModel(XsjApp.getInstance()), LifecycleObserver {

    private var headers: Map<String, String>? = null
    private var model: Model? = null
    private var event: Event? = null
    private var finishing: Boolean = false
    /**
     * This view-model flag is separate from model.loading. The request guards read only
     * model.loading, while onNetSuccess and handleError clear both.
     */
    private var loading: Boolean = false
    /**
     * Becomes true after the first success in executeLoading. From then on, executeLoading no
     * longer posts the loading, success or error page commands.
     */
    private var viewShown: Boolean = false
    /**
     * LiveData keeps only the latest value. A command posted while the screen is inactive is
     * replaced by any later one, and a newly attached observer receives the last command again.
     */
    private val eventLiveData = MutableLiveData<String>()

    fun makeToast(text: String?): Toast {
        // The toast is created before the custom layout is inflated, so if inflation fails the
        // catch returns the same toast with the plain system look.
        val toast = Toast.makeText(getApplication(), text, Toast.LENGTH_SHORT)
        return try {
            val view = LayoutInflater.from(getApplication()).inflate(R.layout.base_toast_layout, null)
            (view.findViewById<View>(R.id.tv_toast_message) as TextView).text = text
            toast.view = view
            toast
        } catch (e: Exception) {
            LogUtil.logException(e)
            toast
        }
    }

    /**
     * The code is ignored, and only the message is shown.
     */
    fun showToastWithCode(code: Int, message: String?) {
        showToast(message)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    open fun onAnyX() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreateX() {
        Log.i(TAG, "onCreate-----$this")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroyX(owner: LifecycleOwner) {
        // The model can be disposed here, in onFinishing and in onCleared, so dispose may run more
        // than once. A destroy for a configuration change keeps the view model for the new screen,
        // so it neither disposes nor finishes.
        val activity = owner as? Activity ?: (owner as? Fragment)?.activity
        // The check also passes when the owner is neither an Activity nor an attached Fragment. In
        // that case activity is null, the comparison null != true holds, and the model is
        // disposed.
        if (activity?.isChangingConfigurations != true) {
            model?.dispose()
            finishing = true
        }
        Log.i(TAG, "onDestroy----$this")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPauseX() {
        Log.i(TAG, "onPause----$this")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResumeX() {
        Log.i(TAG, "onResume----$this")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStartX() {
        Log.i(TAG, "onStart-----$this")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStopX() {
        Log.i(TAG, "onStop----$this")
    }

    fun finishActivity() {
        postViewModelEvent("finish_activity")
    }

    fun getHeaders(): Map<String, String>? {
        return headers
    }

    fun getModel(): Model {
        // Creates the model once and reuses it afterwards. initModel is the only method that
        // replaces it.
        model = model ?: createModel()
        return model as Model
    }

    fun getEvent(): Event {
        event = event ?: createEvent()
        return event as Event
    }

    fun hideInput() {
        postViewModelEvent("hideInput")
    }

    fun hideLoading() {
        postViewModelEvent("hideLoading")
    }

    fun isFinishing(): Boolean {
        return finishing
    }

    fun isLoading(): Boolean {
        return loading
    }

    fun getEventLiveData(): LiveData<String> {
        return eventLiveData
    }

    /**
     * Sets finishing the same way as a real destroy in onDestroyX, but can be called directly
     * without a lifecycle event.
     */
    open fun onFinishing() {
        model?.dispose()
        finishing = true
        Log.i(TAG, "onFinishing----$this")
    }

    /**
     * Clears both loading flags so the next request marked withLoading is not blocked by the
     * guard.
     */
    fun onNetSuccess() {
        loading = false
        model?.loading = false
        LogUtil.d("BaseViewModelonNetSuccess", Thread.currentThread().name)
        hideLoading()
    }

    /**
     * Disposes the model but leaves finishing unchanged, unlike onFinishing and onDestroyX.
     */
    public override fun onCleared() {
        super.onCleared()
        model?.dispose()
        Log.i(TAG, "onCleared----$this")
    }

    open fun onSetup() {
    }

    fun showErrorView() {
        postViewModelEvent("showErrorView")
    }

    fun showHttpDialog() {
        postViewModelEvent("showHttpDialog")
    }

    fun showLoading() {
        postViewModelEvent("showLoading")
    }

    fun showLoadingView() {
        postViewModelEvent("showLoadingView")
    }

    fun showSuccessView() {
        postViewModelEvent("showSuccessView")
    }

    fun showToast(text: String?) {
        // Null and empty text show nothing.
        if (!TextUtils.isEmpty(text)) {
            val toast = makeToast(text)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    fun setHeaders(headers: Map<String, String>?) {
        this.headers = headers
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun postViewModelEvent(name: String?) {
        if (name == null) {
            return
        }
        try {
            // setValue throws when called off the main thread. The catch only logs the error, so a
            // command posted from a background thread is dropped.
            eventLiveData.setValue(name)
            LogUtil.d(TAG, "postViewModelEvent-----$this----${name}")
        } catch (e: Throwable) {
            LogUtil.d(TAG, e.message)
        }
    }

    fun setStatusBarTransparent(transparent: Boolean) {
        // The Event data is set before the command is posted, because the observer reads it when
        // the command arrives.
        getEvent()?.setStatusBarTransparent(transparent)
        postViewModelEvent("statusBarTransparent")
    }

    open fun initModel() {
        // This disposes any existing model before replacing it.
        model?.dispose()
        model = createModel()
    }

    fun <T> executeRx(
        observable: Observable<T>?,
        withLoading: Boolean? = false,
        tag: String? = null,
        baseObserver: BaseObserver<T>? = null
    ) {
        if (withLoading == true) {
            // Example: a first call with withLoading true sets model.loading to true, so a second
            // such call returns here without sending a request. The flag is cleared only in
            // onNetSuccess or handleError.
            if (getModel()?.loading == true) {
                return
            }
            getModel()?.loading = true
            showLoading()
        }
        getModel()?.executeRx(observable, tag, object : BaseObserver<T>() {
            override fun onNext(t: T & Any) {
                super.onNext(t)
                // The caller's onNext returns a non-null Unit, so onNetSuccess runs only when
                // baseObserver is null. The same pattern decides whether handleError runs.
                baseObserver?.onNext(t) ?: onNetSuccess()
            }

            override fun logError(code: Int, message: String) {
                super.logError(code, message)
                baseObserver?.logError(code, message) ?: handleError(code, message)
            }
        })
    }

    suspend fun <T> execute(
        observable: Observable<T>?,
        withLoading: Boolean? = false,
        tag: String? = null,
        baseObserver: BaseObserver<T>? = null
    ): T? {
        if (withLoading == true) {
            if (getModel()?.loading == true) {
                // Returns null without running the request when a request marked withLoading is
                // already in flight.
                return null
            }
            getModel()?.loading = true
            showLoading()
        }
        return getModel()?.execute(observable, tag, object : BaseObserver<T>() {

            override fun onNext(t: T & Any) {
                super.onNext(t)
                // runCatching swallows any exception thrown by the callback, unlike the callbacks
                // in executeRx and executeLoading.
                kotlin.runCatching {
                    (baseObserver?.onNext(t) ?: onNetSuccess())
                }
            }

            override fun logError(code: Int, message: String) {
                super.logError(code, message)
                kotlin.runCatching {
                    (baseObserver?.logError(code, message) ?: handleError(code, message))
                }
            }
        })
    }

    suspend fun <T> executeLoading(
        observable: Observable<T>?,
        tag: String? = null,
        baseObserver: BaseObserver<T>? = null
    ): T? {
        // Uses the full-page loading view instead of the spinner, and neither reads nor sets
        // model.loading.
        if (!viewShown) {
            showLoadingView()
        }
        return getModel()?.execute(observable, tag, object : BaseObserver<T>() {
            override fun onNext(t: T & Any) {
                super.onNext(t)
                baseObserver?.onNext(t) ?: onNetSuccess()
                if (!viewShown) {
                    viewShown = true
                    showSuccessView()
                }
            }

            override fun logError(code: Int, message: String) {
                super.logError(code, message)
                baseObserver?.logError(code, message) ?: handleError(code, message)
                // The error page appears only before the first success. After that, a failure
                // shows only handleError's toast when no observer is given.
                if (!viewShown) {
                    showErrorView()
                }
            }
        })
    }

    /**
     * Clears both loading flags so a later request is not blocked after a failure.
     */
    fun handleError(code: Int, message: String?) {
        loading = false
        model?.loading = false
        hideLoading()
        showToastWithCode(code, message)
    }

    fun copyText(text: String?, label: String?) {
        getEvent()?.setCopyText(text)
        getEvent()?.setCopyLabel(label)
        postViewModelEvent("copy_text")
    }

    fun cpsStartActivity(cpsBean: CpsBean?) {
        getEvent()?.setCpsBean(cpsBean)
        postViewModelEvent("cpsStartActivity")
    }

    fun startActivity2(target: String?) {
        // A null target is stored as an empty string.
        getEvent()?.setStartTarget(target ?: "")
        postViewModelEvent("startActivity")
    }

    fun startActivityWithBundle(target: String?, bundle: Bundle?) {
        getEvent()?.setStartTarget(target ?: "")
        getEvent()?.setBundle(bundle)
        postViewModelEvent("startActivity")
    }

    fun showDialogFragment(builder: CommonDialogFragment.Builder?) {
        getEvent()?.setDialogBuilder(builder)
        postViewModelEvent("showDialogFragment")
    }


    /**
     * Posts the same command as showHttpDialog.
     */
    fun showHttpDialogCompat(){
        postViewModelEvent("showHttpDialog")
    }


    companion object {

        const val TAG = "BaseViewModel"
    }

    abstract fun createModel(): Model

    abstract fun createEvent(): Event
}
