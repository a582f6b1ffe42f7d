/*
 * Popup that invites the user to add a tutor on WeChat, filled from an InitResp. setupViews greets
 * the user, loads the tutor avatar and builds the tip text. It then wires copy, close and dismiss
 * listeners that call back into onCopyClick, onCloseClick and onDismiss. The copied flag ties
 * these together: the copy and close paths set it, so onDismiss logs tutorClose only for
 * dismissals that took neither path, such as an outside touch.
 */
package com.belrilin.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.umeng.analytics.MobclickAgent;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.network.bean.InitResp;
import com.lorridor.utils.UiHelper;

 public class MentorWechatDialog extends Dialog {
     public static ChangeQuickRedirect changeQuickRedirect;
 private Context context;

 private InitResp resp;
 private TextView copyWeChatBtn;
 private TextView nickNameTv;
 private TextView tagTitleTv;
 private SimpleDraweeView icon;
 private TextView tipTv;
 /**
  * Set by both the copy and close handlers and never cleared. If it is still false at dismissal,
  * the user left some other way.
  */
 private boolean copied = false;


 public MentorWechatDialog(@NonNull Context context, InitResp mResp) {
 super(context, R.style.GroupSelectDialog);
 this.context = context;
 this.resp = mResp;
 }

 @Override
 public void onCreate(Bundle savedInstanceState) {
if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4994, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
return;
}
 super.onCreate(savedInstanceState);
 setContentView(R.layout.dialog_mentor_wechat);
 setCanceledOnTouchOutside(true);
 setupViews();
 }

 private void setupViews() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4995, new Class[0], Void.TYPE).isSupported) {
return;
}
 nickNameTv = (TextView) findViewById(R.id.tv_name);
 tagTitleTv = (TextView) findViewById(R.id.tv_tip);
 copyWeChatBtn = (TextView) findViewById(R.id.tv_copy_wechat);
 icon = (SimpleDraweeView) findViewById(R.id.iv_user_icon);
 tipTv = (TextView) findViewById(R.id.tv_tip_text);

 copyWeChatBtn.setOnClickListener(new MentorWechatCopyClickListener(this));
 tagTitleTv.setOnClickListener(new MentorWechatCloseClickListener(this));

 // The greeting prefers the name and falls back to the mobile number. When both are empty, the
 // layout's text is left untouched.
 if (resp.getUserInfo() != null) {
 if (!TextUtils.isEmpty(resp.getUserInfo().getName())) {
 nickNameTv.setText("Hi，" + resp.getUserInfo().getName());
 } else if (!TextUtils.isEmpty(resp.getUserInfo().getMobile())) {
 nickNameTv.setText("Hi，" + resp.getUserInfo().getMobile());
 }
 }

 if (!TextUtils.isEmpty(resp.getTutorAvatar())) {
 FrescoUtils.loadImage(icon, resp.getTutorAvatar());
 } else {
 // When there is no avatar URL, a fixed local resource URI is loaded instead.
 FrescoUtils.loadImage(icon, "res://com.lorridor.sqb/2130838444");
 }

 setOnDismissListener(new MentorWechatDismissListener(this));

 // A null or empty nick or WeChat ID is passed as "", so the formatted tip never contains "null".
 String tipStr = String.format(context.getString(R.string.guid_add_tutor_wechat),
 TextUtils.isEmpty(resp.getTutorNick()) ? "" : resp.getTutorNick(),
 TextUtils.isEmpty(resp.getWechat()) ? "" : resp.getWechat());

 tipTv.setText(tipStr);
 }

    final void onCopyClick(View view) {
     // Without WeChat the dialog stays open and only a toast asking to install WeChat appears.
     // With WeChat, the ID is copied only for a BaseActivity context and a non-empty ID, WeChat
     // opens either way, and the copy event is logged.
     if (UiHelper.hasWechat(context)) {
         dismiss();
         if (context instanceof BaseActivity) {
             if (!TextUtils.isEmpty(resp.getWechat())) {
                 AppHelper.copyTextWithMessage(context, resp.getWechat(), "微信号已复制");
             }
         }
         UiHelper.openWechat(context);
         // Set after dismiss(). Dialog delivers its dismiss listener through a posted message, so
         // onDismiss still sees true.
         copied = true;
         MobclickAgent.onEvent(context, "hs_mine_tutorCopy");
     } else {
         ((BaseActivity) context).showToast("请先安装微信");
     }
    }

    final void onCloseClick(View view) {
     dismiss();
     // Marks the dismissal as handled so onDismiss does not also log tutorClose; nottip is logged
     // instead.
     copied = true;
     MobclickAgent.onEvent(context, "hs_mine_nottip");
    }

    final void onDismiss(DialogInterface dialog) {
     if (!copied) {
         MobclickAgent.onEvent(context, "hs_mine_tutorClose");
     }
    }
}
