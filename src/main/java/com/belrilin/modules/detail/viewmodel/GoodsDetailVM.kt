/*
 * Backs a goods detail screen. initModel reads the request fields from the headers, then onSetup
 * loads the detail and the recommended coupons, and the results go into observable fields and
 * lists that binding-collection adapters render. Click handlers call the model for the share code,
 * buy link, shop and favorite, then either open a URL with startActivity2 or post an event name
 * for the view to handle. getLink stores its response in itemDetailResp before posting the event,
 * so the view can read itemDetailResp when the event arrives. Every request reads the private id
 * fields, so initModel must fill them first.
 */
package com.belrilin.modules.detail.viewmodel

import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.belrilin.annotation.aspectj.check.CheckUserActivate
import com.belrilin.annotation.aspectj.point.goodsdetail.GoldDetialClick
import com.belrilin.annotation.aspectj.point.goodsdetail.GoodsDetailClick
import com.belrilin.entity.goodsdetail.Extra
import com.belrilin.entity.goodsdetail.GoodsDetailBean
import com.belrilin.modules.coupon.entity.ShopEntity
import com.belrilin.modules.detail.event.GoodsDetailEvent
import com.belrilin.modules.detail.model.GoodsDetailModel
import com.lorridor.R
import com.lorridor.XsjApp
import com.lorridor.bean.CouponItem
import com.lorridor.common.bean.NameValue as RequestParam
import com.lorridor.common.network.retrofit.BaseObserver
import com.lorridor.common.utils.ContextUnwrapper
import com.lorridor.common.utils.IndividuationUtils
import com.lorridor.statistics.StatisticsUtils
import com.lorridor.mvvm.BaseViewModel
import com.lorridor.network.bean.CouponItemResp
import com.lorridor.network.bean.ItemDetailResp
import com.lorridor.ui.widget.dialog.CouponTipDialog

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

/**
 * 描述：商品详情Vm
 */
class GoodsDetailVM : BaseViewModel<GoodsDetailEvent, GoodsDetailModel>() {
    /**
     * Set only when the "is_target_search" header is exactly "1", and sent as "1" or "0" as
     * isTargetSearch in both the detail request and the link request.
     */
    var targetSearch = false
    var itemDetailResp: ItemDetailResp? = null
    /**
     * Local favorite state. It starts false, is not read from the detail response, and flips on
     * each successful collect response.
     */
    private var collected = false
    var detailExpanded = ObservableField<Boolean>(false)
    var recommendVisibility = ObservableField<Int>(View.GONE)
    var recommendItems = ObservableArrayList<CouponItem>()

    override fun createModel(): GoodsDetailModel {
        return GoodsDetailModel()
    }

    override fun createEvent(): GoodsDetailEvent {
        return GoodsDetailEvent()
    }

    /**
     * When IndividuationUtils.isOpen() is false, the section is hidden and emptied. Otherwise a
     * response with at least one coupon shows the section and replaces the list, while a null or
     * empty response leaves the current state, which is GONE at first.
     */
    fun loadRecommendItems(): Job = viewModelScope.launch {
        if (!IndividuationUtils.isOpen()) {
            recommendVisibility.set(View.GONE)
            recommendItems.clear()
            return@launch
        }
        val resp = executeLoading(getModel().getRecommendCoupons(itemId, goodSource ?: ""), baseObserver = object : BaseObserver<CouponItemResp>() {})
        resp?.apply {
            if (!couponItems.isNullOrEmpty()) {
                recommendVisibility.set(View.VISIBLE)
                recommendItems.clear()
                recommendItems.addAll(couponItems)
            }
        }
    }

    @GoodsDetailClick(action = "share")
    fun httpCopyKouLing(): Job = viewModelScope.launch {
        // linkParams comes from the loaded detail, so it is null if the detail has not arrived
        // yet.
        val tkl = execute(getModel().getKouLing(itemId, activityId, goodSource, goodsDetail.get()?.linkParams), true)
        tkl?.apply {
            // The text is copied and the statistics event logged only when the response holds a
            // code.
            if (this.tkl != null) {
                copyText(this.tkl, "淘口令已复制")
                StatisticsUtils.onEvent(getApplication(), "click_app_commoditydetail_copyword", RequestParam("comID", itemId))
            }
        }
    }

    @GoodsDetailClick(action = "buy")
    fun jumpTobuy() {
        StatisticsUtils.onEvent(getApplication(), "click_app_commoditydetail_buy", RequestParam("comID", itemId))
        // The page is not opened here. The view does that when it receives "go_to_buy", after
        // getLink has filled itemDetailResp.
        getLink("go_to_buy")
    }


    /**
     * Defaults to "1", and initModel also falls back to "1" when the header is missing.
     */
    private var goodSource: String? = "1"
    private var itemId: String? = ""
    private var activityId: String? = ""
    private var pddSourceId: String? = ""
    private var shopId: String? = ""
    private var pddSearchId: String? = ""
    private var positionId: String? = ""
    private var fromCloudSend: String? = ""
    private var extraParams: String? = ""
    private var zsDuoId: String? = ""
    /**
     * Tab 1 is selected at first; selectTab changes it.
     */
    val selectedTab = ObservableField(1)
    val itemIdObservable = ObservableField<String>("")
    var floatingVisible = ObservableField<Boolean>(true)

    fun hideFloating() {
        floatingVisible.set(false)
    }

    @GoodsDetailClick(action = "detail")
    fun onCheckDetailClick() {
        // The guard fills detailImages only on the first click, and later clicks change nothing.
        // The images are copied from the current detail, or an empty list if it has not loaded.
        if (detailExpanded.get() != true) {
            detailExpanded.set(true)
            detailImages.clear()
            detailImages.addAll(goodsDetail.get()?.item?.detailImages ?: ArrayList())
        }
    }

    fun onGoToShopClick(): Job = viewModelScope.launch {
        // The shop id and name come from the loaded detail. A null response opens nothing.
        var shopEntity = execute(getModel().getShop(goodsDetail.get()?.shop?.shopId, goodsDetail.get()?.shop?.shopName), true)
        shopEntity?.apply {
            goToShop(this)
        }
    }

    fun onTopRightClick() {
        postViewModelEvent("topRightClick")
    }


    @CheckUserActivate
    fun goToShop(shopEntity: ShopEntity) {
        startActivity2(shopEntity.shopUrl)
    }


    /**
     * Called at the end of initModel, so both requests use the header values.
     */
    override fun onSetup() {
        super.onSetup()
        getGoodsDetailData()
        loadRecommendItems()
    }

    val goodsDetail = ObservableField<GoodsDetailBean>()
    /**
     * Three placeholder strings give three header rows, and each row's layout depends on its
     * position: 0 gives goods_detai_body, 1 goods_detai_detail and 2 goods_detai_room, through
     * layoutForTab.
     */
    var headerItems = MergeObservableList<Any>().insertItem("").insertItem("").insertItem("")
    var multiItemBinding: OnItemBindClass<Any> = OnItemBindClass<Any>()
            .map(String::class.java, object : OnItemBind<String> {
                override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: String) {
                    itemBinding.clearExtras().set(11, layoutForTab(position)).bindExtra(21, this@GoodsDetailVM)
                }
            })

    /**
     * Null fields are sent as empty strings, so every key is always present in the request.
     */
    fun getGoodsDetailData(): Job = viewModelScope.launch {
        val params = HashMap<String, Any>()
        params["itemId"] = itemId ?: ""
        params["activityId"] = activityId ?: ""
        params["shopId"] = shopId ?: ""
        params["goodSource"] = goodSource ?: ""
        params["positionId"] = positionId ?: ""
        params["pddSearchId"] = pddSearchId ?: ""
        params["isTargetSearch"] = if (targetSearch) "1" else "0"
        params["isFromCloudSend"] = fromCloudSend ?: ""
        params["extraParams"] = extraParams ?: ""
        params["zsDuoId"] = zsDuoId ?: ""
        val resp = execute(getModel().getGoodsDetail(params), baseObserver = object : BaseObserver<GoodsDetailBean>() {})
        resp?.apply {
            if (resp != null) {
                goodsDetail.set(resp)
            }
            // Replaced on each non-null response with the extra entries, or emptied when extra is
            // null.
            centerItems.clear()
            centerItems.addAll(resp?.extra ?: ArrayList())
        }
    }

    /**
     * Banner height for a 718 px wide image at the ad's aspect ratio, 120 without a ratio.
     */
    fun getAdImageHeight(bean: GoodsDetailBean?): Int {
        val ratio = bean?.ad?.aspectRatio
        if (null != ratio && ratio != 0.0) {
            // Integer division by a Double, truncated. A ratio of 2.0 gives 359 and 3.0 gives 239
            // (from 239.33). A null or zero ratio falls through to 120.
            return (718 / ratio).toInt()
        }
        return 120
    }

    @CheckUserActivate
    @GoodsDetailClick(action = "getcoupon")
    fun onGetCouponClick(view: View) {
        // With the tip enabled and goodsSource equal to 1, only the dialog is shown. No statistics
        // event is logged and no link is requested.
        if (XsjApp.getInstance().isCouponTipEnabled() && 1 == goodsDetail.get()?.item?.goodsSource) {
            CouponTipDialog.create(ContextUnwrapper.getActivity(view)).show()
            return
        }
        StatisticsUtils.onEvent(getApplication(), "click_app_commoditydetail_getcoupon", RequestParam("comID", itemId))

        // Same event name as jumpTobuy, so both buttons lead to the same view handling.
        getLink("go_to_buy")
    }

    @GoodsDetailClick(action = "copywrite")
    fun copyWrite(data: String?) {
        copyText(data, "复制成功")
    }

    fun getLink(eventName: String): Job = viewModelScope.launch {
        val hashMap = HashMap<String, Any>()
        hashMap["itemId"] = itemId ?: ""
        hashMap["activityId"] = activityId ?: ""
        hashMap["goodSource"] = goodSource ?: ""
        // Empty when the detail is not loaded or has no linkParams.
        hashMap["linkParams"] = goodsDetail?.get()?.linkParams ?: ""
        hashMap["isTargetSearch"] = if (targetSearch) "1" else "0"
        val link = execute(getModel().getLink(hashMap), true)
        link?.apply {
            if (link != null) {
                // Stored before the event is posted, so the event's handler sees the new response.
                itemDetailResp = link
                postViewModelEvent(eventName)
            }
        }
    }

    override fun initModel() {
        super.initModel()
        // Without headers every field keeps its initial value: an empty item id, and goodSource
        // "1".
        if (getHeaders() != null) {
            itemId = getHeaders()?.get("itemId")
            activityId = getHeaders()?.get("activityId")
            goodSource = getHeaders()?.get("goodSource") ?: "1"
            pddSourceId = getHeaders()?.get("pddSourceId")
            shopId = getHeaders()?.get("shopId")
            zsDuoId = getHeaders()?.get("zsDuoId")
            pddSearchId = getHeaders()?.get("pddSearchId")
            positionId = getHeaders()?.get("positionId")
            targetSearch = getHeaders()?.get("is_target_search") == "1"
            fromCloudSend = getHeaders()?.get("isFromCloudSend")
            extraParams = getHeaders()?.get("extraParams")
        }
        // This is set even when getHeaders() is null, in which case it keeps the initial empty item id.
        itemIdObservable.set(itemId)
        // Runs last so the loads triggered by onSetup see the fields read above.
        onSetup()
    }

    @CheckUserActivate
    @GoodsDetailClick
    fun onCenterItemClick(extra: Extra?) {
        // Null extras and entries with a null or empty link are ignored.
        extra?.apply {
            if (!link.isNullOrEmpty()) {
                startActivity2(extra.link)
            }
        }
    }

    @GoldDetialClick
    fun onAdClick(type: Int) {
        // Opens the ad link only when it is non-empty; the type argument is not read.
        if (!TextUtils.isEmpty(goodsDetail.get()?.ad?.link)) {
            startActivity2(goodsDetail.get()?.ad?.link)
        }
    }


    @GoodsDetailClick(action = "collect")
    fun requestSetFavorite(callback: ((Boolean) -> Unit)) = viewModelScope.launch {
        val resp = execute(getModel().collectItem(itemId, goodSource, goodsDetail.get()?.item?.title, goodsDetail.get()?.item?.price, goodsDetail.get()?.item?.oPrice), true)
        resp?.apply {
            // A successful response flips the local state and passes the new value, so the first
            // success reports true and the second false. A null response does nothing.
            if (isCollect) {
                this@GoodsDetailVM.collected = !this@GoodsDetailVM.collected
                callback(this@GoodsDetailVM.collected)
            } else {
                showToast("收藏失败")
            }
        }
    }

    /**
     * Filled only by getGoodsDetailData.
     */
    var centerItems = ObservableArrayList<Extra>()
    var centerItemBinding: OnItemBind<Extra> = object : OnItemBind<Extra> {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: Extra?) {
            // Each row gets the same layout, with this view model and the row position bound as
            // extras.
            itemBinding.clearExtras().set(11, R.layout.goods_detai_center_recycleview_item).bindExtra(21, this@GoodsDetailVM).bindExtra(15, position as Any)
        }
    }
    /**
     * Filled only by onCheckDetailClick, from the detail's image list.
     */
    var detailImages = ObservableArrayList<String>()
    var detailItemBinding: OnItemBind<String> = OnItemBind<String> { itemBinding, _, _ ->
        itemBinding.clearExtras().set(11, R.layout.goods_detai_recycleview_item)
    }

    /**
     * Any index other than 1 or 2, including 0, gets goods_detai_body.
     */
    private fun layoutForTab(tabIndex: Int): Int {
        return when (tabIndex) {
            1 -> R.layout.goods_detai_detail
            2 -> R.layout.goods_detai_room
            else -> {
                R.layout.goods_detai_body
            }
        }
    }

    /**
     * The view reacts to "tabItemClick" after selectedTab already holds the new index.
     */
    fun selectTab(index: Int) {
        selectedTab.set(index)
        postViewModelEvent("tabItemClick")
    }
}
