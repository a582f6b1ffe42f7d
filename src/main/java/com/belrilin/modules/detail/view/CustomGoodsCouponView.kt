/*
 * A LinearLayout that inflates a data-bound coupon list layout and passes itself to that layout as
 * a binding variable. The layout can then read the public tag list and item binder. bindData
 * refills the observable list, which reports the change to any list adapter observing it.
 */
package com.belrilin.modules.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.belrilin.entity.goodsdetail.GoodsDetailBean
import com.belrilin.entity.goodsdetail.Tag
import com.lorridor.R
import com.lorridor.databinding.GoodsDetailCouponRecycleViewBinding
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class CustomGoodsCouponView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var binding: GoodsDetailCouponRecycleViewBinding? = null
    var typeList = ObservableArrayList<Tag>()
    var typeItemBinding: OnItemBind<Tag> = CouponItemBinder

    /**
     * A single shared binder with no state; every tag gets the same coupon item layout, whatever
     * its position.
     */
    private object CouponItemBinder : OnItemBind<Tag> {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: Tag?) {
            // 11 is the data binding variable id of the coupon item layout
            itemBinding.clearExtras().set(11, R.layout.goods_coupon_item)
        }
    }

    fun bindData(goodsDetailBean: GoodsDetailBean?) {
        // The list is cleared before the refill, so a null bean, item or tag list leaves it empty
        // rather than stale.
        typeList.clear()
        typeList.addAll(goodsDetailBean?.item?.tags ?: arrayListOf())
    }

    init {
        initView()
    }

    fun initView() {
        // attachToRoot is false, so the root is added by hand through addView below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.goods_detail_coupon_recycle_view, this, false)
        // 21 is the data binding variable id that receives this view
        binding?.setVariable(21, this)
        // Runs the bindings now instead of on the next frame, so the view is filled when it is
        // added.
        binding?.executePendingBindings()
        addView(binding?.root)
    }
}
