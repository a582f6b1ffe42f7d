/*
 * Handles app-wide broadcasts for one BaseActivity, branching on the action string to show a
 * toast, finish the activity, or show a logout, auth-verify or upgrade dialog. Four branches do
 * nothing while the activity's mIsPause flag is set, while the exit and back-to-main branches act
 * regardless. The logout dialog is created lazily and stored in the activity's logoutDialog field
 * for reuse.
 */
package com.lorridor.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.activity.MainActivity;
import com.lorridor.activity.WechatLoginActivity;
import com.lorridor.common.bean.Status;
import com.lorridor.network.bean.InitResp;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;
import com.lorridor.utils.UiHelper;

public class BaseActivityReceiver extends BroadcastReceiver {
    public static ChangeQuickRedirect changeQuickRedirect;
    final BaseActivity activity;

    BaseActivityReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs only when no Robust patch handled the call and the intent is non-null; a null
        // action matches no branch, since each test calls equals on the literal.
        if (!PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 7969, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported && intent != null) {
            String action = intent.getAction();
            if ("base_show_toast_action".equals(action)) {
                if (!activity.mIsPause) {
                    activity.showToast(intent.getStringExtra("msg"));
                    activity.hideLoading();
                }
            } else if ("INTENT_ACTION_EXIT_APP".equals(action)) {
                String bundleTag = intent.getStringExtra("bundle_tag");
                // A tag equal to this activity's getTag() finishes just this activity, while
                // "EXIT_APP" also clears the app's InitResp; if a tag matched both, the first test
                // wins and InitResp is kept.
                if (!TextUtils.isEmpty(bundleTag) && bundleTag.equals(activity.getTag())) {
                    activity.finish();
                } else if ("EXIT_APP".equals(bundleTag)) {
                    XsjApp.getInstance().setInitResp((InitResp) null);
                    activity.finish();
                }
            } else if ("INTENT_ACTION_BACK_TO_MAIN_ACTIVITY".equals(action)) {
                // getTag() must be non-null here; any activity whose tag differs from
                // MainActivity's simple name finishes, so only a tag of "MainActivity" survives.
                if (!activity.getTag().equals(MainActivity.class.getSimpleName())) {
                    activity.finish();
                }
            } else if ("show_no_login_action".equals(action)) {
                if (!activity.mIsPause && !(activity instanceof WechatLoginActivity)) {
                    String message = intent.getStringExtra("msg");
                    // Built once and cached on the activity, so the title comes from the first
                    // broadcast's msg and later broadcasts only reshow it.
                    if (activity.logoutDialog == null) {
                        activity.logoutDialog = new Dialog(activity, R.style.pop_style_01);
                        View dialogView = LayoutInflater.from(activity.getBaseContext()).inflate(R.layout.dialog_wechat_logot_tip_main, (ViewGroup) null);
                        activity.logoutDialog.setContentView(dialogView);
                        TextView titleText = (TextView) dialogView.findViewById(R.id.tv_title);
                        TextView buttonText = (TextView) dialogView.findViewById(R.id.tv_auto);
                        titleText.setText(message);
                        buttonText.setOnClickListener(v -> {
                            XsjApp.getInstance().setInitResp((InitResp) null);
                            UiHelper.openUrlFromContext(activity.getBaseContext(), "xsj://index");
                            UiHelper.openWechatLogin(activity.getBaseContext());
                            activity.logoutDialog.dismiss();
                        });
                        // Neither outside taps nor Back close it, so the button is the only way
                        // out.
                        activity.logoutDialog.setCanceledOnTouchOutside(false);
                        activity.logoutDialog.setCancelable(false);
                    }
                    if (!activity.logoutDialog.isShowing()) {
                        activity.logoutDialog.show();
                    }
                }
            } else if ("show_no_oauth_action".equals(action)) {
                if (!activity.mIsPause) {
                    XsjApp.getInstance().setTaobaoAuth(false);
                    AuthVerifyDialog.getInstance(activity).show();
                }
            } else if ("show_upgrade_dialog_action".equals(action) && !activity.mIsPause) {
                Status.NavigateEntity navigate = (Status.NavigateEntity) intent.getSerializableExtra("navigate");
                if (navigate != null) {
                    // A fresh dialog is built for each broadcast, unlike the cached logout dialog.
                    Dialog dialog = new Dialog(activity, R.style.pop_style_01);
                    View dialogView = LayoutInflater.from(activity.getBaseContext()).inflate(R.layout.dialog_wechat_logot_tip_main, (ViewGroup) null);
                    dialog.setContentView(dialogView);
                    TextView titleText = (TextView) dialogView.findViewById(R.id.tv_title);
                    TextView buttonText = (TextView) dialogView.findViewById(R.id.tv_auto);
                    // An empty tipMsg leaves the layout's own title text.
                    if (!TextUtils.isEmpty(navigate.getTipMsg())) {
                        titleText.setText(navigate.getTipMsg());
                    }
                    buttonText.setText(R.string.sure);
                    buttonText.setOnClickListener(v -> {
                        dialog.dismiss();
                        // The link opens through the receiver's context after dismissal; an empty
                        // link just closes the dialog.
                        if (!TextUtils.isEmpty(navigate.getLink())) {
                            UiHelper.openUrlFromContext(context, navigate.getLink());
                        }
                    });
                    // Only canclose == 1 lets Back or an outside tap dismiss it; any other value,
                    // such as 0 or 2, leaves the sure button as the only way out.
                    if (navigate.getCanclose() == 1) {
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                    } else {
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                    }
                    dialog.show();
                }
            }
        }
    }
}
