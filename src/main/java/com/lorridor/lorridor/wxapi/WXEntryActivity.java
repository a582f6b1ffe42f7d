/*
 * Receives WeChat SDK results for share and login requests. onCreate and onNewIntent pass the
 * incoming intent to the IWXAPI, which calls back onResp. A share result goes to the listener
 * stored on XsjApp, and that listener is then cleared. A successful login code is exchanged for an
 * access token over OkHttp, and the JSON reply is broadcast inside the app's package. While that
 * request runs, a progress bar and a transparent clickable overlay cover the screen.
 */
package com.lorridor.lorridor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.ui.widget.MyProgressBar;

import java.io.IOException;

import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

	private IWXAPI api;
	/**
	 * Base URL of the token exchange. It ends with "?" because requestToken appends the query
	 * parameters directly.
	 */
	private static final String GET_TOKEN = "https://api.weixin.qq.com/sns/oauth2/access_token?";
	private MyProgressBar mProgressBar;
	private View mShadowView;
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Both views are added over the content with addContentView. The shadow view goes in last,
        // so it sits on top and catches touches.
        initProgressBar();
        initShadowView();
		// handleIntent reads the WeChat result carried by the intent and calls onReq or onResp on
		// this handler.
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
		api.handleIntent(getIntent(), this);
    }

    private void initProgressBar() {
        View view = LayoutInflater.from(this).inflate(R.layout.progress_layout, null);
        mProgressBar = (MyProgressBar) view.findViewById(R.id.progress_bar);
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

	// 初始化覆盖所有视图的阴影view
    private void initShadowView(){
         mShadowView = new View(this);
         // Fully transparent: being clickable, the view blocks touches without dimming the screen.
         mShadowView.setBackgroundColor(0x00000000);
         mShadowView.setVisibility(View.GONE);
         mShadowView.setClickable(true);
         addContentView(mShadowView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The overlay is removed first so touches work again. The null check covers a layout without
     * R.id.progress_bar.
     */
    public void hideProgress(){
        hideShadowView();
        if (mProgressBar != null){
            mProgressBar.hideProgress();
        }
    }

    public void showProgress(){
        showShadowView();
        if (mProgressBar != null){
            mProgressBar.showProgress();
        }
    }

    public void hideShadowView(){
        // There is no null check here, so this method relies on initShadowView having run in
        // onCreate.
        mShadowView.setVisibility(View.GONE);
    }

    public void showShadowView(){
        mShadowView.setVisibility(View.VISIBLE);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
        try {
            // setIntent keeps getIntent in step with the latest delivery. Any exception thrown
            // while handling is printed and swallowed.
            setIntent(intent);
            api.handleIntent(intent, this);
        }catch (Exception e){
            e.printStackTrace();
        }
	}

	// 微信发送请求到第三方应用时，会回调到该方法
	@Override
	public void onReq(BaseReq baseReq) {
	}

	// 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
	@Override
	public void onResp(BaseResp resp) {
		// Each branch separates share replies (SendMessageToWX.Resp) from login replies
		// (SendAuth.Resp). For a share, the XsjApp listener is called with the result and then set
		// to null, so the result is delivered once.
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_AUTH_DENIED: {
                if (resp instanceof SendMessageToWX.Resp){
                    Toast.makeText(this, getResources().getString(R.string.share_failed),Toast.LENGTH_SHORT).show();
					if (XsjApp.getInstance().getWechatListener() != null){
						XsjApp.getInstance().getWechatListener().callback(false);
						XsjApp.getInstance().setWechatListener(null);
					}
                }else if (resp instanceof SendAuth.Resp){
                    Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_SHORT).show();
                }
				break;
			}
			case BaseResp.ErrCode.ERR_USER_CANCEL: {
                if (resp instanceof SendMessageToWX.Resp) {
					if (XsjApp.getInstance().getWechatListener() != null){
						XsjApp.getInstance().getWechatListener().callback(false);
						XsjApp.getInstance().setWechatListener(null);
					}
                }else if (resp instanceof SendAuth.Resp){
                    Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_SHORT).show();
                }
				break;
			}
			case BaseResp.ErrCode.ERR_OK:{
				if (resp instanceof SendAuth.Resp){
                    // The code from WeChat is sent to the token endpoint. The progress overlay
                    // stays up until the request answers.
                    String code = ((SendAuth.Resp) resp).code;
                    showProgress();
                    requestToken(code);
				}else if (resp instanceof SendMessageToWX.Resp){
					Toast.makeText(this, getResources().getString(R.string.share_success),Toast.LENGTH_SHORT).show();
					if (XsjApp.getInstance().getWechatListener() != null){
						XsjApp.getInstance().getWechatListener().callback(true);
						XsjApp.getInstance().setWechatListener(null);
					}
				}
				break;
			}
			// Any other error code counts as a failed share. A login that ends here shows no
			// message.
			default:
				if (resp instanceof SendMessageToWX.Resp){
					if (XsjApp.getInstance().getWechatListener() != null){
						XsjApp.getInstance().getWechatListener().callback(false);
						XsjApp.getInstance().setWechatListener(null);
					}
				}
				break;
		}
        // This runs for every result, including right after the token request has been queued.
        finish();
	}

    //请求access_token
    private void requestToken(String code) {
        // For example, code abc gives GET_TOKEN +
        // "appid=...&secret=...&code=abc&grant_type=authorization_code".
        String url = GET_TOKEN + "appid=" + "YOUR_WX_APP_ID"
                + "&secret=" + "YOUR_WX_APP_SECRET"
                + "&code=" + code
                + "&grant_type=authorization_code";

        Request request = new Request.Builder().url(url).build();
        NetworkClient.getInstance().getClient().
                newCall(request).
                enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // OkHttp runs callbacks on a background thread, so the toast and the
                        // progress change are posted to the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideProgress();
                                Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        finish();
                    }
                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        // The body is read here because it can be read only once and the response
                        // is closed in finally. It stays null when the status is not 2xx or the
                        // read fails.
                        String body = null;
                        try {
                            if (response.isSuccessful()){
                                body = response.body().string();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            response.close();
                        }
                        final String mResef = body;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // isSuccessful checks only the status code, so it still works
                                // after the response has been closed.
                                if (!response.isSuccessful()){
                                    Toast.makeText(getApplicationContext(), getString(R.string.login_error_tip), Toast.LENGTH_SHORT).show();
                                    finish();
                                }else{
                                    try{
                                        // A null body, from a failed read on a 2xx reply, makes
                                        // this constructor throw. The catch then shows the error
                                        // toast.
                                        JSONObject resoff = new JSONObject(mResef);
                                        if (resoff.has("access_token")){
                                            // The raw JSON reply travels in extra
                                            // bundle_weixin_token_info. Because setPackage limits
                                            // the broadcast, only receivers in this app's package
                                            // get it.
                                            Intent intent = new Intent("wei_xin_login_success_action");
                                            intent.setPackage(getPackageName());
                                            intent.putExtra("bundle_weixin_token_info", mResef);
                                            sendBroadcast(intent);
                                        }else{
                                            Toast.makeText(getApplicationContext(), getString(R.string.login_error_tip), Toast.LENGTH_SHORT).show();
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                        Toast.makeText(getApplicationContext(), getString(R.string.login_error_tip), Toast.LENGTH_SHORT).show();
                                    }
                                    // Progress is hidden here on the 2xx path only. The non-2xx
                                    // branch above finishes without hiding it.
                                    hideProgress();
                                }
                            }
                        });
                    }
                });
    }
}
