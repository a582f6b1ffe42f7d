/*
 * Shows a popup for a copied command, with its image, title, description and a detail button, and
 * acts on the command when that button is tapped. initViews binds the views and fills them from
 * commandInfo. Cancelling the dialog stores the password string through XsjApp. A detail tap
 * dismisses the dialog and checks the login and authorization requirements. It may then report the
 * link, and finally shares through ShareUtils and clears the clipboard.
 */
package com.lorridor.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.SelectorDrawableUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.network.bean.CommodityResp;
import com.lorridor.utils.ShareUtils;

public class SavePasswordDialog extends Dialog {
    public static ChangeQuickRedirect patchRedirect;

    Context context;
    String password;
    private SimpleDraweeView imageView;
    private TextView titleView;
    private TextView tipView;
    private TextView detailView;
    /**
     * May be null; the views then keep their layout defaults and a detail tap does nothing beyond
     * dismissing the dialog.
     */
    private CommodityResp.CommandInfoBean commandInfo;

    public SavePasswordDialog(Context context, CommodityResp.CommandInfoBean command, String password) {
        super(context, R.style.pop_style_01);
        this.context = context;
        this.commandInfo = command;
        this.password = password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 10308, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_save_password);
            initViews();
        }
    }

    private void initViews() {
        // Returns early when the proxy handled the call, which has the same effect as the
        // wrapped-body form used in onCreate.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 10309, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        imageView = (SimpleDraweeView) findViewById(R.id.sdv_image);
        titleView = (TextView) findViewById(R.id.tv_title);
        tipView = (TextView) findViewById(R.id.tv_tip);
        detailView = (TextView) findViewById(R.id.tv_detail);
        // Only a cancel, such as the back key, triggers this listener. The dismiss() in the detail
        // tap does not, so the password is saved only when the dialog is cancelled.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                XsjApp.getInstance().saveSelfCopyContent(password);
            }
        });

        //设置详情按钮的背景
        ShapeDrawableUtils instanceShape = ShapeDrawableUtils.getInstance(context);
        // Uses the same pressed-state selector pattern as the auth dialogs, but with corner value
        // 22.
        StateListDrawable iconBg = SelectorDrawableUtils.createPressedDrawable(
                instanceShape.createRoundDrawable(ContextCompat.getColor(context, R.color.color_FF0000), 22),
                instanceShape.createRoundDrawable(ContextCompat.getColor(context, R.color.color_E60000), 22));
        detailView.setBackground(iconBg);

        if (commandInfo != null) {
            // Each field is applied only when non-empty, so missing values keep the layout's
            // defaults.
            if (!TextUtils.isEmpty(commandInfo.getImage())) {
                FrescoUtils.loadImage(imageView, commandInfo.getImage());
            }

            if (!TextUtils.isEmpty(commandInfo.getTitle())) {
                titleView.setText(commandInfo.getTitle());
            }

            if (!TextUtils.isEmpty(commandInfo.getDes())) {
                tipView.setText(commandInfo.getDes());
            }
        }
        detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so it is gone even when the checks below stop the
                // action.
                if (isShowing()) {
                    dismiss();
                }
                // A getIsLogin value of 1 makes the tap depend on AppHelper.ensureLoggedIn; if
                // that returns false, the tap ends here.
                if (commandInfo == null
                        || (1 == commandInfo.getIsLogin() && !AppHelper.ensureLoggedIn(context))) {
                    return;
                }

                // When getIsOauth is 1 and XsjApp reports that auth is needed, the default
                // AuthVerifyDialog is shown with phone verification off. The share below does not
                // run for this tap.
                if (1 == commandInfo.getIsOauth() && XsjApp.getInstance().needsAuth()) {
                    AuthVerifyDialog.getInstance(context).show();
                } else {
                    // Only channel "1" sends a POST with the channel, link and ownerId. The
                    // callback ignores the response, and the share runs straight after the enqueue
                    // without waiting for it.
                    if ("1".equals(commandInfo.getChannel())) {
                        RequestParams params = new RequestParams();
                        params.put("channel", commandInfo.getChannel());
                        params.put("link", commandInfo.getLink());
                        params.put("ownerId", commandInfo.getOwnerId());
                        NetworkClient.getInstance().enqueue2(653, HttpType.POST, BaseResp.class, new NetworkCallback() {
                            @Override
                            public void onResponse(boolean success, Object resultData) {
                                //只上报
                            }
                        }, params.toNameValuePairs());
                    }
                    ShareUtils.share(commandInfo.getIsOauth(), commandInfo.getIsLogin(),
                            commandInfo.getCpsId(), commandInfo.getLinkParams(),
                            commandInfo.getShareImage(), commandInfo.getShareText(),
                            commandInfo.getShareRequest(), commandInfo.getLink(), commandInfo.getIsAddParamrter(), context);
                    // The clipboard is cleared right after the share call is made.
                    AppHelper.clearClipboard(context);
                }
            }
        });
    }
}
