package com.lorridor.mvvm;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.belrilin.entity.CpsBean;
import com.lorridor.common.dialog.CommonDialogFragment;
import com.lorridor.hs_business_module.base.BaseModuleActivity;
import com.lorridor.utils.ShareUtils;
import com.lorridor.utils.UiHelper;

/**
 * 视图模型发给页面的事件：视图模型先把参数放进来，再发出事件名，页面收到后调用 onEvent（Activity）
 * 或 handleAction（Fragment，在其所在的 Activity 上执行）
 */
public class RedPacketHomeModel {
    private boolean statusBarTransparent;
    private String copyText;
    private String copyLabel;
    private CpsBean cpsBean;
    private String startTarget;
    private Bundle bundle;
    private CommonDialogFragment.Builder dialogBuilder;

    public void setStatusBarTransparent(boolean statusBarTransparent) {
        this.statusBarTransparent = statusBarTransparent;
    }

    public void setCopyText(String copyText) {
        this.copyText = copyText;
    }

    public void setCopyLabel(String copyLabel) {
        this.copyLabel = copyLabel;
    }

    public void setCpsBean(CpsBean cpsBean) {
        this.cpsBean = cpsBean;
    }

    public void setStartTarget(String startTarget) {
        this.startTarget = startTarget;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setDialogBuilder(CommonDialogFragment.Builder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    public void handleAction(Fragment fragment, String name) {
        if (fragment != null && fragment.getActivity() != null) {
            onEvent(fragment.getActivity(), name);
        }
    }

    /**
     * 执行一个事件；不认识的事件名不做处理，子类可以覆盖以处理自己的事件
     */
    public void onEvent(Activity activity, String name) {
        if (activity == null || name == null) {
            return;
        }
        BaseModuleActivity page = activity instanceof BaseModuleActivity ? (BaseModuleActivity) activity : null;
        switch (name) {
            case "finish_activity":
                activity.finish();
                break;
            case "hideInput":
                View focus = activity.getCurrentFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (focus != null && imm != null) {
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
                break;
            case "showLoading":
            case "showHttpDialog":
                if (page != null) page.showLoading();
                break;
            case "hideLoading":
                if (page != null) page.hideLoading();
                break;
            case "showLoadingView":
                if (page != null) page.showLoadingView();
                break;
            case "showSuccessView":
                if (page != null) {
                    page.hintLoadingView();
                    page.hideNetErrorCover();
                }
                break;
            case "showErrorView":
                if (page != null) page.showNetErrorCover();
                break;
            case "statusBarTransparent":
                if (page != null) page.transparent(statusBarTransparent);
                break;
            case "copy_text":
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null && copyText != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText(copyLabel, copyText));
                }
                break;
            case "cpsStartActivity":
                if (cpsBean != null) {
                    ShareUtils.share(cpsBean.getNeedTaobaoAuth(), cpsBean.getNeedLogin(), cpsBean.getCpsId(),
                            cpsBean.getLinkParams(), cpsBean.getShareImg(), cpsBean.getShareText(),
                            cpsBean.getShareRequest(), cpsBean.getLink(), cpsBean.getAddSystemParam(), activity);
                }
                break;
            case "startActivity":
                UiHelper.openUrlWithBundle(activity, startTarget, bundle);
                break;
            case "showDialogFragment":
                if (dialogBuilder != null) {
                    dialogBuilder.show2(activity);
                }
                break;
            default:
                break;
        }
    }
}
