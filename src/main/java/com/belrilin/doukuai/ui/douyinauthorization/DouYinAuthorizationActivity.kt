/*
 * Shows no layout or toolbar; in initViews it reads the code and type extras from its intent and
 * hands them to the view model's authorization request.
 */
package com.belrilin.doukuai.ui.douyinauthorization

import androidx.databinding.ViewDataBinding
import com.lorridor.mvvm.BaseMvvmActivity

/**
 * 授权抖音回调页面
 */
class DouYinAuthorizationActivity : BaseMvvmActivity<ViewDataBinding, DouYinAuthorizationVM>() {


    override fun getLayoutId(): Int = -1

    override fun getViewModelClass2(): Class<DouYinAuthorizationVM> = DouYinAuthorizationVM::class.java

    override fun returnPageName(): String = "抖音授权回调"

    override fun hasToolbar(): Boolean = false

    override fun initViews() {
        super.initViews()
        // Missing extras fall back to an empty code and type 0.
        viewModel?.httpAuth(
            intent?.extras?.getString("code", "") ?: "",
            intent?.extras?.getInt("type", 0) ?: 0
        )
    }
}
