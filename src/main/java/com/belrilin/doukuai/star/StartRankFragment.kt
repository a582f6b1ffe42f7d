/*
 * Hosts one star rank tab. newInstance packs type, categoryId, pos and a MenuInfo into the
 * arguments, and afterOnCreate copies them into StarRankFgVM and may start the first load.
 * setUserVisibleHint loads a tab the first time it is shown with no rows.
 */
package com.belrilin.doukuai.star

import android.os.Bundle
import com.belrilin.doukuai.bean.MenuInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lorridor.R
import com.lorridor.databinding.FragmentStarRankBinding
import com.lorridor.mvvm.BaseListMvvmFragment

class StartRankFragment : BaseListMvvmFragment<FragmentStarRankBinding, StarRankFgVM>() {

    companion object {
        fun newInstance(
            type: Int,
            categoryId: Int,
            pos: Int,
            menuInfo: MenuInfo
        ): StartRankFragment {
            val fragment = StartRankFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("categoryId", categoryId)
            // MenuInfo is stored as a Serializable, so it is read back with getSerializable and
            // type-checked before use.
            bundle.putSerializable("menuInfo", menuInfo)
            bundle.putInt("pos", pos)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        // Missing keys fall back to 0, so a fragment built without newInstance acts as type 0,
        // category 0 at pos 0 and loads at once.
        if (arguments != null) {
            val type = arguments?.getInt("type", 0)
            val categoryId = arguments?.getInt("categoryId", 0)
            val pos = arguments?.getInt("pos", 0)
            val menuInfo = arguments?.getSerializable("menuInfo")
            try {
                type?.let {
                    viewModel?.type = it
                }
                categoryId?.let {
                    viewModel?.categoryId = it
                }
                pos?.let {
                    // The tab at pos 0, or a tab already shown to the user, loads when created.
                    // Other tabs load once they become visible.
                    if (it == 0 || userVisibleHint) {
                        viewModel?.reload(false)
                    }
                }

                if (menuInfo is MenuInfo) {
                    // Texts are copied field by field onto the header object already held in the
                    // merged list, so the header row shows them without replacing the item.
                    viewModel?.menuInfo?.get()?.textOne = menuInfo.textOne
                    viewModel?.menuInfo?.get()?.textTwo = menuInfo.textTwo
                    viewModel?.menuInfo?.get()?.textThree = menuInfo.textThree
                }
            } catch (e: Exception) {
            }
        }

    }

    override fun findSmartRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout

    override fun getViewModelClass(): Class<StarRankFgVM> = StarRankFgVM::class.java

    override fun getLayout(): Int = R.layout.fragment_star_rank

    override fun isUseParentLife(): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser)
            // Loads only when the tab has no rows and the last load did not come back empty, so
            // showing an empty tab again sends no new request.
            if (viewModel?.starRanks?.size == 0) {
                viewModel?.apply {
                    if (!empty.get()) {
                        viewModel?.reload(true)
                    }

                }
            }
    }
}
