/*
 * Activity base that supports load-more only. It looks up a SmartRefreshLayout by id in the
 * binding root, turns off pull-to-refresh, and sends load-more gestures to the view model. When a
 * page arrives, finishLoadMore stops the animation and setLoadMoreEnabled applies the has-more
 * flag.
 */
package com.lorridor.mvvm

import androidx.databinding.ViewDataBinding
import com.lorridor.common.utils.LogUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.lorridor.R

abstract class BaseLoadMoreMvvmActivity<BINDING : ViewDataBinding, VIEWMODEL : BaseListViewModel<*, *>> :
    BaseMvvmActivity<BINDING, VIEWMODEL>() {

    var refreshLayout: SmartRefreshLayout? = null

    override fun initViews() {
        super.initViews()
        refreshLayout = binding?.root?.findViewById(R.id.mySmartRefreshLayout)
        // The fallback returns null, so a layout without that id leaves refreshLayout null and
        // later calls do nothing.
        if (refreshLayout == null) {
            refreshLayout = createViewModel()
        }
        // Anything thrown while configuring the layout is logged and swallowed, so initViews still
        // completes.
        try {
            refreshLayout?.let {
                it.setEnableLoadMore(true)
                it.setEnableRefresh(false)
                it.setOnLoadMoreListener(object : OnLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        mViewModel?.loadMoreData()
                    }
                })
            }
        } catch (throwable: Throwable) {
            LogUtil.log("BaseLoadMoreMvvmActivity", "mRefreshLayout is null")
        }
    }

    fun createViewModel(): SmartRefreshLayout? {
        return null
    }


    fun setLoadMoreEnabled(isHaveMore: Boolean?) {
        // The flag must be true or false: when refreshLayout exists, null throws here.
        refreshLayout?.setEnableLoadMore(isHaveMore!!)
        if (isHaveMore == false) {
            refreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout?.resetNoMoreData()
        }
    }

    fun finishLoadMore(isHaveMore: Boolean?) {
        refreshLayout?.finishLoadMore()
        setLoadMoreEnabled(isHaveMore)
    }
}
