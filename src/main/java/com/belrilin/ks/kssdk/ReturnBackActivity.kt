/*
 * Finishes during onCreate, so it never stays on screen and the activity beneath it returns to
 * view.
 */
package com.belrilin.ks.kssdk

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * 打开后立即关闭自身
 */
class ReturnBackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
