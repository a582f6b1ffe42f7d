/*
 * Receives Douyin open-platform callbacks: onCreate wraps the incoming intent in a DouYinOpenApi,
 * which dispatches to this activity's handler methods. Only onResp acts, and only for response
 * type 2. A successful authorization forwards its code and state as extras to an in-app scheme
 * route. Failures end with a toast or a dialog. In each of these cases the activity finishes,
 * either at once or when the error dialog is dismissed.
 */
package com.lorridor.sqb.douyinapi

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.lorridor.common.BaseApplication
import com.lorridor.common.dialog.CommonDialogFragment
import com.lorridor.common.utils.UrlRouter

class DouYinEntryActivity : AppCompatActivity(), IApiEventHandler {
    var openApi: DouYinOpenApi? = null


    companion object {
        /**
         * Bundle keys read by the receiver of the scheme route; KEY_TYPE carries the response
         * state parsed to Int.
         */
        const val KEY_TYPE = "type"
        const val KEY_CODE = "code"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        openApi = DouYinOpenApiFactory.create(this)
        // handleIntent drives the callbacks below, so openApi must be created before it is called.
        openApi?.handleIntent(intent, this)

    }

    override fun onReq(req: BaseReq?) {


    }

    override fun onResp(resp: BaseResp) {
        when (resp.type) {
            2 -> {
                //授权回调
                val response = resp as Authorization.Response
                val result = response.authCode
                val type = response.state
                if (resp.isSuccess) {
                    val bundle = Bundle()
                    bundle.putString(KEY_CODE, result)
                    // The state must be an integer string here; toInt throws NumberFormatException
                    // otherwise.
                    bundle.putInt(KEY_TYPE, type.toInt())
                    UrlRouter.openSchemeWithExtras(BaseApplication.appContext, "xsj://app/douyin/authorization", bundle)
                    finish()
                } else {
                    if (resp.errorCode == -2) {
                        // The application context lets the toast outlive this activity, which
                        // finishes right after.
                        Toast.makeText(BaseApplication.getContext(), "您已取消授权", Toast.LENGTH_LONG).show()
                        finish()
                    } else {
                        CommonDialogFragment.Builder(this)
                                .setTitle("授权失败")
                                .setContent(resp.errorMsg)
                                .setOnDismiss(object : CommonDialogFragment.OnDismiss {
                                    override fun onDismiss() {
                                        finish()
                                    }
                                })
                                .setOk("确认").build()
                    }
                }

            }
        }
    }

    override fun onErrorIntent(intent: Intent?) {
    }


}
