/*
 * Shows a ranking screen with a row of menu tabs above a pager holding one page per category,
 * keeping the current menu, category and their indexes in fields. initViews reads the initial menu
 * type and category id from the launch URI, so it must run before setupMenuTabs and
 * setupCategoryPager, which compare against those ids. Picking a tab reloads categories through
 * the view model after a short delay. Swiping the pager or picking from the popup updates the
 * category fields. The title text fades in as the app bar collapses, scaled by two distances
 * measured once from layout.
 */
package com.belrilin.doukuai.star

import android.graphics.Color
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.belrilin.annotation.aspectj.point.dk.DKRankShow
import com.belrilin.doukuai.bean.MenuInfo
import com.belrilin.doukuai.bean.StarCategory
import com.belrilin.doukuai.bean.StarMenu
import com.belrilin.doukuai.star.pop.PopCall
import com.belrilin.doukuai.star.pop.StarCategoryPop
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorridor.databinding.ActStarRankBinding
import com.lorridor.mvvm.BaseListMvvmActivity
import com.lorridor.ui.widget.tablayout.TabLayout
import com.google.android.material.tabs.TabLayout as MaterialTabLayout
import ext.dimen.dpInt
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StarRankActivity : BaseListMvvmActivity<ActStarRankBinding, StarRankActVM>() {
    override fun getViewModelClass2(): Class<StarRankActVM> {
        return StarRankActVM::class.java
    }
    override fun getLayoutId(): Int {
        return  com.lorridor.R.layout.act_star_rank
    }

    override fun returnPageName(): String {
        return "达人榜单"
    }

    /**
     * Current selection, changed by the tab listener, the page listener and the setup methods;
     * menuSwitch and categorySwitch are called with the new value.
     */
    var tabIndex = 0
    var categoryIndex = 0
    var menu: StarMenu? = null
    var category: StarCategory? = null
    fun setupCategoryPager() {
        // If viewModel is null the list is empty, so the pager gets no pages and the index checks
        // below skip.
        val categories = viewModel?.categories ?: ArrayList()
        setupCategoryPop(categories)

        // 选中初始化分类
        for (i in categories.indices) {
            // The last matching id wins; with no match, category and categoryIndex keep their
            // earlier values, which may be null and 0.
            if (categories[i].id == initialCategoryId) {
                category = categories[i]
                categoryIndex = i
            }
        }
        category?.run { this@StarRankActivity.categorySwitch(this) }

        // 分类
        binding?.starPager?.removeAllViews()
        binding?.starPager?.adapter = object : FragmentStatePagerAdapter(getSupportFragmentManager()) {
            override fun getCount(): Int {
                return categories.size
            }

            override fun getItem(position: Int): Fragment {
                val fragment =
                        StartRankFragment.newInstance(menu?.type ?: 0, categories[position]?.id ?: 0, position, menu?.text
                                ?: MenuInfo())
                // Records each created page by position, so a re-created position replaces the
                // earlier entry.
                fragments?.set(position, fragment)
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return categories[position].name
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                return super.instantiateItem(container, position)
            }
        }
        // With a limit equal to the page count, every created page stays attached; for example, 5
        // categories give a limit of 5.
        binding?.starPager?.offscreenPageLimit = categories.size
        binding?.starPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the rank list, the view model, the category fields and ruleTitle in step with
            // the swiped page.
            override fun onPageSelected(position: Int) {
                binding?.rankList?.smoothScrollToPosition(position)
                viewModel?.setSelectedCategory(position)
                category = categories[position]
                this@StarRankActivity.categoryIndex = position
                // ruleTitle takes the category id as text, so a null id gives "null".
                viewModel?.ruleTitle?.set(category?.id.toString())
                category?.run { this@StarRankActivity.categorySwitch(this) }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Guards the list read, because categoryIndex may be left over from an earlier menu with
        // more categories.
        if (this@StarRankActivity.categoryIndex in 0 until categories.size) {
            viewModel?.onTabSelected(this@StarRankActivity.categoryIndex)
            category = categories[this@StarRankActivity.categoryIndex]
        }
        viewModel?.ruleTitle?.set(this@StarRankActivity.categoryIndex.toString())
    }

    /**
     * Page fragments keyed by pager position, filled only in getItem.
     */
    private var fragments = HashMap<Int, Fragment>()
    private var categoryPop: StarCategoryPop? = null

    /**
     * Distances in pixels from each measured view's top to the screen bottom; their difference
     * scales the title alpha.
     */
    private var alphaStart = 0
    private var alphaEnd = 0
    // 取得屏幕高度
    private val screenHeight: Int
        get() {
            // getRealSize gives the full display size, including system bar areas.
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            return point.y
        }

    override fun initViews() {
        super.initViews()
        transparent(false)
        // 初始化参数
        try {
            // A value that is not a number throws and is caught; both parses share one try, so
            // "type=2&category=abc" leaves the type at 2 and the category at 0.
            initialMenuType = intent?.data?.getQueryParameter("type")?.toInt() ?: 0
            initialCategoryId = intent?.data?.getQueryParameter("category")?.toInt() ?: 0
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // 更新时间
        LiveEventBus.get("star_rank_update_time", String::class.java).observe(this, Observer {
            if (it is String) {
                viewModel?.title?.set(it)
            }
        })
        // Offset 0 means fully expanded, which gives the translate color. An offset whose size
        // reaches totalScrollRange means fully collapsed, which gives white. For example, alphaEnd
        // 800, alphaStart 600 and offset -100 give alpha 100 / 200 * 255 = 127.
        binding?.appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, offset: Int ->
            if (offset == 0) {
                titleView?.setTextColor(resources.getColor(com.lorridor.R.color.translate))
            } else if (abs(offset) >= (appBarLayout?.totalScrollRange ?: 0)) {
                titleView?.setTextColor(resources.getColor(com.lorridor.R.color.white))
            } else {
                val alpha: Int = (abs(offset) * 1.0 / (alphaEnd - alphaStart) * 255).toInt()
                titleView?.setTextColor(Color.argb(alpha, 255, 255, 255))
            }
        })
        binding?.layoutBar?.run { viewTreeObserver.addOnGlobalLayoutListener(headerLayoutListener) }
        binding?.tabLayout?.run { viewTreeObserver.addOnGlobalLayoutListener(scrollLayoutListener) }
    }

    // 从外部拉起指定的分类type
    private var initialMenuType = 0
    // 榜单分类
    private var initialCategoryId = 0
    private var headerLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        measureAlphaEnd()
    }
    private var scrollLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        measureAlphaStart()
    }
    /**
     * location[1] is the view's top on screen; a 2000 px screen with the tab top at 1400 gives
     * 600. The listener stays attached until the value is positive.
     */
    private fun measureAlphaStart() {
        val location = IntArray(2)
        binding?.tabLayout?.getLocationOnScreen(location)
        alphaStart = screenHeight - location[1]
        if (alphaStart > 0) {
            binding?.tabLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(scrollLayoutListener)
        }
    }

    private fun measureAlphaEnd() {
        val location = IntArray(2)
        binding?.layoutBar?.getLocationOnScreen(location)
        alphaEnd = screenHeight - location[1]
        if (alphaEnd > 0) {
            binding?.layoutBar?.viewTreeObserver?.removeOnGlobalLayoutListener(headerLayoutListener)
        }
    }

    /**
     * Adds one tab per menu and selects the last menu whose type matches initialMenuType, falling
     * back to the first menu.
     */
    fun setupMenuTabs() {
        val menus = viewModel?.menus ?: ArrayList()
        for (i in menus.indices) {
            binding?.tabLayout?.newTab()?.apply {
                setText(menus[i].name)
                binding?.tabLayout?.addTab(this)
            }
            if (menus[i].type == initialMenuType) {
                menu = menus[i]
                tabIndex = i
            }
        }
        if (menu == null && menus.size > 0) {
            menu = menus[0]
        }
        menu?.run { this@StarRankActivity.menuSwitch(this) }
        binding?.tabLayout?.run { setBendImageRes(com.lorridor.R.drawable.indicator_h_white) }
        // Updates the menu fields, subtitle and the visibility flag (true only for type 1), then
        // loads that menu's categories after 300 ms.
        val tabListener = object : MaterialTabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: MaterialTabLayout.Tab?) {
                    tabIndex = tab?.getPosition() ?: 0
                    menu = menus[tabIndex]
                    viewModel?.subtitle?.set(menu?.type.toString())
                    viewModel?.visible?.set(menu?.type == 1)
                    menu?.let { this@StarRankActivity.menuSwitch(it) }
                    GlobalScope.launch {
                        // 延时后加载所选菜单的分类
                        delay(300)
                        // tabIndex is read after the delay, so a quicker second selection makes
                        // both launches load the later menu.
                        viewModel?.loadStarCategory(menus[tabIndex].type)
                    }
                }

                override fun onTabUnselected(tab: MaterialTabLayout.Tab?) {
                }

                override fun onTabReselected(tab: MaterialTabLayout.Tab?) {
                }
            }
        binding?.tabLayout?.run { addOnTabSelectedListener(tabListener) }
        // Needs a non-null binding and a LinearLayout as the tab layout's first child; otherwise
        // the cast throws.
        val tabStrip = binding?.tabLayout?.getChildAt(0) as LinearLayout
        tabStrip.run {
            background = null
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = ContextCompat.getDrawable(this@StarRankActivity, com.lorridor.R.drawable.dk_tab_h_line_ic)
            dividerPadding = 10.dpInt
        }
        viewModel?.subtitle?.set(menu?.type.toString())
        // After 300 ms on the main thread, the initial tab is selected. If it is already selected,
        // the listener is called directly so its loading steps still run.
        GlobalScope.launch(Dispatchers.Main) {
            delay(300)
            binding?.tabLayout?.getTabAt(tabIndex)?.run { if (isSelected) tabListener.onTabSelected(this) else select() }
        }
    }
    /**
     * Creates the popup once and hands it the current list on every call; picking an item scrolls
     * the pager.
     */
    private fun setupCategoryPop(categories: List<StarCategory>) {
        if (categoryPop == null) {
            categoryPop = StarCategoryPop(this)
            categoryPop?.attachListener(object : PopCall {
                override fun onCategorySelected(index: Int) {
                    this@StarRankActivity.scrollToCategory(index)
                }
            })
        }
        categoryPop?.setItems(categories)
    }

    /**
     * Marks the current category in the popup and drops it 16 dp below the tab layout.
     */
    fun showCategoryPopup() {
        categoryPop?.selectIndex(categoryIndex)
        categoryPop?.showAsDropDown(binding?.tabLayout, 0, 16.dpInt)
    }

    fun scrollToCategory(index: Int) {
        binding?.rankList?.smoothScrollToPosition(index)
        // childCount counts attached page views, not the adapter's pages; an index past them only
        // scrolls the rank list.
        if ((binding?.starPager?.childCount ?: 0) > index) {
            binding?.starPager?.currentItem = index
        }
    }

    /**
     * Restyles the toolbar on every start: hides the left text, uses a white title and back icon,
     * and makes the toolbar and status bar translucent.
     */
    override fun onStart() {
        super.onStart()
        leftTextView?.visibility = View.GONE
        setTextTitle(getString(com.lorridor.R.string.dk_star_rank_title))
        setTextTitleColor(resources.getColor(com.lorridor.R.color.white))
        leftImage?.setImageResource(com.lorridor.R.drawable.back_white_45)
        toolbar?.setBackgroundColor(resources.getColor(com.lorridor.R.color.translate))
        statusBar?.setBackgroundColor(resources.getColor(com.lorridor.R.color.translate))

        leftImage.setOnClickListener { finish() }
    }

    override fun onStop() {
        super.onStop()
    }

    @DKRankShow(eventKey = "cat1_id", eventName = "scr_doukuai_talentlist")
    fun menuSwitch(@Suppress("UNUSED_PARAMETER") menu: StarMenu) {
    }

    @DKRankShow(eventKey = "cat2_id", eventName = "scr_doukuai_talentlist")
    fun categorySwitch(@Suppress("UNUSED_PARAMETER") category: StarCategory) {
    }
}
