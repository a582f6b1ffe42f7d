/*
 * Compound view for a login status row: a name label, one button and a notice line, inflated from
 * yfd_view_login and bound with ButterKnife. setLoginData picks the state from the info's status.
 * Status 1 shows the name and notice with an exit button; anything else shows a login prompt with
 * a login button and hides the notice. Each state replaces the button's click listener, so the one
 * button sends onLogoutClick or onExitClick depending on which state was applied last. Each state
 * method first offers its call to PatchProxy.
 */
package com.belrilin.modules.yfd.view.ui;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.yfd.bean.YfdLoginInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.uicomoponent.button.HsButton;

public class YfdLoginView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_login)
    HsButton tvLogin;
    @BindView(R.id.tv_login_notice)
    TextView tvLoginNotice;

    /**
     * Read at click time rather than when a listener is set, so setCallBack may come before or
     * after the state methods; while it is null, clicks do nothing.
     */
    private YfdLoginViewCallBack callBack;
    public YfdLoginView(Context context) {
        // All constructors chain to the three-argument one, so inflation and binding happen
        // exactly once, whichever constructor is used.
        this(context, null);
    }

    public YfdLoginView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YfdLoginView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this as root, inflate attaches the layout's children to this LinearLayout and
        // returns this view, which is then searched for the three ids.
        View view = inflate(context, R.layout.yfd_view_login, this);
        // ButterKnife finds YfdLoginView_ViewBinding for this class and fills the @BindView
        // fields.
        ButterKnife.bind(this, view);
    }

    public void setCallBack(YfdLoginViewCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 退出登录
     */
    public void logout() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4116, new Class[0], Void.TYPE).isSupported) {
            // In the logged-out state the name label shows a prompt, coloured with a different
            // resource than the logged-in name.
            tvName.setText(getContext().getString(R.string.please_login_wechat_first));
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_00D22B));
            tvLogin.setButtonStyle(HsButton.STYLE_RED);
            tvLogin.setText(getContext().getString(R.string.login));
            // GONE rather than INVISIBLE, so the notice takes no space while logged out.
            tvLoginNotice.setVisibility(View.GONE);
            // Replaces any listener set by setLoginStatus, so the button now reports
            // onLogoutClick.
            tvLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4119, new Class[]{View.class}, Void.TYPE).isSupported) {
                        if (callBack != null) {
                            callBack.onLogoutClick();
                        }
                    }
                }
            });
        }
    }

    /**
     * 设置登录数据
     */
    public void setLoginData(YfdLoginInfo loginInfo) {
        if (!PatchProxy.proxy(new Object[]{loginInfo}, this, changeQuickRedirect, false, 4117, new Class[]{YfdLoginInfo.class}, Void.TYPE).isSupported) {
            //登录
            if (loginInfo.getStatus() == 1) {
                setLoginStatus(loginInfo.getName(), loginInfo.getLoginNotice());
            } else {
                //退出登录
                logout();
            }
        }
    }

    /**
     * 设置登录状态
     */
    public void setLoginStatus(String name, String notice) {
        if (!PatchProxy.proxy(new Object[]{name, notice}, this, changeQuickRedirect, false, 4118, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            tvName.setText(name);
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_141414));
            tvLogin.setButtonStyle(HsButton.STYLE_PINK);
            tvLogin.setText(getContext().getString(R.string.exit));
            // Made visible again because logout() may have hidden it.
            tvLoginNotice.setVisibility(View.VISIBLE);
            tvLoginNotice.setText(notice);
            // Replaces the logout listener, so the same button now reports onExitClick.
            tvLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4120, new Class[]{View.class}, Void.TYPE).isSupported) {
                        if (callBack != null) {
                            callBack.onExitClick();
                        }
                    }
                }
            });
        }
    }

    /**
     * Both methods come from the same button; which one fires depends on the last state shown.
     */
    public interface YfdLoginViewCallBack {
        void onLogoutClick();

        void onExitClick();
    }
}
