/*
 * Hosts the home screen: an app bar whose scroll offset drives the top view, a tab recycler view,
 * and a ViewPager whose pages are built from the view model's tags. setViewPage rebuilds the page
 * list, the adapter and the page-change listener. Page swipes and onViewPageSelect both move the
 * pager and the tab recycler view together. currentItem records the selected page so
 * reloadFragmentData can reload only that page.
 */
package com.belrilin.modules.home.fragment

import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout
import com.belrilin.modules.home.viewmodel.NewHomeViewModel
import com.lorridor.R
import com.lorridor.common.view.viewpage.BelriLinPagerAdapter
import com.lorridor.common.view.viewpage.OnPageChangeListener
import com.lorridor.databinding.FragmentNewHomeBinding
import com.lorridor.fragment.HomeCouponFragment

import kotlin.math.abs

class NewHomeFragment : BaseHomeFragment<FragmentNewHomeBinding, NewHomeViewModel>() {

    override fun getLayout(): Int = R.layout.fragment_new_home

    override fun getViewModelClass(): Class<NewHomeViewModel> {
        return NewHomeViewModel::class.java
    }

    private fun setStatusBar() {
        statusBar = binding?.statusBarView
        initStatusBar()
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        initLiveDataBus()
        initView()
    }

    fun childFragmentSlideToTop(pos: Int) {
        if (fragmentList.size <= pos)
            return
        // Fetched from the adapter by position and the pager id string. Only the two known page
        // types are scrolled, and any other result is ignored.
        var miaoShaFragment = belriLinPagerAdapter?.getFragment(pos, R.id.home_view_pager.toString())

        if (miaoShaFragment is HomeMiaoShaFragment) {
            miaoShaFragment.slideToTop()
        } else if (miaoShaFragment is HomeCouponFragment) {
            miaoShaFragment.slideToTop()
        }
    }

    fun initView() {
        setStatusBar()
        initAppBarLayout()
        initSearch()
    }

    fun initAppBarLayout() {
        binding?.appBarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarlayout: AppBarLayout?, verticalOffset: Int) {
                if (binding?.indexTopView?.list?.isNotEmpty() == true) {
                    // Distance scrolled past the menu and banner. Example: an offset of -500 with
                    // a 150 px menu and a 250 px banner gives 100, which animates the top view.
                    // -300 gives -100 and calls setViewImmState(true). A result of 0, or 200 and
                    // above, calls setViewImmState(false).
                    var pagerOffset = abs(verticalOffset) - (binding?.appMenuView?.height
                            ?: 0) - (binding?.homeBannerView?.height
                            ?: 0)

                    if (pagerOffset > 0 && pagerOffset < 200)
                        binding?.indexTopView?.setAnimatorOffset(pagerOffset)
                    else
                        binding?.indexTopView?.setViewImmState(pagerOffset < 0)

                }
            }

        })
    }


    /**
     * Both the adapter and the list are replaced on every setViewPage call.
     */
    private var belriLinPagerAdapter: BelriLinPagerAdapter? = null
    private var fragmentList = ArrayList<Fragment>()

    override fun setViewPage() {

        // Cleared first so repeated calls rebuild the pages instead of appending to them.
        fragmentList.clear()
        for ((index, tag) in (viewModel?.tags ?: ObservableArrayList()).withIndex()) {
            // A tag with id "-100" gets the list page and receives this fragment as its scroll
            // listener. Every other tag, including a null one, becomes a coupon page with its
            // index.
            if ((tag?.id ?: "") == "-100") {
                fragmentList.add(HomeMiaoShaFragment.newInstance(this))
            } else
                fragmentList.add(HomeCouponFragment.getInstance(tag, index, this))
        }

        belriLinPagerAdapter = BelriLinPagerAdapter(childFragmentManager, fragmentList)
        binding?.viewPager?.adapter = belriLinPagerAdapter
        currentItem = 0

        viewModel?.selectItem(0)


        // Detaches the listener left by any earlier call, so each rebuild leaves exactly one
        // page-change listener attached.
        pageChangeListener?.let { binding?.viewPager?.removeOnPageChangeListener(it) }
        val listener = object : OnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                binding?.recyclerView?.smoothScrollToPosition(position)

                viewModel?.updateSelection(position)

                currentItem = position
            }
        }
        pageChangeListener = listener
        binding?.viewPager?.addOnPageChangeListener(listener)

    }

    /**
     * Kept so the next setViewPage can remove this exact listener.
     */
    private var pageChangeListener: OnPageChangeListener? = null

    var currentItem = 0

    /**
     * Unlike a swipe, a direct selection also scrolls the chosen page's content back to the top.
     */
    override fun onViewPageSelect(pos: Int) {
        binding?.viewPager?.currentItem = pos
        binding?.recyclerView?.smoothScrollToPosition(pos)
        childFragmentSlideToTop(pos)

    }

    override fun returnPageName(): String = "首页"



    override fun reloadFragmentData() {
        // Returns early when currentItem points past the current page list, for example after a
        // rebuild with fewer tags.
        if (fragmentList.size <= currentItem)
            return
        var miaoShaFragment = belriLinPagerAdapter?.getFragment(currentItem, R.id.home_view_pager.toString())

        if (miaoShaFragment is HomeMiaoShaFragment) {
            miaoShaFragment.refreshInfo()
        } else if (miaoShaFragment is HomeCouponFragment) {
            miaoShaFragment.loadData()
        }
    }

}
