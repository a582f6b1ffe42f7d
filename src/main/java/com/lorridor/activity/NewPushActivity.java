package com.lorridor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.constant.CommonConstants;
import com.lorridor.common.utils.SpUtils;

/**
 * 推送开启引导页：通知未开启时由MainActivity打开，"去开启"跳到系统通知设置，"暂不开启"关闭本页。
 * 打开时记下时间，MainActivity据此7天内不再提示。
 */
public class NewPushActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpUtils.putLong2(CommonConstants.pushOpenTipNewKey, System.currentTimeMillis());
        findViewById(R.id.tv_open_push).setOnClickListener(new NewPushFirstClickListener(this));
        findViewById(R.id.tv_close_push).setOnClickListener(new NewPushSecondClickListener(this));
    }

    /**
     * 去开启
     */
    final void onFirstButtonClick(View view) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + getPackageName()));
        }
        try {
            startActivity(intent);
        } catch (Exception e) {
            showToast("请在系统设置中开启通知");
        }
        finish();
    }

    /**
     * 暂不开启
     */
    final void onSecondButtonClick(View view) {
        finish();
    }

    @Override
    public void initReqAction() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_new_push;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }
}
