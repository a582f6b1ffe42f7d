/*
 * Hosts the pull-to-refresh home screen on top of a refresh MVVM base with DKHomeViewModel.
 * onCreate reads the `from` query parameter, defaulting to "1", and passes it to a tracked no-op.
 * If the dk_welcome preference is still 0, it routes to the welcome page with the same `from` and
 * finishes. initViews sizes the status-bar placeholder, gives the layout the fragment manager, and
 * reloads user info when either of two bus events arrives.
 */
package com.belrilin.doukuai.ui.home

import android.os.Bundle
import androidx.lifecycle.Observer
import com.belrilin.annotation.aspectj.point.dk.DKMainClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lorridor.R
import com.lorridor.databinding.ActivityDkBinding
import com.lorridor.mvvm.BaseRefreshMvvmActivity
import com.lorridor.common.utils.DisplayUtils
import com.lorridor.common.utils.SpUtils
import app.common.router.LinkRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DKMainActivity : BaseRefreshMvvmActivity<ActivityDkBinding, DKHomeViewModel>() {

  override fun getLayoutId(): Int {
    return R.layout.activity_dk
  }

  override fun initViews() {
    super.initViews()
    transparent(false)
    // Makes the placeholder exactly as tall as the status bar, so the content below starts under
    // it.
    binding?.placeholderView?.layoutParams =
      binding?.placeholderView?.layoutParams?.apply { height = DisplayUtils.getInstance(this@DKMainActivity).getStatusBarHeight() }
    // data binding variable id of the fragment manager
    binding?.setVariable(7, supportFragmentManager)
    // Bound to this activity's lifecycle and ignores the Boolean payload; any post forces a
    // refreshed user-info load.
    LiveEventBus.get("dou_yin_auth_success", Boolean::class.java)
      ?.observe(this, Observer {
        viewModel?.loadUserInfo(isRefresh = true)
      })

    LiveEventBus.get("set_default_account_success", Boolean::class.java)
      ?.observe(this, Observer {
        viewModel?.loadUserInfo(isRefresh = true)
      })
  }

  override fun findSmartRefreshLayout(): SmartRefreshLayout? {
    return binding?.smartRefreshLayout
  }

  override fun getViewModelClass2(): Class<DKHomeViewModel> {
    return DKHomeViewModel::class.java
  }
  override fun hasToolbar() = false
  fun hideLoadingAfterDelay() {
    // Runs on the main dispatcher so loading2 changes on the UI thread.
    GlobalScope.launch (Dispatchers.Main){
      delay(800)
      // Clears the loading flag 800 ms after the call, whatever the load state is at that moment.
      viewModel?.loading2?.set(false)
    }
  }

  // Empty on purpose: the DKMainClick aspect records where the page was opened from.
  @DKMainClick(eventKey = "show_from", eventName = "scr_doukuai")
  private fun getUriParams(from: String) {

  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // With no intent data or no `from` parameter, the value is "1".
    var from =  intent?.data?.getQueryParameter("from") ?: "1"
    getUriParams(from)
    // The default 0 means an unset preference also counts as "show welcome".
    val showWelcome = SpUtils.getInt2("dk_welcome", 0) == 0
    if (showWelcome) {
      LinkRouter.jump(this, "xsj://app/douyin/welcomepage?from=${from}")
      // Finishing and returning leaves this screen as soon as the welcome page is routed to.
      finish()
      return
    }
  }
  override fun returnPageName() = "抖音快手"

}
