package com.solvivan.android.view.video.utils;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.solvivan.android.view.FoxDownloadDialog;
import com.solvivan.android.view.video.bean.FoxResponseBean;
import com.solvivan.android.view.video.bean.NewDownloadBean;

/**
 * 公共工具
 */
public class FoxCommonUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    /**
     * 下载类广告：用广告的标题、描述弹出 SDK 的下载弹窗（须是 FragmentActivity 且未结束）
     */
    public static void dealCommonDowdload(Activity activity, String url, int scenes, String slotId,
                                          FoxResponseBean.DataBean data) {
        if (!(activity instanceof FragmentActivity) || activity.isFinishing() || isEmpty(url)) {
            return;
        }
        NewDownloadBean bean = new NewDownloadBean();
        bean.setUrl(url);
        bean.setPackageName("");
        bean.setApplicationName("");
        bean.setAppIconUri("");
        bean.setTmId("");
        bean.setTitle(data != null && data.getExtTitle() != null ? data.getExtTitle() : "");
        bean.setDesc(data != null && data.getExtDesc() != null ? data.getExtDesc() : "");
        bean.setStyleControl(1);
        bean.setSlotId(slotId);
        Bundle bundle = new Bundle();
        bundle.putSerializable(FoxDownloadDialog.KEY_DATA, bean);
        FoxDownloadDialog.newInstance(bundle).showAllowingStateLoss(
                ((FragmentActivity) activity).getSupportFragmentManager(), FoxDownloadDialog.class.getSimpleName());
    }
}
