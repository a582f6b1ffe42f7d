/*
 * A bottom action bar for the goods detail screen that inflates a data-bound layout and passes
 * itself to it as a binding variable. It changes labels, icons and visibility to match the bound
 * item's goods source and favorite status. Its click handlers find the host activity, and only
 * when that is an RfGoodsDetailActivity do they hand copying, buying and favoriting to it or its
 * view model. The handlers read the stored bean, so bindData has to run before they do anything
 * item-specific.
 */
package com.belrilin.modules.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.belrilin.annotation.aspectj.check.CheckTaoBaoAuth
import com.belrilin.annotation.aspectj.check.CheckUserActivate
import com.belrilin.entity.goodsdetail.GoodsDetailBean
import com.belrilin.modules.detail.activity.RfGoodsDetailActivity
import com.lorridor.R
import com.lorridor.XsjApp
import com.lorridor.databinding.GoodsDetailBottomViewLayoutBinding
import com.lorridor.common.CommonModule as HsCommonModule
import com.lorridor.common.bean.NameValue as RequestParam
import com.lorridor.common.utils.ContextUnwrapper
import com.lorridor.statistics.StatisticsUtils
import app.common.router.LinkRouter
import lib.core.ui.widget.dialog.ActivateDialogHelper

class GoodsDetailBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var binding: GoodsDetailBottomViewLayoutBinding? = null

    /**
     * Holds the most recent bean given to bindData and is null until then. The click handlers
     * branch on its goodsSource.
     */
    val goodsDetailBeanObs = ObservableField<GoodsDetailBean>()


    fun bindData(goodsDetailBean: GoodsDetailBean?) {
        goodsDetailBeanObs.set(goodsDetailBean)
        // Source 1 turns the action into a copy-command button. Sources 4, 5 and 6 hide the action
        // layout. Any other value, null included, leaves these views as they were.
        when (goodsDetailBean?.item?.goodsSource) {
            1 -> {
                binding?.priceText?.text = "复制口令"
                binding?.iconView?.setImageResource(R.drawable.ic_copy_tkl_v2)
            }
            4, 5, 6 -> {
                binding?.actionLayout?.visibility = View.GONE
            }

        }
        // Only an exact true counts as favorited; false or a missing status shows the plain
        // collect state.
        if (goodsDetailBean?.favoriteStatus == true) {
            binding?.badgeView?.setImageResource(R.drawable.ic_collect)
            binding?.labelText?.text = "已收藏"
        } else {
            binding?.badgeView?.setImageResource(R.drawable.ic_cancle_collect)
            binding?.labelText?.text = "收藏"
        }

    }

    /**
     * The result comes only from the shared CommonModule instance; the argument is not read.
     */
    fun isShowButtonMoney(goodsDetailBean: GoodsDetailBean?): Boolean? {
        return HsCommonModule.getInstance().isShowMoney()
    }

    init {
        initView()
    }

    fun initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.goods_detail_bottom_view_layout, this, false)
        // 21 is the data binding variable id that receives this view
        binding?.setVariable(21, this)
        binding?.executePendingBindings()
        addView(binding?.root)
    }

    fun onLeftButtonClick() {
        // If the host activity is not an RfGoodsDetailActivity, the click does nothing.
        if (ContextUnwrapper.getActivity(this) is RfGoodsDetailActivity) {
            (ContextUnwrapper.getActivity(this) as? RfGoodsDetailActivity)?.let {
                it.onShareZhuanClick()
            }
        }
    }

    fun onLeftClick() {
        // Source 1 copies the command; any other source, null included, opens the main screen
        // through LinkRouter.
        when (goodsDetailBeanObs.get()?.item?.goodsSource) {
            1 -> copyKouLing()
            else -> {
                LinkRouter.openLink(ContextUnwrapper.getActivity(this), "xsj://action_main")
            }
        }
    }

    @CheckTaoBaoAuth
    fun copyKouLing() {
        if (ContextUnwrapper.getActivity(this) is RfGoodsDetailActivity) {
            (ContextUnwrapper.getActivity(this) as? RfGoodsDetailActivity)?.viewModel?.httpCopyKouLing()
        }
    }

    @CheckUserActivate
    fun onRightButtonClick() {
        // A logged-in user on a source-1 item gets the activation dialog and no purchase. A
        // logged-out user, or any other source, goes on to jumpTobuy.
        if (XsjApp.getInstance().isUserLogin()) {
            val goodsDetailBean = goodsDetailBeanObs.get()
            if (goodsDetailBean?.item?.goodsSource == 1) {
                ActivateDialogHelper.newInstance(ContextUnwrapper.getActivity(this)).show()
                return
            }
        }
        if (ContextUnwrapper.getActivity(this) is RfGoodsDetailActivity) {
            (ContextUnwrapper.getActivity(this) as? RfGoodsDetailActivity)?.viewModel?.jumpTobuy()
        }
    }

    @CheckUserActivate
    fun onRightClick() {
        if (ContextUnwrapper.getActivity(this) is RfGoodsDetailActivity) {
            (ContextUnwrapper.getActivity(this) as? RfGoodsDetailActivity)?.viewModel?.requestSetFavorite {
                if (it) {
                    binding?.badgeView?.setImageResource(R.drawable.ic_collect)
                    binding?.labelText?.text = "已收藏"
                    (ContextUnwrapper.getActivity(this) as? RfGoodsDetailActivity)?.showToast("收藏成功")
                    // The event's comID is the item id of the bean stored by bindData, so it is
                    // null if nothing was bound.
                    StatisticsUtils.onEvent(XsjApp.getContext(), "click_app_commoditydetail_collect", RequestParam("comID", goodsDetailBeanObs.get()?.item?.itemId))
                } else {
                    binding?.badgeView?.setImageResource(R.drawable.ic_cancle_collect)
                    binding?.labelText?.text = "收藏"
                    (ContextUnwrapper.getActivity(this) as? RfGoodsDetailActivity)?.showToast("已取消收藏")
                }
            }
        }
    }
}
