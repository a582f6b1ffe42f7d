/*
 * Shows the red packet home screen ("红包首页") with RedPacketHomeVM. It adds a right toolbar action
 * ("红包秘籍") that opens a link taken from the view model's loaded home info. It also sets the red
 * toolbar, back icon and status bar drawable.
 */
package com.belrilin.modules.coupon.redpacket.ui.activity

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.belrilin.modules.coupon.redpacket.viewmodel.RedPacketHomeVM
import com.lorridor.R
import com.lorridor.databinding.ActivityRedPacketHomeBinding
import com.lorridor.mvvm.BaseMvvmActivity
import app.common.router.LinkRouter

class RedPacketHomeActivity : BaseMvvmActivity<ActivityRedPacketHomeBinding, RedPacketHomeVM>() {

    override fun initViews() {
        super.initViews()
        setRightTextColor(R.color.color_FCCEC3)
        setRightText("红包秘籍", 0)

        // The link is read on each click rather than at setup, so it uses whatever homeInfo holds
        // by then; before loading it falls back to an empty string.
        setRightTextViewOnclick(View.OnClickListener {
            LinkRouter.open(this, viewModel?.homeInfo?.get()?.link ?: "")
        })

        leftImage.setImageResource(R.drawable.red_packet_fan_hui)
        toolbar.setBackgroundResource(R.color.color_ED474B)
    }

    override fun getViewModelClass2(): Class<RedPacketHomeVM> {
        return RedPacketHomeVM::class.java
    }

    override fun setStaturBarColor(): Drawable? {
        return ContextCompat.getDrawable(application, R.drawable.red_packet_bg)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_red_packet_home
    }

    override fun returnPageName(): String {
        return "红包首页"
    }

}
