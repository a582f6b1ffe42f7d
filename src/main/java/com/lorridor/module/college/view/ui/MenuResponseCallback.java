package com.lorridor.module.college.view.ui;

import android.text.TextUtils;

import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.module.college.bean.ResourceTransInfoBean;

import app.common.router.LinkRouter;

/**
 * 菜单项按 linkParams 换到链接后打开它；请求失败或没有链接时不做处理
 */
public class MenuResponseCallback implements NetworkCallback {
    private final CollegeMenuAdapter adapter;

    public MenuResponseCallback(CollegeMenuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        if (success && result instanceof ResourceTransInfoBean) {
            String link = ((ResourceTransInfoBean) result).getLink();
            if (!TextUtils.isEmpty(link)) {
                LinkRouter.openLink(adapter.context, link);
            }
        }
    }
}
