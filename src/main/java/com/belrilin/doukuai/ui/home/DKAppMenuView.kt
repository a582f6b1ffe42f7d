/*
 * Shows home menus as a ViewPager of DKMenuFragment pages whose height follows each page's number
 * of menu rows. bindData stores the view model, and when its menus list is non-null, bindPages
 * sizes the pager for the first page. bindPages also installs a fresh adapter and a single
 * page-change listener, then links the indicator. During a swipe, the height is interpolated
 * between the current and neighbouring page heights. A jump of more than one page sets the target
 * height directly in onPageSelected.
 */
package com.belrilin.doukuai.ui.home

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.belrilin.doukuai.bean.Menu
import com.belrilin.doukuai.bean.PageMenu
import com.lorridor.R
import com.lorridor.databinding.ViewHomeMenuBinding

import common.binding.ViewLayoutHelper

class DKAppMenuView : FrameLayout {

    var mBinding: ViewHomeMenuBinding? = null

    var homeViewModel: DKHomeViewModel? = null

    /**
     * currentPage holds the pager item captured at each scroll-state change and is the base for
     * the height interpolation.
     */
    private var rowHeight: Int = 0
    private var baseHeight: Int = 0
    private var currentPage: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateBinding()
    }

    private fun inflateBinding() {
        // The view is inflated without attaching and then added explicitly, making the binding
        // root a child of this FrameLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_home_menu, this, false)
        rowHeight = ViewLayoutHelper.dpToPx(120)
        baseHeight = ViewLayoutHelper.dpToPx(120)
        mBinding?.executePendingBindings()

        addView(mBinding?.getRoot())
    }

    fun bindData(list: List<PageMenu>?, fm: FragmentManager?, viewModel: DKHomeViewModel) {
        mBinding?.setVariable(21, viewModel)
        homeViewModel = viewModel

        // Pages come from viewModel.menus; when that is null, nothing is rebound.
        viewModel.menus?.let { bindPages(it, fm) }
    }

    private var preSelectIndex = 0

    private var scrollState = ViewPager.SCROLL_STATE_IDLE

    private fun bindPages(pages: MutableList<PageMenu>, fm: FragmentManager?) {
        val params: LinearLayout.LayoutParams = mBinding?.viewPager?.layoutParams as LinearLayout.LayoutParams
        // The initial height fits the first page; an empty pages list yields 0.
        params.height = computeHeight(pages.getOrNull(0)?.list, 0)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT

        mBinding?.viewPager?.removeAllViews()
        mBinding?.viewPager?.layoutParams = params

        mBinding?.viewPager?.adapter?.notifyDataSetChanged()

        if (fm != null) {
            // Without a FragmentManager, no new adapter is installed.
            mBinding?.viewPager?.adapter = getPageAdapter(pages, fm)
        }

        currentPage = 0

        // Clearing first keeps repeated bindData calls from stacking listeners that would each
        // resize the pager.
        mBinding?.viewPager?.clearOnPageChangeListeners()

        mBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                scrollState = state
                currentPage = mBinding?.viewPager?.currentItem ?: 0
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                var positionOffset = positionOffset
                if (positionOffsetPixels > 0) {
                    // Offsets reported while idle and within one page of the last selection are
                    // ignored.
                    if (scrollState == ViewPager.SCROLL_STATE_IDLE &&
                            Math.abs(preSelectIndex - currentPage) <= 1) {
                        return
                    }

                    // 获取当前页高度
                    val curHeight = computeHeight(pages[currentPage].list, currentPage)
                    var nextHeight: Int

                    // Jumps across more than one page are left to onPageSelected, which sets the
                    // final height at once.
                    if (Math.abs(preSelectIndex - currentPage) > 1) {
                        return
                    }

                    if (position == currentPage) { // 下一页
                        nextHeight = computeHeight(pages[currentPage + 1].list, currentPage + 1)
                    } else if (position == currentPage - 1) { // 上一页
                        // When moving back, position is the previous page and the offset runs from
                        // 1 down to 0. It is inverted so that it measures progress toward that
                        // page.
                        positionOffset = 1 - positionOffset
                        nextHeight = computeHeight(pages[currentPage - 1].list, currentPage - 1)
                    } else {
                        return
                    }


                    // The height is interpolated linearly by progress. Current 300 and next 500 at
                    // offset 0.25 give 300 + 200 × 0.25 = 350; current 500 and next 300 give 500 −
                    // 50 = 450.
                    if (curHeight > nextHeight) {
                        params.height = (curHeight - (curHeight - nextHeight) * positionOffset).toInt()
                    } else {
                        params.height = (curHeight + (nextHeight - curHeight) * positionOffset).toInt()
                    }

                    mBinding?.viewPager?.layoutParams = params
                }
            }

            override fun onPageSelected(position: Int) {
                // Only jumps of two or more pages that are not being dragged resize here.
                // preSelectIndex is updated on every selection.
                if (Math.abs(preSelectIndex - position) > 1 && scrollState != ViewPager.SCROLL_STATE_DRAGGING) {

                    params.height = computeHeight(pages[position].list, position)
                    mBinding?.viewPager?.layoutParams = params
                }
                preSelectIndex = position
            }

        })

        mBinding?.indicator?.setWithViewPager(mBinding?.viewPager)

        // The indicator stays hidden, keeping its space, unless there are at least two pages.
        if (pages.isEmpty() || pages.size == 1) {
            mBinding?.indicator?.visibility = View.INVISIBLE
        } else {
            mBinding?.indicator?.visibility = View.VISIBLE
        }

    }

    private fun computeHeight(list: List<Menu>?, index: Int): Int {
        return if (list != null && !list.isEmpty()) {
            // baseHeight covers the first row, so lines counts only the extra rows. For example, 7
            // menus give ceil(7 / 3.0) − 1 = 2, for a height of baseHeight + 2 × rowHeight + 20.
            val lines = Math.ceil(list.size / 3.0) - 1  //3：一行显示几个元素
            val appHeight = (baseHeight + lines * rowHeight + 20).toInt()
            appHeight
        } else {
            0
        }
    }

    private fun getPageAdapter(list: MutableList<PageMenu>, fm: FragmentManager?): FragmentStatePagerAdapter? {
        return object : FragmentStatePagerAdapter(fm!!) {
            override fun getItem(position: Int): Fragment {
                return DKMenuFragment.newInstance(list[position], position)
            }

            override fun getCount(): Int {
                return list.size
            }

            /**
             * Returning null means no saved adapter state is produced for restoring the pages.
             */
            override fun saveState(): Parcelable? {
                return null
            }
        }
    }
}
