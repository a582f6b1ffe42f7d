/*
 * Web page for a gold-coin task. Once the page reports 100% loading, a coloured countdown bar runs
 * for the number of seconds given by the time URI parameter. When the bar finishes, the task is
 * reported through GoldService.finishGame and the returned gold amount is shown with a fade and
 * scale animation. A gold_status intent extra of 1 hides the countdown views and keeps the
 * countdown from starting. The destroyed and requesting flags stop the countdown callback and the
 * request from acting after onDestroy or running twice, and onDestroy disposes the pending
 * request.
 */
package com.lorridor.activity.gold

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.belrilin.modules.app.entity.gold.GoldBean
import com.belrilin.modules.app.services.gold.GoldService
import com.lorridor.R
import com.lorridor.activity.BaseTbsWebViewActivity
import com.lorridor.common.network.retrofit.BaseObserver
import com.lorridor.common.view.CustomProgress
import com.lorridor.hs_business_module.base.BaseModuleActivity
import com.lorridor.common.network.retrofit.RetrofitClient
import com.lorridor.common.network.retrofit.mapper.ResponseMappers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * 金币完成任务Acitivity
 */
class GoldWebActivity : BaseTbsWebViewActivity() {
    /**
     * Set on the first 100% progress report so repeated 100% reports do not restart the countdown.
     */
    private var progressStarted = false
    /**
     * Guards requestGold against a second call; it is set before the request and is not cleared in
     * this class.
     */
    private var requesting = false
    /**
     * Only 0 lets the countdown run; 1 also hides the countdown views in onCreate.
     */
    private var goldStatus = 0
    private var destroyed = false
    private var taskId = ""
    /**
     * Countdown length in seconds, kept as text and parsed with toLong when the countdown starts.
     */
    private var countdownTime = "10"

    private var progressView: CustomProgress? = null
    private var goldImage: ImageView? = null
    private var iconImage: ImageView? = null
    private var goldText: TextView? = null

    /**
     * Holds the observer of the latest request so onDestroy can dispose it.
     */
    private var subscription: DisposableObserver<*>? = null;

    override fun getLayoutResId(): Int {
        return R.layout.webview_gold
    }

    override fun getBackButton(): BaseModuleActivity.BackButtonStyle {
        return BaseModuleActivity.BackButtonStyle.DARK
    }

    override fun returnPageName(): String {
        return "金币完成任务webView页面"
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun initReqAction() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a time parameter the countdown defaults to 10 seconds.
        taskId = mUriParams?.get("taskId") ?: ""
        countdownTime = mUriParams?.get("time") ?: "10"
        goldStatus = intent?.getIntExtra("gold_status", 0) ?: 0

        progressView = findViewById<View>(R.id.customProgress) as CustomProgress
        goldImage = findViewById<View>(R.id.gold) as ImageView
        iconImage = findViewById<View>(R.id.iv) as ImageView
        goldText = findViewById<View>(R.id.gold_tv) as TextView

        if (goldStatus == 1) {
            progressView?.visibility = View.GONE
            goldImage?.visibility = View.GONE
            iconImage?.visibility = View.GONE
            goldText?.visibility = View.GONE

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
        if (null != subscription && !subscription!!.isDisposed) {
            subscription!!.dispose()
        }
    }

    override fun onLoadProgress(progress: Int) {
        super.onLoadProgress(progress)
        // The countdown starts only for a fully loaded page, only once, only when status is 0, and
        // only when the views were found.
        if (progress == 100) {
            if (null != progressView && null != goldImage && !progressStarted && goldStatus == 0) {
                progressStarted = true
                progressView!!.visibility = View.VISIBLE
                if (null != goldImage) {
                    goldImage!!.visibility = View.VISIBLE
                }

                if (null != iconImage) {
                    iconImage!!.visibility = View.VISIBLE
                }

                val colorArray = intArrayOf(R.color.color_FFB014, R.color.color_FE6713, R.color.color_FF7F14, R.color.color_FE2F13)
                if (null != progressView) {
                    progressView!!.setProgColor(colorArray)
                }

                if (null != progressView) {
                    // The duration is seconds times 1000 in milliseconds; with time=10 the bar
                    // fills over 10000 ms before finish runs.
                    progressView!!.setProgress(100, countdownTime.toLong() * 1000, object : CustomProgress.AnimatorFinish {
                        override fun finish() {
                            // The animation callback can fire after the activity is gone, so it
                            // returns without touching views or requesting gold.
                            if (destroyed) {
                                return
                            }

                            if (null != progressView) {
                                progressView!!.visibility = View.GONE
                            }

                            if (null != iconImage) {
                                iconImage!!.visibility = View.GONE
                            }
                            // 领取金币
                            requestGold()
                        }
                    })
                }
            }
        }
    }

    fun requestGold() {
        // Together these guards make the request happen at most once and never after onDestroy.
        if (requesting) {
            return
        }

        if (destroyed) {
            return
        }

        requesting = true
        val observable = RetrofitClient.getInstance().createService(GoldService::class.java).finishGame(taskId)
                .map(ResponseMappers.unwrapper<GoldBean>())
        subscribe(observable, object : BaseObserver<GoldBean>() {
            override fun onNext(data: GoldBean) {
                super.onNext(data)

                // Shows the amount as '+' followed by gold, e.g. '+50' for gold 50; a null gold
                // leaves just '+'.
                goldText?.setText("+" + (data.gold ?: ""));
                playGoldAnimation()
            }

            override fun logError(code: Int, message: String?) {
                super.logError(code, message)
            }
        })
    }

    /**
     * Runs the request on the io scheduler, delivers results on the main thread, and stores the
     * observer in subscription, replacing any previous one.
     */
    fun <T> subscribe(observable: Observable<T>, observer: DisposableObserver<T>) {
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
    }


    private fun playGoldAnimation() {
        // Alpha goes from 0 to 1 and back to 0 over 2000 ms, so the gold text ends up invisible.
        val goldTextAnimator = ObjectAnimator.ofFloat(goldText, View.ALPHA, 0.0f, 1.0f, 0.0f);
        goldTextAnimator.setDuration(2000);
        goldTextAnimator.start();

        val animatorSet = android.animation.AnimatorSet();
        // Both axes scale together from 1.0 to 1.2 over 1000 ms and stay at 1.2 afterwards.
        val scaleX = ObjectAnimator.ofFloat(goldImage, View.SCALE_X, 1.0f, 1.2f);
        val scaleY = ObjectAnimator.ofFloat(goldImage, View.SCALE_Y, 1.0f, 1.2f);
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(DecelerateInterpolator());
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
    }

}
