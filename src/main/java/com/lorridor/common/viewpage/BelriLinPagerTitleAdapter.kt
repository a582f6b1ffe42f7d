/*
 * Feeds a view pager fragments and tab titles from two parallel lists that share one position
 * index. The page count comes from the fragment list, so the title list needs at least as many
 * entries.
 */
package com.lorridor.common.viewpage

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BelriLinPagerTitleAdapter(
    val fragmentManager: FragmentManager,
    private val list: List<Fragment>,
    private val titles: List<String>
) :
        FragmentPagerAdapter(fragmentManager) {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // An index past the end of titles throws here, even when a fragment exists at that
        // position.
        return titles[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Passes straight to the superclass, which builds or reattaches the fragment for this
        // position.
        return super.instantiateItem(container, position)
    }
}
