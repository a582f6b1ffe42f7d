/*
 * Hosts one ZyIndexFragment in common_container, with no toolbar. On creation it first handles a
 * cid query parameter from the launching intent's URI, then attaches the fragment. It also keeps a
 * lazy id-to-view lookup cache, which callers can reset with clearViewCache.
 */
package com.belrilin.modules.zy.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.belrilin.entity.event.EventSendZyCid
import com.belrilin.modules.zy.view.fragment.ZyIndexFragment
import com.lorridor.R
import com.lorridor.XsjApp
import com.lorridor.hs_business_module.base.BaseModuleActivity

import org.greenrobot.eventbus.EventBus

class ZyIndexActivity : BaseModuleActivity() {

    var fragment: ZyIndexFragment? = null
    /**
     * Created on the first getCachedView call. A null lookup result is stored too, but a stored
     * null still causes a fresh findViewById on the next call.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_container
    }

    override fun hasToolbar(): Boolean {
        return false
    }


    override fun initReqAction() {

    }

    override fun returnPageName(): String {
        return "大牌秒杀"
    }

    private fun ensureFragment(): ZyIndexFragment{
        if (fragment == null){
            fragment = ZyIndexFragment()
        }
        return fragment!!
    }

    /**
     * For a launch URI ending in ?cid=42, this stores "42" through XsjApp and posts
     * EventSendZyCid("42"). A missing intent, URI or parameter, or an empty value, does nothing.
     */
    private fun handleCidFromIntent() {
        val data = intent?.data
        val cid = data?.getQueryParameter("cid")
        //存入application缓存在cid
        if (!TextUtils.isEmpty(cid)) {
            XsjApp.getInstance().setShareUrl(cid)
            //发送cid事件通知
            EventBus.getDefault().post(EventSendZyCid(cid))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleCidFromIntent()
        val fragment: ZyIndexFragment? = ensureFragment()
        if (fragment != null) {
            supportFragmentManager.beginTransaction().apply {
                // commitAllowingStateLoss does not throw if the activity state is already saved,
                // but this transaction can then be lost on restore.
                replace(R.id.common_container, fragment)
                commitAllowingStateLoss()
            }
        }
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
