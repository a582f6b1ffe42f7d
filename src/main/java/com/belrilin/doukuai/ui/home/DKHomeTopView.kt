/*
 * Top bar of the home screen, bound to its layout through data binding. The view inflates
 * view_home_top attached to itself and registers itself as the layout's handler, so the layout can
 * call goBack and headOnclick. setData copies the bean's status, nick name and head image into
 * binding variables.
 */
package com.belrilin.doukuai.ui.home

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.belrilin.annotation.aspectj.point.dk.DKMainClick
import com.belrilin.doukuai.bean.DKHomeIndexBean
import com.lorridor.R
import com.lorridor.databinding.ViewHomeTopBinding
import com.lorridor.common.utils.SpUtils
import app.common.router.LinkRouter

class DKHomeTopView : FrameLayout {
  var mBinding: ViewHomeTopBinding? = null
  var mHomeIndexBean: ObservableField<DKHomeIndexBean?>? = null

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
    context, attrs, defStyleAttr
  )

  /**
   * Placed after the property declarations so their null initializers run before the binding is
   * created.
   */
  init {
    initBinding()
  }

  private fun initBinding() {

    mBinding =
      DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_home_top, this, true)
    // data binding variable id of the layout's handler
    mBinding?.setVariable(21, this)
    // Pushes the handler into the views immediately instead of waiting for the next frame.
    mBinding?.executePendingBindings()
  }

  fun goBack() {
    (context as Activity).finish()
  }

  /**
   * 账号管理
   */
  @DKMainClick(
    eventKey = "",
    eventName = "click_doukuai_account"
  )
  fun headOnclick() {
    // Stores 1 under dk_account_manager before routing to the account page.
    SpUtils.putInt2("dk_account_manager", 1)
    LinkRouter.jump(
      context,
      "xsj://app/douyin/myAccount"
    )
  }

  fun setData(homeIndexBean: DKHomeIndexBean?) {
    if (homeIndexBean != null) {
      // Creates a new ObservableField on each call, and the binding is given plain values below
      // instead of this field.
      this.mHomeIndexBean = ObservableField(homeIndexBean)
      // data binding variable ids: status, nick name, head image
      if (mBinding != null) {
        // Only a snapshot of each observable bean field goes to the layout, so later changes to
        // the bean show up only after another setData call.
        mBinding?.setVariable(18, this.mHomeIndexBean?.get()?.status?.get())
      }
      if (mBinding != null) {
        mBinding?.setVariable(14, this.mHomeIndexBean?.get()?.nickName?.get())
      }
      if (mBinding != null) {
        mBinding?.setVariable(9, this.mHomeIndexBean?.get()?.headImg?.get())
      }
    } else {
      // A null bean clears the held reference but leaves the previously bound values in the
      // layout.
      this.mHomeIndexBean = null
    }
  }
}
