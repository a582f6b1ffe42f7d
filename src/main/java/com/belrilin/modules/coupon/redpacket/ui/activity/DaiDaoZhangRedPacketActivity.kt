/*
 * Shows the pending red packet list ("待到账红包") on the shared list activity base and binds it to
 * DaiDaoZhangRedPacketVM. The VM does the loading and paging; this screen only sets the title,
 * back icon, toolbar colour, status bar drawable and layout.
 */
package com.belrilin.modules.coupon.redpacket.ui.activity

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.belrilin.modules.coupon.redpacket.viewmodel.DaiDaoZhangRedPacketVM
import com.lorridor.R
import com.lorridor.databinding.ActivityDaiDaoZhangRedPacketBinding
import com.lorridor.mvvm.BaseListMvvmActivity

class DaiDaoZhangRedPacketActivity: BaseListMvvmActivity<ActivityDaiDaoZhangRedPacketBinding, DaiDaoZhangRedPacketVM>(){

    override fun initViews() {
        super.initViews()
        setTextTitle("待到账红包")

        setTextTitleColor(ContextCompat.getColor(application, R.color.color_FCCEC3))
        leftImage.setImageResource(R.drawable.red_packet_fan_hui)
        toolbar.setBackgroundResource(R.color.color_ED474B)
    }

    override fun getViewModelClass2(): Class<DaiDaoZhangRedPacketVM> {
        return DaiDaoZhangRedPacketVM::class.java
    }

    /**
     * Status bar drawable is red_packet_bg, the same one used by the home and record red packet
     * screens.
     */
    override fun setStaturBarColor(): Drawable? {
        return ContextCompat.getDrawable(application, R.drawable.red_packet_bg)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dai_dao_zhang_red_packet
    }

    override fun returnPageName(): String {
        return "待到账红包"
    }

}
