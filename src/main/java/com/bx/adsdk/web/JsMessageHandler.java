/*
 * Turns bridge messages from CampaignWebView into actions, on the thread that created this
 * handler. handleMessage unpacks method, params and callback from the Message bundle, and
 * dispatchMethod maps the name to an action: setAdParams sends device parameters to the page's
 * getAdParams function, while showAd and goBack are passed to a CampaignFragment. Unknown names do
 * nothing, and any exception during dispatch is logged rather than thrown.
 */
package com.bx.adsdk.web;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.bx.adsdk.CampaignFragment;
import com.bx.adsdk.net.RequestParams;
import com.bx.adsdk.util.Logger2;

import java.lang.ref.SoftReference;
import java.util.Map;

import org.json.JSONObject;

/**
 * 用于js交互
 */
public class JsMessageHandler extends Handler {
    /**
     * Any Fragment is accepted, but showAd and goBack act only on a CampaignFragment; setAdParams
     * works with any.
     */
    private Fragment fragment;
    private CampaignWebView webView;

    public JsMessageHandler(Fragment fragment, CampaignWebView webView) {
        SoftReference<Fragment> softReference = new SoftReference<>(fragment);
        SoftReference<CampaignWebView> webView1 = new SoftReference<>(webView);
        this.fragment = softReference.get();
        this.webView = webView1.get();
    }

    private void invokeFragment(String params, String callbackFun) {
        if (isCampaignFragment()) {
            CampaignFragment campaignFragment = (CampaignFragment) fragment;
            campaignFragment.handleShowAd(params, callbackFun);
        }
    }

    private void dispatchMethod(String method, String params, String callbackFun) {
        Logger2.logDebug(new Object[]{});
        // Stays -1 for unrecognised names, which match no case below; a null method throws from
        // the string switch and is caught in handleMessage.
        int methodId = -1;
        switch (method) {
            case "setAdParams":
                methodId = 0;
                break;

            case "showAd":
                methodId = 1;
                break;

            case "goBack":
                methodId = 2;
                break;
        }

        switch (methodId) {
            case 0:
                sendAdParams();
                break;

            case 1:
                // Only showAd forwards the page's callback name; the other actions ignore it.
                invokeFragment(params, callbackFun);
                break;

            case 2:
                goBack();
                break;

        }
    }

    private void goBack() {
        if (isCampaignFragment()) {
            CampaignFragment campaignFragment = (CampaignFragment) fragment;
            campaignFragment.goBack();
        }
    }

    private void sendAdParams() {
        // Needs the fragment's activity for device data; the result always goes to the page
        // function getAdParams, whatever callback was sent.
        Map<?, ?> dataParam = RequestParams.buildDeviceParams(fragment.getActivity());
        String data = new JSONObject(dataParam).toString();

        Logger2.logDebug(new Object[]{});
        if (!TextUtils.isEmpty(data)) {
            String script = String.format("javascript:%s(%s)", "getAdParams", data);

            webView.loadUrl(script);
        }
    }

    public boolean isCampaignFragment() {
        return fragment != null && (fragment instanceof CampaignFragment);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        Bundle bundle = msg.getData();
        String method = bundle.getString("method");
        String params = bundle.getString("params");
        String callbackFun = bundle.getString("callback");
        try {
            dispatchMethod(method, params, callbackFun);
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
    }
}
