package common.page.star.rank

import android.app.Activity
import com.belrilin.doukuai.star.StarRankActivity
import com.lorridor.mvvm.RedPacketListModel

/**
 * 达人榜单页的事件：菜单、分类加载完成后建立标签和分页，选中分类、弹出分类选择
 */
class StarRankEvent : RedPacketListModel() {

    private var tabIndex = 0

    fun selectTab(index: Int) {
        tabIndex = index
    }

    override fun onEvent(activity: Activity?, name: String?) {
        val page = activity as? StarRankActivity
        if (page == null) {
            super.onEvent(activity, name)
            return
        }
        when (name) {
            "star_rank_menu_init" -> page.setupMenuTabs()
            "star_rank_category_init" -> page.setupCategoryPager()
            "star_category_pos" -> page.scrollToCategory(tabIndex)
            "star_category_pop" -> page.showCategoryPopup()
            else -> super.onEvent(activity, name)
        }
    }
}
