/*
 * Lets the user enter three credential values for a rebate setup, start or stop rebating, and copy
 * the server host, token or IP. The presenter loads a PublicRebateEntity, and setInitData fills
 * the fields and chooses between edit mode and read-only mode. The shared fields status, isEdit
 * and isCheck then decide what the save button, switch button and checkbox do. The save and switch
 * actions call the presenter, and each success callback reloads the data so the screen reflects
 * the server state. An optional countdown is shown with a timer that restarts on every load.
 */
package com.belrilin.modules.cloud.view.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.modules.cloud.presenter.PublicRebatePresenter;
import com.belrilin.modules.cloud.entity.PublicRebateEntity;
import com.belrilin.modules.cloud.interactor.PublicRebateView;
import com.lany.banner.BannerView;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.bean.TimeBean;
import com.lorridor.common.utils.TimeUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PublicRebateFragment extends BaseFragment implements PublicRebateView {

    @Inject
    PublicRebatePresenter present;
    @BindView(R.id.banner_view)
    BannerView bannerView;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_rebate_switch)
    TextView tvRebateSwitch;
    @BindView(R.id.tv_pid)
    TextView tvPid;
    @BindView(R.id.et_app_id)
    EditText etAppId;
    @BindView(R.id.et_app_secret)
    EditText etAppSecret;
    @BindView(R.id.et_decode_secret)
    EditText etDecodeSecret;
    @BindView(R.id.tv_save_conf)
    TextView tvSaveConf;
    @BindView(R.id.ll_pid)
    LinearLayout llPid;
    @BindView(R.id.tv_copy_token)
    TextView tvCopyToken;
    @BindView(R.id.tv_copy_url)
    TextView tvCopyUrl;
    @BindView(R.id.et_token)
    TextView etToken;
    @BindView(R.id.et_url)
    TextView tvUrl;
    @BindView(R.id.tv_copy_ip)
    TextView tvCopyIp;
    @BindView(R.id.switch_rebate_view)
    Switch aSwitch;
    @BindView(R.id.tv_rebate_countdown)
    TextView tvRebateCountdown;

    Unbinder unbinder;
    private String checkTip;
    private View rootView;
    private String ip;
    private String serverHost;
    private String token;
    /**
     * True while the three credential fields are editable; when true, the save button submits
     * instead of unlocking.
     */
    private boolean isEdit;
    /**
     * 1 means rebating is active, which blocks saving, disables the checkbox and makes the switch
     * button send 0.
     */
    private int status = 0;
    /**
     * 0/1 mirror of the switch, sent with both saveConfig and switchRebate.
     */
    private int isCheck = 0;
    private CountDownTimer countDownTimer;

    /**
     * Reused across saves; each save overwrites the same four keys.
     */
    private Map<String, String> params = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getComponent(ViewComponent.class) != null) {
            getComponent(ViewComponent.class).inject(this);
            present.setView(this);
        }
        // Only the first call inflates, binds and starts loading. Later calls detach the cached
        // view from its old parent, because a View can have just one parent and adding it to a new
        // container would otherwise throw.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.cloud_fragment_public_rebate, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            tvCopyUrl.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            tvCopyToken.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            // The switch only records its state here; nothing is sent until the user saves or
            // toggles rebating.
            aSwitch.setOnCheckedChangeListener(this::onRebateCheckChanged);
            present.loadPublicRebate();
        } else {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        }
        return rootView;
    }


    void onRebateCheckChanged(CompoundButton buttonView, boolean isChecked) {
        {
            isCheck = isChecked ? 1 : 0;
        }
    }

    @Override
    public void initReqAction() {
        present.loadPublicRebate();
    }


    @OnClick({R.id.tv_rebate_switch, R.id.tv_save_conf, R.id.tv_faq, R.id.tv_copy_token, R.id.tv_copy_url, R.id.tv_copy_ip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save_conf:
                // Saving is refused while rebating is running.
                if (status == 1) {
                    showToast("请先停止返利");
                    return;
                }
                // In edit mode the first click saves, checking the trimmed fields in order and
                // stopping at the first empty one with a toast. In read-only mode the click only
                // unlocks the fields, so saving takes a second click.
                if (isEdit) {
                    String appId = etAppId.getText().toString().trim();
                    String appSecret = etAppSecret.getText().toString().trim();
                    String decodeSecret = etDecodeSecret.getText().toString().trim();
                    if (TextUtils.isEmpty(appId)) {
                        showToast("请输入开发者ID");
                        return;
                    } else if (TextUtils.isEmpty(appSecret)) {
                        showToast("请输入开发者密码");
                        return;
                    } else if (TextUtils.isEmpty(decodeSecret)) {
                        showToast("请输入解密密钥");
                        return;
                    }
                    params.put("wxAppId", appId);
                    params.put("appSecret", appSecret);
                    params.put("decryptSecret", decodeSecret);
                    // Sent as "1" or "0", taken from the switch's last state.
                    params.put("isChecked", String.valueOf(isCheck));
                    present.saveConfig(params);

                } else {
                    etAppId.setFocusable(true);
                    etAppId.setFocusableInTouchMode(true);
                    etAppSecret.setFocusable(true);
                    etAppSecret.setFocusableInTouchMode(true);
                    etDecodeSecret.setFocusable(true);
                    etDecodeSecret.setFocusableInTouchMode(true);
                    tvSaveConf.setText("保存");
                    isEdit = true;
                    setBomView(isEdit);
                }
                break;
            case R.id.tv_faq:
                // The FAQ dialog opens only if the loaded data supplied a check note.
                if (!TextUtils.isEmpty(checkTip)) {
                    baseActivity.showFaqDialog(
                            "", checkTip, "");
                }
                break;
            case R.id.tv_copy_url:// 服务器地址
                baseActivity.copyContents(serverHost);
                break;
            case R.id.tv_copy_token:// token
                baseActivity.copyContents(token);
                break;
            case R.id.tv_copy_ip:// ip
                // Copies the IP only when it is non-empty and the host activity is a BaseActivity.
                if (!TextUtils.isEmpty(ip) && getActivity() != null && getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).copyContents(ip);
                }
                break;
            case R.id.tv_rebate_switch:
                if (!isEdit) {
                    // Toggles the status: a running state (1) sends 0, and any other value sends
                    // 1. The request is ignored while the fields are in edit mode.
                    present.switchRebate(status == 1 ? 0 : 1, isCheck);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void setInitData(PublicRebateEntity data) {
        // A null entity leaves the screen unchanged.
        if (data != null) {
            checkTip = data.getCheckNote();
            // The PID row is hidden when the entity has no PID.
            if (TextUtils.isEmpty(data.getPid())) {
                llPid.setVisibility(View.GONE);
            } else {
                llPid.setVisibility(View.VISIBLE);
                tvPid.setText(data.getPid());
            }
            ip = data.getIp();
            serverHost = data.getServerHost();
            token = data.getToken();
            // An isConfig value of 0 means nothing is configured yet, so the screen opens in edit
            // mode.
            isEdit = data.getIsConfig() == 0;
            if (isEdit) {
                tvSaveConf.setText("保存");
            } else {
                tvSaveConf.setText("编辑");
            }
            // Credential fields and the switch are only overwritten when config is present;
            // otherwise they keep their previous values.
            if (data.getConfig() != null) {
                etAppId.setText(data.getConfig().getAppId());
                etAppSecret.setText(data.getConfig().getAppSecret());
                etDecodeSecret.setText(data.getConfig().getUnlockSecret());
                isCheck = data.getConfig().getIsChecked();
                aSwitch.setChecked(isCheck == 1);

            }
            etAppId.setFocusable(isEdit);
            etAppId.setFocusableInTouchMode(isEdit);
            etAppSecret.setFocusable(isEdit);
            etAppSecret.setFocusableInTouchMode(isEdit);
            etDecodeSecret.setFocusable(isEdit);
            etDecodeSecret.setFocusableInTouchMode(isEdit);
            etToken.setText(token);
            tvUrl.setText(serverHost);
            // status must be set before setBomView, which reads it to pick the running or stopped
            // look.
            status = data.getStatus();
            setBomView(isEdit);
            setRebateCountDownView(data.getCountdown());
        }
    }

    /**
     * Edit mode shows a prompt and a grey switch button with the checkbox enabled. Read-only mode
     * shows a themed button, and then running (status 1) disables the checkbox so its value can't
     * change mid-rebate. Any other status clears the status text.
     */
    private void setBomView(boolean isEdit) {
        if (isEdit) {
            ivStatus.setVisibility(View.GONE);
            tvStatus.setText("请配置公众号参数");
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
            tvRebateSwitch.setBackground(ContextCompat.getDrawable(context, R.drawable.r30_dcdcdc));
            tvRebateSwitch.setText("开始返利");
            aSwitch.setEnabled(true);
        } else {
            tvRebateSwitch.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_btn_sol_act_theme));
            if (status == 1) {
                ivStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("返利中");
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
                tvRebateSwitch.setText("停止返利");
                aSwitch.setEnabled(false);
            } else {
                ivStatus.setVisibility(View.GONE);
                tvStatus.setText("");
                tvRebateSwitch.setText("开始返利");
                aSwitch.setEnabled(true);
            }
        }

    }


    private void setRebateCountDownView(long countdown) {
        // A reload must not leave the previous timer running
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (countdown > 0) {
            tvRebateCountdown.setVisibility(View.VISIBLE);
            // countdown is in seconds; for example, 90 becomes a 90 000 ms timer ticking every
            // 1000 ms.
            countDownTimer = new CountDownTimer(countdown * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // getString needs an attached fragment, so ticks arriving after detachment are
                    // dropped. Each tick converts the remaining milliseconds back to whole seconds
                    // for TimeUtils to split into days, hours, minutes and seconds.
                    if (isAdded()) {
                        TimeBean timeBean = TimeUtils.toTimeBean(millisUntilFinished / 1000);
                        tvRebateCountdown.setText(String.format(getString(R.string.free_to_use_time), timeBean.getDay(),
                                timeBean.getHour(), timeBean.getMin(), timeBean.getSec()));
                    }
                }

                @Override
                public void onFinish() {
                    tvRebateCountdown.setVisibility(View.GONE);
                }
            };
            countDownTimer.start();
        } else {
            // A countdown of zero or less hides the label.
            tvRebateCountdown.setVisibility(View.GONE);
        }
    }

    @Override
    public void saveConfigSuccess() {
        // Reloading after a successful save switches the screen back to the mode and status the
        // server now reports.
        present.loadPublicRebate();
    }

    @Override
    public void switchRebateSuccess() {
        present.loadPublicRebate();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // The timer is cancelled so that ticks stop after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (params != null) {
            params.clear();
            params = null;
        }
    }

}
