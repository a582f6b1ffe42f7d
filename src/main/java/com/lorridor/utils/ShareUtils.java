/*
 * Sends a share or CPS action to a screen through UiHelper after checking login and authorization
 * flags. share takes one of three paths. With an item id, it makes GET request 654, and the CPS
 * info it returns decides the login, OAuth and ELM authorization checks and which page opens.
 * Otherwise, with a link parameter, it makes POST request 650, and the response supplies the share
 * URL and target link. Otherwise it opens the given share URL directly. Both network callbacks
 * check isContextInvalid before touching the UI.
 */
package com.lorridor.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belrilin.modules.app.entity.GetCpsInfoEntity;
import com.belrilin.utils.AppHelper;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.bean.ResourceTransInfoBean;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.ui.widget.dialog.AuthLinkDialog;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;

public class ShareUtils {

    /**
     * Flags use 1 for on. The login check runs first and ends the call if AppHelper.ensureLoggedIn
     * returns false; after it, only one of the OAuth, item-id or link branches runs.
     */
    public static void share(int isOauth, int isNeedLogin, String itemId, String linkParam, String shareImage, String shareText, int shareRequest, String shareUrl, int addSystemParameter, final Context mContext) {
        if (mContext == null) {
            return;
        }
        if (1 == isNeedLogin && !AppHelper.ensureLoggedIn(mContext)) {
            return;
        }
        // When OAuth is required, an Activity shows the verification dialog; any other context
        // opens the OAuth route by URL, because a dialog needs an Activity window.
        if (1 == isOauth && XsjApp.getInstance().isOauthRequired()) {
            if (mContext instanceof Activity) {
                AuthVerifyDialog.getInstance(mContext).show();
            } else {
                UiHelper.openUrlFromContext(mContext, "xsj://app/push/oauth");
            }
        } else if (!TextUtils.isEmpty(itemId)) {
            // The response is parsed as GetCpsInfoEntity, and itemId is sent as the id parameter.
            NetworkClient.getInstance().get(654, GetCpsInfoEntity.class, new NetworkCallback() {

                @Override
                public void onResponse(boolean isSuccess, Object result) {
                    // A finished context stops here silently; a failed request toasts the
                    // result's text.
                    if (isContextInvalid(mContext)) {
                        return;
                    }
                    if (!isSuccess) {
                        showToast(mContext, result.toString());
                        return;
                    }
                    final GetCpsInfoEntity cpsInfoBean = (GetCpsInfoEntity) result;
                    if (cpsInfoBean == null) {
                        return;
                    }
                    // The server flags are checked in order: login, then OAuth, then ELM
                    // authorization. Any unmet one ends the flow, and a dialog appears only when
                    // the context is an Activity.
                    if (1 == cpsInfoBean.getIsLogin() && !AppHelper.ensureLoggedIn(mContext)) {
                        return;
                    }
                    if (1 == cpsInfoBean.getIsOauth() && XsjApp.getInstance().isOauthRequired()) {
                        if (mContext instanceof Activity) {
                            AuthVerifyDialog.getInstance(mContext).show();
                        }
                        return;
                    }
                    // The ELM dialog appears only when the status is 0 and an auth URL exists; a
                    // missing URL lets the flow continue to the link.
                    if (1 == cpsInfoBean.getIsNeedElmAuth() && 0 == XsjApp.getInstance().getElmAuthStatus() && !TextUtils.isEmpty(XsjApp.getInstance().getElmAuthUrl())) {
                        if (mContext instanceof Activity) {
                            AuthLinkDialog.getInstance(mContext, XsjApp.getInstance().getElmAuthUrl()).show();
                        }
                        return;
                    }
                    if (TextUtils.isEmpty(cpsInfoBean.getLink())) {
                        return;
                    }
                    // isJump 0 opens the returned link itself, and any other value opens the
                    // in-app CPS web route; both carry the whole entity under bundle_cps_info.
                    if (0 == cpsInfoBean.getIsJump()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bundle_cps_info", cpsInfoBean);
                        UiHelper.openUrlWithBundle(mContext, cpsInfoBean.getLink(), bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bundle_cps_info", cpsInfoBean);
                        UiHelper.openUrlWithBundle(mContext, "xsj://app/web/cps", bundle);
                    }
                }
            }, new NameValue("id", itemId));
        } else {
            if (!TextUtils.isEmpty(linkParam)) {
                RequestParams mRequestParams = new RequestParams();
                mRequestParams.put("linkParams", linkParam);
                NetworkClient.getInstance().enqueue2(650, HttpType.POST, ResourceTransInfoBean.class, new NetworkCallback() {

                    @Override
                    public void onResponse(boolean isSuccess, Object result) {
                        // Unlike the CPS callback, a failure here is silent and is checked before
                        // the context.
                        if (!isSuccess) {
                            return;
                        }
                        if (isContextInvalid(mContext)) {
                            return;
                        }
                        ResourceTransInfoBean resourceTransInfoBean = (ResourceTransInfoBean) result;
                        if (resourceTransInfoBean == null) {
                            return;
                        }
                        // The share URL comes from the response rather than the shareUrl argument,
                        // and this bundle has no addSystemParameter entry, unlike the direct path
                        // below.
                        Bundle bundle = new Bundle();
                        bundle.putString("shareImage", shareImage);
                        bundle.putString("shareText", shareText);
                        bundle.putInt("shareReqest", shareRequest);
                        bundle.putString("shareUrl", resourceTransInfoBean.getShareUrl());
                        UiHelper.openUrlWithBundleSafely(mContext, resourceTransInfoBean.getLink(), bundle);
                    }
                }, mRequestParams.toNameValuePairs());
            } else {
                // With neither an item id nor a link parameter, the caller's shareUrl is both the
                // page to open and the URL to share.
                Bundle bundle = new Bundle();
                bundle.putString("shareImage", shareImage);
                bundle.putString("shareText", shareText);
                bundle.putInt("shareReqest", shareRequest);
                bundle.putString("shareUrl", shareUrl);
                bundle.putInt("addSystemParameter", addSystemParameter);
                UiHelper.openUrlWithBundleSafely(mContext, shareUrl, bundle);
            }
        }
    }

    // true when the context is null or an Activity that is finishing or destroyed
    public static boolean isContextInvalid(Context context) {
        if (null != context) {
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed())
                    return false;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing for null or empty text. If inflating the custom layout or setting its text
     * throws, the exception is logged and the default toast view is kept, still centred on screen.
     */
    public static void showToast(Context context, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            try {
                View toastView = LayoutInflater.from(context).inflate(R.layout.base_toast_layout, null);
                TextView tvMessage = (TextView) toastView.findViewById(R.id.tv_toast_message);
                tvMessage.setText(msg);
                toast.setView(toastView);
            } catch (Exception e) {
                LogUtils.logThrowable(e);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

}
