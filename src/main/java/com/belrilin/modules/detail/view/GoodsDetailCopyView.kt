/*
 * Shows a text block that may be cut off with an ellipsis until the user expands it, and can pass
 * the full text to the detail screen's view model for copying. bindData stores the full string in
 * data, then reads the laid-out TextView after 100 ms; if it was ellipsized, titleText is shown
 * and the text is shortened by hand. onExpandClick and onCopyClick both work from the stored data,
 * so bindData must run before either click.
 */
package com.belrilin.modules.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.belrilin.annotation.aspectj.check.CheckUserActivate
import com.belrilin.modules.detail.activity.RfGoodsDetailActivity
import com.lorridor.R
import com.lorridor.databinding.GoodsDetailCopyViewBinding
import com.lorridor.common.utils.ContextUnwrapper

class GoodsDetailCopyView : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Keeps the untruncated text because the TextView's own text may be replaced by a shortened
     * copy.
     */
    private var data: String? = ""
    private var mBind: GoodsDetailCopyViewBinding? = null

    fun initView() {
        mBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.goods_detail_copy_view,
            this, true
        )
        // 21 is the data-binding variable id that receives this view
        mBind?.setVariable(21, this)
        mBind?.executePendingBindings()
    }

    fun bindData(bean: String? = "") {
        data = bean
        mBind?.expandText?.text = bean
        // The delay gives the TextView time to lay out; while layout is still null, the ellipsis
        // count falls back to 0 and titleText is hidden.
        mBind?.expandText?.postDelayed({
            val textLayout = mBind?.expandText?.layout
            val textEllipsisCount = if (textLayout != null) {
                val tvHeight = mBind?.expandText?.lineCount ?: 1
                textLayout.getEllipsisCount(tvHeight - 1)
            } else {
                0
            }
            if (textEllipsisCount > 0) {
                mBind?.titleText?.visibility = View.VISIBLE

                mBind?.expandText?.let {
                    // For a 50-character string with 10 ellipsized characters, this keeps the
                    // first 37 characters (50 - 10 - 3) and then appends "…".
                    val sub = data?.subSequence(0, (data?.length ?: 1) - textEllipsisCount - 3)
                    it.text = "$sub…"
                }
            } else {
                mBind?.titleText?.visibility = View.GONE
            }
        }, 100)
    }

    @CheckUserActivate
    fun onCopyClick() {
        // The click does nothing unless the activity found by unwrapping this view's context is
        // RfGoodsDetailActivity.
        if (ContextUnwrapper.getActivity(this) is RfGoodsDetailActivity) {
            (ContextUnwrapper.getActivity(this) as? RfGoodsDetailActivity)?.viewModel?.copyWrite(data)
        }
    }

    fun onExpandClick() {
        mBind?.expandText?.text = data
        mBind?.expandText?.maxLines = 100
        mBind?.titleText?.visibility = View.GONE
    }
}
