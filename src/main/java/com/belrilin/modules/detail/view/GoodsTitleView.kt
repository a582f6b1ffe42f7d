/*
 * Shows a goods title, a list of tag strings, and long-press copying of the title. When the title
 * overflows the title TextView, its cut-off tail moves into a separate subtitle line. bindData
 * puts the title into dataString and the tabs into typeList, which the layout can read through the
 * binding variable set in initView. It then checks the laid-out title after 100 ms, and possibly
 * once more. typeItemBinding points the tag list at TypeTagItemBinder.
 */
package com.belrilin.modules.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.belrilin.entity.goodsdetail.GoodsDetailBean
import com.belrilin.utils.HsHelper
import com.lorridor.R
import com.lorridor.databinding.GoodsDetailTitleViewBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class GoodsTitleView : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private var mBind: GoodsDetailTitleViewBinding? = null

    /**
     * Holds the full title; the split steps cut their substrings from this value, and a long-press
     * copies it.
     */
    val dataString: ObservableField<String> = ObservableField("")
    var typeList: ObservableArrayList<String> = ObservableArrayList()
    var typeItemBinding: OnItemBind<String> = TypeTagItemBinder
    fun bindData(goodsDetailBean: GoodsDetailBean?) {
        val mainTitle = goodsDetailBean?.item?.title ?: ""
        dataString.set(mainTitle)
        // Clearing first means that binding again replaces the tags instead of adding to them.
        typeList.clear()
        val tabs = goodsDetailBean?.item?.tabs ?: arrayListOf()
        typeList.addAll(tabs)
        // Move the ellipsized tail of the title into the subtitle line
        mBind?.tvTitle?.postDelayed({
            val textLayout = mBind?.tvTitle?.layout
            val textEllipsisCount = if (textLayout != null) {
                val tvHeight = mBind?.tvTitle?.lineCount ?: 1
                textLayout.getEllipsisCount(tvHeight - 1)
            } else {
                0
            }
            // If the title is 40 characters with 6 ellipsized, the subtitle gets substring(35),
            // the last 5 characters, and the title gets the first 35 characters.
            if (textEllipsisCount > 0) {
                mBind?.tvSubtitle?.visibility = View.VISIBLE
                val ellipsisCount = textEllipsisCount
                mBind?.tvSubtitle?.let { it.text = "${dataString.get()?.substring((dataString.get()?.length ?: 0) - textEllipsisCount + 1)}" }
                mBind?.tvTitle?.let { it.text = "${dataString.get()?.substring(0, (dataString.get()?.length ?: 0) - textEllipsisCount + 1)}" }
                // Second check after the first split: if the shortened title still ellipsizes,
                // both lines are cut one character earlier. This uses the first pass's count saved
                // in ellipsisCount, because the inner textEllipsisCount shadows it. With 40 and 6,
                // the title keeps 34 characters and the subtitle gets the last 6.
                mBind?.tvTitle?.postDelayed({
                    val textLayout = mBind?.tvTitle?.layout
                    val textEllipsisCount = if (textLayout != null) {
                        val tvHeight = mBind?.tvTitle?.lineCount ?: 1
                        textLayout.getEllipsisCount(tvHeight - 1)
                    } else {
                        0
                    }
                    if (textEllipsisCount > 0) {
                        mBind?.tvSubtitle?.let { it.text = "${dataString.get()?.substring((dataString.get()?.length ?: 0) - ellipsisCount)}" }
                        mBind?.tvTitle?.let { it.text = "${dataString.get()?.substring(0, (dataString.get()?.length ?: 0) - ellipsisCount)}" }
                    }
                }, 100)
            } else {
                // The subtitle stays hidden when the whole title fits.
                mBind?.tvSubtitle?.visibility = View.GONE
            }
        }, 100)

    }


    fun initView() {
        mBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.goods_detail_title_view,
            this, true
        )
        // 21 is the data-binding variable id that receives this view
        mBind?.setVariable(21, this)
        mBind?.executePendingBindings()
        // A long-press anywhere on this view copies the full title, not the possibly shortened
        // text on screen.
        setOnLongClickListener {
            HsHelper.copyText(context, dataString.get())
            true
        }
    }
}
