/*
 * Shows a horizontal banner of BannerInfo items and helper toasts. The view inflates its layout
 * during construction and adds the root itself. setBannerData wraps the list in a BannerAdapter
 * that loads each image with Fresco and sends clicks to bannerItemClick, which hands the item's
 * fields to ShareUtils.share. The toast helpers build a centered toast with a custom layout, and
 * the clipboard helper reuses them to confirm a copy.
 */
package com.belrilin.doukuai.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.facebook.drawee.view.SimpleDraweeView
import com.belrilin.annotation.aspectj.point.dk.DKMainClick
import com.belrilin.doukuai.bean.BannerInfo
import com.lorridor.R
import com.lorridor.XsjApp
import com.lorridor.common.utils.FrescoUtils
import com.lorridor.databinding.ViewHomeBannerBinding
import com.lorridor.common.utils.LogUtil
import com.lorridor.utils.ShareUtils
import com.lany.banner.BannerAdapter

class DKHomeBannerView : FrameLayout {
  /**
   * Declared above the init block on purpose, because Kotlin runs initializers in order; if this
   * `= null` came after init, it would wipe out the binding inflated there.
   */
  var mBinding: ViewHomeBannerBinding? = null
  init {
    initBinding()
  }

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
    context, attrs, defStyleAttr
  )

  private fun initBinding() {
    // Inflated with attachToParent false, so the root is not attached until the addView call
    // below.
    mBinding = DataBindingUtil.inflate(
      LayoutInflater.from(context), R.layout.view_home_banner, this, false
    )
    // Applies any pending binding work now rather than on the next frame.
    mBinding?.executePendingBindings()
    addView(mBinding?.root)
  }

  /**
   * Opens the link of a clicked banner; the click is tracked through DKMainClick.
   */
  @DKMainClick(eventName = "click_doukuai_banner", eventKey = "banner_title")
  fun bannerItemClick(item: BannerInfo) {
    // Passes the application context instead of this view's context.
    ShareUtils.share(
      item.needAuth, item.isLogin, item.cpsId,
      item.linkParams, item.shareImage, item.shareText,
      item.shareRequest, item.link, item.isAddParamrter, XsjApp.getContext()
    )
  }

  fun setBannerData(banners: MutableList<BannerInfo>) {
    if (mBinding != null) {
      if (mBinding?.banner != null) {
        mBinding?.banner?.visibility = VISIBLE
        if (mBinding?.banner != null) {
          // Each call installs a new adapter over the given list and replaces the previous one, so
          // pass the full banner set.
          mBinding?.banner?.setAdapter(
            object : BannerAdapter<BannerInfo>(banners) {
              override fun bindImage(imageView: SimpleDraweeView, bannerInfo: BannerInfo) {
                // A null or empty image URL skips the Fresco call for that slot.
                if (!TextUtils.isEmpty(bannerInfo.image)) {
                  FrescoUtils.loadImage(imageView, bannerInfo.image)
                }
              }

              override fun onItemClicked(position: Int, bannerInfo: BannerInfo) {
                // The base click handling runs first, then the tracked bannerItemClick, so the
                // DKMainClick event fires once per click.
                super.onItemClicked(position, bannerInfo)
                bannerItemClick(bannerInfo)
              }
            })
        }
      } else {
        mBinding?.banner?.visibility = GONE
      }
    }
  }

  /**
   * Toast 居中显示
   *
   * @param toText
   */
  fun showToast(toText: String?) {
    // Null or empty text shows nothing.
    if (!TextUtils.isEmpty(toText)) {
      var toast = makeToast(toText, Toast.LENGTH_SHORT)
      toast.setGravity(Gravity.CENTER, 0, 0)
      toast.show()
    }
  }

  private fun copyToClipboard(getDouKlId: String, toastStr: String) {
    // An empty id copies nothing and shows no toast; an empty toastStr copies silently.
    if (getDouKlId.length > 0) {
      val cmbCopyCode = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      val mClipData = ClipData.newPlainText("文本内容", getDouKlId)
      cmbCopyCode.setPrimaryClip(mClipData)
      if (toastStr.length > 0) {
        showToast(toastStr)
      }
    }
  }

  /**
   * Always returns a toast: if the custom layout cannot be built, the exception is logged and the
   * plain Toast.makeText toast is returned.
   */
  private fun makeToast(toText: String?, duration: Int): Toast {
    val toast = Toast.makeText(context, toText, duration)
    try {
      val contentView = LayoutInflater.from(context)
        .inflate(R.layout.base_toast_layout, null)
      val message =
        contentView.findViewById<View>(R.id.tv_toast_message) as TextView
      message.text = toText
      toast.view = contentView
    } catch (e: Exception) {
      LogUtil.logException(e)
    }
    return toast
  }
}
