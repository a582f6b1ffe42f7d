/*
 * Fragment base that supports load-more without pull-to-refresh. In afterOnCreate it looks up the
 * SmartRefreshLayout by id in the binding root, disables refresh, and routes load-more gestures to
 * viewModel.loadMoreData. When a page arrives, finishLoadMore ends the animation, and
 * resetRefreshLayout decides whether further loading is allowed.
 */
package com.lorridor.mvvm

import androidx.databinding.ViewDataBinding
import com.lorridor.common.utils.LogUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.lorridor.R

abstract class BaseLoadMoreMvvmFragment<BINDING : ViewDataBinding, VIEWMODEL : BaseListViewModel<*, *>> :
    BaseMvvmFragment<BINDING, VIEWMODEL>() {

    var mRefreshLayout: SmartRefreshLayout? = null

    override fun afterOnCreate() {
        super.afterOnCreate()
        mRefreshLayout = binding?.root?.findViewById(R.id.mySmartRefreshLayout)
        if (mRefreshLayout == null) {
            // This lookup returns null, so a layout without the id leaves mRefreshLayout null for
            // good.
            mRefreshLayout = findSmartRefreshLayout()
        }
        // Failures while configuring are only logged, so fragment creation continues.
        try {
            mRefreshLayout?.let {
                it.setEnableLoadMore(true)
                // Only load-more gestures are wanted, so pull-to-refresh is switched off.
                it.setEnableRefresh(false)
                it.setOnLoadMoreListener(object : OnLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        viewModel?.loadMoreData()
                    }
                })
            }
        } catch (throwable: Throwable) {
            LogUtil.log("BaseLoadMoreMvvmFragment", "mRefreshLayout is null")
        }

    }

    fun findSmartRefreshLayout(): SmartRefreshLayout? {
        return null
    }

    fun finishLoadMore(isHaveMore: Boolean?) {
        mRefreshLayout?.finishLoadMore()
        resetRefreshLayout(isHaveMore)
    }

    fun resetRefreshLayout(isHaveMore: Boolean?) {
        mRefreshLayout?.let {
            // Callers must pass true or false: a null flag throws here whenever the layout exists.
            it.setEnableLoadMore(isHaveMore!!)
            // False shows the no-more-data state, while true clears it so paging can resume after
            // a later reload.
            if (isHaveMore == false) {
                it.finishLoadMoreWithNoMoreData()
            } else {
                it.resetNoMoreData()
            }
        }
    }

}
