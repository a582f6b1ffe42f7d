/*
 * A screen that shows a web page above a button the user taps to request a pid from the server.
 * When the reply comes back, a successful one stores the returned pid on the app's current user
 * info, shows a toast, and broadcasts "apply_pid_success_action" with that pid attached so other
 * components can react. A failed one shows the server's message. The screen closes either way.
 */
package com.lorridor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.network.bean.ApplyPidResp;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;

public class ApplyPidActivity extends BaseWebViewActivity {

    private String pid;

    @Override
    protected void init(Bundle savedInstanceState) {

        TextView tvApplyPid = (TextView) findViewById(R.id.tv_apply_pid);

        tvApplyPid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a new request, because nothing blocks repeat taps while a reply
                // is pending.
                applyPid();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page load is issued after super.onCreate, using the webView that the base web-view
        // activity exposes.
        webView.loadUrl("http://m.app.example/h5/index/shareinfo");
    }

    private void applyPid() {
        // This is a GET with no parameters. The callback's second argument is the parsed
        // ApplyPidResp when result is true, and an error message object when it is false.
        NetworkClient.getInstance().get(639, ApplyPidResp.class,
                new NetworkCallback() {

                    @Override
                    public void onResponse(boolean result, Object msgOrBean) {
                        if (result) {
                            ApplyPidResp resp = (ApplyPidResp) msgOrBean;
                            // The pid is written into the shared user info before the broadcast
                            // goes out, so a receiver that reads the user info afterwards already
                            // sees the new value.
                            XsjApp.getInstance().getUserInfo().setPid(resp.getPid());
                            showToast("申请成功");
                            Intent intent = new Intent("apply_pid_success_action");
                            intent.putExtra("",resp.getPid());
                            sendBroadcast(intent);
                        } else {
                            showToast(msgOrBean.toString());
                        }
                        // This runs after both branches, so the screen closes on success and on
                        // failure alike.
                        finish();
                    }
                });
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    protected BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DARK;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apply_pid;
    }
}
