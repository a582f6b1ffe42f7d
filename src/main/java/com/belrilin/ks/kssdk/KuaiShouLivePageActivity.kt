/*
 * Shows a live-content page from KsAdSDK in this activity's container, with no toolbar and no
 * loading view. onCreate binds the status bar, then initContentPage builds a scene and loads the
 * page into contentPage. After that, showContentPage swaps the page's fragment into
 * R.id.container. That order is required, because contentPage stays null until loading.
 * VideoLogger and PageLogger only log SDK callbacks under PAGE_TAG.
 */
package com.belrilin.ks.kssdk

import android.os.Bundle
import android.util.Log

import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsContentPage
import com.kwad.sdk.api.KsScene
import com.lorridor.R
import com.lorridor.hs_business_module.base.BaseModuleActivity

class KuaiShouLivePageActivity : BaseModuleActivity() {

    private fun initContentPage() {
        // Uses the URI parameter under COMMENT_KEY, falling back to "hs" when mUriParams or that
        // entry is null.
        val comment: String = mUriParams?.get(COMMENT_KEY) ?: "hs"
        val scene = KsScene.Builder(5567000003L)
            .promoteId("9000000000044").setComment(comment).setBackUrl("xsj://ks_returnback_hs").build()
        // If the load returns null, the listener calls below and showContentPage all do nothing.
        contentPage = KsAdSDK.getLoadManager().loadLivePage(scene)
        contentPage?.setVideoListener(VideoLogger())
        contentPage?.setPageListener(PageLogger())
    }

    private fun showContentPage() {
        val transaction = supportFragmentManager.beginTransaction()
        contentPage?.apply {
            fragment?.let {
                // commitAllowingStateLoss lets the replace go through even after state has been
                // saved, at the risk of losing it on restore.
                transaction.replace(R.id.container,it).commitAllowingStateLoss()
            }
        }
    }

    /**
     * Null until initContentPage assigns it.
     */
    var contentPage: KsContentPage? = null

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun returnPageName(): String {
        return "快手直播"
    }

    override fun haveLoadingView(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_kuai_shou_live_page
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBar = findViewById(R.id.status_bar)
        initStatusBar()
        initContentPage()
        showContentPage()
    }

    /**
     * This page makes no request of its own.
     */
    override fun initReqAction() {

    }

    /**
     * Only logs: onVideoPlayError logs the item but not errorCode or extra.
     */
    private class VideoLogger : KsContentPage.VideoListener {
        override fun onVideoPlayStart(item: KsContentPage.ContentItem) {
            Log.d(PAGE_TAG, "onVideoPlayStart item=$item")
        }

        override fun onVideoPlayCompleted(item: KsContentPage.ContentItem) {
            Log.d(PAGE_TAG, "onVideoPlayCompleted item=$item")

        }

        override fun onVideoPlayError(item: KsContentPage.ContentItem, errorCode: Int, extra: Int) {
            Log.d(PAGE_TAG, "onVideoPlayError item=$item")

        }

        override fun onVideoPlayPaused(item: KsContentPage.ContentItem) {
            Log.d(PAGE_TAG, "onVideoPlayPaused item=$item")

        }

        override fun onVideoPlayResume(item: KsContentPage.ContentItem) {
            Log.d(PAGE_TAG, "onVideoPlayResume item=$item")
        }

    }

    /**
     * Only logs page lifecycle callbacks, with no other effect.
     */
    private class PageLogger : KsContentPage.PageListener {
        override fun onPageEnter(item: KsContentPage.ContentItem) {
            Log.d(PAGE_TAG, "onPageEnter item=$item")

        }

        override fun onPageLeave(item: KsContentPage.ContentItem) {
            Log.d(PAGE_TAG, "onPageLeave item=$item")
        }

        override fun onPagePause(item: KsContentPage.ContentItem) {
            Log.d(PAGE_TAG, "onPagePause item=$item")

        }

        override fun onPageResume(item: KsContentPage.ContentItem) {
            Log.d(PAGE_TAG, "onPageResume item=$item")

        }
    }

    companion object {
        const val PAGE_TAG = "kuaiShouLivePage"
        const val COMMENT_KEY = "comment"
    }


}
