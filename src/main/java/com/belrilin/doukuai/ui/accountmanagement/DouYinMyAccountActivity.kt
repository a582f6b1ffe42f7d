/*
 * Screen for the user's Douyin accounts, built on a refresh-capable MVVM base activity that shows
 * a loading view. initViews first runs the base setup, then sets the title and gives both add
 * buttons the same state-list background built from two rounded fills. It also subscribes to an
 * authorization-success event that asks the view model to reload account data.
 */
package com.belrilin.doukuai.ui.accountmanagement

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.belrilin.annotation.aspectj.point.dk.DKManageMent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorridor.R
import com.lorridor.databinding.ActivityDouyinMyAccountBinding
import com.lorridor.mvvm.BaseRefreshMvvmActivity
import com.lorridor.ui.widget.DrawableCenterTextView
import com.lorridor.common.utils.ShapeDrawableUtils
import common.view.util.drawable.StateDrawableUtil

class DouYinMyAccountActivity : BaseRefreshMvvmActivity<ActivityDouyinMyAccountBinding, DouYinMyAccountVM>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_douyin_my_account
    }

    override fun haveLoadingView(): Boolean {
        return true
    }

    override fun returnPageName(): String {
        return "我的抖音账号"
    }

    @DKManageMent(eventName = "scr_doukuai_account")
    override fun initViews() {
        super.initViews()
        setTextTitle("我的抖音账号")

        val unEnabledDrawable = ShapeDrawableUtils.getInstance(this)
            .createRoundDrawable(ContextCompat.getColor(this, R.color.color_161824), 22)
        val enabledDrawable = ShapeDrawableUtils.getInstance(this)
            .createRoundDrawable(ContextCompat.getColor(this, R.color.color_25293D), 22)
        // One drawable instance is shared by both buttons, so any state it holds is shared as
        // well.
        var stateListDrawable = StateDrawableUtil.createStateList(unEnabledDrawable, enabledDrawable)
        findViewById<DrawableCenterTextView>(R.id.tv_add_count).setBackground(stateListDrawable)
        findViewById<DrawableCenterTextView>(R.id.tv_empty_add_count).setBackground(stateListDrawable)

        // Reload the accounts after a successful Douyin authorization.
        LiveEventBus.get("dou_yin_auth_success", Boolean::class.java)?.observe(this, Observer {
            // The Boolean payload is ignored, so any post reloads. The observer is tied to this
            // activity's lifecycle, and a null view model skips the reload.
            viewModel?.loadAccountData()
        })

    }

    override fun getViewModelClass2(): Class<DouYinMyAccountVM> {
        return DouYinMyAccountVM::class.java
    }


}
