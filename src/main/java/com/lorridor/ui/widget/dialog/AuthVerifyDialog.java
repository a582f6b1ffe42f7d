/*
 * Shows the auth prompt layout as a verify dialog whose button leads, after the Alibaba login
 * prompt, to the in-app OAuth page with one of two authorization URLs from XsjApp. getInstance
 * builds the dialog with the layout's default texts. newInstance also sets a title, content and a
 * phone-verification flag, which onCreate and jumpToOauth read. onCreate sizes the window, wires
 * the button and overrides the texts; onClick then routes through login to jumpToOauth. The static
 * instance field holds the latest dialog from either factory and is cleared when that dialog
 * detaches.
 */
package com.lorridor.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.SelectorDrawableUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.utils.UiHelper;

public class AuthVerifyDialog extends Dialog implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;

    Context context;
    private TextView confirmButton;
    /**
     * Null when the dialog is built through getInstance; onCreate then leaves the layout's own
     * title text in place.
     */
    private String titleText;
    private String contentText;
    public static AuthVerifyDialog instance;

    /**
     * Chooses both the URL and the "isPhoneVerify" extra in jumpToOauth; it stays false for
     * dialogs from getInstance.
     */
    private boolean phoneVerify = false;


    public AuthVerifyDialog(Context context) {
        super(context, R.style.GroupSelectDialog);
        this.context = context;
        setCanceledOnTouchOutside(true);
    }

    public static AuthVerifyDialog getInstance(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 10287,
                new Class[]{Context.class}, AuthVerifyDialog.class);
        if (result.isSupported) {
            return (AuthVerifyDialog) result.result;
        }
        instance = new AuthVerifyDialog(context);
        return instance;
    }

    //是否为手机认证
    public static AuthVerifyDialog newInstance(Context context, String title, String content, boolean phoneVerify) {
        // The boolean goes into the proxy argument array as a Byte, 1 for true and 0 for false,
        // matched by its Boolean.TYPE entry.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, title, content, new Byte(phoneVerify ? (byte) 1 : (byte) 0)},
                null, patchRedirect, true, 10288, new Class[]{Context.class, String.class, String.class, Boolean.TYPE},
                AuthVerifyDialog.class);
        if (result.isSupported) {
            return (AuthVerifyDialog) result.result;
        }
        // The fields are set on the new instance before show(), so onCreate, which runs when the
        // dialog is first created, already sees them.
        instance = new AuthVerifyDialog(context);
        instance.titleText = title;
        instance.contentText = content;
        instance.phoneVerify = phoneVerify;
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 10289, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_auth);
            Window dialogWindow = this.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = DisplayUtils.getInstance(context).getScreenWidth();
            dialogWindow.setGravity(Gravity.CENTER);
            initButton();
            // TextUtils.isEmpty treats both null and "" as empty, so an empty title or content
            // keeps the layout default instead of blanking the view.
            if (!TextUtils.isEmpty(titleText)) {
                TextView tv = (TextView) findViewById(R.id.tv_title);
                tv.setText(titleText);
            }
            if (!TextUtils.isEmpty(contentText)) {
                TextView tv = (TextView) findViewById(R.id.tv_content);
                tv.setText(contentText);
            }
        }
    }

    /**
     * Must run after setContentView so findViewById can find the button. The button gets a
     * pressed-state selector built from two rounded drawables with corner value 20.
     */
    private void initButton() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 10290, new Class[0], Void.TYPE).isSupported) {
            confirmButton = (TextView) findViewById(R.id.tv_btn);

            ShapeDrawableUtils instanceShape = ShapeDrawableUtils.getInstance(context);

            StateListDrawable iconBg = SelectorDrawableUtils.createPressedDrawable(
                    instanceShape.createRoundDrawable(ContextCompat.getColor(context, R.color.color_FF0000), 20),
                    instanceShape.createRoundDrawable(ContextCompat.getColor(context, R.color.color_E60000), 20));
            confirmButton.setBackground(iconBg);
            confirmButton.setOnClickListener(this);
        }
    }


    @Override
    public void onClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 10291, new Class[]{View.class}, Void.TYPE).isSupported) {
            switch (v.getId()) {
                case R.id.tv_btn:
                    // Whether the login prompt succeeds or fails, both callbacks continue to
                    // jumpToOauth.
                    if (AlibcLogin.getInstance().isLogin()) {
                        jumpToOauth();
                    } else {
                        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                            @Override
                            public void onSuccess(String t, String s) {
                                jumpToOauth();
                            }

                            @Override
                            public void onFailure(int error, String msg) {
                                jumpToOauth();
                            }
                        });
                    }
                    break;
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the static reference only while it still points at this dialog, so a newer dialog
        // stays reachable.
        if (instance == this) {
            instance = null;
        }
    }

    private void jumpToOauth() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 10292, new Class[0], Void.TYPE).isSupported) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isPhoneVerify", phoneVerify);
            // With phone verification on, the bundle carries the URL from getOtherTaobaoAuthUrl;
            // otherwise it carries the URL from getTaobaoAuthUrl. The flag itself also goes into
            // the bundle for the OAuth page to read.
            bundle.putString("bundle_link", phoneVerify?XsjApp.getInstance().getOtherTaobaoAuthUrl():XsjApp.getInstance().getTaobaoAuthUrl());
            UiHelper.openUrlWithBundle(context, "xsj://app/oauth/index", bundle);
            dismiss();
        }
    }
}
