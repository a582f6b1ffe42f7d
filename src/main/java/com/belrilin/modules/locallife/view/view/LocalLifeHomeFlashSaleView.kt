/*
 * Shows a flash-sale strip. bindData hides the view unless at least two entries exist, trims the
 * list to an even count of at most ten, and splits it into pairs. It adds one inflated two-slot
 * page per pair to the ViewFlipper and starts it flipping. startCountDown then writes the tag tip
 * and runs a one-second CountDownTimer that redraws the remaining hours, minutes and seconds. The
 * timer is the shared state: each bind cancels the previous one, and onDestroyX cancels it when
 * the lifecycle ends.
 */
package com.belrilin.modules.locallife.view.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import com.belrilin.entity.locallife.SekillList
import com.belrilin.entity.locallife.SekillListItem
import com.belrilin.utils.GlideUtils
import com.lorridor.R
import com.lorridor.common.lifecycle.HsLifecycleLinearLayout

import com.lorridor.common.utils.TimeUtils

class LocalLifeHomeFlashSaleView : HsLifecycleLinearLayout {

    var viewFlipper: ViewFlipper? = null
    /**
     * Used in bindData to inflate each page without a parent; the page gets its layout params only
     * when it is added to the flipper.
     */
    var inflater: LayoutInflater
    var countDownTimer: CountDownTimer? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflater = LayoutInflater.from(getContext())
        LinearLayout.inflate(getContext(), R.layout.local_life_home_flash_sale_view_flipper, this)
        // Looked up from the layout inflated just above, so that layout must hold a view with id
        // view_flipper; it is null otherwise and every flipper call is skipped.
        viewFlipper = findViewById<ViewFlipper>(R.id.view_flipper)
    }


    @SuppressLint("SetTextI18n")
    private fun startCountDown(data: SekillList) {
        findViewById<TextView>(R.id.juStart).text = data.showTagTip
        // Cancels any timer from an earlier bind so that two timers never write to the same text.
        countDownTimer?.apply {
            cancel()
            countDownTimer = null
        }
        // distanceEndTimeStamp is taken as the milliseconds left until the end, with a tick every
        // 1000 ms.
        countDownTimer = object : CountDownTimer(data.distanceEndTimeStamp, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Converts the remaining milliseconds to whole seconds before splitting them into
                // hour, minute and second fields; for example, 3,725,000 ms becomes 3725 s.
                val time = TimeUtils.toTimeBean(millisUntilFinished / 1000)
                findViewById<TextView>(R.id.countDownTitle).text =
                    "${time.hour}:${time.min}:${time.sec}"
            }

            override fun onFinish() {
            }

        }
        countDownTimer?.start()
    }

    /**
     * Chunks the list into consecutive runs of perList items. A null or empty list, or a
     * non-positive perList, gives an empty result, and a list no longer than perList comes back as
     * the only chunk. Chunks are subList views of the input.
     */
    private fun <T> splitList(list: List<T>?, perList: Int): List<List<T>> {
        val newList: MutableList<List<T>> = java.util.ArrayList()
        if (list.isNullOrEmpty() || perList <= 0) {
            return newList
        } else if (list.size <= perList) {
            newList.add(list)
        } else {
            // Ceiling division: 5 items with perList 2 give splitNum 3, which yields the ranges
            // [0,2), [2,4) and [4,5).
            val splitNum = if (list.size % perList == 0) {
                list.size / perList
            } else {
                list.size / perList + 1
            }
            for (i in 0 until splitNum) {
                val newValue = if (i < splitNum - 1) {
                    list.subList(i * perList, (i + 1) * perList)
                } else {
                    // The last chunk runs to the end of the list, so it may be shorter than
                    // perList.
                    list.subList(i * perList, list.size)
                }
                newList.add(newValue)
            }
        }
        return newList
    }

    /**
     * Stops the countdown when the lifecycle host ends so that no later ticks update the view.
     */
    override fun onDestroyX() {
        super.onDestroyX()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    @SuppressLint("SetTextI18n")
    fun bindData(data: SekillList) {
        // A null list counts as size 0, so fewer than two entries hides the whole view.
        if ((data.lists?.size ?: 0) < 2) {
            this.visibility = View.GONE
            return
        } else {
            this.visibility = View.VISIBLE
        }
        //如果还有继续的话，那么先销毁子view
        if (viewFlipper?.isFlipping == true) {
            viewFlipper?.stopFlipping()
            viewFlipper?.removeAllViews()
        }
        if (!data.lists.isNullOrEmpty()) {
            val dataSize = data.lists.size
            // Below ten entries, an odd count drops its last entry (7 becomes 6, giving three
            // pages); ten or more are cut to the first ten (five pages). Because the count is
            // even, every chunk holds two items.
            val dataEventually =
                if (dataSize < 10) data.lists.subList(0, if (dataSize % 2 == 0) dataSize else dataSize - 1)
                else data.lists.subList(0, 10)
            splitList(dataEventually, 2).forEach {
                val itemView =
                    inflater.inflate(R.layout.local_life_home_flash_sale_item, null)
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                viewFlipper?.addView(itemView, FrameLayout.LayoutParams(-1, -2))
                itemView.apply {
                    // Each slot reads only the first deal of its entry; a missing deal leaves
                    // blank text and an empty image URL.
                    findViewById<TextView>(R.id.leftName).text =
                        it[0].dealList?.getOrNull(0)?.title ?: ""
                    findViewById<TextView>(R.id.leftDes).text = it[0].returnDetail1()
                    findViewById<TextView>(R.id.leftPrice).text =
                        it[0].dealList?.getOrNull(0)?.finalPrice ?: ""
                    findViewById<TextView>(R.id.leftZhe).text =
                        it[0].dealList?.getOrNull(0)?.returnDiscount() ?: ""
                    GlideUtils.loadImageWithRadiusDp(
                        this@LocalLifeHomeFlashSaleView.context,
                        findViewById<ImageView>(R.id.leftImage),
                        it[0].dealList?.getOrNull(0)?.imgUrl ?: "", 4
                    )
                    if (it.size == 2) {
                        findViewById<TextView>(R.id.rightName).text =
                            it[1].dealList?.getOrNull(0)?.title ?: ""
                        findViewById<TextView>(R.id.rightDes).text = it[1].returnDetail1()
                        findViewById<TextView>(R.id.rightPrice).text =
                            it[1].dealList?.getOrNull(0)?.finalPrice ?: ""
                        findViewById<TextView>(R.id.rightZhe).text =
                            it[1].dealList?.getOrNull(0)?.returnDiscount() ?: ""
                        GlideUtils.loadImageWithRadiusDp(
                            this@LocalLifeHomeFlashSaleView.context,
                            findViewById<ImageView>(R.id.rightImage),
                            it[1].dealList?.getOrNull(0)?.imgUrl ?: "", 4
                        )
                    }
                }
            }
            viewFlipper?.startFlipping()
            // The countdown starts only when pages were built from a non-empty list.
            startCountDown(data)
        }
    }
}
