/*
 * Shows a welcome screen with a fixed picture, a title that cycles through four phrases, and
 * buttons to leave or to open a route. A Timer started in onCreate fires every two seconds on its
 * own thread and posts a message to a main-looper Handler. That Handler sets the title from
 * messages[index] and advances index. onDestroy cancels the timer and clears any pending messages.
 * The from query parameter of the launching intent is carried into the opened route.
 */
package com.belrilin.doukuai.ui.homepage

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorridor.common.utils.SpUtils
import app.common.router.LinkRouter
import com.facebook.drawee.view.SimpleDraweeView
import com.lorridor.R
import com.lorridor.base.BaseActivity
import com.lorridor.common.utils.FrescoUtils
import com.lorridor.hs_business_module.base.BaseModuleActivity
import com.lorridor.uicomoponent.button.HsButton
import java.util.Timer
import java.util.TimerTask

/**
 * 抖快欢迎页
 */
class ShakeFastHomePageActivity : BaseActivity() {
    var backView: ImageView? = null
    var openButton: HsButton? = null
    var picView: SimpleDraweeView? = null
    // A field (BaseActivity has getTitleView()), so the handler below can read it.
    @JvmField var titleView: TextView? = null

    var timer: Timer? = null

    var index = 0

    private var messages =
        arrayOf("抢占短视频风口", "探索乐购新玩法", "助力收入稳步提高", "构筑专属私域流量")

    /**
     * This runs on the main thread, so it may touch the view. index wraps to 0 after the last
     * phrase, giving the order 0, 1, 2, 3, 0.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message?) {
            titleView?.setText(messages[index])

            if (index < messages.size - 1) {
                index++
            } else {
                index = 0
            }
        }
    }

    private fun createTimerTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                handler.sendMessage(Message())
            }
        }
    }

    override fun getBackButton(): BaseModuleActivity.BackButtonStyle {
        return BaseModuleActivity.BackButtonStyle.WHITE
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_shake_fast_home_page
    }

    override fun initReqAction() {
    }

    override fun returnPageName(): String {
        return "抖快首页"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparent(false)

        // from falls back to "1" when the intent carries no data or has no from parameter.
        var f = intent?.data
        var from = "1"
        if (f != null) {
            from = f.getQueryParameter("from") ?: "1"
        }

        backView = findViewById<View>(R.id.iv_back) as ImageView
        openButton = findViewById<View>(R.id.tv_open) as HsButton
        picView = findViewById<View>(R.id.sdv_pic) as SimpleDraweeView
        titleView = findViewById<View>(R.id.tv_title) as TextView

        FrescoUtils.loadImage(picView, "asset:///wecome.webp")

        timer = Timer()
        // The first tick runs with a delay of 0, so the first phrase appears at once.
        timer?.schedule(createTimerTask(), 0, 2000)

        backView?.setOnClickListener {
            finish()
        }
        openButton?.setOnClickListener {
            LinkRouter.route(
                this,
                "xsj://app/dk/main?from=${from}"
            )
            finish()
        }
    }

    override fun setStatusBarTran(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        timer?.cancel()
        // Removing queued messages after the cancel stops a message posted just before it from
        // updating a destroyed view.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()

        // Writes 1 under dk_welcome each time the page becomes visible.
        SpUtils.putInt2("dk_welcome",1)
    }
}
