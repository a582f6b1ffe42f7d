package com.belrilin.modules.withdraw.activity

import android.view.View

import com.belrilin.event.BindEventBus
import com.belrilin.modules.withdraw.viewmodel.WithDrawViewModel
import com.lorridor.R
import com.lorridor.databinding.ActivityHsWithdrawBinding
import com.lorridor.mvvm.BaseListMvvmActivity

import com.belrilin.event.RefreshEvent
import app.common.router.LinkRouter

import org.greenrobot.eventbus.Subscribe

/**
 * Lets onReceiver get RefreshEvent posts through EventBus.
 */
@BindEventBus
class WithDrawActivity : BaseListMvvmActivity<ActivityHsWithdrawBinding, WithDrawViewModel>() {


    override fun getViewModelClass2(): Class<WithDrawViewModel> {
        return WithDrawViewModel::class.java
    }

    override fun returnPageName(): String {
        return "提现"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hs_withdraw
    }


    /**
     * Any RefreshEvent, even null, calls finishLoad(true). The event's contents are never read.
     */
    @Subscribe
    fun onReceiver(event: RefreshEvent?) {
        viewModel?.makeToast("")
        viewModel?.finishLoad(true)
    }

    override fun initViews() {
        super.initViews()
        setTextTitle("提现")

        setRightText("问题反馈", 0)
        setRightTextSize(14)
        setRightTextViewOnclick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The feedback page opens through the app's own link scheme, not a web URL.
                LinkRouter.openLink(this@WithDrawActivity, "xsj://app/feed/back?id=3")
            }

        })
    }


}
