/*
 * Hosts the flash-sale screen, which has a view pager of LocalLifeFlashSaleFragment pages and a
 * tab list kept in step with it. createViewModel builds the pages from the cityId, lat and lng URI
 * parameters and the view model's tabs. It only does this when the view model already has a
 * selected tab. syncTabScroll then moves the pager and the tab list to the view model's selected
 * index.
 */
package com.belrilin.modules.locallife.view.activity

import androidx.fragment.app.Fragment
import com.belrilin.modules.locallife.presenter.LocalLifeFlashSaleVM
import com.belrilin.modules.locallife.view.fragment.LocalLifeFlashSaleFragment
import com.lorridor.R
import com.lorridor.common.view.viewpage.BelriLinPagerAdapter
import com.lorridor.common.view.viewpage.OnPageChangeListener
import com.lorridor.databinding.ActivityLocalLifeFlashSaleBinding
import com.lorridor.mvvm.BaseMvvmActivity

class LocalLifeFlashSaleActivity : BaseMvvmActivity<ActivityLocalLifeFlashSaleBinding, LocalLifeFlashSaleVM>() {
    override fun getViewModelClass2(): Class<LocalLifeFlashSaleVM> {
        return LocalLifeFlashSaleVM::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_local_life_flash_sale
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun returnPageName(): String {
        return "本地生活_限时秒杀"
    }


    /**
     * Page 0 is an extra page for the selected tab, and tab n is on page n+1. The page listener
     * and syncTabScroll both depend on this offset by one.
     */
    fun createViewModel() {
        var fragmentList: MutableList<Fragment> = ArrayList<Fragment>()
        // Missing URI parameters become empty strings, because newInstance only accepts non-null
        // strings.
        val cityId = mUriParams?.get("cityId")?:""
        val lat = mUriParams?.get("lat")?:""
        val lng = mUriParams?.get("lng")?:""
        var selsetTab = viewModel?.selectedTab?.get()
        if (selsetTab != null) {
            val fragmentOne = LocalLifeFlashSaleFragment.newInstance(cityId, lat,lng, selsetTab)
            fragmentList.add(fragmentOne)
            viewModel?.tabs?.forEach {
                // a missing tab aborts the whole setup
                val fragment = LocalLifeFlashSaleFragment.newInstance(cityId, lat,lng, it ?: return)
                fragmentList.add(fragment)
            }
            binding?.viewPager?.adapter = BelriLinPagerAdapter(supportFragmentManager, fragmentList)
            binding?.viewPager?.offscreenPageLimit = 1
            binding?.viewPager?.addOnPageChangeListener(object : OnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Turns the page position back into a tab index. Page 0 gives -1 and page 3
                    // gives tab 2.
                    viewModel?.onTabSelected(position - 1)
                }
            })

        }
    }


    /**
     * 同步viewpager滚动和tabs滚动
     */
    fun syncTabScroll() {
        val i: Int = viewModel?.selectedIndex?.get() ?: 0
        binding?.viewPager?.setCurrentItem(i)
        // The selected index counts pages. Page 0 has no tab of its own, so the tab list scrolls
        // to its start. Page 3 scrolls the tab list to position 2.
        if (i - 1 < 0) {
            binding?.tabList?.smoothScrollToPosition(0)
        } else {
            binding?.tabList?.smoothScrollToPosition(i - 1)
        }
    }


}
