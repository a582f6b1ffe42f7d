/*
 * Shows a confirm dialog whose button sends the user through the Alibaba login prompt and then to
 * the in-app OAuth page, carrying a stored link. getInstance records the link in a static field
 * and builds the dialog. onCreate lays the dialog out and wires its button. onClick checks the
 * login state and always ends in jumpToOauth, which passes the link on and dismisses the dialog.
 * The static instance field points at the latest dialog built by getInstance and is cleared when
 * that dialog leaves its window.
 */
package com.lorridor.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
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
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.SelectorDrawableUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.utils.UiHelper;

/**
 * 登录淘宝后打开指定授权链接的弹窗
 */

public class AuthLinkDialog extends Dialog implements View.OnClickListener {
    /**
     * Every PatchProxy.proxy call in this class reads this field. When a redirect claims a method,
     * the proxy result is marked supported and the method's normal body is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;

    Context context;
    private TextView confirmButton;
    /**
     * This field is static, so all dialogs of this class share it. Each getInstance call
     * overwrites it, and jumpToOauth sends the latest value, even from an older dialog still on
     * screen.
     */
    private static String linkUrl;
    public static AuthLinkDialog instance;

    public AuthLinkDialog(Context context) {
        super(context, R.style.GroupSelectDialog);
        this.context = context;
        setCanceledOnTouchOutside(true);
    }

    /**
     * Stores the link before constructing the dialog; the caller still has to call show().
     */
    public static AuthLinkDialog getInstance(Context context, String link) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, link}, null, patchRedirect, true, 10301,
                new Class[]{Context.class, String.class}, AuthLinkDialog.class);
        if (result.isSupported) {
            return (AuthLinkDialog) result.result;
        }
        linkUrl = link;
        instance = new AuthLinkDialog(context);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 10302, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_auth);
            Window dialogWindow = this.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = DisplayUtils.getInstance(context).getScreenWidth();
            dialogWindow.setGravity(Gravity.CENTER);
            initButton();
        }
    }

    /**
     * Must run after setContentView in onCreate, because findViewById only finds the button once
     * the layout is set. The background is a pressed-state selector built from two rounded
     * drawables with corner value 20.
     */
    private void initButton() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 10303, new Class[0], Void.TYPE).isSupported) {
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
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 10304, new Class[]{View.class}, Void.TYPE).isSupported) {
            switch (v.getId()) {
                case R.id.tv_btn:
                    // Both login callbacks call jumpToOauth, so the OAuth page opens whether the
                    // login prompt succeeds or fails.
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
        // The identity check stops an older dialog from clearing the reference to a newer one
        // created by a later getInstance call.
        if (instance == this) {
            instance = null;
        }
    }

    private void jumpToOauth() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 10305, new Class[0], Void.TYPE).isSupported) {
            // The link travels under the "bundle_link" key. Dismissing after the navigation
            // request closes this dialog once the OAuth page has been asked for.
            Bundle bundle = new Bundle();
            bundle.putString("bundle_link", linkUrl);
            UiHelper.openUrlWithBundle(context, "xsj://app/oauth/index", bundle);
            dismiss();
        }
    }
}
