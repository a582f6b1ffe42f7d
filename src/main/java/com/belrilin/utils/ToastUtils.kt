/*
 * Shows centered short toasts using the base_toast_layout view, falling back to the platform's
 * default toast view if that layout cannot be inflated.
 */
package com.belrilin.utils

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import com.lorridor.R
import com.lorridor.XsjApp

object ToastUtils {

    private fun getToast(msg: String?): Toast {
        val toast =  Toast.makeText(XsjApp.b(), msg, Toast.LENGTH_SHORT)
        // Any exception here is ignored, so the toast from makeText, which already carries msg, is
        // returned unchanged.
        try{
            val view = LayoutInflater.from(XsjApp.b()).inflate(R.layout.base_toast_layout, null)
            (view.findViewById<TextView>(R.id.tv_toast_message)).text = msg
            toast.view = view
        } catch (e :Exception){

        }
        return toast
    }

    fun showToast(msg: String?){
        // Null or empty messages are skipped silently.
        if (!TextUtils.isEmpty(msg)){
           getToast(msg).apply {
               setGravity(Gravity.CENTER, 0, 0)
               show()
           }

        }
    }

}
