/*
 * Shows a ranking list screen with no toolbar, a loading view and a status bar drawn from a
 * drawable. After the base setup in initViews, the share button closes the screen. A scroll
 * listener swaps the title text and the back button depending on whether the first item is still
 * the top visible row. It uses canUpdateTitle so that leaving the top is handled only once.
 */
package com.belrilin.modules.detail.activity

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrilin.modules.detail.viewmodel.RankListDetialVM
import com.lorridor.R
import com.lorridor.databinding.ActivityRankListDetialBinding
import com.lorridor.mvvm.BaseListMvvmActivity

class RankListDetialActivity : BaseListMvvmActivity<ActivityRankListDetialBinding, RankListDetialVM>() {

    var lastPosition: Int? = 0
    /**
     * Set to false once the title is shown, so later scroll events away from the top skip the view
     * updates; it is reset to true whenever the first item is back on top.
     */
    var canUpdateTitle: Boolean? = true

    override fun getViewModelClass2(): Class<RankListDetialVM> {
        return RankListDetialVM::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_rank_list_detial
    }

    override fun returnPageName(): String {
        return "优品榜单"
    }

    override fun setStaturBarColor(): Drawable? {
        return ContextCompat.getDrawable(application, R.drawable.ic_rank_status_bar)
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun haveLoadingView(): Boolean {
        return true
    }

    override fun initViews() {
        super.initViews()

        transparent(false)

        // Tapping this button only closes the screen.
        binding?.shareButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }

        })

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager
                // A null layout manager gives a null position and an empty list gives NO_POSITION
                // (-1); both count as scrolled away from the top.
                val currentPosition = (layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition()
                // Show the title once the first item is no longer the top one
                if (currentPosition == null || currentPosition != 0) {
                    if (canUpdateTitle == false) {
                        return
                    }
                    binding?.titleText?.visibility = View.VISIBLE
                    binding?.backButton?.visibility = View.GONE
                    canUpdateTitle = false
                } else {
                    binding?.titleText?.visibility = View.GONE
                    binding?.backButton?.visibility = View.VISIBLE
                    canUpdateTitle = true
                }
            }
        })
    }
}
