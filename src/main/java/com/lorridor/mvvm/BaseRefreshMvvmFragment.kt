/*
 * Provides the fragment version of the refresh base. Setup runs in afterOnCreate, once the binding
 * and view model exist and before initModel. It searches the binding root for the shared refresh
 * id, or falls back to the findSmartRefreshLayout hook. It turns off load-more and maps
 * pull-to-refresh to refreshData.
 */
package com.lorridor.mvvm

import android.util.Log
import androidx.databinding.ViewDataBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.lorridor.R

abstract class BaseRefreshMvvmFragment<BINDING : ViewDataBinding, VIEWMODEL : BaseListViewModel<*, *>> : BaseMvvmFragment<BINDING, VIEWMODEL>() {

    var mRefreshLayout: SmartRefreshLayout? = null


    override fun afterOnCreate() {
        super.afterOnCreate()
        // Searching the binding root keeps the lookup inside this fragment's own layout.
        mRefreshLayout = binding?.getRoot()?.findViewById(R.id.mySmartRefreshLayout)
        if (mRefreshLayout == null) {
            mRefreshLayout = findSmartRefreshLayout()
        }
        try {
            mRefreshLayout?.setEnableLoadMore(false)
            mRefreshLayout?.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    viewModel?.makeToast("");
                    viewModel?.refreshData()
                }
            })
        } catch (e: Throwable) {
            Log.i("BaseRefreshMvvmFragment", "mRefreshLayout is null")
        }
    }

    /**
     * isHaveMore is ignored; only the refresh animation stops.
     */
    open fun finishRefresh(isHaveMore: Boolean?) {
        mRefreshLayout?.finishRefresh()
    }

    /**
     * Null by default, which leaves refresh unwired when the id is absent.
     */
    open fun findSmartRefreshLayout(): SmartRefreshLayout? {
        return null
    }
}
