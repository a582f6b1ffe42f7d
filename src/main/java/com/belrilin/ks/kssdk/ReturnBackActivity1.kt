/*
 * Behaves like ReturnBackActivity: finish is called in onCreate, so it is never left showing.
 */
package com.belrilin.ks.kssdk

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class ReturnBackActivity1 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
