package lib.core.ui.widget.dialog;

import android.app.Activity;

import com.lorridor.uicomoponent.dialog.HsAlertDialog;

import app.common.router.LinkRouter;

/**
 * 未激活用户的激活引导弹窗：确认后打开激活页
 */
public class ActivateDialogHelper {
    private final Activity activity;

    private ActivateDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public static ActivateDialogHelper newInstance(Activity activity) {
        return new ActivateDialogHelper(activity);
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        HsAlertDialog dialog = new HsAlertDialog.Builder(activity)
                .setTitle("激活提示")
                .setMessage("激活后才能领券下单并获得返利")
                .setLeftBottomButton("取消", d -> d.dismiss())
                .setRightTopButton("去激活", d -> {
                    LinkRouter.toActivatePage(activity);
                    d.dismiss();
                })
                .build();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
