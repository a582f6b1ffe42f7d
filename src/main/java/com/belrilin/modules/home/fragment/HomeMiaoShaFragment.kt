/*
 * Shows a scrolling list that reloads itself when the refresh_main_item_action,
 * refresh_category_and_main_page or quitLogin keys fire on LiveEventBus. Requests on
 * refresh_category_and_main_page that arrive while the fragment is not resumed are parked in
 * needRefresh, and onResume runs them later. Scroll states are forwarded to stateChangeListener.
 * The header image appears once the list has scrolled past one screen height, and tapping it jumps
 * back to the top.
 */
package com.belrilin.modules.home.fragment

import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.belrilin.listener.OnRecyclerViewScrollStateChange
import com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorridor.R
import com.lorridor.XsjApp
import com.lorridor.databinding.FragmentHomeMiaoShaBinding
import com.lorridor.base.BaseFragment

class HomeMiaoShaFragment : BaseMiaoShaFragment<FragmentHomeMiaoShaBinding, HomeMiaoShaViewModel>() {

    /**
     * Set only through newInstance. If it stays null, scroll states are simply dropped.
     */
    var stateChangeListener: OnRecyclerViewScrollStateChange? = null

    override fun afterOnCreate() {
        super.afterOnCreate()
        initLiveDataBus()
        initRecycleView()
        initTopView()
    }

    companion object {
        fun newInstance(stateChangeListener: OnRecyclerViewScrollStateChange): HomeMiaoShaFragment {
            return HomeMiaoShaFragment().apply {
                this.stateChangeListener = stateChangeListener
            }
        }
    }


    override fun getLayout(): Int = R.layout.fragment_home_miao_sha

    override fun getViewModelClass(): Class<HomeMiaoShaViewModel> {
        return HomeMiaoShaViewModel::class.java
    }

    fun initLiveDataBus() {
        LiveEventBus.get("refresh_main_item_action", Boolean::class.java)?.observe(this, Observer {
            refreshInfo()
        })

        // Refresh now if visible, otherwise defer until the next onResume
        LiveEventBus.get("refresh_category_and_main_page", Boolean::class.java)?.observe(this, Observer {
            if (mStatus == BaseFragment.FRAGMENT_STATUS.RESUME) {
                refreshInfo()
            } else {
                needRefresh = true
            }
        })
        LiveEventBus.get("quitLogin", Boolean::class.java)?.observe(this, Observer {
            refreshInfo()
        })

    }

    /**
     * Clears the keyword so the reload fetches the unfiltered list. setTuiaAdData runs only when
     * httpGetListData(true) returns non-null, so a null viewModel skips both steps.
     */
    fun refreshInfo() {
        viewModel?.keyword = ""
        if (viewModel?.httpGetListData(true) != null) {
            setTuiaAdData()
        }
    }

    fun slideToTop() {
        binding?.recyclerView?.scrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    fun initRecycleView() {
        binding?.recyclerView?.let { recyclerView ->

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    stateChangeListener?.setScrollState(newState)

                }


                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Example: with a 2000 px screen height, the button shows once the scroll
                    // offset exceeds 2000 px and hides again at 2000 or less.
                    binding?.headerImage?.visibility = if (recyclerView.computeVerticalScrollOffset() > XsjApp.getInstance().getScreenHeight()) View.VISIBLE else View.GONE
                }
            })


        }


    }


    fun initTopView() {
        binding?.headerImage?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                binding?.recyclerView?.scrollToPosition(0)
                // Besides scrolling this list, posts 1 on action_expand_index_page for whatever
                // observes that key.
                LiveEventBus.get("action_expand_index_page", Int::class.java).post(1)
            }

        })
    }


    /**
     * Set by the refresh_category_and_main_page observer while the fragment is not resumed, and
     * cleared once onResume has run the deferred refresh.
     */
    private var needRefresh = false
    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            refreshInfo()
            needRefresh = false
        }
    }

}
