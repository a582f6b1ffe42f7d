// Stand-in for the Douyin OpenSDK (not served by any registry). Douyin is not present, so nothing
// can be authorised: handleIntent answers every intent with a cancelled authorisation response
// (error code -2, no auth code); a null intent goes to onErrorIntent. authorize opens nothing and
// answers false (request not sent).
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public final class DouYinOpenApiFactory {
    private DouYinOpenApiFactory() {
    }

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi() {
            @Override
            public boolean handleIntent(Intent intent, IApiEventHandler handler) {
                if (intent == null) {
                    handler.onErrorIntent(null);
                    return false;
                }
                Authorization.Response resp = new Authorization.Response();
                resp.errorCode = -2;
                resp.errorMsg = "not authorised (Douyin OpenSDK stand-in)";
                handler.onResp(resp);
                return true;
            }

            @Override
            public boolean authorize(Authorization.Request request) {
                return false;
            }
        };
    }
}
