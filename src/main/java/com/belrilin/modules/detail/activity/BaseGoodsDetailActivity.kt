/*
 * Reads item identifiers from the activity's URI parameters, then turns share and get-coupon
 * clicks into jumps to goods pages, platform apps or short links, choosing the path by goodSource.
 * Item data comes from viewModel.goodsDetail and viewModel.itemDetailResp, so those must be loaded
 * before a click; while they are null, every dialog check fails and the code jumps or returns
 * straight away. Before jumping, some paths show a tip dialog, a red-packet dialog, an
 * authorization dialog or a comparison dialog, and some of these end the click early. The
 * shouldShowTip flag is the only click state kept across calls.
 */
package com.belrilin.modules.detail.activity

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import com.lorridor.common.bean.NameValue as RequestParam
import com.lorridor.common.utils.EventTracker
import app.common.router.LinkRouter
import app.ui.widget.dialog.TipDialog
import com.belrilin.annotation.aspectj.check.CheckUserActivate
import com.belrilin.annotation.aspectj.point.goodsdetail.GoodsDetailClick
import com.belrilin.modules.detail.viewmodel.GoodsDetailVM
import com.belrilin.ui.dialog.UseRedDialog
import com.belrilin.utils.openjd.OpenJdUtils
import com.lorridor.R
import com.lorridor.bean.hsRedPacketBean
import com.lorridor.databinding.ActivityRfGoodsDetailBinding
import com.lorridor.mvvm.BaseMvvmActivity
import com.lorridor.network.bean.ItemDetailResp
import com.lorridor.uicomoponent.dialog.HsAlertDialog
import com.lorridor.utils.CommonMethodUtils

/**
 * BINDING and VIEWMODEL are not passed on, because the superclass is always bound to
 * ActivityRfGoodsDetailBinding and GoodsDetailVM.
 */
public abstract class BaseGoodsDetailActivity<BINDING : ActivityRfGoodsDetailBinding, VIEWMODEL : GoodsDetailVM> : BaseMvvmActivity<ActivityRfGoodsDetailBinding, GoodsDetailVM>() {

    var itemId: String? = ""

    var activityId: String? = ""

    var pddSourceId: String? = ""

    var pddSearchId: String? = ""

    /**
     * The default "1" sends dispatchCouponClick to dispatchType, and initViews falls back to "1"
     * when the URI has no goodSource key.
     */
    var goodSource: String? = "1"

    var isFromCloudSend: String? = ""

    private var isLoaded = false

    var zsDuoId: String? = ""

    var extraParams: String? = ""

    override fun initViews() {
        super.initViews()
        // Copying to a local value lets the null check smart-cast it. A missing key leaves that
        // field null, except goodSource.
        val mUriParam = mUriParams
        if (mUriParam != null) {
            itemId = mUriParam["itemId"]
            activityId = mUriParam["activityId"]
            goodSource = mUriParam["goodSource"] ?: "1"
            pddSearchId = mUriParam["pddSearchId"]
            pddSourceId = mUriParam["pddSourceId"]
            isFromCloudSend = mUriParam["isFromCloudSend"]
            zsDuoId = mUriParam["zsDuoId"]
            extraParams = mUriParam["extraParams"]
        }
    }


    @CheckUserActivate
    fun doShare() {
        // If a red packet has non-empty showText, only the mode 0 UseRedDialog appears here, and
        // the jump waits for UseRedConfirmCallback.confirm, which repeats the same openGoods
        // branching below.
        val hsRedPacket: hsRedPacketBean? = viewModel?.goodsDetail?.get()?.hsRedPacket
        if (hsRedPacket != null) {
            if (!TextUtils.isEmpty(viewModel?.goodsDetail?.get()?.hsRedPacket?.showText)) {
                UseRedDialog(this, 0,
                        hsRedPacket, viewModel?.goodsDetail?.get()?.item?.feeInfo?.fee
                        ?: "", UseRedConfirmCallback(this)).show()
                return
            }
        }
        // For "5", the eleven-argument openGoods form gets three empty strings and the shop id,
        // which is empty when shop is missing. The other sources use the ten-argument form with
        // the pdd and cloud-send fields.
        if ("5" == goodSource) {
            val shopId = viewModel?.goodsDetail?.get()?.shop?.shopId ?: ""
            LinkRouter.openGoods(this, itemId, activityId,
                    goodSource, 533, "", "", "", shopId, zsDuoId, extraParams)
        } else {
            LinkRouter.openGoods(this, itemId, activityId,
                    goodSource, 533, pddSearchId, pddSourceId, isFromCloudSend, zsDuoId, extraParams)
        }
    }


    /**
     * This stays true until dispatchType first shows the tip dialog, so the tip appears at most
     * once for each activity instance.
     */
    private var shouldShowTip = true

    /**
     * 检查拼多多是否授权
     */
    fun checkPddOauth() {
        val itemDetailResp = viewModel?.itemDetailResp
        // When isNeedOauth is 1, the click only offers authorization. The dialog button never
        // calls doShare, so sharing needs another click after authorizing.
        if (itemDetailResp != null && itemDetailResp.isNeedOauth == 1) {
            val dialog = HsAlertDialog.Builder(this)
                    .setIconResId(R.drawable.ic_dialog_pdd_oauth)
                    .setTitle(getString(R.string.pdd_oauth_tip_title))
                    .setMessage(Html.fromHtml(getString(R.string.pdd_oauth_tip_html)))
                    .setButtonLayout(1)
                    .setRightTopButton("前往拼多多授权") { dialog1 ->
                        openPinduoduoOrShortUrl(itemDetailResp.oauthUrl, itemDetailResp.oauthHttpUrl)
                        dialog1.dismiss()
                    }

                    .build()
            // Tapping outside closes the dialog and does nothing else.
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()

        } else {
            doShare()
        }
    }

    /**
     * 处理拼多多跳转
     */
    fun openPinduoduoOrShortUrl(url: String, shortUrl: String) {
        // The app is opened only when all three checks pass. For example, an "https" url with the
        // app installed still goes to shortUrl. If shortUrl is also empty, nothing happens.
        if (!TextUtils.isEmpty(url) && LinkRouter.isAppInstalled(this@BaseGoodsDetailActivity, "pinduoduo://") && url.startsWith("pinduoduo")) {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = Uri.parse(url)
            intent.data = uri
            startActivity(intent)
        } else {
            if (!TextUtils.isEmpty(shortUrl)) {
                LinkRouter.openShortUrl(this@BaseGoodsDetailActivity, shortUrl)
            }
        }
    }


    /**
     * 处理唯品会跳转
     */
    fun openVipshopOrShortUrl(itemDetailResp: ItemDetailResp?) {
        // Unlike the pinduoduo path, the url's scheme is not checked. A null itemDetailResp makes
        // both checks fail, so there is no jump.
        if (LinkRouter.isAppInstalled(this@BaseGoodsDetailActivity, "vipshop://") && !TextUtils.isEmpty(itemDetailResp?.url)) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(itemDetailResp?.url)
            startActivity(intent)
        } else if (!TextUtils.isEmpty(itemDetailResp?.shortUrl)) {
            LinkRouter.openShortUrl(this, itemDetailResp?.shortUrl)
        }

    }

    /**
     * 处理京东和京喜
     */
    fun openJdOrJx(url: String, shortUrl: String, mPinGouUrl: String, itemDetailResp: ItemDetailResp?) {
        //1是京喜0是京东
        if (viewModel?.goodsDetail?.get()?.isPinGou == 1) {
            // The branches differ only in the second argument, and url is passed as both the third
            // and the sixth argument. A null goodsDetail or a null isPinGou falls to the 0 branch.
            OpenJdUtils.openJdOrJx(this@BaseGoodsDetailActivity, 1, url, shortUrl, mPinGouUrl, url)
        } else {
            OpenJdUtils.openJdOrJx(this@BaseGoodsDetailActivity, 0, url, shortUrl, mPinGouUrl, url)
        }
    }

    /**
     *  去领券的时候根据链接分发，
     */
    fun dispatchCouponClick() {
        val itemDetailResp = viewModel?.itemDetailResp
        // A missing response becomes empty strings, so the check below returns early, before the
        // tracking event.
        val url = itemDetailResp?.url ?: ""
        val shortUrl = itemDetailResp?.shortUrl ?: ""
        val mPinGouUrl = itemDetailResp?.pinGouUrl ?: ""
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(shortUrl)) {
            return
        }
        // A short URL with this prefix skips the goodSource branching and the tracking event.
        if (!TextUtils.isEmpty(shortUrl) && shortUrl.startsWith("xsj://hs_pdd")) {
            LinkRouter.openShortUrl(this@BaseGoodsDetailActivity, shortUrl)
            return
        }
        // Any goodSource outside "1" to "6" does nothing, but the click is still reported below.
        when (goodSource) {
            "1" -> {
                dispatchType(url)
            }
            "2" -> {
                shareItemOrOauth(itemDetailResp, url, shortUrl)
            }
            "3" -> {
                openJdOrJxWithRedPacket(url, shortUrl, mPinGouUrl, itemDetailResp)
            }
            "4" -> {
                //直接领券优先跳转到app
                openVipshopOrShortUrl(itemDetailResp)
            }
            "5" -> {
                LinkRouter.openPlatformLink(this@BaseGoodsDetailActivity, url, shortUrl)
            }
            "6" -> {
                LinkRouter.openPlatformLink(this@BaseGoodsDetailActivity, url, shortUrl)
            }
            else -> {
            }
        }
        // This is reported after dispatch, even when the chosen branch only opened a dialog and no
        // jump happened.
        EventTracker.reportSingleValueEvent(baseContext, "get_coupon_click", "item_platform_type", goodSource)

    }


    @GoodsDetailClick(action = "share")
    fun onShareZhuanClick() {
        if ("2" == goodSource) {
            // For "2", no jump happens here; the view model is asked for a link tagged
            // "go_to_share".
            viewModel?.getLink("go_to_share")
        } else {
            doShare()
        }
        // Reported on every share click, whether the share completes or stops at a dialog.
        EventTracker.reportEventWithParams(baseContext, "click_app_commoditydetail_toshare", RequestParam("comID", itemId))
    }


    /**
     * 分发领券跳转
     */
    fun dispatchType(
            url: String,
    ) {
        // 提示弹窗只在首次点击时展示
        if (shouldShowTip) {
            val isShow = viewModel?.goodsDetail?.get()?.tipInfo?.isShow
            // Showing the tip uses up the click, because of the return below; the next click goes
            // on to the red-packet check. If isShow is not 1, the flag stays true and the check
            // runs again on every click.
            if (isShow != null && isShow == 1) {
                TipDialog(this, viewModel?.goodsDetail?.get()?.tipInfo)
                        .show()
                shouldShowTip = false
                return
            }
        }
        val hsRedPacket: hsRedPacketBean? = viewModel?.goodsDetail?.get()?.hsRedPacket
        if (hsRedPacket != null) {
            if (!TextUtils.isEmpty(viewModel?.goodsDetail?.get()?.hsRedPacket?.showText)) {
                // Mode 1 is used by the coupon paths, while doShare passes 0. The page opens only
                // from confirm.
                UseRedDialog(this, 1,
                        hsRedPacket, viewModel?.goodsDetail?.get()?.item?.feeInfo?.fee
                        ?: "", object : UseRedDialog.OnDialogCallBack {
                            override fun confirm() {
                                CommonMethodUtils.openAliPage(this@BaseGoodsDetailActivity, url)
                            }
                        }).show()
                return
            }
        }
        CommonMethodUtils.openAliPage(this@BaseGoodsDetailActivity, url)
    }

    /**
     *  拼多多商品领券
     */
    fun shareItemOrOauth(
            itemDetailResp: ItemDetailResp?,
            url: String,
            shortUrl: String,
    ) {
        // This is the same authorization gate as checkPddOauth, and its button also only starts
        // authorization.
        if (itemDetailResp != null && itemDetailResp.isNeedOauth == 1) {
            val dialog = HsAlertDialog.Builder(this)
                    .setIconResId(R.drawable.ic_dialog_pdd_oauth)
                    .setTitle(getString(R.string.pdd_oauth_tip_title))
                    .setMessage(Html.fromHtml(getString(R.string.pdd_oauth_tip_html)))
                    .setButtonLayout(1)
                    .setRightTopButton("前往拼多多授权") { dialog1 ->
                        openPinduoduoOrShortUrl(itemDetailResp.oauthUrl, itemDetailResp.oauthHttpUrl)
                        dialog1.dismiss()
                    }

                    .build()
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        } else {
            // isBijia is compared as the string "1", so a null chain or any other value counts as
            // false.
            val isBiJia = "1" == viewModel?.goodsDetail?.get()?.biJiaInfo?.isBijia
            if (isBiJia) {
                // The comparison dialog replaces the red-packet step. One button calls
                // onShareZhuanClick, which for this source asks the view model for a link. The
                // other opens the goods through openPinduoduoOrShortUrl.
                val dialog = HsAlertDialog.Builder(this@BaseGoodsDetailActivity)
                        .setIconResId(R.drawable.ic_dialog_bijia_tag)
                        .setTitle(getString(R.string.pdd_bijia_notice_title))
                        .setMessage(getString(R.string.pdd_bijia_notice))
                        .setButtonLayout(1)
                        .setRightTopButton(String.format(getString(R.string.share_earn_with_money),
                                viewModel?.goodsDetail?.get()?.item?.feeInfo?.fee
                                        ?: "")) { dialog ->
                            onShareZhuanClick()
                            dialog.dismiss()
                        }
                        .setLeftBottomButton("下单返¥0.01") { dialog ->
                            openPinduoduoOrShortUrl(url, shortUrl)
                            dialog.dismiss()
                        }
                        .build()
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()
            } else {
                val hsRedPacket: hsRedPacketBean? = viewModel?.goodsDetail?.get()?.hsRedPacket
                if (hsRedPacket != null) {
                    if (!TextUtils.isEmpty(viewModel?.goodsDetail?.get()?.hsRedPacket?.showText)) {
                        // Confirming runs the same app-or-short-link jump that happens below when
                        // there is no red packet to show.
                        UseRedDialog(this, 1,
                                hsRedPacket, viewModel?.goodsDetail?.get()?.item?.feeInfo?.fee
                                ?: "", object : UseRedDialog.OnDialogCallBack {
                            override fun confirm() {
                                openPinduoduoOrShortUrl(url, shortUrl)

                            }
                        }).show()
                        return
                    }
                }
                openPinduoduoOrShortUrl(url, shortUrl)
            }
        }
    }


    /**
     * 处理京喜和京东,使用红包时拦截跳转
     */
    fun openJdOrJxWithRedPacket(
            url: String, shortUrl: String,
            mPinGouUrl: String, itemDetailResp: ItemDetailResp?,
    ) {
        // A red packet with non-empty showText delays openJdOrJx until the dialog is confirmed.
        // Otherwise it runs at once.
        val hsRedPacket: hsRedPacketBean? = viewModel?.goodsDetail?.get()?.hsRedPacket
        if (hsRedPacket != null) {
            if (!TextUtils.isEmpty(viewModel?.goodsDetail?.get()?.hsRedPacket?.showText)) {
                UseRedDialog(this, 1,
                        hsRedPacket, viewModel?.goodsDetail?.get()?.item?.feeInfo?.fee
                        ?: "", object : UseRedDialog.OnDialogCallBack {
                    override fun confirm() {
                        openJdOrJx(url, shortUrl, mPinGouUrl, itemDetailResp)

                    }
                }).show()
                return
            }
        }
        openJdOrJx(url, shortUrl, mPinGouUrl, itemDetailResp)
    }

    /**
     * This nested class keeps no outer reference, so it takes the activity explicitly. It reads
     * the activity's fields when confirm runs, not when the dialog was built.
     */
    class UseRedConfirmCallback(private val activity: BaseGoodsDetailActivity<*, *>) : UseRedDialog.OnDialogCallBack {
        override fun confirm() {
            if ("5" == activity.goodSource) {
                val shopId = activity.viewModel?.goodsDetail?.get()?.shop?.shopId ?: ""
                LinkRouter.openGoods(activity, activity.itemId, activity.activityId,
                        activity.goodSource, 533, "", "", "", shopId, activity.zsDuoId, activity.extraParams)
            } else {
                LinkRouter.openGoods(activity, activity.itemId, activity.activityId,
                        activity.goodSource, 533, activity.pddSearchId, activity.pddSourceId, activity.isFromCloudSend, activity.zsDuoId, activity.extraParams)
            }
        }
    }
}
