/*
 * Manages the screen that lists the linked DouYin accounts. It loads them through
 * DouYinMyAccountModel into accountEntity and accountList, and the bound list observes
 * accountList, so rows redraw after every reload. Add and update both start DouYinAuthorizer with
 * the configured scope and differ only by the flag 0 or 1. Setting a default or deleting an
 * account reloads the list and posts true on "set_default_account_success".
 */
package com.belrilin.doukuai.ui.accountmanagement

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.belrilin.annotation.aspectj.point.dk.DKManageMent
import com.belrilin.doukuai.bean.DouYinMyAccountEntity
import com.belrilin.doukuai.bean.DouYinMyAccountItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorridor.R
import com.lorridor.XsjApp
import com.lorridor.mvvm.BaseListViewModel
import lib.doukuai.account.data.model.DouYinMyAccountModel
import com.lorridor.common.utils.ContextUnwrapper
import com.lorridor.mvvm.RedPacketListModel
import lib.base.douyin.auth.DouYinAuthorizer
import kotlinx.coroutines.launch

class DouYinMyAccountVM : BaseListViewModel<RedPacketListModel, DouYinMyAccountModel>() {

    var accountList = ObservableArrayList<DouYinMyAccountItemEntity>()

    init {
        // accountList is inserted into items only once, so the later clear and addAll calls update
        // the shown rows without inserting it again.
        items.insertList(accountList)
        // Each row also gets this view model and its position, which lets the row call
        // setDefaultAccount(openId, position).
        itemBinding.map(
            DouYinMyAccountItemEntity::class.java
        ) { itemBinding, position, bean ->
            // binding variable ids: 11 = item layout, 21 = view model, 15 = position
            itemBinding.clearExtras()
                .set(11, R.layout.vh_doukuai_my_account_item).bindExtra(
                    21,
                    this@DouYinMyAccountVM
                ).bindExtra(
                    15, position
                )
        }
    }

    var accountEntity = ObservableField<DouYinMyAccountEntity>()
    override fun refreshData() {
        super.refreshData()
        loadAccountData()
        // loadAccountData only launches a coroutine, so the refresh finishes without waiting for
        // the fetch.
        finishRefresh(false)
    }

    fun loadAccountData() = viewModelScope.launch {
        // A null result leaves the old entity and rows as they are, while a non-null result
        // replaces both.
        executeLoading(getModel().fetchAccounts()).let {
            it?.run {
                accountEntity.set(this)
                // Clearing first means an empty list from the model empties the screen instead of
                // keeping the earlier rows.
                accountList.clear()
                if (list.isNotEmpty()) {
                    accountList.addAll(list)
                }
            }
        }
    }

    override fun createModel(): DouYinMyAccountModel {
        return DouYinMyAccountModel()
    }

    override fun createEvent(): RedPacketListModel {
        return RedPacketListModel()

    }

    override fun initModel() {
        super.initModel()
        loadAccountData()
    }

    @DKManageMent(
        eventName = "click_doukuai_account_add"
    )
    fun addAccount(view: View) {
        DouYinAuthorizer.authorize(
            ContextUnwrapper.findActivity(view),
            XsjApp.getInstance().initResp?.douyinConfig?.authScope.orEmpty(),
            0
        )
    }

    @DKManageMent(
        eventName = "click_doukuai_account_update"
    )
    fun updateAccount(view: View) {
        DouYinAuthorizer.authorize(
            ContextUnwrapper.findActivity(view),
            XsjApp.getInstance().initResp?.douyinConfig?.authScope.orEmpty(),
            1
        )


    }

    fun setDefaultAccount(openId: String?, position: Int) {
        // position must be a valid index into accountList, and tapping the account that is already
        // default sends no request.
        if (accountList[position].isDefault) return
        viewModelScope.launch {
            execute(getModel().setDefault(openId)).let {
                it?.run {
                    loadAccountData()
                    LiveEventBus.get("set_default_account_success", Boolean::class.java)
                        .post(true)
                }
            }
        }
    }

    /**
     * 用户删除账户
     */
    @DKManageMent(eventName = "click_doukuai_account_delete")
    fun deleteAccount(account: DouYinMyAccountItemEntity) = viewModelScope.launch {
        executeLoading(getModel().deleteAccount(account.openId)).let {
            it?.run {
                loadAccountData()
                // Only deleting the default account posts the event, because only then does the
                // default change.
                if (account.isDefault) {
                    LiveEventBus.get("set_default_account_success", Boolean::class.java)
                        .post(true)
                }
            }
        }
    }

    /**
     * 添加账户前校验
     */
    fun checkAddAccount(view: View) = viewModelScope.launch {
        // Authorization starts only when the check returns a non-null result.
        executeLoading(getModel().checkAddAccount()).let {
            it?.run {
                addAccount(view)
            }
        }
    }


}
