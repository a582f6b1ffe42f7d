/*
 * Base activity that wires a data-binding layout to a view model taken from
 * `CustomViewModelFactory`. `onCreate` follows a fixed order: it sets the layout before
 * `super.onCreate`, creates the view model and registers it as a lifecycle observer, then binds it
 * and flushes bindings. After that it observes the view model's string events and finally calls
 * `initViews`, `setHeaders` and `initModel`. When the activity is finishing, `onPause` lets the
 * view model clean up through `onFinishing`.
 */
package com.lorridor.mvvm

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorridor.base.BaseActivity
import com.lorridor.common.dialog.CommonDialogFragment
import com.lorridor.hs_business_module.base.BaseModuleActivity
import com.lorridor.common.utils.LogUtil

abstract class BaseMvvmActivity<BINDING : ViewDataBinding, VIEWMODEL : BaseViewModel<*, *>> : BaseActivity() {
    var binding: BINDING? = null
    var mViewModel: VIEWMODEL? = null
    var dialogFragment: CommonDialogFragment? = null
        private set
    val viewModel: VIEWMODEL? get() = mViewModel
    abstract fun getLayoutId(): Int
    abstract fun getViewModelClass2(): Class<VIEWMODEL>

    fun onBeforeBind() {}

    /**
     * 创建viewModel
     */
    private fun createViewModel(): VIEWMODEL {
        // A provider scoped to this activity returns the same view model instance across
        // configuration changes.
        return ViewModelProvider(this, CustomViewModelFactory.getInstance()).get(getViewModelClass2())
    }

    override fun initReqAction() {
        mViewModel?.onSetup()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (binding != null) {
            return
        }
        // A layout id of -1 leaves `binding` null, so every later `binding?` call is skipped.
        if (getLayoutId() != -1) {//支持纯xml布局
            binding = DataBindingUtil.setContentView(this, getLayoutId())
        }
        super.onCreate(savedInstanceState)
        mViewModel = createViewModel()
        // Registering as a lifecycle observer lets the view model receive this activity's
        // lifecycle callbacks.
        mViewModel?.let { lifecycle.addObserver(it) }
        // 21: generated binding variable id for the view model
        binding?.setVariable(21, mViewModel)
        //立即执行，这样xml立即绑定LiveData。binding.executePendingBindings()必须执行在observe livedata之前
        binding?.executePendingBindings()
        mViewModel?.getEventLiveData()?.observe(this, Observer<String> {
            // A throwing event handler is only logged, so the `LiveData` observer stays active for
            // later events.
            try {
                mViewModel?.getEvent()?.onEvent(this@BaseMvvmActivity, it)
            } catch (e: Throwable) {
                LogUtil.d(TAG, e.message)
            }
        })
        initViews()
        // Headers come from `mUriParams` before `initModel`, so model setup can use them.
        mViewModel?.setHeaders(mUriParams)
        mViewModel?.initModel()
    }

    open fun initViews() {}
    override fun onPause() {
        super.onPause()
        // `onFinishing` runs only when the activity is really closing, not on every pause.
        if (isFinishing) {
            clearViewModel()
        }
    }

    fun clearViewModel() {
        mViewModel?.onFinishing()
    }

    override fun getBackButton(): BaseModuleActivity.BackButtonStyle {
        return BaseModuleActivity.BackButtonStyle.DARK
    }

    fun showDialog(builder: CommonDialogFragment.Builder): CommonDialogFragment {
        val fragment = builder.show2(this)
        return fragment
    }

    fun isDialogShown(fragment: DialogFragment?): Boolean {
        return false
    }

    companion object {
        const val TAG = "BaseMvvmActivity"
    }
}
