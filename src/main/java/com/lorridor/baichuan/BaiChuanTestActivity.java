/*
 * A test screen that wires four buttons to Alibc login, logout, an auth-verify dialog and opening
 * an item from two text fields. onCreate attaches one small listener object per button, and each
 * listener calls back into the matching package-private handler here. Login and logout results
 * arrive later through AlibcLoginCallback and are shown as long toasts via showToast. onCreate,
 * the callbacks and showToast first offer the call to Robust's PatchProxy using the shared static
 * quickRedirect, and run their own body only when that reports unsupported.
 */
package com.lorridor.baichuan;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;

public class BaiChuanTestActivity extends AppCompatActivity {
    /**
     * Static hook shared by every PatchProxy call in this class, including the ones inside the
     * anonymous callbacks; while it stays null, PatchProxy reports unsupported and the normal
     * bodies run.
     */
    public static ChangeQuickRedirect quickRedirect;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs only when no hotfix patch handles the call
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, quickRedirect, false, 7852, new Class[]{Bundle.class},
                Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            // The layout must supply the ids login, logout, oauth and live used below, plus
            // et_code and et_id read in onLiveClick; a missing id makes findViewById return null
            // and the chained call throw.
            setContentView(R.layout.activity_test_baichuan);
            findViewById(R.id.login)
                    .setOnClickListener(new LoginClickListener(this));
            findViewById(R.id.logout)
                    .setOnClickListener(new LogoutClickListener(this));
            findViewById(R.id.oauth)
                    .setOnClickListener(new DialogClickListener(this));
            findViewById(R.id.live)
                    .setOnClickListener(new LiveClickListener(this));
        }
    }

    /**
     * The clicked view is not used; the SDK shows its login flow and the outcome comes back later
     * through one of the two callback methods.
     */
    final void onLoginClick(final View v) {
        AlibcLogin.getInstance()
                .showLogin(new AlibcLoginCallback() {
                    @Override
                    public void onSuccess(String openId, String nick) {
                        // Inside the anonymous callback, this is the callback object, while
                        // quickRedirect still resolves to the activity's static field.
                        if (!PatchProxy.proxy(new Object[]{openId, nick}, this, quickRedirect, false, 7858,
                                new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                            // Builds prefix, openId and nick joined by hyphens, for example openId
                            // u42 and nick tom end in -u42-tom; a null value is printed as the
                            // text null by string concatenation.
                            showToast("登录成功-" + openId + "-" + nick);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (!PatchProxy.proxy(new Object[]{code, msg}, this, quickRedirect, false, 7859,
                                new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                            // Same format, with the integer failure code in place of openId, for
                            // example code 10004 and msg timeout end in -10004-timeout.
                            showToast("登录失败-" + code + "-" + msg);
                        }
                    }
                });
    }

    final void onLogoutClick(final View v) {
        // Logout reports through the same callback type as login, so success also carries an
        // openId and nick for the toast.
        AlibcLogin.getInstance()
                .logout(new AlibcLoginCallback() {
                    @Override
                    public void onSuccess(String openId, String nick) {
                        if (!PatchProxy.proxy(new Object[]{openId, nick}, this, quickRedirect, false, 7860,
                                new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                            showToast("登出成功-" + openId + "-" + nick);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (!PatchProxy.proxy(new Object[]{code, msg}, this, quickRedirect, false, 7861,
                                new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                            showToast("登出失败-" + code + "-" + msg);
                        }
                    }
                });
    }

    final void onDialogClick(final View v) {
        AuthVerifyDialog.getInstance(this)
                .show();
    }

    final void onLiveClick(final View v) {
        // Both fields are read at click time, et_code first and then et_id, and passed in that
        // order; an empty field is passed as an empty string.
        AppHelper.openTaobaoItem(this, ((EditText) findViewById(R.id.et_code))
                .getText()
                .toString(), ((EditText) findViewById(R.id.et_id))
                .getText()
                .toString());
    }

    /**
     * Private, yet reachable from the anonymous login and logout callbacks because they are inner
     * classes of this activity.
     */
    private void showToast(String message) {
        if (!PatchProxy.proxy(new Object[]{message}, this, quickRedirect, false, 7853, new Class[]{String.class},
                Void.TYPE).isSupported) {
            // Uses the long duration so the ids in the message stay on screen longer.
            Toast.makeText(this, message, Toast.LENGTH_LONG)
                    .show();
        }
    }


}
