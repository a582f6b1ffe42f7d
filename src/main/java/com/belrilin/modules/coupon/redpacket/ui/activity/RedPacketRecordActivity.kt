/*
 * Shows the user's red packet list ("我的红包") on the list activity base with RedPacketRecordVM. Its
 * toolbar carries a right action ("红包秘籍") that opens the link from the view model's amountInfo.
 * The styling matches the other red packet screens.
 */
package com.belrilin.modules.coupon.redpacket.ui.activity

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.belrilin.modules.coupon.redpacket.viewmodel.RedPacketRecordVM
import com.lorridor.R
import com.lorridor.databinding.ActivityRedPacketRecordBinding
import com.lorridor.mvvm.BaseListMvvmActivity
import app.common.router.LinkRouter

class RedPacketRecordActivity : BaseListMvvmActivity<ActivityRedPacketRecordBinding, RedPacketRecordVM>(){
    override fun initViews() {
        super.initViews()
        setTextTitle("我的红包")

        setTextTitleColor(ContextCompat.getColor(application, R.color.color_FCCEC3))

        leftImage.setImageResource(R.drawable.red_packet_fan_hui)
        toolbar.setBackgroundResource(R.color.color_ED474B)
        setRightTextColor(R.color.color_FCCEC3)
        setRightText("红包秘籍", 0)

        // Like the home screen, the link is read at click time, so it depends on amountInfo having
        // loaded; otherwise it falls back to an empty string.
        setRightTextViewOnclick(View.OnClickListener {
            LinkRouter.open(this, viewModel?.amountInfo?.get()?.link ?: "")
        })
    }

    override fun getViewModelClass2(): Class<RedPacketRecordVM> {
        return RedPacketRecordVM::class.java
    }


    override fun setStaturBarColor(): Drawable? {
        return ContextCompat.getDrawable(application, R.drawable.red_packet_bg)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_red_packet_record
    }

    override fun returnPageName(): String {
        return "我的红包"
    }
}
