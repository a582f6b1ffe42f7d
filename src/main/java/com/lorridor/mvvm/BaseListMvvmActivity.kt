/*
 * Links a refresh activity's pull-to-refresh and load-more gestures to its list view model, and
 * maps the view model's "has more" answer back onto the layout. initViews sets up the gesture
 * listeners. finishRefresh and finishLoadMore later update the layout's load-more and no-more-data
 * state. Each step does nothing when refreshLayout is null.
 */
package com.lorridor.mvvm

import androidx.databinding.ViewDataBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

abstract class BaseListMvvmActivity<BINDING : ViewDataBinding, VIEWMODEL : BaseListViewModel<*, *>> :
    BaseRefreshMvvmActivity<BINDING, VIEWMODEL>() {

    override fun initViews() {
        super.initViews()
        // Load-more starts enabled, so the first page can page forward before any result has come
        // back.
        refreshLayout?.let {
            it.setEnableLoadMore(true)
            it.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel?.loadMoreData()
                }
            })
            it.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A pull refresh clears the search keyword before reloading, so it always
                    // falls back to the unfiltered list.
                    mViewModel?.keyword = ""
                    mViewModel?.refreshData()
                }
            })
        }
    }

    override fun finishRefresh(isHaveMore: Boolean?) {
        super.finishRefresh(isHaveMore)
        refreshLayout?.let {
            // A null flag counts as "more may exist", so load-more stays on and the no-more-data
            // state is cleared. Only an explicit false shows the no-more-data footer.
            it.setEnableLoadMore(isHaveMore ?: true)
            if (isHaveMore == false) {
                it.finishLoadMoreWithNoMoreData()
            } else {
                it.resetNoMoreData()
            }
        }

    }

    fun finishLoadMore(isHaveMore: Boolean?) {
        refreshLayout?.let {
            // Stops the load-more animation first, then applies the same has-more rule as
            // finishRefresh.
            it.finishLoadMore()
            it.setEnableLoadMore(isHaveMore ?: true)
            if (isHaveMore == false) {
                it.finishLoadMoreWithNoMoreData()
            } else {
                it.resetNoMoreData()
            }
        }
    }
}
