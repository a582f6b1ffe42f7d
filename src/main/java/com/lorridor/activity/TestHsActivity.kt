/*
 * Debug screen that opens whatever address is typed into the text field: pressing the button
 * passes the field's text to LinkRouter.openUrl, and any Throwable from that call is caught and
 * ignored. Back, whether by key or by onBackPressed, simply finishes the activity.
 */
package com.lorridor.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.lorridor.R
import com.lorridor.base.BaseActivity
import app.common.router.LinkRouter

// 打开H5链接的测试入口
class TestHsActivity : BaseActivity() {
    override fun getLayoutResId(): Int {
        return R.layout.test_hs_activity
    }

    override fun returnPageName(): String {
        return ""
    }

    override fun initReqAction() {
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<View>(R.id.button_h5).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                try {
                    LinkRouter.openUrl(this@TestHsActivity, (findViewById<View>(R.id.editText_h5) as AppCompatEditText).getText().toString())
                } catch (e: Throwable) {
                }
            }
        })
    }


    /**
     * Returns true for every key, so keys other than Back are consumed here and never reach the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            finish()
        }
        return true
    }


}
