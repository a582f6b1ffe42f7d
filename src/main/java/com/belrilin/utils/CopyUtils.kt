/*
 * Wraps the system clipboard for plain text, using the app context from XsjApp.b(). Every failure
 * is logged and swallowed, so callers never see an exception.
 */
package com.belrilin.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.lorridor.XsjApp

import com.lorridor.common.utils.LogUtil

class CopyUtils {

    companion object {
        /**
         * 复制文本到剪切板
         * @param text 要复制的文本
         * @param toast 提示语
         */
        fun copyText(text: String?, toast: String? = "") {
            try {
                val cmb: ClipboardManager = XsjApp.b().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("copy", text) ?: return
                if (cmb != null) {
                    cmb.setPrimaryClip(clipData)
                    // The default "" for toast copies silently; only a non-empty message is shown.
                    if (null != toast && toast.isNotEmpty()) {
                        ToastUtils.showToast(toast)
                    }
                }
            } catch (e: Throwable) {
                LogUtil.error("CopyUtils", e.message)
            }
        }


        fun getText(): String {
            try {
                val cmb: ClipboardManager = XsjApp.b().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // An empty clipboard makes primaryClip!! or getItemAt(0) throw; the catch below
                // turns that into "". A non-text first item also gives "".
                return cmb.primaryClip!!.getItemAt(0).text?.toString() ?: ""
            } catch (e: Throwable) {
                LogUtil.error("CopyUtils", e.message)
                return ""
            }
        }
    }
}
