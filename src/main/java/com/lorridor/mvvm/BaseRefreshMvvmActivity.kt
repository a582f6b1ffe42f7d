/*
 * Provides an activity base for list screens. After view setup it finds a SmartRefreshLayout by
 * the shared id or through the findSmartRefreshLayout hook. It turns off load-more and maps each
 * pull-to-refresh to refreshData on the view model. Subclasses call finishRefresh when data
 * arrives to stop the animation.
 */
package com.lorridor.mvvm

import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.lorridor.R

abstract class BaseRefreshMvvmActivity<BINDING : ViewDataBinding, VIEWMODEL : BaseListViewModel<*, *>> : BaseMvvmActivity<BINDING, VIEWMODEL>() {

    var refreshLayout: SmartRefreshLayout? = null

    override fun initViews() {
        super.initViews()
        // The safe cast gives null if the id is missing or not a SmartRefreshLayout, which falls
        // back to the hook.
        refreshLayout = findViewById<View>(R.id.mySmartRefreshLayout) as? SmartRefreshLayout
        if (refreshLayout == null) {
            refreshLayout = findSmartRefreshLayout()
        }
        try {
            refreshLayout?.setEnableLoadMore(false)
            refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    mViewModel?.makeToast("");
                    mViewModel?.refreshData()
                }
            })
        } catch (e: Throwable) {
            Log.i("BaseRefreshMvvmActivity", "mRefreshLayout is null")
        }
    }

    /**
     * hasMore is ignored here.
     */
    open fun finishRefresh(hasMore: Boolean?) {
        refreshLayout?.finishRefresh()
    }

    /**
     * Override when the layout lacks the shared id; null leaves pull-to-refresh unwired.
     */
    open fun findSmartRefreshLayout(): SmartRefreshLayout? {
        return null
    }
}
