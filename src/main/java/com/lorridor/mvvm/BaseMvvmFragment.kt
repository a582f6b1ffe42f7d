/*
 * Provides a fragment base that inflates a data-binding layout once and gets a view model from a
 * shared factory, scoped to the host activity or to this fragment. It adds the view model as a
 * lifecycle observer and binds it, then sends each event string from its live data back to the
 * view model's event handler with this fragment. afterOnCreate runs after this wiring and before
 * initModel, so subclasses can look up views before the model loads.
 */
package com.lorridor.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorridor.base.BaseFragment
import com.lorridor.common.utils.LogUtil

abstract class BaseMvvmFragment<BINDING : ViewDataBinding, VIEWMODEL : BaseViewModel<*, *>> : BaseFragment() {

    companion object {

        const val TAG = "BaseMvvmFragment"

    }

    /**
     * Never cleared here, so after the first inflation every later onCreateView reuses this root.
     */
    var binding: BINDING? = null

    var viewModel: VIEWMODEL? = null

    abstract fun getLayout(): Int

    abstract fun getViewModelClass(): Class<VIEWMODEL>

    open fun afterOnCreate() {}

    /**
     * True shares one view model per class across the activity; false gives this fragment its own.
     */
    open fun isUseParentLife(): Boolean {
        return true
    }

    private fun createViewModel(): VIEWMODEL {
        return if(isUseParentLife()) {
            ViewModelProvider(requireActivity(), CustomViewModelFactory.getInstance()).get(getViewModelClass())
        } else {
            ViewModelProvider(this, CustomViewModelFactory.getInstance()).get(getViewModelClass())
        }
    }

    override fun initReqAction() {
    }

    /**
     * A throw from the handler is only logged, so one failed action leaves the observer working.
     */
    private fun handleViewModelAction(type: String) {
        try {
            viewModel?.getEvent()?.handleAction(this, type)
        } catch (e: Throwable) {
            LogUtil.d(TAG, e.message)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding != null) {
            // A view may have only one parent, so re-adding the cached root to a new container
            // would throw unless it is detached first.
            if (binding!!.root.parent != null && binding!!.root.parent is ViewGroup) {
                (binding!!.root.parent as ViewGroup).removeView(binding!!.root)
            }
            return binding!!.root
        }
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        viewModel = createViewModel()
        if (viewModel != null) {
            // Uses the same lifecycle that scopes the view model in createViewModel.
            if (isUseParentLife()) {
                requireActivity().lifecycle.addObserver(viewModel!!)
            } else {
                lifecycle.addObserver(viewModel!!)
            }
        }
        // 21 is the data binding variable id that receives the view model
        binding?.setVariable(21, viewModel)
        binding?.executePendingBindings()
        viewModel?.getEventLiveData()?.observe(this, object : Observer<String> {
            override fun onChanged(it: String) {
                handleViewModelAction(it)
            }
        })
        afterOnCreate()
        if (viewModel != null) {
            viewModel?.initModel()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // A finishing activity pauses before it is destroyed, so this lets the view model clean up
        // early.
        if (activity?.isFinishing == true) {
            onFinishing()
        }
    }

    fun onFinishing() {
        viewModel?.onFinishing()
    }
}
