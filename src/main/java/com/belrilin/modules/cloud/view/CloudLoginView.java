/*
 * Renders a user's login state as one of two inflated panels: a not-logged-in panel with a login
 * button, or a logged-in panel showing status, nickname and an action button. setLoginViewData
 * picks the panel from the entity's status and attaches a new listener object to the button. Each
 * listener calls back into one of the package-private click methods, and those forward to the
 * CloudLoginCallBack. setCallBack has to be called before taps do anything, because clicks with no
 * callback are dropped.
 */
package com.belrilin.modules.cloud.view;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrilin.modules.cloud.entity.UserLoginInfoEntity;
import com.lorridor.R;

public class CloudLoginView extends FrameLayout{

    /**
     * Kept so setLoginViewData can resolve colors and drawables.
     */
    private Context context;

    private RelativeLayout loginLayout;
    private LinearLayout noLoginLayout;
    private TextView loginButton;
    private TextView logoutButton;
    private TextView statusText;
    private TextView wechatNameText;

    private CloudLoginCallBack callBack;

    public CloudLoginView(@NonNull Context context) {
        this(context, null);
    }

    public CloudLoginView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. The layout is inflated into this view before initViews so that
     * its findViewById lookups find the children.
     */
    public CloudLoginView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.cloud_view_login_status, this);
        initViews();
    }

    private void initViews(){
        loginLayout = (RelativeLayout) findViewById(R.id.rl_login);
        noLoginLayout = (LinearLayout) findViewById(R.id.ll_no_login);
        loginButton = (TextView) findViewById(R.id.tv_login);
        logoutButton = (TextView) findViewById(R.id.tv_logout);
        statusText = (TextView) findViewById(R.id.tv_status);
        wechatNameText = (TextView) findViewById(R.id.tv_wechat_name);
    }

    public void setCallBack(CloudLoginCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * A status 0 entity that still carries a non-empty wxid is rewritten to 2, and the change is
     * written into the caller's entity. For example, status 0 with wxid abc shows the logged-out
     * panel with a 登录 button. A null entity, or a status other than 0, 1 or 2, leaves the views as
     * they were.
     */
    public void setLoginViewData(UserLoginInfoEntity entity){
        if (entity == null){
            return;
        }
        if (entity.getStatus() == 0 && entity.getWechatInfo() != null && !TextUtils.isEmpty(entity.getWechatInfo().getWxid())){
            entity.setStatus(2);
        }

        switch (entity.getStatus()){
            case 0:
                // 未登录
                noLoginLayout.setVisibility(View.VISIBLE);
                loginLayout.setVisibility(View.GONE);
                // setOnClickListener replaces any earlier listener, so repeated calls leave one
                // listener per button. This one ends in the callback's onToggleLogin.
                loginButton.setOnClickListener(new WechatLoginClickListener(this));
                break;
            case 1:
                // 已登录
                noLoginLayout.setVisibility(View.GONE);
                loginLayout.setVisibility(View.VISIBLE);
                statusText.setText("已登录");
                // Without WeChat info, the nickname text keeps whatever it showed before.
                if (entity.getWechatInfo() != null){
                    wechatNameText.setText(entity.getWechatInfo().getNickName());
                }
                statusText.setTextColor(ContextCompat.getColor(context, R.color.color_00D22B));
                statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.r12_00d22b), null, null, null);
                logoutButton.setText("退出");
                // In this state the action button's listener routes to onWechatLoginClick, that
                // is, the callback's onWechatLogin.
                logoutButton.setOnClickListener(new LogoutClickListener(this));
                break;
            case 2:
                // 微信已登出
                noLoginLayout.setVisibility(View.GONE);
                loginLayout.setVisibility(View.VISIBLE);
                statusText.setText("已登出");
                statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.r12_ff0000), null, null, null);
                if (entity.getWechatInfo() != null){
                    wechatNameText.setText(entity.getWechatInfo().getNickName());
                }
                statusText.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
                logoutButton.setText("登录");
                // Here the same button routes to onToggleLoginClick, that is, the callback's
                // onToggleLogin.
                logoutButton.setOnClickListener(new LoginClickListener(this));
                break;
            default:
                break;
        }
    }

    /**
     * Like the two methods below, does nothing while no callback has been set.
     */
    final void onWechatLoginClick(View v){
        if (callBack != null){
            callBack.onWechatLogin();
        }
    }

    final void onToggleLoginClick(View v){
        if (callBack != null){
            callBack.onToggleLogin();
        }
    }

    /**
     * 登录点击处理
     */
    final void onLoginButtonClick(View v){
        if (callBack != null){
            callBack.onToggleLogin();
        }

    }

    public interface CloudLoginCallBack{
        void onWechatLogin();
        // 登录退出切换
        void onToggleLogin();
    }
}
