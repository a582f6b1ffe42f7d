/*
 * Gives a refresh fragment the same refresh and load-more wiring as the list activity, using
 * mRefreshLayout and viewModel. afterOnCreate attaches listeners that call the view model's
 * loadMoreData, or that clear the keyword and call refreshData. The two finish methods then set
 * load-more and no-more-data from the has-more flag. All of it is skipped while mRefreshLayout is
 * null.
 */
package com.lorridor.mvvm

import androidx.databinding.ViewDataBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

abstract class BaseListMvvmFragment<BINDING : ViewDataBinding, VIEWMODEL : BaseListViewModel<*, *>> :
    BaseRefreshMvvmFragment<BINDING, VIEWMODEL>() {

    override fun afterOnCreate() {
        super.afterOnCreate()
        mRefreshLayout?.let {
            it.setEnableLoadMore(true)
            it.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel?.loadMoreData()
                }
            })
            it.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resets the search keyword so the refreshed list is not filtered.
                    viewModel?.keyword = ""
                    viewModel?.refreshData()
                }
            })
        }

    }

    fun finishLoadMore(isHaveMore: Boolean?) {
        mRefreshLayout?.let {
            it.finishLoadMore()
            // For example, null leaves load-more on and resets no-more-data, while false turns it
            // off and shows the no-more-data state.
            it.setEnableLoadMore(isHaveMore ?: true)
            if (isHaveMore == false) {
                it.finishLoadMoreWithNoMoreData()
            } else {
                it.resetNoMoreData()
            }
        }
    }

    override fun finishRefresh(isHaveMore: Boolean?) {
        // Lets the superclass end the refresh before this method adjusts load-more for the new
        // first page.
        super.finishRefresh(isHaveMore)
        mRefreshLayout?.let {
            it.setEnableLoadMore(isHaveMore ?: true)
            if (isHaveMore == false) {
                it.finishLoadMoreWithNoMoreData()
            } else {
                it.resetNoMoreData()
            }
        }
    }
}
