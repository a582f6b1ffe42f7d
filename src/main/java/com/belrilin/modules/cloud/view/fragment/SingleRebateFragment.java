/*
 * Drives the single-item rebate screen: a login panel, a banner, a pid row, copyable content, and
 * a rebate start/stop button with an auto-callback switch and a countdown. Data arrives in two
 * steps. present.loadUserInfo answers through setUserInfo, which records login state and wxid and
 * then calls present.loadRebate. That reply lands in setRebateData, which sets sendStatus,
 * isAutoCallBack and the switch UI. User actions go back through the presenter (powerRebate,
 * checkUserInfo, logout), and their success callbacks restart the same chain. Between onCreate and
 * onDestroy the fragment also receives pushed login info from the default EventBus.
 */
package com.belrilin.modules.cloud.view.fragment;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.modules.cloud.presenter.SingleRebatePresenter;
import com.belrilin.modules.cloud.entity.RebateEntity;
import com.belrilin.modules.cloud.entity.UserLoginInfoEntity;
import com.belrilin.modules.cloud.interactor.SingleRebateView;
import com.belrilin.modules.cloud.view.CloudLoginView;
import com.lany.banner.BannerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.bean.TimeBean;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.utils.BannerHelper;
import com.lorridor.utils.UiHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * SingleRebateFragment.java
 * 单品返利
 */
public class SingleRebateFragment extends BaseFragment implements SingleRebateView {
    /**
     * Patch hook used by PatchProxy.proxy. When a patch claims a method, the method's own body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.banner_view)
    BannerView bannerView;
    @BindView(R.id.login_view)
    CloudLoginView loginView;
    @BindView(R.id.tv_pid)
    TextView tvPid;
    @BindView(R.id.tv_copy_text)
    TextView tvCopyText;
    @BindView(R.id.ll_pid)
    LinearLayout llPid;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.switch_rebate_view)
    Switch switchRebateView;
    @BindView(R.id.tv_status_text)
    TextView tvStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_rebate_countdown)
    TextView tvRebateCountdown;
    @BindView(R.id.tv_rebate_switch)
    TextView tvRebateSwitch;
    @BindView(R.id.rl_rebate_switch)
    RelativeLayout rlRebateSwitch;

    /**
     * Injected in onCreateView when a ViewComponent is available. Every data request and action in
     * this class goes through it.
     */
    @Inject
    SingleRebatePresenter present;
    /**
     * 当前已经加载过数据
     */
    private boolean isUserLoad;
    /**
     * Inflated once and kept across view recreation. onCreateView reuses it after detaching it
     * from its previous parent.
     */
    private View rootView;
    Unbinder unbinder;
    /**
     * 1 means logged in. setUserInfo copies getStatus() and turns it into 2 when not logged in but
     * a wxid is known; onClick only lets the rebate button act at 1.
     */
    private int loginStatus;
    /**
     * Rebate state taken from setRebateData. 1 means running, which disables the auto-callback
     * switch and turns the button into a stop button.
     */
    private int sendStatus;
    /**
     * Holds the single live timer. It is replaced in setRebateCountDownView and cancelled in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * 微信号id
     */
    private String wxid;
    /**
     * 是否自动回调
     */
    private int isAutoCallBack;
    /**
     * 另一个返利是否开启了
     */
    private boolean otherSwitchOpen;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1937, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            // Registered here and unregistered in onDestroy, so onReceive gets events for the
            // fragment's whole life, even while its view is gone.
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1938, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            // Injection and setView run on every call, including when the cached rootView is
            // reused.
            if (getComponent(ViewComponent.class) != null) {
                getComponent(ViewComponent.class).inject(this);
                present.setView(this);
            }
            if (rootView == null) {
                // Inflate and bind only the first time. ButterKnife.bind fills the @BindView
                // fields and returns the unbinder.
                rootView = inflater.inflate(R.layout.cloud_fragment_single_rebate, container, false);
                unbinder = ButterKnife.bind(this, rootView);
                initView();
            } else {
                // A reused view may still hang on the old container, and adding a view that has a
                // parent throws, so it is detached first.
                ViewGroup parent = (ViewGroup) rootView.getParent();
                if (null != parent) {
                    parent.removeView(rootView);
                }
            }

            return rootView;
        }
    }

    @Override
    public void initReqAction() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1939, new Class[0], Void.TYPE).isSupported) {
            // Starts the same user-info load that initView starts.
            present.loadUserInfo();
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1940, new Class[0], Void.TYPE).isSupported) {
            // setFlags replaces the paint's whole flag set with the underline flag alone.
            tvCopyText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            switchRebateView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Kept locally as 1 or 0 and only sent when the rebate button is tapped.
                    // setRebateData's setChecked also fires this listener, which reassigns the
                    // same value it just stored.
                    isAutoCallBack = isChecked ? 1 : 0;
                }
            });
            present.loadUserInfo();
        }
    }

    @OnClick({R.id.tv_rebate_switch, R.id.rl_rebate_switch, R.id.tv_copy_text})
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1941, new Class[]{View.class}, Void.TYPE).isSupported) {
            switch (view.getId()) {
                case R.id.tv_rebate_switch:
                    // Any status other than 1 is refused, including the 2 that setUserInfo sets
                    // when a wxid is known.
                    if (loginStatus != 1) {
                        showToast("请先登录微信");
                        return;
                    }

                    // Requests the opposite state: sendStatus 1 (running) sends 0 to stop, and any
                    // other value sends 1 to start, together with the current switch value and
                    // wxid.
                    present.powerRebate(isAutoCallBack, sendStatus == 1 ? 0 : 1, wxid);
                    break;
                // rl_rebate_switch is visible only while the rebate runs (see setRebateData), when
                // the switch is disabled, so a tap here asks the user to stop first.
                case R.id.rl_rebate_switch:
                    showToast("请先停止返利");
                    break;
                case R.id.tv_copy_text:
                    // Copying needs BaseActivity.copyContents. With another host, or when
                    // detached, the tap does nothing.
                    if (getActivity() != null && getActivity() instanceof BaseActivity) {
                        ((BaseActivity) getActivity()).copyContents(tvContent.getText().toString());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setUserInfo(final UserLoginInfoEntity data) {
        if (!PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 1942, new Class[]{UserLoginInfoEntity.class}, Void.TYPE).isSupported) {
            // From now on onResume reloads user info.
            isUserLoad = true;
            loginView.setVisibility(View.VISIBLE);
            // otherSwitchOpen comes from the user info, separate from sendStatus, which comes from
            // setRebateData.
            otherSwitchOpen = data.getSendStatus() == 1;
            loginView.setCallBack(new CloudLoginView.CloudLoginCallBack() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onToggleLogin() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1955, new Class[0], Void.TYPE).isSupported) {
                        present.checkUserInfo();
                    }
                }

                @Override
                public void onWechatLogin() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1956, new Class[0], Void.TYPE).isSupported) {
                        // Logout is refused while this rebate runs or while otherSwitchOpen is
                        // true; only otherwise does the confirm dialog appear.
                        if (sendStatus == 1) {
                            showToast("请先停止返利");
                        } else if (otherSwitchOpen) {
                            showToast("请先停止云发单返利");
                        } else {
                            showConfirmDialog();
                        }
                    }
                }
            });
            loginView.setLoginViewData(data);
            // Example: status 0 with a non-empty wxid becomes 2, while status 0 with no wechat
            // info stays 0. Both get the same not-logged-in UI below.
            loginStatus = data.getStatus();
            if (loginStatus != 1) {
                if (data.getWechatInfo() != null && !TextUtils.isEmpty(data.getWechatInfo().getWxid())) {
                    loginStatus = 2;
                }
                ivStatus.setVisibility(View.GONE);
                tvStatus.setText("请先登录微信");
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
                tvRebateSwitch.setBackground(ContextCompat.getDrawable(context, R.drawable.r30_dcdcdc));
            } else {
                // wxid is only refreshed when logged in; otherwise the previous value is kept.
                if (data.getWechatInfo() != null) {
                    wxid = data.getWechatInfo().getWxid();
                }
                tvRebateSwitch.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_btn_sol_act_theme));
            }
            // Rebate data is requested after every user-info update, so the rebate UI is rebuilt
            // after each login-state change.
            present.loadRebate();
        }
    }

    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1943, new Class[0], Void.TYPE).isSupported) {
            super.onResume();
            // isUserLoad stays false until setUserInfo first runs, so a resume that comes before
            // the first reply doesn't issue a second request.
            if (isUserLoad) {
                present.loadUserInfo();
            }
        }
    }

    @Override
    public void logoutSuccess() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1944, new Class[0], Void.TYPE).isSupported) {
            // Reloading user info redraws the logged-out state through setUserInfo.
            present.loadUserInfo();
        }
    }

    @Override
    public void setCheckUserInfo(UserLoginInfoEntity entity) {
        if (!PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 1945, new Class[]{UserLoginInfoEntity.class}, Void.TYPE).isSupported) {
            // A null entity is ignored. A logged-in entity updates the screen directly; otherwise
            // the login route is opened and this screen is left as is.
            if (entity != null) {
                if (entity.getStatus() != 1) {
                    UiHelper.openUrlFromContext(context, "xsj://cloud/wechat/login");
                } else {
                    setUserInfo(entity);
                }
            }
        }
    }

    @Override
    public void setRebateData(RebateEntity data) {
        if (!PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 1946, new Class[]{RebateEntity.class}, Void.TYPE).isSupported) {
            // Null data leaves the screen unchanged. The pid row is shown only when pid is
            // non-empty.
            if (data != null) {
                BannerHelper.setupBanner(context, bannerView, 5, data.getBanners());

                String pid = data.getPid();
                if (!TextUtils.isEmpty(pid)) {
                    llPid.setVisibility(View.VISIBLE);
                    tvPid.setText(pid);
                } else {
                    llPid.setVisibility(View.GONE);
                }
                // Both values are stored before setChecked runs, so the switch listener sees the
                // value the server returned.
                isAutoCallBack = data.getIsAuthBack();
                sendStatus = data.getStatus();
                tvContent.setText(data.getContent());
                switchRebateView.setChecked(data.getIsAuthBack() == 1);
                // While running, the switch is locked and the rl_rebate_switch overlay is shown.
                // Otherwise the switch is editable and the status text is cleared.
                if (sendStatus == 1) {//开启状态
                    switchRebateView.setEnabled(false);
                    rlRebateSwitch.setVisibility(View.VISIBLE);
                    tvRebateSwitch.setText("停止返利");
                    ivStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText("返利中");
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
                } else {
                    switchRebateView.setEnabled(true);
                    rlRebateSwitch.setVisibility(View.GONE);
                    tvRebateSwitch.setText("开始返利");
                    ivStatus.setVisibility(View.GONE);
                    tvStatus.setText("");
                }

                // Countdown is in seconds; zero or a negative value hides the label.
                long count = data.getCountdown();
                setRebateCountDownView(count);
            }
        }
    }

    @Override
    public void powerRebateSuccess() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1947, new Class[0], Void.TYPE).isSupported) {
            // Reloads rebate data so the button and status reflect the new state.
            present.loadRebate();
        }
    }

    @Subscribe
    public void onReceive(Object o) {
        // Every posted event type reaches this method; only UserLoginInfoEntity is acted on. The
        // default mode delivers on the posting thread, and setUserInfo touches views, so such
        // posts must come from the main thread.
        if (!PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 1948, new Class[]{Object.class}, Void.TYPE).isSupported) {
            if (o instanceof UserLoginInfoEntity) {
                UserLoginInfoEntity entity = (UserLoginInfoEntity) o;
                setUserInfo(entity);
            }
        }
    }

    /**
     * 倒计时
     */
    private void setRebateCountDownView(long time) {
        if (!PatchProxy.proxy(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 1949, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            // only one countdown may run at a time
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (time > 0) {
                tvRebateCountdown.setVisibility(View.VISIBLE);
                // Example: time 90 gives a 90 000 ms timer that ticks every second. A tick with 89
                // 999 ms left divides down to 89 s, which is split into day, hour, minute and
                // second for free_to_use_time.
                countDownTimer = new CountDownTimer(time * 1000, 1000) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onTick(long millisUntilFinished) {

                        // getString and the view update need the fragment attached, and the timer
                        // can outlive the view, so ticks while detached are skipped.
                        if (!PatchProxy.proxy(new Object[]{millisUntilFinished}, this, changeQuickRedirect, false, 1957, new Class[]{Long.TYPE}, Void.TYPE).isSupported && isAdded()) {
                            TimeBean timeBean = TimeUtils.secondsToTimeBean(millisUntilFinished / 1000);
                            tvRebateCountdown.setText(String.format(getString(R.string.free_to_use_time),
                                    timeBean.getDay(), timeBean.getHour(), timeBean.getMin(), timeBean.getSec()));
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1958, new Class[0], Void.TYPE).isSupported) {
                            // Hides the label once the time runs out.
                            tvRebateCountdown.setVisibility(View.GONE);
                        }
                    }
                };
                countDownTimer.start();
            } else {
                tvRebateCountdown.setVisibility(View.GONE);
            }
        }
    }

    private void showConfirmDialog() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1950, new Class[0], Void.TYPE).isSupported) {
            // Confirms logout. Only the positive button calls logout, using the current wxid, and
            // success comes back through logoutSuccess.
            new AlertDialog.Builder(context)
                    .setTitle("确认退出？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            present.logout(wxid);
                        }
                    }).create().show();
        }
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1951, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            EventBus.getDefault().unregister(this);
            // present is checked because injection only happens when a ViewComponent is available.
            if (present != null) {
                present.unsubscribe();
            }
            if (countDownTimer != null) {
                // Cancelling stops further ticks from reaching the destroyed fragment.
                countDownTimer.cancel();
            }
        }
    }
}
